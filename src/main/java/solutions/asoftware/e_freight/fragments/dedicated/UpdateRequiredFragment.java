/*
 * Shows the update-required layout and sends its one button through the presenter.
 * onUpdateAppClick asks UpdateRequiredPresenter to open the store, and the presenter answers
 * through this view's openPlayStore, which passes the host activity to NavigationUtil.
 */
package solutions.asoftware.e_freight.fragments.dedicated;

import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.fragments.navigation.NavigationUtil;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.UpdateRequiredPresenter;
import solutions.asoftware.presentation.view.dedicated.UpdateRequiredView;
import solutions.asoftware.util.collection.CollectionUtil;

public class UpdateRequiredFragment extends BaseMVPFragment implements UpdateRequiredView {

    @Inject
    UpdateRequiredPresenter presenter;

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(presenter);
    }

    /**
     * Marked unused because the click binding is its only caller, and nothing refers to it by
     * name.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.tv_update_app)
    public void onUpdateAppClick() {
        presenter.openPlayStore();
    }

    @Override
    public void openPlayStore() {
        NavigationUtil.openPlayStore(getActivity());
    }

    @Override
    protected int getResourceID() {
        return R.layout.fragment_update_required;
    }
}
