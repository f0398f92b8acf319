/*
 * Dagger factory for PersonsRepository, built the same way as the news one: get() takes Retrofit
 * from retrofitProvider on every call, and the static providePersonsRepository has the module
 * create the implementation. A null result fails with the given message instead of being injected.
 */
package com.lorbevex.di;

import com.lorbevex.repository.PersonsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePersonsRepositoryFactory implements Factory<PersonsRepository> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidePersonsRepositoryFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonsRepository get() {
    return providePersonsRepository(module, retrofitProvider.get());
  }

  public static AppModule_ProvidePersonsRepositoryFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidePersonsRepositoryFactory(module, retrofitProvider);
  }

  public static PersonsRepository providePersonsRepository(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePersonsRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
