/*
 * Chat screen contract. Messages arrive as a page to show, an older page placed before the
 * existing ones, or a full replacement list. Offline, loading, read, member and typing indicators
 * are set alongside. The view also clears chat notifications and hands out the application
 * context.
 */
package solutions.asoftware.presentation.view.dedicated.chat;

import android.content.Context;

import java.util.List;

import solutions.asoftware.domain.entity.chat.ChatMessage;
import solutions.asoftware.presentation.view.PresenterView;

public interface ChatView extends PresenterView {

    void populateMessages(List<ChatMessage> messages);

    void populateMessagesBefore(List<ChatMessage> messages);

    void repopulateChatMessages(List<ChatMessage> messages);
    
    void displayOfflineState(boolean offline);

    void displayLoadingState(boolean loading);

    void notifyMessagesMarkedRead();

    void clearNotifications();

    Context getApplicationContext();

    void notifyMessagesWereRead();

    void populateChatMembers(String chatMembers, boolean animated);

    /**
     * The second flag tells whether more than one member is typing; username is the first of them.
     */
    void populateTypingStatus(boolean typing, boolean many, String username);
}
