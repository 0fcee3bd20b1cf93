/*
 * Shows the boarding screen from the fragment_boarding layout and passes a tap on the accept view
 * straight to the injected BoardingPresenter. presenters() wraps whatever the presenter field
 * holds when it is called, so the list should be requested only after injection has filled that
 * field.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.BoardingPresenter;
import solutions.asoftware.util.collection.CollectionUtil;

public class BoardingFragment extends BaseMVPFragment {

    @Inject
    protected BoardingPresenter presenter;

    @Override
    protected int getResourceID() {
        return R.layout.fragment_boarding;
    }

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(presenter);
    }

    /**
     * BoardingFragment_ViewBinding attaches this to tv_boarding_accept through a debouncing
     * listener, which filters out rapid repeat taps.
     */
    @OnClick(R.id.tv_boarding_accept)
    public void onBoardingAccept() {
        presenter.onBoardingAccept();
    }
}
