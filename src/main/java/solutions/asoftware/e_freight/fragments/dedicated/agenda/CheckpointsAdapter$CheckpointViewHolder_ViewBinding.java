/*
 * Fills the nine view fields of a checkpoint list row holder from its item view and clears them
 * again on unbind. Each lookup is required, so a row layout missing one of these ids, or holding a
 * view of the wrong type, fails while the holder is being built. No click handlers are set here;
 * unbind nulls target first, so a second call throws IllegalStateException.
 */
package solutions.asoftware.e_freight.fragments.dedicated.agenda;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.steamcrafted.materialiconlib.MaterialIconView;

import solutions.asoftware.e_freight.R;

public final class CheckpointsAdapter$CheckpointViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared.
   */
  private CheckpointsAdapter.CheckpointViewHolder target;

  @UiThread
  public CheckpointsAdapter$CheckpointViewHolder_ViewBinding(CheckpointsAdapter.CheckpointViewHolder target,
      View source) {
    this.target = target;

    // ivType must be a MaterialIconView, since the adapter calls setIcon and setColorResource on
    // it.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", MaterialIconView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_checkpoint_type, "field 'llType'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.rlFreight = Utils.findRequiredViewAsType(source, R.id.rl_freight, "field 'rlFreight'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'ivCountry'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckpointsAdapter.CheckpointViewHolder target = this.target;
    // Guards against a repeated unbind on the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.llType = null;
    target.tvCity = null;
    target.tvDate = null;
    target.tvOrderNumber = null;
    target.rlFreight = null;
    target.tvAddress = null;
    target.tvFreight = null;
    target.ivCountry = null;
  }
}
