/*
 * Reacts to agenda-change push events by marking the agenda as stale in the navigator and picking
 * the message the view shows. For efreight pushes about a removed checkpoint or an unassigned
 * order, it compares the push's ids with the checkpoint whose id the navigator holds. A match
 * shows the specific removal or unassignment message. Any other efreight push shows the generic
 * agenda-updated message. Non-efreight pushes only set the stale flag. openAgenda closes the
 * progress dialog and moves to the agenda screen.
 */
package solutions.asoftware.presentation.presenter.dedicated.order;

import javax.inject.Inject;

import solutions.asoftware.domain.entity.trip.Checkpoint;
import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.push_notifications.PushNotification;
import solutions.asoftware.domain.features.push_notifications.events.PushEfreightNotification;
import solutions.asoftware.domain.interactors.PushNotificationInteractor;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.AgendaChangeView;

public class AgendaChangePresenter extends BasePresenter<AgendaChangeView> {

    private final TripInteractor tripInteractor;

    @Inject
    public AgendaChangePresenter(EventDispatcher eventDispatcher,
                                 ScreenNavigator screenNavigator,
                                 TripInteractor tripInteractor) {
        super(eventDispatcher, screenNavigator);
        this.tripInteractor = tripInteractor;
    }

    @Override
    public void onEventSuccess(Event event) {
        // Only AGENDA_CHANGE is handled and every other event is ignored. The cast relies on that
        // event's result being a PushNotification.
        if (event.name().equals(PushNotificationInteractor.AGENDA_CHANGE)) {
            agendaChanged((PushNotification) event.result());
        }
    }

    public void openAgenda() {
        view.hideProgressDialog();
        screenNavigator.openAgendaScreen();
    }

    private void agendaChanged(PushNotification pushNotification) {
        // The flag is set before the type check, so even a non-efreight push marks the agenda
        // stale. AgendaPresenter.updateAgenda reads this flag to decide whether to reload the
        // trip.
        screenNavigator.setAgendaUpdated();
        if (!(pushNotification instanceof PushEfreightNotification)) return;

        // Message types other than the two listed fall through to the generic agenda-updated
        // message.
        switch (pushNotification.messageType()) {
            case CHECKPOINT_REMOVED:
                handleCheckpointRemoved((PushEfreightNotification)pushNotification);
                break;
            case ORDER_UNASSIGNED:
                handleOrderUnassigned((PushEfreightNotification)pushNotification);
                break;
            default:
                view.showAgendaUpdated();
                break;
        }
    }

    private void handleCheckpointRemoved(PushEfreightNotification pushEfreightNotification) {
        String currentCheckpointId = checkpointId();
        // The id comes from the navigator on each call. If the push names checkpoint "7" and the
        // open checkpoint is "7", the removal message shows. For any other id, or a null current
        // id, the generic message shows.
        if (pushEfreightNotification.checkpointId().equals(currentCheckpointId))
            view.showCheckpointRemoved();
        else view.showAgendaUpdated();
    }

    private void handleOrderUnassigned(PushEfreightNotification pushEfreightNotification) {
        Checkpoint checkpoint = checkpoint();
        String orderId = pushEfreightNotification.orderId();
        // fromOrder() is checked first, so getOrder() is only reached for checkpoints that belong
        // to an order. For example, a push for order "A" against an order checkpoint of "A" shows
        // the unassignment message. A custom checkpoint always gets the generic message.
        boolean currentCheckpointIsAffected = checkpoint.fromOrder() && checkpoint.getOrder().getId().equals(orderId);
        if (currentCheckpointIsAffected)
            view.showOrderUnassigned();
        else view.showAgendaUpdated();
    }

    private String checkpointId() {
        return screenNavigator.checkpointId();
    }

    /**
     * Looks the checkpoint up again on every call, using the navigator's current id, so nothing is
     * cached in this presenter.
     */
    private Checkpoint checkpoint() {
        return tripInteractor.getCheckpoint(checkpointId());
    }

}
