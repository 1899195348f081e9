/*
 * Holds a payload byte array together with a SignState processor. setPayload stores the array as
 * given. getPayload returns a clone of it, or CompatUtil.emptyByte() when no payload is set.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

/**
 * 用于保存payload的内容
 */
public class PayloadHolder2 {
    public SignState processor;
    public byte[] payload;

    /**
     * 获取处理器
     *
     * @return SignState
     */
    public SignState getProcessor() {
        return processor;
    }

    public void setProcessor(SignState processor) {
        this.processor = processor;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    /**
     * Java array clone means callers cannot change the stored payload through the returned array.
     */
    public byte[] getPayload() {
        if (payload != null) {
            return payload.clone();
        }
        return CompatUtil.emptyByte();
    }
}
