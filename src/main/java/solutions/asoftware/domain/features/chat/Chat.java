/*
 * Declares the operations of a chat feature: initialization with an Android Context and a host
 * URL, status queries, message and member lists, and requests to load, send and mark messages.
 * Like all interface fields, the string constants are implicitly public static final.
 */
package solutions.asoftware.domain.features.chat;

import android.content.Context;

import java.util.List;

import solutions.asoftware.domain.entity.chat.ChatMember;
import solutions.asoftware.domain.entity.chat.ChatMessage;

public interface Chat {
    String CHAT_MESSAGES_RECEIVED = "chat_new_message_received";
    String CHAT_PREVIOUS_MESSAGES_LOADED = "chat_previous_messages_loaded";
    String CHAT_MESSAGE_MARKED_READ = "chat_message_marked_read";
    String CHAT_MEMBERS_RECEIVED = "chat_members_received";
    String CHAT_INITIALIZED = "chat_initialized";
    String CHAT_TYPING_STATUS_CHANGED = "chat_typing_status_changed";
    String CHAT_ONLINE_STATUS_CHANGED = "chat_online_status_changed";
    String CHAT_MESSAGE_SENT = "chat_message_sent";
    String CHAT_MESSAGE_READ = "chat_message_read";

    boolean isInitialized();

    void initialize(Context context, String urlChatHost);

    boolean isOnline();

    boolean isMessageMine(ChatMessage message);

    /**
     * The boxed Long return type lets an implementation return null, and unboxing that null into a
     * long would throw a NullPointerException.
     */
    Long lastReadMessageIndex();

    List<ChatMember> membersWhoReadMessage(ChatMessage message);

    int unreadCount();

    List<ChatMessage> chatMessages();

    List<ChatMember> chatMembers();

    /**
     * These request methods return nothing, so whatever they load is not handed back to the caller
     * through a return value.
     */
    void requestMessages();

    void requestMessagesBefore(ChatMessage message);

    void requestMembersInfo();

    void sendMessage(String text, String attachmentName, String attachmentUrl);

    void startTyping();

    void markMessagesAsRead();
}
