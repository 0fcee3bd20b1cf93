/*
 * Declares the singleton-scoped domain component built from the setup and interactor modules,
 * adding chat, date, event dispatcher and thread executor accessors to the interactor accessors it
 * inherits.
 */
package solutions.asoftware.di;

import dagger.Component;

import javax.inject.Singleton;

import solutions.asoftware.di.module.DomainSetupModule;
import solutions.asoftware.di.module.InteractorModule;
import solutions.asoftware.di.provides.InteractorFactory;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.Chat;
import solutions.asoftware.domain.interactors.execution.ThreadExecutor;
import solutions.asoftware.util.date.DateProvider;

/**
 * Provides module instances for scoped injections
 */
@Component(modules = {DomainSetupModule.class, InteractorModule.class})
@Singleton
public interface DomainComponent extends InteractorFactory {

    Chat chat();

    DateProvider dateProvider();

    // Each call returns the same cached instance for one component.
    EventDispatcher eventDispatcher();

    ThreadExecutor threadExecutor();

}
