/*
 * Envelope for a network-configuration reply: fastjson fills a message id and parses the "message"
 * object into ConfigStatusInfo.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 配网应答状态类实体类
 *
 */
public class ConfigStatusEntry {
    @JSONField(name = "msgId")
    private String mMsgId;

    /**
     * Null when the reply has no "message" key.
     */
    @JSONField(name = "message")
    private ConfigStatusInfo mConfigStatusInfo;

    public String getMsgId() {
        return mMsgId;
    }

    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }

    /**
     * 获取配网应答体
     *
     * @return 配网应答体
     */
    @JSONField(name = "message")
    public ConfigStatusInfo getConfigStatusInfo() {
        return mConfigStatusInfo;
    }

    /**
     * 设置配网应答体
     *
     * @param configStatusInfo 配网应答体
     */
    @JSONField(name = "message")
    public void setConfigStatusInfo(ConfigStatusInfo configStatusInfo) {
        mConfigStatusInfo = configStatusInfo;
    }
}
