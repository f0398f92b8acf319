/*
 * Builds dependencies from one App instance and writes them into the fields of activities and
 * click listeners. The Builder requires the App and then creates one AppModule and one
 * NetworkModule; the component keeps only these three objects. Each private get method calls a
 * static factory method with a module, so every injection asks the modules again rather than
 * reusing earlier results. Each public inject method delegates to a private method that fills
 * fields in a fixed order through the matching MembersInjector, and three inject methods do
 * nothing.
 */
package com.lorbevex.di;

import com.lorbevex.activity.BrowserActivity;
import com.lorbevex.activity.BrowserActivity_MembersInjector;
import com.lorbevex.activity.MainActivity;
import com.lorbevex.activity.MainActivity_MembersInjector;
import com.lorbevex.activity.PersonsActivity;
import com.lorbevex.activity.PersonsActivity_MembersInjector;
import com.lorbevex.app.App;
import com.lorbevex.listener.click.MenuClickListener;
import com.lorbevex.listener.click.MenuClickListener_MembersInjector;
import com.lorbevex.listener.click.NewsClickListener;
import com.lorbevex.listener.click.NewsClickListener_MembersInjector;
import com.lorbevex.repository.NewsRepository;
import com.lorbevex.repository.PersonsRepository;
import com.lorbevex.service.UrlService;
import com.lorbevex.view.paging.adapter.NewsAdapter;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Created in build() and reused for every provider call this component makes.
   */
  private final AppModule appModule;

  private final App application;

  private final NetworkModule networkModule;

  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      App applicationParam) {
    this.application = applicationParam;
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
  }

  /**
   * Callers must pass a non-null App to application(...) before build(), otherwise build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private MenuClickListener getMenuClickListener() {
    return AppModule_ProvideMenuClickListenerFactory.provideMenuClickListener(appModule, application);
  }

  private NewsClickListener getNewsClickListener() {
    return AppModule_ProvideNewsClickListenerFactory.provideNewsClickListener(appModule, application);
  }

  /**
   * NetworkModule creates a new Gson and a new OkHttpClient on each call, so every Retrofit
   * returned here has its own client and converter rather than a shared one.
   */
  private Retrofit getRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, application, NetworkModule_ProvideGsonFactory.provideGson(networkModule), NetworkModule_ProvideHttpClientFactory.provideHttpClient(networkModule));
  }

  private NewsRepository getNewsRepository() {
    return AppModule_ProvideNewsRepositoryFactory.provideNewsRepository(appModule, getRetrofit());
  }

  /**
   * An image service is made inline for each adapter; MainActivity calls this twice, so its news
   * and search adapters come from separate calls.
   */
  private NewsAdapter getNewsAdapter() {
    return AppModule_ProvideNewsAdapterFactory.provideNewsAdapter(appModule, application, AppModule_ProvideImageServiceFactory.provideImageService(appModule));
  }

  private UrlService getUrlService() {
    return AppModule_ProvideUrlServiceFactory.provideUrlService(appModule, application);
  }

  private PersonsRepository getPersonsRepository() {
    return AppModule_ProvidePersonsRepositoryFactory.providePersonsRepository(appModule, getRetrofit());
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(BrowserActivity browserActivity) {
    injectBrowserActivity(browserActivity);
  }

  @Override
  public void inject(PersonsActivity activity) {
    injectPersonsActivity(activity);
  }

  @Override
  public void inject(NewsClickListener newsClickListener) {
    injectNewsClickListener(newsClickListener);
  }

  @Override
  public void inject(MenuClickListener menuClickListener) {
    injectMenuClickListener(menuClickListener);
  }

  /**
   * UrlService, NewsAdapter and NewsRepository have nothing written into them here, so these three
   * calls return without touching the argument.
   */
  @Override
  public void inject(UrlService urlService) {
  }

  @Override
  public void inject(NewsAdapter newsAdapter) {
  }

  @Override
  public void inject(NewsRepository newsRepository) {
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectApp(instance, application);
    MainActivity_MembersInjector.injectMenuClickedListener(instance, getMenuClickListener());
    MainActivity_MembersInjector.injectNewsClickListener(instance, getNewsClickListener());
    // getNewsRepository builds a new Retrofit chain for this activity, not shared with
    // PersonsActivity's repositories.
    MainActivity_MembersInjector.injectRepository(instance, getNewsRepository());
    MainActivity_MembersInjector.injectNewsAdapter(instance, getNewsAdapter());
    MainActivity_MembersInjector.injectSearchAdapter(instance, getNewsAdapter());
    return instance;
  }

  private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
    // This Gson comes from the same provideGson as the one NewsClickListener uses to encode the
    // entity it passes to BrowserActivity, so both sides have the same type adapter configuration.
    BrowserActivity_MembersInjector.injectGson(instance, NetworkModule_ProvideGsonFactory.provideGson(networkModule));
    BrowserActivity_MembersInjector.injectUrlService(instance, getUrlService());
    return instance;
  }

  private PersonsActivity injectPersonsActivity(PersonsActivity instance) {
    PersonsActivity_MembersInjector.injectApp(instance, application);
    // The persons and news repositories each call getRetrofit, so this activity ends up with two
    // separate Retrofit instances and HTTP clients.
    PersonsActivity_MembersInjector.injectRepository(instance, getPersonsRepository());
    PersonsActivity_MembersInjector.injectNewsRepository(instance, getNewsRepository());
    PersonsActivity_MembersInjector.injectNewsAdapter(instance, getNewsAdapter());
    PersonsActivity_MembersInjector.injectAnimationService(instance, AppModule_ProvideAnimationServiceFactory.provideAnimationService(appModule));
    PersonsActivity_MembersInjector.injectNewsClickListener(instance, getNewsClickListener());
    PersonsActivity_MembersInjector.injectMenuClickedListener(instance, getMenuClickListener());
    return instance;
  }

  private NewsClickListener injectNewsClickListener(NewsClickListener instance) {
    NewsClickListener_MembersInjector.injectApp(instance, application);
    NewsClickListener_MembersInjector.injectUrlService(instance, getUrlService());
    NewsClickListener_MembersInjector.injectGson(instance, NetworkModule_ProvideGsonFactory.provideGson(networkModule));
    return instance;
  }

  private MenuClickListener injectMenuClickListener(MenuClickListener instance) {
    MenuClickListener_MembersInjector.injectAnimationService(instance, AppModule_ProvideAnimationServiceFactory.provideAnimationService(appModule));
    return instance;
  }

  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public Builder application(App application) {
      // checkNotNull throws NullPointerException at once, so null never reaches build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming App when application(...) was never called.
      Preconditions.checkBuilderRequirement(application, App.class);
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), application);
    }
  }
}
