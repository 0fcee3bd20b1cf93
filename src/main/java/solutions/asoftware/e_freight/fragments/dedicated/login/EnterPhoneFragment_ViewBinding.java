/*
 * Binds an EnterPhoneFragment's views on construction and releases them in unbind. The constructor
 * looks up the phone input and its TextInputLayout container. It wires the accept button to
 * onPhoneNumberAccept through a debouncing click listener, and keeps the button in view2131296306
 * so unbind can detach that listener.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;

public class EnterPhoneFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EnterPhoneFragment target;

  private View view2131296306;

  @UiThread
  public EnterPhoneFragment_ViewBinding(final EnterPhoneFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.enter_phone_phone_input, "field 'phoneInput'", EditText.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.enter_phone_phone_input_container, "field 'phoneInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.enter_phone_button_accept, "method 'onPhoneNumberAccept'");
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneNumberAccept();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the first unbind can still clear the
    // fragment's fields while a second call throws IllegalStateException.
    EnterPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneInput = null;
    target.phoneInputLayout = null;

    view2131296306.setOnClickListener(null);
    view2131296306 = null;

    super.unbind();
  }
}
