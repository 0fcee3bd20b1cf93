/*
 * Loads trips and marks checkpoints visited by delegating to the trip API client, returning the
 * Trip it produces.
 */
package solutions.asoftware.data.repository;

import solutions.asoftware.data.api.TripApiClient;
import solutions.asoftware.domain.entity.trip.Trip;
import solutions.asoftware.domain.repository.TripRepository;

public class TripRepositoryImpl implements TripRepository {

    private final TripApiClient tripApiClient;

    public TripRepositoryImpl(TripApiClient tripApiClient) {
        this.tripApiClient = tripApiClient;
    }

    @Override
    public Trip getTrip(String tripId) {
        return tripApiClient.getTrip(tripId);
    }

    @Override
    public Trip visitCheckpoint(String tripId, String checkpointId) {
        // The third argument is always the empty string here, so callers of this method cannot
        // supply it.
        return tripApiClient.visitCheckpoint(tripId, checkpointId, "");
    }
}
