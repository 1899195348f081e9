/*
 * Holds one feedback upload request: the feedback text, a caller-chosen feedback ID and the time
 * the issue was raised. It implements Serializable so it can be passed in serialized form. Each
 * setter stores its value unchanged with no checks, and each getter returns it.
 */
package com.huawei.smarthome.iotlogupload.openapi.bean;

import java.io.Serializable;

/**
 * 上传问题反馈日志实体类
 *
 */
public class FeedbackUploadInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps instances serialized by one build readable by another as long
     * as the fields stay compatible.
     */
    private static final long serialVersionUID = 8839065923034762900L;
    /**
     * Stays 0 until setQuestionTimestamp is called.
     */
    private long mQuestionTimestamp;
    private String mContent;
    /**
     * Stays null until its setter is called, like mContent.
     */
    private String mCustomFeedbackId;

    /**
     * 获取反馈内容
     *
     * @return 反馈内容
     */
    public String getContent() {
        return mContent;
    }

    /**
     * 获取自定义反馈ID
     *
     * @return 自定义ID
     */
    public String getCustomFeedbackId() {
        return mCustomFeedbackId;
    }

    /**
     * 获取问题创建的时间戳
     *
     * @return 时间戳
     */
    public long getQuestionTimestamp() {
        return mQuestionTimestamp;
    }

    /**
     * 设置反馈内容
     *
     * @param content 反馈内容
     */
    public void setContent(String content) {
        this.mContent = content;
    }

    /**
     * 设置自定义反馈ID
     *
     * @param customFeedbackId 自定义ID
     */
    public void setCustomFeedbackId(String customFeedbackId) {
        this.mCustomFeedbackId = customFeedbackId;
    }

    /**
     * 设置问题创建时间戳
     *
     * @param questionTimestamp 时间戳
     */
    public void setQuestionTimestamp(long questionTimestamp) {
        this.mQuestionTimestamp = questionTimestamp;
    }
}
