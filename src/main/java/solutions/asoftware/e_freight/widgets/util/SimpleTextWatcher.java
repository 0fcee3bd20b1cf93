/*
 * Wraps a single Runnable as an Android TextWatcher. The action runs on every onTextChanged call,
 * and the before and after callbacks do nothing.
 */
package solutions.asoftware.e_freight.widgets.util;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {

    private final Runnable textChangedAction;

    public SimpleTextWatcher(Runnable textChangedAction) {
        this.textChangedAction = textChangedAction;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null action is allowed; in that case text changes are ignored instead of throwing.
        if (textChangedAction != null) textChangedAction.run();
    }
}
