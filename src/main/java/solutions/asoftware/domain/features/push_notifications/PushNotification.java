/*
 * Base push notification that carries only its type, and subclasses add their own payload fields.
 */
package solutions.asoftware.domain.features.push_notifications;

public class PushNotification {

    private PushNotificationType pushNotificationType;

    public PushNotification(PushNotificationType pushNotificationType) {
        this.pushNotificationType = pushNotificationType;
    }

    public PushNotificationType messageType() {
        return this.pushNotificationType;
    }

}
