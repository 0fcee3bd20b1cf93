/*
 * Builds InteractionManager by getting an ImageCaptureCache from the injected provider and handing
 * it to AppComponentModule.interactionManager. The lookup and the module call repeat on every
 * get(), so the cache is shared only if the provider itself returns a shared instance.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.presentation.features.interaction.InteractionManager;

public final class AppComponentModule_InteractionManagerFactory implements Factory<InteractionManager> {
  private final AppComponentModule module;

  /**
   * In this graph, backed by the module's imageCaptureCache binding, which in turn needs a
   * DateProvider.
   */
  private final Provider<ImageCaptureCache> captureCacheProvider;

  public AppComponentModule_InteractionManagerFactory(
      AppComponentModule module,
      Provider<ImageCaptureCache> captureCacheProvider) {
    this.module = module;
    this.captureCacheProvider = captureCacheProvider;
  }

  @Override
  public InteractionManager get() {
    // A null AndroidInteractionManager from the module makes checkNotNull throw a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.interactionManager(captureCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractionManager> create(
      AppComponentModule module,
      Provider<ImageCaptureCache> captureCacheProvider) {
    return new AppComponentModule_InteractionManagerFactory(module, captureCacheProvider);
  }
}
