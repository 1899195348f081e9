/*
 * A plain mutable holder for a command's phone uuid, timestamp and payload text, each null until
 * set. SecurityCipher reads it: generateSensitiveCommand requires the uuid and timestamp,
 * signCommand requires the uuid and payload, and both encrypt the payload.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity;

/**
 * sensitive command
 */
public class SensitiveCommand {
    private String mPhoneUuid;

    private String mTimestamp;

    private String mCommandData;

    public String getPhoneUuid() {
        return mPhoneUuid;
    }

    public void setPhoneUuid(String phoneUuid) {
        this.mPhoneUuid = phoneUuid;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }

    public String getCommandData() {
        return mCommandData;
    }

    public void setCommandData(String commandData) {
        this.mCommandData = commandData;
    }
}
