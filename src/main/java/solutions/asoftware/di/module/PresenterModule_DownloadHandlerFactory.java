/*
 * Supplies DownloadHandler by calling PresenterModule.downloadHandler, which forwards to the
 * AppComponent.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.file_download.DownloadHandler;

public final class PresenterModule_DownloadHandlerFactory implements Factory<DownloadHandler> {
  private final PresenterModule module;

  public PresenterModule_DownloadHandlerFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public DownloadHandler get() {
    // Calls the module on every get, and a null return throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
            module.downloadHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadHandler> create(PresenterModule module) {
    return new PresenterModule_DownloadHandlerFactory(module);
  }
}
