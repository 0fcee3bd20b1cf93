/*
 * Declares the presentation-scoped component whose presenters draw on what DomainComponent
 * exposes.
 */
package solutions.asoftware.di;

import dagger.Component;

import solutions.asoftware.di.module.PresenterModule;
import solutions.asoftware.di.provides.PresenterFactory;
import solutions.asoftware.di.scope.PresentationScope;
import solutions.asoftware.domain.interactors.execution.ThreadExecutor;
import solutions.asoftware.util.date.DateProvider;

/**
 * Provides module instances for scoped injections
 */
@Component(modules = PresenterModule.class, dependencies = DomainComponent.class)
@PresentationScope
public interface PresentationComponent extends PresenterFactory {
    /**
     * Re-declared so components depending on this one can reach ThreadExecutor and DateProvider,
     * since a dependency exposes only its declared methods.
     */
    ThreadExecutor threadExecutor();
    DateProvider dateProvider();
}
