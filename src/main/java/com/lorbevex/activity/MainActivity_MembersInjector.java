/*
 * Dagger members injector for MainActivity. It holds six providers, one per injected field, and
 * injectMembers takes a value from each and assigns the fields in this order: app, menu listener,
 * news click listener, repository, feed adapter, search adapter. The static create factory and the
 * per-field inject methods let the component build the injector or set a single field. The feed
 * and search adapters have separate providers of the same type, so only their position in the
 * argument list decides which field each one fills.
 */
package com.lorbevex.activity;

import com.lorbevex.app.App;
import com.lorbevex.listener.click.MenuClickListener;
import com.lorbevex.listener.click.NewsClickListener;
import com.lorbevex.repository.NewsRepository;
import com.lorbevex.view.paging.adapter.NewsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
        implements MembersInjector<MainActivity> {

    /**
     * Fields are declared alphabetically, but the constructor takes them in a different order.
     */
    private final Provider<App> appProvider;
    private final Provider<MenuClickListener> menuClickedListenerProvider;
    private final Provider<NewsAdapter> newsAdapterProvider;
    private final Provider<NewsClickListener> newsClickListenerProvider;
    private final Provider<NewsRepository> repositoryProvider;
    private final Provider<NewsAdapter> searchAdapterProvider;

    /**
     * Argument order is app, menu listener, news click listener, repository, feed adapter, search
     * adapter; the last two share a type, so swapping them still compiles but fills the wrong
     * fields.
     */
    public MainActivity_MembersInjector(
            Provider<App> appProvider,
            Provider<MenuClickListener> menuClickedListenerProvider,
            Provider<NewsClickListener> newsClickListenerProvider,
            Provider<NewsRepository> repositoryProvider,
            Provider<NewsAdapter> newsAdapterProvider,
            Provider<NewsAdapter> searchAdapterProvider
    ) {
        this.appProvider = appProvider;
        this.menuClickedListenerProvider = menuClickedListenerProvider;
        this.newsClickListenerProvider = newsClickListenerProvider;
        this.repositoryProvider = repositoryProvider;
        this.newsAdapterProvider = newsAdapterProvider;
        this.searchAdapterProvider = searchAdapterProvider;
    }

    /**
     * Takes the same argument order as the constructor and passes it through unchanged.
     */
    public static MembersInjector<MainActivity> create(
            Provider<App> appProvider,
            Provider<MenuClickListener> menuClickedListenerProvider,
            Provider<NewsClickListener> newsClickListenerProvider,
            Provider<NewsRepository> repositoryProvider,
            Provider<NewsAdapter> newsAdapterProvider,
            Provider<NewsAdapter> searchAdapterProvider
    ) {
        return new MainActivity_MembersInjector(
                appProvider,
                menuClickedListenerProvider,
                newsClickListenerProvider,
                repositoryProvider,
                newsAdapterProvider,
                searchAdapterProvider
        );
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Each get call supplies the value for one field; whether the two adapter fields receive
        // distinct objects depends on the component's bindings.
        injectApp(instance, appProvider.get());
        injectMenuClickedListener(instance, menuClickedListenerProvider.get());
        injectNewsClickListener(instance, newsClickListenerProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectNewsAdapter(instance, newsAdapterProvider.get());
        injectSearchAdapter(instance, searchAdapterProvider.get());
    }

    /**
     * Writes the package-private field directly, which works only because the injector sits in the
     * activity's package.
     */
    public static void injectApp(MainActivity instance, App app) {
        instance.app = app;
    }

    public static void injectMenuClickedListener(
            MainActivity instance,
            MenuClickListener menuClickedListener
    ) {
        instance.menuClickedListener = menuClickedListener;
    }

    public static void injectNewsClickListener(
            MainActivity instance,
            NewsClickListener newsClickListener
    ) {
        instance.newsClickListener = newsClickListener;
    }

    public static void injectRepository(MainActivity instance, NewsRepository repository) {
        instance.repository = repository;
    }

    public static void injectNewsAdapter(MainActivity instance, NewsAdapter newsAdapter) {
        instance.newsAdapter = newsAdapter;
    }

    /**
     * Assigns the adapter that setSearch attaches to the search results list.
     */
    public static void injectSearchAdapter(MainActivity instance, NewsAdapter searchAdapter) {
        instance.searchAdapter = searchAdapter;
    }
}
