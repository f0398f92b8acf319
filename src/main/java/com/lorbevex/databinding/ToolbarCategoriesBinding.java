/*
 * Declares the typed binding for the categories layout. It holds eight category buttons and a
 * LinearLayout, all public final and stored as passed in, plus a bindable ToolbarViewModel in
 * mToolbar. The static inflate and bind methods build an instance for R.layout.toolbar_categories
 * through ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). setToolbar is abstract, so a subclass records the model
 * and refreshes the views, while getToolbar returns the stored field.
 */
package com.lorbevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.R;
import com.lorbevex.view.model.ToolbarViewModel;

public abstract class ToolbarCategoriesBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected ToolbarViewModel mToolbar;
  @NonNull
  public final Button menuCovid;
  @NonNull
  public final Button menuEconomics;
  @NonNull
  public final Button menuMain;
  @NonNull
  public final Button menuPersons;
  @NonNull
  public final Button menuPolitics;
  @NonNull
  public final Button menuShowBusiness;
  @NonNull
  public final Button menuSociety;
  @NonNull
  public final Button menuSport;
  @NonNull
  public final LinearLayout toolbarFilterViewsAndDate;

  /**
   * _localFieldCount goes to the ViewDataBinding base, and each view is kept exactly as given, so
   * the caller must supply views already found in the layout.
   */
  protected ToolbarCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button menuCovid, Button menuEconomics, Button menuMain, Button menuPersons
      , Button menuPolitics, Button menuShowBusiness, Button menuSociety, Button menuSport
      , LinearLayout toolbarFilterViewsAndDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuCovid = menuCovid;
    this.menuEconomics = menuEconomics;
    this.menuMain = menuMain;
    this.menuPersons = menuPersons;
    this.menuPolitics = menuPolitics;
    this.menuShowBusiness = menuShowBusiness;
    this.menuSociety = menuSociety;
    this.menuSport = menuSport;
    this.toolbarFilterViewsAndDate = toolbarFilterViewsAndDate;
  }

  /**
   * A subclass must store the model in mToolbar for getToolbar to return it.
   */
  public abstract void setToolbar(@Nullable ToolbarViewModel Toolbar);

  @Nullable
  public ToolbarViewModel getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static ToolbarCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCategoriesBinding>inflateInternal(inflater, R.layout.toolbar_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // where needed.
    return ViewDataBinding.<ToolbarCategoriesBinding>inflateInternal(inflater, R.layout.toolbar_categories, null, false, component);
  }

  public static ToolbarCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.toolbar_categories, since bind resolves
    // the binding for that layout id.
    return (ToolbarCategoriesBinding)bind(component, view, R.layout.toolbar_categories);
  }
}
