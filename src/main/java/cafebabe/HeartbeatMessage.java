/*
 * Holds the heartbeat text and message id of one heartbeat; fastjson maps the fields and accessors
 * to the JSON keys "heartbeat" and "msgId".
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Heartbeat sent to a device over its NAN session.
 */
public class HeartbeatMessage {
    @JSONField(name = "heartbeat")
    private String mHeartbeat;

    /**
     * The same key sits on the field and on both accessors, so the id stays under "msgId" when it
     * is written or read.
     */
    @JSONField(name = "msgId")
    private int mMessageId;

    @JSONField(name = "heartbeat")
    public String getHeartbeat() {
        return mHeartbeat;
    }

    @JSONField(name = "heartbeat")
    public void setHeartbeat(String heartbeat) {
        mHeartbeat = heartbeat;
    }

    @JSONField(name = "msgId")
    public int getMessageId() {
        return mMessageId;
    }

    @JSONField(name = "msgId")
    public void setMessageId(int messageId) {
        mMessageId = messageId;
    }
}
