package solutions.asoftware.domain.features.chat.impl.callbacks;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.ErrorInfo;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;

/**
 * Reports the mark-read outcome under one event name. The returned Long is ignored and success
 * carries no payload.
 */
public class ChatMessageMarkedReadCallback extends CallbackListener<Long> {

    private final EventDispatcher eventDispatcher;

    public ChatMessageMarkedReadCallback(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public void onSuccess(Long lastConsumedIndex) {
        eventDispatcher.dispatchSuccess("chat_message_marked_read");
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        eventDispatcher.dispatchFailure("chat_message_marked_read", new Exception(errorInfo.getMessage()));
    }
}
