/*
 * Connects taps on the update button to UpdateRequiredFragment.onUpdateAppClick after the base
 * binding has run, and on unbind removes that listener and drops the reference to the fragment.
 */
package solutions.asoftware.e_freight.fragments.dedicated;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;

public class UpdateRequiredFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UpdateRequiredFragment target;

  /**
   * Holds the bound button so unbind can detach its listener.
   */
  private View view2131232901;

  @UiThread
  public UpdateRequiredFragment_ViewBinding(final UpdateRequiredFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_update_app, "method 'onUpdateAppClick'");
    view2131232901 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it resets, so a fast double tap
    // calls onUpdateAppClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateAppClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131232901.setOnClickListener(null);
    view2131232901 = null;

    super.unbind();
  }
}
