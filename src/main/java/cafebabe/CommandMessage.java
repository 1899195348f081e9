/*
 * Holds a command string and an integer message id, which fastjson maps to the JSON keys "command"
 * and "msgId".
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class CommandMessage {

    @JSONField(name = "command")
    private String mCommand;

    @JSONField(name = "msgId")
    private int mMsgId;

    /**
     * Each accessor repeats its field's JSON name, so reading and writing use the same key.
     */
    @JSONField(name = "command")
    public void setCommand(String command) {
        this.mCommand = command;
    }

    @JSONField(name = "msgId")
    public void setMessageId(int msgId) {
        this.mMsgId = msgId;
    }

    @JSONField(name = "command")
    public String getCommand() {
        return this.mCommand;
    }

    @JSONField(name = "msgId")
    public int getMessageId() {
        return this.mMsgId;
    }
}
