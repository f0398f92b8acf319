/*
 * Compares news list rows so the differ can tell moved, changed and new rows apart: identity
 * depends on row type, then news id, then title, and content equality also requires equal titles.
 */
package com.lorbevex.view.paging.adapter.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lorbevex.entity.NewsEntity;
import com.lorbevex.entity.NewsListEntity;
import com.lorbevex.view.paging.adapter.NewsAdapter;

import java.util.Objects;

public class NewsListDiffUtilCallback extends DiffUtil.ItemCallback<NewsListEntity> {
    @Override
    public boolean areItemsTheSame(@NonNull NewsListEntity oldItem, @NonNull NewsListEntity newItem) {
        return areItemsSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull NewsListEntity oldItem, @NonNull NewsListEntity newItem) {
        // A news row with the same id may still bring a new title.
        return areItemsSame(oldItem, newItem) && Objects.equals(oldItem.getTitle(), newItem.getTitle());
    }

    /**
     * Rows of different types never match. For news rows with ids on both sides the id alone
     * decides, so two news rows with id 7 match even when their titles differ. Otherwise titles
     * must be equal, and the length check is only a quick early exit.
     */
    protected boolean areItemsSame(NewsListEntity oldItem, NewsListEntity newItem) {
        if (oldItem.getType() != newItem.getType()) {
            return false;
        }
        if (oldItem.getType() == NewsAdapter.ITEM_TYPE_NEWS) {
            NewsEntity oldNews = (NewsEntity) oldItem;
            NewsEntity newNews = (NewsEntity) newItem;
            if (oldNews.getId() != null && newNews.getId() != null) {
                return oldNews.getId().equals(newNews.getId());
            }
        }
        if (oldItem.getTitle().length() != newItem.getTitle().length()) {
            return false;
        }
        return oldItem.getTitle().equals(newItem.getTitle());
    }
}
