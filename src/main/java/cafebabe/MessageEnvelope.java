/*
 * Bean that fastjson writes and parses as a JSON object with the keys data, method, requestId and
 * tranceInfo; the same name on each field and its accessors ties every key to one property in both
 * directions.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 作用：自由信息载体
 **/
public class MessageEnvelope {
    /**
     * Typed as Object so any JSON value can be carried; its shape is left to whoever reads it.
     */
    @JSONField(name = "data")
    private Object mData;

    /**
     * Primitive, so a JSON object without a method key leaves it at 0.
     */
    @JSONField(name = "method")
    private int mMethod;

    @JSONField(name = "requestId")
    private String mRequestId;

    @JSONField(name = "tranceInfo")
    private Object mTranceInfo;

    @JSONField(name = "data")
    public Object getData() {
        return this.mData;
    }

    @JSONField(name = "method")
    public int getMethod() {
        return this.mMethod;
    }

    @JSONField(name = "requestId")
    public String getRequestId() {
        return this.mRequestId;
    }

    @JSONField(name = "tranceInfo")
    public Object getTranceInfo() {
        return this.mTranceInfo;
    }

    @JSONField(name = "data")
    public void setData(Object obj) {
        this.mData = obj;
    }

    @JSONField(name = "method")
    public void setMethod(int i) {
        this.mMethod = i;
    }

    @JSONField(name = "requestId")
    public void setRequestId(String str) {
        this.mRequestId = str;
    }

    @JSONField(name = "tranceInfo")
    public void setTranceInfo(Object obj) {
        this.mTranceInfo = obj;
    }
}
