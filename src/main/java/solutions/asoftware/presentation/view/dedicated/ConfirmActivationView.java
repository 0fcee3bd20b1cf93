/*
 * Activation screen that shows the phone number being confirmed and any activation error.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.presentation.view.PresenterView;

public interface ConfirmActivationView extends PresenterView {

    void showActivationError();

    void populatePhoneNumber(String phoneNumber);
}
