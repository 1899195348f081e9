/*
 * JSON envelope pairing a message id with an AgentSelectInfo payload; fastjson maps the "msgId"
 * and "message" keys through the @JSONField names on fields and accessors.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AgentSelectDeviceEntry {
    @JSONField(name = "msgId")
    private String mMsgId;
    /**
     * The nested object under "message" is bound to AgentSelectInfo.
     */
    @JSONField(name = "message")
    private AgentSelectInfo mAgentSelectInfo;

    @JSONField(name = "msgId")
    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }

    @JSONField(name = "msgId")
    public String getMsgId() {
        return mMsgId;
    }

    @JSONField(name = "message")
    public void setAgentSelectInfo(AgentSelectInfo agentSelectInfo) {
        mAgentSelectInfo = agentSelectInfo;
    }

    @JSONField(name = "message")
    public AgentSelectInfo getAgentSelectInfo() {
        return mAgentSelectInfo;
    }
}
