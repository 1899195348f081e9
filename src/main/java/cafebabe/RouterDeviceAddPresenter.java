package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

/**
 * Router-side registration of a hand-added device, as HandDeviceAddActivity names it; the work is
 * DeviceRegisterHelper2's.
 */
public class RouterDeviceAddPresenter extends DeviceRegisterHelper2 {
    public RouterDeviceAddPresenter(@NonNull HandDeviceAddActivity activity, @NonNull AddDeviceInfo info) {
        super(activity, info);
    }

    /**
     * Called when the page is destroyed: stops the router add and releases the handler and the
     * event listener.
     */
    public void destroy() {
        stopDeviceAdd();
    }
}
