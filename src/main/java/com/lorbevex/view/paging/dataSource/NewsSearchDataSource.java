/*
 * Pages search results for a fixed query, starting at page 1 and moving one page at a time with
 * blocking requests. After the first page it reports through isResultEmpty whether the query found
 * nothing. It uses postValue, so the value can be set from a background thread.
 */
package com.lorbevex.view.paging.dataSource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.lorbevex.entity.NewsEntity;
import com.lorbevex.entity.NewsListEntity;
import com.lorbevex.repository.NewsRepository;

import java.util.ArrayList;

public class NewsSearchDataSource extends PageKeyedDataSource<Integer, NewsListEntity> {
    protected NewsRepository repository;
    protected String query;
    protected MutableLiveData<Boolean> isResultEmpty;

    public NewsSearchDataSource(NewsRepository repository, String query, MutableLiveData<Boolean> isResultEmpty) {
        super();
        this.repository = repository;
        this.query = query;
        this.isResultEmpty = isResultEmpty;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, NewsListEntity> callback) {
        ArrayList newItems = this.search(1);

        // With no query the flag is left unchanged, so an unsearched screen is never reported as
        // an empty result.
        if (this.query != null && !this.query.equals("")) {
            this.isResultEmpty.postValue(0 == newItems.size());
        }

        // There is no previous key, and page 2 comes next.
        callback.onResult(newItems, null, 2);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, NewsListEntity> callback) {
        callback.onResult(
                this.search(params.key),
                params.key - 1
        );
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, NewsListEntity> callback) {
        callback.onResult(
                this.search(params.key),
                params.key + 1
        );
    }

    /**
     * A null or empty query returns an empty list without a request. Otherwise, any exception or a
     * null body also gives an empty list, so paging never receives null.
     */
    protected ArrayList search(int page) {
        ArrayList<NewsEntity> entities = new ArrayList<>();
        if (this.query != null && !this.query.equals("")) {
            try {
                entities = this.repository.search(this.query, page).execute().body();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (entities == null) {
                entities = new ArrayList<>();
            }
        }
        return entities;
    }
}
