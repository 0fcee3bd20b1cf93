/*
 * Agenda screen contract. Presenters push an AgendaViewModel, stop the swipe-to-refresh spinner,
 * toggle a location-disabled dialog, and show loading, connection and change notices.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.presentation.view.PresenterView;
import solutions.asoftware.presentation.viewmodel.AgendaViewModel;

public interface AgendaView extends PresenterView {

    void hideSwipeToRefresh();

    void showAgenda(AgendaViewModel agenda);

    void showAgendaLoadingError();

    void showNoConnectionToast();

    void showLocationDisabledDialog();

    void hideLocationDisabledDialog();

    void showAgendaChanged();
}
