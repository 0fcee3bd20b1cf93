/*
 * Runtime-retained javax.inject scope that marks bindings sharing one UI-scope lifetime.
 */
package solutions.asoftware.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UIScope {
}
