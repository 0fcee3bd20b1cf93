/*
 * Navigation contract that presenters call to open screens. It also exposes values carried between
 * screens, such as an image path, checkpoint id, phone number, attachment type and notification
 * source. BasePresenter uses it to send unauthorized users to boarding and to open the
 * update-required screen.
 */
package solutions.asoftware.presentation.presenter.navigation;

public interface ScreenNavigator {

    void openAgendaScreen();

    void openBoarding();

    void openCheckpoint(String checkpointId);

    void openEnterPhone();

    void openUpdateRequired();

    void openConfirmActivation(String phoneNumber);

    void openCameraScanner(AttachmentType attachmentType);

    void openPicturePreview(String path);

    void openAppSettings();

    void openScannerCrop();

    /**
     * Overload that also takes an attachment type, for images that skip the scanner camera.
     */
    void openScannerCrop(AttachmentType attachmentType);

    void openPicturePreview(String imageSrc, AttachmentType attachmentType);

    void continueToUpload();

    void goBack();

    void openMainScreen();

    String imageUrl();

    String checkpointId();

    String phoneNumber();

    AttachmentType currentAttachmentType();

    /**
     * Where an attachment is headed: an order or a chat.
     */
    enum AttachmentType {
        Order, Chat
    }

    void setAgendaUpdated();

    boolean agendaUpdated();

    void startNavigation(NotificationSource source);

    NotificationSource notificationSource();

    void updateNotificationSource(NotificationSource source);

    void openLocationPermissionsDenied();
}
