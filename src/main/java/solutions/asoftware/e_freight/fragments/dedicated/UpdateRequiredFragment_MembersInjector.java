/*
 * Supplies an UpdateRequiredFragment's dependencies from three Dagger providers: the dialog
 * manager and dialog factory declared in BaseMVPFragment, and the fragment's presenter.
 * injectMembers fills all three, with the base-class fields first through the base injector and
 * then the presenter directly. The direct assignment compiles because the presenter field is
 * package-private and this class is in the same package. injectPresenter sets only the presenter.
 */
package solutions.asoftware.e_freight.fragments.dedicated;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.UpdateRequiredPresenter;

public final class UpdateRequiredFragment_MembersInjector implements MembersInjector<UpdateRequiredFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<UpdateRequiredPresenter> presenterProvider;

  public UpdateRequiredFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<UpdateRequiredPresenter> presenterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateRequiredFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<UpdateRequiredPresenter> presenterProvider) {
    return new UpdateRequiredFragment_MembersInjector(
        dialogManagerProvider,
        dialogFactoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(UpdateRequiredFragment instance) {
    // Null input is refused with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    // The presenter comes from a new get() call, so its lifetime follows the provider's scope;
    // presenters() later hands this same object to the base fragment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(UpdateRequiredFragment instance,
      Provider<UpdateRequiredPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
