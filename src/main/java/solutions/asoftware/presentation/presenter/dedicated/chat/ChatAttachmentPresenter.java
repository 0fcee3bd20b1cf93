/*
 * Specialises the shared attachment-choosing presenter for chat. Every dependency goes to the base
 * class, and only the hooks for a picked image and for the scanner are overridden. Each hook opens
 * a screen tagged with the Chat attachment type.
 */
package solutions.asoftware.presentation.presenter.dedicated.chat;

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

public class ChatAttachmentPresenter extends BaseChooseAttachmentPresenter {

    @Inject
    public ChatAttachmentPresenter(EventDispatcher eventDispatcher,
                                   ScreenNavigator screenNavigator,
                                   AttachmentInteractor attachmentInteractor,
                                   DownloadHandler downloadHandler,
                                   StoragePermissions storagePermissions,
                                   InteractionManager interactionManager,
                                   NetworkStateProvider networkStateProvider,
                                   CameraPermissions cameraPermissions) {
        super(eventDispatcher, screenNavigator, attachmentInteractor,
                downloadHandler, storagePermissions, interactionManager, networkStateProvider, cameraPermissions);
    }

    /**
     * The picked image's local URI is forwarded unchanged to the picture preview. The Chat tag is
     * the same value ChatUploadAttachmentPresenter compares with currentAttachmentType before it
     * populates an upload.
     */
    @Override
    protected void onImagePicked(String localUri) {
        screenNavigator.openPicturePreview(localUri, ScreenNavigator.AttachmentType.Chat);
    }

    @Override
    protected void onOpenScanner() {
        screenNavigator.openCameraScanner(ScreenNavigator.AttachmentType.Chat);
    }
}
