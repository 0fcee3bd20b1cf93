/*
 * Wires AvatarView's two annotated fields to its child views by id, and clears them again on
 * unbind. findRequiredViewAsType fails if a view is missing or of the wrong type. unbind works
 * only once; a second call throws because target is already null.
 */
package solutions.asoftware.e_freight.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;

public class AvatarView_ViewBinding implements Unbinder {
  private AvatarView target;

  @UiThread
  public AvatarView_ViewBinding(AvatarView target) {
    // With one argument, the target itself is searched for the child views.
    this(target, target);
  }

  @UiThread
  public AvatarView_ViewBinding(AvatarView target, View source) {
    this.target = target;

    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_background, "field 'avatarImage'", ImageView.class);
    target.initials = Utils.findRequiredViewAsType(source, R.id.avatar_initials, "field 'initials'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImage = null;
    target.initials = null;
  }
}
