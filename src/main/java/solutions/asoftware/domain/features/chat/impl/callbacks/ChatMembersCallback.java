/*
 * Gathers every page of a paginated Twilio Chat user list, turns each user descriptor into a
 * ChatMember, removes the member whose name equals the driver name in the session's auth info,
 * then gives the list to the supplied consumer and dispatches it under "chat_members_received".
 * The first page arrives in onSuccess. Later pages are fetched by a NestedCallback that appends to
 * the same list and calls processUserDescriptors once no next page remains. A paging error at any
 * stage reaches this class's onError and is dispatched as a failure under the same event name.
 */
package solutions.asoftware.domain.features.chat.impl.callbacks;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.Paginator;
import com.twilio.chat.UserDescriptor;

import java.util.ArrayList;
import java.util.List;

import solutions.asoftware.domain.entity.chat.ChatMember;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.util.collection.CollectionUtil;
import solutions.asoftware.util.function.Consumer;

public class ChatMembersCallback extends CallbackListener<Paginator<UserDescriptor>> {

    private static final String EVENT = "chat_members_received";

    private final EventDispatcher eventDispatcher;
    private final Consumer<List<ChatMember>> chatMemberConsumer;
    private final SessionInteractor sessionInteractor;

    public ChatMembersCallback(EventDispatcher eventDispatcher, Consumer<List<ChatMember>> chatMemberConsumer, SessionInteractor sessionInteractor) {
        this.eventDispatcher = eventDispatcher;
        this.chatMemberConsumer = chatMemberConsumer;
        this.sessionInteractor = sessionInteractor;
    }

    @Override
    public void onSuccess(Paginator<UserDescriptor> paginator) {
        // This list is passed to NestedCallback, so every later page is appended to this same
        // instance rather than to a copy.
        List<UserDescriptor> userDescriptors = new ArrayList<>();
        userDescriptors.addAll(paginator.getItems());
        if (paginator.hasNextPage()) {
            // Only one NestedCallback is created here; it re-registers itself for each further
            // page and routes its errors back to this class's onError.
            paginator.requestNextPage(new NestedCallback(userDescriptors, this::processUserDescriptors, this::onError));
        } else {
            processUserDescriptors(userDescriptors);
        }
    }

    private void processUserDescriptors(List<UserDescriptor> userDescriptors) {
        List<ChatMember> chatMembers = new ArrayList<>();
        CollectionUtil.foreach(userDescriptors, descriptor -> {
            chatMembers.add(new ChatMember(descriptor.getFriendlyName(), descriptor.getIdentity()));
        });
        // firstOrDefault picks a member whose name equals the session's driver name, and
        // List.remove(Object) deletes only the first element equal to that result, leaving the
        // list unchanged when nothing matches. Example: names [A, Driver, B] with driver name
        // "Driver" become [A, B].
        chatMembers.remove(CollectionUtil.firstOrDefault(chatMembers, member -> member.getName().equals(sessionInteractor.authInfo().getDriverName())));
        // The consumer runs before the event is dispatched, and both receive the same list
        // instance.
        chatMemberConsumer.accept(chatMembers);
        eventDispatcher.dispatchSuccess(EVENT, chatMembers);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        eventDispatcher.dispatchFailure(EVENT, new Exception(errorInfo.getMessage()));
    }

    /**
     * Handles the pages after the first one: it appends each page to the shared list, requests the
     * next page with itself as the callback, and runs postAction once hasNextPage is false.
     */
    private static class NestedCallback extends CallbackListener<Paginator<UserDescriptor>> {

        private final List<UserDescriptor> userDescriptors;
        private final Consumer<List<UserDescriptor>> postAction;
        private final Consumer<ErrorInfo> errorAction;

        private NestedCallback(List<UserDescriptor> userDescriptors, Consumer<List<UserDescriptor>> postAction, Consumer<ErrorInfo> errorAction) {
            this.userDescriptors = userDescriptors;
            this.postAction = postAction;
            this.errorAction = errorAction;
        }

        @Override
        public void onSuccess(Paginator<UserDescriptor> paginator) {
            userDescriptors.addAll(paginator.getItems());
            if (paginator.hasNextPage()) {
                paginator.requestNextPage(this);
            } else {
                postAction.accept(userDescriptors);
            }
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            errorAction.accept(errorInfo);
        }
    }
}
