/*
 * Wraps NetworkModule.provideRetrofit as a Dagger Factory. get() reads the App, Gson and
 * OkHttpClient providers on every call and passes the values to the module; the static
 * provideRetrofit can also be called with plain values, as DaggerAppComponent does, with no
 * providers involved.
 */
package com.lorbevex.di;

import com.google.gson.Gson;
import com.lorbevex.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<App> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<App> appProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in the order app, gson, client, and since the module builds anew, each
    // get() returns a fresh Retrofit.
    return provideRetrofit(module, appProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<App> appProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, appProvider, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, App app, Gson gson,
      OkHttpClient client) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRetrofit(app, gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
