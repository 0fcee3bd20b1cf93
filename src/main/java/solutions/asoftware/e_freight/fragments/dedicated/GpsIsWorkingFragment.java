/*
 * Shows a fixed layout with no presenters of its own: presenters() gives the base fragment an
 * empty list, and getResourceID() names the layout to inflate.
 */
package solutions.asoftware.e_freight.fragments.dedicated;

import java.util.List;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.util.collection.CollectionUtil;

public class GpsIsWorkingFragment extends BaseMVPFragment {
    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList();
    }

    @Override
    protected int getResourceID() {
        return R.layout.fragment_gps_is_working;
    }
}
