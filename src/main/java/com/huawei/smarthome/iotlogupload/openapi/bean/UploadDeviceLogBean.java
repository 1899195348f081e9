/*
 * Describes a request to upload a device's log. It names the device by ID and type, the service ID
 * and a diagnose tag, plus a map of extra custom data. Each field and its getter and setter carry
 * the same fastjson JSONField name. Serializing and parsing therefore both use the keys
 * "deviceId", "serviceId", "deviceType", "diagnoseTag" and "map". None of the setters checks or
 * changes its value, so each field stays null until it is set.
 */
package com.huawei.smarthome.iotlogupload.openapi.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;

/**
 * 上传通用设备日志bean
 *
 */
public class UploadDeviceLogBean {
    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "serviceId")
    private String mServiceId;

    @JSONField(name = "deviceType")
    private String mDeviceType;

    @JSONField(name = "diagnoseTag")
    private String mDiagnoseTag;

    /**
     * The wildcard value type lets the map hold values of any type. Because of the wildcard,
     * callers can read values only as Object and cannot put new entries through this reference.
     */
    @JSONField(name = "map")
    private HashMap<String, ?> mMap;

    /**
     * 获取设备Id
     *
     * @return 设备ID
     */
    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 获取自定义TAG
     *
     * @return 自定义TAG
     */
    @JSONField(name = "diagnoseTag")
    public String getDiagnoseTag() {
        return mDiagnoseTag;
    }

    /**
     * 获取额外设置的自定义信息map键值对
     *
     * @return 自定义数据键值对
     */
    @JSONField(name = "map")
    public HashMap<String, ?> getMap() {
        // Returns the stored map itself, so the caller and this bean share one instance.
        return mMap;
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
     * 设置上传日志的设备的deviceID
     *
     * @param deviceId 设备ID
     */
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 设置上设备的deviceType
     *
     * @param deviceType 设备类型
     */
    @JSONField(name = "deviceType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    /**
     * 设置自定义Tag
     *
     * @param diagnoseTag 自定义TAG
     */
    @JSONField(name = "diagnoseTag")
    public void setDiagnoseTag(String diagnoseTag) {
        mDiagnoseTag = diagnoseTag;
    }

    /**
     * 添加额外自定义信息
     *
     * @param map map 自定义信息
     */
    @JSONField(name = "map")
    public void setMap(HashMap<String, ?> map) {
        // Keeps the caller's map reference rather than a copy, so later changes the caller makes
        // to that map show up here too.
        mMap = map;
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
