/*
 * Concrete binding for activity_browser that maps the layout's views into six slots, wires the
 * three included bindings and tracks them with a bit set of dirty flags. It binds no expressions
 * of its own. Invalidation, pending checks, lifecycle owner and rebinds are each forwarded to the
 * app bar, progress bar and connection-lost bindings, and executeBindings only clears its flags
 * before running theirs.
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

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root coordinator, 1 to 3 are the included browser_appbar,
        // progress_bar and connection_lost layouts in that order, and 4 and 5 are the views found
        // by id in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"browser_appbar", "progress_bar", "connection_lost"},
            new int[] {1, 2, 3},
            new int[] {R.layout.browser_appbar,
                R.layout.progress_bar,
                R.layout.connection_lost});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 4);
        sViewsWithIds.put(R.id.browser, 5);
    }

    public ActivityBrowserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lorbevex.databinding.BrowserAppbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[5]
            , (com.lorbevex.databinding.ConnectionLostBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.lorbevex.databinding.ProgressBarBinding) bindings[2]
            );
        // Clears the tag on the root coordinator after mapping. setRootTag then marks the root as
        // bound to this binding, and invalidateAll schedules the first bind.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 3 (0x8) set; this also replaces the
                // all-ones start value from the field initializer.
                mDirtyFlags = 0x8L;
        }
        appbarWrap.invalidateAll();
        progressBarWrap.invalidateAll();
        connectionLostWrap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock. The child checks run outside it and stop
            // at the first child with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarWrap.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this one.
        appbarWrap.setLifecycleOwner(lifecycleOwner);
        progressBarWrap.setLifecycleOwner(lifecycleOwner);
        connectionLostWrap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reads neither argument and reports true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress bar, 1 the connection-lost panel and 2 the app bar; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarWrap((com.lorbevex.databinding.ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeConnectionLostWrap((com.lorbevex.databinding.ConnectionLostBinding) object, fieldId);
            case 2 :
                return onChangeAppbarWrap((com.lorbevex.databinding.BrowserAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBarWrap(com.lorbevex.databinding.ProgressBarBinding ProgressBarWrap, int fieldId) {
        // Only a change reported as BR._all marks the child dirty (bit 0x1). A change to a single
        // property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectionLostWrap(com.lorbevex.databinding.ConnectionLostBinding ConnectionLostWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarWrap(com.lorbevex.databinding.BrowserAppbarBinding AppbarWrap, int fieldId) {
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
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during their binding sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarWrap);
        executeBindingsOn(progressBarWrap);
        executeBindingsOn(connectionLostWrap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBarWrap
        flag 1 (0x2L): connectionLostWrap
        flag 2 (0x4L): appbarWrap
        flag 3 (0x8L): null
    flag mapping end*/
}
