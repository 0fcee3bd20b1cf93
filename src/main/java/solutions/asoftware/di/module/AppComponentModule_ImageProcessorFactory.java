/*
 * Adapts AppComponentModule.imageProcessor() to Factory. Each get() asks the module for a new
 * ImageProcessor, which needs no activity, and checkNotNull turns a null result into a
 * NullPointerException with the given message.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.e_freight.features.image_processing.ImageProcessor;

public final class AppComponentModule_ImageProcessorFactory implements Factory<ImageProcessor> {
  private final AppComponentModule module;

  public AppComponentModule_ImageProcessorFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public ImageProcessor get() {
    return Preconditions.checkNotNull(
        module.imageProcessor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageProcessor> create(AppComponentModule module) {
    return new AppComponentModule_ImageProcessorFactory(module);
  }
}
