/*
 * Declares the view and variable of the news list's header row for a generated subclass. The
 * subclass passes in the root TextView and implements setCategory.
 */
package com.lorbevex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.entity.CategoryEntity;

/**
 * This is the abstract binding for R.layout.part_category_name, the header row of the news list.
 */
public abstract class PartCategoryNameBinding extends ViewDataBinding {
    /**
     * The root view of the row, passed in from slot 0.
     */
    @NonNull
    public final TextView categoryNameText;

    /**
     * Read through Bindable, so setting it raises a change for BR.category.
     */
    @Bindable
    protected CategoryEntity mCategory;

    protected PartCategoryNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView categoryNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameText = categoryNameText;
    }

    /**
     * Implemented by the subclass, and also reached through setVariable with BR.category.
     */
    public abstract void setCategory(@Nullable CategoryEntity category);
}
