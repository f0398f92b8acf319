/*
 * Defines the typed view binding for the toolbar_items layout, which is a FrameLayout holding four
 * included sub-layouts: person news, categories, filter and search. Callers get an instance from a
 * static inflate or bind method. These pass the toolbar_items layout id to the data binding
 * library, which returns the matching concrete binding. The constructor stores the root layout and
 * each include's own binding in final fields. It also links each include to this parent, so the
 * parent drives their updates.
 */
package com.lorbevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.R;

public abstract class ToolbarItemsBinding extends ViewDataBinding {
  @NonNull
  public final PartPersonNewsBinding personNewsWrap;

  @NonNull
  public final ToolbarCategoriesBinding toolbarCategoriesWrap;

  @NonNull
  public final ToolbarFilterBinding toolbarFilterWrap;

  @NonNull
  public final FrameLayout toolbarItemsLayout;

  @NonNull
  public final ToolbarSearchBinding toolbarSearchWrap;

  protected ToolbarItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartPersonNewsBinding personNewsWrap, ToolbarCategoriesBinding toolbarCategoriesWrap,
      ToolbarFilterBinding toolbarFilterWrap, FrameLayout toolbarItemsLayout,
      ToolbarSearchBinding toolbarSearchWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personNewsWrap = personNewsWrap;
    // Each include is registered as a contained binding so that rebinding the parent also runs the
    // include's pending bindings; the plain FrameLayout needs no such registration.
    setContainedBinding(this.personNewsWrap);
    this.toolbarCategoriesWrap = toolbarCategoriesWrap;
    setContainedBinding(this.toolbarCategoriesWrap);
    this.toolbarFilterWrap = toolbarFilterWrap;
    setContainedBinding(this.toolbarFilterWrap);
    this.toolbarItemsLayout = toolbarItemsLayout;
    this.toolbarSearchWrap = toolbarSearchWrap;
    setContainedBinding(this.toolbarSearchWrap);
  }

  @NonNull
  public static ToolbarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ToolbarItemsBinding>inflateInternal(inflater, R.layout.toolbar_items, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent, so the caller must add it to a container.
    return ViewDataBinding.<ToolbarItemsBinding>inflateInternal(inflater, R.layout.toolbar_items, null, false, component);
  }

  public static ToolbarItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated toolbar_items layout, because
    // the lookup is keyed by that layout id.
    return (ToolbarItemsBinding)bind(component, view, R.layout.toolbar_items);
  }
}
