/*
 * Dagger component that joins AppModule and NetworkModule into one singleton-scoped graph; each
 * inject method fills the injected members of an already-built object of the named type. The
 * builder must receive the App through application before build(), and that instance satisfies
 * every provider taking App.
 */
package com.lorbevex.di;

import com.lorbevex.activity.BrowserActivity;
import com.lorbevex.activity.MainActivity;
import com.lorbevex.activity.PersonsActivity;
import com.lorbevex.app.App;
import com.lorbevex.listener.click.MenuClickListener;
import com.lorbevex.listener.click.NewsClickListener;
import com.lorbevex.repository.NewsRepository;
import com.lorbevex.service.UrlService;
import com.lorbevex.view.paging.adapter.NewsAdapter;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { AppModule.class, NetworkModule.class })
public interface AppComponent {

    void inject(MainActivity mainActivity);

    void inject(PersonsActivity personsActivity);

    void inject(BrowserActivity browserActivity);

    void inject(NewsAdapter newsAdapter);

    void inject(NewsClickListener newsClickListener);

    void inject(MenuClickListener menuClickListener);

    void inject(NewsRepository newsRepository);

    void inject(UrlService urlService);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given App as an instance, so neither module needs a provider for it.
         */
        @BindsInstance
        Builder application(App application);

        AppComponent build();
    }
}
