/*
 * Cancels activity recognition updates once the client connects by removing the PendingIntent.
 * Removal works because the base class builds it the same way StartActivityCallback registered it.
 */
package solutions.asoftware.e_freight.activities.activity_recognition;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

public class StopActivityCallback extends GoogleApiClientCallback {

    public StopActivityCallback(Context context, GoogleApiClient googleApiClient) {
        super(context, googleApiClient);
    }

    @Override
    protected void perform() {
        activityRecognitionClient.removeActivityUpdates(pendingIntent);
    }
}
