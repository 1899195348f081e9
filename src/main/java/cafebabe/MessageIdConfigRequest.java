package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.deviceadd.entity.NetworkConfigRequest;

/**
 * Network configuration sent over a NAN session: the Wi-Fi settings plus the session's message id.
 */
public class MessageIdConfigRequest extends NetworkConfigRequest {
    @JSONField(name = "msgId")
    private int mMessageId;

    @JSONField(name = "msgId")
    public int getMessageId() {
        return mMessageId;
    }

    @JSONField(name = "msgId")
    public void setMessageId(int messageId) {
        mMessageId = messageId;
    }
}
