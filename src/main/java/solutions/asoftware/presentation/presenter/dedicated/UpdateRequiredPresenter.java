/*
 * Presenter for the update-required screen: it passes its dispatcher and navigator up to
 * BasePresenter and forwards the store request straight to its view.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.UpdateRequiredView;

/**
 * Screen shown after the backend asked for a newer app version.
 */
public class UpdateRequiredPresenter extends BasePresenter<UpdateRequiredView> {

    @Inject
    public UpdateRequiredPresenter(EventDispatcher eventDispatcher, ScreenNavigator screenNavigator) {
        super(eventDispatcher, screenNavigator);
    }

    /**
     * Uses the view field inherited from BasePresenter, so a view must be attached when this is
     * called.
     */
    public void openPlayStore() {
        view.openPlayStore();
    }
}
