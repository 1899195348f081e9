/*
 * Envelope of a log report message: fastjson binds "msgId" to a string and the nested "message"
 * object to LogReportInfo.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class LogReportEntry {
    @JSONField(name = "msgId")
    private String mMsgId;
    /**
     * Stays null when the "message" key is absent.
     */
    @JSONField(name = "message")
    private LogReportInfo mLogReportInfo;

    @JSONField(name = "msgId")
    public String getMsgId() {
        return mMsgId;
    }

    @JSONField(name = "msgId")
    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }

    @JSONField(name = "message")
    public LogReportInfo getLogReportInfo() {
        return mLogReportInfo;
    }

    @JSONField(name = "message")
    public void setLogReportInfo(LogReportInfo logReportInfo) {
        mLogReportInfo = logReportInfo;
    }
}
