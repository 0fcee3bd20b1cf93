/*
 * Builds an immutable agenda summary for a trip: how many orders and checkpoints it has, plus one
 * display model per checkpoint. Callers get it only through create, which passes the same
 * formatter factory to the checkpoint view model factory for each checkpoint.
 */
package solutions.asoftware.presentation.viewmodel;

import java.util.ArrayList;
import java.util.List;

import solutions.asoftware.domain.entity.trip.Checkpoint;
import solutions.asoftware.domain.entity.trip.Trip;
import solutions.asoftware.presentation.features.formatters.FormatterFactory;

public class AgendaViewModel {

    private final int ordersCount;
    private final int checkpointsCount;
    private final List<CheckpointViewModel> checkpoints;

    private AgendaViewModel(int ordersCount, int checkpointsCount, List<CheckpointViewModel> checkpoints) {
        this.ordersCount = ordersCount;
        this.checkpointsCount = checkpointsCount;
        this.checkpoints = checkpoints;
    }

    public int getOrdersCount() {
        return ordersCount;
    }

    public int getCheckpointsCount() {
        return checkpointsCount;
    }

    public List<CheckpointViewModel> getCheckpoints() {
        return checkpoints;
    }

    /**
     * Checkpoint view models keep the trip's checkpoint order. The orders count comes from the
     * trip's own order list, so it can differ from the number of checkpoints.
     */
    public static AgendaViewModel create(FormatterFactory formatterFactory,
                                         Trip trip) {
        int ordersCount = trip.getOrders().size();
        int checkpointsCount = trip.getCheckpoints().size();
        List<CheckpointViewModel> checkpoints = new ArrayList<>();
        for (Checkpoint checkpoint : trip.getCheckpoints()) {
            CheckpointViewModel viewModel = CheckpointViewModel.create(formatterFactory, checkpoint);
            checkpoints.add(viewModel);
        }
        return new AgendaViewModel(ordersCount, checkpointsCount, checkpoints);
    }
}
