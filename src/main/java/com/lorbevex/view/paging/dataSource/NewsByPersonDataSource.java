/*
 * Pages news for one person slug. The initial load fetches the whole list asynchronously, keeps it
 * in entities, returns its first slice and reports the full size. The inherited loadRange then
 * serves further positions from that cached list.
 */
package com.lorbevex.view.paging.dataSource;

import androidx.annotation.NonNull;

import com.lorbevex.entity.NewsEntity;
import com.lorbevex.repository.NewsRepository;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsByPersonDataSource extends EntitiesDataSource<NewsEntity> {
    protected NewsRepository repository;
    protected String slug;

    public NewsByPersonDataSource(NewsRepository repository, String slug) {
        super();

        this.repository = repository;
        this.slug = slug;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<NewsEntity> callback) {
        // A null or empty slug completes the load empty without sending any request.
        if (this.slug == null || this.slug.equals("")) {
            callback.onResult(new ArrayList<>(), 0);
            return;
        }
        this.repository.getByPerson(this.slug).enqueue(new Callback<ArrayList<NewsEntity>>() {
            @Override
            public void onResponse(Call<ArrayList<NewsEntity>> call, Response<ArrayList<NewsEntity>> response) {
                if (response.body() != null) {
                    NewsByPersonDataSource.this.entities = response.body();
                    // Passing the total size tells paging how many positions exist. For example,
                    // 12 items with a requested size of 30 return items 0 to 11 with total 12, and
                    // 50 items return 0 to 29 with total 50.
                    callback.onResult(
                            NewsByPersonDataSource.this.entities.subList(
                                    0,
                                    NewsByPersonDataSource.this.getLastPosition(params.requestedLoadSize)
                            ),
                            0,
                            NewsByPersonDataSource.this.entities.size()
                    );
                } else {
                    callback.onResult(new ArrayList<>(), 0);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<NewsEntity>> call, Throwable t) {
                t.printStackTrace();
                callback.onResult(new ArrayList<>(), 0);
            }
        });
    }
}
