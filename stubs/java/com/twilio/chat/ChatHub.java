// Stand-in for the Twilio Programmable Chat SDK (not served by any registry): an in-memory chat
// service shared by every client in this process; called members only.
package com.twilio.chat;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The service: channels by unique name, their messages and members. Callbacks run on the main thread. */
final class ChatHub {
    static final List<ChatClient> clients = new ArrayList<>();
    private static final Map<String, ChannelData> channels = new HashMap<>();
    private static final List<Channel> views = new ArrayList<>();
    private static int sequence;

    private ChatHub() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static ChannelData channelBySid(String sid) {
        for (ChannelData data : channels.values()) {
            if (data.sid.equals(sid)) {
                return data;
            }
        }
        return null;
    }

    static Channel join(String uniqueName, ChatClient client) {
        ChannelData data = channels.get(uniqueName);
        if (data == null) {
            // Sids here are "CH" or "IM" plus one counter shared by channels and messages, so the
            // first channel is CH1 and its first message IM2, not the 34-character sids the Twilio
            // service issues.
            data = new ChannelData("CH" + (++sequence));
            channels.put(uniqueName, data);
        }
        Channel channel = new Channel(data, client.identity);
        views.add(channel);
        if (!data.members.containsKey(client.identity)) {
            Member member = new Member(client.identity, client.friendlyName);
            data.members.put(client.identity, member);
            data.notify(channel, listener -> listener.onMemberAdded(member));
        }
        return channel;
    }

    interface Notification {
        void send(ChannelListener listener);
    }

    static final class ChannelData {
        final String sid;
        final List<Message> messages = new ArrayList<>();
        final Map<String, Member> members = new LinkedHashMap<>();

        ChannelData(String sid) {
            this.sid = sid;
        }

        Message add(String author, Message.Options options) {
            Message message = new Message("IM" + (++sequence), author, options.body, new Date(),
                    messages.size(), options.attributes == null ? new JSONObject() : options.attributes);
            messages.add(message);
            notify(null, listener -> listener.onMessageAdded(message));
            return message;
        }

        void consumed(String identity, Long index) {
            Member member = members.get(identity);
            member.lastConsumedMessageIndex = index;
            notify(null, listener -> listener.onMemberUpdated(member, Member.UpdateReason.LAST_CONSUMED_MESSAGE_INDEX));
        }

        /** Other members see typing start, and end five seconds later. */
        void typing(String identity) {
            Member member = members.get(identity);
            for (Channel view : views) {
                if (view.data == this && !view.identity.equals(identity)) {
                    for (ChannelListener listener : new ArrayList<>(view.listeners)) {
                        post(() -> listener.onTypingStarted(view, member));
                        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onTypingEnded(view, member), 5000);
                    }
                }
            }
        }

        /** Sends to the listeners of every view of this channel but the one named. */
        void notify(Channel except, Notification notification) {
            for (Channel view : views) {
                if (view.data == this && view != except) {
                    for (ChannelListener listener : new ArrayList<>(view.listeners)) {
                        post(() -> notification.send(listener));
                    }
                }
            }
        }
    }
}
