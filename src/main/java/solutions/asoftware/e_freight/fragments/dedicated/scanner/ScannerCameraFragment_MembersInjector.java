/*
 * Fills the injected fields of the camera scanner fragment from six providers kept since
 * construction. injectMembers rejects a null instance and sets the base fragment's dialog manager
 * and dialog factory. It then assigns the threading helper, image processor, presenter and both
 * capture-cache fields. The static inject methods each set a single field from a provider passed
 * in, without needing an injector instance.
 */
package solutions.asoftware.e_freight.fragments.dedicated.scanner;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.features.image_processing.ImageProcessor;
import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.util.thread.ThreadingUtil;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCameraPresenter;

public final class ScannerCameraFragment_MembersInjector implements MembersInjector<ScannerCameraFragment> {
    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<DialogFactory> dialogFactoryProvider;

    private final Provider<ThreadingUtil> threadingUtilProvider;

    private final Provider<ImageProcessor> imageProcessorProvider;

    /**
     * Backs two fields, imageCaptureCache and captureCache. injectMembers calls get on it once for
     * each, so whether they end up the same object depends on the provider's scoping.
     */
    private final Provider<ImageCaptureCache> captureCacheAndImageCaptureCacheProvider;

    private final Provider<ScannerCameraPresenter> presenterProvider;

    public ScannerCameraFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
            Provider<DialogFactory> dialogFactoryProvider, Provider<ThreadingUtil> threadingUtilProvider,
            Provider<ImageProcessor> imageProcessorProvider,
            Provider<ImageCaptureCache> captureCacheAndImageCaptureCacheProvider,
            Provider<ScannerCameraPresenter> presenterProvider) {
        this.dialogManagerProvider = dialogManagerProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.threadingUtilProvider = threadingUtilProvider;
        this.imageProcessorProvider = imageProcessorProvider;
        this.captureCacheAndImageCaptureCacheProvider = captureCacheAndImageCaptureCacheProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory returning a new injector over the same six providers, in the same order as
     * the constructor.
     */
    public static MembersInjector<ScannerCameraFragment> create(Provider<DialogManager> dialogManagerProvider,
            Provider<DialogFactory> dialogFactoryProvider, Provider<ThreadingUtil> threadingUtilProvider,
            Provider<ImageProcessor> imageProcessorProvider,
            Provider<ImageCaptureCache> captureCacheAndImageCaptureCacheProvider,
            Provider<ScannerCameraPresenter> presenterProvider) {
        return new ScannerCameraFragment_MembersInjector(dialogManagerProvider, dialogFactoryProvider,
                threadingUtilProvider, imageProcessorProvider, captureCacheAndImageCaptureCacheProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(ScannerCameraFragment instance) {
        // Fails fast with NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The dialog fields are set through BaseMVPFragment_MembersInjector's static helpers,
        // which are handed the provider rather than a value.
        BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
        BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
        // Each get call happens at injection time, so the fragment holds the provided objects, not
        // the providers.
        instance.threadingUtil = threadingUtilProvider.get();
        instance.imageProcessor = imageProcessorProvider.get();
        instance.imageCaptureCache = captureCacheAndImageCaptureCacheProvider.get();
        instance.presenter = presenterProvider.get();
        instance.captureCache = captureCacheAndImageCaptureCacheProvider.get();
    }

    /**
     * Sets only threadingUtil, leaving every other field as it is.
     */
    public static void injectThreadingUtil(ScannerCameraFragment instance,
            Provider<ThreadingUtil> threadingUtilProvider) {
        instance.threadingUtil = threadingUtilProvider.get();
    }

    /**
     * Like the other static helpers, it calls get on the provider once and stores the result.
     */
    public static void injectImageProcessor(ScannerCameraFragment instance,
            Provider<ImageProcessor> imageProcessorProvider) {
        instance.imageProcessor = imageProcessorProvider.get();
    }

    public static void injectImageCaptureCache(ScannerCameraFragment instance,
            Provider<ImageCaptureCache> imageCaptureCacheProvider) {
        instance.imageCaptureCache = imageCaptureCacheProvider.get();
    }

    public static void injectPresenter(ScannerCameraFragment instance,
            Provider<ScannerCameraPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    /**
     * Takes any ImageCaptureCache provider, so used alone it can give captureCache a source other
     * than the one imageCaptureCache gets.
     */
    public static void injectCaptureCache(ScannerCameraFragment instance,
            Provider<ImageCaptureCache> captureCacheProvider) {
        instance.captureCache = captureCacheProvider.get();
    }
}
