package solutions.asoftware.domain.repository;

import solutions.asoftware.domain.entity.trip.TripLocation;

/**
 * Sends a single trip location tagged with the device UUID.
 */
public interface LocationRepository {

    void sendLocation(TripLocation location, String deviceUUID);
}
