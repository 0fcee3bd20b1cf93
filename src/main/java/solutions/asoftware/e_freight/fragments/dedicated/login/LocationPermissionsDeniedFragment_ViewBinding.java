/*
 * Connects the app-settings text view of a LocationPermissionsDeniedFragment to its
 * onAppPermissionsClick handler through a debouncing click listener. It keeps that view in
 * view2131296719 so unbind can remove the listener and drop the references.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;

public class LocationPermissionsDeniedFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LocationPermissionsDeniedFragment target;

  private View view2131296719;

  @UiThread
  public LocationPermissionsDeniedFragment_ViewBinding(final LocationPermissionsDeniedFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_app_settings, "method 'onAppPermissionsClick'");
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppPermissionsClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of touching the cleared view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296719.setOnClickListener(null);
    view2131296719 = null;

    super.unbind();
  }
}
