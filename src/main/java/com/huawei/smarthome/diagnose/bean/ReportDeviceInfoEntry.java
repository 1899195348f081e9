/*
 * Wraps a wiring-diagram ReportInfo under the JSON key "message" with a message id under "msgId".
 * One parse thus yields both the id and the nested report with its devices.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * wiring diagram data
 */
public class ReportDeviceInfoEntry {
    @JSONField(name = "msgId")
    private String mMsgId;

    @JSONField(name = "message")
    private ReportInfo mReportInfo;

    public String getMsgId() {
        return mMsgId;
    }

    @JSONField(name = "message")
    public ReportInfo getReportInfo() {
        return mReportInfo;
    }

    /**
     * set src message ID
     *
     * @param msgId src message ID
     */
    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }

    @JSONField(name = "message")
    public void setReportInfo(ReportInfo reportInfo) {
        mReportInfo = reportInfo;
    }
}
