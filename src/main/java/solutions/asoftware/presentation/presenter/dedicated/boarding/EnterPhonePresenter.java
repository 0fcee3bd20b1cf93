/*
 * Presents the phone-entry step of onboarding. When phone-state permission is held, it prefills
 * the number from the device. Submitting a number shows progress and asks the session interactor
 * to activate the device. An ACTIVATE_DEVICE success opens confirmation for that number, and a
 * repository failure on that event shows an unauthorized error.
 */
package solutions.asoftware.presentation.presenter.dedicated.boarding;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.domain.repository.exception.RepositoryException;
import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.EnterPhoneView;

public class EnterPhonePresenter extends BasePresenter<EnterPhoneView> {

    private final DeviceInfo deviceInfo;
    private final PhoneStatePermissions phoneStatePermissions;
    private final SessionInteractor sessionInteractor;
    /**
     * Set by accept and read when the activation success event arrives; the event itself is not
     * used for the number.
     */
    private String phoneNumber;

    @Inject
    public EnterPhonePresenter(EventDispatcher eventDispatcher,
                               ScreenNavigator screenNavigator,
                               DeviceInfo deviceInfo,
                               PhoneStatePermissions phoneStatePermissions,
                               SessionInteractor sessionInteractor) {
        super(eventDispatcher, screenNavigator);
        this.deviceInfo = deviceInfo;
        this.phoneStatePermissions = phoneStatePermissions;
        this.sessionInteractor = sessionInteractor;
    }

    @Override
    public void resume() {
        super.resume();
        // Without the permission the field is left for the user to fill in; the check runs on
        // every resume.
        if (phoneStatePermissions.hasPhoneStatePermissions()) {
            view.populatePhoneNumber(deviceInfo.phoneNumber());
        }
    }

    public void accept(String phone) {
        view.showProgressDialog();
        // Stored before activate is called so the number is already in place when the success
        // event comes back.
        phoneNumber = phone;
        sessionInteractor.activate(phone);
    }

    @Override
    public void onEventSuccess(Event event) {
        if (event.name().equals(SessionInteractor.ACTIVATE_DEVICE)) {
            view.hideProgressDialog();
            screenNavigator.openConfirmActivation(phoneNumber);
        }
    }

    @Override
    protected void handleUnauthorized() {
        view.hideProgressDialog();
        view.showUnauthorizedError();
    }

    @Override
    protected void handleRepositoryException(Event event, RepositoryException repositoryException) {
        // Repository failures of other events are ignored here, since this override does not call
        // super.
        if (event.name().equals(SessionInteractor.ACTIVATE_DEVICE)) {
            handleUnauthorized();
        }
    }
}
