/*
 * Wraps a task notification as fastjson maps it: a message id plus a nested TaskInfo payload, each
 * bound to a fixed JSON key by annotations on both the field and its accessors.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 整机一体机透传的任务通知状态实体
 *
 */
public class AgentTaskEntry {

    /**
     * Bound to the "msgId" key; stays null if the JSON lacks it.
     */
    @JSONField(name = "msgId")
    private String mMsgId;

    /**
     * Holds the "message" object, parsed into TaskInfo.
     */
    @JSONField(name = "message")
    private TaskInfo mTaskInfo;

    /**
     * 获取task通知信息
     *
     * @return task信息
     */
    @JSONField(name = "message")
    public TaskInfo getAgentTaskInfo() {
        return mTaskInfo;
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
     * 设置task通知信息
     *
     * @param agentTaskInfo task信息
     */
    @JSONField(name = "message")
    public void setAgentTaskInfo(TaskInfo agentTaskInfo) {
        mTaskInfo = agentTaskInfo;
    }

    /**
     * 设置响应体ID
     *
     * @param msgId msgId
     */
    @JSONField(name = "msgId")
    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }
}
