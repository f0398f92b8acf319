/*
 * Retrofit service with one endpoint, which returns the whole persons list as a single
 * PersonsResponse.
 */
package com.lorbevex.repository;

import com.lorbevex.entity.response.PersonsResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PersonsRepository {

    @GET("persons-list")
    public Call<PersonsResponse> getPersonsList();
}
