/*
 * Pairs a main and a sub event handler built from the same controller builder, and forwards
 * registration, state refresh, sport health info and helper setup to them. On registration, if
 * domains are already loaded, it posts the domain loaded event itself. That post comes after both
 * registrations.
 */
package cafebabe;

import com.huawei.smarthome.common.domain.DomainConfig;

public class EventBusRegistrar {
    public static final String TAG = "a87";
    public HomeEventHandler mainEventBus;
    public DeviceEventDispatcher subEventBus;

    public EventBusRegistrar(BaseController.ControllerBuilder controllerBuilder) {
        this.mainEventBus = new HomeEventHandler(controllerBuilder);
        this.subEventBus = new DeviceEventDispatcher(controllerBuilder);
    }

    public void startSubEventBus() {
        this.subEventBus.refreshState();
    }

    public void registerMainAndSubEventBus() {
        this.mainEventBus.registerEventBus();
        this.subEventBus.registerReceiver();
        boolean isDomainLoaded = DomainConfig.getInstance().isDomainLoaded();
        Logger4.infoWithFile(true, TAG, "registerMainAndSubEventBus: isDomainLoaded = ", Boolean.valueOf(isDomainLoaded));
        // The event is posted only after the handlers above are registered, so they can receive
        // it.
        if (isDomainLoaded) {
            Logger4.infoWithFile(true, TAG, "registerMainAndSubEventBus: send domain loaded event");
            EventBus3.post(new EventBus3.EventMessage("domain_loaded_temporary_use_only"));
        }
    }

    /**
     * The three strings pass unchanged to the sub handler's setSportHealthCheckInfo.
     */
    public void dispatchEvent(String str, String str2, String str3) {
        this.subEventBus.setSportHealthCheckInfo(str, str2, str3);
    }

    public void unregisterSubEventBus() {
        this.subEventBus.unregisterReceiver();
    }

    public void unregisterMainEventBus() {
        this.mainEventBus.destroy();
    }

    public void setThirdHelper(ThirdAuthHelper thirdAuthHelper) {
        this.subEventBus.setThirdHelper(thirdAuthHelper);
    }
}
