/*
 * Binds DeviceNotLinkedFragment to its layout. The call-to-action TextView is looked up into the
 * fragment's field. The retry and share views get debouncing listeners that call retryAuth and
 * shareDeviceId. Both views are kept in fields so unbind() can detach the listeners and drop the
 * references. unbind() throws if it is called a second time.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;

public class DeviceNotLinkedFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DeviceNotLinkedFragment target;

  private View retryView;

  private View shareView;

  @UiThread
  public DeviceNotLinkedFragment_ViewBinding(final DeviceNotLinkedFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This is a required lookup: a missing id, or a view that is not a TextView, throws with the
    // field named in the message.
    target.callToAction = Utils.findRequiredViewAsType(source, R.id.device_not_linked_call_to_action, "field 'callToAction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_not_linked_retry, "method 'retryAuth'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryAuth();
      }
    });
    // The same local variable is reassigned here, which is why the retry view was stored in its
    // own field first.
    view = Utils.findRequiredView(source, R.id.tv_share_device_id, "method 'shareDeviceId'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareDeviceId();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for clearing its field after this.target is set
    // to null, which marks the binding as cleared.
    DeviceNotLinkedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callToAction = null;

    // The anonymous listeners hold the fragment, so removing them releases it from the views.
    retryView.setOnClickListener(null);
    retryView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    super.unbind();
  }
}
