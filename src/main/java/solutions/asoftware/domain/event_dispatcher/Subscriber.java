/*
 * Receives events from an EventDispatcher, with separate callbacks for success and failure.
 */
package solutions.asoftware.domain.event_dispatcher;

public interface Subscriber {
    void onEventSuccess(Event event);
    void onEventFailure(Event event);
}
