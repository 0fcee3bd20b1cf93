package solutions.asoftware.domain.interactors.impl;

import com.google.android.gms.location.DetectedActivity;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.ActivityRecognitionInteractor;

public class ActivityRecognitionInteractorImpl implements ActivityRecognitionInteractor {

    // Being in a vehicle is treated as driving
    private int activity = DetectedActivity.IN_VEHICLE;

    private final EventDispatcher eventDispatcher;

    public ActivityRecognitionInteractorImpl(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public boolean isDriving() {
        return activity == DetectedActivity.IN_VEHICLE;
    }

    @Override
    public void updateActivity(int activity) {
        // The old value is captured first so a change can be detected after assignment.
        int prevActivity = this.activity;
        this.activity = activity;

        // The initial value is IN_VEHICLE, so a first update to IN_VEHICLE dispatches nothing.
        if (prevActivity != this.activity) {
            this.eventDispatcher.dispatchSuccess(ACTIVITY_CHANGED, activity);
        }
    }
}
