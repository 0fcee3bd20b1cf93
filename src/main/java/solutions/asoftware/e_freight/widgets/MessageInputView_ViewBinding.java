/*
 * Looks up each bound child of a MessageInputView by id, writes it into the view's matching field,
 * and sets those fields back to null on unbind. The one-argument constructor searches the view
 * itself, while the two-argument one searches a given source view. Utils.findRequiredViewAsType
 * and Utils.findRequiredView throw when an id is absent, and the typed lookups also throw when the
 * view has the wrong type, so the searched layout must contain all nine ids before any field can
 * be used.
 */
package solutions.asoftware.e_freight.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.steamcrafted.materialiconlib.MaterialIconView;

import solutions.asoftware.e_freight.R;

public class MessageInputView_ViewBinding implements Unbinder {
  /**
   * Holds the view until unbind, which sets it to null so that a second unbind can be detected.
   */
  private MessageInputView target;

  @UiThread
  public MessageInputView_ViewBinding(MessageInputView target) {
    this(target, target);
  }

  @UiThread
  public MessageInputView_ViewBinding(MessageInputView target, View source) {
    this.target = target;

    target.sendIcon = Utils.findRequiredViewAsType(source, R.id.message_input_send_icon, "field 'sendIcon'", MaterialIconView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.message_input_field, "field 'editText'", TextInputEditText.class);
    target.scannerIcon = Utils.findRequiredViewAsType(source, R.id.message_input_scanner_icon, "field 'scannerIcon'", MaterialIconView.class);
    target.cameraIcon = Utils.findRequiredViewAsType(source, R.id.message_input_camera_icon, "field 'cameraIcon'", MaterialIconView.class);
    target.galleryIcon = Utils.findRequiredViewAsType(source, R.id.message_input_gallery_icon, "field 'galleryIcon'", MaterialIconView.class);
    target.attachmentContainer = Utils.findRequiredViewAsType(source, R.id.message_input_attachment, "field 'attachmentContainer'", ViewGroup.class);
    target.attachmentProgress = Utils.findRequiredViewAsType(source, R.id.message_input_attachment_progress, "field 'attachmentProgress'", ProgressBar.class);
    target.attachmentFileName = Utils.findRequiredViewAsType(source, R.id.message_input_attachment_file_name, "field 'attachmentFileName'", TextView.class);
    // The lookup is typed only as View, so any view class with this id is accepted.
    target.chatAttachmentCancelView = Utils.findRequiredView(source, R.id.message_input_attachment_cancel_icon, "field 'chatAttachmentCancelView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInputView target = this.target;
    // The target is copied to a local and the field is set to null before the view fields are
    // cleared, so a repeated unbind throws instead of clearing the same fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendIcon = null;
    target.editText = null;
    target.scannerIcon = null;
    target.cameraIcon = null;
    target.galleryIcon = null;
    target.attachmentContainer = null;
    target.attachmentProgress = null;
    target.attachmentFileName = null;
    target.chatAttachmentCancelView = null;
  }
}
