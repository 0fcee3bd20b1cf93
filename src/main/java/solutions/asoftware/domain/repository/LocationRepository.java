package solutions.asoftware.domain.repository;

import solutions.asoftware.domain.entity.trip.TripLocation;

/**
 * Sends a single trip location with the token that authorizes it.
 */
public interface LocationRepository {

    void sendLocation(TripLocation location, String authToken);
}
