/*
 * Declares the views and variable of one news row for generated subclasses, the same for the
 * portrait and landscape forms. Both forms pass in the category and click-count texts and the
 * image, and implement setNews.
 */
package com.lorbevex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.entity.NewsEntity;

/**
 * This is the abstract binding for R.layout.part_news, one news row, in both its portrait and
 * landscape forms.
 */
public abstract class PartNewsBinding extends ViewDataBinding {
    /**
     * Text view for the news item's category.
     */
    @NonNull
    public final TextView newsCategory;

    /**
     * Text view for the click count.
     */
    @NonNull
    public final TextView newsClicks;

    @NonNull
    public final ImageView newsImage;

    /**
     * Read through Bindable, so setting it raises a change for BR.news.
     */
    @Bindable
    protected NewsEntity mNews;

    /**
     * Takes no child bindings, so it registers none with setContainedBinding.
     */
    protected PartNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView newsCategory, TextView newsClicks, ImageView newsImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsCategory = newsCategory;
        this.newsClicks = newsClicks;
        this.newsImage = newsImage;
    }

    /**
     * Implemented by the subclass for each form of the row.
     */
    public abstract void setNews(@Nullable NewsEntity news);
}
