/*
 * Turns a raw push payload map into a typed PushNotification.
 */
package solutions.asoftware.domain.interactors;

import java.util.Map;

import solutions.asoftware.domain.features.push_notifications.PushNotification;

public interface PushNotificationInteractor {

    String AGENDA_CHANGE = "agenda_change";

    PushNotification map(Map<String, String> data);
}
