/*
 * Fills a SplashFragment's dependency fields from three Dagger providers that the constructor and
 * create only store. injectMembers checks the fragment for null and passes the dialog manager and
 * dialog factory to the BaseMVPFragment injector. It then assigns splashPresenter, so every field
 * is set by a provider get made during that call. injectSplashPresenter sets the presenter alone.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.boarding.SplashPresenter;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<SplashPresenter> splashPresenterProvider;

  public SplashFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<SplashPresenter> splashPresenterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<SplashPresenter> splashPresenterProvider) {
    return new SplashFragment_MembersInjector(dialogManagerProvider, dialogFactoryProvider, splashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Throws before any provider is touched, so a null fragment leaves all three providers unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    instance.splashPresenter = splashPresenterProvider.get();
  }

  /**
   * Calls get on each use and does not check the fragment for null, so a null instance fails with
   * a NullPointerException at the assignment.
   */
  public static void injectSplashPresenter(SplashFragment instance,
      Provider<SplashPresenter> splashPresenterProvider) {
    instance.splashPresenter = splashPresenterProvider.get();
  }
}
