/*
 * Binds the toolbar_items layout. The layout has no variables or expressions of its own and only
 * coordinates four included sub-bindings. The constructor maps five view slots: the root and the
 * four includes. Change tracking uses one bit per include plus a full-rebind bit in mDirtyFlags,
 * and the flags are read and written under the instance lock. Invalidation, pending checks and
 * lifecycle owners all fan out to every include, and each pass hands the actual view work to the
 * includes.
 */
package com.lorbevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.BR;

public class ToolbarItemsBindingImpl extends ToolbarItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in the mapped array: index 0 is the root FrameLayout and indices 1 to 4 are
        // the includes, in the order of the name and layout arrays; the first setIncludes argument
        // says they sit inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"part_person_news", "toolbar_categories", "toolbar_filter", "toolbar_search"},
            new int[] {1, 2, 3, 4},
            new int[] {com.lorbevex.R.layout.part_person_news,
                com.lorbevex.R.layout.toolbar_categories,
                com.lorbevex.R.layout.toolbar_filter,
                com.lorbevex.R.layout.toolbar_search});
        // No view is looked up by id, because every bound object is either the root or an include.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 search, 0x2 categories, 0x4 person news, 0x8 filter, 0x10 full rebind; starting at
     * -1 sets every bit so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ToolbarItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids, 0 to 3, are the ones handled in onFieldChange; each cast follows
        // the slot order laid out in sIncludes.
        super(bindingComponent, root, 4
            , (com.lorbevex.databinding.PartPersonNewsBinding) bindings[1]
            , (com.lorbevex.databinding.ToolbarCategoriesBinding) bindings[2]
            , (com.lorbevex.databinding.ToolbarFilterBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.lorbevex.databinding.ToolbarSearchBinding) bindings[4]
            );
        // The tag that located the root during mapping is cleared; setRootTag then attaches this
        // binding to the root so a later bind call on it can find the binding.
        this.toolbarItemsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is needed to mark the parent pending; each include then
                // invalidates its own state, and requestRebind schedules a single pass for the
                // whole tree.
                mDirtyFlags = 0x10L;
        }
        personNewsWrap.invalidateAll();
        toolbarCategoriesWrap.invalidateAll();
        toolbarFilterWrap.invalidateAll();
        toolbarSearchWrap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent reports pending work if its own flags are set or if any include has
            // pending work; the checks stop at the first one that is true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (personNewsWrap.hasPendingBindings()) {
            return true;
        }
        if (toolbarCategoriesWrap.hasPendingBindings()) {
            return true;
        }
        if (toolbarFilterWrap.hasPendingBindings()) {
            return true;
        }
        if (toolbarSearchWrap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables of its own
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        personNewsWrap.setLifecycleOwner(lifecycleOwner);
        toolbarCategoriesWrap.setLifecycleOwner(lifecycleOwner);
        toolbarFilterWrap.setLifecycleOwner(lifecycleOwner);
        toolbarSearchWrap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids do not follow field order: 0 is search, 1 categories, 2 person news and 3
        // filter, matching bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSearchWrap((com.lorbevex.databinding.ToolbarSearchBinding) object, fieldId);
            case 1 :
                return onChangeToolbarCategoriesWrap((com.lorbevex.databinding.ToolbarCategoriesBinding) object, fieldId);
            case 2 :
                return onChangePersonNewsWrap((com.lorbevex.databinding.PartPersonNewsBinding) object, fieldId);
            case 3 :
                return onChangeToolbarFilterWrap((com.lorbevex.databinding.ToolbarFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSearchWrap(com.lorbevex.databinding.ToolbarSearchBinding ToolbarSearchWrap, int fieldId) {
        // Only BR._all, the all-properties change, marks the include dirty; a specific property
        // change is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarCategoriesWrap(com.lorbevex.databinding.ToolbarCategoriesBinding ToolbarCategoriesWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonNewsWrap(com.lorbevex.databinding.PartPersonNewsBinding PersonNewsWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarFilterWrap(com.lorbevex.databinding.ToolbarFilterBinding ToolbarFilterWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the layout binds no expressions
            // itself; every pass simply runs each include's pending bindings in the order listed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(personNewsWrap);
        executeBindingsOn(toolbarCategoriesWrap);
        executeBindingsOn(toolbarFilterWrap);
        executeBindingsOn(toolbarSearchWrap);
    }
}
