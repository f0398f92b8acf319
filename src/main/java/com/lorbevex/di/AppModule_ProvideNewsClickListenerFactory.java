/*
 * Dagger factory for NewsClickListener: get() asks appProvider for the App on every call and hands
 * it with the module to the static provideNewsClickListener. That method calls the module and
 * fails with the given message on null, so a listener built this way is never null.
 */
package com.lorbevex.di;

import com.lorbevex.app.App;
import com.lorbevex.listener.click.NewsClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideNewsClickListenerFactory implements Factory<NewsClickListener> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideNewsClickListenerFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NewsClickListener get() {
    return provideNewsClickListener(module, appProvider.get());
  }

  public static AppModule_ProvideNewsClickListenerFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideNewsClickListenerFactory(module, appProvider);
  }

  public static NewsClickListener provideNewsClickListener(AppModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideNewsClickListener(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
