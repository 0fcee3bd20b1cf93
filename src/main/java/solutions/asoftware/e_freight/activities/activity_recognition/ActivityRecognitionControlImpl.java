/*
 * Starts and stops activity recognition updates through Google Play services. Each start() or
 * stop() call disconnects and drops any client in googleApiClient. It then builds a new client for
 * the ActivityRecognition API, attaches a StartActivityCallback or StopActivityCallback, and
 * connects. The actual request or removal happens later, in that callback's onConnected.
 */
package solutions.asoftware.e_freight.activities.activity_recognition;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;

import solutions.asoftware.presentation.util.ActivityRecognitionControl;

public class ActivityRecognitionControlImpl implements ActivityRecognitionControl {

    private final Context context;
    /**
     * Null before the first start() or stop() and right after disconnectApiClient(); otherwise it
     * holds only the newest client.
     */
    private GoogleApiClient googleApiClient;

    public ActivityRecognitionControlImpl(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        // Disconnect if already connected.
        disconnectApiClient();
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(ActivityRecognition.API)
                .build();
        // Set callbacks and connect client.
        googleApiClient.registerConnectionCallbacks(
                new StartActivityCallback(context, googleApiClient));
        // connect() returns before the connection is up; the callback holds this same client and
        // disconnects it once its work is done.
        googleApiClient.connect();
    }

    @Override
    public void stop() {
        // Disconnect if already connected.
        disconnectApiClient();
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(ActivityRecognition.API)
                .build();
        // Set callbacks and connect client.
        googleApiClient.registerConnectionCallbacks(
                new StopActivityCallback(context, googleApiClient));
        googleApiClient.connect();
    }

    private void disconnectApiClient() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
    }
}
