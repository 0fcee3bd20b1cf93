/*
 * Tracks whether the device is driving, based on updates with activity codes.
 */
package solutions.asoftware.domain.interactors;

public interface ActivityRecognitionInteractor {

    String ACTIVITY_CHANGED = "activity_changed";

    boolean isDriving();

    void updateActivity(int activity);
}
