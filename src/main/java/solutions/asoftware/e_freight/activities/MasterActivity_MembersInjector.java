/*
 * Dagger members injector for MasterActivity: it holds one provider for each of the five injected
 * fields, and in injectMembers it fills the package-visible fields from them in declaration order.
 * The static create method only wraps the constructor. It does no scoping itself; each field gets
 * whatever its provider returns.
 */
package solutions.asoftware.e_freight.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.features.location.LocationProviderImpl;
import solutions.asoftware.e_freight.features.permissions.PermissionsManager;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.MasterPresenter;

/**
 * Sets the injected fields of a MasterActivity from its providers.
 */
public final class MasterActivity_MembersInjector implements MembersInjector<MasterActivity> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<MasterPresenter> masterPresenterProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<LocationProviderImpl> locationProviderImplProvider;

  /**
   * Providers are kept rather than resolved, so nothing is built until injectMembers runs.
   */
  public MasterActivity_MembersInjector(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<MasterPresenter> masterPresenterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<LocationProviderImpl> locationProviderImplProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.masterPresenterProvider = masterPresenterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.locationProviderImplProvider = locationProviderImplProvider;
  }

  public static MembersInjector<MasterActivity> create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<MasterPresenter> masterPresenterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<LocationProviderImpl> locationProviderImplProvider) {
    return new MasterActivity_MembersInjector(permissionsManagerProvider, masterPresenterProvider, dialogManagerProvider, dialogFactoryProvider, locationProviderImplProvider);
  }

  @Override
  public void injectMembers(MasterActivity instance) {
    // A null activity fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call runs once per injection; single or shared instances depend on the graph's
    // bindings, not on this class.
    instance.permissionsManager = permissionsManagerProvider.get();
    instance.masterPresenter = masterPresenterProvider.get();
    instance.dialogManager = dialogManagerProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    // The location provider is bound to the concrete LocationProviderImpl type, which
    // MasterActivity needs for its onActivityResult forwarding.
    instance.locationProvider = locationProviderImplProvider.get();
  }
}
