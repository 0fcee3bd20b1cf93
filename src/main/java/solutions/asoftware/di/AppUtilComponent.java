/*
 * A Dagger component that exposes AppComponent's bindings, built from AppComponentModule and the
 * bindings DomainComponent provides, under UIScope.
 */
package solutions.asoftware.di;

import dagger.Component;

import solutions.asoftware.di.dependency.AppComponent;
import solutions.asoftware.di.module.AppComponentModule;
import solutions.asoftware.di.scope.UIScope;

@Component(
        dependencies = DomainComponent.class,
        modules = AppComponentModule.class
)
@UIScope
public interface AppUtilComponent extends AppComponent {
}
