/*
 * Declares the location source contract, with continuous updates at a chosen accuracy, a one-shot
 * update, stopping, and a check that location services are enabled.
 */
package solutions.asoftware.domain.features.location.provider;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

public interface LocationProvider {

    void getContinuousUpdates(final OnLocationUpdatedListener listener, Accuracy accuracy);
    void getSingleUpdate(final OnLocationUpdatedListener listener);
    void stopUpdates();
    boolean locationServicesEnabled();
    Accuracy getAccuracy();

    enum Accuracy {
        HIGH, MEDIUM, LOW, LOWEST
    }

}
