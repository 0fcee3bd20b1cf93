/*
 * Looks up the eight views of the upload screen by id and assigns them to the fragment's fields,
 * after the base binding has bound its own views. unbind clears these fields first and then lets
 * the base binding clear its part. A second unbind throws.
 */
package solutions.asoftware.e_freight.fragments.dedicated.attachment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;

public class OrderUploadAttachmentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrderUploadAttachmentFragment target;

  @UiThread
  public OrderUploadAttachmentFragment_ViewBinding(OrderUploadAttachmentFragment target,
      View source) {
    // The base binding runs first, so the fragment's base-class views are bound before this
    // class's own views.
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has another type, so the layout must provide all eight views.
    target.pbUpload = Utils.findRequiredViewAsType(source, R.id.pb_upload, "field 'pbUpload'", ProgressBar.class);
    target.tvUploadState = Utils.findRequiredViewAsType(source, R.id.tv_upload_state, "field 'tvUploadState'", TextView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.tvDescriptionLength = Utils.findRequiredViewAsType(source, R.id.tv_description_length, "field 'tvDescriptionLength'", TextView.class);
    target.tvSaveAttachment = Utils.findRequiredViewAsType(source, R.id.tv_save_attachment, "field 'tvSaveAttachment'", TextView.class);
    target.rgAttachmentType = Utils.findRequiredViewAsType(source, R.id.rg_attachment_type, "field 'rgAttachmentType'", RadioGroup.class);
    target.llAttachDescription = Utils.findRequiredViewAsType(source, R.id.ll_attach_description, "field 'llAttachDescription'", LinearLayout.class);
    target.tvFilename = Utils.findRequiredViewAsType(source, R.id.tv_filename, "field 'tvFilename'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderUploadAttachmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail the check above.
    this.target = null;

    target.pbUpload = null;
    target.tvUploadState = null;
    target.etDescription = null;
    target.tvDescriptionLength = null;
    target.tvSaveAttachment = null;
    target.rgAttachmentType = null;
    target.llAttachDescription = null;
    target.tvFilename = null;

    // The base fields are released last, after this class's own fields.
    super.unbind();
  }
}
