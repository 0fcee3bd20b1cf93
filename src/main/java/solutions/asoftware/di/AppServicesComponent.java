/*
 * A Dagger component that injects the application object and background services. It draws on the
 * bindings exposed by DomainComponent plus its two modules, under UIScope.
 */
package solutions.asoftware.di;

import dagger.Component;

import solutions.asoftware.di.module.ReceiversModule;
import solutions.asoftware.di.module.ServiceComponentModule;
import solutions.asoftware.di.scope.UIScope;
import solutions.asoftware.e_freight.ApplicationEx;
import solutions.asoftware.e_freight.activities.activity_recognition.ActivityRecognitionIntentService;
import solutions.asoftware.e_freight.features.fcm.InstanceIDService;
import solutions.asoftware.e_freight.features.fcm.PushNotificationService;
import solutions.asoftware.e_freight.services.LocationService;

@Component(
        dependencies = DomainComponent.class,
        modules = {
                ServiceComponentModule.class,
                ReceiversModule.class
        }
)
@UIScope
public interface AppServicesComponent {

    // Each inject method fills the @Inject members of exactly that class. Dagger chooses the
    // overload by the static argument type, so each service must be passed as its own type.
    void inject(ApplicationEx application);

    void inject(ActivityRecognitionIntentService service);

    void inject(InstanceIDService service);

    void inject(PushNotificationService service);

    void inject(LocationService service);
}
