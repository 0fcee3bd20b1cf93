/*
 * Fetches a trip by id, or marks a checkpoint visited, returning the resulting trip either way.
 */
package solutions.asoftware.domain.repository;

import solutions.asoftware.domain.entity.trip.Trip;

public interface TripRepository {

    Trip getTrip(String tripId);

    Trip visitCheckpoint(String tripId, String checkpointId);
}
