/*
 * Represents one stop of a Trip: its position, a CheckpointState, a CheckpointType and an optional
 * Order it belongs to. isVisited and fromOrder derive yes/no answers from the state and the order
 * fields.
 */
package solutions.asoftware.domain.entity.trip;

import solutions.asoftware.domain.entity.general.AddressPoint;
import solutions.asoftware.domain.entity.order.Order;

public class Checkpoint {
    private final String id;
    private final AddressPoint point;
    private final CheckpointState state;
    private final CheckpointType type;
    private final Order order;
    private final String description;

    public Checkpoint(String id,
                      AddressPoint point,
                      CheckpointState state,
                      CheckpointType type,
                      Order order,
                      String description) {
        this.id = id;
        this.point = point;
        this.state = state;
        this.type = type;
        this.order = order;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public AddressPoint getPoint() {
        return point;
    }

    public CheckpointState getState() {
        return state;
    }

    public CheckpointType getType() {
        return type;
    }

    public Order getOrder() {
        return order;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Compares the enum constant by identity, so a null state gives false rather than an
     * exception.
     */
    public boolean isVisited() {
        return state == CheckpointState.VISITED;
    }

    /**
     * A null order marks a checkpoint that is not tied to any order; any non-null Order makes this
     * true.
     */
    public boolean fromOrder() {
        return order != null;
    }
}
