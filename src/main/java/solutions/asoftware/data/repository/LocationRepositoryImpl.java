/*
 * Sends trip locations through the location API client to the single URL fixed at construction.
 */
package solutions.asoftware.data.repository;

import solutions.asoftware.data.api.LocationApiClient;
import solutions.asoftware.domain.entity.trip.TripLocation;
import solutions.asoftware.domain.repository.LocationRepository;

public class LocationRepositoryImpl implements LocationRepository {

    private final LocationApiClient apiClient;
    private final String url;

    public LocationRepositoryImpl(LocationApiClient apiClient, String url) {
        this.apiClient = apiClient;
        this.url = url;
    }

    @Override
    public void sendLocation(TripLocation tripLocation, String authToken){
        // Every exception is swallowed, so callers never learn whether a location was delivered
        // and cannot react to a failed send.
        try {
            apiClient.sendLocation(url, tripLocation, authToken);
        } catch (Exception ignored) {}
    }
}
