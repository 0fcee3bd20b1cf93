/*
 * Binds the agenda fragment's view fields to views found in the inflated layout and wires the
 * retry button to onRetryLoading; unbind reverses all of this. It must be constructed after the
 * layout exists, and unbind may run only once per binding.
 */
package solutions.asoftware.e_freight.fragments.dedicated.agenda;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;

public class AgendaFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AgendaFragment target;

  /**
   * The retry button, kept so that unbind can remove its click listener.
   */
  private View view2131231055;

  @UiThread
  public AgendaFragment_ViewBinding(final AgendaFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is absent or of the wrong type, naming the field in its
    // message.
    target.rvCheckPoints = Utils.findRequiredViewAsType(source, R.id.rv_checkpoints, "field 'rvCheckPoints'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_checkpoints, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llAgendaLoadingError = Utils.findRequiredViewAsType(source, R.id.ll_agenda_loading_error, "field 'llAgendaLoadingError'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_agenda_root, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.agenda_empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.btn_retry_loading_agenda, "method 'onRetryLoading'");
    view2131231055 = view;
    // The debouncing listener collapses rapid repeated taps on retry into a single onRetryLoading
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryLoading();
      }
    });
  }

  @Override
  public void unbind() {
    AgendaFragment target = this.target;
    // Target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after their layout is released.
    target.rvCheckPoints = null;
    target.swipeRefreshLayout = null;
    target.llAgendaLoadingError = null;
    target.coordinatorLayout = null;
    target.emptyView = null;

    view2131231055.setOnClickListener(null);
    view2131231055 = null;

    // The base class's bindings are released last.
    super.unbind();
  }
}
