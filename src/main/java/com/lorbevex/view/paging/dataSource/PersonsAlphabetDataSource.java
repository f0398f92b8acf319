/*
 * Pages the persons grouped by letter. The initial load fetches the whole persons list once
 * asynchronously, keeps the groups in entities, and returns the first requested slice with the
 * total count. The inherited loadRange then serves later positions from that cache.
 */
package com.lorbevex.view.paging.dataSource;

import androidx.annotation.NonNull;

import com.lorbevex.entity.response.PersonsResponse;
import com.lorbevex.entity.response.PersonsWithKey;
import com.lorbevex.repository.PersonsRepository;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonsAlphabetDataSource extends EntitiesDataSource<PersonsWithKey> {
    protected PersonsRepository repository;

    public PersonsAlphabetDataSource(PersonsRepository repository) {
        super();

        this.repository = repository;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<PersonsWithKey> callback) {
        // Each branch of the response handlers calls the callback exactly once, since paging waits
        // for the initial result.
        this.repository.getPersonsList().enqueue(new Callback<PersonsResponse>() {
            @Override
            public void onResponse(Call<PersonsResponse> call, Response<PersonsResponse> response) {
                // With no body or persons list, as with a failed request, the load completes empty.
                if (response.body() != null && response.body().getPersons() != null) {
                    PersonsAlphabetDataSource.this.entities = response.body().getPersons();
                    // Reporting the total size tells paging how many rows exist. For example, 26
                    // groups with a requested size of 10 return groups 0 to 9 with total 26, and
                    // later ranges come from the cached groups.
                    callback.onResult(
                            PersonsAlphabetDataSource.this.entities.subList(
                                    0,
                                    PersonsAlphabetDataSource.this.getLastPosition(params.requestedLoadSize)
                            ),
                            0,
                            PersonsAlphabetDataSource.this.entities.size()
                    );
                } else {
                    callback.onResult(new ArrayList<>(), 0);
                }
            }

            @Override
            public void onFailure(Call<PersonsResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onResult(new ArrayList<>(), 0);
            }
        });
    }
}
