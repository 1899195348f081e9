/*
 * Masks device ids by keeping only the first character and the character just before the first
 * '-'; maskDeviceIdPrefix then replaces one more character with '0'.
 */
package cafebabe;

import android.text.TextUtils;

public class MaskUtils {
    /**
     * 设备id脱敏，"-"之前只保留首字符和末字符
     *
     * @param deviceMac meshDeviceMac
     */
    public static String maskDeviceId(String deviceMac) {
        if (TextUtils.isEmpty(deviceMac)) {
            return "";
        }
        String prefix = "";
        int index = deviceMac.indexOf("-");
        // Without a '-' the result is "", not the input. For "abcd-1234" the index is 4, 'a' and
        // 'd' are kept, and the result is "adXX-1234".
        if (index != -1) {
            int lastIndex = index - 1;
            if (lastIndex < 0) {
                lastIndex = 0;
            }
            prefix = deviceMac.charAt(0) + String.valueOf(deviceMac.charAt(lastIndex)) + "XX"
                    + deviceMac.substring(index);
        }
        return prefix;
    }

    /**
     * 设备id脱敏后，再将第一个"."前的字符替换为0
     *
     * @param ipAddr 设备ip
     */
    public static String maskDeviceIdPrefix(String ipAddr) {
        if (TextUtils.isEmpty(ipAddr)) {
            return "";
        }
        String ip = MaskUtils.maskDeviceId(ipAddr);
        String prefix = "";
        int index = ip.indexOf(".");
        if (index != -1) {
            int lastIndex = index - 1;
            if (lastIndex < 0) {
                lastIndex = 0;
            }
            // Only the one character before the first '.' changes. ".a-1" masks to ".aXX-1"; there
            // '.' sits at 0, so replace(0, 0) inserts "0", giving "0.aXX-1". With no '.' the
            // result is "".
            prefix = new StringBuilder(ip).replace(lastIndex, index, "0").toString();
        }
        return prefix;
    }

}
