/*
 * Builds a paged news list as LiveData from a DataSource factory supplied by the caller, on the
 * first call to getNews, and keeps that LiveData for later calls. invalidate makes the factory
 * create a new data source and a fresh list. isListShown is a separate flag that starts false.
 */
package com.lorbevex.view.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lorbevex.entity.NewsListEntity;

import java.util.concurrent.Executors;

/**
 * News main application view-model
 */
public class NewsListViewModel extends ViewModel {

    protected LiveData<PagedList<NewsListEntity>> news;
    protected MutableLiveData<Boolean> isListShown = new MutableLiveData<>(false);

    public void invalidate() {
        // getNews must have run first, because news is null until then.
        if (news.getValue() != null) {
            news.getValue().getDataSource().invalidate();
        }
    }

    /**
     * The factory is used only on the first call. Later calls return the same LiveData and ignore
     * their argument.
     */
    public LiveData<PagedList<NewsListEntity>> getNews(DataSource.Factory factory) {
        if (news == null) {
            load(factory);
        }

        return news;
    }

    protected void load(DataSource.Factory factory) {
        PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(15)
            // amount of elements to load after the last element in list reached
            .setPrefetchDistance(30)
            .build();

        // Pages hold 15 items with no placeholders, and the first load defaults to three pages, 45
        // items. Fetches run on their own single-thread executor, so one load runs at a time, off
        // the main thread.
        news = new LivePagedListBuilder<Integer, NewsListEntity>(
            factory,
            config
        )
        .setFetchExecutor(Executors.newSingleThreadExecutor())
        .build();
    }

    public MutableLiveData<Boolean> getIsListShown() {
        return isListShown;
    }
}
