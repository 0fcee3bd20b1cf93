/*
 * Supplies the current push token as a string.
 */
package solutions.asoftware.domain.features.push_notifications;

public interface PushTokenProvider {
    String getToken();
}
