/*
 * Binds DrawerFragment's three labels from a view tree and clears them on unbind. It chains to its
 * superclass binding in both directions.
 */
package solutions.asoftware.e_freight.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;

public class DrawerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DrawerFragment target;

  @UiThread
  public DrawerFragment_ViewBinding(DrawerFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not a TextView.
    // The quoted field name appears in that message.
    target.driverLabel = Utils.findRequiredViewAsType(source, R.id.drawer_driver_name_label, "field 'driverLabel'", TextView.class);
    target.phoneNumberLabel = Utils.findRequiredViewAsType(source, R.id.drawer_phone_number_label, "field 'phoneNumberLabel'", TextView.class);
    target.plateNumberLabel = Utils.findRequiredViewAsType(source, R.id.drawer_plate_number_label, "field 'plateNumberLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawerFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverLabel = null;
    target.phoneNumberLabel = null;
    target.plateNumberLabel = null;

    // Subclass fields are cleared before the superclass binding is released.
    super.unbind();
  }
}
