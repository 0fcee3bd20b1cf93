/*
 * Bundles the values that describe one chat session: an access token, the driver's identity within
 * the chat, and the channel's id and name. All four are set once by the constructor and have no
 * checks or defaults.
 */
package solutions.asoftware.domain.entity.chat;

public class ChatInfo {
    private final String token;
    private final String driverIdentity;
    private final String channelId;
    private final String channelName;

    public ChatInfo(String token, String driverIdentity, String channelId, String channelName) {
        this.token = token;
        this.driverIdentity = driverIdentity;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public String getToken() {
        return token;
    }

    public String getDriverIdentity() {
        return driverIdentity;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
