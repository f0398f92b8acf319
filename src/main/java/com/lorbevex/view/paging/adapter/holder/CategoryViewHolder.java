/*
 * Holds the bound layout for a category name row. bind sets the category on the binding and
 * applies it immediately rather than on the next frame, so reused rows never show stale titles.
 */
package com.lorbevex.view.paging.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.databinding.PartCategoryNameBinding;
import com.lorbevex.entity.CategoryEntity;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public PartCategoryNameBinding binding;

    public CategoryViewHolder(PartCategoryNameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(CategoryEntity category) {
        this.binding.setCategory(category);
        this.binding.executePendingBindings();
    }
}
