/*
 * Defines the typed view binding for the toolbar_search layout. It exposes the search field, the
 * find button, the results list, the empty-results icon and the layout root as final fields, and
 * holds a SearchViewModel variable. Instances come from the static inflate and bind methods, which
 * are keyed by the toolbar_search layout id. Subclasses must implement setSearch so that assigning
 * the model also triggers a rebind. getSearch returns the stored model.
 */
package com.lorbevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.R;
import com.lorbevex.view.model.SearchViewModel;

public abstract class ToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSearchNoResults;

  @NonNull
  public final RecyclerView searchNewsList;

  @NonNull
  public final Button toolbarButtonFind;

  @NonNull
  public final EditText toolbarFieldSearch;

  @NonNull
  public final ConstraintLayout toolbarSearchLayout;

  /**
   * The model that the layout's expressions read; it stays null until setSearch is called.
   */
  @Bindable
  protected SearchViewModel mSearch;

  protected ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSearchNoResults, RecyclerView searchNewsList, Button toolbarButtonFind,
      EditText toolbarFieldSearch, ConstraintLayout toolbarSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSearchNoResults = iconSearchNoResults;
    this.searchNewsList = searchNewsList;
    this.toolbarButtonFind = toolbarButtonFind;
    this.toolbarFieldSearch = toolbarFieldSearch;
    this.toolbarSearchLayout = toolbarSearchLayout;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, and it clears what
   * the views show from the model.
   */
  public abstract void setSearch(@Nullable SearchViewModel search);

  @Nullable
  public SearchViewModel getSearch() {
    // Returns exactly what setSearch last stored, or null if setSearch has never been called.
    return mSearch;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_search and builds its binding in one step; when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ToolbarSearchBinding>inflateInternal(inflater, R.layout.toolbar_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent, so the caller must add it to a container.
    return ViewDataBinding.<ToolbarSearchBinding>inflateInternal(inflater, R.layout.toolbar_search, null, false, component);
  }

  public static ToolbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated toolbar_search layout.
    return (ToolbarSearchBinding)bind(component, view, R.layout.toolbar_search);
  }
}
