/*
 * Carries one message as fastjson maps it, with a string "type" and a JSON object "payload". The
 * annotations on both fields and accessors bind the m-prefixed Java names to those JSON keys for
 * serialization and parsing.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 消息体
 *
 */
public class DeviceMessage {
    /**
     * 消息类型
     */
    @JSONField(name = "type")
    private String mMessageType;

    /**
     * 消息体
     */
    @JSONField(name = "payload")
    private JSONObject mPayload;

    @JSONField(name = "type")
    public String getMessageType() {
        return mMessageType;
    }

    @JSONField(name = "payload")
    public JSONObject getPayload() {
        return mPayload;
    }

    @JSONField(name = "type")
    public void setMessageType(String messageType) {
        mMessageType = messageType;
    }

    @JSONField(name = "payload")
    public void setPayload(JSONObject payload) {
        mPayload = payload;
    }
}
