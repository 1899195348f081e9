/*
 * Summarizes a handover: a state code, the total device count, the success count, and a list of
 * FailureDevice entries for the devices that failed. Java serialization of it also requires the
 * list and its FailureDevice elements to be serializable.
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Handover Data
 *
 */
public class HandoverData implements Serializable {
    private static final long serialVersionUID = 4371661651428205199L;
    @JSONField(name = "handoverState")
    private int mHandoverState;

    @JSONField(name = "devSum")
    private int mDevSum;

    /**
     * The JSON key successNum fills mSuccessSum; the setter's parameter, named successGateways,
     * holds this same count.
     */
    @JSONField(name = "successNum")
    private int mSuccessSum;

    /**
     * Null until it is set.
     */
    @JSONField(name = "failureList")
    private List<FailureDevice> mFailureDevices;

    @JSONField(name = "devSum")
    public int getDevSum() {
        return mDevSum;
    }

    @JSONField(name = "failureList")
    public List<FailureDevice> getFailureDevices() {
        return mFailureDevices;
    }

    @JSONField(name = "handoverState")
    public int getHandoverState() {
        return mHandoverState;
    }

    @JSONField(name = "successNum")
    public int getSuccessSum() {
        return mSuccessSum;
    }

    @JSONField(name = "devSum")
    public void setDevSum(int devSum) {
        mDevSum = devSum;
    }

    @JSONField(name = "failureList")
    public void setFailureDevices(List<FailureDevice> failureDevices) {
        mFailureDevices = failureDevices;
    }

    @JSONField(name = "handoverState")
    public void setHandoverState(int handoverState) {
        mHandoverState = handoverState;
    }

    @JSONField(name = "successNum")
    public void setSuccessSum(int successGateways) {
        mSuccessSum = successGateways;
    }

    @Override
    public String toString() {
        // The failure list is printed through List.toString, so each entry appears in
        // FailureDevice's masked form, and a null list prints as null.
        return "HandoverData{" + "mHandoverState='" + mHandoverState + '\'' + ", mDevSum='" + mDevSum + '\''
            + ", mSuccessSum='" + mSuccessSum + '\'' + ", mFailureDevices='" + mFailureDevices + '\'' + '}';
    }
}
