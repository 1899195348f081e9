/*
 * Wraps a FinalResultInfo under the JSON key "message" with a message id under "msgId", so one
 * parse of a result payload yields both the id and its nested result.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * result - status to expert data
 */
public class FinalResultEntry {
    @JSONField(name = "msgId")
    private String mMsgId;

    @JSONField(name = "message")
    private FinalResultInfo mFinalResultInfo;

    @JSONField(name = "message")
    public FinalResultInfo getFinalResultInfo() {
        return mFinalResultInfo;
    }

    public String getMsgId() {
        return mMsgId;
    }

    @JSONField(name = "message")
    public void setFinalResultInfo(FinalResultInfo finalResultInfo) {
        mFinalResultInfo = finalResultInfo;
    }

    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }
}
