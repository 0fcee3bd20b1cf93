/*
 * Presenter for a drawer view. It re-reads the current auth information from the session
 * interactor each time the screen resumes, so the drawer reflects the session as it stands at that
 * moment.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.DrawerView;

public class DrawerPresenter extends BasePresenter<DrawerView> {

    private final SessionInteractor sessionInteractor;

    @Inject
    public DrawerPresenter(EventDispatcher eventDispatcher,
                           ScreenNavigator screenNavigator,
                           SessionInteractor sessionInteractor) {
        super(eventDispatcher, screenNavigator);
        this.sessionInteractor = sessionInteractor;
    }

    @Override
    public void resume() {
        // The base resume runs first. The next line dereferences the view held by BasePresenter,
        // so that view must be set before resume is called.
        super.resume();
        view.populateAuthInfo(sessionInteractor.authInfo());
    }

}
