/*
 * Wraps the single code value sent when requesting a social user profile, serialized by fastjson
 * under the key code; toString passes the code through SecurityUtils2.maskText instead of printing
 * it raw.
 */
package com.huawei.smarthome.common.entity.entity.operation;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 请求参数
 *
 */
public class SocialUserProfileReqBean {
    @JSONField(name = "code")
    private String mCode;

    @JSONField(name = "code")
    public String getCode() {
        return mCode;
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        mCode = code;
    }

    @Override
    public String toString() {
        return "SocialUserProfileReqBean{ mCode='" + SecurityUtils2.maskText(mCode) + '\'' + '}';
    }
}
