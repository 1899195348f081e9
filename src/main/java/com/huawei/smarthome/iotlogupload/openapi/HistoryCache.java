package com.huawei.smarthome.iotlogupload.openapi;

/**
 * 反馈历史记录缓存
 *
 */
public interface HistoryCache {
    /**
     * 更新状态
     *
     * @param name 名字
     * @param status 状态
     */
    void updateStatus(String name, boolean status);
}
