/*
 * Pairs an AlertDialog with a flag saying whether a newer alert may replace it; DialogManager
 * checks this before showing another.
 */
package solutions.asoftware.e_freight.widgets.dialog;

import android.support.v7.app.AlertDialog;

public class PriorityDialog {

    private final AlertDialog alertDialog;
    private final boolean canOverride;

    public PriorityDialog(AlertDialog alertDialog, boolean canOverride) {
        this.alertDialog = alertDialog;
        this.canOverride = canOverride;
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    /**
     * A dialog that is no longer showing can always be replaced, whatever the flag.
     */
    public boolean canOverride() {
        return !alertDialog.isShowing() || canOverride;
    }
}
