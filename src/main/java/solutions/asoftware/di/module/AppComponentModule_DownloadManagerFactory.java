/*
 * Adapts AppComponentModule.downloadManager() to Dagger's Factory. Every get() calls the module,
 * which creates a new DownloadHandlerImpl from the activity, and checkNotNull throws a
 * NullPointerException if null comes back.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.file_download.DownloadHandler;

public final class AppComponentModule_DownloadManagerFactory implements Factory<DownloadHandler> {
  private final AppComponentModule module;

  public AppComponentModule_DownloadManagerFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public DownloadHandler get() {
    return Preconditions.checkNotNull(
        module.downloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadHandler> create(AppComponentModule module) {
    return new AppComponentModule_DownloadManagerFactory(module);
  }
}
