/*
 * Declares one accessor per domain interactor, so callers get location, activity recognition,
 * chat, session, push notification, trip, attachment and push token interactors from a single
 * place. Whether a call returns a shared or a fresh instance is up to the implementing class.
 */
package solutions.asoftware.di.provides;

import solutions.asoftware.domain.interactors.ActivityRecognitionInteractor;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.interactors.ChatInteractor;
import solutions.asoftware.domain.interactors.LocationInteractor;
import solutions.asoftware.domain.interactors.PushNotificationInteractor;
import solutions.asoftware.domain.interactors.PushTokenInteractor;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.domain.interactors.TripInteractor;

public interface InteractorFactory {

    LocationInteractor locationInteractor();

    ActivityRecognitionInteractor activityRecognitionInteractor();

    ChatInteractor chatInteractor();

    SessionInteractor sessionInteractor();

    /**
     * The method name and the returned type differ: asking for the message interactor yields the
     * push notification interactor.
     */
    PushNotificationInteractor messageInteractor();

    TripInteractor tripInteractor();

    AttachmentInteractor attachmentInteractor();

    PushTokenInteractor pushtokenInteractor();

}
