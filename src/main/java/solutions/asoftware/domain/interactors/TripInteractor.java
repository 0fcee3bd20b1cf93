/*
 * Loads the trip, marks checkpoints visited and attaches files to orders, each reported under its
 * event constant.
 */
package solutions.asoftware.domain.interactors;

import solutions.asoftware.domain.entity.trip.Checkpoint;
import solutions.asoftware.domain.entity.trip.Trip;
import solutions.asoftware.domain.repository.file.FileData;

public interface TripInteractor {

    String TRIP_LOAD = "trip_load";
    String CHECKPOINT_VISITED = "checkpoint_visited";
    String ATTACH_TO_ORDER = "order_attach";

    Trip getTrip();

    Checkpoint getCheckpoint(String id);

    void loadTrip();

    void visitCheckpoint(String checkpointId);

    void attachToOrder(String orderId, FileData fileData, boolean isCmr, String description);
}
