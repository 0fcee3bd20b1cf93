// Stand-in for the Twilio Programmable Chat SDK (not served by any registry): an in-memory chat
// service shared by every client in this process; called members only.
package com.twilio.chat;

import android.content.Context;

/**
 * A client of the in-memory service. Its token names the identity and the friendly name of its
 * user as "identity|friendly name|nonce", as the backend stand-in issues it.
 */
public class ChatClient {
    public enum ConnectionState {CONNECTING, CONNECTED, DISCONNECTED, DENIED, FATAL_ERROR}

    public enum SynchronizationStatus {STARTED, CHANNELS_COMPLETED, COMPLETED, FAILED}

    final String identity;
    final String friendlyName;
    private ConnectionState connectionState = ConnectionState.CONNECTED;
    private ChatClientListener listener;

    private ChatClient(String identity, String friendlyName) {
        this.identity = identity;
        this.friendlyName = friendlyName;
    }

    public static void create(Context context, String token, Properties properties, CallbackListener<ChatClient> listener) {
        ChatHub.post(() -> {
            String[] parts = token == null ? new String[0] : token.split("\\|");
            if (parts.length < 3) {
                listener.onError(new ErrorInfo("Invalid access token"));
                return;
            }
            ChatClient client = new ChatClient(parts[0], parts[1]);
            ChatHub.clients.add(client);
            listener.onSuccess(client);
        });
    }

    public Users getUsers() {
        return new Users();
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    /** The in-memory service sends no pushes, so the token is only acknowledged. */
    public void registerFCMToken(String token, StatusListener listener) {
        if (listener != null) {
            ChatHub.post(listener::onSuccess);
        }
    }

    public void setListener(ChatClientListener listener) {
        this.listener = listener;
    }

    public void updateToken(String token, StatusListener listener) {
        connectionState = ConnectionState.CONNECTED;
        if (listener != null) {
            ChatHub.post(listener::onSuccess);
        }
    }

    public Channels getChannels() {
        return new Channels(this);
    }

    /** The network changed: every client of the service goes on or off line. */
    public static void setConnected(boolean connected) {
        for (ChatClient client : ChatHub.clients) {
            client.connectionState = connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
            if (client.listener != null) {
                ChatClientListener listener = client.listener;
                ConnectionState state = client.connectionState;
                ChatHub.post(() -> listener.onConnectionStateChange(state));
            }
        }
    }

    public static class Properties {
        public static class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }
}
