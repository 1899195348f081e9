/*
 * Carries the header of an MQTT response, adding category, deviceId, notifyType and serviceType
 * strings to BasePubHeader, each filled by fastjson from the JSON key of the same name.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;

public class MqttResHeaderEntity extends BasePubHeader implements Serializable {
    private static final long serialVersionUID = 5930010982420841189L;
    /**
     * Only deviceId is masked in toString; any new identifying field added here would be printed
     * unmasked unless toString masks it too.
     */
    @JSONField(name = "category")
    private String mCategory;
    @JSONField(name = "deviceId")
    private String mDeviceId;
    @JSONField(name = "notifyType")
    private String mNotifyType;
    @JSONField(name = "serviceType")
    private String mServiceType;

    @JSONField(name = "category")
    public String getCategory() {
        return this.mCategory;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "notifyType")
    public String getNotifyType() {
        return this.mNotifyType;
    }

    @JSONField(name = "serviceType")
    public String getServiceType() {
        return this.mServiceType;
    }

    @JSONField(name = "category")
    public void setCategory(String category) {
        this.mCategory = category;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "notifyType")
    public void setNotifyType(String notifyType) {
        this.mNotifyType = notifyType;
    }

    @JSONField(name = "serviceType")
    public void setServiceType(String serviceType) {
        this.mServiceType = serviceType;
    }

    /**
     * Builds a log string in which deviceId passes through CommonLibUtil.fuzzyData instead of
     * appearing as is, while category, notifyType and serviceType appear unchanged. Fields
     * inherited from BasePubHeader are not included.
     */
    @Override
    public String toString() {
        return "MqttResHeaderEntity{category='" + this.mCategory + "', notifyType='" + this.mNotifyType + "', deviceId='" + CommonLibUtil.fuzzyData(this.mDeviceId) + "', serviceType='" + this.mServiceType + "'}";
    }
}
