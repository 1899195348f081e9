package com.huawei.ailife.service.kit.callback;

import com.huawei.ailife.service.kit.model.HiLinkDevice;

import java.util.List;

/**
 * 回调云侧设备配网成功
 */
public interface DeviceAddListener {
    /**
     * 云侧设备配网信息回调接口
     *
     * @param info 云侧设备获取信息{@link HiLinkDevice}
     */
    void onDeviceAdd(HiLinkDevice info);

    /**
     * 云侧设备配网信息回调接口
     *
     * @param info 多个云侧设备获取信息{@link HiLinkDevice}
     */
    void onDeviceAdd(List<HiLinkDevice> info);
}
