/*
 * Encodes a string as UTF-8 bytes and stores them as the packet payload.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * 写入字符串的包
 *
 */
public class StringBodyWriter extends Packet {
    /**
     * 设置数据
     *
     * @param data 字符串
     */
    public void writeString(String data) {
        setPayload(CommonLibUtil.getBytes(data, "UTF-8"));
    }
}
