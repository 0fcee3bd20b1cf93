/*
 * Turns the result of a Twilio Chat mark-as-read request into a success or failure event under
 * Chat.CHAT_MESSAGE_MARKED_READ.
 */
package solutions.asoftware.domain.features.chat.impl.callbacks;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.ErrorInfo;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.Chat;

public class ChatMessageMarkedReadCallback extends CallbackListener<Long> {

    private final EventDispatcher eventDispatcher;

    public ChatMessageMarkedReadCallback(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * The returned last consumed index is not forwarded, so the success event carries no payload.
     */
    @Override
    public void onSuccess(Long lastConsumedIndex) {
        eventDispatcher.dispatchSuccess(Chat.CHAT_MESSAGE_MARKED_READ);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // The SDK error is wrapped in a plain Exception that keeps only its message text.
        eventDispatcher.dispatchFailure(Chat.CHAT_MESSAGE_MARKED_READ, new Exception(errorInfo.getMessage()));
    }
}
