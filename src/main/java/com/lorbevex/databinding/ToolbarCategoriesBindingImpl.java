/*
 * Keeps a toolbar's category buttons and persons button in step with a ToolbarViewModel.
 * setToolbar, setVariable and onFieldChange each set a bit in mDirtyFlags and lead to a rebind;
 * executeBindings takes and clears those bits under the lock, reads the model's three LiveData
 * values, registers observers on them, and sets each button's colours, enabled state and
 * visibility. Whether a category button looks selected depends on both the active category and the
 * active page, so a change to either one recolours the category row. The seven category buttons
 * send clicks through OnClickListener objects with source ids 1 to 7 into
 * _internalCallbackOnClick, which calls setActiveCategory on the current model.
 */
package com.lorbevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorbevex.BR;
import com.lorbevex.R;
import com.lorbevex.app.App;
import com.lorbevex.generated.callback.OnClickListener;
import com.lorbevex.view.model.ToolbarViewModel;

/**
 * Implements OnClickListener.Listener so each callback built in the constructor can pass its
 * source id back into _internalCallbackOnClick.
 */
public class ToolbarCategoriesBindingImpl extends ToolbarCategoriesBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view that has an id but that executeBindings never updates to slot 9 of the
     * bindings array; the private constructor passes that slot to the superclass as a
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_filter_views_and_date, 9);
    }
    /**
     * Bit meanings: 0x1 showPersons changed, 0x2 activeCategory changed, 0x4 activePage changed,
     * 0x8 model replaced, 0x10 full invalidation. The higher bits are only ever set on the local
     * copy inside executeBindings. The all-ones start value is replaced with 0x10 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout mboundView0;
    /**
     * The name suffixes do not match the source ids. Id 1 (mCallback9) is covid, 2 (mCallback10)
     * politics, 3 (mCallback11) society, 4 (mCallback12) sport, 5 (mCallback13) economics, 6
     * (mCallback14) show business, and 7 (mCallback15) is the main button, which selects
     * CATEGORY_ALL.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;

    public ToolbarCategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root LinearLayout, 1 to 8 are the buttons, and 9 is the id-mapped
        // layout from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 that onFieldChange
        // and updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (Button) bindings[1]
            , (Button) bindings[5]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[2]
            , (Button) bindings[6]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (LinearLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags the layout used to mark bound views so mapBindings could find them.
        this.mboundView0.setTag(null);
        this.menuCovid.setTag(null);
        this.menuEconomics.setTag(null);
        this.menuMain.setTag(null);
        this.menuPersons.setTag(null);
        this.menuPolitics.setTag(null);
        this.menuShowBusiness.setTag(null);
        this.menuSociety.setTag(null);
        this.menuSport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 7);
        mCallback9 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 6);
        mCallback11 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 2);
        // Runs last, after every callback field is assigned, because the first executeBindings
        // pass sees bit 0x10 and attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x10 loses nothing: every mask in executeBindings (0x1f, 0x1e,
                // 0x1c, 0x19) contains 0x10, so every section reruns.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 alone, counts as pending; there are no included bindings
            // to check, since sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding did not take the variable.
        // BR.toolbar is the same id setToolbar notifies with.
        if (BR.toolbar == variableId) {
            // A variable of the wrong type throws ClassCastException here; null passes the cast
            // and clears the model.
            setToolbar((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(ToolbarViewModel Toolbar) {
        // Bit 0x8 lies in masks 0x19, 0x1e and 0x1c, so the next pass re-reads and re-registers
        // all three LiveData values of the new model. Click listeners need no rebinding because
        // they read mToolbar at click time.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toolbar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 showPersons, 1
        // activeCategory, 2 activePage. Returning true is what makes the change lead to a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarShowPersons((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarActiveCategory((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarActivePage((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarShowPersons(MutableLiveData<Boolean> Toolbar_ShowPersons, int fieldId) {
        // Only BR._all, a change of the whole value, marks the binding dirty. Other ids return
        // false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches the category section (mask 0x1e) but not the persons colour section (0x1c)
     * or the visibility section (0x19).
     */
    private boolean onChangeToolbarActiveCategory(MutableLiveData<Integer> Toolbar_ActiveCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns both the persons section (0x1c) and the category section (0x1e), because
     * category selection also depends on the page.
     */
    private boolean onChangeToolbarActivePage(MutableLiveData<Integer> Toolbar_ActivePage, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so a concurrent setToolbar cannot swap the model partway through
        // this pass.
        ToolbarViewModel toolbar = mToolbar;
        int appCategorySport = 0;
        int appCategorySociety = 0;
        int appCategoryPolitics = 0;
        int appCategoryAll = 0;
        int appCategoryCovid19 = 0;
        int appCategoryEconomics = 0;
        int appCategoryShowBusiness = 0;
        int pagePersons = 0;
        MutableLiveData<Boolean> toolbarShowPersons = null;
        MutableLiveData<Integer> toolbarActiveCategory = null;
        MutableLiveData<Integer> toolbarActivePage = null;
        Integer toolbarActivePageGetValue = null;
        int menuPersonsVisibility = 0;
        boolean mainActive = false;
        boolean societyActive = false;
        boolean politicsActive = false;
        boolean economicsActive = false;
        boolean sportActive = false;
        boolean covidActive = false;
        boolean showBusinessActive = false;
        boolean notOnPersonsPage = false;
        int menuPersonsTextColor = 0;
        int menuPersonsBackgroundColor = 0;

        // 0x1e is 0x2, 0x4, 0x8 and 0x10 together: the category constants are needed whenever the
        // category, the page or the model changes.
        if ((dirtyFlags & 0x1eL) != 0) {
            appCategorySport = App.CATEGORY_SPORT;
            appCategorySociety = App.CATEGORY_SOCIETY;
            appCategoryPolitics = App.CATEGORY_POLITICS;
            appCategoryAll = App.CATEGORY_ALL;
            appCategoryCovid19 = App.CATEGORY_COVID_19;
            appCategoryEconomics = App.CATEGORY_ECONOMICS;
            appCategoryShowBusiness = App.CATEGORY_SHOW_BUSINESS;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x1c is 0x4, 0x8 and 0x10: only page, model or full changes need the persons page
            // constant.
            pagePersons = ToolbarViewModel.PAGE_PERSONS;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1, 0x8 and 0x10: showPersons is re-read only when it, the model or
            // everything changed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (toolbar != null) {
                    toolbarShowPersons = toolbar.getShowPersons();
                }
                // With no model the LiveData stays null, and registering null in slot 0 drops any
                // observer left from an earlier model.
                updateLiveDataRegistration(0, toolbarShowPersons);
                // safeUnbox turns a null value into false, so a missing model or an unset value
                // hides the persons button with GONE.
                boolean showPersons = ViewDataBinding.safeUnbox(toolbarShowPersons != null ? toolbarShowPersons.getValue() : null);
                dirtyFlags |= showPersons ? 0x400000000L : 0x200000000L;
                menuPersonsVisibility = showPersons ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (toolbar != null) {
                    toolbarActiveCategory = toolbar.getActiveCategory();
                }
                updateLiveDataRegistration(1, toolbarActiveCategory);
                // A missing model or value unboxes to 0, which counts as active for whichever
                // category constant, if any, equals 0.
                int activeCategory = ViewDataBinding.safeUnbox(toolbarActiveCategory != null ? toolbarActiveCategory.getValue() : null);
                mainActive = activeCategory == appCategoryAll;
                societyActive = activeCategory == appCategorySociety;
                politicsActive = activeCategory == appCategoryPolitics;
                economicsActive = activeCategory == appCategoryEconomics;
                sportActive = activeCategory == appCategorySport;
                covidActive = activeCategory == appCategoryCovid19;
                showBusinessActive = activeCategory == appCategoryShowBusiness;
                // these bits mark the matching category for the page check below
                dirtyFlags |= mainActive ? 0x40000000000L : 0x20000000000L;
                dirtyFlags |= societyActive ? 0x1000000L : 0x800000L;
                dirtyFlags |= politicsActive ? 0x100000000000L : 0x80000000000L;
                dirtyFlags |= economicsActive ? 0x4000000L : 0x2000000L;
                dirtyFlags |= sportActive ? 0x4000000000000L : 0x2000000000000L;
                dirtyFlags |= covidActive ? 0x100000000L : 0x80000000L;
                dirtyFlags |= showBusinessActive ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (toolbar != null) {
                    toolbarActivePage = toolbar.getActivePage();
                }
                updateLiveDataRegistration(2, toolbarActivePage);
                if (toolbarActivePage != null) {
                    toolbarActivePageGetValue = toolbarActivePage.getValue();
                }
                // A null page value also unboxes to 0 before it is compared with PAGE_PERSONS.
                int activePage = ViewDataBinding.safeUnbox(toolbarActivePageGetValue);
                boolean onPersonsPage = activePage == pagePersons;
                notOnPersonsPage = activePage != pagePersons;
                dirtyFlags |= onPersonsPage ? (0x40L | 0x40000000L) : (0x20L | 0x20000000L);
                // The persons button inverts its colours on its own page: white background and
                // dark text there, primary background and white text elsewhere.
                menuPersonsTextColor = onPersonsPage ? getColorFromResource(menuPersons, R.color.colorPrimaryDark)
                        : getColorFromResource(menuPersons, R.color.colorWhite);
                menuPersonsBackgroundColor = onPersonsPage ? getColorFromResource(menuPersons, R.color.colorWhite)
                        : getColorFromResource(menuPersons, R.color.colorPrimary);
            }
        }
        // a matching category needs the page state even when only the category changed
        if ((dirtyFlags & 0x4140105400000L) != 0) {
            // The mask is exactly the seven "category matches" bits set above. With dirty bits 0x2
            // only, say the main category matches: the 0x1c block is skipped, so without this step
            // notOnPersonsPage would stay false and the main button would draw as unselected.
            int persons = ToolbarViewModel.PAGE_PERSONS;
            MutableLiveData<Integer> activePageData = toolbar != null ? toolbar.getActivePage() : toolbarActivePage;
            updateLiveDataRegistration(2, activePageData);
            // With no model and no LiveData, this falls back to toolbarActivePageGetValue, which
            // is still null when the 0x1c block was skipped, so the page counts as 0.
            notOnPersonsPage = ViewDataBinding.safeUnbox(activePageData != null ? activePageData.getValue() : toolbarActivePageGetValue) != persons;
        }

        int menuCovidBackgroundColor = 0;
        int menuCovidTextColor = 0;
        int menuEconomicsBackgroundColor = 0;
        int menuEconomicsTextColor = 0;
        int menuMainBackgroundColor = 0;
        int menuMainTextColor = 0;
        int menuPoliticsBackgroundColor = 0;
        int menuPoliticsTextColor = 0;
        int menuShowBusinessBackgroundColor = 0;
        int menuShowBusinessTextColor = 0;
        int menuSocietyBackgroundColor = 0;
        int menuSocietyTextColor = 0;
        int menuSportBackgroundColor = 0;
        int menuSportTextColor = 0;
        // These colours are computed under the same mask that applies them below, so the zero
        // defaults are never written to a view.
        if ((dirtyFlags & 0x1eL) != 0) {
            // a category button is selected only while the persons page is not shown
            boolean showBusinessSelected = showBusinessActive ? notOnPersonsPage : false;
            boolean societySelected = societyActive ? notOnPersonsPage : false;
            boolean economicsSelected = economicsActive ? notOnPersonsPage : false;
            boolean covidSelected = covidActive ? notOnPersonsPage : false;
            boolean mainSelected = mainActive ? notOnPersonsPage : false;
            boolean politicsSelected = politicsActive ? notOnPersonsPage : false;
            boolean sportSelected = sportActive ? notOnPersonsPage : false;
            dirtyFlags |= showBusinessSelected ? (0x40000L | 0x10000000L) : (0x20000L | 0x8000000L);
            dirtyFlags |= societySelected ? (0x10000L | 0x10000000000L) : (0x8000L | 0x8000000000L);
            dirtyFlags |= economicsSelected ? (0x1000L | 0x400000000000L) : (0x800L | 0x200000000000L);
            dirtyFlags |= covidSelected ? (0x100000L | 0x1000000000000L) : (0x80000L | 0x800000000000L);
            dirtyFlags |= mainSelected ? (0x4000L | 0x1000000000L) : (0x2000L | 0x800000000L);
            dirtyFlags |= politicsSelected ? (0x400L | 0x10000000000000L) : (0x200L | 0x8000000000000L);
            dirtyFlags |= sportSelected ? (0x100L | 0x4000000000L) : (0x80L | 0x2000000000L);

            // A selected button gets a white background and dark text; an unselected one gets
            // primary background and white text.
            menuShowBusinessBackgroundColor = getColorFromResource(menuShowBusiness, showBusinessSelected ? R.color.colorWhite : R.color.colorPrimary);
            menuShowBusinessTextColor = getColorFromResource(menuShowBusiness, showBusinessSelected ? R.color.colorPrimaryDark : R.color.colorWhite);
            menuSocietyBackgroundColor = getColorFromResource(menuSociety, societySelected ? R.color.colorWhite : R.color.colorPrimary);
            menuSocietyTextColor = getColorFromResource(menuSociety, societySelected ? R.color.colorPrimaryDark : R.color.colorWhite);
            menuEconomicsTextColor = getColorFromResource(menuEconomics, economicsSelected ? R.color.colorPrimaryDark : R.color.colorWhite);
            menuEconomicsBackgroundColor = getColorFromResource(menuEconomics, economicsSelected ? R.color.colorWhite : R.color.colorPrimary);
            menuCovidTextColor = getColorFromResource(menuCovid, covidSelected ? R.color.colorPrimaryDark : R.color.colorWhite);
            // Covid is the one button whose unselected background is orange instead of primary.
            menuCovidBackgroundColor = getColorFromResource(menuCovid, covidSelected ? R.color.colorWhite : R.color.colorOrange);
            menuMainBackgroundColor = getColorFromResource(menuMain, mainSelected ? R.color.colorWhite : R.color.colorPrimary);
            menuMainTextColor = getColorFromResource(menuMain, mainSelected ? R.color.colorPrimaryDark : R.color.colorWhite);
            menuPoliticsTextColor = getColorFromResource(menuPolitics, politicsSelected ? R.color.colorPrimaryDark : R.color.colorWhite);
            menuPoliticsBackgroundColor = getColorFromResource(menuPolitics, politicsSelected ? R.color.colorWhite : R.color.colorPrimary);
            menuSportTextColor = getColorFromResource(menuSport, sportSelected ? R.color.colorPrimaryDark : R.color.colorWhite);
            menuSportBackgroundColor = getColorFromResource(menuSport, sportSelected ? R.color.colorWhite : R.color.colorPrimary);
        }

        // Listeners are attached only on full invalidation. Each reads mToolbar when clicked, so
        // replacing the model needs no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {
            this.menuCovid.setOnClickListener(mCallback9);
            this.menuEconomics.setOnClickListener(mCallback13);
            this.menuMain.setOnClickListener(mCallback15);
            this.menuPolitics.setOnClickListener(mCallback10);
            this.menuShowBusiness.setOnClickListener(mCallback14);
            this.menuSociety.setOnClickListener(mCallback11);
            this.menuSport.setOnClickListener(mCallback12);
        }
        // All seven category buttons are rewritten together, because one category change can
        // deselect one button and select another.
        if ((dirtyFlags & 0x1eL) != 0) {
            ViewBindingAdapter.setBackground(this.menuCovid, Converters.convertColorToDrawable(menuCovidBackgroundColor));
            this.menuCovid.setTextColor(menuCovidTextColor);
            ViewBindingAdapter.setBackground(this.menuEconomics, Converters.convertColorToDrawable(menuEconomicsBackgroundColor));
            this.menuEconomics.setTextColor(menuEconomicsTextColor);
            ViewBindingAdapter.setBackground(this.menuMain, Converters.convertColorToDrawable(menuMainBackgroundColor));
            this.menuMain.setTextColor(menuMainTextColor);
            ViewBindingAdapter.setBackground(this.menuPolitics, Converters.convertColorToDrawable(menuPoliticsBackgroundColor));
            this.menuPolitics.setTextColor(menuPoliticsTextColor);
            ViewBindingAdapter.setBackground(this.menuShowBusiness, Converters.convertColorToDrawable(menuShowBusinessBackgroundColor));
            this.menuShowBusiness.setTextColor(menuShowBusinessTextColor);
            ViewBindingAdapter.setBackground(this.menuSociety, Converters.convertColorToDrawable(menuSocietyBackgroundColor));
            this.menuSociety.setTextColor(menuSocietyTextColor);
            ViewBindingAdapter.setBackground(this.menuSport, Converters.convertColorToDrawable(menuSportBackgroundColor));
            this.menuSport.setTextColor(menuSportTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The persons button is disabled while its own page is shown.
            this.menuPersons.setEnabled(notOnPersonsPage);
            ViewBindingAdapter.setBackground(this.menuPersons, Converters.convertColorToDrawable(menuPersonsBackgroundColor));
            this.menuPersons.setTextColor(menuPersonsTextColor);
        }
        // Visibility depends only on showPersons, the model or a full invalidation, not on the
        // category or the page.
        if ((dirtyFlags & 0x19L) != 0) {
            this.menuPersons.setVisibility(menuPersonsVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ToolbarViewModel toolbar = mToolbar;
                boolean toolbarJavaLangObjectNull = false;

                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {

                    // Id 1 belongs to mCallback9, which is attached to menuCovid.
                    toolbar.setActiveCategory(App.CATEGORY_COVID_19);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ToolbarViewModel toolbar = mToolbar;
                boolean toolbarJavaLangObjectNull = false;

                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {

                    // Id 2 belongs to mCallback10, which is attached to menuPolitics.
                    toolbar.setActiveCategory(App.CATEGORY_POLITICS);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ToolbarViewModel toolbar = mToolbar;
                boolean toolbarJavaLangObjectNull = false;

                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {

                    // Id 3 belongs to mCallback11, which is attached to menuSociety.
                    toolbar.setActiveCategory(App.CATEGORY_SOCIETY);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ToolbarViewModel toolbar = mToolbar;
                boolean toolbarJavaLangObjectNull = false;

                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {

                    // Id 4 belongs to mCallback12, which is attached to menuSport.
                    toolbar.setActiveCategory(App.CATEGORY_SPORT);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ToolbarViewModel toolbar = mToolbar;
                boolean toolbarJavaLangObjectNull = false;

                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {

                    // Id 5 belongs to mCallback13, which is attached to menuEconomics.
                    toolbar.setActiveCategory(App.CATEGORY_ECONOMICS);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ToolbarViewModel toolbar = mToolbar;
                boolean toolbarJavaLangObjectNull = false;

                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {

                    // Id 6 belongs to mCallback14, which is attached to menuShowBusiness.
                    toolbar.setActiveCategory(App.CATEGORY_SHOW_BUSINESS);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                ToolbarViewModel toolbar = mToolbar;
                boolean toolbarJavaLangObjectNull = false;

                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {

                    // Id 7 belongs to mCallback15, which is attached to menuMain, the button drawn
                    // as selected when the category is CATEGORY_ALL.
                    toolbar.setActiveCategory(App.CATEGORY_ALL);
                }
                break;
            }
        }
    }
}
