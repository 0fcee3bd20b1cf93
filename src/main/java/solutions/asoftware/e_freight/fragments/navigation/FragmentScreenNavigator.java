/*
 * Maps each screen request from the presentation layer to a fragment switch through
 * FragmentNavigatorHelper, and keeps the values those screens read in the shared NavigationState.
 * A value is stored before the switch, so the new screen can read it through checkpointId,
 * imageUrl, phoneNumber or currentAttachmentType. Top-level screens reset navigation first,
 * clearing the back stack and removing the current fragment. Detail screens such as checkpoint,
 * scanner and preview go on the back stack so that goBack can return from them.
 */
package solutions.asoftware.e_freight.fragments.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import solutions.asoftware.e_freight.fragments.dedicated.TabsFragment;
import solutions.asoftware.e_freight.fragments.dedicated.UpdateRequiredFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.AgendaFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.CheckpointFragment;
import solutions.asoftware.e_freight.fragments.dedicated.attachment.OrderUploadAttachmentFragment;
import solutions.asoftware.e_freight.fragments.dedicated.camera.PicturePreviewFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.BoardingFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.ConfirmActivationFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.EnterPhoneFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.LocationPermissionsDeniedFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.SplashFragment;
import solutions.asoftware.e_freight.fragments.dedicated.scanner.ScannerCameraFragment;
import solutions.asoftware.e_freight.fragments.dedicated.scanner.ScannerCropFragment;
import solutions.asoftware.presentation.presenter.navigation.NavigationState;
import solutions.asoftware.presentation.presenter.navigation.NotificationSource;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public class FragmentScreenNavigator implements ScreenNavigator {

    /**
     * The keys are private, so screens reach these values only through the getter methods of this
     * navigator.
     */
    private static final String KEY_AGENDA_UPDATED = "key_agenda_updated";
    private static final String KEY_CHECKPOINT_ID = "key_checkpoint_id";
    private static final String KEY_ATTACHMENT_TYPE = "key_attachment_type";
    private static final String KEY_IMAGE_URL = "key_image_url";
    private static final String KEY_PHONE_NUMBER = "key_phone_number";
    private static final String KEY_NOTIFICATION_SOURCE = "key_notification_source";

    private final FragmentNavigatorHelper navigatorHelper;
    private final NavigationState navigationState;
    private final Activity activity;

    public FragmentScreenNavigator(FragmentNavigatorHelper navigatorHelper, NavigationState navigationState,
                                   Activity activity) {
        this.navigatorHelper = navigatorHelper;
        this.navigationState = navigationState;
        this.activity = activity;
    }

    @Override
    public void startNavigation(NotificationSource source) {
        // The reset touches only fragments, not NavigationState, so the agenda flag and source
        // stored next survive into the splash screen.
        resetNavigation();

        // Only an agenda source sets the flag. A chat or null source is still stored as the
        // notification source below.
        if (source == NotificationSource.AGENDA) {
            setAgendaUpdated();
        }

        updateNotificationSource(source);

        navigatorHelper.switchToFragment(new SplashFragment());
    }

    @Override
    public void openAgendaScreen() {
        resetNavigation();
        navigatorHelper.switchToFragment(new AgendaFragment());
    }

    @Override
    public void openMainScreen() {
        resetNavigation();
        navigatorHelper.switchToFragment(new TabsFragment());
    }

    @Override
    public void openCheckpoint(String id) {
        // The id is stored before the switch so the checkpoint screen can read it, and the
        // back-stack entry lets goBack return to the previous screen.
        navigationState.put(KEY_CHECKPOINT_ID, id);
        navigatorHelper.switchToFragment(new CheckpointFragment(), true);
    }

    @Override
    public void openAppSettings() {
        Intent intent = new Intent();
        // A package URI built from the app's own package name makes the details settings screen
        // open for this app.
        Uri packageFilterUri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(packageFilterUri);
        activity.startActivity(intent);
    }

    // Authentication
    @Override
    public void openEnterPhone() {
        resetNavigation();
        navigatorHelper.switchToFragment(new EnterPhoneFragment());
    }

    @Override
    public void openConfirmActivation(String number) {
        navigationState.put(KEY_PHONE_NUMBER, number);
        // Unlike the other login screens, this one neither resets navigation nor adds a back-stack
        // entry, so the phone screen is replaced in place and no entry leads back to it.
        navigatorHelper.switchToFragment(new ConfirmActivationFragment());
    }

    @Override
    public void openBoarding() {
        resetNavigation();
        navigatorHelper.switchToFragment(new BoardingFragment());
    }

    @Override
    public void openLocationPermissionsDenied() {
        resetNavigation();
        navigatorHelper.switchToFragment(new LocationPermissionsDeniedFragment());
    }

    @Override
    public void openUpdateRequired() {
        resetNavigation();
        navigatorHelper.switchToFragment(new UpdateRequiredFragment());
    }

    @Override
    public void openScannerCrop() {
        navigatorHelper.switchToFragment(new ScannerCropFragment(), true);
    }

    @Override
    public void openScannerCrop(AttachmentType attachmentType) {
        // The type stays stored after the switch and is kept for later screens such as upload
        // until another call overwrites it.
        navigationState.put(KEY_ATTACHMENT_TYPE, attachmentType);
        openScannerCrop();
    }

    @Override
    public void openPicturePreview(String imagePath) {
        navigationState.put(KEY_IMAGE_URL, imagePath);
        navigatorHelper.switchToFragment(new PicturePreviewFragment(), true);
    }

    @Override
    public void openPicturePreview(String imagePath, AttachmentType attachmentType) {
        navigationState.put(KEY_ATTACHMENT_TYPE, attachmentType);
        openPicturePreview(imagePath);
    }

    @Override
    public void openCameraScanner(AttachmentType attachmentType) {
        navigationState.put(KEY_ATTACHMENT_TYPE, attachmentType);
        navigatorHelper.switchToFragment(new ScannerCameraFragment(), true);
    }

    @Override
    public void goBack() {
        navigatorHelper.popBackStack();
    }

    @Override
    public String checkpointId() {
        return navigationState.get(KEY_CHECKPOINT_ID);
    }

    @Override
    public void setAgendaUpdated() {
        navigationState.put(KEY_AGENDA_UPDATED, true);
    }

    @Override
    public boolean agendaUpdated() {
        // Read with remove set to true, so a set flag is reported once and then reads as null,
        // which maps to false. Calling setAgendaUpdated and then this method twice gives true and
        // then false.
        Boolean wasUpdated = navigationState.get(KEY_AGENDA_UPDATED, true);
        return wasUpdated == null ? false : wasUpdated;
    }

    @Override
    public AttachmentType currentAttachmentType() {
        return navigationState.get(KEY_ATTACHMENT_TYPE);
    }

    @Override
    public void continueToUpload() {
        // The type is read without removal, so it remains for the screens that follow.
        AttachmentType type = navigationState.get(KEY_ATTACHMENT_TYPE);

        // A type must be stored before this call, because switching on a null enum throws
        // NullPointerException. Order opens the upload screen on the back stack, Chat pops back,
        // and any other value leaves navigation unchanged.
        switch (type) {
            case Order:
                navigatorHelper.switchToFragment(new OrderUploadAttachmentFragment(), true);
                break;
            case Chat:
                goBack();
                break;
        }
    }

    @Override
    public String imageUrl() {
        return navigationState.get(KEY_IMAGE_URL);
    }

    @Override
    public String phoneNumber() {
        return navigationState.get(KEY_PHONE_NUMBER);
    }

    @Override
    public NotificationSource notificationSource() {
        // The source is consumed on read: the first call returns the stored source and later calls
        // return null until updateNotificationSource stores another.
        return navigationState.get(KEY_NOTIFICATION_SOURCE, true);
    }

    @Override
    public void updateNotificationSource(NotificationSource source) {
        navigationState.put(KEY_NOTIFICATION_SOURCE, source);
    }

    private void resetNavigation() {
        // The back stack is cleared synchronously before the current fragment is removed, so the
        // next switch starts from an empty stack and an empty container.
        navigatorHelper.clearBackStack();
        navigatorHelper.removeCurrentFragment();
    }
}
