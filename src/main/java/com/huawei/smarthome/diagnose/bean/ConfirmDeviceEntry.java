/*
 * Envelope for uploading the devices chosen for detection: a message id and a "message" body
 * parsed into ConfirmDeviceInfo, each bound to its JSON key on the field and its accessors alike.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 检测选择设备任务上传响应体类
 *
 */
public class ConfirmDeviceEntry {

    /**
     * Response id; null when absent.
     */
    @JSONField(name = "msgId")
    private String mMsgId;

    /**
     * Nested body; null when the "message" key is missing.
     */
    @JSONField(name = "message")
    private ConfirmDeviceInfo mConfirmDeviceInfo;

    /**
     * 获取任务设备的消息体
     *
     * @return 任务设备的消息体
     */
    @JSONField(name = "message")
    public ConfirmDeviceInfo getConfirmDeviceInfo() {
        return mConfirmDeviceInfo;
    }

    /**
     * 获取响应体ID
     *
     * @return 响应体id
     */
    @JSONField(name = "msgId")
    public String getMsgId() {
        return mMsgId;
    }

    /**
     * 设置任务设备的消息体
     *
     * @param confirmDeviceInfo 任务设备的消息体
     */
    @JSONField(name = "message")
    public void setConfirmDeviceInfo(ConfirmDeviceInfo confirmDeviceInfo) {
        mConfirmDeviceInfo = confirmDeviceInfo;
    }

    /**
     * 设置响应体id
     *
     * @param msgId 响应体id
     */
    @JSONField(name = "msgId")
    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }
}
