/*
 * Dagger factory for NewsRepository: get() takes the Retrofit instance from retrofitProvider on
 * every call and passes it with the module to the static provideNewsRepository. There the module
 * asks Retrofit to implement the interface, and a null result fails with the given message.
 */
package com.lorbevex.di;

import com.lorbevex.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideNewsRepositoryFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsRepository get() {
    return provideNewsRepository(module, retrofitProvider.get());
  }

  public static AppModule_ProvideNewsRepositoryFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideNewsRepositoryFactory(module, retrofitProvider);
  }

  public static NewsRepository provideNewsRepository(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNewsRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
