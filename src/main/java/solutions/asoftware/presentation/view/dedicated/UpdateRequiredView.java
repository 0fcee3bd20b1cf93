/*
 * Screen that sends the user to the Play Store.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.presentation.view.PresenterView;

public interface UpdateRequiredView extends PresenterView {

    void openPlayStore();
}
