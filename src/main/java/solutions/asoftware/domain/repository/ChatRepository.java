package solutions.asoftware.domain.repository;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.domain.repository.payload.AttachmentData;
import solutions.asoftware.domain.repository.response.chat.ChatChannel;
import solutions.asoftware.domain.repository.response.chat.ChatToken;

/**
 * Chat token, the driver's channel, and attachments added to a channel.
 */
public interface ChatRepository {

    ChatToken generateChatToken();

    ChatChannel getDriverChannel();

    Attachment addAttachment(String channelId, AttachmentData data);
}
