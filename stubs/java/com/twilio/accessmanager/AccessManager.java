// Stand-in for the Twilio AccessManager SDK (not served by any registry): forwards every token
// update to its listeners; the in-memory chat service issues tokens that do not expire, so the
// expiry listener is never called. Called members only.
package com.twilio.accessmanager;

import java.util.ArrayList;
import java.util.List;

public class AccessManager {
    private final List<TokenUpdateListener> tokenUpdateListeners = new ArrayList<>();

    public AccessManager(String token, Listener listener) {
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
