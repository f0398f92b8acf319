/*
 * Maps the header row, whose root is the TextView itself, into a single slot and stores a category
 * on demand. No expression reads that category, so executeBindings only clears the dirty bit and
 * the row's text is not set from here.
 */
package com.lorbevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.BR;
import com.lorbevex.entity.CategoryEntity;

/**
 * The layout binds no expression; the category is kept for its callers and the adapter sets the
 * text itself.
 */
public class PartCategoryNameBindingImpl extends PartCategoryNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor views by id; the root is the only view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartCategoryNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartCategoryNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.categoryNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. Bit 0x1 for category is never raised in this
                // class.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.category. Any other id returns false, and a value that is not a
        // CategoryEntity fails at the cast.
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((CategoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity and notifies listeners, without setting a dirty bit or requesting a
     * rebind.
     */
    public void setCategory(@Nullable CategoryEntity Category) {
        this.mCategory = Category;
        notifyPropertyChanged(BR.category);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits; no view depends on the category.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
