/*
 * Gson-mapped notification made of a header and a free-form body map; MqttMessageManager drops any
 * message whose header or body is missing.
 */
package com.huawei.smarthome.content.speaker.core.mqtt;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * MQTT消息实体
 *
 */
public class MqttRespMsgEntity implements Serializable {
    private static final long serialVersionUID = 3656352781023135069L;

    /**
     * 消息体
     */
    @SerializedName("body")
    private Map<String, Object> mBody;

    /**
     * 消息头
     */
    @SerializedName("header")
    private MqttRespHeaderEntity mHeader;

    /**
     * 获取消息体
     *
     * @return 消息体
     */
    public Map<String, Object> getBody() {
        // Returns the stored map itself, so a caller that changes it changes this entity.
        return mBody;
    }

    /**
     * 获取消息头
     *
     * @return 消息头
     */
    public MqttRespHeaderEntity getHeader() {
        return mHeader;
    }

    /**
     * 设置消息体
     *
     * @param body 消息体
     */
    public void setBody(Map<String, Object> body) {
        mBody = body;
    }

    /**
     * 设置消息头
     *
     * @param header 消息头
     */
    public void setHeader(MqttRespHeaderEntity header) {
        mHeader = header;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Embeds the header's own toString, which masks the device id, followed by the body map's
        // default string form.
        return builder.append("MqttMsg{")
                .append("mHeader=").append(mHeader)
                .append(", mBody=").append(mBody)
                .append('}')
                .toString();
    }
}
