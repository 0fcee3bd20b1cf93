/*
 * Implements each ChatClientListener callback with an empty body, so a subclass or anonymous
 * instance can override only the events it needs. It keeps no state and forwards nothing. An
 * instance used as it is drops every client event, including errors, token expiry and connection
 * changes.
 */
package solutions.asoftware.domain.features.chat.impl.util;

import com.twilio.chat.Channel;
import com.twilio.chat.ChatClient;
import com.twilio.chat.ChatClientListener;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.User;

public class SimpleChatClientListener implements ChatClientListener {

    @Override
    public void onAddedToChannelNotification(String channelSid) {

    }

    @Override
    public void onChannelAdded(Channel channel) {

    }

    @Override
    public void onChannelDeleted(Channel channel) {

    }

    @Override
    public void onChannelInvited(Channel channel) {

    }

    @Override
    public void onChannelJoined(Channel channel) {

    }

    @Override
    public void onChannelSynchronizationChange(Channel channel) {

    }

    @Override
    public void onChannelUpdated(Channel channel, Channel.UpdateReason updateReason) {

    }

    @Override
    public void onClientSynchronization(ChatClient.SynchronizationStatus synchronizationStatus) {

    }

    /**
     * Connection state changes are ignored unless this method is overridden.
     */
    @Override
    public void onConnectionStateChange(ChatClient.ConnectionState connectionState) {

    }

    /**
     * Client errors are discarded here unless a subclass overrides this method.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {

    }

    @Override
    public void onInvitedToChannelNotification(String channelSid) {

    }

    @Override
    public void onNewMessageNotification(String channelSid, String messageSid, long messageIndex) {

    }

    @Override
    public void onNotificationFailed(ErrorInfo errorInfo) {

    }

    @Override
    public void onNotificationSubscribed() {

    }

    @Override
    public void onRemovedFromChannelNotification(String channelSid) {

    }

    /**
     * Token expiry warnings and expiry are ignored here unless overridden; nothing in this class
     * renews the token.
     */
    @Override
    public void onTokenAboutToExpire() {

    }

    @Override
    public void onTokenExpired() {

    }

    @Override
    public void onUserSubscribed(User user) {

    }

    @Override
    public void onUserUnsubscribed(User user) {

    }

    @Override
    public void onUserUpdated(User user, User.UpdateReason updateReason) {

    }
}
