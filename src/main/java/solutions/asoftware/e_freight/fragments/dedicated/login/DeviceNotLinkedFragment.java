/*
 * Screen for a device that is not linked. DeviceNotLinkedPresenter supplies the device identifier,
 * which is formatted into the call-to-action text and into a message offered through SharingUtil.
 * Taps on retry and share only forward to the presenter. The presenter decides when to call back
 * into populateDeviceId or showSharingOptions.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.util.SharingUtil;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.DeviceNotLinkedPresenter;
import solutions.asoftware.presentation.view.dedicated.DeviceNotLinkedView;
import solutions.asoftware.util.collection.CollectionUtil;

public class DeviceNotLinkedFragment extends BaseMVPFragment implements DeviceNotLinkedView {

    @Inject
    protected DeviceNotLinkedPresenter presenter;

    @BindView(R.id.device_not_linked_call_to_action)
    protected TextView callToAction;

    @Override
    protected int getResourceID() {
        return R.layout.fragment_device_not_linked;
    }

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(presenter);
    }

    @OnClick(R.id.tv_device_not_linked_retry)
    public void retryAuth() {
        // Any retry logic lives entirely in the presenter; this view only forwards the tap.
        presenter.retryAuth();
    }

    @OnClick(R.id.tv_share_device_id)
    public void shareDeviceId() {
        presenter.shareDeviceId();
    }

    @Override
    public void populateDeviceId(String deviceIdentifier) {
        // The identifier is passed as the format argument of the string resource, so the
        // resource's placeholder decides where it appears.
        String text = getString(R.string.device_not_linked_call_to_action, deviceIdentifier);
        callToAction.setText(text);
    }

    @Override
    public void showSharingOptions(String deviceIdentifier) {
        String message = getString(R.string.device_not_linked_share_message, deviceIdentifier);
        // This relies on getActivity(), which returns null once the fragment is detached from its
        // activity.
        SharingUtil.showOptions(getActivity(), message);
    }
}
