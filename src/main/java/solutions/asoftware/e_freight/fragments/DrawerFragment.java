/*
 * Navigation-drawer content that shows the driver's name, phone number and plate number. Its
 * DrawerPresenter is attached through BaseMVPFragment's lifecycle and delivers AuthInfo through
 * populateAuthInfo, which writes it into three bound labels.
 */
package solutions.asoftware.e_freight.fragments;

import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.domain.entity.auth.AuthInfo;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.DrawerPresenter;
import solutions.asoftware.presentation.view.dedicated.DrawerView;
import solutions.asoftware.util.collection.CollectionUtil;

public class DrawerFragment extends BaseMVPFragment implements DrawerView {

    @Inject
    protected DrawerPresenter drawerPresenter;

    @BindView(R.id.drawer_driver_name_label)
    protected TextView driverLabel;

    @BindView(R.id.drawer_phone_number_label)
    protected TextView phoneNumberLabel;

    @BindView(R.id.drawer_plate_number_label)
    protected TextView plateNumberLabel;

    @Override
    protected int getResourceID() {
        return R.layout.fragment_drawer;
    }

    @Override
    protected List<Presenter> presenters() {
        // A new list is built on each call but holds the same injected presenter, so every
        // lifecycle call reaches one instance.
        return CollectionUtil.newList(drawerPresenter);
    }

    @Override
    public void populateAuthInfo(AuthInfo authInfo) {
        // The labels are bound in onViewCreated, before the presenter receives viewCreated, so
        // they exist by the time the presenter can call this.
        driverLabel.setText(authInfo.getDriverName());
        phoneNumberLabel.setText(authInfo.getPhoneNumber());
        plateNumberLabel.setText(authInfo.getPlateNumber());
    }
}
