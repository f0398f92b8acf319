/*
 * Dagger factory for ImageService: get() delegates to the static provideImageService, which calls
 * the module method and fails with the given message on null. Each call yields a new instance,
 * since the module method constructs one every time.
 */
package com.lorbevex.di;

import com.lorbevex.service.ImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideImageServiceFactory implements Factory<ImageService> {
  private final AppModule module;

  public AppModule_ProvideImageServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageService get() {
    return provideImageService(module);
  }

  public static AppModule_ProvideImageServiceFactory create(AppModule module) {
    return new AppModule_ProvideImageServiceFactory(module);
  }

  public static ImageService provideImageService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideImageService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
