/*
 * Splash screen that reports Play Services or authentication failures.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.presentation.view.PresenterView;

public interface SplashView extends PresenterView {

    void showPlayServicesError();

    void showAuthError();
}
