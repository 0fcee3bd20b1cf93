/*
 * Ties a fragment's presenters to its lifecycle and implements the shared view callbacks
 * (progress, error and no-connection dialogs) through the injected DialogManager and
 * DialogFactory. Subclasses list their presenters. Each presenter is told when the view is
 * created, then resumed and paused along with the fragment.
 */
package solutions.asoftware.e_freight.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.view.PresenterView;
import solutions.asoftware.util.collection.CollectionUtil;

public abstract class BaseMVPFragment extends BaseFragment implements PresenterView {

    @Inject
    protected DialogManager dialogManager;

    @Inject
    protected DialogFactory dialogFactory;

    /**
     * Called again on every lifecycle event, so it must return the same presenter instances each
     * time, and they must be injected by the time the view is created.
     */
    protected abstract List<Presenter> presenters();

    /**
     * Final, so presenters always receive viewCreated after base binding, toolbar setup and
     * completeViewCreation. Subclasses extend this step through completeViewCreation.
     */
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CollectionUtil.foreach(presenters(), presenter -> presenter.viewCreated(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        CollectionUtil.foreach(presenters(), Presenter::resume);
    }

    @Override
    public void onPause() {
        super.onPause();
        CollectionUtil.foreach(presenters(), Presenter::pause);
    }

    @Override
    public void showProgressDialog() {
        dialogManager.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        dialogManager.hideProgressDialog();
    }

    @Override
    public void showError(String message) {
        // The dialog title is always the app name, with the message as its body.
        dialogManager.show(dialogFactory.buildAlertDialog(getString(R.string.app_name), message, null));
    }

    @Override
    public void showNoInternetConnection() {
        dialogManager.show(dialogFactory.buildNoConnectionDialog());
    }
}
