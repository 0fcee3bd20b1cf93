/*
 * Shows a dialog that the user cannot dismiss, with a settings action that is passed on to the
 * fragment which opened it. The listener is stored as the target fragment rather than in a field,
 * and is read back from there when the action runs.
 */
package solutions.asoftware.e_freight.fragments.dialogs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import solutions.asoftware.e_freight.R;

/**
 * Stays up while location services are off. The listener is kept as the target fragment, so it
 * survives re-creation.
 */
public class LocationDisabledDialog extends DialogFragment {

    public static LocationDisabledDialog newInstance(InteractionListener listener) {
        LocationDisabledDialog dialog = new LocationDisabledDialog();
        // The listener must be a Fragment, otherwise this cast throws ClassCastException.
        dialog.setTargetFragment((Fragment) listener, 0);
        // Not cancelable, so back presses and outside taps leave it open.
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_location_disabled, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Casts the target fragment back to the listener interface and forwards the click to it.
     */
    public void onSettingsClick() {
        ((InteractionListener) getTargetFragment()).onSettingsClick();
    }

    public interface InteractionListener {
        void onSettingsClick();
    }
}
