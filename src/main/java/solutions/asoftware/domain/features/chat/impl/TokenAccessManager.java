/*
 * Wraps the SDK access manager so callers supply plain callbacks. The will-expire and expired
 * notices both run the same expiry runnable, and each token set on the manager is forwarded to the
 * update consumer; errors are ignored.
 */
package solutions.asoftware.domain.features.chat.impl;

import com.twilio.accessmanager.AccessManager;

import solutions.asoftware.util.function.Consumer;

class TokenAccessManager extends AccessManager {


    public TokenAccessManager(String token, Runnable onChatTokenExpired, Consumer<String> onUpdateToken) {
        super(token, new AccessManagerListener(onChatTokenExpired));
        addTokenUpdateListener(onUpdateToken::accept);
    }

    private static class AccessManagerListener implements AccessManager.Listener{

        private final Runnable onChatTokenExpired;

        public AccessManagerListener(Runnable onChatTokenExpired) {
            this.onChatTokenExpired = onChatTokenExpired;
        }

        @Override
        public void onTokenWillExpire(AccessManager accessManager) {
            onChatTokenExpired.run();
        }

        @Override
        public void onTokenExpired(AccessManager accessManager) {
            onChatTokenExpired.run();
        }

        @Override
        public void onError(AccessManager accessManager, String error) {

        }
    }
}
