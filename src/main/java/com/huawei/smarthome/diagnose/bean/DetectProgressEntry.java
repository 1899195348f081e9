/*
 * Envelope for a detection progress push: a message id plus the "message" body parsed as
 * DetectProgressInfo.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 检测进度响应体类
 *
 */
public class DetectProgressEntry {

    /**
     * Only the field carries the "msgId" annotation; the accessor names below already match that
     * key.
     */
    @JSONField(name = "msgId")
    private String mMsgId;

    /**
     * Progress payload; null until set or parsed.
     */
    @JSONField(name = "message")
    private DetectProgressInfo mDetectProgressInfo;

    /**
     * 获取进度任务内容
     *
     * @return 进度任务内容
     */
    @JSONField(name = "message")
    public DetectProgressInfo getDetectProgressInfo() {
        return mDetectProgressInfo;
    }

    /**
     * 获取响应体ID
     *
     * @return 获取响应体ID类型
     */
    public String getMsgId() {
        return mMsgId;
    }

    /**
     * 设置进度任务内容
     *
     * @param detectProgressInfo 进度任务内容
     */
    @JSONField(name = "message")
    public void setDetectProgressInfo(DetectProgressInfo detectProgressInfo) {
        mDetectProgressInfo = detectProgressInfo;
    }

    /**
     * 设置响应体ID
     *
     * @param msgId 响应体ID
     */
    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }
}
