package solutions.asoftware.presentation.view.dedicated.chat;

import android.content.Context;

import java.util.List;

import solutions.asoftware.domain.entity.chat.ChatMessage;
import solutions.asoftware.presentation.view.PresenterView;

/**
 * Chat screen. It has three ways to fill the message list and two read notifications.
 */
public interface ChatView extends PresenterView {

    void populateMessages(List<ChatMessage> messages);

    void populateMessagesBefore(List<ChatMessage> messages);

    void repopulateChatMessages(List<ChatMessage> messages);
    
    void displayOfflineState(boolean offline);

    void displayLoadingState(boolean isNetworkAvailable);

    void notifyMessagesMarkedRead();

    void clearNotifications();

    /**
     * Gives the presenter an application context from the view.
     */
    Context getApplicationContext();

    void notifyMessagesWereRead();

    void populateChatMembers(String chatMembers, boolean countInBrackets);

    /**
     * The first flag tells whether the network is available when the typing status is shown.
     */
    void populateTypingStatus(boolean isNetworkAvailable, boolean masters, String username);
}
