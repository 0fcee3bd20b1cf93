/*
 * Fetches chat credentials and the driver channel, and adds file attachments to that channel.
 * requestChatInfo must complete first, because addAttachment reads the channel id from the
 * ChatInfo it stores.
 */
package solutions.asoftware.domain.interactors.impl;

import solutions.asoftware.domain.entity.chat.ChatInfo;
import solutions.asoftware.domain.interactors.ChatInteractor;
import solutions.asoftware.domain.interactors.execution.Command;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;
import solutions.asoftware.domain.repository.ChatRepository;
import solutions.asoftware.domain.repository.file.FileData;
import solutions.asoftware.domain.repository.payload.AttachmentData;
import solutions.asoftware.domain.repository.response.chat.ChatChannel;
import solutions.asoftware.domain.repository.response.chat.ChatToken;

public class ChatInteractorImpl implements ChatInteractor {

    private final CommandExecutor commandExecutor;
    private final ChatRepository chatRepository;
    /**
     * Set on the pool thread by requestChatInfo and read by addAttachment.
     */
    private ChatInfo chatInfo;


    public ChatInteractorImpl(CommandExecutor commandExecutor, ChatRepository chatRepository) {
        this.commandExecutor = commandExecutor;
        this.chatRepository = chatRepository;
    }

    @Override
    public void requestChatInfo() {
        // With no params the id is just the event name, so overlapping requests collapse into one.
        commandExecutor.execute(new Command<>(CHAT_INFO_RECEIVED, () -> {
            // If either repository call throws, chatInfo keeps its previous value and a failure
            // event is dispatched.
            ChatToken chatToken = chatRepository.generateChatToken();
            ChatChannel driverChannel = chatRepository.getDriverChannel();
            chatInfo = new ChatInfo(
                    chatToken.getToken(),
                    chatToken.getIdentity(),
                    driverChannel.getId(),
                    driverChannel.getUniqueName()
            );
            return chatInfo;
        }));
    }

    @Override
    public void addAttachment(FileData data, String author) {
        commandExecutor.execute(new Command<>(CHAT_ATTACHMENT_ADDED, () -> {
            // The URL is the base URI concatenated with the blob name, so "files/" and "a.jpg"
            // give "files/a.jpg".
            AttachmentData attachmentData = new AttachmentData(
                    data.getBaseUri() + data.blobName(),
                    data.fileName(),
                    data.mimeType().toString(),
                    author,
                    data.timestampTaken()
            );
            // chatInfo is null until requestChatInfo succeeds.
            return chatRepository.addAttachment(chatInfo.getChannelId(), attachmentData);
        }, data.file(), author));
    }
}
