/*
 * Registers Subscribers and broadcasts named success or failure events to them, each with an
 * optional result or an error.
 */
package solutions.asoftware.domain.event_dispatcher;

public interface EventDispatcher {
    void subscribe(Subscriber subscriber);
    void unSubscribe(Subscriber subscriber);
    void dispatchSuccess(String eventName, Object result);
    void dispatchSuccess(String eventName);
    void dispatchFailure(String eventName, Throwable error);
}
