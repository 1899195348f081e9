/*
 * Carries one message exchanged as JSON under the keys data, msgId, method and sid. The JSONField
 * annotations on both the fields and the accessors bind those keys to the m-prefixed fields, so
 * fastjson uses the same names when reading and writing.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

public class JsonMessage {
    @JSONField(name = "data")
    private Map<String, ?> mData;
    @JSONField(name = "msgId")
    private int mMessageId;
    @JSONField(name = "method")
    private int mMethod;
    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "data")
    public Map<String, ?> getData() {
        return this.mData;
    }

    @JSONField(name = "msgId")
    public int getMessageId() {
        return this.mMessageId;
    }

    @JSONField(name = "method")
    public int getMethod() {
        return this.mMethod;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return this.mServiceId;
    }

    @JSONField(name = "data")
    public void setData(Map<String, ?> map) {
        this.mData = map;
    }

    @JSONField(name = "msgId")
    public void setMessageId(int i) {
        this.mMessageId = i;
    }

    @JSONField(name = "method")
    public void setMethod(int i) {
        this.mMethod = i;
    }

    @JSONField(name = "sid")
    public void setServiceId(String str) {
        this.mServiceId = str;
    }
}
