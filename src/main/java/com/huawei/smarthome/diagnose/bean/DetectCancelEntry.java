/*
 * Envelope for a detection-cancel reply: fastjson fills the message id and parses the "message"
 * object into DetectCancelInfo, with the field and its accessors bound to the same JSON keys.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 检测取消的任务类
 *
 */
public class DetectCancelEntry {

    /**
     * Response id; null when absent.
     */
    @JSONField(name = "msgId")
    private String mMsgId;

    /**
     * Cancel details; null when the reply carries no "message" object.
     */
    @JSONField(name = "message")
    private DetectCancelInfo mDetectCancelInfo;

    /**
     * 获取诊断取消返回内容
     *
     * @return 诊断取消返回内容
     */
    @JSONField(name = "message")
    public DetectCancelInfo getDetectCancelInfo() {
        return mDetectCancelInfo;
    }

    /**
     * 获取响应体ID
     *
     * @return 响应体ID
     */
    @JSONField(name = "msgId")
    public String getMsgId() {
        return mMsgId;
    }

    /**
     * 设置诊断取消返回内容
     *
     * @param detectCancelInfo 诊断取消返回内容
     */
    @JSONField(name = "message")
    public void setDetectCancelInfo(DetectCancelInfo detectCancelInfo) {
        mDetectCancelInfo = detectCancelInfo;
    }

    /**
     * 设置响应体ID
     *
     * @param msgId 响应体ID
     */
    @JSONField(name = "msgId")
    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }
}
