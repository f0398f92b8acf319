/*
 * Fills a NewsClickListener's app, urlService and gson fields. injectMembers pulls one value from
 * each provider per call in that order; the static setters take ready values and are what
 * DaggerAppComponent calls, in the same order.
 */
package com.lorbevex.listener.click;

import com.google.gson.Gson;
import com.lorbevex.app.App;
import com.lorbevex.service.UrlService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsClickListener_MembersInjector implements MembersInjector<NewsClickListener> {
  private final Provider<App> appProvider;

  private final Provider<UrlService> urlServiceProvider;

  private final Provider<Gson> gsonProvider;

  public NewsClickListener_MembersInjector(Provider<App> appProvider,
      Provider<UrlService> urlServiceProvider, Provider<Gson> gsonProvider) {
    this.appProvider = appProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<NewsClickListener> create(Provider<App> appProvider,
      Provider<UrlService> urlServiceProvider, Provider<Gson> gsonProvider) {
    return new NewsClickListener_MembersInjector(appProvider, urlServiceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(NewsClickListener instance) {
    injectApp(instance, appProvider.get());
    injectUrlService(instance, urlServiceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Direct assignment to the protected field is possible because this class is in the listener's
   * package.
   */
  public static void injectApp(NewsClickListener instance, App app) {
    instance.app = app;
  }

  public static void injectUrlService(NewsClickListener instance, UrlService urlService) {
    instance.urlService = urlService;
  }

  /**
   * NewsClickListener encodes clicked entities for BrowserActivity with this Gson; the component
   * supplies it from NetworkModule.provideGson, as it does for BrowserActivity.
   */
  public static void injectGson(NewsClickListener instance, Gson gson) {
    instance.gson = gson;
  }
}
