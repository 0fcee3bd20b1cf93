/*
 * Fills the package-visible @Inject field recognitionInteractor of
 * ActivityRecognitionIntentService from a Provider; sharing that class's package is what lets it
 * write the field. create() and the constructor only store the provider.
 */
package solutions.asoftware.e_freight.activities.activity_recognition;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.domain.interactors.ActivityRecognitionInteractor;

@SuppressWarnings("all")
public final class ActivityRecognitionIntentService_MembersInjector
    implements MembersInjector<ActivityRecognitionIntentService> {
  private final Provider<ActivityRecognitionInteractor> recognitionInteractorProvider;

  public ActivityRecognitionIntentService_MembersInjector(
      Provider<ActivityRecognitionInteractor> recognitionInteractorProvider) {
    this.recognitionInteractorProvider = recognitionInteractorProvider;
  }

  public static MembersInjector<ActivityRecognitionIntentService> create(
      Provider<ActivityRecognitionInteractor> recognitionInteractorProvider) {
    return new ActivityRecognitionIntentService_MembersInjector(recognitionInteractorProvider);
  }

  @Override
  public void injectMembers(ActivityRecognitionIntentService instance) {
    // A null service fails fast with NullPointerException, while the static
    // injectRecognitionInteractor below has no such check and fails at the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether services share one interactor depends on the
    // provider's scope.
    instance.recognitionInteractor = recognitionInteractorProvider.get();
  }

  public static void injectRecognitionInteractor(ActivityRecognitionIntentService instance, Provider<ActivityRecognitionInteractor> recognitionInteractorProvider) {
    instance.recognitionInteractor = recognitionInteractorProvider.get();
  }
}
