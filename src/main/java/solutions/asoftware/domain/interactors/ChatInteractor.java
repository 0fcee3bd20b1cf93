/*
 * Asynchronous chat operations whose results arrive as events named by the constants below.
 */
package solutions.asoftware.domain.interactors;

import solutions.asoftware.domain.repository.file.FileData;

public interface ChatInteractor {
    String CHAT_INFO_RECEIVED = "chat_info_received";
    String CHAT_ATTACHMENT_ADDED = "chat_attachment_added";

    void requestChatInfo();

    void addAttachment(FileData data, String author);
}
