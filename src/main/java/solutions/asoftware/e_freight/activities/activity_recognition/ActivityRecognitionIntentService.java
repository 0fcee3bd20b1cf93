/*
 * Receives activity recognition results delivered as intents and forwards the type of the most
 * probable detected activity to ActivityRecognitionInteractor. The interactor is injected in
 * onCreate through the application class, so it is set before onHandleIntent runs on the
 * IntentService worker thread.
 */
package solutions.asoftware.e_freight.activities.activity_recognition;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import javax.inject.Inject;

import solutions.asoftware.domain.interactors.ActivityRecognitionInteractor;
import solutions.asoftware.e_freight.ApplicationEx;

public class ActivityRecognitionIntentService extends IntentService {

    @Inject
    ActivityRecognitionInteractor recognitionInteractor;

    public ActivityRecognitionIntentService() {
        super("ActivityRecognitionIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationEx) getApplication()).injectService(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Intents that carry no recognition result are ignored.
        if (ActivityRecognitionResult.hasResult(intent)) {
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            handleDetectedActivities(result.getMostProbableActivity());
        }
    }

    private void handleDetectedActivities(DetectedActivity activity) {
        // Only the activity type code is passed on; the confidence of the detection is dropped.
        recognitionInteractor.updateActivity(activity.getType());
    }
}
