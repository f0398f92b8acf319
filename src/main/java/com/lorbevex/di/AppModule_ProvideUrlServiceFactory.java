/*
 * Dagger factory for UrlService: get() asks appProvider for the App on every call and passes it
 * with the module to the static provideUrlService. That method builds the service through the
 * module and fails with the given message if it comes back null.
 */
package com.lorbevex.di;

import com.lorbevex.app.App;
import com.lorbevex.service.UrlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUrlServiceFactory implements Factory<UrlService> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideUrlServiceFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UrlService get() {
    return provideUrlService(module, appProvider.get());
  }

  public static AppModule_ProvideUrlServiceFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideUrlServiceFactory(module, appProvider);
  }

  public static UrlService provideUrlService(AppModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideUrlService(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
