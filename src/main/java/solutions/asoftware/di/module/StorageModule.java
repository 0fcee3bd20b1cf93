/*
 * Binds PersistentStorage as a Singleton backed by SharedPreferencesStorage, built from the
 * Context given to the module's constructor.
 */
package solutions.asoftware.di.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import solutions.asoftware.data.local_storage.SharedPreferencesStorage;
import solutions.asoftware.domain.storage.PersistentStorage;

@dagger.Module
public class StorageModule {

    private final Context context;

    public StorageModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public PersistentStorage storage() {
        // Creates a new object on each call; the Singleton scope limits this to one per component.
        return new SharedPreferencesStorage(context);
    }
}
