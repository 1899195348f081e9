/*
 * Thin static pass-through that sends a device property change to
 * DeviceControl.modifyDeviceProperty, handing over the device id, service id, property map and
 * callback unchanged.
 */
package com.huawei.smarthome.content.music.network;

import cafebabe.DeviceControl;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;

import java.util.Map;

/**
 * 下游：操作智能家居云端
 */
public class ContentSmarthomeCloudHttp {
    private ContentSmarthomeCloudHttp() {
    }

    /**
     * 给设备发送控制命令。
     *
     * @param deviceId 设备ID。
     * @param serviceId 服务ID。
     * @param properties 修改的参数。
     * @param baseCallback 回调接口
     */
    public static void modifyDeviceProperty(String deviceId, String serviceId, Map<String, ?> properties,
        final BaseCallback<ControlResponse> baseCallback) {
        DeviceControl.modifyDeviceProperty(deviceId, serviceId, properties, baseCallback);
    }
}
