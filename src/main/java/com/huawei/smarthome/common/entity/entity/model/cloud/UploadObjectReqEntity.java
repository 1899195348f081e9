/*
 * Describes an object to upload: its MD5 and SHA-256 digests, its length, a device id and the
 * object name, mapped by fastjson to md5, sha256, objectLength, devId and objectName. The Java
 * field is mDeviceId while its JSON key is devId, so changing the annotation changes the wire
 * format. The class computes none of these values itself and stores whatever it is given.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.StringUtils3;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 上传文件请求实体类
 *
 */
public class UploadObjectReqEntity {
    @JSONField(name = "md5")
    private String mMd5;

    @JSONField(name = "sha256")
    private String mSha256;

    /**
     * An int, so a length above Integer.MAX_VALUE cannot be held; it stays 0 until set.
     */
    @JSONField(name = "objectLength")
    private int mObjectLength;

    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "objectName")
    private String mObjectName;

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "md5")
    public String getMd5() {
        return mMd5;
    }

    @JSONField(name = "objectLength")
    public int getObjectLength() {
        return mObjectLength;
    }

    @JSONField(name = "objectName")
    public String getObjectName() {
        return mObjectName;
    }

    @JSONField(name = "sha256")
    public String getSha256() {
        return mSha256;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "md5")
    public void setMd5(String md5) {
        this.mMd5 = md5;
    }

    @JSONField(name = "objectLength")
    public void setObjectLength(int objectLength) {
        this.mObjectLength = objectLength;
    }

    @JSONField(name = "objectName")
    public void setObjectName(String objectName) {
        this.mObjectName = objectName;
    }

    @JSONField(name = "sha256")
    public void setSha256(String sha256) {
        this.mSha256 = sha256;
    }

    @Override
    public String toString() {
        // Only the device id is masked; digests, length and name print as stored, and the length
        // is wrapped in quotes like a string.
        return "UploadObjectReqEntity{md5='" + mMd5 + '\''
            + ", sha256='" + mSha256 + '\''
            + ", objectLength='" + mObjectLength + '\''
            + ", devId='" + StringUtils3.maskText(mDeviceId) + '\''
            + ", objectName='" + mObjectName + '\'' + '}';
    }
}
