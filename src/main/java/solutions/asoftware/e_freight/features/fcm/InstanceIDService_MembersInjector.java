/*
 * Fills the two @Inject fields of InstanceIDService, tokenInteractor and tokenProvider, from their
 * providers. The fields are protected and reachable because this class shares the service's
 * package.
 */
package solutions.asoftware.e_freight.features.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;
import solutions.asoftware.domain.interactors.PushTokenInteractor;

@SuppressWarnings("all")
public final class InstanceIDService_MembersInjector implements MembersInjector<InstanceIDService> {
  private final Provider<PushTokenInteractor> tokenInteractorProvider;

  private final Provider<PushTokenProvider> tokenProvider;

  public InstanceIDService_MembersInjector(
      Provider<PushTokenInteractor> tokenInteractorProvider,
      Provider<PushTokenProvider> tokenProvider) {
    this.tokenInteractorProvider = tokenInteractorProvider;
    this.tokenProvider = tokenProvider;
  }

  public static MembersInjector<InstanceIDService> create(
      Provider<PushTokenInteractor> tokenInteractorProvider,
      Provider<PushTokenProvider> tokenProvider) {
    return new InstanceIDService_MembersInjector(tokenInteractorProvider, tokenProvider);
  }

  @Override
  public void injectMembers(InstanceIDService instance) {
    // A null target throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once on both providers; the interactor is set before the token
    // provider, and neither assignment depends on the other.
    instance.tokenInteractor = tokenInteractorProvider.get();
    instance.tokenProvider = tokenProvider.get();
  }

  /**
   * The static setters each assign a single field from its provider, without the null check, so a
   * null instance fails at the field write.
   */
  public static void injectTokenInteractor(InstanceIDService instance,
      Provider<PushTokenInteractor> tokenInteractorProvider) {
    instance.tokenInteractor = tokenInteractorProvider.get();
  }

  public static void injectTokenProvider(InstanceIDService instance,
      Provider<PushTokenProvider> tokenProvider) {
    instance.tokenProvider = tokenProvider.get();
  }
}
