/*
 * Sends the push token through the command executor and records success in persistent storage.
 * didSendToken reads that stored flag.
 */
package solutions.asoftware.domain.interactors.impl;

import solutions.asoftware.domain.interactors.PushTokenInteractor;
import solutions.asoftware.domain.interactors.execution.Command;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;
import solutions.asoftware.domain.repository.PushTokenRepository;
import solutions.asoftware.domain.storage.PersistentStorage;

public class PushTokenInteractorImpl implements PushTokenInteractor {

    private final CommandExecutor executor;
    private final PushTokenRepository tokenRepository;
    private final PersistentStorage storage;

    public PushTokenInteractorImpl(CommandExecutor executor, PushTokenRepository tokenRepository,
                                   PersistentStorage storage) {
        this.executor = executor;
        this.tokenRepository = tokenRepository;
        this.storage = storage;
    }

    @Override
    public boolean didSendToken() {
        return storage.hasSentPushToken();
    }

    @Override
    public void sendToken(String token) {
        // The id includes the token, so the same token is not sent twice concurrently.
        executor.execute(new Command<>(TOKEN_SENT, () -> {
            try {
                tokenRepository.sendToken(token);
                // Set only after the repository call returns without throwing.
                storage.setPushTokenSent(true);
                return null;
            } catch (Exception e) {
                // A failure resets the flag and rethrows so the executor dispatches a TOKEN_SENT
                // failure.
                storage.setPushTokenSent(false);
                throw e;
            }
        }, token));
    }
}
