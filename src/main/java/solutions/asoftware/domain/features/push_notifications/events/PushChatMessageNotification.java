/*
 * Immutable push payload for an incoming chat message; the constructor tags it with the
 * CHAT_MESSAGE type so code handling PushNotification can tell it apart.
 */
package solutions.asoftware.domain.features.push_notifications.events;

import solutions.asoftware.domain.features.push_notifications.PushNotification;
import solutions.asoftware.domain.features.push_notifications.PushNotificationType;

/**
 * A chat message push: its author and text.
 */
public class PushChatMessageNotification extends PushNotification {

    private final String author;
    private final String body;

    public PushChatMessageNotification(String author, String body) {
        // The type is fixed here, so callers cannot build this class with another type.
        super(PushNotificationType.CHAT_MESSAGE);
        this.author = author;
        this.body = body;
    }

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }
}
