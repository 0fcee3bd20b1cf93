/*
 * Checks Play Services availability and whether the user can recover a missing install.
 */
package solutions.asoftware.presentation.util;

public interface PlayServicesResolver {

    enum Result {
        RESULT_AVAILABLE, RESULT_USER_RECOVERABLE, RESULT_NOT_RECOVERABLE
    }

    Result resolve();
}
