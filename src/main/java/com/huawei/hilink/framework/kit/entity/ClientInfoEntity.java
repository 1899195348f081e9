package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 客户端信息：sent as JSON when the kit registers with the core service (client version, feature
 * flags and the register action).
 */
public class ClientInfoEntity {
    @JSONField(name = "version")
    private int mVersion;

    @JSONField(name = "flag")
    private int mFlag;

    @JSONField(name = "action")
    private int mAction;

    @JSONField(name = "version")
    public int getVersion() {
        return mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(int version) {
        mVersion = version;
    }

    @JSONField(name = "flag")
    public int getFlag() {
        return mFlag;
    }

    @JSONField(name = "flag")
    public void setFlag(int flag) {
        mFlag = flag;
    }

    @JSONField(name = "action")
    public int getAction() {
        return mAction;
    }

    @JSONField(name = "action")
    public void setAction(int action) {
        mAction = action;
    }
}
