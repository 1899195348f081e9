/*
 * Gives a text view of the packet payload by converting the bytes from getPayload with
 * CommonLibUtil.getStrFromByte.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * 字符串任务.
 *
 */
public class ByteStringTask extends Packet {
    /**
     * 获取payload 字符串数据
     *
     * @return String 消息数据体
     */
    public String getPayloadText() {
        return CommonLibUtil.getStrFromByte(getPayload(), "");
    }
}
