/*
 * Switch for turning activity recognition on and off.
 */
package solutions.asoftware.presentation.util;

public interface ActivityRecognitionControl {

    void start();

    void stop();
}
