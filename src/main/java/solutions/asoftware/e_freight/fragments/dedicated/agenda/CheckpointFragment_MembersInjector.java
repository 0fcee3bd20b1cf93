/*
 * Fills the checkpoint fragment's five injected fields from providers. The two dialog fields
 * declared in the base fragment are set through the base injector's helpers, and then the
 * checkpoint, attachment and agenda change presenters are set. injectMembers rejects a null
 * target, sets the base fields first, and then sets each presenter from one get() call. The static
 * inject methods each set a single presenter field. Whether two injections share a presenter
 * instance depends on each provider's scope, not on this class.
 */
package solutions.asoftware.e_freight.fragments.dedicated.agenda;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaChangePresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.CheckpointPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.OrderAttachmentPresenter;

public final class CheckpointFragment_MembersInjector implements MembersInjector<CheckpointFragment> {
  /**
   * Providers are held rather than values, so constructing this injector obtains no dependency;
   * each get() happens only during injection.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<CheckpointPresenter> checkpointPresenterProvider;

  private final Provider<OrderAttachmentPresenter> orderAttachmentPresenterProvider;

  private final Provider<AgendaChangePresenter> agendaChangePresenterProvider;

  public CheckpointFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<CheckpointPresenter> checkpointPresenterProvider,
      Provider<OrderAttachmentPresenter> orderAttachmentPresenterProvider,
      Provider<AgendaChangePresenter> agendaChangePresenterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.checkpointPresenterProvider = checkpointPresenterProvider;
    this.orderAttachmentPresenterProvider = orderAttachmentPresenterProvider;
    this.agendaChangePresenterProvider = agendaChangePresenterProvider;
  }

  /**
   * Static factory that builds the injector from the same five providers, in the same order as the
   * constructor.
   */
  public static MembersInjector<CheckpointFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<CheckpointPresenter> checkpointPresenterProvider,
      Provider<OrderAttachmentPresenter> orderAttachmentPresenterProvider,
      Provider<AgendaChangePresenter> agendaChangePresenterProvider) {
    return new CheckpointFragment_MembersInjector(
        dialogManagerProvider,
        dialogFactoryProvider,
        checkpointPresenterProvider,
        orderAttachmentPresenterProvider,
        agendaChangePresenterProvider);
  }

  @Override
  public void injectMembers(CheckpointFragment instance) {
    // A null target fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-fragment dialog fields are filled before the subclass presenters.
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    // Each presenter field is independent here, so the order of these three assignments does not
    // matter to this code.
    instance.checkpointPresenter = checkpointPresenterProvider.get();
    instance.orderAttachmentPresenter = orderAttachmentPresenterProvider.get();
    instance.agendaChangePresenter = agendaChangePresenterProvider.get();
  }

  /**
   * Sets only the checkpoint presenter, calling the provider's get() again.
   */
  public static void injectCheckpointPresenter(
      CheckpointFragment instance, Provider<CheckpointPresenter> checkpointPresenterProvider) {
    instance.checkpointPresenter = checkpointPresenterProvider.get();
  }

  /**
   * Sets only the attachment presenter, calling the provider's get() again.
   */
  public static void injectOrderAttachmentPresenter(
      CheckpointFragment instance,
      Provider<OrderAttachmentPresenter> orderAttachmentPresenterProvider) {
    instance.orderAttachmentPresenter = orderAttachmentPresenterProvider.get();
  }

  /**
   * Sets only the agenda change presenter, calling the provider's get() again.
   */
  public static void injectAgendaChangePresenter(
      CheckpointFragment instance,
      Provider<AgendaChangePresenter> agendaChangePresenterProvider) {
    instance.agendaChangePresenter = agendaChangePresenterProvider.get();
  }
}
