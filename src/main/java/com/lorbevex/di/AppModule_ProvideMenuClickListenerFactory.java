/*
 * Dagger factory for MenuClickListener: get() asks appProvider for the App on every call and hands
 * it with the module to the static provideMenuClickListener. That method calls the module and
 * fails with the given message on null, and it can also be called directly by code already holding
 * an App.
 */
package com.lorbevex.di;

import com.lorbevex.app.App;
import com.lorbevex.listener.click.MenuClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMenuClickListenerFactory implements Factory<MenuClickListener> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideMenuClickListenerFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public MenuClickListener get() {
    return provideMenuClickListener(module, appProvider.get());
  }

  public static AppModule_ProvideMenuClickListenerFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideMenuClickListenerFactory(module, appProvider);
  }

  public static MenuClickListener provideMenuClickListener(AppModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideMenuClickListener(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
