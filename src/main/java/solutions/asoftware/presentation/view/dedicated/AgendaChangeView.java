/*
 * Screen that tells the user a checkpoint was removed, an order was unassigned or the agenda was
 * updated.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.presentation.view.PresenterView;

public interface AgendaChangeView extends PresenterView {

    void showCheckpointRemoved();

    void showOrderUnassigned();

    void showAgendaUpdated();
}
