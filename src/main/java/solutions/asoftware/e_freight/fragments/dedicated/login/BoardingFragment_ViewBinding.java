/*
 * Connects the boarding layout's accept view to BoardingFragment.onBoardingAccept through a
 * debouncing click listener, and undoes this in unbind(). The target and the view reference are
 * held only while the binding is live. unbind() clears them and then lets BaseFragment_ViewBinding
 * release its own bindings.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;

public class BoardingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BoardingFragment target;

  private View boardingAcceptView;

  @UiThread
  public BoardingFragment_ViewBinding(final BoardingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated view, and uses the
    // description string to name the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_boarding_accept, "method 'onBoardingAccept'");
    boardingAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoardingAccept();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks a binding that is already cleared, so a second unbind() throws rather
    // than touching the nulled view.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    boardingAcceptView.setOnClickListener(null);
    boardingAcceptView = null;

    super.unbind();
  }
}
