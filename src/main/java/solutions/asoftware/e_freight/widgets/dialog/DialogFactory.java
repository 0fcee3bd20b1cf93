/*
 * Builds the app's dialogs for one Activity: a transparent, non-cancelable progress dialog, a
 * one-button alert, and two-button question dialogs whose buttons call small listener interfaces.
 * The three buildQuestionDialog overloads all end in the five-argument one, which fills missing
 * button labels with the platform OK and No strings. The no-connection and retake-image builders
 * are preset forms of these. Only the progress dialog is shown here; the rest are returned
 * unshown.
 */
package solutions.asoftware.e_freight.widgets.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;

import solutions.asoftware.e_freight.R;

public class DialogFactory {

    private final Activity activity;

    public DialogFactory(Activity activity) {
        this.activity = activity;
    }

    public ProgressDialog buildProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        // The dialog is shown first so that its own layout exists, then that layout is replaced
        // with view_progress. Any exception is ignored and the dialog is returned either way.
        try {
            progressDialog.show();
            progressDialog.setCancelable(false);
            // A transparent window background leaves only the custom view visible.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.view_progress);
        } catch (Exception ignored) {
        }
        return progressDialog;
    }

    public AlertDialog buildAlertDialog(String title, String message, AlertInteractionListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The listener may be null, as buildNoConnectionDialog passes it; OK then just
                    // closes the dialog.
                    if (listener != null) {
                        listener.onOkPressed();
                    }
                })
                .create();
    }

    /**
     * The listener is called without a null check, so it must be non-null once a button is
     * pressed.
     */
    public AlertDialog buildQuestionDialog(String title, String message, String okText, String cancelText, final QuestionInteractionListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, (dialog, which) -> listener.onOkPressed())
                .setNegativeButton(cancelText, (dialog, which) -> listener.onCancelPressed())
                .create();
    }

    /**
     * Labels resolve to the platform "OK" and "No" through the four-argument overload.
     */
    public AlertDialog buildQuestionDialog(String title, String message, QuestionInteractionListener listener) {
        return buildQuestionDialog(title, message, activity.getString(android.R.string.ok), listener);
    }

    public AlertDialog buildQuestionDialog(String title, String message, String okText, QuestionInteractionListener listener) {
        return buildQuestionDialog(title, message, okText, activity.getString(android.R.string.no), listener);
    }

    public AlertDialog buildNoConnectionDialog() {
        return buildAlertDialog(activity.getString(R.string.app_name), activity.getString(R.string.dialog_no_connection), null);
    }

    public AlertDialog buildRetakeImageDialog(QuestionInteractionListener listener) {
        // The positive button discards and the negative button keeps, so onOkPressed means
        // discard.
        return buildQuestionDialog(activity.getString(R.string.app_name), activity.getString(R.string.scanner_filter_discard_message),
                activity.getString(R.string.scanner_filter_action_discard), activity.getString(R.string.scanner_filter_action_keep), listener);
    }

    public interface AlertInteractionListener {
        void onOkPressed();
    }

    public interface QuestionInteractionListener {

        void onOkPressed();

        void onCancelPressed();
    }
}
