/*
 * Fastjson bean for a heartbeat message with an int "msgId" and a string "heartbeat". The same
 * names are set on the fields and on the accessors, so reading and writing use the same JSON keys.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class HeartbeatEntity {

    /**
     * msgId
     */
    @JSONField(name = "msgId")
    private int mMessageId;

    /**
     * heartbeat
     */
    @JSONField(name = "heartbeat")
    private String mHeartbeat;

    @JSONField(name = "heartbeat")
    public String getHeartbeat() {
        return this.mHeartbeat;
    }

    @JSONField(name = "msgId")
    public int getMessageId() {
        return this.mMessageId;
    }

    @JSONField(name = "heartbeat")
    public void setHeartbeat(String heartbeat) {
        this.mHeartbeat = heartbeat;
    }

    @JSONField(name = "msgId")
    public void setMessageId(int messageId) {
        this.mMessageId = messageId;
    }
}
