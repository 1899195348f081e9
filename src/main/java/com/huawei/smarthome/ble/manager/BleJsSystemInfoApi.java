package com.huawei.smarthome.ble.manager;

/**
 * 系统信息读取工具
 *
 */
public interface BleJsSystemInfoApi {
    /**
     * 获取系统信息
     *
     * @param callbackName 回调方法名
     */
    void getSystemInfoSync(String callbackName);
}
