// Stand-in for the Twilio Programmable Chat SDK (not served by any registry): an in-memory chat
// service shared by every client in this process; called members only.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

/** One client's view of a shared channel. */
public class Channel {
    public enum SynchronizationStatus {NONE, IDENTIFIER, METADATA, ALL, FAILED}

    public enum UpdateReason {ATTRIBUTES, FRIENDLY_NAME, UNIQUE_NAME, STATUS}

    final ChatHub.ChannelData data;
    final String identity;
    final List<ChannelListener> listeners = new ArrayList<>();
    SynchronizationStatus synchronizationStatus = SynchronizationStatus.NONE;

    Channel(ChatHub.ChannelData data, String identity) {
        this.data = data;
        this.identity = identity;
    }

    public SynchronizationStatus getSynchronizationStatus() {
        return synchronizationStatus;
    }

    public Messages getMessages() {
        return new Messages(this);
    }

    public Members getMembers() {
        return new Members(data);
    }

    public String getSid() {
        return data.sid;
    }

    public void typing() {
        data.typing(identity);
    }

    public void addListener(ChannelListener listener) {
        listeners.add(listener);
    }
}
