/*
 * Binds the five views that every chat message row shares (text, time, loading spinner, attachment
 * block and file name) onto a ChatMessageViewHolder, and nulls them on unbind. The
 * received-message binding extends it.
 */
package solutions.asoftware.e_freight.fragments.dedicated.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;

public class ChatMessagesAdapter$ChatMessageViewHolder_ViewBinding implements Unbinder {
  private ChatMessagesAdapter.ChatMessageViewHolder target;

  @UiThread
  public ChatMessagesAdapter$ChatMessageViewHolder_ViewBinding(
      ChatMessagesAdapter.ChatMessageViewHolder target, View source) {
    this.target = target;

    // If a row layout is missing any of these ids, construction throws, so every layout given to a
    // holder of this type must contain all five.
    target.content = Utils.findRequiredViewAsType(source, R.id.chat_message_content, "field 'content'", TextView.class);
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.chat_message_created_at, "field 'createdAt'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.chat_message_loading_more, "field 'progressBar'");
    target.attachment = Utils.findRequiredView(source, R.id.message_input_attachment, "field 'attachment'");
    target.fileName = Utils.findRequiredViewAsType(source, R.id.chat_message_file_name, "field 'fileName'", TextView.class);
  }

  /**
   * Subclass bindings must call this from their own unbind so that the shared fields are released
   * too.
   */
  @CallSuper
  @Override
  public void unbind() {
    ChatMessagesAdapter.ChatMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.createdAt = null;
    target.progressBar = null;
    target.attachment = null;
    target.fileName = null;
  }
}
