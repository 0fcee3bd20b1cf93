/*
 * Specializes the shared choose-attachment presenter for orders. Every collaborator is passed
 * straight to BaseChooseAttachmentPresenter, and the two overridden hooks only decide where the
 * navigator goes next. Both hooks tag the screen with AttachmentType.Order, the value
 * OrderUploadAttachmentPresenter.resume compares against before it prepares an upload.
 */
package solutions.asoftware.presentation.presenter.dedicated.order;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.presentation.features.file_download.DownloadHandler;
import solutions.asoftware.presentation.features.interaction.InteractionManager;
import solutions.asoftware.presentation.features.permissions.CameraPermissions;
import solutions.asoftware.presentation.features.permissions.StoragePermissions;
import solutions.asoftware.presentation.presenter.dedicated.attachment.BaseChooseAttachmentPresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.NetworkStateProvider;

public class OrderAttachmentPresenter extends BaseChooseAttachmentPresenter{

    /**
     * Adds no state of its own and keeps the base class's parameter order, which the matching
     * factory passes positionally.
     */
    @Inject
    public OrderAttachmentPresenter(
            EventDispatcher dispatcher,
            ScreenNavigator navigator,
            AttachmentInteractor attachmentInteractor,
            DownloadHandler downloadHandler,
            StoragePermissions storagePermissions,
            InteractionManager interactionManager,
            NetworkStateProvider networkStateProvider,
            CameraPermissions cameraPermissions) {
        super(dispatcher, navigator, attachmentInteractor, downloadHandler, storagePermissions, interactionManager,
                networkStateProvider, cameraPermissions);
    }

    /**
     * The picked path is not forwarded here; the crop screen reads the temp slot. The type is set
     * so the preview continues to the order upload.
     */
    @Override
    protected void onImagePicked(String imagePath) {
        screenNavigator.openScannerCrop(ScreenNavigator.AttachmentType.Order);
    }

    /**
     * Opens the camera scanner with the same Order type used for picked images, so both entry
     * paths carry one attachment type.
     */
    @Override
    protected void onOpenScanner() {
        screenNavigator.openCameraScanner(ScreenNavigator.AttachmentType.Order);
    }
}
