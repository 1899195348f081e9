/*
 * Turns the Packet payload into a String through CommonLibUtil.getStrFromByte, passing an empty
 * string as the second argument.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

public class StringFromBytes extends Packet {
    public String decodeToString() {
        return CommonLibUtil.getStrFromByte(getPayload(), "");
    }
}
