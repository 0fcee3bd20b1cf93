/*
 * Tracks whether the soft keyboard is showing by handling every global layout of the activity's
 * content view. On each layout it compares the window's visible frame with the root view's height.
 * Listeners are notified on the first layout and whenever the computed state flips, and
 * keyboardState keeps the last state sent. It also shows and hides the keyboard through
 * InputMethodManager. The constructor looks up the content view, so the activity must already have
 * one.
 */
package solutions.asoftware.e_freight.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.IntDef;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import solutions.asoftware.util.collection.CollectionUtil;

public class KeyboardHelper {

    private static final int STATE_UNINITIALIZED = 1;
    private static final int STATE_KEYBOARD_SHOWN = 2;
    private static final int STATE_KEYBOARD_HIDDEN = 3;

    /**
     * Gap in pixels between the root view's height and the visible frame; the keyboard counts as
     * shown only above this, so a small gap such as a status bar reads as hidden.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 300;
    private final List<KeyboardStateListener> keyboardStateListeners = new ArrayList<>();
    @KeyboardState
    private int keyboardState;
    private final Activity activity;
    private final View rootView;
    private final InputMethodManager inputMethodManager;

    public KeyboardHelper(Activity activity) {
        keyboardState = STATE_UNINITIALIZED;
        this.activity = activity;
        // Root view of the window; where the on screen keyboard is registered to be displayed
        rootView = activity.findViewById(android.R.id.content);

        // listener for when a new layout is drawn on the screen
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onLayoutChangeListener());
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void hideKeyboard() {
        // obtaining any view that currently is focused
        // the keyboard appeared on the screen
        final View v = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the call is skipped.
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void showKeyboard(View viewToFocus) {
        viewToFocus.requestFocus();
        // SHOW_IMPLICIT makes a soft request that the system may ignore.
        inputMethodManager.showSoftInput(viewToFocus, InputMethodManager.SHOW_IMPLICIT);
    }

    public void addKeyboardListener(KeyboardStateListener listener) {
        keyboardStateListeners.add(listener);
    }

    public void removeKeyboardListener(KeyboardStateListener listener) {
        keyboardStateListeners.remove(listener);
    }

    private void onLayoutChangeListener() {
        final Rect r = getWindowRectangle();
        @KeyboardState final int newKeyboardState = getCurrentKeyboardState(r);

        // notifyListener updates keyboardState, so later layouts with an unchanged state notify
        // nobody.
        if (STATE_UNINITIALIZED == keyboardState || keyboardState != newKeyboardState) {
            // when state changes or is initialized first time - notify attached listeners
            notifyListener(newKeyboardState);
        }
    }

    private Rect getWindowRectangle() {
        final Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        return r;
    }

    @KeyboardState
    private int getCurrentKeyboardState(Rect actualRect) {
        // calculating the height of the BOTTOM of the window
        int heightDiff = rootView.getRootView().getHeight() - (actualRect.bottom - actualRect.top);

        if (heightDiff > MIN_KEYBOARD_HEIGHT) {
            return STATE_KEYBOARD_SHOWN;
        } else {
            return STATE_KEYBOARD_HIDDEN;
        }
    }

    private void notifyListener(@KeyboardState int state) {
        CollectionUtil.foreach(keyboardStateListeners, state == STATE_KEYBOARD_SHOWN ?
                KeyboardStateListener::onKeyboardShown :
                KeyboardStateListener::onKeyboardHidden);
        keyboardState = state;
    }

    public interface KeyboardStateListener {

        void onKeyboardShown();

        void onKeyboardHidden();
    }

    @IntDef({STATE_UNINITIALIZED, STATE_KEYBOARD_SHOWN, STATE_KEYBOARD_HIDDEN})
    @interface KeyboardState {
    }
}
