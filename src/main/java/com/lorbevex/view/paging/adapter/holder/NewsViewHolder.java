/*
 * Holds the bound layout for one news row. bind sets the news entity and executes pending bindings
 * immediately, so the recycled view reflects the new item before layout.
 */
package com.lorbevex.view.paging.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.databinding.PartNewsBinding;
import com.lorbevex.entity.NewsEntity;

public class NewsViewHolder extends RecyclerView.ViewHolder {
    public PartNewsBinding binding;

    public NewsViewHolder(PartNewsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(NewsEntity news) {
        this.binding.setNews(news);
        this.binding.executePendingBindings();
    }
}
