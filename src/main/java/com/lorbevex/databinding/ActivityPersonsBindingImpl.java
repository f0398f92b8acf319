/*
 * Binds the persons screen. It maps the layout into views and three included bindings, records in
 * a bit set what has changed, and on each pass works out whether the connection-lost include is
 * shown. Setters and change callbacks only set bits and ask for a rebind. executeBindings later
 * takes and clears the bits, recomputes only what they cover, and then runs each include's own
 * pending work. The includes share this binding's lifecycle owner and report their changes back
 * through onFieldChange, so their pending work counts as pending here too.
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
import com.lorbevex.view.model.PersonsAlphabetViewModel;

/**
 * This binding maps a FloatingViewModel network flag onto the visibility of the connection-lost
 * include, as the main screen's does; personsModel is kept for its callers.
 */
public class ActivityPersonsBindingImpl extends ActivityPersonsBinding {

    /**
     * Tells mapBindings which tagged views are includes and which binding slot and layout each one
     * gets.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 3 the includes in array order, 4 to 8 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays run in parallel, so the include tagged connection_lost becomes slot 3
        // and is inflated from R.layout.connection_lost. All three sit under slot 0, the root.
        sIncludes.setIncludes(0, 
            new String[] {"appbar", "toolbar_items", "connection_lost"},
            new int[] {1, 2, 3},
            new int[] {R.layout.appbar,
                R.layout.toolbar_items,
                R.layout.connection_lost});
        // Maps view ids to binding slots. The slot numbers must agree with the casts in the
        // private constructor: R.id.alphabet_list goes to slot 7, which is passed as the first
        // RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment, 4);
        sViewsWithIds.put(R.id.persons_nested_scroll, 5);
        sViewsWithIds.put(R.id.persons_title, 6);
        sViewsWithIds.put(R.id.alphabet_list, 7);
        sViewsWithIds.put(R.id.persons_list, 8);
    }

    /**
     * mapBindings walks the root once and fills a nine-element array, which the private
     * constructor then unpacks.
     */
    public ActivityPersonsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is cast to the type its slot holds. A layout whose views differ from
     * these types fails here with a ClassCastException.
     */
    private ActivityPersonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: the LiveData floating.isNetworkConnected at id 0 and the three
        // includes at ids 1 to 3.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lorbevex.databinding.AppbarBinding) bindings[1]
            , (com.lorbevex.databinding.ConnectionLostBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.lorbevex.databinding.ToolbarItemsBinding) bindings[2]
            );
        // The root tag is cleared after mapBindings has used it to locate views.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so a new binding shows its views without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any older bits are dropped. 0x40 lies inside the
                // 0x51 mask, so the next pass recomputes the visibility.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated as well, so a full rebind here also rebinds them.
        appbarWrap.invalidateAll();
        toolbarItemsWrap.invalidateAll();
        connectionLostWrap.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits first, then each include in turn, and stops at the first one with work
     * left.
     */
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
        if (connectionLostWrap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passing the same owner down lets LiveData used inside the includes observe on the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbarWrap.setLifecycleOwner(lifecycleOwner);
        toolbarItemsWrap.setLifecycleOwner(lifecycleOwner);
        connectionLostWrap.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any id other than floating and personsModel. A value of the wrong type for
     * a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.floating == variableId) {
            setFloating((FloatingViewModel) variable);
        }
        else if (BR.personsModel == variableId) {
            setPersonsModel((PersonsAlphabetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which lies in the 0x51 mask, so the next pass reads the new model's LiveData.
     */
    public void setFloating(@Nullable FloatingViewModel Floating) {
        this.mFloating = Floating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.floating);
        super.requestRebind();
    }

    /**
     * Stores the model and notifies listeners of BR.personsModel. It sets no dirty bit and
     * requests no rebind.
     */
    public void setPersonsModel(@Nullable PersonsAlphabetViewModel PersonsModel) {
        this.mPersonsModel = PersonsModel;
        notifyPropertyChanged(BR.personsModel);
    }

    /**
     * The local ids differ from the include slots: id 0 is the network LiveData, 1 the toolbar
     * items, 2 connection lost, and 3 the app bar. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFloatingIsNetworkConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarItemsWrap((com.lorbevex.databinding.ToolbarItemsBinding) object, fieldId);
            case 2 :
                return onChangeConnectionLostWrap((com.lorbevex.databinding.ConnectionLostBinding) object, fieldId);
            case 3 :
                return onChangeAppbarWrap((com.lorbevex.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the bit and returns true. Any other field id returns
     * false and causes no rebind.
     */
    private boolean onChangeFloatingIsNetworkConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FloatingIsNetworkConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarItemsWrap(com.lorbevex.databinding.ToolbarItemsBinding ToolbarItemsWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectionLostWrap(com.lorbevex.databinding.ConnectionLostBinding ConnectionLostWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarWrap(com.lorbevex.databinding.AppbarBinding AppbarWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the work queued by the dirty bits. Includes are bound after this binding's own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change made during this pass therefore sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> floatingIsNetworkConnected = null;
        FloatingViewModel floating = mFloating;
        int connectionLostVisibility = 0;

        // 0x51 is the LiveData, floating and invalidate all.
        if ((dirtyFlags & 0x51L) != 0) {
                // A null model leaves the LiveData null, and the step below then shows the
                // connection-lost view.
                if (floating != null) {
                    // read floating.isNetworkConnected
                    floatingIsNetworkConnected = floating.getIsNetworkConnected();
                }
                // Registers the LiveData as local field 0, replacing what was there, so later
                // value changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, floatingIsNetworkConnected);

                // read floating.isNetworkConnected.getValue() ? View.INVISIBLE : View.VISIBLE
                connectionLostVisibility = ViewDataBinding.safeUnbox(floatingIsNetworkConnected != null ? floatingIsNetworkConnected.getValue() : null) ? View.INVISIBLE : View.VISIBLE;
            // Example: a value of true gives View.INVISIBLE, which hides the view but keeps its
            // space. False, a null value, a null LiveData or no model all give View.VISIBLE,
            // because safeUnbox turns null into false.
            this.connectionLostWrap.getRoot().setVisibility(connectionLostVisibility);
        }
        // Runs even when only an include's bit (0x2, 0x4 or 0x8) was set, because each include
        // does only its own pending work.
        executeBindingsOn(appbarWrap);
        executeBindingsOn(toolbarItemsWrap);
        executeBindingsOn(connectionLostWrap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floating.isNetworkConnected
        flag 1 (0x2L): toolbarItemsWrap
        flag 2 (0x4L): connectionLostWrap
        flag 3 (0x8L): appbarWrap
        flag 4 (0x10L): floating
        flag 5 (0x20L): personsModel
        flag 6 (0x40L): null
    flag mapping end*/
}
