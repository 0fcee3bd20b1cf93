/*
 * Sets and clears BadgeTabView's two view fields by id, in the class form that ButterKnife.bind
 * looks up for BadgeTabView. Binding throws if the source lacks either id or holds the wrong view
 * type there.
 */
package solutions.asoftware.e_freight.widgets.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;

public class BadgeTabView_ViewBinding implements Unbinder {
  private BadgeTabView target;

  @UiThread
  public BadgeTabView_ViewBinding(BadgeTabView target) {
    this(target, target);
  }

  @UiThread
  public BadgeTabView_ViewBinding(BadgeTabView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'titleView'", TextView.class);
    target.notificationsView = Utils.findRequiredViewAsType(source, R.id.tab_notification_count, "field 'notificationsView'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    BadgeTabView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.notificationsView = null;
  }
}
