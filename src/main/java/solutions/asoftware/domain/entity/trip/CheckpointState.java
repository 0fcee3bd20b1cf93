/*
 * Defines the checkpoint states, each tied to a lowercase text form.
 */
package solutions.asoftware.domain.entity.trip;

public enum CheckpointState {
    PENDING("pending"),
    VISITED("visited");

    private final String rawValue;

    CheckpointState(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The match is exact and case-sensitive: "visited" gives VISITED, while "Visited" or null
     * gives null.
     */
    public static CheckpointState fromString(String text) {
        for (CheckpointState state : CheckpointState.values()) {
            if (state.rawValue.equals(text)) {
                return state;
            }
        }
        return null;
    }
}
