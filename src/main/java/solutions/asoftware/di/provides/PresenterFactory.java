/*
 * Declares one accessor for each screen presenter, grouped by area: the master, drawer and tabs
 * shell, then splash and the blocking screens for denied location permission or a required update.
 * Device boarding and activation follow, then order checkpoints and agenda, document scanning and
 * picture preview, order attachments and chat. Implementations decide how long each instance
 * lives, and callers depend only on these method names.
 */
package solutions.asoftware.di.provides;

import solutions.asoftware.presentation.presenter.dedicated.DrawerPresenter;
import solutions.asoftware.presentation.presenter.dedicated.LocationPermissionsDeniedPresenter;
import solutions.asoftware.presentation.presenter.dedicated.MasterPresenter;
import solutions.asoftware.presentation.presenter.dedicated.PicturePreviewPresenter;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCameraPresenter;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCropPresenter;
import solutions.asoftware.presentation.presenter.dedicated.TabsPresenter;
import solutions.asoftware.presentation.presenter.dedicated.UpdateRequiredPresenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.BoardingPresenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.DeviceNotLinkedPresenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.EnterPhonePresenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.SplashPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatUploadAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaChangePresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.CheckpointPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.ConfirmActivationPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.OrderAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.OrderUploadAttachmentPresenter;

public interface PresenterFactory {

    MasterPresenter masterPresenter();

    DrawerPresenter drawerPresenter();
    TabsPresenter tabsPresenter();

    /**
     * The method name and the returned type differ: callers asking for the auth presenter receive
     * the splash presenter.
     */
    SplashPresenter authPresenter();
    LocationPermissionsDeniedPresenter locationPermissionsDeniedPresenter();
    UpdateRequiredPresenter updateRequiredPresenter();


    BoardingPresenter boardingPresenter();
    EnterPhonePresenter enterPhonePresenter();
    DeviceNotLinkedPresenter deviceNotLinkedPresenter();
    /**
     * Activation confirmation comes from the order package but is listed here with the boarding
     * presenters.
     */
    ConfirmActivationPresenter confirmActivationPresenter();

    CheckpointPresenter checkpointPresenter();

    AgendaPresenter agendaPresenter();



    /**
     * Camera capture and crop presenters for the document scanner, listed as a pair.
     */
    ScannerCameraPresenter scannerCameraPresenter();
    ScannerCropPresenter scannerCropPresenter();

    PicturePreviewPresenter picturePreviewPresenter();

    /**
     * These two names drop the order prefix: uploadDocumentPresenter and attachmentPresenter
     * return the order variants, not the chat ones below.
     */
    OrderUploadAttachmentPresenter uploadDocumentPresenter();
    OrderAttachmentPresenter attachmentPresenter();

    AgendaChangePresenter agendaChangePresenter();

    /**
     * The chat conversation presenter and its own upload and attachment presenters, which are
     * separate types from the order attachment pair.
     */
    ChatPresenter chatPresenter();
    ChatUploadAttachmentPresenter chatUploadAttachmentPresenter();
    ChatAttachmentPresenter chatAttachmentPresenter();
}
