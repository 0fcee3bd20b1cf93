// Stand-in for the Twilio Programmable Chat SDK (not served by any registry): an in-memory chat
// service shared by every client in this process; called members only.
package com.twilio.chat;

public class Member {
    public enum UpdateReason {LAST_CONSUMED_MESSAGE_INDEX, ATTRIBUTES}

    private final String identity;
    final String friendlyName;
    Long lastConsumedMessageIndex;

    Member(String identity, String friendlyName) {
        this.identity = identity;
        this.friendlyName = friendlyName;
    }

    public String getIdentity() {
        return identity;
    }

    public Long getLastConsumedMessageIndex() {
        return lastConsumedMessageIndex;
    }
}
