/*
 * Implements EventDispatcher over a list of subscribers guarded by this object's monitor.
 * Registration and dispatch are synchronized, so listeners run while the lock is held, and another
 * thread cannot change the registrations during a dispatch.
 */
package solutions.asoftware.domain.event_dispatcher.impl;

import java.util.LinkedList;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.event_dispatcher.Subscriber;
import solutions.asoftware.util.collection.CollectionUtil;

public class DomainEventDispatcher implements EventDispatcher {
    private final LinkedList<Subscriber> subscribers = new LinkedList<>();

    @Override
    public synchronized void subscribe(Subscriber subscriber) {
        // Duplicates are detected with equals, so subscribing the same object twice still leaves a
        // single entry in the list.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    @Override
    public synchronized void unSubscribe(Subscriber subscriber) {
        // Removing a subscriber that was never added leaves the list unchanged.
        subscribers.remove(subscriber);
    }

    @Override
    public synchronized void dispatchSuccess(String eventName, Object result) {
        CollectionUtil.foreach(subscribers, subscriber -> {
            subscriber.onEventSuccess(new EventImpl(eventName, result, null));
        });
    }

    @Override
    public void dispatchSuccess(String eventName) {
        dispatchSuccess(eventName, null);
    }

    @Override
    public synchronized void dispatchFailure(String eventName, Throwable error) {
        CollectionUtil.foreach(subscribers, subscriber -> {
            subscriber.onEventFailure(new EventImpl(eventName, null, error));
        });
    }
}
