/*
 * Extends TabLayout so each tab shows a BadgeTabView with a title and a count badge. After binding
 * to a ViewPager, each tab gets a view inflated from view_tab and titled from the adapter.
 * setTabNotificationCount later finds that view by tab index to update its badge.
 */
package solutions.asoftware.e_freight.widgets.tabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import solutions.asoftware.e_freight.R;

public class BadgeTabLayout extends TabLayout {

    public BadgeTabLayout(Context context) {
        super(context);
    }

    public BadgeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupWithViewPagerAndAdapter(ViewPager viewPager, FragmentPagerAdapter adapter) {
        // setupWithViewPager creates the tabs first, so the loop afterwards sees the final tab
        // count.
        super.setupWithViewPager(viewPager);
        for (int i = 0; i < getTabCount(); i++) {
            TabLayout.Tab tab = getTabAt(i);
            if (tab != null) {
                setTabView(tab, adapter.getPageTitle(i).toString());
            }
        }
    }

    /**
     * Returns silently if the index has no tab or the tab has no custom view, for example before
     * setupWithViewPagerAndAdapter has run.
     */
    public void setTabNotificationCount(int index, int count) {
        TabLayout.Tab tab = getTabAt(index);
        if (tab == null) {
            return;
        }

        BadgeTabView view = (BadgeTabView) tab.getCustomView();
        if (view == null) {
            return;
        }

        view.setNotificationCount(count);
    }

    @SuppressLint("InflateParams")
    private void setTabView(TabLayout.Tab tab, String tabTitle) {
        // The cast requires view_tab's root to be a BadgeTabView. The view is inflated with no
        // parent, so MATCH_PARENT params are set explicitly to make it fill the tab.
        BadgeTabView badgeTabView = (BadgeTabView) LayoutInflater.from(getContext())
                .inflate(R.layout.view_tab, null);
        badgeTabView.setTitle(tabTitle);
        badgeTabView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        tab.setCustomView(badgeTabView);
    }

}
