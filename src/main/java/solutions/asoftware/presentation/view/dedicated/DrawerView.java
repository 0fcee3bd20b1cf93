/*
 * Navigation drawer that displays authentication info passed in by its presenter.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.domain.entity.auth.AuthInfo;
import solutions.asoftware.presentation.view.PresenterView;

public interface DrawerView extends PresenterView {

    void populateAuthInfo(AuthInfo authInfo);
}
