/*
 * Fills the injected fields of the upload fragment from Dagger providers. injectMembers first sets
 * the dialog manager and dialog factory through the base fragment's injector helpers, then takes
 * both presenters from their providers. The static helpers each set one presenter field on their
 * own. The providers are stored at construction, and get is called only when injection happens.
 */
package solutions.asoftware.e_freight.fragments.dedicated.attachment;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaChangePresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.OrderUploadAttachmentPresenter;

public final class OrderUploadAttachmentFragment_MembersInjector implements MembersInjector<OrderUploadAttachmentFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<OrderUploadAttachmentPresenter> presenterProvider;

  private final Provider<AgendaChangePresenter> agendaChangePresenterProvider;

  public OrderUploadAttachmentFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<OrderUploadAttachmentPresenter> presenterProvider,
      Provider<AgendaChangePresenter> agendaChangePresenterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.agendaChangePresenterProvider = agendaChangePresenterProvider;
  }

  public static MembersInjector<OrderUploadAttachmentFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<OrderUploadAttachmentPresenter> presenterProvider,
      Provider<AgendaChangePresenter> agendaChangePresenterProvider) {
    // Only wraps the four providers; nothing is fetched from them until injectMembers runs.
    return new OrderUploadAttachmentFragment_MembersInjector(
        dialogManagerProvider, dialogFactoryProvider, presenterProvider, agendaChangePresenterProvider);
  }

  @Override
  public void injectMembers(OrderUploadAttachmentFragment instance) {
    if (instance == null) {
      // The null check runs before any provider is used, so nothing is fetched for a null
      // fragment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fields are set before this class's own presenters.
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    // Every injectMembers call asks the providers again, so whether instances are shared depends
    // on each provider's scope.
    instance.presenter = presenterProvider.get();
    instance.agendaChangePresenter = agendaChangePresenterProvider.get();
  }

  public static void injectPresenter(OrderUploadAttachmentFragment instance,
      Provider<OrderUploadAttachmentPresenter> presenterProvider) {
    // Sets only this field, leaving the dialog fields and the other presenter as they are.
    instance.presenter = presenterProvider.get();
  }

  public static void injectAgendaChangePresenter(OrderUploadAttachmentFragment instance,
      Provider<AgendaChangePresenter> agendaChangePresenterProvider) {
    instance.agendaChangePresenter = agendaChangePresenterProvider.get();
  }
}
