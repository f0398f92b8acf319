/*
 * Dagger factory for AnimationService: get() delegates to the static provideAnimationService,
 * which calls the module method and fails with the given message if it returns null. Because the
 * module method is unscoped, each get() call yields a new instance; create is the static way to
 * build the factory around a module.
 */
package com.lorbevex.di;

import com.lorbevex.service.AnimationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAnimationServiceFactory implements Factory<AnimationService> {
  private final AppModule module;

  public AppModule_ProvideAnimationServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnimationService get() {
    return provideAnimationService(module);
  }

  public static AppModule_ProvideAnimationServiceFactory create(AppModule module) {
    return new AppModule_ProvideAnimationServiceFactory(module);
  }

  public static AnimationService provideAnimationService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAnimationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
