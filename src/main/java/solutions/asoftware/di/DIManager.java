/*
 * Builds and holds the app's Dagger component graph in two stages. setupSingletonScope creates the
 * data, domain and services components for the application. setupUISessionScope then builds the
 * util, presentation and UI components on top of the domain component and injects the master
 * activity. Builders read earlier results from fields, so each stage relies on what came before
 * it. The injector getters return null until their stage has run.
 */
package solutions.asoftware.di;

import android.app.Application;

import solutions.asoftware.di.injector.ServiceInjector;
import solutions.asoftware.di.injector.UiInjector;
import solutions.asoftware.di.module.ApiClientSetupModule;
import solutions.asoftware.di.module.AppComponentModule;
import solutions.asoftware.di.module.InteractorModule;
import solutions.asoftware.di.module.PresenterModule;
import solutions.asoftware.di.module.ReceiversModule;
import solutions.asoftware.di.module.ServiceComponentModule;
import solutions.asoftware.di.module.StorageModule;
import solutions.asoftware.e_freight.activities.MasterActivity;

public class DIManager {

    /**
     * Null until setupUISessionScope runs; it is replaced each time that method runs.
     */
    private UiInjector uiInjector;
    private ServiceInjector serviceInjector;

    private DataComponent dataComponent;
    private DomainComponent domainComponent;

    private AppServicesComponent appServicesComponent;
    private PresentationComponent presentationComponent;
    private AppUtilComponent appUtilComponent;

    public void setupSingletonScope(Application application) {
        // Order matters: domainComponent() reads the dataComponent field and servicesComponent()
        // reads domainComponent, so swapping these lines would hand null to the builders.
        dataComponent = dataComponent(application);
        domainComponent = domainComponent();
        appServicesComponent = servicesComponent(application);
        serviceInjector = new ServiceInjector(appServicesComponent);
    }

    private AppServicesComponent servicesComponent(Application application) {
        return DaggerAppServicesComponent.builder()
                .serviceComponentModule(new ServiceComponentModule(application))
                .domainComponent(domainComponent)
                .receiversModule(new ReceiversModule())
                .build();
    }

    public void setupUISessionScope(MasterActivity masterActivity) {
        // One module instance feeds both the util and UI components, so both see the same
        // activity-bound bindings.
        AppComponentModule appComponentModule = new AppComponentModule(masterActivity);

        appUtilComponent = appUtilComponent(appComponentModule);
        // presentationComponent() reads appUtilComponent, and uiComponent() reads
        // presentationComponent, so these must be built in this order.
        presentationComponent= presentationComponent();

        UIComponent uiComponent = uiComponent(appComponentModule);

        uiInjector = new UiInjector(uiComponent);
        uiComponent.inject(masterActivity);
    }

    public UiInjector getUiInjector() {
        return uiInjector;
    }

    public ServiceInjector getServiceInjector() {
        return serviceInjector;
    }

    public AppServicesComponent getAppServicesComponent() {
        return appServicesComponent;
    }

    /**
     * The backend and tracking URLs are read from system properties when this component is built.
     * When a property is unset, the default shown here is used.
     */
    private DataComponent dataComponent(Application application) {
        return DaggerDataComponent
                .builder()
                .storageModule(new StorageModule(application))
                .apiClientSetupModule(
                        new ApiClientSetupModule(
                                // A setting may point both at another host, such as a stand-in on this machine.
                                System.getProperty("efreight.backend_url", "https://backend.example"),
                                System.getProperty("efreight.tracking_url", "https://eventhub.example/tracking/messages"),
                                4
                        )
                )
                .build();
    }

    /**
     * InteractorModule receives the whole data component, so setupSingletonScope must have set
     * dataComponent first.
     */
    private DomainComponent domainComponent() {
        return DaggerDomainComponent
                .builder()
                .interactorModule(new InteractorModule(dataComponent))
                .build();
    }

    private AppUtilComponent appUtilComponent(AppComponentModule appComponentModule) {
        return DaggerAppUtilComponent
                .builder()
                .domainComponent(domainComponent)
                .appComponentModule(appComponentModule)
                .build();
    }

    /**
     * PresenterModule receives the util component, giving presenters access to the AppComponent
     * bindings built for the current activity.
     */
    private PresentationComponent presentationComponent() {
        return DaggerPresentationComponent
                .builder()
                .domainComponent(domainComponent)
                .presenterModule(new PresenterModule(appUtilComponent))
                .build();
    }

    /**
     * Built from the shared module and the presentation component; no domain component is passed
     * here directly.
     */
    private UIComponent uiComponent(AppComponentModule appComponentModule) {
        return DaggerUIComponent
                .builder()
                .appComponentModule(appComponentModule)
                .presentationComponent(presentationComponent)
                .build();
    }
}
