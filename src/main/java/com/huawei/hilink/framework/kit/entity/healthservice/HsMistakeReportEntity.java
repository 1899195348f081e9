/*
 * Extends HsEventBaseEntity with an integer active flag and a service ID, so a report carries the
 * inherited event ID, type and occurrence time together with these two keys.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

public class HsMistakeReportEntity extends HsEventBaseEntity {
    @JSONField(name = "active")
    private int mActive;

    @JSONField(name = "serviceId")
    private String mServiceId;

    @JSONField(name = "active")
    public int getActive() {
        return mActive;
    }

    @JSONField(name = "serviceId")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "active")
    public void setActive(int mActive) {
        this.mActive = mActive;
    }

    @JSONField(name = "serviceId")
    public void setServiceId(String mServiceId) {
        this.mServiceId = mServiceId;
    }
}
