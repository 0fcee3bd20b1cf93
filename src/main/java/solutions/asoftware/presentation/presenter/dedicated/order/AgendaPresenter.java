/*
 * Shows the driver's trip agenda and keeps it current. On resume it either reloads the trip, shows
 * the cached trip or shows a loading error, based on the cached trip, the navigator's
 * agenda-updated flag and network state. It then syncs the location-disabled dialog. Loading is
 * asynchronous: loadTrip only asks the interactor, and the result comes back as a TRIP_LOAD event
 * that fills the view. Location-state and agenda-change events update their own parts of the view.
 */
package solutions.asoftware.presentation.presenter.dedicated.order;

import javax.inject.Inject;

import solutions.asoftware.domain.entity.trip.Trip;
import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.location.provider.LocationProvider;
import solutions.asoftware.domain.interactors.LocationInteractor;
import solutions.asoftware.domain.interactors.PushNotificationInteractor;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.presentation.features.formatters.FormatterFactory;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.NetworkStateProvider;
import solutions.asoftware.presentation.view.dedicated.AgendaView;
import solutions.asoftware.presentation.viewmodel.AgendaViewModel;

public class AgendaPresenter extends BasePresenter<AgendaView> {

    private final TripInteractor tripInteractor;
    private final NetworkStateProvider networkStateProvider;
    private final LocationProvider locationProvider;
    private final FormatterFactory formatterFactory;

    @Inject
    public AgendaPresenter(EventDispatcher eventDispatcher,
                           ScreenNavigator screenNavigator,
                           TripInteractor tripInteractor,
                           LocationProvider locationProvider,
                           NetworkStateProvider networkStateProvider,
                           FormatterFactory formatterFactory) {
        super(eventDispatcher, screenNavigator);
        this.tripInteractor = tripInteractor;
        this.locationProvider = locationProvider;
        this.networkStateProvider = networkStateProvider;
        this.formatterFactory = formatterFactory;
    }

    /**
     * The base resume runs first, then the agenda refresh, then the location dialog check, so both
     * refresh each time the screen returns.
     */
    @Override
    public void resume() {
        super.resume();
        updateAgenda();
        onLocationStateChange();
    }

    /**
     * TRIP_LOAD is where a requested trip reaches the view. Events not listed are ignored.
     */
    @Override
    public void onEventSuccess(Event event) {
        switch (event.name()) {
            case TripInteractor.TRIP_LOAD:
                populateAgenda((Trip) event.result());
                break;
            case LocationInteractor.LOCATION_STATE_CHANGE:
                onLocationStateChange();
                break;
            case PushNotificationInteractor.AGENDA_CHANGE:
                onAgendaChanged();
                break;
        }
    }

    private void onAgendaChanged() {
        view.showAgendaChanged();
    }

    /**
     * A TRIP_LOAD that fails for lack of connection ends the spinner and shows the loading error.
     * All other events get the base handling.
     */
    @Override
    protected void handleNoInternetConnection(Event event) {
        if (event.name().equals(TripInteractor.TRIP_LOAD)) {
            view.hideProgressDialog();
            onTripLoadingError();
        } else super.handleNoInternetConnection(event);
    }

    public void onPullToRefresh() {
        loadTrip();
    }

    /**
     * Same action as pull-to-refresh, for other callers such as a retry after the loading error.
     */
    public void reloadTrip() {
        loadTrip();
    }

    private void updateAgenda() {
        Trip trip = tripInteractor.getTrip();

        // With no cached trip and no network, the loading error offers a retry. A cached trip with
        // the flag unset shows without any request.
        boolean shouldLoadTrip =
                (trip == null || screenNavigator.agendaUpdated()) && networkStateProvider.isNetworkAvailable();

        // Worked cases: cached trip, flag set and network on means a reload. The same with network
        // off shows the cached trip as it is. No trip with network off shows the error.
        if (shouldLoadTrip) loadTrip();
        else if (trip == null) onTripLoadingError();
        else populateAgenda(trip);
    }

    /**
     * Returns at once. The view changes only when a TRIP_LOAD event or a no-connection error
     * arrives.
     */
    private void loadTrip() {
        tripInteractor.loadTrip();
    }

    /**
     * Closes both the progress dialog and the swipe spinner before showing the trip, whichever of
     * them started the load.
     */
    private void populateAgenda(Trip trip) {
        view.hideProgressDialog();
        view.hideSwipeToRefresh();
        AgendaViewModel agendaViewModel = AgendaViewModel.create(formatterFactory, trip);
        view.showAgenda(agendaViewModel);
    }

    private void onTripLoadingError() {
        view.hideSwipeToRefresh();
        view.showAgendaLoadingError();
    }

    public void onCheckpointClick(String checkpointId) {
        screenNavigator.openCheckpoint(checkpointId);
    }

    /**
     * Without network it only shows a toast. With network it asks for a single location fix and
     * stops updates once it arrives.
     */
    public void onLocationSettingsClick() {
        if (networkStateProvider.isNetworkAvailable()) {
            locationProvider.getSingleUpdate(location -> locationProvider.stopUpdates());
        } else {
            view.showNoConnectionToast();
        }
    }

    /**
     * Called on resume and on LOCATION_STATE_CHANGE, so the dialog follows the current state of
     * location services.
     */
    private void onLocationStateChange() {
        if (locationProvider.locationServicesEnabled()) view.hideLocationDisabledDialog();
        else view.showLocationDisabledDialog();
    }

}
