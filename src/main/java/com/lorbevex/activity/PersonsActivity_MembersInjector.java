/*
 * Fills the injectable fields of a PersonsActivity from seven providers, one per field. The
 * constructor, or the static create method, stores the providers. injectMembers then calls get()
 * on each provider and writes the result into the activity through the matching static inject
 * method, in the order the fields are declared. Those static methods assign the package-visible
 * fields directly, which only works from the activity's own package.
 */
package com.lorbevex.activity;

import com.lorbevex.app.App;
import com.lorbevex.listener.click.MenuClickListener;
import com.lorbevex.listener.click.NewsClickListener;
import com.lorbevex.repository.NewsRepository;
import com.lorbevex.repository.PersonsRepository;
import com.lorbevex.service.AnimationService;
import com.lorbevex.view.paging.adapter.NewsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonsActivity_MembersInjector implements MembersInjector<PersonsActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again; whether
   * get() returns a new or a shared object depends on how each provider is bound.
   */
  private final Provider<App> appProvider;

  private final Provider<PersonsRepository> repositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<NewsAdapter> newsAdapterProvider;

  private final Provider<AnimationService> animationServiceProvider;

  private final Provider<NewsClickListener> newsClickListenerProvider;

  private final Provider<MenuClickListener> menuClickedListenerProvider;

  public PersonsActivity_MembersInjector(Provider<App> appProvider,
      Provider<PersonsRepository> repositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider, Provider<NewsAdapter> newsAdapterProvider,
      Provider<AnimationService> animationServiceProvider,
      Provider<NewsClickListener> newsClickListenerProvider,
      Provider<MenuClickListener> menuClickedListenerProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.animationServiceProvider = animationServiceProvider;
    this.newsClickListenerProvider = newsClickListenerProvider;
    this.menuClickedListenerProvider = menuClickedListenerProvider;
  }

  /**
   * A static alternative to the constructor with the same argument order, returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<PersonsActivity> create(Provider<App> appProvider,
      Provider<PersonsRepository> repositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider, Provider<NewsAdapter> newsAdapterProvider,
      Provider<AnimationService> animationServiceProvider,
      Provider<NewsClickListener> newsClickListenerProvider,
      Provider<MenuClickListener> menuClickedListenerProvider) {
    return new PersonsActivity_MembersInjector(appProvider, repositoryProvider, newsRepositoryProvider, newsAdapterProvider, animationServiceProvider, newsClickListenerProvider, menuClickedListenerProvider);
  }

  @Override
  public void injectMembers(PersonsActivity instance) {
    // Providers are queried one at a time, so if one throws, the fields before it are already set
    // and the rest are left untouched.
    injectApp(instance, appProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
    injectAnimationService(instance, animationServiceProvider.get());
    injectNewsClickListener(instance, newsClickListenerProvider.get());
    injectMenuClickedListener(instance, menuClickedListenerProvider.get());
  }

  /**
   * Static setters let a single field be assigned without an injector instance; each one just
   * overwrites the field, and a null argument is stored as null.
   */
  public static void injectApp(PersonsActivity instance, App app) {
    instance.app = app;
  }

  public static void injectRepository(PersonsActivity instance, PersonsRepository repository) {
    instance.repository = repository;
  }

  public static void injectNewsRepository(PersonsActivity instance,
      NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }

  public static void injectNewsAdapter(PersonsActivity instance, NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void injectAnimationService(PersonsActivity instance,
      AnimationService animationService) {
    instance.animationService = animationService;
  }

  public static void injectNewsClickListener(PersonsActivity instance,
      NewsClickListener newsClickListener) {
    instance.newsClickListener = newsClickListener;
  }

  public static void injectMenuClickedListener(PersonsActivity instance,
      MenuClickListener menuClickedListener) {
    instance.menuClickedListener = menuClickedListener;
  }
}
