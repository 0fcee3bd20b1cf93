/*
 * Keeps the signed-in driver's current trip in memory and keeps it matched to the trip id of the
 * session. loadTrip and visitCheckpoint each run a command through the executor that replaces the
 * cached trip with the one the trip repository returns. attachToOrder sends attachment data to the
 * order repository, then copies the returned attachment list into every cached copy of that order.
 * The cached trip is shared by these commands and by the read methods, and attaching expects a
 * trip to have been loaded first.
 */
package solutions.asoftware.domain.interactors.impl;

import java.util.List;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.domain.entity.order.Order;
import solutions.asoftware.domain.entity.trip.Checkpoint;
import solutions.asoftware.domain.entity.trip.Trip;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.domain.interactors.execution.Command;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;
import solutions.asoftware.domain.repository.OrderRepository;
import solutions.asoftware.domain.repository.TripRepository;
import solutions.asoftware.domain.repository.file.FileData;
import solutions.asoftware.domain.repository.payload.AttachmentData;
import solutions.asoftware.util.collection.CollectionUtil;

public class TripInteractorImpl implements TripInteractor {
    /**
     * Null until a load command finishes; written inside executor commands and read by getTrip and
     * getCheckpoint.
     */
    private Trip trip;

    private final CommandExecutor executor;
    private final SessionInteractor sessionInteractor;
    private final TripRepository tripRepository;
    private final OrderRepository orderRepository;

    public TripInteractorImpl(CommandExecutor executor, SessionInteractor sessionInteractor,
                              TripRepository tripRepository, OrderRepository orderRepository) {
        this.executor = executor;
        this.sessionInteractor = sessionInteractor;
        this.tripRepository = tripRepository;
        this.orderRepository = orderRepository;
    }

    @Override
    public Trip getTrip() {
        // No trip has been loaded yet.
        if (trip == null) {
            return null;
        }
        // A cached trip that belongs to an earlier session trip, or is left after the session was
        // cleared, reads as null until loadTrip replaces it.
        return sessionInteractor.isUserSignedIn() && trip.getId().equals(sessionInteractor.authInfo().getTripId()) ? trip : null;
    }

    @Override
    public Checkpoint getCheckpoint(String id) {
        // Unlike getTrip, this searches the cached trip without checking it against the session's
        // trip id.
        if (trip == null) {
            return null;
        }
        return CollectionUtil.firstOrDefault(trip.getCheckpoints(),
                checkpoint -> checkpoint.getId().equals(id));
    }

    @Override
    public void loadTrip() {
        // The id is read when loadTrip is called, not when the command runs, so the trip fetched
        // is the one current at the call.
        final String tripId = sessionInteractor.authInfo().getTripId();
        executor.execute(new Command<Trip>(TRIP_LOAD, () -> {
            // Cleared before fetching so that, if the repository call throws, the old trip is not
            // left in place.
            trip = null;
            trip = tripRepository.getTrip(tripId);
            return trip;
        }, tripId));
    }

    @Override
    public void visitCheckpoint(String id) {
        executor.execute(new Command<Trip>(CHECKPOINT_VISITED, () -> {
            // Here the session's trip id is read only when the command runs.
            trip = tripRepository.visitCheckpoint(sessionInteractor.authInfo().getTripId(), id);
            return trip;
        }, id));
    }

    @Override
    public void attachToOrder(String orderId, FileData fileData, boolean isCmr, String description) {
        executor.execute(new Command<Order>(ATTACH_TO_ORDER, () -> {

            // The CMR flag replaces whatever description the caller passed with the fixed text
            // "CMR".
            final String descr = isCmr ? "CMR" : description;

            final AttachmentData attachmentData = new AttachmentData(fileData.blobName(), fileData.fileName(),
                    fileData.mimeType().toString(), descr, fileData.timestampTaken());
            updateAttachments(orderRepository.attachToOrder(orderId, attachmentData));
            return null;
        }, orderId, fileData.file(), description));
    }

    /**
     * The order's id is used to find the matching cached order, and its attachment list is copied
     * in; a trip must already be loaded.
     */
    private void updateAttachments(Order order) {
        final String orderId = order.getId();
        final List<Attachment> attachments = order.getAttachments();
        updateAttachmentsInOrder(CollectionUtil.firstOrDefault(trip.getOrders(),
                                    o -> o.getId().equals(orderId)), attachments);
        // Checkpoints may hold their own Order objects, so those are updated too and both views
        // show the same attachments.
        for (Checkpoint checkpoint : trip.getCheckpoints()) {
            if (!checkpoint.fromOrder() || !checkpoint.getOrder().getId().equals(orderId)) continue;
            updateAttachmentsInOrder(checkpoint.getOrder(), attachments);
        }
    }

    /**
     * A null order, meaning no cached match, is ignored.
     */
    private void updateAttachmentsInOrder(Order order, List<Attachment> attachments) {
        if (order == null) return;
        // The list is refilled in place rather than replaced, so anything holding a reference to
        // it sees the new attachments.
        order.getAttachments().clear();
        order.getAttachments().addAll(attachments);
    }
}
