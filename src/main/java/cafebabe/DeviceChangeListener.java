/*
 * Receives device change events from the home hub and routes each one, with its device JSON, to
 * the matching TopoManager handler.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 设备状态监听
 *
 */
public class DeviceChangeListener extends com.huawei.smarthome.homehub.DeviceChangeListener.DeviceChangeListenerStub {
    public final TopoManager owner;

    public DeviceChangeListener(TopoManager topoManager) {
        this.owner = topoManager;
    }

    @Override // com.huawei.smarthome.homehub.DeviceChangeListener
    public void onDeviceChanged(int i, String str) {
        Log.info(true, TopoManager.TAG, "onDeviceChange event：", Integer.valueOf(i));
        // An event with an empty device JSON is logged and dropped before any routing.
        if (TextUtils.isEmpty(str)) {
            Log.warn(true, TopoManager.TAG, "onServiceChange deviceInfoJson is empty!");
            return;
        }
        // Only codes 0 to 4 are handled. Code 3 deletes the device, and any code outside 0 to 4 is
        // ignored.
        if (!(i == 0 || i == 1 || i == 2)) {
            if (i == 3) {
                TopoManager.invokeDeviceDelete(this.owner, str, "deviceDeleted");
                return;
            } else if (i != 4) {
                return;
            }
        }
        // Code 0 registers a bound device, codes 1 and 2 report a status change, and code 4
        // applies a modification.
        if (i == 0) {
            TopoManager.invokeDeviceRegister(this.owner, str, "bindDevice");
        } else if (i != 4) {
            TopoManager.invokeHubStatusChange(this.owner, str, "deviceStatus");
        } else {
            TopoManager.invokeDeviceModify(this.owner, str);
        }
    }
}
