/*
 * Base for the app's Robolectric tests. It starts one BackendStub per test class and writes the
 * backend's URLs into system properties. It resets the device settings before each test and tears
 * down any activity a test launched. Tests link the device to a phone number on the backend,
 * launch MasterActivity, and then use waitFor to run the main looper until the UI reaches an
 * expected state. The other helpers find the current screen, its tab pages, list rows and dialogs,
 * and feed in clicks, permission answers and push messages.
 */
package solutions.asoftware.e_freight;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendStub;
import solutions.asoftware.e_freight.activities.MasterActivity;
import solutions.asoftware.e_freight.features.fcm.PushNotificationService;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as it runs on a device, against the backend stand-in on this machine: a device with
 * Play services, location on in high accuracy, and its own id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public abstract class AppTest {
    protected static final String DEVICE_ID = "device-4711";
    protected static final String FULL_ACCESS_PHONE = "+48600100200";
    protected static final String GPS_ONLY_PHONE = "+48600300400";

    protected static BackendStub backend;
    protected ActivityController<MasterActivity> controller;
    protected MasterActivity activity;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Both URLs are set at class setup, before any test launches the activity.
        backend = new BackendStub(0, 0);
        System.setProperty("efreight.backend_url", backend.url());
        System.setProperty("efreight.tracking_url", backend.trackingUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUpDevice() {
        // Reset before every test because tests change these values, for example by switching
        // location off. Each test starts on a device with Play services reported available.
        ShadowPlayServices.status = ConnectionResult.SUCCESS;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    @After
    public void tearDown() {
        // Null when a test never launched an activity. Otherwise the activity is driven through
        // pause, stop and destroy, in that order.
        if (controller != null) controller.pause().stop().destroy();
    }

    protected void grantLocationAndPhone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    protected MasterActivity launch() {
        // setup() runs the activity through creation, start and resume, so the returned activity
        // is already visible.
        controller = Robolectric.buildActivity(MasterActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** Lets the main looper and the app's IO threads run until the condition holds. */
    protected void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds in total. The condition is checked after each idle of the
        // main looper, so it is evaluated at least once. It returns at once, without sleeping, if
        // the condition already holds. The 20 ms sleep gives background threads time to post their
        // results.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the driver in as a fleet manager would: this device linked, permissions granted. */
    protected void signedIn(String phoneNumber) {
        // The link is made before launch, and the permissions are granted up front, so the app
        // finds the device linked and the permissions already granted when it starts.
        backend.link(DEVICE_ID, phoneNumber);
        grantLocationAndPhone();
        launch();
    }

    /** Signs the driver in and opens the app as a tap on an agenda notification does. */
    protected void signedInFromAgendaNotification(String phoneNumber) {
        backend.link(DEVICE_ID, phoneNumber);
        grantLocationAndPhone();
        // Same as signedIn, but launches with the agenda notification extra set to true.
        controller = Robolectric.buildActivity(MasterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MasterActivity.class).putExtra("from_notification_agenda", true)).setup();
        activity = controller.get();
    }

    protected void click(int id) {
        View view = activity.findViewById(id);
        // Falls back to the current screen's view when the id is not in the activity's hierarchy;
        // a view found in neither throws a NullPointerException.
        if (view == null) view = screen().getView().findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Answers the last permission request as the user would. */
    protected void answerPermissions(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Gives one result per requested permission, all granted or all denied. Granted
        // permissions are also recorded on the application shadow, so later checks agree with the
        // answer. A request must already have been made, or request is null.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[i]);
        }
        // Delivered straight to the activity, as the system does once the user answers.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    protected Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A page of the main tabs, or the screen itself. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T page(Class<T> type) {
        // The screen itself wins over its children. Otherwise the first child fragment of the
        // wanted type is returned, or null when none matches yet, which the waitFor conditions
        // rely on.
        if (type.isInstance(screen())) return (T) screen();
        for (Fragment fragment : screen().getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
        }
        return null;
    }

    /** The text of a view found in a list row, as it is shown. */
    protected String rowText(RecyclerView list, int position, int id) {
        // Measuring and laying out the list makes RecyclerView bind rows, so
        // findViewHolderForAdapterPosition returns a holder. Only rows that fit in the 1080 by
        // 4000 pixel area get one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Delivers a push message with this data, as the push service of the device does. */
    protected void push(String... keysAndValues) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushNotificationService.class);
        // Arguments are read as key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        // The service is created and started with flags 0 and start id 1, then the main looper
        // runs any work it posted.
        Robolectric.buildService(PushNotificationService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment screen() {
        // The fragment in the master container counts as the current screen; waitForScreen polls
        // it until it is of the wanted type.
        return activity.getSupportFragmentManager().findFragmentById(R.id.master_fragment_container);
    }

    protected void waitForScreen(Class<? extends Fragment> screen) {
        waitFor(() -> screen.isInstance(screen()));
    }
}
