/*
 * Dagger factory for NewsAdapter, which needs the App and an ImageService. get() pulls both from
 * their providers and passes them with the module to the static provideNewsAdapter, which rejects
 * a null result with the given message.
 */
package com.lorbevex.di;

import com.lorbevex.app.App;
import com.lorbevex.service.ImageService;
import com.lorbevex.view.paging.adapter.NewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideNewsAdapterFactory implements Factory<NewsAdapter> {
  private final AppModule module;

  private final Provider<App> appProvider;

  private final Provider<ImageService> imageServiceProvider;

  public AppModule_ProvideNewsAdapterFactory(AppModule module, Provider<App> appProvider,
      Provider<ImageService> imageServiceProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  @Override
  public NewsAdapter get() {
    // Providers are asked in argument order, App first, then ImageService; since ImageService is
    // unscoped, each adapter gets a fresh one.
    return provideNewsAdapter(module, appProvider.get(), imageServiceProvider.get());
  }

  public static AppModule_ProvideNewsAdapterFactory create(AppModule module,
      Provider<App> appProvider, Provider<ImageService> imageServiceProvider) {
    return new AppModule_ProvideNewsAdapterFactory(module, appProvider, imageServiceProvider);
  }

  public static NewsAdapter provideNewsAdapter(AppModule instance, App app,
      ImageService imageService) {
    return Preconditions.checkNotNull(instance.provideNewsAdapter(app, imageService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
