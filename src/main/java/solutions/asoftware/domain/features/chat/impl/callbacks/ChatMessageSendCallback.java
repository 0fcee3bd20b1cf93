/*
 * Reports the outcome of sending a Twilio Chat message as a success or failure event under
 * Chat.CHAT_MESSAGE_SENT.
 */
package solutions.asoftware.domain.features.chat.impl.callbacks;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.Message;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.Chat;

public class ChatMessageSendCallback extends CallbackListener<Message> {

    private final EventDispatcher eventDispatcher;

    public ChatMessageSendCallback(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * The sent Message is dropped, so listeners learn only that the send succeeded.
     */
    @Override
    public void onSuccess(Message message) {
        eventDispatcher.dispatchSuccess(Chat.CHAT_MESSAGE_SENT);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // Only the error's message text is kept when it is wrapped into an Exception; the other
        // ErrorInfo fields are lost.
        eventDispatcher.dispatchFailure(Chat.CHAT_MESSAGE_SENT, new Exception(errorInfo.getMessage()));
    }
}
