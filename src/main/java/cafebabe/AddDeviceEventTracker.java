package cafebabe;

import android.content.Context;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;

/**
 * The add-device event record as the hand-add page names it. The record itself is
 * RegisterStateStore's single instance, which the presenters and the network-config helper fill
 * in, so every call here goes to that same instance.
 */
public final class AddDeviceEventTracker {
    private static final AddDeviceEventTracker INSTANCE = new AddDeviceEventTracker();

    private AddDeviceEventTracker() {
    }

    public static AddDeviceEventTracker getInstance() {
        return INSTANCE;
    }

    public String getErrorCode() {
        return RegisterStateStore.getInstance().getErrorCode();
    }

    public void recordAddDeviceInfo(AddDeviceInfo addDeviceInfo) {
        RegisterStateStore.getInstance().recordAddDeviceInfo(addDeviceInfo);
    }

    public void setRouterInfo(String routerSsid, Context context) {
        RegisterStateStore.getInstance().setRouterInfo(routerSsid, context);
    }

    public void initEventData(Context context) {
        RegisterStateStore.getInstance().initEventData(context);
    }

    public void setAddDirectMode(String addDirectMode) {
        RegisterStateStore.getInstance().setAddDirectMode(addDirectMode);
    }
}
