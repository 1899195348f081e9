/*
 * fastjson bean pairing a role string under key role with an int state under key state; state
 * reads 0 when the key is absent.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;

public class RoleStatus {

    @JSONField(name = "role")
    private String mRole;

    @JSONField(name = "state")
    private int mState;

    @JSONField(name = "role")
    public String getRole() {
        return this.mRole;
    }

    @JSONField(name = "state")
    public int getState() {
        return this.mState;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @JSONField(name = "state")
    public void setState(int state) {
        this.mState = state;
    }
}
