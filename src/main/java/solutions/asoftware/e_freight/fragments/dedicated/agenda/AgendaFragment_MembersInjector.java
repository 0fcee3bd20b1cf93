/*
 * Fills the agenda fragment's injected fields from providers. The dialog manager and dialog
 * factory declared in the base fragment are set through the base injector's static helpers, and
 * then the agenda presenter is set. Each call asks the providers with get(), so whether the
 * presenter instance is shared depends on the provider's scope. injectAgendaPresenter sets only
 * the presenter field.
 */
package solutions.asoftware.e_freight.fragments.dedicated.agenda;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaPresenter;

public final class AgendaFragment_MembersInjector implements MembersInjector<AgendaFragment> {
  /**
   * Providers are only stored here; no dependency is obtained until injection time.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<AgendaPresenter> agendaPresenterProvider;

  public AgendaFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<AgendaPresenter> agendaPresenterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.agendaPresenterProvider = agendaPresenterProvider;
  }

  public static MembersInjector<AgendaFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<AgendaPresenter> agendaPresenterProvider) {
    return new AgendaFragment_MembersInjector(
        dialogManagerProvider, dialogFactoryProvider, agendaPresenterProvider);
  }

  @Override
  public void injectMembers(AgendaFragment instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-fragment fields are set before the subclass field.
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    instance.agendaPresenter = agendaPresenterProvider.get();
  }

  public static void injectAgendaPresenter(
      AgendaFragment instance, Provider<AgendaPresenter> agendaPresenterProvider) {
    // Calls get() again, so this may yield a different instance than an earlier injectMembers
    // call.
    instance.agendaPresenter = agendaPresenterProvider.get();
  }
}
