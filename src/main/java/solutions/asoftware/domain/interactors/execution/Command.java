/*
 * Pairs an action with the event name its result is dispatched under, plus an id used to detect
 * duplicate in-flight work. The executor calls execute on a pool thread.
 */
package solutions.asoftware.domain.interactors.execution;

import solutions.asoftware.util.function.Supplier;

public class Command<R> {

    private final String producedEvent;
    private final String id;
    private final Supplier<R> action;

    public Command(String producedEvent, Supplier<R> action, Object... params) {
        this.producedEvent = producedEvent;

        // The id is the event name followed by each param's toString, so "attachment_url" with
        // blob "a.pdf" gives "attachment_urla.pdf".
        this.id = producedEvent + buildId(params);
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public String getProducedEvent() {
        return producedEvent;
    }

    public R execute() {
        return action.call();
    }

    private String buildId(Object... params) {
        // Passing no params yields an empty array, not null, so the id is just the event name.
        if (params == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object param : params) {
            builder.append(param.toString());
        }
        return builder.toString();
    }
}
