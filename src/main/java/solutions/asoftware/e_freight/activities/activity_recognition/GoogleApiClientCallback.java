/*
 * Base connection callback that runs one activity recognition action once a GoogleApiClient
 * connects. The final onConnected fixes the order: it builds a PendingIntent aimed at
 * ActivityRecognitionIntentService, gets an ActivityRecognitionClient, runs the subclass's
 * perform(), then disconnects the given client. The pendingIntent and activityRecognitionClient
 * fields are set only inside onConnected, so perform() relies on that sequence.
 */
package solutions.asoftware.e_freight.activities.activity_recognition;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;

public abstract class GoogleApiClientCallback implements GoogleApiClient.ConnectionCallbacks {

    private final Context context;
    private final GoogleApiClient googleApiClient;
    protected PendingIntent pendingIntent;
    protected ActivityRecognitionClient activityRecognitionClient;

    public GoogleApiClientCallback(Context context, GoogleApiClient googleApiClient) {
        this.context = context;
        this.googleApiClient = googleApiClient;
    }

    @CallSuper
    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        preparePendingIntent();
        prepareRecognitionClient();
        perform();
        disconnect();
    }

    @Override
    public void onConnectionSuspended(int cause) {}

    protected abstract void perform();

    private void disconnect() {
        googleApiClient.disconnect();
    }

    private void prepareRecognitionClient() {
        activityRecognitionClient = ActivityRecognition.getClient(context);
    }

    private void preparePendingIntent() {
        Intent intent = new Intent(context, ActivityRecognitionIntentService.class);
        // Request code 0 and the same target intent make start and stop produce equal
        // PendingIntents, so a removal matches the earlier request; FLAG_UPDATE_CURRENT reuses the
        // existing one.
        pendingIntent = PendingIntent.getService(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
