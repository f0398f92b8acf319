/*
 * Provides the network stack: a Gson with two custom deserializers, an OkHttpClient, and a
 * Retrofit that joins them with the API URL from the App's params. Each method builds a new object
 * on every call.
 */
package com.lorbevex.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lorbevex.app.App;
import com.lorbevex.entity.NewsEntity;
import com.lorbevex.entity.response.PersonsResponse;
import com.lorbevex.repository.deserializer.PersonsAlphabetDeserializer;
import com.lorbevex.repository.deserializer.ResultDeserializer;

import dagger.Provides;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

   @Provides
   Gson provideGson()
   {
      // Only ArrayList<NewsEntity> (through ResultDeserializer given the keys "result" and "data")
      // and PersonsResponse get custom handling; every other type uses Gson's defaults.
      return new GsonBuilder()
         .registerTypeAdapter(new TypeToken<ArrayList<NewsEntity>>(){}.getType(), new ResultDeserializer<>(new ArrayList<String>(){{
            add("result");
            add("data");
         }}))
         .registerTypeAdapter(PersonsResponse.class, new PersonsAlphabetDeserializer())
         .create();
   }

   @Provides
   OkHttpClient provideHttpClient()
   {
      return new OkHttpClient.Builder()
         .readTimeout(15, TimeUnit.SECONDS)
         .connectTimeout(15, TimeUnit.SECONDS)
         .retryOnConnectionFailure(true)
         .build();
   }

   @Provides
   Retrofit provideRetrofit(App app, Gson gson, OkHttpClient client)
   {
      // Retrofit.Builder rejects a base URL whose path does not end in a slash, so getApiUrl has
      // to return one that does.
      return new Retrofit.Builder()
         .baseUrl(app.getAppParams().getApiUrl())
         .addConverterFactory(GsonConverterFactory.create(gson))
         .client(client)
         .build();
   }

}
