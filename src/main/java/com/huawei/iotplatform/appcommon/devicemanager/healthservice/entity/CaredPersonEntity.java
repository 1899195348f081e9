package com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 被关心人信息
 *
 */
public class CaredPersonEntity {

    /**
     * 被关心人名称
     */
    @JSONField(name = "beCaredName")
    private String mBeCaredName;

    /**
     * 终端仪器唯一标识id
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * 图标编号
     */
    @JSONField(name = "iconNo")
    private int mIconNo;

    /**
     * 序列号
     */
    @JSONField(name = "serialNo")
    private String mSerialNo;

    /**
     * sn号
     */
    @JSONField(name = "sn")
    private String mSerialNumber;

    /**
     * 服务id
     */
    @JSONField(name = "serviceId")
    private String mServiceId;

    /**
     * 关注状态
     */
    @JSONField(name = "status")
    private String mStatus;

    /**
     * 获取被关心人名称
     * 
     * @return 被关心人名称
     */
    public String getBeCaredName() {
        // All fields start as null, or 0 for iconNo, when the JSON omits them.
        return mBeCaredName;
    }

    /**
     * 获取终端仪器唯一标识
     * 
     * @return 终端仪器唯一标识id
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取图标编号
     * 
     * @return 图标编号
     */
    public int getIconNo() {
        return mIconNo;
    }

    /**
     * 获取序列号
     * 
     * @return 序列号
     */
    public String getSerialNo() {
        return mSerialNo;
    }

    /**
     * 获取sn号
     * 
     * @return sn号
     */
    public String getSerialNumber() {
        // Bound to the "sn" key, which is distinct from serialNo under "serialNo"; the two are
        // never derived from each other.
        return mSerialNumber;
    }

    /**
     * 获取服务id
     * 
     * @return 服务id
     */
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 获取关注状态
     * 
     * @return 关注状态
     */
    public String getStatus() {
        // Status is kept as the raw string from JSON, with no check against a fixed set.
        return mStatus;
    }

    /**
     * 设置被关心人名称
     * 
     * @param mBeCaredName
     *            被关心人名称
     */
    public void setBeCaredName(String mBeCaredName) {
        // Parameter names reuse the field names, so the this. qualifier is required; without it
        // the assignment would target the parameter.
        this.mBeCaredName = mBeCaredName;
    }

    /**
     * 设置终端设备的唯一标识
     * 
     * @param mDeviceId
     *            终端设备的唯一标识
     */
    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    /**
     * 设置图标编号
     * 
     * @param mIconNo
     *            图标编号
     */
    public void setIconNo(int mIconNo) {
        this.mIconNo = mIconNo;
    }

    /**
     * 设置序列号
     * 
     * @param mSerialNo
     *            序列号
     */
    public void setSerialNo(String mSerialNo) {
        this.mSerialNo = mSerialNo;
    }

    /**
     * 设置sn号
     * 
     * @param mSerialNumber
     *            sn号
     */
    public void setSerialNumber(String mSerialNumber) {
        this.mSerialNumber = mSerialNumber;
    }

    /**
     * 设置服务id
     * 
     * @param mServiceId
     *            服务id
     */
    public void setServiceId(String mServiceId) {
        this.mServiceId = mServiceId;
    }

    /**
     * 设置关注状态
     * 
     * @param mStatus
     *            关注状态
     */
    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

}
