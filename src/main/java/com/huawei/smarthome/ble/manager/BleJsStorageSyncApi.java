package com.huawei.smarthome.ble.manager;

/**
 * 获取同步接口信息
 *
 */
public interface BleJsStorageSyncApi {
    /**
     * 判断key是否存在，存在就返回，不存就返回“”
     *
     * @param name key
     * @return 返回信息
     */
    String getStorageSync(String name);

    /**
     * 判断key是否存在，存在就覆盖，不存在存进去
     *
     * @param key key
     * @param value value
     * @return 0 成功
     */
    int setStorageSync(String key,String value);

    /**
     * 删除key和value
     *
     * @param key key
     * @return 0 成功
     */
    int removeStorageSync(String key);

    /**
     * 清空storage
     *
     * @return 错误码 0代表成功
     */
    int clearStorageSync();
}
