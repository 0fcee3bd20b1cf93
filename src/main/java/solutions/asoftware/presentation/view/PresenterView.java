/*
 * Common operations every presenter view offers: progress dialog, error message, offline notice.
 */
package solutions.asoftware.presentation.view;

public interface PresenterView {

    void showProgressDialog();

    void hideProgressDialog();

    void showError(String message);

    void showNoInternetConnection();
}
