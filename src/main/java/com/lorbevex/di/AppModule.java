/*
 * Tells Dagger how to build the app's repositories, services, adapter and click listeners. The two
 * repositories are Retrofit implementations of their interfaces, using a Retrofit instance
 * supplied elsewhere in the graph; the rest are constructed directly, several around the bound
 * App. None of these methods carries a scope, so each request builds a new object.
 */
package com.lorbevex.di;

import com.lorbevex.app.App;
import com.lorbevex.listener.click.MenuClickListener;
import com.lorbevex.listener.click.NewsClickListener;
import com.lorbevex.repository.NewsRepository;
import com.lorbevex.repository.PersonsRepository;
import com.lorbevex.service.AnimationService;
import com.lorbevex.service.ImageService;
import com.lorbevex.service.UrlService;
import com.lorbevex.view.paging.adapter.NewsAdapter;
import com.lorbevex.view.paging.adapter.diff.NewsListDiffUtilCallback;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AppModule {

    @Provides
    NewsRepository provideNewsRepository(Retrofit retrofit) {
        // Retrofit builds the implementation from the annotations on the NewsRepository interface.
        return retrofit.create(NewsRepository.class);
    }

    @Provides
    PersonsRepository providePersonsRepository(Retrofit retrofit) {
        return retrofit.create(PersonsRepository.class);
    }

    @Provides
    UrlService provideUrlService(App app) {
        return new UrlService(app);
    }

    @Provides
    AnimationService provideAnimationService() {
        return new AnimationService();
    }

    @Provides
    ImageService provideImageService() {
        return new ImageService();
    }

    /**
     * Each adapter gets its own diff callback and a new ImageService from provideImageService
     * above.
     */
    @Provides
    NewsAdapter provideNewsAdapter(App app, ImageService imageService) {
        return new NewsAdapter(app, new NewsListDiffUtilCallback(), imageService);
    }

    @Provides
    NewsClickListener provideNewsClickListener(App app) {
        return new NewsClickListener(app);
    }

    @Provides
    MenuClickListener provideMenuClickListener(App app) {
        return new MenuClickListener(app);
    }
}
