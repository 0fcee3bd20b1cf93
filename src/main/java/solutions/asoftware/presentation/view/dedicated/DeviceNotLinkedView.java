/*
 * Screen for an unlinked device that shows its id and offers ways to share it.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.presentation.view.PresenterView;

public interface DeviceNotLinkedView extends PresenterView {

    void populateDeviceId(String deviceId);

    void showSharingOptions(String deviceId);
}
