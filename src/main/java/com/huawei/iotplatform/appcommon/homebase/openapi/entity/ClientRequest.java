/*
 * Carries a client's declared core version, open kit version, flag and action for fastjson
 * binding. The first three start at -1, so a key missing from the JSON reads as not supplied, and
 * ClientInfoEntity.update skips such values.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class ClientRequest {
    @JSONField(name = "version")
    private int mVersion = -1;

    @JSONField(name = "openKitVersion")
    private int mOpenKitVersion = -1;

    @JSONField(name = "flag")
    private int mFlag = -1;

    /**
     * Starts at 0, unlike the other fields. ClientInfoEntity.update never reads it.
     */
    @JSONField(name = "action")
    private int mAction = 0;

    @JSONField(name = "action")
    public int getAction() {
        return mAction;
    }

    @JSONField(name = "flag")
    public int getFlag() {
        return mFlag;
    }

    @JSONField(name = "openKitVersion")
    public int getOpenKitVersion() {
        return mOpenKitVersion;
    }

    @JSONField(name = "version")
    public int getVersion() {
        return mVersion;
    }

    @JSONField(name = "action")
    public void setAction(int action) {
        mAction = action;
    }

    @JSONField(name = "flag")
    public void setFlag(int flag) {
        mFlag = flag;
    }

    @JSONField(name = "openKitVersion")
    public void setOpenKitVersion(int openKitVersion) {
        mOpenKitVersion = openKitVersion;
    }

    @JSONField(name = "version")
    public void setVersion(int version) {
        mVersion = version;
    }
}
