/*
 * Holds the session state, which is the auth info from authenticate, and runs authentication and
 * activation calls through the command executor. Being signed in means authInfo is non-null. That
 * state is set on a pool thread before the AUTHENTICATE success event is dispatched, and cleared
 * locally by clearSession.
 */
package solutions.asoftware.domain.interactors.impl;

import java.util.List;

import solutions.asoftware.domain.entity.auth.AuthInfo;
import solutions.asoftware.domain.entity.auth.EnabledFeature;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.domain.interactors.execution.Command;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;
import solutions.asoftware.domain.repository.AuthRepository;
import solutions.asoftware.domain.repository.payload.ConfirmDeviceActivationPayload;

public class SessionInteractorImpl implements SessionInteractor {

    private final CommandExecutor commandExecutor;
    private final AuthRepository authRepository;

    private AuthInfo authInfo;
    private String driverName;

    public SessionInteractorImpl(CommandExecutor commandExecutor, AuthRepository authRepository) {
        this.commandExecutor = commandExecutor;
        this.authRepository = authRepository;
    }

    @Override
    public boolean isUserSignedIn() {
        return authInfo != null;
    }

    @Override
    public void clearSession() {
        // Only drops the local auth info, with no repository call.
        authInfo = null;
    }

    @Override
    public AuthInfo authInfo() {
        return this.authInfo;
    }

    @Override
    public void authenticate(String deviceId) {
        commandExecutor.execute(new Command<>(AUTHENTICATE, () -> {
            // Stored before returning, so listeners of the success event already see
            // isUserSignedIn as true.
            authInfo = authRepository.getAuthInfo(deviceId);
            return authInfo;
        }));
    }

    @Override
    public void activate(String phoneNumber) {
        // With no params the id is just the event name, so a second activation while one is
        // pending is dropped even for a different phone number.
        commandExecutor.execute(new Command<>(ACTIVATE_DEVICE, () -> {
            authRepository.activateDevice(phoneNumber);
            return null;
        }));
    }

    @Override
    public void confirmActivation(String phoneNumber, String deviceId, String activationCode) {
        // As with activate, the id ignores the arguments, so only one confirmation runs at a time.
        commandExecutor.execute(new Command<>(CONFIRM_ACTIVATION, () -> {
            authRepository.confirmActivation(new ConfirmDeviceActivationPayload(
                    phoneNumber, deviceId, activationCode
            ));
            return null;
        }));
    }

    @Override
    public List<EnabledFeature> enabledFeatures() {
        // Requires a signed-in session, since authInfo is dereferenced directly.
        return authInfo.getEnabledFeatures();
    }
}
