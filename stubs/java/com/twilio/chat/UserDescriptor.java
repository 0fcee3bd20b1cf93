// Stand-in for the Twilio Programmable Chat SDK (not served by any registry): an in-memory chat
// service shared by every client in this process; called members only.
package com.twilio.chat;

public class UserDescriptor {
    private final String friendlyName;
    private final String identity;

    UserDescriptor(String friendlyName, String identity) {
        this.friendlyName = friendlyName;
        this.identity = identity;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getIdentity() {
        return identity;
    }
}
