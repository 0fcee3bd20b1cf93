/*
 * Wires the tv_settings view of a LocationDisabledDialog to its onSettingsClick method through a
 * debouncing click listener, and undoes that wiring in unbind. unbind works once: it clears the
 * target and throws IllegalStateException on any later call.
 */
package solutions.asoftware.e_freight.fragments.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;

public class LocationDisabledDialog_ViewBinding implements Unbinder {
  private LocationDisabledDialog target;

  private View view7f0900e7;

  @UiThread
  public LocationDisabledDialog_ViewBinding(final LocationDisabledDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no tv_settings view, and the quoted text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_settings, "method 'onSettingsClick'");
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSettingsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class's captured reference to target, so the
    // dialog is no longer held through the view.
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
  }
}
