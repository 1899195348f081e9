/*
 * Carries a single connection status integer, read from the "status" key by parseJsonData or set
 * directly; a null object or a missing key leaves the current value, which starts at 0.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

public class ConnectStatusEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -2050868343899854913L;
    private int mStatus;

    public int getStatus() {
        return mStatus;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mStatus = jsonObject.optInt("status", mStatus);
        }
        return this;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }
}
