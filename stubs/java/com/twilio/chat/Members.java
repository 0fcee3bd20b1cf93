// Stand-in for the Twilio Programmable Chat SDK (not served by any registry): an in-memory chat
// service shared by every client in this process; called members only.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

public class Members {
    private final ChatHub.ChannelData data;

    Members(ChatHub.ChannelData data) {
        this.data = data;
    }

    public List<Member> getMembersList() {
        return new ArrayList<>(data.members.values());
    }
}
