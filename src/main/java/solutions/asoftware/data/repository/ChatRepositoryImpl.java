/*
 * Fulfils the chat repository by passing every call unchanged to the chat API client and returning
 * its result. It keeps no state of its own beyond that client.
 */
package solutions.asoftware.data.repository;

import solutions.asoftware.data.api.ChatApiClient;
import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.domain.repository.ChatRepository;
import solutions.asoftware.domain.repository.payload.AttachmentData;
import solutions.asoftware.domain.repository.response.chat.ChatChannel;
import solutions.asoftware.domain.repository.response.chat.ChatToken;

public class ChatRepositoryImpl implements ChatRepository {

    private ChatApiClient chatApiClient;

    public ChatRepositoryImpl(ChatApiClient chatApiClient) {
        this.chatApiClient = chatApiClient;
    }

    @Override
    public ChatToken generateChatToken() {
        return chatApiClient.generateChatToken();
    }

    @Override
    public ChatChannel getDriverChannel() {
        return chatApiClient.getDriverChannel();
    }

    @Override
    public Attachment addAttachment(String channelId, AttachmentData attachmentData) {
        // The attachment goes to the channel named by channelId, and the Attachment the client
        // returns is handed back as is.
        return chatApiClient.addAttachment(channelId, attachmentData);
    }
}
