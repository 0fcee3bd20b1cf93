/*
 * Immutable dispatcher event holding a name and either a result or an error, returned unchanged by
 * its getters.
 */
package solutions.asoftware.domain.event_dispatcher.impl;

import solutions.asoftware.domain.event_dispatcher.Event;

/**
 * A success carries a null error, a failure a null result.
 */
class EventImpl implements Event {

    private final String name;
    private final Object result;
    private final Throwable error;

    EventImpl(String name, Object result, Throwable error) {
        this.name = name;
        this.result = result;
        this.error = error;
    }

    @Override
    public String name() {
        return name;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T result() {
        // Unchecked cast: a wrong expected type fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) result;
    }

    @Override
    public Throwable error() {
        return error;
    }
}
