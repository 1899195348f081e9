/*
 * Body of the chosen-device upload: device code, transaction id, integer type and status, and the
 * list of diagnose items under "field_diagnose". The snake-case and lower-case JSON keys differ
 * from the field names, so the annotations carry the mapping in both directions.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 检测选择设备任务上传消息体类
 *
 */
public class ConfirmDeviceInfo {

    @JSONField(name = "deviceCode")
    private String mDeviceCode;

    @JSONField(name = "transactionid")
    private String mTransactionId;

    /**
     * Primitive, so a missing "type" reads as 0.
     */
    @JSONField(name = "type")
    private int mType;

    /**
     * Each entry is a FieldDiagnose; the list is null rather than empty when the key is absent, so
     * callers should check before iterating.
     */
    @JSONField(name = "field_diagnose")
    private List<FieldDiagnose> mFieldDiagnose;

    /**
     * Defaults to 0 when not sent.
     */
    @JSONField(name = "status")
    private int mStatus;

    public String getDeviceCode() {
        return mDeviceCode;
    }

    /**
     * 获取菜单项
     *
     * @return 菜单项
     */
    @JSONField(name = "field_diagnose")
    public List<FieldDiagnose> getFieldDiagnose() {
        // Returns the stored list itself, so changes made by the caller show up in this object.
        return mFieldDiagnose;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * 获取深蓝海处理流水号
     *
     * @return 深蓝海处理流水号
     */
    @JSONField(name = "transactionid")
    public String getTransactionId() {
        return mTransactionId;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    public int getType() {
        return mType;
    }

    public void setDeviceCode(String deviceCode) {
        mDeviceCode = deviceCode;
    }

    /**
     * 设置菜单项
     *
     * @param fieldDiagnose 菜单项
     */
    @JSONField(name = "field_diagnose")
    public void setFieldDiagnose(List<FieldDiagnose> fieldDiagnose) {
        mFieldDiagnose = fieldDiagnose;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    /**
     * 设置深蓝海处理流水号
     *
     * @param transactionId 深蓝海处理流水号
     */
    @JSONField(name = "transactionid")
    public void setTransactionId(String transactionId) {
        mTransactionId = transactionId;
    }

    public void setType(int type) {
        mType = type;
    }
}
