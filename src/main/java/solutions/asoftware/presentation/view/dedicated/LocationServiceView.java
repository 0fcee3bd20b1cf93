/*
 * Service-side view, not a PresenterView, that toggles a foreground notification and stops itself.
 */
package solutions.asoftware.presentation.view.dedicated;

public interface LocationServiceView {

    void showForegroundNotification();

    void hideForegroundNotification();

    void stop();
}
