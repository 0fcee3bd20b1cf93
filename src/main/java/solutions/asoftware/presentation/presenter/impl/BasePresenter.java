/*
 * Base presenter that holds a view, keeps itself subscribed to the event dispatcher between resume
 * and pause, and turns failed events into shared error handling. viewCreated must set the view
 * before pause or any failure handler runs, since they call it without a null check.
 * onEventFailure sorts repository errors into unauthorized, network, update-required and other
 * cases. It sends the first and third to the screen navigator and passes the rest to hooks that
 * subclasses override.
 */
package solutions.asoftware.presentation.presenter.impl;

import android.support.annotation.CallSuper;

import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.event_dispatcher.Subscriber;
import solutions.asoftware.domain.repository.exception.RepositoryException;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.PresenterView;

/**
 * V ties each presenter to its own view interface, so subclasses call view-specific methods
 * without casts.
 */
public class BasePresenter<V extends PresenterView> implements Presenter<V>, Subscriber {

    /**
     * Null until viewCreated runs.
     */
    protected V view;

    protected final EventDispatcher eventDispatcher;
    protected final ScreenNavigator screenNavigator;

    public BasePresenter(EventDispatcher eventDispatcher, ScreenNavigator screenNavigator) {
        this.eventDispatcher = eventDispatcher;
        this.screenNavigator = screenNavigator;
    }

    @Override
    public void viewCreated(V view) {
        this.view = view;
    }

    @Override
    @CallSuper
    public void resume() {
        eventDispatcher.subscribe(this);
    }

    /**
     * Hides the progress dialog before unsubscribing, since no success or failure event will
     * arrive afterwards to hide it.
     */
    @Override
    @CallSuper
    public void pause() {
        view.hideProgressDialog();
        eventDispatcher.unSubscribe(this);
    }

    /**
     * Final, so subclasses customize through the handle hooks instead. The checks run in order, so
     * an exception reporting several flags takes the first match; for example, unauthorized wins
     * over a network issue. A null error or any non-repository error goes to handleException.
     */
    @Override
    public final void onEventFailure(Event event) {
        Throwable error = event.error();
        if (error instanceof RepositoryException) {
            RepositoryException repositoryException = (RepositoryException) error;
            if (repositoryException.isUnauthorized()) {
                handleUnauthorized();
            } else if (repositoryException.isNetworkIssue()) {
                handleNoInternetConnection(event);
            } else if (repositoryException.isUpdateRequired()) {
                handleUpdateRequired();
            } else {
                handleRepositoryException(event, repositoryException);
            }
        } else {
            handleException(event);
        }
    }

    protected void handleUnauthorized() {
        view.hideProgressDialog();
        screenNavigator.openBoarding();
    }

    /**
     * The default ignores the event; overrides receive it to see which request failed.
     */
    protected void handleNoInternetConnection(Event event) {
        view.hideProgressDialog();
        view.showNoInternetConnection();
    }

    /**
     * Private, so unlike the other handlers this flow cannot be overridden.
     */
    private void handleUpdateRequired() {
        view.hideProgressDialog();
        screenNavigator.openUpdateRequired();
    }

    /**
     * Empty by default, and unlike the handlers above it leaves any progress dialog showing.
     */
    protected void handleException(Event event) {

    }

    /**
     * Receives repository errors that match none of the three flags; empty by default.
     */
    protected void handleRepositoryException(Event event, RepositoryException e) {

    }

    @Override
    public void onEventSuccess(Event event) {

    }
}
