/*
 * Body of a progress push, giving the device code, transaction id, integer type and the progress
 * value under "schedule". Progress stays a string as sent, so any numeric use needs parsing by the
 * caller.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 检测进度消息体类
 *
 */
public class DetectProgressInfo {

    @JSONField(name = "deviceCode")
    private String mDeviceCode;

    /**
     * Matches the lower-case "transactionid" key used across these reply bodies.
     */
    @JSONField(name = "transactionid")
    private String mTransactionId;

    /**
     * Progress as raw text; no format or range is enforced here.
     */
    @JSONField(name = "schedule")
    private String mSchedule;

    /**
     * Primitive, so an absent "type" reads as 0.
     */
    @JSONField(name = "type")
    private int mType;

    public String getDeviceCode() {
        return mDeviceCode;
    }

    /**
     * 获取诊断进度
     *
     * @return 诊断进度
     */
    @JSONField(name = "schedule")
    public String getSchedule() {
        return mSchedule;
    }

    /**
     * 获取诊断任务流水号
     *
     * @return 诊断任务流水号
     */
    @JSONField(name = "transactionid")
    public String getTransactionId() {
        return mTransactionId;
    }

    public int getType() {
        return mType;
    }

    public void setDeviceCode(String deviceCode) {
        mDeviceCode = deviceCode;
    }

    /**
     * 设置诊断进度
     *
     * @param schedule 诊断进度
     */
    @JSONField(name = "schedule")
    public void setSchedule(String schedule) {
        mSchedule = schedule;
    }

    /**
     * 设置诊断任务流水号
     *
     * @param transactionId 诊断任务流水号
     */
    @JSONField(name = "transactionid")
    public void setTransactionId(String transactionId) {
        mTransactionId = transactionId;
    }

    public void setType(int type) {
        mType = type;
    }
}
