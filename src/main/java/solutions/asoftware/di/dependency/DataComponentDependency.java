/*
 * Adds one more accessor, for persistent storage, to the repository accessors.
 */
package solutions.asoftware.di.dependency;

import solutions.asoftware.domain.storage.PersistentStorage;

public interface DataComponentDependency extends RepositoryFactory{
    PersistentStorage persistentStorage();
}
