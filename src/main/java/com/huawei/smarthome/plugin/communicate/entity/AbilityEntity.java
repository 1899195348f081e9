/*
 * Binds a JSON object with a serviceId string and a nested data object, mapped to DataEntity,
 * using fastjson. The keys are named on both the fields and the accessors, so either binding path
 * uses the same names.
 */
package com.huawei.smarthome.plugin.communicate.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 能力实体
 *
 */
public class AbilityEntity {
    @JSONField(name = "data")
    private DataEntity mData;

    @JSONField(name = "serviceId")
    private String mServiceId;

    /**
     * 获取能力数据
     *
     * @return 能力数据
     */
    @JSONField(name = "data")
    public DataEntity getData() {
        return mData;
    }

    /**
     * 获取服务ID
     *
     * @return 服务ID
     */
    @JSONField(name = "serviceId")
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 设置能力数据
     *
     * @param data 能力数据
     */
    @JSONField(name = "data")
    public void setData(DataEntity data) {
        // Stores the given DataEntity reference; getData returns null until this is called.
        mData = data;
    }

    /**
     * 设置服务ID
     *
     * @param serviceId 服务ID
     */
    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }
}
