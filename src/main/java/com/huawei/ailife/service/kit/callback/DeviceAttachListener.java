package com.huawei.ailife.service.kit.callback;

import com.huawei.ailife.service.kit.model.AttachInfo;

import java.util.List;

/**
 * 监听子设备列表
 */
public interface DeviceAttachListener {
    /**
     * 设备监听回调接口
     *
     * @param list 设备监听回调内容
     */
    void onDeviceAttachChange(List<AttachInfo> list);
}
