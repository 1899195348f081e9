/*
 * Holds a WAN connection status and an error reason, both kept as strings read from the JSON keys
 * connStatus and errReason.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Wan状态
 *
 */
public class HiLinkWanStatusEntity extends BaseEntityModel {
    private static final long serialVersionUID = -567656669927349397L;
    @JSONField(name = "connStatus")
    private String mConnStatus;
    /**
     * The field is named mErrorReason, but the annotation and both accessors use errReason, so
     * JSON and callers see only that name.
     */
    @JSONField(name = "errReason")
    private String mErrorReason;

    @JSONField(name = "connStatus")
    public String getConnStatus() {
        return mConnStatus;
    }

    @JSONField(name = "errReason")
    public String getErrReason() {
        return mErrorReason;
    }

    @JSONField(name = "connStatus")
    public void setConnStatus(String connStatus) {
        mConnStatus = connStatus;
    }

    @JSONField(name = "errReason")
    public void setErrReason(String errReason) {
        mErrorReason = errReason;
    }

    @Override
    public String toString() {
        return "HiLinkWanStatusEntity{"
            + "connStatus='"
            + mConnStatus + '\''
            + ", errReason='"
            + mErrorReason + '\''
            + '}';
    }
}
