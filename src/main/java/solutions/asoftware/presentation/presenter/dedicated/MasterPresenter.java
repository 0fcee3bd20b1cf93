/*
 * Top-level presenter that ties sign-in and location state to background tracking. viewCreated
 * stores the view, subscribes to events and starts navigation from the given notification source.
 * viewDestroyed stops location updates and unsubscribes. On an authentication or location-state
 * event, it starts the location service and activity recognition only when the user is signed in,
 * location services are on and permission is held, and it stops both otherwise. The remaining
 * methods forward agenda refreshes and notification-source updates to the navigator.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.event_dispatcher.Subscriber;
import solutions.asoftware.domain.features.location.provider.LocationProvider;
import solutions.asoftware.domain.interactors.LocationInteractor;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.presenter.navigation.NotificationSource;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.ActivityRecognitionControl;
import solutions.asoftware.presentation.view.dedicated.MasterView;

public class MasterPresenter implements Subscriber {

    private final EventDispatcher eventDispatcher;
    private final ScreenNavigator screenNavigator;
    private final SessionInteractor sessionInteractor;
    private final LocationProvider locationProvider;
    private final LocationPermissions locationPermissions;
    private final ActivityRecognitionControl activityRecognitionControl;

    /**
     * Assigned in viewCreated; it is null until then, and updateGpsTrackingState dereferences it.
     */
    private MasterView view;

    @Inject
    public MasterPresenter(EventDispatcher eventDispatcher,
                           ScreenNavigator screenNavigator,
                           SessionInteractor sessionInteractor,
                           LocationProvider locationProvider,
                           LocationPermissions locationPermissions,
                           ActivityRecognitionControl activityRecognitionControl) {
        this.eventDispatcher = eventDispatcher;
        this.screenNavigator = screenNavigator;
        this.sessionInteractor = sessionInteractor;
        this.locationProvider = locationProvider;
        this.locationPermissions = locationPermissions;
        this.activityRecognitionControl = activityRecognitionControl;
    }

    public void viewCreated(MasterView view, NotificationSource notificationSource) {
        // The view is stored before subscribing, so an event delivered as soon as subscription
        // happens already has a view to call.
        this.view = view;
        eventDispatcher.subscribe(this);
        // Starting navigation comes last, after the presenter is ready to receive the events that
        // navigation may trigger.
        screenNavigator.startNavigation(notificationSource);
    }

    public void viewDestroyed() {
        locationProvider.stopUpdates();
        // Only location updates are stopped here; the stored view reference and the activity
        // recognition state are left as they are.
        eventDispatcher.unSubscribe(this);
    }

    @Override
    public void onEventSuccess(Event event) {
        switch (event.name()) {
            // A sign-in and a location on/off change can each flip the tracking condition, so both
            // recompute it from scratch.
            case SessionInteractor.AUTHENTICATE:
            case LocationInteractor.LOCATION_STATE_CHANGE:
                updateGpsTrackingState();
                break;
        }
    }

    @Override
    public void onEventFailure(Event event) {
        // Failures of any event are only printed; no tracking state changes.
        event.error().printStackTrace();
    }

    private void updateGpsTrackingState() {
        final boolean userAuthorized = sessionInteractor.isUserSignedIn();
        final boolean locationServicesEnabled = locationProvider.locationServicesEnabled();
        final boolean hasLocationPermissions = locationPermissions.hasLocationPermissions();
        // All three conditions must hold. For example, being signed in with permission but with
        // location services off gives false, so the service and activity recognition are stopped.
        if (userAuthorized && locationServicesEnabled && hasLocationPermissions) {
            view.startLocationService();
            activityRecognitionControl.start();
        } else {
            view.stopLocationService();
            activityRecognitionControl.stop();
        }
    }

    public void refreshAgenda() {
        // The updated flag is set before navigation, so it is already in place when the main
        // screen is opened.
        screenNavigator.setAgendaUpdated();
        screenNavigator.openMainScreen();
    }

    public void updateNotificationSource(NotificationSource notificationSource) {
        // Passes the new source straight to the navigator without starting navigation again.
        screenNavigator.updateNotificationSource(notificationSource);
    }

}
