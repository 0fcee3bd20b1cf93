/*
 * Dagger members injector for PicturePreviewFragment: in injectMembers it first hands the dialog
 * manager and dialog factory providers to BaseMVPFragment_MembersInjector's static methods, then
 * sets the fragment's own presenter, image cache and threading fields. Because the providers
 * themselves are passed on, this class never writes those first two fields directly.
 */
package solutions.asoftware.e_freight.fragments.dedicated.camera;

import dagger.MembersInjector;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.util.thread.ThreadingUtil;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.PicturePreviewPresenter;

/**
 * Sets the injected fields of a PicturePreviewFragment from its providers.
 */
public final class PicturePreviewFragment_MembersInjector implements MembersInjector<PicturePreviewFragment> {
  /**
   * The first two providers go to the BaseMVPFragment injector; the last three serve fields
   * declared in PicturePreviewFragment.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<PicturePreviewPresenter> picturePreviewPresenterProvider;

  private final Provider<ImageCaptureCache> imageCaptureCacheProvider;

  private final Provider<ThreadingUtil> threadingUtilProvider;

  /**
   * Providers are stored unresolved; no instance is created until injectMembers runs.
   */
  public PicturePreviewFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<PicturePreviewPresenter> picturePreviewPresenterProvider,
      Provider<ImageCaptureCache> imageCaptureCacheProvider,
      Provider<ThreadingUtil> threadingUtilProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.picturePreviewPresenterProvider = picturePreviewPresenterProvider;
    this.imageCaptureCacheProvider = imageCaptureCacheProvider;
    this.threadingUtilProvider = threadingUtilProvider;
  }

  public static MembersInjector<PicturePreviewFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<PicturePreviewPresenter> picturePreviewPresenterProvider,
      Provider<ImageCaptureCache> imageCaptureCacheProvider,
      Provider<ThreadingUtil> threadingUtilProvider) {
    return new PicturePreviewFragment_MembersInjector(dialogManagerProvider, dialogFactoryProvider, picturePreviewPresenterProvider, imageCaptureCacheProvider, threadingUtilProvider);
  }

  @Override
  public void injectMembers(PicturePreviewFragment instance) {
    // A null fragment fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, so those fields are in place before the subclass fields,
    // following the class hierarchy.
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    // Each get call runs once per injection; whether the presenter, cache and threading helper are
    // shared depends on the graph's bindings.
    instance.presenter = picturePreviewPresenterProvider.get();
    instance.imageCaptureCache = imageCaptureCacheProvider.get();
    instance.threadingUtil = threadingUtilProvider.get();
  }
}
