/*
 * Phone entry screen that can prefill a number and report an unauthorized error.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.presentation.view.PresenterView;

public interface EnterPhoneView extends PresenterView {

    void showUnauthorizedError();

    void populatePhoneNumber(String phoneNumber);
}
