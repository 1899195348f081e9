package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Error info of the family care version; code 0 means no error
 *
 */
public class VersionErrorInfo {
    @JSONField(name = "code")
    private int mCode;

    @JSONField(name = "code")
    public int getCode() {
        return mCode;
    }

    @JSONField(name = "code")
    public void setCode(int code) {
        this.mCode = code;
    }
}
