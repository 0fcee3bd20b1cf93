/*
 * Robolectric tests of the sign-in flows against the in-memory backend: a linked device skipping
 * straight to the main tabs, unrecoverable Play services ending the app, and an unlinked device
 * going through boarding, permissions, phone entry and activation, including a wrong code and a
 * resend. Further tests cover phone validation, denied location sent to app settings, the
 * device-not-linked screen and the drawer's driver details. Most tests wait on screens and dialogs
 * rather than asserting at once, since the flows complete asynchronously. openEnterPhone grants
 * location and phone before launch, so only one permission round remains on the way to phone
 * entry.
 */
package solutions.asoftware.e_freight;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import solutions.asoftware.e_freight.fragments.dedicated.TabsFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.BoardingFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.ConfirmActivationFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.DeviceNotLinkedFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.EnterPhoneFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.LocationPermissionsDeniedFragment;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    @Test
    public void splashSignsInALinkedDeviceSendsItsPushTokenAndOpensTheMainScreen() {
        signedIn(FULL_ACCESS_PHONE);
        waitForScreen(TabsFragment.class);
        // A linked device must have sent its push token, stored under DEVICE_ID, during sign-in.
        assertNotNull(backend.pushTokens.get(DEVICE_ID));
    }

    @Test
    public void playServicesThatCannotBeRecoveredCloseTheApp() {
        // Set before launch so the status check at start sees DEVELOPER_ERROR; the dialog's
        // positive button must then finish the activity.
        ShadowPlayServices.status = ConnectionResult.DEVELOPER_ERROR;
        launch();
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        assertEquals(activity.getString(R.string.splash_location_services_unrecoverable), dialogText(android.R.id.message));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
    }

    @Test
    public void anUnlinkedDeviceGoesThroughBoardingPhoneAndActivationCodeToTheMainScreen() {
        launch();
        waitForScreen(BoardingFragment.class);
        click(R.id.tv_boarding_accept);
        // Two permission requests are answered here, while openEnterPhone, which grants location
        // and phone up front, answers only one.
        answerPermissions(true);
        answerPermissions(true);
        waitForScreen(EnterPhoneFragment.class);

        type(R.id.enter_phone_phone_input, FULL_ACCESS_PHONE);
        click(R.id.enter_phone_button_accept);
        waitForScreen(ConfirmActivationFragment.class);
        String code = backend.activationCode(FULL_ACCESS_PHONE);

        // Picks a code sure to differ from the real one: "1111" if the real code is "0000", else
        // "0000", so activation must fail.
        type(R.id.confirmation_code_input, code.equals("0000") ? "1111" : "0000");
        click(R.id.confirmation_code_button_accept);
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        assertEquals(activity.getString(R.string.confirmation_code_activation_failed_message), dialogText(android.R.id.message));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Counted before the resend, so the wait passes only on a new text message; the new code
        // is then read from the backend.
        int texts = backend.textMessages.size();
        click(R.id.confirmation_code_button_resend);
        waitFor(() -> backend.textMessages.size() > texts);
        type(R.id.confirmation_code_input, backend.activationCode(FULL_ACCESS_PHONE));
        click(R.id.confirmation_code_button_accept);
        waitForScreen(TabsFragment.class);
    }

    /** A device with its permissions granted, on phone entry. */
    private void openEnterPhone() {
        grantLocationAndPhone();
        launch();
        waitForScreen(BoardingFragment.class);
        click(R.id.tv_boarding_accept);
        answerPermissions(true);
        waitForScreen(EnterPhoneFragment.class);
    }

    @Test
    public void aResendForANumberTheBackendNoLongerKnowsShowsTheActivationError() throws Exception {
        openEnterPhone();
        type(R.id.enter_phone_phone_input, FULL_ACCESS_PHONE);
        click(R.id.enter_phone_button_accept);
        waitForScreen(ConfirmActivationFragment.class);

        // The number is taken off the fleet after its first code was sent.
        Field presenter = ConfirmActivationFragment.class.getDeclaredField("confirmActivationPresenter");
        presenter.setAccessible(true);
        Field navigator = BasePresenter.class.getDeclaredField("screenNavigator");
        navigator.setAccessible(true);
        ((ScreenNavigator) navigator.get(presenter.get(screen()))).openConfirmActivation("+48999999999");
        waitFor(() -> screen() instanceof ConfirmActivationFragment && screen().isResumed());
        click(R.id.confirmation_code_button_resend);
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        // Resending for that number must show the same activation-failed dialog as a wrong code.
        assertEquals(activity.getString(R.string.confirmation_code_activation_failed_message), dialogText(android.R.id.message));
    }

    @Test
    public void enterPhoneRefusesEmptyMalformedAndUnknownNumbers() {
        openEnterPhone();
        TextInputLayout container = activity.findViewById(R.id.enter_phone_phone_input_container);

        // An empty number must set the required error on the input container.
        type(R.id.enter_phone_phone_input, "");
        click(R.id.enter_phone_button_accept);
        assertEquals(activity.getString(R.string.enter_phone_validation_required), container.getError());

        // A number without the leading + and country code must set the invalid-number error.
        type(R.id.enter_phone_phone_input, "600100200");
        click(R.id.enter_phone_button_accept);
        assertEquals(activity.getString(R.string.enter_phone_validation_invalid_number), container.getError());

        // A well-formed number the backend rejects must show the contact-fleet-manager dialog and
        // leave phone entry in place.
        type(R.id.enter_phone_phone_input, "+48999999999");
        click(R.id.enter_phone_button_accept);
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        assertEquals(activity.getString(R.string.enter_phone_contact_fleet_manager), dialogText(android.R.id.message));
        assertTrue(screen() instanceof EnterPhoneFragment);
    }

    @Test
    public void deniedLocationLeadsToTheAppSettingsAndGrantingItThereGoesOnWithSignIn() {
        launch();
        waitForScreen(BoardingFragment.class);
        click(R.id.tv_boarding_accept);
        // Denying the request leads to the denied screen, whose button must open the app details
        // settings.
        answerPermissions(false);
        waitForScreen(LocationPermissionsDeniedFragment.class);
        click(R.id.tv_app_settings);
        Intent intent = nextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());

        // Granting location through the shadow and cycling the activity acts like a return from
        // settings; one more permission round then reaches phone entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        controller.pause().stop().restart().start().resume();
        waitForScreen(BoardingFragment.class);
        click(R.id.tv_boarding_accept);
        answerPermissions(true);
        waitForScreen(EnterPhoneFragment.class);
    }

    @Test
    public void deviceNotLinkedShowsAndSharesTheDeviceIdAndRetries() {
        launch();
        // The screen is put in place directly with commitNow, since launch alone does not lead to
        // it here.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.master_fragment_container, new DeviceNotLinkedFragment()).commitNow();
        waitFor(() -> screen().isResumed());
        // The call-to-action text must contain DEVICE_ID.
        assertTrue(((TextView) activity.findViewById(R.id.device_not_linked_call_to_action)).getText().toString().contains(DEVICE_ID));

        click(R.id.tv_share_device_id);
        Intent chooser = nextStartedActivity();
        // Share opens a chooser; the wrapped ACTION_SEND intent must carry DEVICE_ID in its text,
        // and retry must lead back to boarding.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(DEVICE_ID));

        click(R.id.tv_device_not_linked_retry);
        waitForScreen(BoardingFragment.class);
    }

    @Test
    public void drawerShowsTheSignedInDriver() {
        signedIn(FULL_ACCESS_PHONE);
        waitForScreen(TabsFragment.class);
        waitFor(() -> activity.findViewById(R.id.drawer_driver_name_label) != null);
        // The drawer must show the expected driver name, phone number and plate for
        // FULL_ACCESS_PHONE.
        assertEquals("Jan Kowalski", ((TextView) activity.findViewById(R.id.drawer_driver_name_label)).getText().toString());
        assertEquals(FULL_ACCESS_PHONE, ((TextView) activity.findViewById(R.id.drawer_phone_number_label)).getText().toString());
        assertEquals("WX 1234A", ((TextView) activity.findViewById(R.id.drawer_plate_number_label)).getText().toString());
    }
}
