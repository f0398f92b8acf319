/*
 * Supplies the alphabet letters as a positional paged list, fetched in one asynchronous request to
 * the persons list endpoint. The initial load hands over every letter at position 0 without a
 * total count. loadRange always returns nothing, so the list never grows past the first response.
 */
package com.lorbevex.view.paging.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import com.lorbevex.entity.response.PersonsResponse;
import com.lorbevex.repository.PersonsRepository;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlphabetDataSource extends PositionalDataSource<String> {
    protected PersonsRepository repository;

    public AlphabetDataSource(PersonsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<String> callback) {
        repository.getPersonsList().enqueue(new Callback<PersonsResponse>() {
            @Override
            public void onResponse(Call<PersonsResponse> call, Response<PersonsResponse> response) {
                // A missing body or missing alphabet still completes the load, with an empty list,
                // rather than leaving the callback uncalled while paging waits for a result.
                if (response.body() != null && response.body().getAlphabet() != null) {
                    callback.onResult(response.body().getAlphabet(), 0);
                } else {
                    callback.onResult(new ArrayList<>(), 0);
                }
            }

            @Override
            public void onFailure(Call<PersonsResponse> call, Throwable t) {
                // A failed request also completes the load with an empty list.
                t.printStackTrace();
                callback.onResult(new ArrayList<>(), 0);
            }
        });
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<String> callback) {
        callback.onResult(new ArrayList<>());
    }
}
