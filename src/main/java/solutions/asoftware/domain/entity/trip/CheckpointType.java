/*
 * Defines the kinds of trip checkpoints, each tied to a lowercase text form; Trip.getCheckpoints
 * leaves out WAYPOINT entries.
 */
package solutions.asoftware.domain.entity.trip;

public enum CheckpointType {
    LOADING("loading"),
    UNLOADING("unloading"),
    CROSSING_BORDER("crossing_border"),
    CUSTOMS_CLEARANCE("customs_clearance"),
    CUSTOM("custom"),
    WAYPOINT("waypoint");

    private final String rawValue;

    CheckpointType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The match is exact and case-sensitive: "crossing_border" gives CROSSING_BORDER, and
     * unmatched text or null gives null.
     */
    public static CheckpointType fromString(String text) {
        for (CheckpointType type : CheckpointType.values()) {
            if (type.rawValue.equals(text)) {
                return type;
            }
        }
        return null;
    }
}
