/*
 * Produces ImageCaptureCache by resolving a DateProvider from the injected provider and passing it
 * to AppComponentModule.imageCaptureCache. Both steps run on every get(), and checkNotNull throws
 * a NullPointerException if the module returns null.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.util.date.DateProvider;

public final class AppComponentModule_ImageCaptureCacheFactory implements Factory<ImageCaptureCache> {
  private final AppComponentModule module;

  /**
   * DateProvider has no binding in AppComponentModule, so whatever provider is passed here comes
   * from elsewhere in the graph.
   */
  private final Provider<DateProvider> dateProvider;

  public AppComponentModule_ImageCaptureCacheFactory(
      AppComponentModule module,
      Provider<DateProvider> dateProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
  }

  @Override
  public ImageCaptureCache get() {
    return Preconditions.checkNotNull(
        module.imageCaptureCache(dateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageCaptureCache> create(
      AppComponentModule module,
      Provider<DateProvider> dateProvider) {
    return new AppComponentModule_ImageCaptureCacheFactory(module, dateProvider);
  }
}
