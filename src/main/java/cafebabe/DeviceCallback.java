/*
 * Listener for device changes: per-entity data and status changes, plus an optional network-change
 * hook.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * 设备变化监听（DeviceController.registerListener注册）：属性数据变化、在线状态变化、网络变化。
 */
public interface DeviceCallback {
    void onDeviceDataChanged(AiLifeDeviceEntity entity);

    void onDeviceStatusChanged(AiLifeDeviceEntity entity);

    default void onNetworkChanged() {
    }
}
