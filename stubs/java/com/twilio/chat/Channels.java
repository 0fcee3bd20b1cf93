// Stand-in for the Twilio Programmable Chat SDK (not served by any registry): an in-memory chat
// service shared by every client in this process; called members only.
package com.twilio.chat;

public class Channels {
    private final ChatClient client;

    Channels(ChatClient client) {
        this.client = client;
    }

    /** Joins the channel with that unique name, creating it on first use. */
    public void getChannel(String uniqueName, CallbackListener<Channel> listener) {
        ChatHub.post(() -> {
            Channel channel = ChatHub.join(uniqueName, client);
            listener.onSuccess(channel);
            ChatHub.post(() -> {
                channel.synchronizationStatus = Channel.SynchronizationStatus.ALL;
                for (ChannelListener channelListener : channel.listeners) {
                    channelListener.onSynchronizationChanged(channel);
                }
            });
        });
    }
}
