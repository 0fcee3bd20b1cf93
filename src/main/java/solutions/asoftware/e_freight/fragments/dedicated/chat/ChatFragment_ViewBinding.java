/*
 * Binds ChatFragment's chat views from an inflated view hierarchy and clears them again on unbind,
 * building on BaseFragment_ViewBinding, which handles the inherited fields. The fields are usable
 * once the constructor has run, and unbind may be called only once.
 */
package solutions.asoftware.e_freight.fragments.dedicated.chat;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;
import solutions.asoftware.e_freight.widgets.MessageInputView;

public class ChatFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    // The superclass binds its own fields first, so the fragment is fully bound once this
    // constructor returns.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source, and the AsType variants also check the
    // view's class; emptyView and offlineView are kept as plain View with no cast.
    target.chatRootContainer = Utils.findRequiredViewAsType(source, R.id.chat_root_view, "field 'chatRootContainer'", ViewGroup.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.chat_recycler_view, "field 'recycleView'", RecyclerView.class);
    target.messageInputView = Utils.findRequiredViewAsType(source, R.id.chat_message_input, "field 'messageInputView'", MessageInputView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.chat_empty_view, "field 'emptyView'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.chat_progress, "field 'progress'", ProgressBar.class);
    target.membersView = Utils.findRequiredViewAsType(source, R.id.chat_members, "field 'membersView'", TextView.class);
    target.membersContainer = Utils.findRequiredViewAsType(source, R.id.chat_members_container, "field 'membersContainer'", ViewGroup.class);
    target.typingView = Utils.findRequiredViewAsType(source, R.id.chat_typing_label, "field 'typingView'", TextView.class);
    target.offlineView = Utils.findRequiredView(source, R.id.chat_offline_view, "field 'offlineView'");
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRootContainer = null;
    target.recycleView = null;
    target.messageInputView = null;
    target.emptyView = null;
    target.progress = null;
    target.membersView = null;
    target.membersContainer = null;
    target.typingView = null;
    target.offlineView = null;

    // The superclass is unbound last, after this class's own fields have been released.
    super.unbind();
  }
}
