/*
 * Fetches a trip by id and marks one of its checkpoints as visited. The status transition is sent
 * as a JSON string body, and the resulting Trip is returned.
 */
package solutions.asoftware.data.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import solutions.asoftware.domain.entity.trip.Trip;

/*
 * Resource for manipulating with trip
 */
public interface TripApiClient {

    @GET("/api/trips/{tripId}")
    Trip getTrip(@Path("tripId") String tripId);

    @PUT("/api/trips/{tripId}/checkpoints/{checkpointId}/visit")
    Trip visitCheckpoint(@Path("tripId") String tripId, @Path("checkpointId") String checkpointId, @Body String statusTransition);
}
