/*
 * Describes one dispatched event: its name, an optional result and an optional error.
 */
package solutions.asoftware.domain.event_dispatcher;

public interface Event {
    String name();
    <T> T result();
    Throwable error();
}
