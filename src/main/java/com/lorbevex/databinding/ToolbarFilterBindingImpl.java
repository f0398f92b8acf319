/*
 * Paints three interval buttons and four sort buttons from a ToolbarViewModel and sends their
 * clicks back to that model. Pending work is kept as bits in mDirtyFlags. Bits 0x1, 0x2 and 0x4
 * stand for the model's interval, sort type and sort direction LiveData, 0x8 for a newly set model
 * and 0x10 for a full invalidation. executeBindings takes and clears those bits, re-reads and
 * re-observes only the LiveData the bits call for, and then writes colors only to the button
 * groups that depend on them. Clicks reach _internalCallbackOnClick through seven listener
 * objects, and the id each carries selects the model setter to call.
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

public class ToolbarFilterBindingImpl extends ToolbarFilterBinding implements com.lorbevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 and 9 of the mapBindings array are filled by view id; the remaining slots 0 to 7 are
     * filled by the library from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_filter_datetime, 8);
        sViewsWithIds.put(R.id.toolbar_filter_views_and_date, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each mCallbackN is built in the constructor with source id N minus 1. executeBindings
     * attaches them to the buttons, and that id is what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree and returns an array of 10 views, indexed by binding
     * slot, which the private constructor unpacks.
     */
    public ToolbarFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts maps array slots to constructor parameters: 7 date asc, 6 date desc,
     * 8 and 9 the two LinearLayouts, 5 views asc, 4 views desc, 2 day, 1 hour, 3 week. The count 3
     * matches the three LiveData slots used by updateLiveDataRegistration and onFieldChange.
     */
    private ToolbarFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags were only needed to locate views during mapping, so they are cleared from the root
        // and the seven buttons, which leaves the tags free for other use.
        this.rootLayout.setTag(null);
        this.toolbarFilterDateAsc.setTag(null);
        this.toolbarFilterDateDesc.setTag(null);
        this.toolbarFilterViewsAsc.setTag(null);
        this.toolbarFilterViewsDesc.setTag(null);
        this.toolbarIntervalDay.setTag(null);
        this.toolbarIntervalHour.setTag(null);
        this.toolbarIntervalWeek.setTag(null);
        // Stores this binding on the root view, so that a later lookup of the binding for that
        // root returns this object.
        setRootTag(root);
        // listeners
        mCallback6 = new com.lorbevex.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.lorbevex.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.lorbevex.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.lorbevex.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.lorbevex.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.lorbevex.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.lorbevex.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbar == variableId) {
            setToolbar((com.lorbevex.view.model.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable com.lorbevex.view.model.ToolbarViewModel Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toolbar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActiveInterval((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarActiveSortType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarActiveSortDirection((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActiveInterval(androidx.lifecycle.MutableLiveData<java.lang.String> ToolbarActiveInterval, int fieldId) {
        // BR._all means the LiveData value itself changed; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is inside 0x1e but not 0x19, so a sort type change recolors only the four sort
     * buttons and leaves the interval buttons untouched.
     */
    private boolean onChangeToolbarActiveSortType(androidx.lifecycle.MutableLiveData<java.lang.String> ToolbarActiveSortType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is also inside 0x1e. The sort buttons need both type and direction, so a direction
     * change re-reads the sort type as well.
     */
    private boolean onChangeToolbarActiveSortDirection(androidx.lifecycle.MutableLiveData<java.lang.String> ToolbarActiveSortDirection, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorbevex.view.model.ToolbarViewModel toolbar = mToolbar;
        // 0x1e covers sort type, sort direction, a new model and a full invalidation, which are
        // all the inputs of the sort button colors.
        long sortTypeFlags = dirtyFlags & 0x1eL;
        java.lang.String viewsSortType;
        java.lang.String dateSortType;
        if (sortTypeFlags != 0) {
            viewsSortType = App.SORT_TYPE_BY_VIEWS;
            dateSortType = App.SORT_TYPE_BY_DATE;
        } else {
            viewsSortType = null;
            dateSortType = null;
        }
        java.lang.String toolbarActiveInterval;
        boolean sortedByViews;
        boolean sortedByDate;
        // 0x1f is any input bit at all; if none is set, the LiveData are neither read nor
        // re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<String> activeIntervalData = toolbar != null ? toolbar.getActiveInterval() : null;
                // Re-registering slot 0 makes the binding observe the current model's LiveData.
                // With a null model, null is registered and the interval value is null.
                updateLiveDataRegistration(0, activeIntervalData);
                toolbarActiveInterval = activeIntervalData != null ? activeIntervalData.getValue() : null;
            } else {
                toolbarActiveInterval = null;
            }
            if (sortTypeFlags != 0) {
                MutableLiveData<String> activeSortTypeData = toolbar != null ? toolbar.getActiveSortType() : null;
                updateLiveDataRegistration(1, activeSortTypeData);
                java.lang.String toolbarActiveSortType = activeSortTypeData != null ? activeSortTypeData.getValue() : null;
                // reference comparison, as the binding expression compiles to
                sortedByViews = toolbarActiveSortType == viewsSortType;
                sortedByDate = toolbarActiveSortType == dateSortType;
                if (sortTypeFlags != 0) {
                    if (sortedByViews) {
                        // 0x40 and 0x400 mark that the sort type matches the views constant; they
                        // later enable loading the ascending and descending direction constants.
                        dirtyFlags |= 0x40L | 0x400L;
                    } else {
                        dirtyFlags |= 0x20L | 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (sortedByDate) {
                        // 0x400000 and 0x400000000 do the same for the date constant. If neither
                        // type matches, none of the four bits is set and the direction is not
                        // read.
                        dirtyFlags |= 0x400000L | 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x200000000L;
                    }
                }
            } else {
                sortedByViews = false;
                sortedByDate = false;
            }
        } else {
            toolbarActiveInterval = null;
            sortedByViews = false;
            sortedByDate = false;
        }
        // For example, a change of the interval LiveData alone gives 0x1: then 0x1 & 0x19 is
        // non-zero and the interval buttons are recolored, while 0x1 & 0x1e is zero and the sort
        // buttons are left as they are.
        long intervalFlags = dirtyFlags & 0x19L;
        int intervalHourBackground;
        int intervalDayBackground;
        int intervalWeekBackground;
        if (intervalFlags != 0) {
            // When the interval is null or matches none of the three constants, all three flags
            // are false and every interval button gets colorPrimary.
            boolean hourActive = toolbarActiveInterval == App.INTERVAL_HOUR;
            boolean dayActive = toolbarActiveInterval == App.INTERVAL_DAY;
            boolean weekActive = toolbarActiveInterval == App.INTERVAL_WEEK;
            if (intervalFlags != 0) {
                dirtyFlags |= hourActive ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= dayActive ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= weekActive ? 0x100000000L : 0x80000000L;
            }
            // The active interval button gets a colorWhite background and the others colorPrimary;
            // each color is resolved through the button's own view.
            intervalHourBackground = hourActive ? getColorFromResource(toolbarIntervalHour, R.color.colorWhite) : getColorFromResource(toolbarIntervalHour, R.color.colorPrimary);
            intervalDayBackground = dayActive ? getColorFromResource(toolbarIntervalDay, R.color.colorWhite) : getColorFromResource(toolbarIntervalDay, R.color.colorPrimary);
            intervalWeekBackground = weekActive ? getColorFromResource(toolbarIntervalWeek, R.color.colorWhite) : getColorFromResource(toolbarIntervalWeek, R.color.colorPrimary);
        } else {
            // These zeros are never applied, because the background writes below are gated by the
            // same 0x19 bits, which the ORs above do not change.
            intervalHourBackground = 0;
            intervalDayBackground = 0;
            intervalWeekBackground = 0;
        }
        // ascFlags is non-zero when the sort type matched views (0x40) or date (0x400000), and
        // descFlags when it matched views (0x400) or date (0x400000000). Otherwise the direction
        // constants stay null.
        long descFlags = dirtyFlags & 0x400000400L;
        java.lang.String sortDirectionDesc = descFlags != 0 ? App.SORT_DIRECTION_DESC : null;
        long ascFlags = dirtyFlags & 0x400040L;
        java.lang.String sortDirectionAsc = ascFlags != 0 ? App.SORT_DIRECTION_ASC : null;
        boolean directionAsc;
        boolean directionDesc;
        // For example, with sort type equal to App.SORT_TYPE_BY_DATE and direction equal to
        // App.SORT_DIRECTION_ASC, bits 0x400000 and 0x400000000 are set. Slot 2 is then
        // registered, and directionAsc becomes true and directionDesc false.
        if ((dirtyFlags & 0x400400440L) != 0) {
            MutableLiveData<String> activeSortDirectionData = toolbar != null ? toolbar.getActiveSortDirection() : null;
            updateLiveDataRegistration(2, activeSortDirectionData);
            java.lang.String toolbarActiveSortDirection = activeSortDirectionData != null ? activeSortDirectionData.getValue() : null;
            // The ascFlags guard keeps a null direction from matching a null constant when the
            // sort type did not match.
            directionAsc = ascFlags != 0 && toolbarActiveSortDirection == sortDirectionAsc;
            directionDesc = descFlags != 0 && toolbarActiveSortDirection == sortDirectionDesc;
        } else {
            directionAsc = false;
            directionDesc = false;
        }
        long sortButtonFlags = dirtyFlags & 0x1eL;
        int viewsAscBackground;
        int viewsAscText;
        int viewsDescBackground;
        int viewsDescText;
        int dateAscBackground;
        int dateAscText;
        int dateDescBackground;
        int dateDescText;
        if (sortButtonFlags != 0) {
            // A sort button is active only when both the type and the direction match. In the date
            // ascending example, only dateAsc is true.
            boolean viewsAsc = sortedByViews && directionAsc;
            boolean viewsDesc = sortedByViews && directionDesc;
            boolean dateAsc = sortedByDate && directionAsc;
            boolean dateDesc = sortedByDate && directionDesc;
            if (sortButtonFlags != 0) {
                if (viewsAsc) {
                    dirtyFlags |= 0x1000000L | 0x40000000L;
                } else {
                    dirtyFlags |= 0x800000L | 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewsDesc) {
                    dirtyFlags |= 0x100000L | 0x10000000L;
                } else {
                    dirtyFlags |= 0x80000L | 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (dateAsc) {
                    dirtyFlags |= 0x4000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (dateDesc) {
                    dirtyFlags |= 0x100L | 0x10000L;
                } else {
                    dirtyFlags |= 0x80L | 0x8000L;
                }
            }
            // An active sort button gets a colorWhite background with colorPrimaryDark text; an
            // inactive one gets a colorPrimary background with colorWhite text.
            viewsAscBackground = viewsAsc ? getColorFromResource(this.toolbarFilterViewsAsc, R.color.colorWhite) : getColorFromResource(this.toolbarFilterViewsAsc, R.color.colorPrimary);
            viewsAscText = viewsAsc ? getColorFromResource(this.toolbarFilterViewsAsc, R.color.colorPrimaryDark) : getColorFromResource(this.toolbarFilterViewsAsc, R.color.colorWhite);
            viewsDescBackground = viewsDesc ? getColorFromResource(this.toolbarFilterViewsDesc, R.color.colorWhite) : getColorFromResource(this.toolbarFilterViewsDesc, R.color.colorPrimary);
            viewsDescText = viewsDesc ? getColorFromResource(this.toolbarFilterViewsDesc, R.color.colorPrimaryDark) : getColorFromResource(this.toolbarFilterViewsDesc, R.color.colorWhite);
            dateAscBackground = dateAsc ? getColorFromResource(this.toolbarFilterDateAsc, R.color.colorWhite) : getColorFromResource(this.toolbarFilterDateAsc, R.color.colorPrimary);
            dateAscText = dateAsc ? getColorFromResource(this.toolbarFilterDateAsc, R.color.colorPrimaryDark) : getColorFromResource(this.toolbarFilterDateAsc, R.color.colorWhite);
            dateDescText = dateDesc ? getColorFromResource(this.toolbarFilterDateDesc, R.color.colorPrimaryDark) : getColorFromResource(this.toolbarFilterDateDesc, R.color.colorWhite);
            dateDescBackground = getColorFromResource(this.toolbarFilterDateDesc, dateDesc ? R.color.colorWhite : R.color.colorPrimary);
        } else {
            // Never written to views: the writes below are gated by 0x1e, which is the same
            // condition as sortButtonFlags.
            viewsAscBackground = 0;
            viewsAscText = 0;
            viewsDescBackground = 0;
            viewsDescText = 0;
            dateAscBackground = 0;
            dateAscText = 0;
            dateDescBackground = 0;
            dateDescText = 0;
        }
        // Listeners are attached only on a full invalidation, which happens after construction or
        // on a later invalidateAll. They read mToolbar at click time, so replacing the model needs
        // no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {
            // The callbacks map as follows: id 7 goes to date asc, 6 to date desc, 5 to views asc,
            // 4 to views desc, 2 to day, 1 to hour and 3 to week, which matches the setter chosen
            // in each case of _internalCallbackOnClick.
            this.toolbarFilterDateAsc.setOnClickListener(mCallback8);
            this.toolbarFilterDateDesc.setOnClickListener(mCallback7);
            this.toolbarFilterViewsAsc.setOnClickListener(mCallback6);
            this.toolbarFilterViewsDesc.setOnClickListener(mCallback5);
            this.toolbarIntervalDay.setOnClickListener(mCallback3);
            this.toolbarIntervalHour.setOnClickListener(mCallback2);
            this.toolbarIntervalWeek.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Colors become ColorDrawable backgrounds through Converters, while text colors are
            // set directly on each button.
            ViewBindingAdapter.setBackground(this.toolbarFilterDateAsc, Converters.convertColorToDrawable(dateAscBackground));
            this.toolbarFilterDateAsc.setTextColor(dateAscText);
            ViewBindingAdapter.setBackground(this.toolbarFilterDateDesc, Converters.convertColorToDrawable(dateDescBackground));
            this.toolbarFilterDateDesc.setTextColor(dateDescText);
            ViewBindingAdapter.setBackground(this.toolbarFilterViewsAsc, Converters.convertColorToDrawable(viewsAscBackground));
            this.toolbarFilterViewsAsc.setTextColor(viewsAscText);
            ViewBindingAdapter.setBackground(this.toolbarFilterViewsDesc, Converters.convertColorToDrawable(viewsDescBackground));
            this.toolbarFilterViewsDesc.setTextColor(viewsDescText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.toolbarIntervalDay, Converters.convertColorToDrawable(intervalDayBackground));
            ViewBindingAdapter.setBackground(this.toolbarIntervalHour, Converters.convertColorToDrawable(intervalHourBackground));
            ViewBindingAdapter.setBackground(this.toolbarIntervalWeek, Converters.convertColorToDrawable(intervalWeekBackground));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case reads mToolbar at the moment of the click and does nothing while no model is
        // set. The model's LiveData changes then come back through onFieldChange and trigger
        // recoloring.
        switch(sourceId) {
            case 1: {
                // toolbar != null
                boolean toolbarJavaLangObjectNull = false;
                // toolbar
                com.lorbevex.view.model.ToolbarViewModel toolbar = mToolbar;



                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {


                    toolbar.setActiveInterval(App.INTERVAL_HOUR);
                }
                break;
            }
            case 2: {
                // toolbar != null
                boolean toolbarJavaLangObjectNull = false;
                // toolbar
                com.lorbevex.view.model.ToolbarViewModel toolbar = mToolbar;



                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {


                    toolbar.setActiveInterval(App.INTERVAL_DAY);
                }
                break;
            }
            case 3: {
                // toolbar != null
                boolean toolbarJavaLangObjectNull = false;
                // toolbar
                com.lorbevex.view.model.ToolbarViewModel toolbar = mToolbar;



                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {


                    toolbar.setActiveInterval(App.INTERVAL_WEEK);
                }
                break;
            }
            // Id 4 comes from the views descending button and sets the views sort type with the
            // descending direction in one call.
            case 4: {
                // toolbar != null
                boolean toolbarJavaLangObjectNull = false;
                // toolbar
                com.lorbevex.view.model.ToolbarViewModel toolbar = mToolbar;



                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {


                    toolbar.setSortTypeAndDirection(App.SORT_TYPE_BY_VIEWS, App.SORT_DIRECTION_DESC);
                }
                break;
            }
            case 5: {
                // toolbar != null
                boolean toolbarJavaLangObjectNull = false;
                // toolbar
                com.lorbevex.view.model.ToolbarViewModel toolbar = mToolbar;



                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {


                    toolbar.setSortTypeAndDirection(App.SORT_TYPE_BY_VIEWS, App.SORT_DIRECTION_ASC);
                }
                break;
            }
            // Ids 6 and 7 come from the date descending and date ascending buttons; ids 4 and 5 do
            // the same for views.
            case 6: {
                // toolbar != null
                boolean toolbarJavaLangObjectNull = false;
                // toolbar
                com.lorbevex.view.model.ToolbarViewModel toolbar = mToolbar;



                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {


                    toolbar.setSortTypeAndDirection(App.SORT_TYPE_BY_DATE, App.SORT_DIRECTION_DESC);
                }
                break;
            }
            case 7: {
                // toolbar != null
                boolean toolbarJavaLangObjectNull = false;
                // toolbar
                com.lorbevex.view.model.ToolbarViewModel toolbar = mToolbar;



                toolbarJavaLangObjectNull = (toolbar) != (null);
                if (toolbarJavaLangObjectNull) {


                    toolbar.setSortTypeAndDirection(App.SORT_TYPE_BY_DATE, App.SORT_DIRECTION_ASC);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
