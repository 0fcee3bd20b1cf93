/*
 * Runs the activation-code screen. accept sends the entered code with the navigator's phone number
 * and the device id. A CONFIRM_ACTIVATION success starts authentication, and an AUTHENTICATE
 * success opens the main screen. One progress dialog stays up across both steps. resendCode asks
 * for activation again for the same number. Unauthorized responses, and repository errors from the
 * three session steps, close the dialog and show an activation error.
 */
package solutions.asoftware.presentation.presenter.dedicated.order;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.domain.repository.exception.RepositoryException;
import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.ConfirmActivationView;

public class ConfirmActivationPresenter extends BasePresenter<ConfirmActivationView> {

    private final DeviceInfo deviceInfo;
    private final SessionInteractor sessionInteractor;

    @Inject
    public ConfirmActivationPresenter(EventDispatcher eventDispatcher,
                                      ScreenNavigator screenNavigator,
                                      DeviceInfo deviceInfo,
                                      SessionInteractor sessionInteractor) {
        super(eventDispatcher, screenNavigator);
        this.deviceInfo = deviceInfo;
        this.sessionInteractor = sessionInteractor;
    }

    @Override
    public void resume() {
        super.resume();
        // Shows the phone number the navigator holds on each resume. accept and resendCode read
        // the same value.
        view.populatePhoneNumber(screenNavigator.phoneNumber());
    }

    public void accept(String code) {
        view.showProgressDialog();
        // The dialog opened here is closed only by AUTHENTICATE success or by the error path, not
        // by the confirm step.
        sessionInteractor.confirmActivation(screenNavigator.phoneNumber(), deviceInfo.deviceId(), code);
    }

    public void resendCode() {
        view.showProgressDialog();
        sessionInteractor.activate(screenNavigator.phoneNumber());
    }

    @Override
    public void onEventSuccess(Event event) {
        switch (event.name()) {
            case SessionInteractor.CONFIRM_ACTIVATION:
                // Authentication is chained after confirmation, with the same device id sent in
                // accept.
                sessionInteractor.authenticate(deviceInfo.deviceId());
                break;
            case SessionInteractor.AUTHENTICATE:
                view.hideProgressDialog();
                screenNavigator.openMainScreen();
                break;
            // ACTIVATE_DEVICE success only closes the progress dialog, leaving the user on this
            // screen to enter the code.
            case SessionInteractor.ACTIVATE_DEVICE:
                view.hideProgressDialog();
                break;
        }
    }

    @Override
    public void handleUnauthorized() {
        view.hideProgressDialog();
        view.showActivationError();
    }

    @Override
    public void handleRepositoryException(Event event, RepositoryException repositoryException) {
        // Errors from the confirm, authenticate and resend steps are shown as an activation error.
        // Other events leave the view unchanged.
        if (event.name().equals(SessionInteractor.CONFIRM_ACTIVATION) || event.name().equals(SessionInteractor.AUTHENTICATE)
                || event.name().equals(SessionInteractor.ACTIVATE_DEVICE)) {
            handleUnauthorized();
        }
    }

}
