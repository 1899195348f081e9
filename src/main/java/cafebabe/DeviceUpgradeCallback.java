/*
 * Single-method callback that receives a result code, a message and a list of device upgrade
 * items.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.List;

public interface DeviceUpgradeCallback {
    void onResult(int code, String message, List<DeviceUpgradeItem> items);
}
