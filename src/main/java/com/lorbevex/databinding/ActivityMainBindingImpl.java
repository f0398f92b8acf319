/*
 * Concrete binding for activity_main that maps eight view slots and forwards invalidation, pending
 * checks, lifecycle owner and rebinds to its four included bindings. Its one expression sets the
 * connection-lost panel's visibility from the floating view model's isNetworkConnected LiveData.
 * Changes arrive as dirty bits from setFloating, from the LiveData through onFieldChange, or from
 * invalidateAll. executeBindings takes those bits under the lock and recomputes the visibility
 * only when a relevant bit is set, then runs each included binding's pending work.
 */
package com.lorbevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.BR;
import com.lorbevex.R;
import com.lorbevex.view.model.FloatingViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root coordinator, 1 to 4 are the included appbar, toolbar_items,
        // progress_bar and connection_lost layouts, and 5 to 7 are main_fragment,
        // swipe_refresh_news_list and news_list from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"appbar", "toolbar_items", "progress_bar", "connection_lost"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.appbar,
                R.layout.toolbar_items,
                R.layout.progress_bar,
                R.layout.connection_lost});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment, 5);
        sViewsWithIds.put(R.id.swipe_refresh_news_list, 6);
        sViewsWithIds.put(R.id.news_list, 7);
    }

    public ActivityMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields: 0 is the isNetworkConnected LiveData and 1 to 4 are the
        // included bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.lorbevex.databinding.AppbarBinding) bindings[1]
            , (com.lorbevex.databinding.ConnectionLostBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lorbevex.databinding.ProgressBarBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.lorbevex.databinding.ToolbarItemsBinding) bindings[2]
            );
        // The root tag is cleared after mapping and set again for this binding, and invalidateAll
        // then queues the first full bind.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 6 (0x40), the full-invalidate bit. It is part of the 0x61 mask
                // in executeBindings, so the first pass after construction computes the panel
                // visibility.
                mDirtyFlags = 0x40L;
        }
        appbarWrap.invalidateAll();
        toolbarItemsWrap.invalidateAll();
        progressBarWrap.invalidateAll();
        connectionLostWrap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarWrap.hasPendingBindings()) {
            return true;
        }
        if (toolbarItemsWrap.hasPendingBindings()) {
            return true;
        }
        if (progressBarWrap.hasPendingBindings()) {
            return true;
        }
        if (connectionLostWrap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class uses this owner to observe the LiveData registered in executeBindings,
        // and the children receive the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        appbarWrap.setLifecycleOwner(lifecycleOwner);
        toolbarItemsWrap.setLifecycleOwner(lifecycleOwner);
        progressBarWrap.setLifecycleOwner(lifecycleOwner);
        connectionLostWrap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.floating is taken, and any other id is rejected by returning false.
        if (BR.floating == variableId) {
            // The cast throws ClassCastException for a value that is not a FloatingViewModel,
            // while null is accepted.
            setFloating((com.lorbevex.view.model.FloatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets flag 5 (0x20), notifies BR.floating listeners and requests a rebind.
     * The new model's LiveData is read and registered on the next executeBindings, not here.
     */
    public void setFloating(@Nullable FloatingViewModel Floating) {
        this.mFloating = Floating;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.floating);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is registered only through updateLiveDataRegistration in executeBindings, so it
        // follows whichever LiveData the current model returned.
        switch (localFieldId) {
            case 0 :
                return onChangeFloatingIsNetworkConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressBarWrap((com.lorbevex.databinding.ProgressBarBinding) object, fieldId);
            case 2 :
                return onChangeToolbarItemsWrap((com.lorbevex.databinding.ToolbarItemsBinding) object, fieldId);
            case 3 :
                return onChangeConnectionLostWrap((com.lorbevex.databinding.ConnectionLostBinding) object, fieldId);
            case 4 :
                return onChangeAppbarWrap((com.lorbevex.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloatingIsNetworkConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FloatingIsNetworkConnected, int fieldId) {
        // A change to the LiveData sets flag 0 (0x1), which is in the 0x61 mask and makes the next
        // pass read its value again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBarWrap(com.lorbevex.databinding.ProgressBarBinding ProgressBarWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarItemsWrap(com.lorbevex.databinding.ToolbarItemsBinding ToolbarItemsWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectionLostWrap(com.lorbevex.databinding.ConnectionLostBinding ConnectionLostWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarWrap(com.lorbevex.databinding.AppbarBinding AppbarWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a change made while
            // bindings run is kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> floatingIsNetworkConnected = null;
        com.lorbevex.view.model.FloatingViewModel floating = mFloating;
        int connectionLostVisibility = 0;
        java.lang.Boolean floatingIsNetworkConnectedValue = null;
        boolean floatingViewModelIsNetworkConnected = false;

        // 0x61 combines flag 0 (LiveData changed), flag 5 (new model) and flag 6 (full
        // invalidate), so a pass caused only by an included binding skips this block.
        if ((dirtyFlags & 0x61L) != 0) {



                if (floating != null) {
                    // read floating.isNetworkConnected
                    floatingIsNetworkConnected = floating.getIsNetworkConnected();
                }
                // Registering null when there is no model removes the observer from any earlier
                // LiveData in slot 0, and a different LiveData replaces the old one.
                updateLiveDataRegistration(0, floatingIsNetworkConnected);


                // safeUnbox turns a missing model, a missing LiveData or a null value into false.
                // For example, a null floating gives VISIBLE and shows the connection-lost panel,
                // while a value of true gives INVISIBLE, which hides it but keeps its space in the
                // layout.
                if (floatingIsNetworkConnected != null) {
                    // read floating.isNetworkConnected.getValue()
                    floatingIsNetworkConnectedValue = floatingIsNetworkConnected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(floating.isNetworkConnected.getValue())
                floatingViewModelIsNetworkConnected = androidx.databinding.ViewDataBinding.safeUnbox(floatingIsNetworkConnectedValue);
            if((dirtyFlags & 0x61L) != 0) {
                if(floatingViewModelIsNetworkConnected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read floating.isNetworkConnected ? View.INVISIBLE : View.VISIBLE
                connectionLostVisibility = ((floatingViewModelIsNetworkConnected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Only the included layout's root visibility is set here; its own contents are bound by
        // executeBindingsOn below.
        if ((dirtyFlags & 0x61L) != 0) {

            this.connectionLostWrap.getRoot().setVisibility(connectionLostVisibility);
        }
        // The included bindings run after the parent's expression, in this fixed order on each
        // pass.
        executeBindingsOn(appbarWrap);
        executeBindingsOn(toolbarItemsWrap);
        executeBindingsOn(progressBarWrap);
        executeBindingsOn(connectionLostWrap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floating.isNetworkConnected
        flag 1 (0x2L): progressBarWrap
        flag 2 (0x4L): toolbarItemsWrap
        flag 3 (0x8L): connectionLostWrap
        flag 4 (0x10L): appbarWrap
        flag 5 (0x20L): floating
        flag 6 (0x40L): null
        flag 7 (0x80L): floating.isNetworkConnected ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): floating.isNetworkConnected ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
