/*
 * Push notification about an order or checkpoint, carrying its type plus the checkpoint and order
 * ids. The mapper fills these straight from the payload map.
 */
package solutions.asoftware.domain.features.push_notifications.events;

import solutions.asoftware.domain.features.push_notifications.PushNotification;
import solutions.asoftware.domain.features.push_notifications.PushNotificationType;

public class PushEfreightNotification extends PushNotification{

    /**
     * The mapper may store null here when the payload lacks the matching key.
     */
    private String checkpointId;
    private String orderId;

    public PushEfreightNotification(PushNotificationType pushNotificationType, String checkpointId, String orderId) {
        super(pushNotificationType);
        this.checkpointId = checkpointId;
        this.orderId = orderId;
    }

    public String orderId() {
        return this.orderId;
    }

    public String checkpointId() {
        return this.checkpointId;
    }
}
