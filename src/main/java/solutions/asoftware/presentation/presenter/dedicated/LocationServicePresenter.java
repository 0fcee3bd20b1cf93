/*
 * Drives a location-tracking service. On creation it starts the location dispatcher with settings
 * built from the current charging and driving state, then shows a foreground notification. On
 * destruction it hides the notification and stops dispatching. Power-state and activity change
 * events restart dispatching with fresh settings. A location-state change stops the service once
 * location services are off.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.location.dispatch.LocationDispatcher;
import solutions.asoftware.domain.features.location.dispatch.LocationSettings;
import solutions.asoftware.domain.interactors.ActivityRecognitionInteractor;
import solutions.asoftware.domain.interactors.LocationInteractor;
import solutions.asoftware.presentation.presenter.impl.ServicePresenter;
import solutions.asoftware.presentation.util.PowerStateProvider;
import solutions.asoftware.presentation.view.dedicated.LocationServiceView;

public class LocationServicePresenter extends ServicePresenter<LocationServiceView> {

    private final LocationDispatcher locationDispatcher;
    private final PowerStateProvider powerStateProvider;
    private final ActivityRecognitionInteractor activityRecognitionInteractor;

    @Inject
    public LocationServicePresenter(LocationDispatcher locationDispatcher,
                                    EventDispatcher eventDispatcher,
                                    PowerStateProvider powerStateProvider,
                                    ActivityRecognitionInteractor activityRecognitionInteractor) {
        super(eventDispatcher);
        this.locationDispatcher = locationDispatcher;
        this.powerStateProvider = powerStateProvider;
        this.activityRecognitionInteractor = activityRecognitionInteractor;
    }

    @Override
    public void onCreate(LocationServiceView view) {
        super.onCreate(view);
        // Dispatching starts before the foreground notification is shown.
        startDispatching();
        view.showForegroundNotification();
    }

    private void startDispatching() {
        // The settings are a snapshot: charging and driving are read once here. They stay fixed
        // until a change event calls this method again.
        locationDispatcher.startDispatching(new LocationSettings(powerStateProvider.isCharging(),
                activityRecognitionInteractor.isDriving()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view.hideForegroundNotification();
        // Stopping the dispatcher comes after the base teardown and after the notification is
        // hidden.
        locationDispatcher.stopDispatching();
    }

    @Override
    public void onEventSuccess(Event event) {
        // Event names not listed below are ignored.
        switch (event.name()) {
            // Both cases fall through to the same restart, because either one changes a value that
            // goes into the settings snapshot.
            case PowerStateProvider.POWER_STATE_CHANGED:
            case ActivityRecognitionInteractor.ACTIVITY_CHANGED:
                startDispatching();
                break;
            case LocationInteractor.LOCATION_STATE_CHANGE:
                handleLocationStateChange();
                break;
        }
    }

    private void handleLocationStateChange() {
        // Queries the dispatcher for the current state rather than reading the event. If services
        // are still enabled, nothing happens.
        if (!locationDispatcher.locationServicesEnabled()) view.stop();
    }

}
