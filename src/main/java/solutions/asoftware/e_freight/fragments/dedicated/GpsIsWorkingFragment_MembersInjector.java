/*
 * Fills the two dependencies that a GpsIsWorkingFragment inherits from BaseMVPFragment, a dialog
 * manager and a dialog factory, from two Dagger providers. The fragment declares no injected
 * fields of its own, so injectMembers only hands off to the base class's static injectors. create
 * builds an injector from the providers.
 */
package solutions.asoftware.e_freight.fragments.dedicated;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;

public final class GpsIsWorkingFragment_MembersInjector implements MembersInjector<GpsIsWorkingFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  public GpsIsWorkingFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<GpsIsWorkingFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new GpsIsWorkingFragment_MembersInjector(dialogManagerProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(GpsIsWorkingFragment instance) {
    // A null fragment is refused with NullPointerException before either base injector or provider
    // is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
  }
}
