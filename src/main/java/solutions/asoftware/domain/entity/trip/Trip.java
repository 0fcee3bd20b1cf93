/*
 * Groups the orders and checkpoints of one trip for the truck named by truckId. getCheckpoints
 * returns a filtered copy that leaves out waypoints.
 */
package solutions.asoftware.domain.entity.trip;

import java.util.ArrayList;
import java.util.List;

import solutions.asoftware.domain.entity.order.Order;

public class Trip {
    private final String id;
    private final String truckId;
    private final List<Order> orders;
    private final List<Checkpoint> checkpoints;

    public Trip(String id,
                String truckId,
                List<Order> orders,
                List<Checkpoint> checkpoints) {
        this.id = id;
        this.truckId = truckId;
        this.orders = orders;
        this.checkpoints = checkpoints;
    }

    public String getId() {
        return id;
    }

    public String getTruckId() {
        return truckId;
    }

    public List<Order> getOrders() {
        return orders;
    }

    /**
     * Builds a new list on every call and keeps the original order, so [LOADING, WAYPOINT,
     * UNLOADING] gives [LOADING, UNLOADING]. Changing the result does not change the trip, and
     * checkpoints with a null type are kept.
     */
    public List<Checkpoint> getCheckpoints() {
        List<Checkpoint> checkpoints = new ArrayList<>();
        for (Checkpoint checkpoint : this.checkpoints) {
            if (checkpoint.getType() != CheckpointType.WAYPOINT) {
                checkpoints.add(checkpoint);
            }
        }
        return checkpoints;
    }
}
