/*
 * Fallback notification with type fixed to UNKNOWN, returned when the payload has neither
 * recognized key.
 */
package solutions.asoftware.domain.features.push_notifications.events;

import solutions.asoftware.domain.features.push_notifications.PushNotification;
import solutions.asoftware.domain.features.push_notifications.PushNotificationType;

public class PushUnknownNotification extends PushNotification {

    public PushUnknownNotification() {
        super(PushNotificationType.UNKNOWN);
    }

}
