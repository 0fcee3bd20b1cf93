/*
 * Converts between Twilio Chat messages and the app's ChatMessage entity. convert copies the SDK
 * fields and reads the display author, attachment URL and attachment name from the message's JSON
 * attributes. messageOptions builds outgoing messages and writes the same three keys into their
 * attributes, so a message sent this way can be read back by convert.
 */
package solutions.asoftware.domain.features.chat.impl.util;

import com.twilio.chat.Message;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import solutions.asoftware.domain.entity.chat.ChatMessage;

public class ChatMessageConverter {

    private static final String KEY_AUTHOR = "author";
    private static final String KEY_ATTACHMENT_URL = "attachmentUrl";
    private static final String KEY_ATTACHMENT_NAME = "attachmentName";

    /**
     * The second argument is the SDK author identity, while the third is the author stored in the
     * attributes. The creation date is wrapped in a Joda DateTime.
     */
    public static ChatMessage convert(Message message) {
        return new ChatMessage(
                message.getSid(),
                message.getAuthor(),
                messageAuthor(message),
                message.getMessageBody(),
                new DateTime(message.getDateCreatedAsDate()),
                message.getMessageIndex(),
                attachmentUrl(message),
                attachmentName(message)
        );
    }

    /**
     * The attachment keys are written only when both name and URL are non-null, so a message given
     * just one of them carries neither. A JSONException from put is swallowed, and the options are
     * built from whatever was written before it.
     */
    public static Message.Options messageOptions(String messageBody, String author, String attachmentName, String attachmentUrl) {
        JSONObject attributes = new JSONObject();
        try {
            attributes.put(KEY_AUTHOR, author);
            if (attachmentName != null && attachmentUrl != null) {
                attributes.put(KEY_ATTACHMENT_NAME, attachmentName);
                attributes.put(KEY_ATTACHMENT_URL, attachmentUrl);
            }
        } catch (JSONException ignored) {
        }
        return Message.options().withBody(messageBody).withAttributes(attributes);
    }

    /**
     * optString gives "" when the key is absent, and a JSONException from reading the attributes
     * also falls back to "", so a missing author never raises an exception here.
     */
    private static String messageAuthor(Message message) {
        try {
            return message.getAttributes().optString(KEY_AUTHOR, "");
        } catch (JSONException ignored) {
        }
        return "";
    }

    /**
     * This uses the same fallback as messageAuthor: a missing key or unreadable attributes give an
     * empty string.
     */
    private static String attachmentUrl(Message message) {
        try {
            return message.getAttributes().optString(KEY_ATTACHMENT_URL, "");
        } catch (JSONException ignored) {
        }
        return "";
    }

    private static String attachmentName(Message message) {
        try {
            return message.getAttributes().optString(KEY_ATTACHMENT_NAME, "");
        } catch (JSONException ignored) {
        }
        return "";
    }
}
