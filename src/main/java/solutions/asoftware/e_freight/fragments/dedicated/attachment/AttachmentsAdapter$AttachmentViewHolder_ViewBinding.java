/*
 * Binds the three text views of an attachment list row to the row holder's fields, and clears them
 * again later. The constructor looks up each view by id inside the row layout and assigns it to
 * the holder. unbind sets those fields back to null and can succeed only once for each binding
 * instance.
 */
package solutions.asoftware.e_freight.fragments.dedicated.attachment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;

public class AttachmentsAdapter$AttachmentViewHolder_ViewBinding implements Unbinder {
  private AttachmentsAdapter.AttachmentViewHolder target;

  @UiThread
  public AttachmentsAdapter$AttachmentViewHolder_ViewBinding(AttachmentsAdapter.AttachmentViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails if the id is missing from the row layout or the
    // view is not a TextView.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_attachment_description, "field 'tvDescription'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_attachment_date, "field 'tvDate'", TextView.class);
    target.tvFilename = Utils.findRequiredViewAsType(source, R.id.tv_attachment_name, "field 'tvFilename'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentsAdapter.AttachmentViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvDate = null;
    target.tvFilename = null;
  }
}
