/*
 * Extends HsEventBaseEntity with an int active value and a service id. Each one is bound to its
 * JSON key through @JSONField on the field and on its accessors.
 */
package com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.HsEventBaseEntity;

public class HsMistakeReportEntity extends HsEventBaseEntity {
    /**
     * Stored as a plain int with no range check in this class. It reads 0 when unset.
     */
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
    public void setActive(int active) {
        this.mActive = active;
    }

    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

}
