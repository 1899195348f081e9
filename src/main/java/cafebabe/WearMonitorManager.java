// Stand-in for the maker's wearable SDK state monitor client: no wearable service runs here (as in
// DeviceInfoStore), so a monitor registration fails with WearEngineException code 12 and the
// listener is never called.
package cafebabe;

import com.huawei.wearengine.WearEngineException;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.monitor.MonitorItem;

public class WearMonitorManager {
    private static final String TAG = "WearMonitorManager";

    private static final WearMonitorManager INSTANCE = new WearMonitorManager();

    public static WearMonitorManager getInstance() {
        return INSTANCE;
    }

    public AccountTask<Void> registerSingleMonitor(Device device, MonitorItem item, MonitorListener listener) {
        LogUtil8.logWarn(TAG, "registerSingleMonitor " + (item == null ? null : item.getName()) + ": no wearable service");
        return TaskUtils.callInBackground(() -> {
            throw new WearEngineException(12);
        });
    }
}
