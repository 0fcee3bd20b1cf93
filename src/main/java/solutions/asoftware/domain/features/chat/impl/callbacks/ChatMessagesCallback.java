/*
 * Receives a list of Twilio Chat messages, converts each one into a ChatMessage, passes the
 * converted list to a consumer and then dispatches it as a success. The event name is chosen by
 * the caller, so one class can report several kinds of message request. Errors are dispatched as
 * failures under that same name.
 */
package solutions.asoftware.domain.features.chat.impl.callbacks;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.Message;

import java.util.List;

import solutions.asoftware.domain.entity.chat.ChatMessage;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.impl.util.ChatMessageConverter;
import solutions.asoftware.util.collection.CollectionUtil;
import solutions.asoftware.util.function.Consumer;

public class ChatMessagesCallback extends CallbackListener<List<Message>> {

    private final EventDispatcher eventDispatcher;
    /**
     * The caller sets this name for each instance, and both the success and the failure dispatch
     * use it.
     */
    private final String event;
    private final Consumer<List<ChatMessage>> chatMessagesConsumer;

    public ChatMessagesCallback(EventDispatcher eventDispatcher, String event, Consumer<List<ChatMessage>> chatMessagesConsumer) {
        this.eventDispatcher = eventDispatcher;
        this.event = event;
        this.chatMessagesConsumer = chatMessagesConsumer;
    }

    @Override
    public void onSuccess(List<Message> messages) {
        // Each message goes through ChatMessageConverter.convert, which also reads the author and
        // attachment values from the message's JSON attributes.
        List<ChatMessage> chatMessages = CollectionUtil.map(messages, ChatMessageConverter::convert);
        // The consumer runs before the event, so whatever it updates is already in place when
        // listeners see the event.
        chatMessagesConsumer.accept(chatMessages);
        eventDispatcher.dispatchSuccess(event, chatMessages);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        eventDispatcher.dispatchFailure(event, new Exception(errorInfo.getMessage()));
    }
}
