/*
 * Robolectric tests of the app's background work: the shared thread pool must run at least three
 * tasks at once, and the location service started after sign-in must post fixes to the in-memory
 * backend and switch providers on charging and on a still activity. It must also stop when
 * location is turned off. Other tests check that pushes arriving while the activity is stopped
 * become notifications whose tap intents route back into the app, and that a refreshed push token
 * reaches the backend. Tracking tests start through trackingStarted, which builds the service from
 * the intent the app itself started, so the service sees the same extras.
 */
package solutions.asoftware.e_freight;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.view.ViewPager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import solutions.asoftware.di.module.DomainSetupModule;
import solutions.asoftware.e_freight.activities.activity_recognition.ActivityRecognitionIntentService;
import solutions.asoftware.e_freight.features.fcm.InstanceIDService;
import solutions.asoftware.e_freight.fragments.dedicated.TabsFragment;
import solutions.asoftware.e_freight.services.LocationService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BackgroundTest extends AppTest {

    /**
     * Looked up on each call; shadowOf on the result exposes the simulated fixes and registered
     * provider requests of the test application.
     */
    private LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * getNextStartedService hands out started services in order, so this fails if sign-in started
     * any other service before the location service. The service is then created and started with
     * flags 0 and start id 1.
     */
    private ServiceController<LocationService> trackingStarted() {
        signedIn(FULL_ACCESS_PHONE);
        waitForScreen(TabsFragment.class);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
    }

    /**
     * Uses the network provider and stamps both the wall clock and the elapsed-realtime clock with
     * their current values, so each fix carries fresh timestamps.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void backgroundWorkIsNotHeldToTwoThreads() throws Exception {
        // Each task counts down running and then blocks on done, so all three must hold a thread
        // at the same moment; with only two threads the third never starts, and await returns
        // false after 5 seconds.
        Executor pool = new DomainSetupModule().threadPool();
        CountDownLatch running = new CountDownLatch(3);
        CountDownLatch done = new CountDownLatch(1);
        for (int i = 0; i < 3; i++) {
            pool.execute(() -> {
                running.countDown();
                try {
                    done.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        assertTrue(running.await(5, TimeUnit.SECONDS));
        // Releases the blocked tasks so the pool threads do not stay parked after the test.
        done.countDown();
    }

    @Test
    public void signedInTrackingSendsEachFixWithTheTruckAndTenant() {
        ServiceController<LocationService> service = trackingStarted();
        // Checks that the service has gone to the foreground with notification id 1340.
        assertEquals(1340, shadowOf(service.get()).getLastForegroundNotificationId());
        // The count is taken first, so fixes posted during sign-in do not affect the waits below.
        int before = backend.trackedLocations.size();
        shadowOf(locationManager()).simulateLocation(fix(52.2297, 21.0122));
        waitFor(() -> backend.trackedLocations.size() == before + 1);
        // Six minutes of main-looper time pass between the two fixes, and the second fix must
        // still be posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        shadowOf(locationManager()).simulateLocation(fix(52.2300, 21.0200));
        waitFor(() -> backend.trackedLocations.size() == before + 2);
        // Index before + 1 is the second fix; its latitude 52.2300 matches 52.23 within 0.001.
        JsonObject last = backend.trackedLocations.get(before + 1);
        assertEquals("truck-1", last.get("truckId").getAsString());
        assertEquals("tenant-1", last.get("tenantId").getAsString());
        assertEquals(52.23, last.getAsJsonObject("point").get("latitude").getAsDouble(), 0.001);
    }

    @Test
    public void powerAndDrivingChangeTheAccuracyAndLocationOffStopsTracking() {
        ServiceController<LocationService> service = trackingStarted();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        // Sent sticky so that any later registration for ACTION_BATTERY_CHANGED receives the
        // charging status right away, as Android does for sticky broadcasts.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // While charging, the service is expected to add a GPS request.
        waitFor(() -> !shadowOf(locationManager()).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        // The result goes under the extra where the activity-recognition result is packed, with
        // STILL at confidence 90.
        Intent recognition = new Intent(RuntimeEnvironment.getApplication(), ActivityRecognitionIntentService.class)
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
                        new ActivityRecognitionResult(new DetectedActivity(DetectedActivity.STILL, 90), System.currentTimeMillis(), SystemClock.elapsedRealtime()));
        Robolectric.buildIntentService(ActivityRecognitionIntentService.class, recognition).create().handleIntent();
        // A still device must drop every GPS request and keep a network one.
        waitFor(() -> shadowOf(locationManager()).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty()
                && !shadowOf(locationManager()).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());

        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        // With location mode off and providers-changed broadcast, the service must stop itself.
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void anOrderPushInTheBackgroundIsNotifiedAndItsTapOpensTheAgenda() {
        signedIn(FULL_ACCESS_PHONE);
        waitForScreen(TabsFragment.class);
        // Pausing and stopping the activity puts the app in the background before the push
        // arrives.
        controller.pause().stop();
        push("event-type", "ORDER_ASSIGNED", "order-id", "order-2");
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(activity.getString(R.string.fcm_order_assigned), shadowOf(notification).getContentText().toString());

        // The saved intent of the notification's PendingIntent is delivered through newIntent, as
        // a tap would, and page 1 of the main pager is expected.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        controller.newIntent(tap).start().resume();
        waitForScreen(TabsFragment.class);
        ViewPager pager = activity.findViewById(R.id.master_main_pager);
        waitFor(() -> pager.getCurrentItem() == 1);
    }

    @Test
    public void aChatPushInTheBackgroundIsNotifiedWithItsAuthorAndItsTapOpensTheChatAfterAnOrderPush() {
        signedIn(FULL_ACCESS_PHONE);
        waitForScreen(TabsFragment.class);
        controller.pause().stop();
        push("twi_body", "Where are you?", "author", "Piotr Dispatcher");
        // The order push comes second, yet notification 0 must still be the chat one, with the
        // author as title and the body as text, and its tap must carry the chat flag but not the
        // agenda flag.
        push("event-type", "ORDER_ASSIGNED", "order-id", "order-2");
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Piotr Dispatcher", shadowOf(notification).getContentTitle().toString());
        assertEquals("Where are you?", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(tap.getBooleanExtra("from_notification_chat", false));
        assertFalse(tap.getBooleanExtra("from_notification_agenda", false));
    }

    @Test
    public void aRefreshedPushTokenReachesTheBackend() {
        signedIn(FULL_ACCESS_PHONE);
        waitForScreen(TabsFragment.class);
        // Cleared so the wait below can only pass on a token sent by the refresh, not by sign-in.
        backend.pushTokens.clear();
        Robolectric.buildService(InstanceIDService.class).create().startCommand(0, 1);
        // Passes once the backend stores, under DEVICE_ID, the token the instance-id API reports
        // now.
        waitFor(() -> FirebaseInstanceId.getInstance().getToken().equals(backend.pushTokens.get(DEVICE_ID)));
        assertFalse(backend.pushTokens.isEmpty());
    }
}
