/*
 * Fetches chat credentials through the interactor, builds a chat client from them on first
 * receipt, and later only passes renewed tokens to the access manager. initialize stores the
 * context and push token and asks for chat info. The reply arrives as a CHAT_INFO_RECEIVED event
 * through the dispatcher the constructor subscribes to. Once the client exists, the channel named
 * in the info is looked up and handed to the consumer from setChannelConsumer, so that consumer
 * has to be set before the lookup returns. Connection state changes are re-dispatched as an online
 * flag.
 */
package solutions.asoftware.domain.features.chat.impl;

import android.content.Context;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;
import com.twilio.chat.ChatClient;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.Users;

import solutions.asoftware.domain.entity.chat.ChatInfo;
import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.event_dispatcher.Subscriber;
import solutions.asoftware.domain.features.chat.Chat;
import solutions.asoftware.domain.features.chat.impl.util.SimpleChatClientListener;
import solutions.asoftware.domain.interactors.ChatInteractor;
import solutions.asoftware.util.function.Consumer;

public class ChatClientManager extends SimpleChatClientListener implements Subscriber {


    private final EventDispatcher eventDispatcher;
    private final ChatInteractor chatInteractor;
    /**
     * Receives the channel found by enterChannel. TwilioChat sets it in its constructor.
     */
    private Consumer<Channel> channelConsumer;
    private Context context;
    private ChatInfo chatInfo;
    /**
     * Null until the first successful create. Whether it is null decides if new chat info builds a
     * client or only renews the token.
     */
    private ChatClient chatClient;
    /**
     * Built right after client creation from the first token. Every later token goes through it.
     */
    private TokenAccessManager accessManager;
    private String pushToken;

    public ChatClientManager(EventDispatcher eventDispatcher, ChatInteractor chatInteractor) {
        this.eventDispatcher = eventDispatcher;
        this.chatInteractor = chatInteractor;
        // Subscribing here lets the reply to requestChatInfo reach onEventSuccess.
        eventDispatcher.subscribe(this);
    }

    public void setChannelConsumer(Consumer<Channel> channelConsumer) {
        this.channelConsumer = channelConsumer;
    }

    public void initialize(Context context, String pushToken) {
        this.context = context;
        this.pushToken = pushToken;
        // The result comes back later as an event, not as a return value.
        chatInteractor.requestChatInfo();
    }

    public Users getUsers(){
        return chatClient.getUsers();
    }
    public String currentUserId(){
        return chatInfo.getDriverIdentity();
    }
    /**
     * When the connection was denied, the last received token is pushed to the access manager. The
     * result still reflects the state read before that push. Without a client it is offline.
     */
    public boolean isOnline(){
        ChatClient.ConnectionState connectionState = chatClient == null ? null : chatClient.getConnectionState();
        if (connectionState == ChatClient.ConnectionState.DENIED){
            String token = chatInfo.getToken();
            accessManager.updateToken(token);
        }
        return connectionState == ChatClient.ConnectionState.CONNECTED;
    }

    @Override
    public void onEventSuccess(Event event) {
        // Only chat info replies are handled; other event names fall through.
        switch (event.name()) {
            case ChatInteractor.CHAT_INFO_RECEIVED:
                receivedChatToken((ChatInfo) event.result());
                break;
        }
    }

    @Override
    public void onEventFailure(Event event) {
        switch (event.name()) {
            case ChatInteractor.CHAT_INFO_RECEIVED:
                eventDispatcher.dispatchFailure(Chat.CHAT_INITIALIZED, event.error());
                break;
        }
    }


    private void receivedChatToken(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        String token = chatInfo.getToken();
        // Second and later infos are renewals. The expiry callback calls requestChatInfo, the
        // reply lands here, and updateToken fires the token listener, which passes the token on to
        // chatClient.updateToken.
        if (chatClient != null) {
            accessManager.updateToken(token);
        }else{
            ChatClient.Properties props = new ChatClient.Properties.Builder().createProperties();
            ChatClient.create(context.getApplicationContext(), token, props, new CallbackListener<ChatClient>() {
                @Override
                public void onSuccess(ChatClient chatClient) {
                    ChatClientManager.this.chatClient = chatClient;
                    chatClient.registerFCMToken(pushToken, null);
                    // enterChannel reads chatInfo, which was stored before create was called.
                    enterChannel();
                    // The expiry callback re-requests chat info, closing the renewal loop
                    // described above.
                    initAccessManager(token, chatInteractor::requestChatInfo);
                    // From here on, connection changes reach onConnectionStateChange.
                    chatClient.setListener(ChatClientManager.this);
                }

                @Override
                public void onError(ErrorInfo errorInfo) {
                    super.onError(errorInfo);
                    // Listeners waiting for initialization hear of the failure, as for a failed
                    // info request.
                    eventDispatcher.dispatchFailure(Chat.CHAT_INITIALIZED, new Exception(errorInfo.getMessage()));
                }
            });
        }
    }

    private void initAccessManager(String token, Runnable onTokenExpired) {
        accessManager = new TokenAccessManager(
                token,
                onTokenExpired,
                s -> chatClient.updateToken(s, null)
        );
    }


    private void enterChannel() {
        chatClient.getChannels().getChannel(chatInfo.getChannelName(), new CallbackListener<Channel>() {
            @Override
            public void onSuccess(Channel channel) {
                // The channel is handed over; TwilioChat stores it and registers as its listener.
                channelConsumer.accept(channel);
            }
        });
    }


    @Override
    public void onConnectionStateChange(ChatClient.ConnectionState state) {
        // Every state other than CONNECTED, including transitional ones, is reported as offline.
        switch (state) {
            case CONNECTED:
                eventDispatcher.dispatchSuccess(Chat.CHAT_ONLINE_STATUS_CHANGED, true);
                break;
            default:
                eventDispatcher.dispatchSuccess(Chat.CHAT_ONLINE_STATUS_CHANGED, false);
                break;
        }
    }
}
