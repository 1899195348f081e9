/*
 * Null-tolerant string helpers: a blank test and an int parse that falls back to zero.
 */
package cafebabe;

import java.util.logging.Level;
import java.util.logging.Logger;

public class StringUtils4 {
    public static final Logger LOGGER = Logger.getLogger("StringUtil");

    /**
     * 判空操作
     *
     * @param str 字符串
     * @return 是否是空字符串
     */
    public static boolean isBlank(String str) {
        // Whitespace-only strings such as "  " also count as blank.
        return (str == null || "".equals(str.trim()));
    }

    /**
     * 字符串转换为int型
     *
     * @param str 字符串
     * @return 转换后的整数，转换失败时返回0
     */
    public static int parseInt(String str) {
        int ret = 0;
        try {
            // Null, "abc", " 12" and out-of-range values all throw NumberFormatException, so they
            // return 0, the same as "0".
            ret = Integer.valueOf(str);
        } catch (NumberFormatException e) {
            LOGGER.log(Level.WARNING, "Integer valueOf exception.");
        }
        return ret;
    }
}
