/*
 * Shows the location-permissions-denied layout and forwards taps on the app-settings text view to
 * its injected presenter.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.LocationPermissionsDeniedPresenter;
import solutions.asoftware.util.collection.CollectionUtil;

public class LocationPermissionsDeniedFragment  extends BaseMVPFragment {

    @Inject
    protected LocationPermissionsDeniedPresenter presenter;

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(presenter);
    }

    @OnClick(R.id.tv_app_settings)
    public void onAppPermissionsClick() {
        presenter.onAppPermissionsClick();
    }

    @Override
    protected int getResourceID() {
        return R.layout.fragment_location_permissions_denied;
    }
}
