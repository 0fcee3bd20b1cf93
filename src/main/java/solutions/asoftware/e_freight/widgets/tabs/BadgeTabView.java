/*
 * A tab's content view, with a title and a badge image that draws a NotificationsDrawable holding
 * the count. The fields are bound in onFinishInflate, so the setters work only on instances
 * inflated from a layout.
 */
package solutions.asoftware.e_freight.widgets.tabs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import solutions.asoftware.e_freight.R;

public class BadgeTabView extends RelativeLayout {

    /**
     * Title of the tab
     */
    @BindView(R.id.tab_title)
    protected TextView titleView;
    /**
     * Notification count view
     */
    @BindView(R.id.tab_notification_count)
    protected ImageView notificationsView;
    private NotificationsDrawable notificationDrawable;

    public BadgeTabView(@NonNull Context context) {
        super(context);
    }

    public BadgeTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ButterKnife fills titleView and notificationsView from this view's own children. The
        // drawable is created and attached right after, so setNotificationCount can update it.
        ButterKnife.bind(this, this);
        notificationDrawable = new NotificationsDrawable(getContext());
        notificationsView.setImageDrawable(notificationDrawable);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setNotificationCount(int count) {
        notificationDrawable.setNotificationsCount(count);
        // A count of zero hides the badge, and any other value shows it, including a negative one.
        // For example, 3 shows "3" and 0 hides it.
        notificationsView.setVisibility(count == 0 ? GONE : VISIBLE);
    }
}
