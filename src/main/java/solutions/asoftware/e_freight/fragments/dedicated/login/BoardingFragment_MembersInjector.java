/*
 * Fills a BoardingFragment's injected fields from three Providers. The dialog manager and dialog
 * factory are written through BaseMVPFragment_MembersInjector's static helpers, because those
 * fields belong to the base class. The presenter is written directly into the fragment's own
 * field. create() and the constructor only store the providers. No provider is read until
 * injectMembers or injectPresenter runs, so each injection takes whatever instance the provider's
 * binding returns at that moment.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.boarding.BoardingPresenter;

public final class BoardingFragment_MembersInjector
    implements MembersInjector<BoardingFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<BoardingPresenter> presenterProvider;

  public BoardingFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<BoardingPresenter> presenterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BoardingFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<BoardingPresenter> presenterProvider) {
    return new BoardingFragment_MembersInjector(
        dialogManagerProvider, dialogFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BoardingFragment instance) {
    // A null instance is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first and the subclass's presenter last.
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, reading the provider once. There is no explicit null check here, so a
   * null instance fails on the field write with a plain NullPointerException.
   */
  public static void injectPresenter(
      BoardingFragment instance, Provider<BoardingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
