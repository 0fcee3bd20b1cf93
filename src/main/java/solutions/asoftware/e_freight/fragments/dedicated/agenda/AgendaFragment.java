/*
 * Shows the trip's checkpoints in a swipe-to-refresh list, and the agenda presenter drives what is
 * visible through the AgendaView callbacks. The views are wired in completeViewCreation. After
 * that the presenter calls showAgenda, showAgendaLoadingError, showAgendaChanged and the
 * location-dialog methods. User gestures (pull, tap, retry, snackbar action, settings) all go back
 * to the same presenter. The location dialog and the refresh snackbar are each kept in a field, so
 * a repeated show call does not stack them, and hiding clears the field for the next show.
 */
package solutions.asoftware.e_freight.fragments.dedicated.agenda;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.fragments.dialogs.LocationDisabledDialog;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaPresenter;
import solutions.asoftware.presentation.view.dedicated.AgendaView;
import solutions.asoftware.presentation.viewmodel.AgendaViewModel;
import solutions.asoftware.util.collection.CollectionUtil;

public class AgendaFragment extends BaseMVPFragment implements AgendaView, CheckpointsAdapter.OnItemClickListener, LocationDisabledDialog.InteractionListener {

    @Inject
    protected AgendaPresenter agendaPresenter;

    @BindView(R.id.rv_checkpoints)
    protected RecyclerView rvCheckPoints;
    @BindView(R.id.swipe_refresh_checkpoints)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_agenda_loading_error)
    protected LinearLayout llAgendaLoadingError;
    @BindView(R.id.cl_agenda_root)
    protected CoordinatorLayout coordinatorLayout;
    @BindView(R.id.agenda_empty_view)
    protected View emptyView;

    private CheckpointsAdapter adapter;
    /**
     * Non-null only while this fragment has the dialog on screen; it is the guard that prevents a
     * second copy from being shown.
     */
    private LocationDisabledDialog locationDisabledDialog;
    /**
     * The indefinite "agenda updated" snackbar currently shown, or null; it stays until dismissed,
     * so the reference is needed to remove it.
     */
    private Snackbar refreshSnackbar;

    @Override
    protected int getResourceID() {
        return R.layout.fragment_agenda;
    }

    @Override
    protected void completeViewCreation(View inflatedView) {
        adapter = new CheckpointsAdapter(this);
        rvCheckPoints.setAdapter(adapter);

        // A pull only notifies the presenter; the spinner keeps turning until the presenter calls
        // hideSwipeToRefresh.
        swipeRefreshLayout.setOnRefreshListener(() -> agendaPresenter.onPullToRefresh());
    }

    @Override
    protected List<Presenter> presenters() {
        // The agenda presenter is the only presenter handed to the base fragment for this screen.
        return CollectionUtil.newList(agendaPresenter);
    }

    @Override
    public void showAgenda(AgendaViewModel model) {
        // A freshly delivered agenda makes any pending "agenda updated" prompt obsolete.
        dismissRefreshSnackbar();

        swipeRefreshLayout.setVisibility(View.VISIBLE);
        llAgendaLoadingError.setVisibility(View.GONE);

        // Example: with zero checkpoints the empty view is shown, the list is hidden, and the
        // adapter keeps its previous data set untouched.
        boolean showEmpty = model.getCheckpointsCount() == 0;

        emptyView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        rvCheckPoints.setVisibility(showEmpty ? View.GONE : View.VISIBLE);

        if (!showEmpty) {
            adapter.setDataSet(model.getCheckpoints());
        }
    }

    @Override
    public void onCheckpointClick(int position) {
        // Taps are ignored while the refresh spinner is showing; otherwise the tapped item's id is
        // passed to the presenter.
        if (!swipeRefreshLayout.isRefreshing()) {
           agendaPresenter.onCheckpointClick(adapter.getItem(position).getId());
        }
    }

    @Override
    public void showAgendaLoadingError() {
        swipeRefreshLayout.setVisibility(View.GONE);
        llAgendaLoadingError.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_retry_loading_agenda)
    public void onRetryLoading() {
        agendaPresenter.reloadTrip();
    }

    @Override
    public void hideSwipeToRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLocationDisabledDialog() {
        // Repeated calls while a dialog is already shown do nothing.
        if (locationDisabledDialog == null) {
            locationDisabledDialog = LocationDisabledDialog.newInstance(this);
            locationDisabledDialog.show(getFragmentManager(), LocationDisabledDialog.class.getName());
        }
    }

    @Override
    public void hideLocationDisabledDialog() {
        if (locationDisabledDialog != null) {
            locationDisabledDialog.dismiss();
            // Clearing the field lets the next showLocationDisabledDialog create and show a new
            // dialog.
            locationDisabledDialog = null;
        }
    }

    @Override
    public void showNoConnectionToast() {
        Toast.makeText(getActivity(), getString(R.string.toast_no_connection), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showAgendaChanged() {
        // Any earlier snackbar is removed first, so at most one prompt is on screen.
        dismissRefreshSnackbar();

        refreshSnackbar = Snackbar.make(coordinatorLayout, getString(R.string.agenda_updated), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.agenda_refresh_action), view -> {
                    agendaPresenter.reloadTrip();
                    dismissRefreshSnackbar();
                });
        refreshSnackbar.show();
    }

    @Override
    public void onSettingsClick() {
        // Reached from the location-disabled dialog's settings button through its
        // InteractionListener.
        agendaPresenter.onLocationSettingsClick();
    }

    private void dismissRefreshSnackbar() {
        if (refreshSnackbar != null) {
            refreshSnackbar.dismiss();
            refreshSnackbar = null;
        }
    }

}
