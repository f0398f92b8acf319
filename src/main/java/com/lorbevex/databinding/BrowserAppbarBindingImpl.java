/*
 * Binds the browser's app bar, whose root FrameLayout holds a single include, the browser toolbar.
 * That binding is made by mapBindings, watched as local field 0, and rebound from here. Setters
 * and change callbacks only set dirty bits. executeBindings clears those bits and leaves the real
 * work to the toolbar binding.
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

/**
 * This binding has no variables; it only rebinds the included browser toolbar.
 */
public class BrowserAppbarBindingImpl extends BrowserAppbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root and 1 the included browser toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The browser_toolbar include under root slot 0 goes to slot 1 and is inflated from
        // R.layout.browser_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"browser_toolbar"},
            new int[] {1},
            new int[] {R.layout.browser_toolbar});
        // No view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BrowserAppbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BrowserAppbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the browser toolbar binding, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (com.lorbevex.databinding.BrowserToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind. Through invalidateAll this reaches the toolbar as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops older bits and keeps only the invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        toolbarWrap.invalidateAll();
        requestRebind();
    }

    /**
     * True while its own bits or the browser toolbar's pending work remain.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarWrap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarWrap.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No variables are declared, yet it returns true for any id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarWrap((com.lorbevex.databinding.BrowserToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all and otherwise returns false, so no rebind follows.
     */
    private boolean onChangeToolbarWrap(com.lorbevex.databinding.BrowserToolbarBinding ToolbarWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits unread, since nothing of its own is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarWrap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarWrap
        flag 1 (0x2L): null
    flag mapping end*/
}
