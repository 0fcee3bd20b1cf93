// Stand-in for the Twilio AccessManager SDK (not served by any registry): keeps the chat token and
// forwards every update to its listeners; called members only.
package com.twilio.accessmanager;

import java.util.ArrayList;
import java.util.List;

public class AccessManager {
    private final Listener listener;
    private final List<TokenUpdateListener> tokenUpdateListeners = new ArrayList<>();

    public AccessManager(String token, Listener listener) {
        this.listener = listener;
    }

    public void addTokenUpdateListener(TokenUpdateListener tokenUpdateListener) {
        tokenUpdateListeners.add(tokenUpdateListener);
    }

    public void updateToken(String token) {
        for (TokenUpdateListener tokenUpdateListener : tokenUpdateListeners) {
            tokenUpdateListener.onTokenUpdated(token);
        }
    }

    public interface Listener {
        void onTokenWillExpire(AccessManager accessManager);

        void onTokenExpired(AccessManager accessManager);

        void onError(AccessManager accessManager, String error);
    }

    public interface TokenUpdateListener {
        void onTokenUpdated(String token);
    }
}
