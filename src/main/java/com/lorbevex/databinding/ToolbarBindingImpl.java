/*
 * Keeps the colours and visibility of the three toolbar buttons in step with three integer
 * LiveData values of a ToolbarViewModel, and sends button clicks back to that model. setToolbar
 * and the LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later swaps the flags to zero under the lock and recomputes only the groups
 * whose bits are set. The active menu button id picks the highlighted button. The active page
 * hides the search button on the persons page. The filter button is hidden in the COVID-19
 * category or on the persons page. The constructor calls invalidateAll last, so the first bind
 * attaches the click listeners.
 */
package com.lorbevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorbevex.BR;
import com.lorbevex.R;
import com.lorbevex.app.App;
import com.lorbevex.view.model.ToolbarViewModel;

/**
 * Implementing Listener lets each of the three click listeners call _internalCallbackOnClick with
 * its own source id.
 */
public class ToolbarBindingImpl extends ToolbarBinding implements com.lorbevex.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final android.widget.ImageView mboundView2;
  /**
   * mboundView2, mboundView4 and mboundView6 are the icons of the menu, filter and search buttons;
   * each icon's tint follows whether its button is active.
   */
  private final android.widget.ImageView mboundView4;
  private final android.widget.ImageView mboundView6;
  // listeners
  private final android.view.View.OnClickListener mCallback19;
  /**
   * mCallback17 (id 1) goes on the menu button, mCallback18 (id 2) on the filter button and
   * mCallback19 (id 3) on the search button. The id selects the case in _internalCallbackOnClick.
   */
  private final android.view.View.OnClickListener mCallback17;
  private final android.view.View.OnClickListener mCallback18;

  // bitfield of pending bindings: 0x1 activeMenuButton, 0x2 activePage, 0x4 activeCategory,
  // 0x8 toolbar variable, 0x10 full rebind
  private long mDirtyFlags = -1L;

  public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 7 views from root, and the private constructor reads that
    // array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields, matching slots 0 to 2 in
    // updateLiveDataRegistration and onFieldChange. Index 0 is the Toolbar root, 1 the menu
    // button, 3 the filter button and 5 the search button.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.toolbarFilterButton.setTag(null);
    this.toolbarMain.setTag(null);
    this.toolbarMenuButton.setTag(null);
    this.toolbarSearchButton.setTag(null);
    // Marks root with this binding so the binding can be found again from the view.
    setRootTag(root);
    // listeners
    mCallback19 = new com.lorbevex.generated.callback.OnClickListener(this, 3);
    mCallback17 = new com.lorbevex.generated.callback.OnClickListener(this, 1);
    mCallback18 = new com.lorbevex.generated.callback.OnClickListener(this, 2);
    // Runs after the listeners exist, so the first bind with flag 0x10 can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 replaces any pending bits because every group mask tested in executeBindings (0x19,
      // 0x1a, 0x1e and 0x10) contains it.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including the 0x10 set at construction, counts as pending until
      // executeBindings clears the field.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.toolbar is accepted. Any other id returns false and changes nothing, and a value of
    // another type fails the cast.
    if (BR.toolbar == variableId) {
      setToolbar((com.lorbevex.view.model.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setToolbar(@Nullable com.lorbevex.view.model.ToolbarViewModel Toolbar) {
    // The field is written before the bit is set so the rebind reads the new model. Bit 0x8 is in
    // all three value masks, so a new model re-reads and re-observes all three LiveData values.
    this.mToolbar = Toolbar;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.toolbar);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 active menu button, 1
    // active page, 2 active category. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarActiveMenuButton((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeToolbarActivePage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeToolbarActiveCategory((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 0x1 lies only in mask 0x19, so a change here recomputes just the button highlight colours.
   */
  private boolean onChangeToolbarActiveMenuButton(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelToolbarActiveMenuButton, int fieldId) {
    // BR._all is the whole-value change of a LiveData; other ids are ignored and return false
    // so no rebind is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 lies in masks 0x1a and 0x1e, so a page change recomputes both search and filter button
   * visibility.
   */
  private boolean onChangeToolbarActivePage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelToolbarActivePage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 lies only in mask 0x1e, so a category change recomputes just the filter button
   * visibility.
   */
  private boolean onChangeToolbarActiveCategory(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelToolbarActiveCategory, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorbevex.view.model.ToolbarViewModel toolbar = mToolbar;
    // With no model, every LiveData stays null and safeUnbox turns each missing value into 0.
    MutableLiveData<java.lang.Integer> toolbarActiveMenuButton = null;
    MutableLiveData<java.lang.Integer> toolbarActivePage = null;
    MutableLiveData<java.lang.Integer> toolbarActiveCategory = null;
    java.lang.Integer toolbarActivePageGetValue = null;
    int activeMenuButtonValue = 0;
    int activePageValue = 0;
    int activeCategoryValue = 0;
    boolean isSearchButtonActive = false;
    boolean isMenuButtonActive = false;
    boolean isFilterButtonActive = false;
    boolean isPersonsPage = false;
    boolean isCovidCategory = false;
    boolean isFilterButtonHidden = false;
    int menuIconTint = 0;
    int filterIconTint = 0;
    int searchIconTint = 0;
    int menuButtonBackground = 0;
    int filterButtonBackground = 0;
    int searchButtonBackground = 0;
    int searchButtonVisibility = 0;
    int filterButtonVisibility = 0;

    if ((dirtyFlags & 0x1fL) != 0) {

      // Mask 0x19 covers the menu-button bit, the model bit and a full rebind.
      if ((dirtyFlags & 0x19L) != 0) {

        if (toolbar != null) {
          // read toolbar.activeMenuButton
          toolbarActiveMenuButton = toolbar.getActiveMenuButton();
        }
        // Slot 0 now observes the current LiveData. Passing null drops the old observer, so a
        // replaced model stops driving this binding.
        updateLiveDataRegistration(0, toolbarActiveMenuButton);

        // read safeUnbox(toolbar.activeMenuButton.getValue())
        activeMenuButtonValue = ViewDataBinding.safeUnbox(toolbarActiveMenuButton != null ? toolbarActiveMenuButton.getValue() : null);

        // The stored value is a view id. For example, if it equals toolbarSearchButton's id, only
        // the search button is active and the other two take the inactive colours.
        isSearchButtonActive = activeMenuButtonValue == toolbarSearchButton.getId();
        isMenuButtonActive = activeMenuButtonValue == toolbarMenuButton.getId();
        isFilterButtonActive = activeMenuButtonValue == toolbarFilterButton.getId();
        // These bits only record which branch each condition took; the colours below are chosen
        // from the booleans directly.
        if ((dirtyFlags & 0x19L) != 0) {
          if (isSearchButtonActive) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
          }
        }
        if ((dirtyFlags & 0x19L) != 0) {
          if (isMenuButtonActive) {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x400000L;
          }
          else {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x200000L;
          }
        }
        if ((dirtyFlags & 0x19L) != 0) {
          if (isFilterButtonActive) {
                dirtyFlags |= 0x40000L;
                dirtyFlags |= 0x100000L;
          }
          else {
                dirtyFlags |= 0x20000L;
                dirtyFlags |= 0x80000L;
          }
        }

        // An active button gets a primary-colour background and a white icon tint. An inactive one
        // gets background colour 0 and a primary-dark tint. Each colour resource is resolved
        // against the view it is applied to.
        searchIconTint = isSearchButtonActive ? getColorFromResource(mboundView6, R.color.colorWhite) : getColorFromResource(mboundView6, R.color.colorPrimaryDark);
        searchButtonBackground = isSearchButtonActive ? getColorFromResource(toolbarSearchButton, R.color.colorPrimary) : 0;
        menuButtonBackground = isMenuButtonActive ? getColorFromResource(toolbarMenuButton, R.color.colorPrimary) : 0;
        menuIconTint = isMenuButtonActive ? getColorFromResource(mboundView2, R.color.colorWhite) : getColorFromResource(mboundView2, R.color.colorPrimaryDark);
        filterIconTint = isFilterButtonActive ? getColorFromResource(mboundView4, R.color.colorWhite) : getColorFromResource(mboundView4, R.color.colorPrimaryDark);
        filterButtonBackground = isFilterButtonActive ? getColorFromResource(toolbarFilterButton, R.color.colorPrimary) : 0;
      }

      // Mask 0x1a covers the page bit, the model bit and a full rebind. The page feeds the search
      // button and, through isPersonsPage, the filter button.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (toolbar != null) {
          // read toolbar.activePage
          toolbarActivePage = toolbar.getActivePage();
        }
        updateLiveDataRegistration(1, toolbarActivePage);

        // The value is kept so the filter branch further down can fall back to it when it finds no
        // LiveData.
        if (toolbarActivePage != null) {
          // read toolbar.activePage.getValue()
          toolbarActivePageGetValue = toolbarActivePage.getValue();
        }

        // read safeUnbox(toolbar.activePage.getValue())
        activePageValue = ViewDataBinding.safeUnbox(toolbarActivePageGetValue);
      }

      // Mask 0x1e adds the category bit to the page bit because filter visibility depends on both.
      if ((dirtyFlags & 0x1eL) != 0) {

        if (toolbar != null) {
          // read toolbar.activeCategory
          toolbarActiveCategory = toolbar.getActiveCategory();
        }
        updateLiveDataRegistration(2, toolbarActiveCategory);

        // read safeUnbox(toolbar.activeCategory.getValue())
        activeCategoryValue = ViewDataBinding.safeUnbox(toolbarActiveCategory != null ? toolbarActiveCategory.getValue() : null);
      }
    }

    if ((dirtyFlags & 0x1aL) != 0) {
      // Example: a page equal to PAGE_PERSONS makes the search button GONE, and any other page
      // keeps it VISIBLE.
      isPersonsPage = activePageValue == ToolbarViewModel.PAGE_PERSONS;
      if ((dirtyFlags & 0x1aL) != 0) {
        if (isPersonsPage) {
              dirtyFlags |= 0x1000L;
        }
        else {
              dirtyFlags |= 0x800L;
        }
      }
      searchButtonVisibility = isPersonsPage ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x1eL) != 0) {
      // A COVID-19 category alone hides the filter button. Only when it is false does bit 0x8000
      // send the code on to check the page.
      isCovidCategory = activeCategoryValue == App.CATEGORY_COVID_19;
      if ((dirtyFlags & 0x1eL) != 0) {
        if (isCovidCategory) {
              dirtyFlags |= 0x10000L;
        }
        else {
              dirtyFlags |= 0x8000L;
        }
      }
    }

    // outside the COVID-19 category the filter button also depends on the active page
    if ((dirtyFlags & 0x8000L) != 0) {

      // The page is re-read here even when the 0x1a group did not run, for example on a
      // category-only change (bit 0x4), so isPersonsPage is right for the filter decision.
      if (toolbar != null) {
        // read toolbar.activePage
        toolbarActivePage = toolbar.getActivePage();
      }
      // Registering slot 1 here keeps the page observed when this branch is the one that read it.
      updateLiveDataRegistration(1, toolbarActivePage);

      isPersonsPage = ViewDataBinding.safeUnbox(toolbarActivePage != null ? toolbarActivePage.getValue() : toolbarActivePageGetValue) == ToolbarViewModel.PAGE_PERSONS;
      if ((dirtyFlags & 0x1aL) != 0) {
        if (isPersonsPage) {
              dirtyFlags |= 0x1000L;
        }
        else {
              dirtyFlags |= 0x800L;
        }
      }
    }

    if ((dirtyFlags & 0x1eL) != 0) {
      // Example: COVID-19 on any page, or any category on the persons page, gives GONE. Every
      // other pair gives VISIBLE.
      isFilterButtonHidden = isCovidCategory || isPersonsPage;
      if ((dirtyFlags & 0x1eL) != 0) {
        dirtyFlags |= isFilterButtonHidden ? 0x40L : 0x20L;
      }
      filterButtonVisibility = isFilterButtonHidden ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x19L) != 0) {
      // The icon colour is set as each ImageView's background tint, which needs API 21. On older
      // builds, only the button backgrounds below change.
      if(getBuildSdkInt() >= 21) {
        this.mboundView2.setBackgroundTintList(Converters.convertColorToColorStateList(menuIconTint));
        this.mboundView4.setBackgroundTintList(Converters.convertColorToColorStateList(filterIconTint));
        this.mboundView6.setBackgroundTintList(Converters.convertColorToColorStateList(searchIconTint));
      }
      // A colour of 0 becomes a transparent ColorDrawable, which removes the highlight from
      // inactive buttons.
      ViewBindingAdapter.setBackground(this.toolbarFilterButton, Converters.convertColorToDrawable(filterButtonBackground));
      ViewBindingAdapter.setBackground(this.toolbarMenuButton, Converters.convertColorToDrawable(menuButtonBackground));
      ViewBindingAdapter.setBackground(this.toolbarSearchButton, Converters.convertColorToDrawable(searchButtonBackground));
    }
    // The listeners are final fields, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x10L) != 0) {
      this.toolbarFilterButton.setOnClickListener(mCallback18);
      this.toolbarMenuButton.setOnClickListener(mCallback17);
      this.toolbarSearchButton.setOnClickListener(mCallback19);
    }
    // This uses the same mask as the computation above, so the default 0, which equals
    // View.VISIBLE, is never written without being computed.
    if ((dirtyFlags & 0x1eL) != 0) {
      this.toolbarFilterButton.setVisibility(filterButtonVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.toolbarSearchButton.setVisibility(searchButtonVisibility);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The model is read once into a local, so the null check and the call use the same object even
    // if setToolbar runs in between.
    com.lorbevex.view.model.ToolbarViewModel toolbar = mToolbar;
    // toolbar != null
    boolean toolbarJavaLangObjectNull = false;

    toolbarJavaLangObjectNull = (toolbar) != (null);

    // sourceId is the id given to each listener in the constructor: 1 menu, 2 filter, 3 search. A
    // click passes that button's view id to setActiveMenuButton and does nothing when no model is
    // set.
    switch(sourceId) {
      case 1: {
        if (toolbarJavaLangObjectNull) {
          if (toolbarMenuButton != null) {
            toolbar.setActiveMenuButton(toolbarMenuButton.getId());
          }
        }
        break;
      }
      case 2: {
        if (toolbarJavaLangObjectNull) {
          if (toolbarFilterButton != null) {
            toolbar.setActiveMenuButton(toolbarFilterButton.getId());
          }
        }
        break;
      }
      case 3: {
        if (toolbarJavaLangObjectNull) {
          if (toolbarSearchButton != null) {
            toolbar.setActiveMenuButton(toolbarSearchButton.getId());
          }
        }
        break;
      }
    }
  }
}
