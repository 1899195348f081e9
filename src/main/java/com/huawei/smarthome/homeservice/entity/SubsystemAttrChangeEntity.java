/*
 * Carries a change to subsystem service attributes for a card: the home id, a request id, an
 * instance id, and the list of changed services as the framework's SubsystemEntity.ServiceEntity.
 * Each value is bound to its JSON key on both the field and its accessors, so the annotations must
 * match when one is renamed. Nothing is checked or copied, so absent keys leave nulls.
 */
package com.huawei.smarthome.homeservice.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;

import java.util.List;

/**
 * 小卡片服务属性变化
 *
 */
public class SubsystemAttrChangeEntity {
    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "requestId")
    private String mRequestId;

    @JSONField(name = "instanceId")
    private String mInstanceId;

    /**
     * Element type comes from the hilink framework, so the JSON under services must fit that
     * type's fields.
     */
    @JSONField(name = "services")
    private List<SubsystemEntity.ServiceEntity> mServices;

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "instanceId")
    public String getInstanceId() {
        return mInstanceId;
    }

    @JSONField(name = "requestId")
    public String getRequestId() {
        return mRequestId;
    }

    /**
     * Returns the stored list reference, or null when the JSON had no services key.
     */
    @JSONField(name = "services")
    public List<SubsystemEntity.ServiceEntity> getServices() {
        return mServices;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "instanceId")
    public void setInstanceId(String instanceId) {
        mInstanceId = instanceId;
    }

    @JSONField(name = "requestId")
    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    @JSONField(name = "services")
    public void setServices(List<SubsystemEntity.ServiceEntity> services) {
        mServices = services;
    }
}
