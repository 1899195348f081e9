/*
 * Holds one device command: a message type, a JSON message body and a service ID, bound to the
 * JSON keys messageType, messageBody and sid. The getter returns a clone of the body, while the
 * setter stores the caller's object as is.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CmdEntity implements Serializable {
    private static final long serialVersionUID = 6354778947987054877L;

    @JSONField(name = "messageType")
    private String mMessageType;

    @JSONField(name = "messageBody")
    private JSONObject mMessageBody;

    @JSONField(name = "sid")
    private String mServiceId;

    /**
     * 获取命令内容.
     *
     * @return 命令内容
     */
    @JSONField(name = "messageBody")
    public JSONObject getMessageBody() {
        // An absent body stays null instead of being cloned.
        if (mMessageBody == null) {
            return null;
        }

        // JSONObject.clone copies the top-level map, so keys added or removed on the returned
        // object do not change the stored body.
        Object clone = mMessageBody.clone();
        // clone returns Object; any result that is not a JSONObject is treated like a missing
        // body.
        if (!(clone instanceof JSONObject)) {
            return null;
        }
        return (JSONObject) clone;
    }

    /**
     * 获取命令类型.
     *
     * @return 命令类型
     */
    @JSONField(name = "messageType")
    public String getMessageType() {
        return mMessageType;
    }

    /**
     * 获取服务ID.
     *
     * @return 服务ID
     */
    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 设置命令内容.
     *
     * @param messageBody 命令内容
     */
    @JSONField(name = "messageBody")
    public void setMessageBody(JSONObject messageBody) {
        // Stores the reference without copying, so later edits by the caller show up here and in
        // later getter clones.
        this.mMessageBody = messageBody;
    }

    /**
     * 设置命令类型.
     *
     * @param messageType 命令类型
     */
    @JSONField(name = "messageType")
    public void setMessageType(String messageType) {
        this.mMessageType = messageType;
    }

    /**
     * 设置服务ID.
     *
     * @param serviceId 服务ID
     */
    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    @Override
    public String toString() {
        return "CMDEntity{" +
                "mMessageType='" + mMessageType + '\'' +
                ", mMessageBody='" + mMessageBody + '\'' +
                ", mServiceId='" + mServiceId + '\'' +
                '}';
    }
}
