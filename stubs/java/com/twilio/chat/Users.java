// Stand-in for the Twilio Programmable Chat SDK (not served by any registry): an in-memory chat
// service shared by every client in this process; called members only.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

public class Users {
    Users() {
    }

    public void getChannelUserDescriptors(String channelSid, CallbackListener<Paginator<UserDescriptor>> listener) {
        ChatHub.post(() -> {
            List<UserDescriptor> users = new ArrayList<>();
            ChatHub.ChannelData data = ChatHub.channelBySid(channelSid);
            if (data == null) {
                listener.onError(new ErrorInfo("Channel not found: " + channelSid));
                return;
            }
            for (Member member : data.members.values()) {
                users.add(new UserDescriptor(member.friendlyName, member.getIdentity()));
            }
            listener.onSuccess(new Paginator<>(users, 0));
        });
    }
}
