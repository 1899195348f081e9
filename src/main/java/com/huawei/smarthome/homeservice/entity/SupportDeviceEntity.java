/*
 * Holds the supported-device payload: a list of device models, a list of product ids and a version
 * code, each bound to its JSON key through the fastjson field annotation.
 */
package com.huawei.smarthome.homeservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 设备相关实体类
 */
public class SupportDeviceEntity {
    /**
     * 支持设备列表信息
     */
    @JSONField(name = "supportDeviceList")
    private List<DeviceModel> mSupportDeviceList;

    /**
     * 支持设备列表中的产品ID
     */
    @JSONField(name = "supportProdIds")
    private List<String> mSupportProdIds;

    /**
     * 当前版本号
     */
    @JSONField(name = "versionCode")
    private long mVersionCode;

    public List<DeviceModel> getSupportDeviceList() {
        return mSupportDeviceList;
    }

    public List<String> getSupportProdIds() {
        return mSupportProdIds;
    }

    /**
     * The field is a primitive long, so it reads 0 when the JSON has no versionCode or it was
     * never set; the two lists stay null instead.
     */
    public long getVersionCode() {
        return mVersionCode;
    }

    public void setSupportDeviceList(List<DeviceModel> supportDeviceList) {
        mSupportDeviceList = supportDeviceList;
    }

    public void setSupportProdIds(List<String> supportProdIds) {
        mSupportProdIds = supportProdIds;
    }

    public void setVersionCode(long versionCode) {
        mVersionCode = versionCode;
    }
}
