// Stand-in for the Twilio Programmable Chat SDK (not served by any registry): an in-memory chat
// service shared by every client in this process; called members only.
package com.twilio.chat;

public abstract class CallbackListener<T> {
    public abstract void onSuccess(T result);

    public void onError(ErrorInfo errorInfo) {
    }
}
