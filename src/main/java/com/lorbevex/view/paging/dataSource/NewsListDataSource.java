/*
 * Pages the news feed of one category by page number, loading each page with a blocking request.
 * Category id, interval, sort type and direction are set through chained setters before the first
 * load. The sort type chooses both the first page number and which repository call is used. The
 * first page also gets a category header row, built from the app's category name, placed in front
 * of the news.
 */
package com.lorbevex.view.paging.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lorbevex.app.App;
import com.lorbevex.entity.CategoryEntity;
import com.lorbevex.entity.NewsListEntity;
import com.lorbevex.repository.NewsRepository;

import java.io.IOException;
import java.util.ArrayList;

public class NewsListDataSource extends PageKeyedDataSource<Integer, NewsListEntity> {
    protected App app;
    protected NewsRepository repository;
    protected int categoryId;
    protected String sortType;
    protected String sortDirection;
    protected String interval;

    public NewsListDataSource(App app, NewsRepository repository) {
        super();

        this.app = app;
        this.repository = repository;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, NewsListEntity> callback) {
        // Unsorted feeds start at page 0 and sorted feeds at page 1; the next key is always the
        // following page.
        int page = this.sortType.equals(App.SORT_TYPE_DISABLED) ? 0 : 1;
        CategoryEntity category = new CategoryEntity();
        category.setTitle(this.app.getCategoryName(this.categoryId));
        ArrayList news = this.getNews(page);
        news.add(0, category);
        // A null previous key means no page is ever requested before the first one.
        callback.onResult(news, null, page + 1);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, NewsListEntity> callback) {
        callback.onResult(this.getNews(params.key), params.key - 1);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, NewsListEntity> callback) {
        callback.onResult(this.getNews(params.key), params.key + 1);
    }

    /**
     * Uses execute, which blocks until the response arrives. An IOException or a null body yields
     * an empty list, so a failed page is delivered as empty instead of throwing.
     */
    protected ArrayList getNews(int page) {
        ArrayList news = new ArrayList<>();
        try {
            news = this.sortType.equals(
                    App.SORT_TYPE_DISABLED) ?
                    this.repository.getNews(page, this.categoryId, this.interval).execute().body() :
                    this.repository.getNews(page, this.categoryId, this.interval, this.sortType, this.sortDirection).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (news == null) {
            news = new ArrayList();
        }
        return news;
    }

    public NewsListDataSource setSortType(String sortType) {
        this.sortType = sortType;
        return this;
    }

    public NewsListDataSource setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public NewsListDataSource setInterval(String interval) {
        this.interval = interval;
        return this;
    }

    public NewsListDataSource setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
        return this;
    }
}
