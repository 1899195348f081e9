/*
 * Wraps one BleConnection, built from the given type, and drives its provisioning start and stop.
 * configure stops any run in progress before starting a new one, while configureChecked starts
 * directly and does nothing without a callback; both ignore a null device or info.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;

/**
 * 包装类，对外提供配网和停止配网功能;
 *
 */
public class BleConfigHelper {
    public BleConnection bleConnection;

    /**
     * The type goes to the connection unchanged and stays fixed for the life of this helper.
     */
    public BleConfigHelper(int type) {
        this.bleConnection = new BleConnection(type);
    }

    /**
     * 停止配网
     *
     */
    public void stop() {
        this.bleConnection.stopConfig();
    }

    /**
     * 发起配网流程，正在配网时先停止再重新开始，传递设备信息和配网信息;
     *
     * @param device 设备.
     * @param info 配网信息.
     * @param callback 回调.
     */
    public void configure(BleDevice2 device, BleConfigInfo info, DataCallback2<DeviceDetailEntity> callback) {
        if (device != null && info != null) {
            restartAndConfigure(device, info, callback);
        }
    }

    /**
     * 发起配网流程，传递设备信息和配网信息;
     *
     * @param device 设备.
     * @param info 配网信息.
     * @param callback 回调.
     */
    public void configureChecked(BleDevice2 device, BleConfigInfo info, final DataCallback2<DeviceDetailEntity> callback) {
        if (device != null && info != null) {
            if (callback != null) {
                this.bleConnection.startConfig(device, info, callback);
            }
        }
    }

    /**
     * Stopping first keeps a new run from starting while the connection reports one in progress; a
     * null callback is passed through as is.
     */
    public final void restartAndConfigure(BleDevice2 device, BleConfigInfo info, DataCallback2<DeviceDetailEntity> callback) {
        if (this.bleConnection.isConfiguring()) {
            this.bleConnection.stopConfig();
        }
        this.bleConnection.startConfig(device, info, callback);
    }
}
