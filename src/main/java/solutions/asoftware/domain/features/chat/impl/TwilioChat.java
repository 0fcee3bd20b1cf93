/*
 * Presents one chat channel to the app. It receives the channel from ChatClientManager, listens to
 * it, and keeps local lists of members and messages for the UI to read. Requests go to the SDK
 * with callbacks that dispatch events and, for messages, append or prepend the results. Readiness
 * is signalled when the channel is fully synchronized, which dispatches CHAT_INITIALIZED and
 * fetches members. Member read markers and typing flags are updated in place from channel events.
 * Channel-based calls assume enterChannel has already run.
 */
package solutions.asoftware.domain.features.chat.impl;

import android.content.Context;

import com.twilio.chat.Channel;
import com.twilio.chat.ChannelListener;
import com.twilio.chat.Member;
import com.twilio.chat.Message;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import solutions.asoftware.domain.entity.chat.ChatMember;
import solutions.asoftware.domain.entity.chat.ChatMessage;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.Chat;
import solutions.asoftware.domain.features.chat.impl.callbacks.ChatMembersCallback;
import solutions.asoftware.domain.features.chat.impl.callbacks.ChatMessageMarkedReadCallback;
import solutions.asoftware.domain.features.chat.impl.callbacks.ChatMessageSendCallback;
import solutions.asoftware.domain.features.chat.impl.callbacks.ChatMessagesCallback;
import solutions.asoftware.domain.features.chat.impl.util.ChatMessageConverter;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.util.collection.CollectionUtil;

public class TwilioChat implements Chat, ChannelListener {

    /**
     * Page size for both the latest-messages load and each load of earlier messages.
     */
    private static final int MESSAGES_COUNT = 30;

    private final EventDispatcher eventDispatcher;
    private final ChatClientManager chatClientManager;
    private final SessionInteractor sessionInteractor;
    private final ChatMessageSendCallback sendCallback;
    private final ChatMessagesCallback receivedCallback;
    private final ChatMessagesCallback loadedPreviousCallback;
    private final ChatMessageMarkedReadCallback markedReadCallback;
    private final ChatMembersCallback chatMembersCallback;

    private Channel channel;
    private final List<ChatMember> chatMembers = new ArrayList<>();
    /**
     * Earlier pages are inserted at the front and new messages at the end, so the list runs from
     * older to newer.
     */
    private final List<ChatMessage> chatMessages = new LinkedList<>();

    public TwilioChat(EventDispatcher eventDispatcher, ChatClientManager chatClientManager, SessionInteractor sessionInteractor) {
        this.eventDispatcher = eventDispatcher;
        this.chatClientManager = chatClientManager;
        this.sessionInteractor = sessionInteractor;
        sendCallback = new ChatMessageSendCallback(eventDispatcher);
        receivedCallback = new ChatMessagesCallback(eventDispatcher, CHAT_MESSAGES_RECEIVED, this::addNewMessages);
        loadedPreviousCallback = new ChatMessagesCallback(eventDispatcher, CHAT_PREVIOUS_MESSAGES_LOADED, this::addPreviousMessages);
        markedReadCallback = new ChatMessageMarkedReadCallback(eventDispatcher);
        chatMembersCallback = new ChatMembersCallback(eventDispatcher, this::newMembersFetched, sessionInteractor);
        // Registered before initialize can run, so the channel found after client creation arrives
        // in enterChannel.
        chatClientManager.setChannelConsumer(this::enterChannel);
    }

    @Override
    public boolean isInitialized() {
        // A channel that is present but still synchronizing counts as not initialized.
        return channel != null && channel.getSynchronizationStatus() == Channel.SynchronizationStatus.ALL;
    }


    @Override
    public void initialize(Context context, String pushToken) {
        chatClientManager.initialize(context, pushToken);
    }

    @Override
    public void sendMessage(String message, String attachmentName, String attachmentUrl) {
        // When offline the message is dropped without any event. The isOnline check may also push
        // the latest token when the connection was denied.
        if (!chatClientManager.isOnline()) return;
        channel.getMessages().sendMessage(ChatMessageConverter.messageOptions(message, sessionInteractor.authInfo().getDriverName(), attachmentName, attachmentUrl), sendCallback);
    }

    @Override
    public void markMessagesAsRead() {
        channel.getMessages().setAllMessagesConsumedWithResult(markedReadCallback);
    }

    @Override
    public void requestMessages() {
        // Clearing first makes the fetched page replace the list instead of adding to it.
        chatMessages.clear();
        channel.getMessages().getLastMessages(MESSAGES_COUNT, receivedCallback);
    }

    @Override
    public void requestMembersInfo() {
        chatClientManager.getUsers().getChannelUserDescriptors(channel.getSid(), chatMembersCallback);
    }

    @Override
    public void requestMessagesBefore(ChatMessage message) {
        // Passes one below the given message's index, so 40 gives 39. Results are prepended by
        // loadedPreviousCallback.
        channel.getMessages().getMessagesBefore(message.getIndex() - 1, MESSAGES_COUNT, loadedPreviousCallback);
    }


    @Override
    public void startTyping() {
        channel.typing();
    }

    @Override
    public Long lastReadMessageIndex() {
        return channel.getMessages().getLastConsumedMessageIndex();
    }

    @Override
    public boolean isMessageMine(ChatMessage message) {
        // The author is compared with the identity from the chat info held by the manager.
        return message.getAuthorId().equals(chatClientManager.currentUserId());
    }

    @Override
    public List<ChatMember> membersWhoReadMessage(ChatMessage message) {
        // Matches only members whose read marker sits exactly on this message, so each member
        // shows under their latest read message only.
        return CollectionUtil.filter(chatMembers, member -> member.getLastConsumedIndex() == message.getIndex());
    }

    @Override
    public List<ChatMessage> chatMessages() {
        // Returns the live list that the callbacks and listeners keep changing, not a copy.
        return chatMessages;
    }

    @Override
    public List<ChatMember> chatMembers() {
        return chatMembers;
    }

    /**
     * Example: loaded indices 10 to 14 with last read 12 give position 2, so 5 - 2 - 1 = 2. If
     * nothing is read, or the last read message is older than the loaded page, every loaded
     * message counts.
     */
    @Override
    public int unreadCount() {
        if (chatMessages.isEmpty()) return 0;
        if (lastReadMessageIndex() == null) return chatMessages.size();
        // The last read message is looked up by its index among the loaded messages only.
        ChatMessage lastReadMessage = CollectionUtil.firstOrDefault(chatMessages, message -> message.getIndex() == lastReadMessageIndex());
        if (lastReadMessage == null) return chatMessages.size();
        int readMessageIndex = chatMessages.indexOf(lastReadMessage);
        int count = chatMessages.size() - readMessageIndex - 1;
        // A single unread message that is the newest one and was sent by this user counts as 0.
        // For example, with loaded indices 10 to 14 and last read 13, the count is 1, but 0 if
        // message 14 is mine.
        if (count == 1) {
            if (isMessageMine(chatMessages.get(chatMessages.size() - 1))) {
                return 0;
            }
        }
        return count;
    }


    @Override
    public boolean isOnline() {
        return chatClientManager.isOnline();
    }

    /**
     * Live messages are appended and dispatched as a one-item list under the same event as a full
     * load.
     */
    @Override
    public void onMessageAdded(Message message) {
        ChatMessage chatMessage = ChatMessageConverter.convert(message);
        chatMessages.add(chatMessage);
        eventDispatcher.dispatchSuccess(CHAT_MESSAGES_RECEIVED, CollectionUtil.newList(chatMessage));

    }

    @Override
    public void onMessageUpdated(Message message, Message.UpdateReason updateReason) {

    }

    @Override
    public void onMessageDeleted(Message message) {

    }

    @Override
    public void onMemberAdded(Member member) {
        // Any join or leave triggers a full refetch of member info.
        requestMembersInfo();
    }

    @Override
    public void onMemberUpdated(Member member, Member.UpdateReason updateReason) {
        // Only the read marker is copied, and no event is dispatched for it.
        ChatMember chatMember = findChatMember(member);
        if (chatMember != null) {
            chatMember.setLastConsumedIndex(member.getLastConsumedMessageIndex());
        }
    }

    @Override
    public void onMemberDeleted(Member member) {
        requestMembersInfo();
    }

    @Override
    public void onTypingStarted(Channel channel, Member member) {
        dispatchTypingEvent(member, true);
    }

    @Override
    public void onTypingEnded(Channel channel, Member member) {
        dispatchTypingEvent(member, false);
    }


    @Override
    public void onSynchronizationChanged(Channel channel) {
        // Other synchronization statuses are ignored.
        if (channel.getSynchronizationStatus() == Channel.SynchronizationStatus.ALL) {
            eventDispatcher.dispatchSuccess(CHAT_INITIALIZED);
            requestMembersInfo();
        }
    }

    private void enterChannel(Channel channel) {
        this.channel = channel;
        // The field is stored before the listener is added, so callbacks can already use it.
        channel.addListener(this);
    }


    private void newMembersFetched(List<ChatMember> newMembers) {
        // The member list is replaced wholesale. Read markers are then copied from the SDK members
        // matched by identity, and unmatched entries keep their values.
        chatMembers.clear();
        chatMembers.addAll(newMembers);
        CollectionUtil.foreach(channel.getMembers().getMembersList(), member -> {
            ChatMember chatMember = findChatMember(member);
            if (chatMember != null) {
                chatMember.setLastConsumedIndex(member.getLastConsumedMessageIndex());
            }
        });
    }

    private void dispatchTypingEvent(Member member, boolean isTyping) {
        ChatMember chatMember = findChatMember(member);
        if (chatMember != null) {
            chatMember.setTyping(isTyping);
        }
        // All currently typing members are dispatched, not only the changed one. An unknown member
        // still triggers the dispatch.
        eventDispatcher.dispatchSuccess(CHAT_TYPING_STATUS_CHANGED, CollectionUtil.filter(chatMembers, ChatMember::isTyping));
    }

    private ChatMember findChatMember(Member member) {
        // Members are matched by identity string.
        return CollectionUtil.firstOrDefault(chatMembers, chatMember -> chatMember.getIdentity().equals(member.getIdentity()));
    }


    private void addNewMessages(List<ChatMessage> chatMessages) {
        this.chatMessages.addAll(chatMessages);

    }

    private void addPreviousMessages(List<ChatMessage> chatMessages) {
        // The page is inserted as a block at the front, keeping its own order.
        this.chatMessages.addAll(0, chatMessages);
    }


}
