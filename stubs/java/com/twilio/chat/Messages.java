// Stand-in for the Twilio Programmable Chat SDK (not served by any registry): an in-memory chat
// service shared by every client in this process; called members only.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

/** The messages of one channel as one client sees them. */
public class Messages {
    private final Channel channel;

    Messages(Channel channel) {
        this.channel = channel;
    }

    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        ChatHub.post(() -> listener.onSuccess(channel.data.add(channel.identity, options)));
    }

    public void setAllMessagesConsumedWithResult(CallbackListener<Long> listener) {
        ChatHub.post(() -> {
            List<Message> all = channel.data.messages;
            Long last = all.isEmpty() ? null : all.get(all.size() - 1).getMessageIndex();
            channel.data.consumed(channel.identity, last);
            listener.onSuccess(last);
        });
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        ChatHub.post(() -> {
            List<Message> all = channel.data.messages;
            listener.onSuccess(new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size())));
        });
    }

    /** Up to count messages ending at index, oldest first. */
    public void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener) {
        ChatHub.post(() -> {
            List<Message> page = new ArrayList<>();
            for (Message message : channel.data.messages) {
                if (message.getMessageIndex() <= index) {
                    page.add(message);
                }
            }
            listener.onSuccess(new ArrayList<>(page.subList(Math.max(0, page.size() - count), page.size())));
        });
    }

    public Long getLastConsumedMessageIndex() {
        Member member = channel.data.members.get(channel.identity);
        return member == null ? null : member.getLastConsumedMessageIndex();
    }
}
