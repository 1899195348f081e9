/*
 * Carries control-attempt counts for a device, split into gateway (gw) and hub paths, each as a
 * fault count and a total count; no rate is computed in this class. Both the fields and the
 * accessors carry @JSONField.
 */
package com.huawei.smarthome.homeskill.render.room.bean.faultbean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CtrlRateBean implements Serializable {
    private static final long serialVersionUID = 5268771835199785480L;
    @JSONField(name = "gwCtrlFaultNum")
    private int mGwCtrlFaultNum;

    @JSONField(name = "gwCtrlTotalNum")
    private int mGwCtrlTotoNum;

    @JSONField(name = "hubCtrlFaultNum")
    private int mHubCtrlFaultNum;

    @JSONField(name = "hubCtrlTotalNum")
    private int mHubCtrlTotoNum;

    /**
     * The annotations on accessors pin the JSON keys. Without them, getGwCtrlTotoNum and
     * getHubCtrlTotoNum would map to keys spelled from the method names ("gwCtrlTotoNum",
     * "hubCtrlTotoNum") instead of "gwCtrlTotalNum" and "hubCtrlTotalNum".
     */
    @JSONField(name = "gwCtrlFaultNum")
    public int getGwCtrlFaultNum() {
        return mGwCtrlFaultNum;
    }

    @JSONField(name = "gwCtrlTotalNum")
    public int getGwCtrlTotoNum() {
        return mGwCtrlTotoNum;
    }

    @JSONField(name = "hubCtrlFaultNum")
    public int getHubCtrlFaultNum() {
        return mHubCtrlFaultNum;
    }

    @JSONField(name = "hubCtrlTotalNum")
    public int getHubCtrlTotoNum() {
        return mHubCtrlTotoNum;
    }

    @JSONField(name = "gwCtrlFaultNum")
    public void setGwCtrlFaultNum(int gwCtrlFaultNum) {
        mGwCtrlFaultNum = gwCtrlFaultNum;
    }

    @JSONField(name = "gwCtrlTotalNum")
    public void setGwCtrlTotoNum(int gwCtrlTotoNum) {
        mGwCtrlTotoNum = gwCtrlTotoNum;
    }

    @JSONField(name = "hubCtrlFaultNum")
    public void setHubCtrlFaultNum(int hubCtrlFaultNum) {
        mHubCtrlFaultNum = hubCtrlFaultNum;
    }

    @JSONField(name = "hubCtrlTotalNum")
    public void setHubCtrlTotoNum(int hubCtrlTotoNum) {
        mHubCtrlTotoNum = hubCtrlTotoNum;
    }
}
