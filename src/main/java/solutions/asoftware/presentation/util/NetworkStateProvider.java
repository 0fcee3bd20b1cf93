/*
 * Reports whether a network connection is currently available.
 */
package solutions.asoftware.presentation.util;

public interface NetworkStateProvider {

    boolean isNetworkAvailable();
}
