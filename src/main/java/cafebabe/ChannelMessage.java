/*
 * Holds a channel receive-message command as a fastjson bean: the JSON keys identify, msgId and
 * timeout map onto the three private fields, and each getter and setter carries the same key, so
 * reading and writing use one name. Until something sets them, identify is null and both ints are
 * 0.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 信道接收消息命令
 *
 */
public class ChannelMessage {
    @JSONField(name = "identify")
    private String mIdentify;

    @JSONField(name = "msgId")
    private int mMessageId;

    @JSONField(name = "timeout")
    private int mTimeout;

    @JSONField(name = "identify")
    public String getIdentify() {
        return this.mIdentify;
    }

    @JSONField(name = "identify")
    public void setIdentify(String identify) {
        this.mIdentify = identify;
    }

    @JSONField(name = "msgId")
    public int getMessageId() {
        return this.mMessageId;
    }

    @JSONField(name = "msgId")
    public void setMessageId(int msgId) {
        this.mMessageId = msgId;
    }

    @JSONField(name = "timeout")
    public int getTimeout() {
        return this.mTimeout;
    }

    @JSONField(name = "timeout")
    public void setTimeout(int timeout) {
        this.mTimeout = timeout;
    }
}
