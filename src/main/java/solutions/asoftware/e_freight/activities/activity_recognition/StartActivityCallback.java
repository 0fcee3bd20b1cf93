/*
 * Requests activity recognition updates once the client connects, delivered to the PendingIntent
 * from the base class.
 */
package solutions.asoftware.e_freight.activities.activity_recognition;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

public class StartActivityCallback extends GoogleApiClientCallback {

    /**
     * Interval in milliseconds: 1000 * 60 * 2 = 120000, which is two minutes.
     */
    private static final long UPDATE_INTERVAL = 1000 * 60 * 2;

    public StartActivityCallback(Context context, GoogleApiClient googleApiClient) {
        super(context, googleApiClient);
    }

    @Override
    protected void perform() {
        activityRecognitionClient.requestActivityUpdates(UPDATE_INTERVAL, pendingIntent);
    }
}
