/*
 * Static entry points that hand work straight to DeviceAddHelper without any checks: prepare calls
 * its init, and startNetworkConfig passes the Wi-Fi bean, device bean and callback to its
 * startConfig unchanged.
 */
package com.huawei.iotplatform.appcommon.deviceadd.openapi;

import cafebabe.DeviceAddHelper;

import com.huawei.iotplatform.appcommon.deviceadd.openapi.bean.DeviceAddBean;
import com.huawei.iotplatform.appcommon.deviceadd.openapi.bean.NetworkConfigBean;
import com.huawei.iotplatform.appcommon.deviceadd.openapi.callback.NetworkConfigCallback;

public class DeviceAddOpenApi {
    public static void prepare() {
        DeviceAddHelper.init();
    }

    public static void startNetworkConfig(NetworkConfigBean bean, DeviceAddBean devAddBean, NetworkConfigCallback callback) {
        DeviceAddHelper.startConfig(bean, devAddBean, callback);
    }

    public static void stopNetworkConfig() {
        DeviceAddHelper.startPairing();
    }
}
