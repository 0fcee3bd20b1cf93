/*
 * Finds TabsFragment's pager and badge tab layout in the inflated view by id and stores them in
 * its fields, after the base binding has done the same for BaseFragment. unbind nulls those fields
 * again.
 */
package solutions.asoftware.e_freight.fragments.dedicated;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseFragment_ViewBinding;
import solutions.asoftware.e_freight.widgets.tabs.BadgeTabLayout;

public class TabsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TabsFragment target;

  @UiThread
  public TabsFragment_ViewBinding(TabsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted field name labels that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.master_main_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.master_tabs, "field 'tabLayout'", BadgeTabLayout.class);
  }

  @Override
  public void unbind() {
    TabsFragment target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    super.unbind();
  }
}
