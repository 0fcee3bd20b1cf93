package solutions.asoftware.di;

import dagger.Component;

import javax.inject.Singleton;

import solutions.asoftware.di.dependency.DataComponentDependency;
import solutions.asoftware.di.module.ApiClientModule;
import solutions.asoftware.di.module.ApiClientSetupModule;
import solutions.asoftware.di.module.RepositoryModule;
import solutions.asoftware.di.module.StorageModule;

/**
 * Provides module instances for scoped injections
 */
@Component(modules = {ApiClientSetupModule.class, ApiClientModule.class, RepositoryModule.class, StorageModule.class})
@Singleton
public interface DataComponent extends DataComponentDependency {

}
