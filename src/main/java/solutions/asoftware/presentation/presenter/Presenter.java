/*
 * Lifecycle contract for presenters: each receives its view once the view is created, then is
 * notified on resume and on pause.
 */
package solutions.asoftware.presentation.presenter;

import solutions.asoftware.presentation.view.PresenterView;

public interface Presenter<V extends PresenterView> {

    void viewCreated(V presenterView);

    void resume();

    void pause();

}
