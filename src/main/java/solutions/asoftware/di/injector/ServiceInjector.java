/*
 * Injects dependencies into any object. Through reflection it finds a public method named inject
 * on the services component whose parameter type is the object's runtime class, then calls it on
 * that component.
 */
package solutions.asoftware.di.injector;

import java.lang.reflect.Method;

import solutions.asoftware.di.AppServicesComponent;

public class ServiceInjector {

    private final static String METHOD_NAME = "inject";
    private final AppServicesComponent component;

    public ServiceInjector(AppServicesComponent component) {
        this.component = component;
    }

    public void inject(Object whomToInject) {
        try {
            // getMethod needs an exact parameter type, so an instance of a subclass fails here
            // even if an inject method accepts its superclass.
            Method method = component.getClass().getMethod(METHOD_NAME, whomToInject.getClass());
            method.invoke(component, whomToInject);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(component.getClass().getSimpleName() + " doesn't have inject method with parameter type : " + whomToInject.getClass());
        } catch (Exception e) {
            throw new RuntimeException("Unknown injection error", e);
        }
    }
}
