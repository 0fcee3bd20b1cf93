/*
 * Sends a push token string; nothing is returned to the caller.
 */
package solutions.asoftware.domain.repository;

public interface PushTokenRepository {

    void sendToken(String token);
}
