/*
 * Reports charging state, now or for a given status value.
 */
package solutions.asoftware.presentation.util;

public interface PowerStateProvider {
    String POWER_STATE_CHANGED = "power_state_changed";

    boolean isCharging();

    boolean isCharging(int status);
}
