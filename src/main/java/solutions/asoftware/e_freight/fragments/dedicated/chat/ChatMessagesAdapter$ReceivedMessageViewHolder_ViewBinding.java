/*
 * Extends the shared row binding with the avatar, author label and new-messages marker that only
 * received-message rows have.
 */
package solutions.asoftware.e_freight.fragments.dedicated.chat;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.widgets.AvatarView;

public class ChatMessagesAdapter$ReceivedMessageViewHolder_ViewBinding extends ChatMessagesAdapter$ChatMessageViewHolder_ViewBinding {
  /**
   * Keeps its own reference typed as the subclass; the parent holds a separate private one, and
   * each unbind checks and clears its own.
   */
  private ChatMessagesAdapter.ReceivedMessageViewHolder target;

  @UiThread
  public ChatMessagesAdapter$ReceivedMessageViewHolder_ViewBinding(
      ChatMessagesAdapter.ReceivedMessageViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.chat_avatar_view, "field 'avatarView'", AvatarView.class);
    target.newMessagesView = Utils.findRequiredView(source, R.id.chat_new_messages, "field 'newMessagesView'");
    target.avatarLabelView = Utils.findRequiredViewAsType(source, R.id.chat_message_author_label, "field 'avatarLabelView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMessagesAdapter.ReceivedMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Subclass fields are cleared before super.unbind, which then clears the shared fields and the
    // parent's target.
    target.avatarView = null;
    target.newMessagesView = null;
    target.avatarLabelView = null;

    super.unbind();
  }
}
