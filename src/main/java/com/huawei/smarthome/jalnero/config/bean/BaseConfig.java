/*
 * Base of the versioned cloud configuration beans: it carries an int version that fastjson binds
 * to the JSON key version through the field and both accessors, and it stays 0 when the key is
 * absent.
 */
package com.huawei.smarthome.jalnero.config.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * *********************************************************************
 * INFORMATION：云端配置基类
 * **********************************************************************
 */
public class BaseConfig {
    /**
     * 版本号
     */
    @JSONField(name = "version")
    private int mVersion;

    @JSONField(name = "version")
    public int getVersion() {
        return mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(int version) {
        mVersion = version;
    }
}
