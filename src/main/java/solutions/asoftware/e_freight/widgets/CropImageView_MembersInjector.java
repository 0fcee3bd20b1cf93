/*
 * Fills the imageProcessor field of a CropImageView with a value taken from a Provider, either
 * through injectMembers on an injector built by create or through the static injectImageProcessor
 * helper. Both paths call the Provider's get at injection time, so each injection receives
 * whatever the Provider hands out then.
 */
package solutions.asoftware.e_freight.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.features.image_processing.ImageProcessor;

public final class CropImageView_MembersInjector implements MembersInjector<CropImageView> {
  private final Provider<ImageProcessor> imageProcessorProvider;

  public CropImageView_MembersInjector(Provider<ImageProcessor> imageProcessorProvider) {
    this.imageProcessorProvider = imageProcessorProvider;
  }

  public static MembersInjector<CropImageView> create(
      Provider<ImageProcessor> imageProcessorProvider) {
    return new CropImageView_MembersInjector(imageProcessorProvider);
  }

  @Override
  public void injectMembers(CropImageView instance) {
    // Only this path rejects a null view with its own message; injectImageProcessor writes the
    // field straight away and has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageProcessor = imageProcessorProvider.get();
  }

  public static void injectImageProcessor(
      CropImageView instance, Provider<ImageProcessor> imageProcessorProvider) {
    instance.imageProcessor = imageProcessorProvider.get();
  }
}
