/*
 * Declares the typed binding for the toolbar layout. It holds four public final views (the toolbar
 * root and the menu, filter and search buttons) and a bindable ToolbarViewModel in mToolbar. The
 * static inflate and bind methods build an instance for R.layout.toolbar through ViewDataBinding,
 * either by inflating or by wrapping an existing view. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. setToolbar is abstract, so a
 * subclass stores the model and schedules a rebind, while getToolbar only reads the field.
 */
package com.lorbevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.R;
import com.lorbevex.view.model.ToolbarViewModel;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected ToolbarViewModel mToolbar;
  @NonNull
  public final ConstraintLayout toolbarFilterButton;
  @NonNull
  public final Toolbar toolbarMain;
  @NonNull
  public final ConstraintLayout toolbarMenuButton;
  @NonNull
  public final ConstraintLayout toolbarSearchButton;

  /**
   * _localFieldCount goes to the ViewDataBinding base. The views are stored unchanged, so the
   * caller must pass them already located in the layout.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout toolbarFilterButton, Toolbar toolbarMain, ConstraintLayout toolbarMenuButton
      , ConstraintLayout toolbarSearchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarFilterButton = toolbarFilterButton;
    this.toolbarMain = toolbarMain;
    this.toolbarMenuButton = toolbarMenuButton;
    this.toolbarSearchButton = toolbarSearchButton;
  }

  public abstract void setToolbar(@Nullable ToolbarViewModel Toolbar);

  @Nullable
  public ToolbarViewModel getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true, the inflated toolbar is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.toolbar, since bind resolves the binding
    // for that layout id.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
