/*
 * Binds ConfirmActivationFragment to its inflated layout. It looks up the message, input container
 * and input views by type into the fragment's fields. It also attaches debouncing click listeners
 * that call onResend and onAccept. unbind() reverses this: it nulls the fragment's view fields and
 * detaches both listeners before BaseFragment_ViewBinding's unbind runs. Every lookup is required,
 * so the source view must already contain all five ids.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;

public class ConfirmActivationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ConfirmActivationFragment target;

  private View resendView;

  private View acceptView;

  @UiThread
  public ConfirmActivationFragment_ViewBinding(final ConfirmActivationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not of
    // the given class.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.confirmation_code_message, "field 'messageView'", TextView.class);
    target.codeInputLayout = Utils.findRequiredViewAsType(source, R.id.confirmation_code_input_container, "field 'codeInputLayout'", TextInputLayout.class);
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.confirmation_code_input, "field 'codeInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirmation_code_button_resend, "method 'onResend'");
    resendView = view;
    // The local variable is reused for the accept button, so each view is also kept in its own
    // field for unbind() to detach later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResend();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmation_code_button_accept, "method 'onAccept'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccept();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target is nulled. A repeated
    // call sees null and throws.
    ConfirmActivationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.codeInputLayout = null;
    target.codeInput = null;

    // The listeners capture the fragment, so detaching them stops the views from keeping it
    // reachable.
    resendView.setOnClickListener(null);
    resendView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;

    super.unbind();
  }
}
