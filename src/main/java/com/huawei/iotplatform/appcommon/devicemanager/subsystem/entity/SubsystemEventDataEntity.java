/*
 * Holds the data part of a subsystem event report: an instance ID, a request ID and a list of the
 * same ServiceEntity items that SubsystemEntity uses, each bound to its JSON key through
 * @JSONField.
 */
package com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 模组系统事件上报时的data实体
 * 
 */
public class SubsystemEventDataEntity
{

    @JSONField(name = "instanceId")
    private String mInstanceId;

    @JSONField(name = "requestId")
    private String mRequestId;

    @JSONField(name = "services")
    private List<SubsystemEntity.ServiceEntity> mServices;

    @JSONField(name = "instanceId")
    public String getInstanceId()
    {
        return mInstanceId;
    }

    @JSONField(name = "requestId")
    public String getRequestId()
    {
        return mRequestId;
    }

    @JSONField(name = "services")
    public List<SubsystemEntity.ServiceEntity> getServices()
    {
        return mServices;
    }

    /**
     * The services list is set through setData, not setServices, and the annotation still binds it
     * to the services key.
     */
    @JSONField(name = "services")
    public void setData(List<SubsystemEntity.ServiceEntity> services)
    {
        this.mServices = services;
    }

    @JSONField(name = "instanceId")
    public void setInstanceId(String instanceId)
    {
        this.mInstanceId = instanceId;
    }

    @JSONField(name = "requestId")
    public void setRequestId(String requestId)
    {
        this.mRequestId = requestId;
    }

}
