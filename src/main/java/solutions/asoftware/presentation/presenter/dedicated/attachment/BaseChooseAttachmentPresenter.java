/*
 * Base presenter for screens that let the user attach images and download existing attachments.
 * Camera and scanner capture are gated on camera permission. Picked image paths go to the subclass
 * through onImagePicked, and the scanner is opened through onOpenScanner. Downloading runs in
 * steps: a click asks the view to confirm, confirmation asks the interactor for a download URL,
 * and the DOWNLOAD_URL success event then checks network and storage permission before the URL and
 * name go to the download handler.
 */
package solutions.asoftware.presentation.presenter.dedicated.attachment;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.repository.response.DownloadAttachment;
import solutions.asoftware.presentation.features.file_download.DownloadHandler;
import solutions.asoftware.presentation.features.interaction.InteractionManager;
import solutions.asoftware.presentation.features.permissions.CameraPermissions;
import solutions.asoftware.presentation.features.permissions.PermissionsCallback;
import solutions.asoftware.presentation.features.permissions.StoragePermissions;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.NetworkStateProvider;
import solutions.asoftware.presentation.view.dedicated.AttachmentView;

public abstract class BaseChooseAttachmentPresenter extends BasePresenter<AttachmentView> {

    private final AttachmentInteractor attachmentInteractor;
    private final DownloadHandler downloadHandler;
    private final StoragePermissions storagePermissions;
    private final InteractionManager interactionManager;
    private final NetworkStateProvider networkStateProvider;
    private final CameraPermissions cameraPermissions;

    public BaseChooseAttachmentPresenter(EventDispatcher eventDispatcher,
                                         ScreenNavigator screenNavigator,
                                         AttachmentInteractor attachmentInteractor,
                                         DownloadHandler downloadHandler,
                                         StoragePermissions storagePermissions,
                                         InteractionManager interactionManager,
                                         NetworkStateProvider networkStateProvider,
                                         CameraPermissions cameraPermissions) {
        super(eventDispatcher, screenNavigator);
        this.attachmentInteractor = attachmentInteractor;
        this.downloadHandler = downloadHandler;
        this.storagePermissions = storagePermissions;
        this.interactionManager = interactionManager;
        this.networkStateProvider = networkStateProvider;
        this.cameraPermissions = cameraPermissions;
    }

    /**
     * Clicking an attachment never downloads directly; the view must confirm and then call
     * downloadConfirmed.
     */
    public void onAttachmentClick(Attachment attachment) {
        view.askToConfirmDownload(attachment);
    }

    /**
     * Builds an Attachment from the raw values; the constructor takes the URL first and the name
     * second, the reverse of this method's parameter order.
     */
    public void onAttachmentClick(String name, String url) {
        view.askToConfirmDownload(new Attachment(url, name));
    }

    /**
     * With camera permission already held, capture starts at once; otherwise it starts only from
     * the grant callback, and the captured path reaches onImagePicked either way.
     */
    public void pickCameraImage() {
        if (cameraPermissions.hasCameraPermissions()) {
            interactionManager.captureCameraImage(this::onImagePicked);
        } else {
            cameraPermissions.requestCameraPermissions(
                    new PermissionsCallback() {
                        @Override
                        public void onPermissionsGranted() {
                            // The qualified this is needed because a plain this here would be the
                            // anonymous callback, not the presenter.
                            interactionManager.captureCameraImage(BaseChooseAttachmentPresenter.this::onImagePicked);
                        }

                        @Override
                        public void onPermissionsDenied() {
                        }
                    }
            );
        }
    }

    /**
     * Same permission gate as pickCameraImage, but the scanner itself is opened by the subclass.
     */
    public void pickScannerImage() {
        if (cameraPermissions.hasCameraPermissions()) {
            onOpenScanner();
        } else {
            cameraPermissions.requestCameraPermissions(
                    new PermissionsCallback() {
                        @Override
                        public void onPermissionsGranted() {
                            onOpenScanner();
                        }

                        @Override
                        public void onPermissionsDenied() {
                        }
                    }
            );
        }
    }

    /**
     * The gallery path asks for no permission here and feeds the same onImagePicked hook as the
     * camera.
     */
    public void pickGalleryImage() {
        interactionManager.captureGalleryImage(this::onImagePicked);
    }

    protected abstract void onOpenScanner();

    protected abstract void onImagePicked(String path);

    @Override
    public void onEventSuccess(Event event) {
        // Only the DOWNLOAD_URL result is handled; other event names fall through untouched.
        switch (event.name()) {
            case AttachmentInteractor.DOWNLOAD_URL:
                // The cast relies on this event's result being a DownloadAttachment; any other
                // result type would throw ClassCastException.
                downloadAttachment((DownloadAttachment) event.result());
                break;
        }
    }

    /**
     * Only requests the URL; the actual download starts when the interactor's DOWNLOAD_URL success
     * event reaches onEventSuccess.
     */
    public void downloadConfirmed(Attachment attachment) {
        attachmentInteractor.getDownloadUrl(attachment);
    }

    private void downloadAttachment(DownloadAttachment attachment) {
        // Network is checked before permissions, so with no connection the user is never asked for
        // storage access.
        if (!networkStateProvider.isNetworkAvailable()) {
            view.showNoInternetConnection();
        } else if (storagePermissions.hasWriteStoragePermissions()) {
            doDownload(attachment);
        } else {
            // Without write permission the download waits for the grant; a denial shows a message
            // and nothing is downloaded.
            storagePermissions.requestWriteStoragePermissions(new PermissionsCallback() {
                @Override
                public void onPermissionsGranted() {
                    doDownload(attachment);
                }

                @Override
                public void onPermissionsDenied() {
                    view.showStoragePermissionsDenied();
                }
            });
        }
    }

    private void doDownload(DownloadAttachment attachment) {
        // Uses the URL and name from the interactor's response, not from the Attachment that was
        // clicked.
        downloadHandler.download(attachment.getDownloadUrl(), attachment.getName());
    }
}
