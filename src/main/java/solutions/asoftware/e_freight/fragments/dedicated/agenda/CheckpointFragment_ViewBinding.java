/*
 * Fills CheckpointFragment's view fields from the inflated layout and hooks up two upload buttons,
 * then reverses all of it in unbind. The constructor runs the base class binding first, looks up
 * each view by id in source and assigns it to a field of target, then attaches click listeners
 * that call onUploadAttachmentCamera and onUploadAttachmentFileExplorer. The two button views are
 * kept in fields so unbind can detach their listeners later. unbind works only once: it clears
 * target before anything else, so a second call throws IllegalStateException.
 */
package solutions.asoftware.e_freight.fragments.dedicated.agenda;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;

public class CheckpointFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being filled; unbind sets it to null, and that null is the marker that bindings
   * are already cleared.
   */
  private CheckpointFragment target;

  /**
   * Held only so unbind can remove the camera button's click listener.
   */
  private View view7f0900ef;

  private View view7f0900f0;

  @UiThread
  public CheckpointFragment_ViewBinding(final CheckpointFragment target, View source) {
    // The base binding runs first, so its fields are set before the fields below.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is another
    // type; the quoted text names the field in that error.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderFrom = Utils.findRequiredViewAsType(source, R.id.tv_order_from, "field 'tvOrderFrom'", TextView.class);
    target.tvOrderTo = Utils.findRequiredViewAsType(source, R.id.tv_order_to, "field 'tvOrderTo'", TextView.class);
    target.tvOrderVolume = Utils.findRequiredViewAsType(source, R.id.tv_order_freight_volume, "field 'tvOrderVolume'", TextView.class);
    target.tvOrderWeight = Utils.findRequiredViewAsType(source, R.id.tv_order_freight_weight, "field 'tvOrderWeight'", TextView.class);
    target.tvOrderDescription = Utils.findRequiredViewAsType(source, R.id.tv_order_description, "field 'tvOrderDescription'", TextView.class);
    target.tvCoordinatesLabel = Utils.findRequiredViewAsType(source, R.id.tv_coordinates_label, "field 'tvCoordinatesLabel'", TextView.class);
    target.ivCountryFrom = Utils.findRequiredViewAsType(source, R.id.iv_country_from, "field 'ivCountryFrom'", ImageView.class);
    target.ivCountryTo = Utils.findRequiredViewAsType(source, R.id.iv_country_to, "field 'ivCountryTo'", ImageView.class);
    target.tvConfirmCheckpoint = Utils.findRequiredViewAsType(source, R.id.tv_confirm_checkpoint, "field 'tvConfirmCheckpoint'", TextView.class);
    target.tvAddressFromLabel = Utils.findRequiredViewAsType(source, R.id.tv_address_from_label, "field 'tvAddressFromLabel'", TextView.class);
    target.llAddressTo = Utils.findRequiredViewAsType(source, R.id.ll_address_to, "field 'llAddressTo'", LinearLayout.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
    target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'rvAttachments'", RecyclerView.class);
    target.llAttachments = Utils.findRequiredViewAsType(source, R.id.ll_attachments, "field 'llAttachments'", LinearLayout.class);
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.layoutCoordinates = Utils.findRequiredView(source, R.id.ll_coordinates, "field 'layoutCoordinates'");
    target.attachMenuUpload = Utils.findRequiredViewAsType(source, R.id.attach_menu_upload, "field 'attachMenuUpload'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_attachment_camera, "method 'onUploadAttachmentCamera'");
    view7f0900ef = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap starts
    // only one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUploadAttachmentCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_attachment_file_explorer, "method 'onUploadAttachmentFileExplorer'");
    view7f0900f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUploadAttachmentFileExplorer();
      }
    });
  }

  @Override
  public void unbind() {
    CheckpointFragment target = this.target;
    // A second unbind, or one after a failed clear, ends here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above catches any later call.
    this.target = null;

    target.tvOrderNumber = null;
    target.tvOrderDate = null;
    target.tvOrderFrom = null;
    target.tvOrderTo = null;
    target.tvOrderVolume = null;
    target.tvOrderWeight = null;
    target.tvOrderDescription = null;
    target.tvCoordinatesLabel = null;
    target.ivCountryFrom = null;
    target.ivCountryTo = null;
    target.tvConfirmCheckpoint = null;
    target.tvAddressFromLabel = null;
    target.llAddressTo = null;
    target.llDescription = null;
    target.llFreight = null;
    target.rvAttachments = null;
    target.llAttachments = null;
    target.layoutCoordinates = null;
    target.attachMenuUpload = null;

    // Without this the anonymous listener would still reach the fragment through target after
    // unbinding.
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;

    // The base unbind runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
