/*
 * Kinds of user feedback; HOUSE_FEEDBACK is FeedbackInterface's default.
 */
package com.huawei.smarthome.iotlogupload.openapi.bean;

/**
 * 用户反馈事件枚举
 *
 */
public enum FeedbackType {
    HOUSE_FEEDBACK,

    DEVICE_FEEDBACK,

    APP_FEEDBACK
}
