/*
 * Retrofit service interface for the news endpoints. Each method returns a Call that has not yet
 * run and that yields a list of NewsEntity. Retrofit builds the request URL by filling each @Path
 * value into the relative URL.
 */
package com.lorbevex.repository;

import com.lorbevex.entity.NewsEntity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Class for loading list of news from API
 */
public interface NewsRepository {

    @GET("get-page/page/{page}/interval/{interval}/category/{category}/type/news")
    public Call<ArrayList<NewsEntity>> getNews(
        @Path("page") int page,
        @Path("category") int category,
        @Path("interval") String interval
    );

    /**
     * Returns the same listing, with the sort type and sort direction added as two more path
     * segments.
     */
    @GET("get-page/page/{page}/interval/{interval}/category/{category}/type/news/sort_type/{sortType}/sort_direction/{direction}")
    public Call<ArrayList<NewsEntity>> getNews(
        @Path("page") int page,
        @Path("category") int category,
        @Path("interval") String interval,
        @Path("sortType") String sortType,
        @Path("direction") String direction
    );

    /**
     * The query becomes a path segment, so Retrofit URL-encodes it as a path value.
     */
    @GET("get-page/page/{page}/type/search/q/{query}")
    public Call<ArrayList<NewsEntity>> search(@Path("query") String query, @Path("page") int page);

    @GET("persons-news/{slug}")
    public Call<ArrayList<NewsEntity>> getByPerson(@Path("slug") String slug);
}
