/*
 * Links a LocationProvider to a LocationInteractor. startDispatching subscribes this object to
 * continuous updates at the accuracy the resolver derives from the settings. Each update that
 * arrives is handed to sendLocation. Status queries and stopDispatching go straight to the
 * provider.
 */
package solutions.asoftware.domain.features.location.dispatch;

import android.location.Location;

import solutions.asoftware.domain.features.location.provider.LocationProvider;
import solutions.asoftware.domain.interactors.LocationInteractor;

public class LocationDispatcherImpl implements LocationDispatcher {

    private final LocationProvider locationProvider;
    private final LocationInteractor locationInteractor;
    private final LocationAccuracyResolver accuracyResolver;

    public LocationDispatcherImpl(LocationProvider locationProvider, LocationInteractor locationInteractor, LocationAccuracyResolver accuracyResolver) {
        this.locationProvider = locationProvider;
        this.locationInteractor = locationInteractor;
        this.accuracyResolver = accuracyResolver;
    }

    @Override
    public boolean locationServicesEnabled() {
        return locationProvider.locationServicesEnabled();
    }

    @Override
    public LocationProvider.Accuracy getAccuracy() {
        return locationProvider.getAccuracy();
    }

    @Override
    public void startDispatching(LocationSettings locationSettings) {
        // The dispatcher registers itself as the listener, so the fixes the provider delivers
        // arrive at onLocationUpdated below.
        locationProvider.getContinuousUpdates(this, accuracyResolver.resolve(locationSettings));
    }

    @Override
    public void stopDispatching() {
        locationProvider.stopUpdates();
    }

    /**
     * Each fix is forwarded as it is, with no filtering or throttling in this class.
     */
    @Override
    public void onLocationUpdated(Location location) {
        locationInteractor.sendLocation(location);
    }
}
