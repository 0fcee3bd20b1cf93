/*
 * Keeps at most one progress dialog and one tracked alert for a screen. A new alert replaces the
 * current one only if the current one allows it or is no longer showing. Otherwise the new alert
 * is dropped and never shown.
 */
package solutions.asoftware.e_freight.widgets.dialog;

import android.app.ProgressDialog;
import android.support.v7.app.AlertDialog;

public class DialogManager {
    private final DialogFactory factory;

    private PriorityDialog alertDialog;
    private ProgressDialog progressDialog;

    public DialogManager(DialogFactory factory) {
        this.factory = factory;
    }

    public void showProgressDialog() {
        // Repeated calls while a dialog is held do nothing, so a single hide clears it.
        if (progressDialog != null) {
            return;
        }
        progressDialog = factory.buildProgressDialog();
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void show(AlertDialog dialog) {
        show(dialog, true);
    }

    /**
     * With canOverride false, this alert blocks later alerts until it is dismissed.
     */
    public void show(AlertDialog dialog, boolean canOverride) {
        if (canOverridePrevious()) {
            dismissPrevious();
            alertDialog = new PriorityDialog(dialog, canOverride);
            dialog.show();
        }
    }

    private boolean canOverridePrevious() {
        return alertDialog == null || alertDialog.canOverride();
    }

    private void dismissPrevious() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

}
