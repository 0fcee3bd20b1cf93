/*
 * Does the same reflective lookup as the service injector, but against the UI component: it finds
 * and calls the public inject method whose parameter is the target's exact runtime class.
 */
package solutions.asoftware.di.injector;

import java.lang.reflect.Method;

import solutions.asoftware.di.UIComponent;

public class UiInjector {

    private final static String METHOD_NAME = "inject";
    private final UIComponent component;

    public UiInjector(UIComponent component) {
        this.component = component;
    }

    public void inject(Object whomToInject) {
        try {
            Method method = component.getClass().getMethod(METHOD_NAME, whomToInject.getClass());
            method.invoke(component, whomToInject);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(component.getClass().getSimpleName() + " doesn't have inject method with parameter type : " + whomToInject.getClass());
        } catch (Exception e) {
            // Any other failure is rewrapped with its cause kept. That includes an exception
            // thrown inside inject and a null target, whose getClass call throws inside the try.
            throw new RuntimeException("Unknown injection error", e);
        }
    }
}
