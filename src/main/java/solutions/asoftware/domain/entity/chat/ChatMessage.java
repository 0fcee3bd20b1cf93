/*
 * Immutable value for one chat message: ids, author, body, timestamp, a numeric index and an
 * optional attachment URL and name. hasAttachment lets callers decide whether to treat the message
 * as carrying a file, using StringUtil emptiness checks on both attachment fields.
 */
package solutions.asoftware.domain.entity.chat;

import org.joda.time.DateTime;

import solutions.asoftware.util.string.StringUtil;

public class ChatMessage {
    private final String id;
    private final String authorId;
    private final String author;
    private final String body;
    private final DateTime timestamp;
    /**
     * A primitive long, so unlike the other fields it can never be null.
     */
    private final long index;
    private final String attachmentUrl;
    private final String attachmentName;

    public ChatMessage(String id, String authorId, String author, String body, DateTime timestamp, long index, String attachmentUrl, String attachmentName) {
        this.id = id;
        this.authorId = authorId;
        this.author = author;
        this.body = body;
        this.timestamp = timestamp;
        this.index = index;
        this.attachmentUrl = attachmentUrl;
        this.attachmentName = attachmentName;
    }

    public String getId() {
        return id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public long getIndex() {
        return index;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    /**
     * True only when both the name and the URL are non-empty according to StringUtil.isEmpty. For
     * example, a URL with an empty name gives false, so a half-filled attachment counts as no
     * attachment.
     */
    public boolean hasAttachment() {
        return !StringUtil.isEmpty(attachmentName)
                && !StringUtil.isEmpty(attachmentUrl);
    }
}
