/*
 * Top-level screen that starts and stops the location service on request.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.presentation.view.PresenterView;

public interface MasterView extends PresenterView {

    void startLocationService();

    void stopLocationService();
}
