/*
 * Sets MenuClickListener's package-private animationService field. injectMembers takes a new value
 * from the provider on each call; the static injectAnimationService takes a ready value and is
 * what DaggerAppComponent calls.
 */
package com.lorbevex.listener.click;

import com.lorbevex.service.AnimationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuClickListener_MembersInjector implements MembersInjector<MenuClickListener> {
  private final Provider<AnimationService> animationServiceProvider;

  public MenuClickListener_MembersInjector(Provider<AnimationService> animationServiceProvider) {
    this.animationServiceProvider = animationServiceProvider;
  }

  public static MembersInjector<MenuClickListener> create(
      Provider<AnimationService> animationServiceProvider) {
    return new MenuClickListener_MembersInjector(animationServiceProvider);
  }

  @Override
  public void injectMembers(MenuClickListener instance) {
    injectAnimationService(instance, animationServiceProvider.get());
  }

  public static void injectAnimationService(MenuClickListener instance,
      AnimationService animationService) {
    // Writes the field directly with no null check, which works because this class shares
    // MenuClickListener's package.
    instance.animationService = animationService;
  }
}
