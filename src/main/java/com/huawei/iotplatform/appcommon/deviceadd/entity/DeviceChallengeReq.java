/*
 * JSON request holder for a single uniqueId string, which stays null until setUniqueId is called.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceChallengeReq {
    @JSONField(name = "uniqueId")
    private String mUniqueId;

    @JSONField(name = "uniqueId")
    public String getUniqueId()
    {
        return mUniqueId;
    }

    @JSONField(name = "uniqueId")
    public void setUniqueId(String uniqueId)
    {
        this.mUniqueId = uniqueId;
    }
}
