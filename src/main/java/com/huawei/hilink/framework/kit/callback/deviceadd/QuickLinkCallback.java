package com.huawei.hilink.framework.kit.callback.deviceadd;

import com.huawei.hilink.framework.kit.callback.BaseCallback;

/**
 * 快速连接（QuickLink）回调：最终结果、连接状态变化及设备数据
 *
 * @param <T> 结果数据类型
 */
public interface QuickLinkCallback<T> extends BaseCallback<T> {
    /**
     * 连接状态变化
     *
     * @param newStatus 新状态
     */
    void onConnectionStateChange(int newStatus);

    /**
     * 设备上报数据
     *
     * @param data 数据
     */
    void onDataChange(String data);
}
