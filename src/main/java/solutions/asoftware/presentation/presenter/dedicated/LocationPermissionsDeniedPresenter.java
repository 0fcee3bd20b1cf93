/*
 * Presenter for the screen shown while location permission is missing. A click sends the user to
 * the app's system settings page. Each resume rechecks the permission and restarts navigation with
 * no notification source once it is granted.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.PresenterView;

public class LocationPermissionsDeniedPresenter extends BasePresenter<PresenterView> {

    private final LocationPermissions permissions;

    @Inject
    public LocationPermissionsDeniedPresenter(EventDispatcher eventDispatcher,
                                              ScreenNavigator screenNavigator,
                                              LocationPermissions permissions) {
        // The event dispatcher and navigator go to BasePresenter; the navigator is later used here
        // through the inherited field.
        super(eventDispatcher, screenNavigator);
        this.permissions = permissions;
    }

    @Override
    public void resume() {
        super.resume();
        // Checked on every resume, so coming back from app settings with permission granted goes
        // on with sign-in, where the splash decides the next screen.
        if (permissions.hasLocationPermissions()) screenNavigator.startNavigation(null);
    }

    public void onAppPermissionsClick() {
        // Only opens settings. Whatever the user changes there is picked up by the permission
        // check in resume when this screen returns.
        screenNavigator.openAppSettings();
    }

}
