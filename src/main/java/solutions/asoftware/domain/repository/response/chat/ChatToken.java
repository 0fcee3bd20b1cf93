package solutions.asoftware.domain.repository.response.chat;

/**
 * Chat access token with the chat identity it was issued for.
 */
public class ChatToken {

    private String token;
    private String identity;

    public ChatToken(String token, String identity) {
        this.token = token;
        this.identity = identity;
    }

    public String getToken() {
        return token;
    }

    public String getIdentity() {
        return identity;
    }
}
