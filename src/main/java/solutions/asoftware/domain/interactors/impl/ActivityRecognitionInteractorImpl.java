package solutions.asoftware.domain.interactors.impl;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.ActivityRecognitionInteractor;

public class ActivityRecognitionInteractorImpl implements ActivityRecognitionInteractor {

    // Activity type 0 is treated as driving
    private int activity = 0;

    private final EventDispatcher eventDispatcher;

    public ActivityRecognitionInteractorImpl(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public boolean isDriving() {
        return activity == 0;
    }

    @Override
    public void updateActivity(int activity) {
        // The old value is captured first so a change can be detected after assignment.
        int prevActivity = this.activity;
        this.activity = activity;

        // The initial value is 0, so a first update of 0 dispatches nothing.
        if (prevActivity != this.activity) {
            this.eventDispatcher.dispatchSuccess(ACTIVITY_CHANGED, activity);
        }
    }
}
