/*
 * Fills the injected fields of the crop scanner fragment from six providers kept since
 * construction. injectMembers rejects a null instance and sets the base fragment's dialog manager
 * and dialog factory through BaseMVPFragment_MembersInjector. It then assigns the presenter, image
 * processor, capture cache and thread executor, calling get once per field. The static inject
 * methods set a single field from a provider passed in, for use without an injector instance.
 */
package solutions.asoftware.e_freight.fragments.dedicated.scanner;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.domain.interactors.execution.ThreadExecutor;
import solutions.asoftware.e_freight.features.image_processing.ImageProcessor;
import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCropPresenter;

public final class ScannerCropFragment_MembersInjector implements MembersInjector<ScannerCropFragment> {
    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<DialogFactory> dialogFactoryProvider;

    private final Provider<ScannerCropPresenter> scannerCropPresenterProvider;

    private final Provider<ImageProcessor> imageProcessorProvider;

    private final Provider<ImageCaptureCache> captureCacheProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    public ScannerCropFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
            Provider<DialogFactory> dialogFactoryProvider, Provider<ScannerCropPresenter> scannerCropPresenterProvider,
            Provider<ImageProcessor> imageProcessorProvider, Provider<ImageCaptureCache> captureCacheProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        this.dialogManagerProvider = dialogManagerProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.scannerCropPresenterProvider = scannerCropPresenterProvider;
        this.imageProcessorProvider = imageProcessorProvider;
        this.captureCacheProvider = captureCacheProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<ScannerCropFragment> create(Provider<DialogManager> dialogManagerProvider,
            Provider<DialogFactory> dialogFactoryProvider, Provider<ScannerCropPresenter> scannerCropPresenterProvider,
            Provider<ImageProcessor> imageProcessorProvider, Provider<ImageCaptureCache> captureCacheProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        return new ScannerCropFragment_MembersInjector(dialogManagerProvider, dialogFactoryProvider,
                scannerCropPresenterProvider, imageProcessorProvider, captureCacheProvider, threadExecutorProvider);
    }

    @Override
    public void injectMembers(ScannerCropFragment instance) {
        // A null instance fails with NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class dialog fields are filled before this fragment's own, by handing the providers
        // to the base injector's static helpers.
        BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
        BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
        // get is called at injection time, so each field holds the provided object, not its
        // provider; a new injection replaces it.
        instance.scannerCropPresenter = scannerCropPresenterProvider.get();
        instance.imageProcessor = imageProcessorProvider.get();
        instance.captureCache = captureCacheProvider.get();
        // threadExecutor is what cropImage uses to move work between the IO and UI threads.
        instance.threadExecutor = threadExecutorProvider.get();
    }

    /**
     * Sets only scannerCropPresenter, leaving the other fields untouched.
     */
    public static void injectScannerCropPresenter(ScannerCropFragment instance,
            Provider<ScannerCropPresenter> scannerCropPresenterProvider) {
        instance.scannerCropPresenter = scannerCropPresenterProvider.get();
    }

    public static void injectImageProcessor(ScannerCropFragment instance,
            Provider<ImageProcessor> imageProcessorProvider) {
        instance.imageProcessor = imageProcessorProvider.get();
    }

    /**
     * Used alone, this lets captureCache be set from any ImageCaptureCache provider.
     */
    public static void injectCaptureCache(ScannerCropFragment instance,
            Provider<ImageCaptureCache> captureCacheProvider) {
        instance.captureCache = captureCacheProvider.get();
    }

    /**
     * Like the other helpers, calls get once and stores the result.
     */
    public static void injectThreadExecutor(ScannerCropFragment instance,
            Provider<ThreadExecutor> threadExecutorProvider) {
        instance.threadExecutor = threadExecutorProvider.get();
    }
}
