/*
 * Carries a device id and an object name as a fastjson bean under the keys "devId" and
 * "objectName". Each key is declared on the field, the getter and the setter alike, so renaming it
 * in one place and not the others splits the JSON name.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 下载云查询OBJECT
 *
 *
 */
public class DownloadObjectReqEntity {
    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "objectName")
    private String mObjectName;

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "objectName")
    public String getObjectName() {
        return mObjectName;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "objectName")
    public void setObjectName(String objectName) {
        mObjectName = objectName;
    }

    @Override
    public String toString() {
        // The device id passes through SecurityUtils2.maskText before it is printed, while the
        // object name is printed as stored.
        return "DownloadObjectReqEntity{"
            + "deviceId='" + SecurityUtils2.maskText(mDeviceId) + '\''
            + ", objectName='" + mObjectName + "}";
    }
}
