/*
 * Adapts StorageModule.storage to the Factory interface. get() calls the module method and rejects
 * a null result.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.domain.storage.PersistentStorage;

public final class StorageModule_StorageFactory implements Factory<PersistentStorage> {
  private final StorageModule module;

  public StorageModule_StorageFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorage get() {
    // Nothing is cached here, so each call creates a new SharedPreferencesStorage. A null return
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.storage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersistentStorage> create(StorageModule module) {
    return new StorageModule_StorageFactory(module);
  }
}
