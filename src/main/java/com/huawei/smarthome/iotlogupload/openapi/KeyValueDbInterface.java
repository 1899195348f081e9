package com.huawei.smarthome.iotlogupload.openapi;

/**
 * 键值数据存储接口适配
 *
 */
public interface KeyValueDbInterface {
    /**
     * 设置内部存储信息
     *
     * @param key 键
     * @param value 值
     */
    void setInternalStorage(String key, String value);

    /**
     * 获取内部存储信息
     *
     * @param key 键
     * @return 值
     */
    String getInternalStorage(String key);
}
