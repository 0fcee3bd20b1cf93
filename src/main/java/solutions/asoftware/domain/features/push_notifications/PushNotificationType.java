/*
 * Kinds of push notification, and UNKNOWN covers any unrecognized event-type value.
 */
package solutions.asoftware.domain.features.push_notifications;

public enum PushNotificationType {
    ORDER_ASSIGNED,
    ORDER_UNASSIGNED,
    CHECKPOINT_ADDED,
    CHECKPOINT_REMOVED,
    CHECKPOINTS_REARRANGED,
    CHECKPOINT_UPDATED,
    CHAT_MESSAGE,
    UNKNOWN
}
