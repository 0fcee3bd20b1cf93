/*
 * Presenter for views that need not be PresenterView, such as services. onCreate stores the view
 * and subscribes it to the event dispatcher, and onDestroy unsubscribes it, so events arrive for
 * the whole span between those calls. Both event callbacks are empty hooks for subclasses.
 */
package solutions.asoftware.presentation.presenter.impl;

import android.support.annotation.CallSuper;

import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.event_dispatcher.Subscriber;

public class ServicePresenter<V> implements Subscriber {

    protected V view;

    protected final EventDispatcher eventDispatcher;

    public ServicePresenter(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * An override that skips super leaves the view null and never subscribes.
     */
    @CallSuper
    public void onCreate(V view) {
        this.view = view;
        eventDispatcher.subscribe(this);
    }

    @CallSuper
    public void onDestroy() {
        eventDispatcher.unSubscribe(this);
    }

    @Override
    public void onEventSuccess(Event event) {

    }

    @Override
    public void onEventFailure(Event event) {

    }
}
