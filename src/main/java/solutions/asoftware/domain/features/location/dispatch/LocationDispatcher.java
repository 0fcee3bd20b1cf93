/*
 * Defines how continuous location updates are started with given settings and stopped. Because it
 * extends OnLocationUpdatedListener, an implementation also receives those updates itself.
 */
package solutions.asoftware.domain.features.location.dispatch;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

import solutions.asoftware.domain.features.location.provider.LocationProvider;

public interface LocationDispatcher extends OnLocationUpdatedListener {

    boolean locationServicesEnabled();

    LocationProvider.Accuracy getAccuracy();

    void startDispatching(LocationSettings locationSettings);

    void stopDispatching();
}
