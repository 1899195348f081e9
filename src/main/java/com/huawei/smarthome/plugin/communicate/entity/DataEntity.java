/*
 * Wraps a single int read from or written to the version JSON key; it stays 0 when never set.
 */
package com.huawei.smarthome.plugin.communicate.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 能力数据信息
 *
 */
public class DataEntity {
    @JSONField(name = "version")
    private int mVersion;

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    @JSONField(name = "version")
    public int getVersion() {
        return mVersion;
    }

    /**
     * 设置版本号
     *
     * @param version 版本号
     */
    @JSONField(name = "version")
    public void setVersion(int version) {
        mVersion = version;
    }
}
