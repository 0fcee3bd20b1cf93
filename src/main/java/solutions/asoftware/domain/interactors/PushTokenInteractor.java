/*
 * Sends the push token and remembers whether it was sent.
 */
package solutions.asoftware.domain.interactors;

public interface PushTokenInteractor {
    String TOKEN_SENT = "push_token_sent";

    boolean didSendToken();
    void sendToken(String token);
}
