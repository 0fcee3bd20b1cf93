/*
 * Device activation and session management, where authenticate, activate and confirmActivation run
 * asynchronously and report under the constants below. The other methods read session state at
 * once.
 */
package solutions.asoftware.domain.interactors;

import java.util.List;

import solutions.asoftware.domain.entity.auth.AuthInfo;
import solutions.asoftware.domain.entity.auth.EnabledFeature;

public interface SessionInteractor {
    String ACTIVATE_DEVICE = "activate_device";
    String CONFIRM_ACTIVATION = "confirm_activation";
    String AUTHENTICATE = "authenticate";

    /**
     * True once authenticate has stored auth info and before clearSession runs.
     */
    boolean isUserSignedIn();
    void clearSession();
    AuthInfo authInfo();

    void authenticate(String deviceId);
    void activate(String phoneNumber);
    void confirmActivation(String phoneNumber, String deviceId, String activationCode);
    List<EnabledFeature> enabledFeatures();

}
