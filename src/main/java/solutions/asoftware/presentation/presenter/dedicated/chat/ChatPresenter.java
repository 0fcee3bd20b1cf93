/*
 * Drives the chat screen from the chat feature object. On resume it either starts initialisation
 * or refreshes the view from the chat's cached members and messages. After that, view updates
 * arrive as chat events handled in onEventSuccess. Initialisation proceeds in stages:
 * CHAT_INITIALIZED triggers a message request, and CHAT_MESSAGES_RECEIVED ends the loading state
 * and fills the list. The remaining public methods pass user actions and view queries straight
 * through to the chat.
 */
package solutions.asoftware.presentation.presenter.dedicated.chat;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.domain.entity.chat.ChatMember;
import solutions.asoftware.domain.entity.chat.ChatMessage;
import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.Chat;
import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.chat.ChatView;
import solutions.asoftware.util.collection.CollectionUtil;
import solutions.asoftware.util.string.StringUtil;

public class ChatPresenter extends BasePresenter<ChatView> {

    private final Chat chat;
    private final PushTokenProvider pushTokenProvider;

    @Inject
    public ChatPresenter(EventDispatcher eventDispatcher,
                         ScreenNavigator screenNavigator,
                         Chat chat,
                         PushTokenProvider pushTokenProvider) {
        super(eventDispatcher, screenNavigator);
        this.chat = chat;
        this.pushTokenProvider = pushTokenProvider;
    }

    @Override
    public void resume() {
        super.resume();
        view.clearNotifications();
        if (!chat.isInitialized()) {
            // The loading state set here stays on until CHAT_MESSAGES_RECEIVED arrives, or until
            // one of the loading-stage events fails in handleException.
            chat.initialize(view.getApplicationContext(), pushTokenProvider.getToken());
            view.displayLoadingState(true);
        } else {
            // Already initialised, so the view is only resynced: offline flag first, then members
            // and messages.
            verifyChatConnectivity();
            refreshUiOnResume();
        }
    }

    public void verifyChatConnectivity() {
        if (!chat.isOnline())
            view.displayOfflineState(true);
        else
            view.displayOfflineState(false);
    }

    public void sendMessage(String message, String attachmentName, String attachmentUrl) {
        chat.sendMessage(message, attachmentName, attachmentUrl);
    }

    public boolean shouldHaveMessagesBefore(ChatMessage message) {
        // A positive index means older messages can be requested. For example, index 5 returns
        // true and index 0 returns false.
        return message.getIndex() > 0;
    }

    public void requestMoreMessagesBefore(ChatMessage oldestMessage) {
        chat.requestMessagesBefore(oldestMessage);
    }

    public boolean isChatMessageMine(ChatMessage message) {
        return chat.isMessageMine(message);
    }

    public void markMessagesAsRead() {
        chat.markMessagesAsRead();
    }

    public void startTyping() {
        chat.startTyping();
    }

    public List<String> getMembersWhoReadMessage(ChatMessage message) {
        return CollectionUtil.map(chat.membersWhoReadMessage(message), ChatMember::getName);
    }

    public Long lastReadMessageIndex() {
        return chat.lastReadMessageIndex();
    }

    @Override
    public void onEventSuccess(Event event) {
        switch (event.name()) {
            case Chat.CHAT_INITIALIZED:
                chat.requestMessages();
                break;
            case Chat.CHAT_MESSAGE_SENT:
                // A sent message triggers the same view refresh as a marked-read event.
                view.notifyMessagesMarkedRead();
                break;
            case Chat.CHAT_PREVIOUS_MESSAGES_LOADED:
                // The event result is cast without checking, so each event name must carry a
                // payload of the type cast to here.
                populatePreviousMessages((List<ChatMessage>) event.result());
                break;
            case Chat.CHAT_MESSAGES_RECEIVED:
                populateIncomingMessages((List<ChatMessage>) event.result());
                break;
            case Chat.CHAT_MEMBERS_RECEIVED:
                populateChatMembers((List<ChatMember>) event.result(), true);
                break;
            case Chat.CHAT_TYPING_STATUS_CHANGED:
                populateTypingStatus((List<ChatMember>) event.result());
                break;
            case Chat.CHAT_MESSAGE_READ:
                view.notifyMessagesWereRead();
                break;
            case Chat.CHAT_MESSAGE_MARKED_READ:
                view.notifyMessagesMarkedRead();
                break;
            case Chat.CHAT_ONLINE_STATUS_CHANGED:
                // The event carries true when online, so it is negated into the view's offline
                // flag.
                view.displayOfflineState(!(boolean) event.result());
                break;
        }
    }

    @Override
    protected void handleException(Event event) {
        // Only failures from the loading stages clear the loading state. Exceptions for any other
        // event are not forwarded to the base handler and produce no UI change.
        switch (event.name()) {
            case Chat.CHAT_INITIALIZED:
            case Chat.CHAT_PREVIOUS_MESSAGES_LOADED:
            case Chat.CHAT_MESSAGES_RECEIVED:
                view.displayLoadingState(false);
                break;
        }
    }

    private void refreshUiOnResume() {
        // Uses the chat's cached members without animation, unlike the animated update from
        // CHAT_MEMBERS_RECEIVED.
        populateChatMembers(chat.chatMembers(), false);
        view.repopulateChatMessages(chat.chatMessages());
    }

    private void populateIncomingMessages(List<ChatMessage> messages) {
        view.displayLoadingState(false);
        view.populateMessages(messages);
    }

    private void populatePreviousMessages(List<ChatMessage> messages) {
        view.populateMessagesBefore(messages);
    }

    private void populateChatMembers(List<ChatMember> members, boolean animated) {
        StringBuilder chatMembers = new StringBuilder();
        for (int i = 0; i < members.size(); i++) {
            // Keeps only the text before the first space, and skips a name when StringUtil.isEmpty
            // treats that part as empty. For example, "Ann Lee", "Bob" and " Carl" give "Ann,
            // Bob", since " Carl" splits to an empty first part.
            String memberName = members.get(i).getName().split(" ")[0];
            if (!StringUtil.isEmpty(memberName)) {
                // The separator goes only before the second and later kept names, so the result
                // never starts or ends with a comma.
                if (chatMembers.length() > 0)
                    chatMembers.append(", ");
                chatMembers.append(memberName);
            }
        }
        view.populateChatMembers(chatMembers.toString(), animated);
    }

    private void populateTypingStatus(List<ChatMember> whoIsTyping) {
        // An empty list clears the indicator. Otherwise the view gets the first typer's full name
        // plus a flag for more than one; for example, three typers give (true, true, first name).
        if (whoIsTyping.isEmpty()) {
            view.populateTypingStatus(false, false, null);
            return;
        }
        view.populateTypingStatus(true, whoIsTyping.size() > 1, whoIsTyping.get(0).getName());
    }
}
