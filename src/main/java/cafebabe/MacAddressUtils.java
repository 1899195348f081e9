package cafebabe;

import android.text.TextUtils;

/**
 * 工具类
 *
 */
public class MacAddressUtils {

    /**
     * 判断mac地址是否合法
     *
     * @param address String
     * @return boolean
     */
    public static boolean isMacAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        // Only the count of ':'-separated parts is checked, so "a:b:c:d:e:f" passes. Trailing
        // empty parts are dropped by split.
        return address.split(":").length == 6;
    }
}
