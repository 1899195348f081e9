/*
 * Wraps a Wi-Fi list scan as a Runnable so it can run on another thread: run hands the stored
 * callback to WifiUtil.scanWifiList.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiUtil;

public class WifiScanTask implements Runnable {
    public final DeviceAddImpl impl;
    /**
     * Passed unchanged to WifiUtil.scanWifiList each time run is called.
     */
    public final BaseCallback mCallback;

    public WifiScanTask(DeviceAddImpl deviceAddImpl, BaseCallback baseCallback) {
        this.impl = deviceAddImpl;
        this.mCallback = baseCallback;
    }

    @Override
    public void run() {
        WifiUtil.scanWifiList(this.mCallback);
    }
}
