package cafebabe;

import com.huawei.wearengine.device.Device;

import java.util.List;

/**
 * 设备查找回调
 *
 */
public interface DeviceListCallback {
    /**
     * 设备查找结果回调
     *
     * @param val device 查找到的设备
     */
    void onDevicesFound(List<Device> val);

    /**
     * 设备查找结束回调
     */
    void onDiscoveryFinished();
}
