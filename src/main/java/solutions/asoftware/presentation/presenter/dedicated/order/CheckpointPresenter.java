/*
 * Shows one checkpoint, picked by the id the navigator holds, and lets the user confirm a visit.
 * On resume it reads the checkpoint from the trip interactor and fills the view. If the checkpoint
 * is not visited yet, it also shows the confirm button. Confirming opens a dialog, and accepting
 * it shows progress and asks the interactor to mark the visit. A later CHECKPOINT_VISITED event
 * closes the progress dialog and goes back. Each step looks the checkpoint up again rather than
 * keeping it.
 */
package solutions.asoftware.presentation.presenter.dedicated.order;

import java.util.ArrayList;

import javax.inject.Inject;

import solutions.asoftware.domain.entity.trip.Checkpoint;
import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.presentation.features.formatters.FormatterFactory;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.CheckpointView;
import solutions.asoftware.presentation.viewmodel.CheckpointViewModel;

public class CheckpointPresenter extends BasePresenter<CheckpointView> {

    private final TripInteractor tripInteractor;
    private final FormatterFactory formatterFactory;

    @Inject
    public CheckpointPresenter(EventDispatcher eventDispatcher,
                               ScreenNavigator screenNavigator,
                               TripInteractor tripInteractor,
                               FormatterFactory formatterFactory) {
        super(eventDispatcher, screenNavigator);
        this.tripInteractor = tripInteractor;
        this.formatterFactory = formatterFactory;
    }

    /**
     * The view is refilled on each resume, so the visited state and the button follow the
     * interactor's current data.
     */
    @Override
    public void resume() {
        super.resume();
        updateCheckpointViews();
    }

    @Override
    public void onEventSuccess(Event event) {
        // Only CHECKPOINT_VISITED is handled. It completes the flow started in
        // onStateChangeConfirmed.
        if (event.name().equals(TripInteractor.CHECKPOINT_VISITED)) closeCheckpoint();
    }

    public void closeCheckpoint() {
        view.hideProgressDialog();
        screenNavigator.goBack();
    }

    public void onConfirmPressed() {
        view.showConfirmVisitDialog(checkpoint().getType());
    }

    /**
     * The progress dialog stays open until the CHECKPOINT_VISITED event arrives and
     * closeCheckpoint hides it.
     */
    public void onStateChangeConfirmed() {
        view.showProgressDialog();
        tripInteractor.visitCheckpoint(checkpoint().getId());
    }

    private void updateCheckpointViews() {
        Checkpoint checkpoint = checkpoint();
        // If the lookup returns null, the view is left as it is, with no content and no button
        // change.
        if (checkpoint != null) {
            populateCheckpoint(checkpoint);
            updateConfirmButton();
        }
    }

    private void updateConfirmButton() {
        // Does its own lookup instead of taking the checkpoint just fetched, so the button
        // reflects the interactor's current state.
        boolean visitButtonVisible = !checkpoint().isVisited();
        if (visitButtonVisible) view.showConfirmButton();
        else view.hideConfirmButton();
    }

    private void populateCheckpoint(Checkpoint checkpoint) {
        CheckpointViewModel checkpointViewModel = CheckpointViewModel.create(formatterFactory, checkpoint);
        // Custom checkpoints get an empty attachment list. Regular ones take attachments from
        // their order, so getOrder() is only called on the regular branch.
        if (checkpointViewModel.isCustom()) {
            view.showCustomCheckpoint(checkpointViewModel);
            view.showAttachments(new ArrayList<>());
        } else {
            view.showRegularCheckpoint(checkpointViewModel);
            view.showAttachments(checkpoint.getOrder().getAttachments());
        }
    }

    /**
     * The result can be null. Only updateCheckpointViews checks for that; the other callers use it
     * directly.
     */
    private Checkpoint checkpoint() {
        String checkpointId = screenNavigator.checkpointId();
        return tripInteractor.getCheckpoint(checkpointId);
    }

}
