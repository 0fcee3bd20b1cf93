package solutions.asoftware.domain.interactors.impl;

import java.util.Map;

import solutions.asoftware.domain.features.push_notifications.PushNotification;
import solutions.asoftware.domain.features.push_notifications.PushNotificationType;
import solutions.asoftware.domain.features.push_notifications.events.PushChatMessageNotification;
import solutions.asoftware.domain.features.push_notifications.events.PushEfreightNotification;
import solutions.asoftware.domain.features.push_notifications.events.PushUnknownNotification;
import solutions.asoftware.domain.interactors.PushNotificationInteractor;

/**
 * Maps a push payload map to a notification object. Payloads with "event-type" become order or
 * checkpoint notifications. Payloads with "twi_body" become chat messages, and anything else is
 * unknown.
 */
public class PushNotificationInteractorImpl implements PushNotificationInteractor {

    public static final String KEY_EVENT_TYPE = "event-type";
    public static final String KEY_CHECKPOINT_ID = "checkpoint-id";
    public static final String KEY_ORDER_ID = "order-id";

    public static final String KEY_TWILIO_BODY = "twi_body";
    public static final String KEY_TWILIO_AUTHOR = "author";

    @Override
    public PushNotification map(Map<String, String> data) {

        // This check comes first, so a payload with both keys is treated as an event notification.
        if (data.containsKey(KEY_EVENT_TYPE)) {
            return efreightNotification(data);
        }

        if (data.containsKey(KEY_TWILIO_BODY)) {
            return twilioChatNotification(data);
        }

        return new PushUnknownNotification();
    }

    private PushNotification efreightNotification(Map<String, String> data) {
        PushNotificationType type;
        try {
            // valueOf matches names exactly, so "ORDER_ASSIGNED" maps to ORDER_ASSIGNED while
            // "order_assigned" or a null value throws and falls back to UNKNOWN.
            type = PushNotificationType.valueOf(
                    data.get(KEY_EVENT_TYPE)
            );
        } catch (Exception e) {
            type = PushNotificationType.UNKNOWN;
        }

        // Either id is null when its key is absent, and the notification is still built.
        String checkpointId = data.get(KEY_CHECKPOINT_ID);
        String orderId = data.get(KEY_ORDER_ID);

        return new PushEfreightNotification(
                type,
                checkpointId,
                orderId
        );
    }

    private PushNotification twilioChatNotification(Map<String, String> data) {
        String body = data.get(KEY_TWILIO_BODY);
        // author is null when the key is missing.
        String author = data.get(KEY_TWILIO_AUTHOR);

        return new PushChatMessageNotification(author, body);
    }
}
