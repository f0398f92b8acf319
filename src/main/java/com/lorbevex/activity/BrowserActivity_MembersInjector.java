/*
 * Dagger members injector for BrowserActivity. It holds one provider each for Gson and UrlService.
 * injectMembers takes a value from each provider and writes it straight into the activity's
 * package-private fields. The static create factory and the per-field inject methods let the
 * component build the injector or set a single field.
 */
package com.lorbevex.activity;

import com.google.gson.Gson;
import com.lorbevex.service.UrlService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector
        implements MembersInjector<BrowserActivity> {

    private final Provider<Gson> gsonProvider;
    private final Provider<UrlService> urlServiceProvider;

    public BrowserActivity_MembersInjector(
            Provider<Gson> gsonProvider,
            Provider<UrlService> urlServiceProvider
    ) {
        this.gsonProvider = gsonProvider;
        this.urlServiceProvider = urlServiceProvider;
    }

    public static MembersInjector<BrowserActivity> create(
            Provider<Gson> gsonProvider,
            Provider<UrlService> urlServiceProvider
    ) {
        return new BrowserActivity_MembersInjector(
                gsonProvider,
                urlServiceProvider
        );
    }

    @Override
    public void injectMembers(BrowserActivity instance) {
        // gson is set before urlService; whether each get returns a shared or a fresh object
        // depends on how the component scopes the binding.
        injectGson(instance, gsonProvider.get());
        injectUrlService(instance, urlServiceProvider.get());
    }

    public static void injectGson(BrowserActivity instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectUrlService(BrowserActivity instance, UrlService urlService) {
        instance.urlService = urlService;
    }
}
