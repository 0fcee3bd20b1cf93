/*
 * Drives the onboarding permission sequence: location permission first, then phone-state
 * permission, then the phone-entry screen. A granted location also dispatches a
 * location-state-change success event so other listeners learn of it. The two callbacks are built
 * once in the constructor and reused for every request.
 */
package solutions.asoftware.presentation.presenter.dedicated.boarding;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.LocationInteractor;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.features.permissions.PermissionsCallback;
import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.PresenterView;

public class BoardingPresenter extends BasePresenter<PresenterView> {

    private final PermissionsCallback phoneCallback;
    private final PermissionsCallback locationCallback;
    private final PhoneStatePermissions phoneStatePermissions;
    private final LocationPermissions locationPermissions;

    @Inject
    public BoardingPresenter(EventDispatcher eventDispatcher,
                             ScreenNavigator screenNavigator,
                             PhoneStatePermissions phoneStatePermissions,
                             LocationPermissions locationPermissions) {
        super(eventDispatcher, screenNavigator);
        // The callbacks are inner classes so they can reach this presenter's screenNavigator,
        // eventDispatcher and askForPhonePermission.
        this.phoneCallback = new PhoneStatePermissionsCallback();
        this.locationCallback = new LocationStatePermissionCallback();
        this.phoneStatePermissions = phoneStatePermissions;
        this.locationPermissions = locationPermissions;
    }

    /**
     * If location is already granted, the location request is skipped and no LOCATION_STATE_CHANGE
     * event is sent.
     */
    public void onBoardingAccept() {
        if (locationPermissions.hasLocationPermissions()) {
            askForPhonePermission();
        } else {
            askForLocationPermission();
        }
    }

    private void askForPhonePermission() {
        phoneStatePermissions.requestPhoneStatePermissions(phoneCallback);
    }

    private void askForLocationPermission() {
        locationPermissions.requestLocationPermissions(locationCallback);
    }

    private final class PhoneStatePermissionsCallback implements PermissionsCallback {

        @Override
        public void onPermissionsGranted() {
            // Grant and denial both open the phone-entry screen, so phone-state permission does
            // not block onboarding.
            screenNavigator.openEnterPhone();
        }

        @Override
        public void onPermissionsDenied() {
            screenNavigator.openEnterPhone();
        }
    }

    private final class LocationStatePermissionCallback implements PermissionsCallback {

        @Override
        public void onPermissionsGranted() {
            // The event carries a null result and is dispatched before the phone-state request is
            // made.
            eventDispatcher.dispatchSuccess(LocationInteractor.LOCATION_STATE_CHANGE, null);
            askForPhonePermission();
        }

        @Override
        public void onPermissionsDenied() {
            // A location denial stops the sequence here: phone-state permission is not requested
            // and the phone-entry screen is not opened.
            screenNavigator.openLocationPermissionsDenied();
        }
    }
}
