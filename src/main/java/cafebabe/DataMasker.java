/*
 * Masks identifiers for display by replacing parts of a string with asterisks. maskMiddle does the
 * positional replacement that most other methods call. maskSensitive and maskLegacy decide how
 * much to keep from the length. maskAnyFormat first tries the six-part separator form and the
 * twelve-character form of maskByDelimiter and takes the first non-empty result. All methods are
 * static and keep no state.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 数据脱敏工具类
 *
 */
public class DataMasker {

    /**
     * 常用分隔符
     */
    public static final String[] SEPARATORS = new String[]{
        "-",
        ":",
        ""
    };

    /**
     * 按分隔符脱敏
     *
     * @param raw 原始字符串
     * @param separator 分隔符
     * @return 脱敏后的字符串，格式不匹配时为空串
     */
    public static String maskByDelimiter(String raw, String separator) {
        String ret = "";
        if (!TextUtils.isEmpty(separator)) {
            // split takes a regular expression, in which "-" and ":" are plain characters. Six
            // parts, e.g. "AA:BB:CC:DD:EE:FF", give "AA:BB:CC:**:**:FF"; any other count leaves
            // the result empty.
            String[] sn = raw.split(separator);
            if (sn.length == 6) {
                ret = sn[0] + separator + sn[1] + separator + sn[2] + separator + "**" + separator + "**" + separator
                    + sn[5];
            }
        } else {
            // Without a separator, only a 12-character string is masked, at indexes 6 to 9:
            // "AABBCCDDEEFF" gives "AABBCC****FF".
            if (raw.length() == 12) {
                StringBuilder stringBuilder = new StringBuilder(raw);
                ret = stringBuilder.replace(6, 10, "****").toString();
            }
        }
        return ret;
    }

    /**
     * 字符串中间脱敏
     * 长度不足时，保留头部位数后接“******”，或直接返回“******”。
     *
     * @param value 原始字符串
     * @param head 头部保留位数
     * @param tail 尾部保留位数
     * @return 脱敏后的字符串
     */
    public static String maskMiddle(String value, int head, int tail) {
        int length = value.length();
        StringBuilder sb = new StringBuilder(value);
        // Each hidden character becomes one asterisk, so the length is kept: "13812345678" with
        // head 3 and tail 4 gives "138****5678".
        if (length > head + tail) {
            int maskSize = length - head - tail;
            StringBuilder maskReplacements = new StringBuilder();
            for (int i = 0; i < maskSize; i++) {
                maskReplacements.append("*");
            }
            sb.replace(head, length - tail, maskReplacements.toString());
            return sb.toString();
        } else if (length > head) {
            return value.substring(0, head) + "******";
        } else {
            return "******";
        }
    }

    /**
     * 通用敏感字符串脱敏
     * 对于邮箱、手机号、证件号等场景有一定的保留位数
     * 对于IP地址（IPV4）、sn、mac等常见的通过标识符拼接的字符串，请采用按标识符脱敏保留关键字符功能，
     * 例如IP：“192.168.1.123”，脱敏为“192.*.*.123”
     *
     * @param value 原始字符串
     * @return 脱敏后的字符串
     */
    public static String maskSensitive(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // Branches run top to bottom, so any value containing both "@" and "." goes to maskEmail
        // whatever its length. Otherwise the kept head grows with the length, e.g. "abcde" gives
        // "ab***".
        int length = value.length();
        if (length <= 1) {
            return "*";
        } else if (value.contains("@") && value.contains(".")) { // 判断是否为email字符串
            return maskEmail(value);
        } else if (length <= 3) {
            return maskMiddle(value, 1, 0);
        } else if (length <= 5) {
            return maskMiddle(value, 2, 0);
        } else if (length <= 10) {
            return maskMiddle(value, 4, 0);
        } else if (length == 11) {
            return maskMiddle(value, 3, 4);
        } else if (length <= 18) {
            return maskMiddle(value, 6, 0);
        } else {
            return maskMiddle(value, 9, 0);
        }
    }

    /**
     * Email脱敏
     *
     * @param value 原字符串
     * @return 脱敏后的字符串
     */
    public static String maskEmail(String value) {
        int length = value.length();
        if (length > 64) {
            return "******";
        }
        int atPosition = value.indexOf("@");
        if (atPosition == -1) {
            return value;
        }
        String prefix = value.substring(0, atPosition);
        String suffix = value.substring(atPosition, length);
        if (prefix.length() >= 4) {
            return prefix.substring(0, prefix.length() - 3) + "***" + suffix;
        } else {
            return "******" + suffix;
        }
    }

    /**
     * 常用的服务器、字符串脱敏
     * 虽然也可以用作邮箱、手机号等场景的脱敏，但保留位数较多，尽量不要用在这些场景
     *
     * @param value 原始字符串
     * @return 脱敏后的字符串
     */
    public static String maskLegacy(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        int length = value.length();
        if (length <= 1) {
            return "*";
        } else if (length <= 3) {
            return maskMiddle(value, 1, length - 2);
        } else if (length <= 5) {
            return maskMiddle(value, 1, length - 3);
        } else {
            // The tail is length - floor(length/3) - 2, so floor(length/3) characters after the
            // first two are hidden: "abcdefghi" gives "ab***fghi".
            return maskMiddle(value, 2, length - (int) Math.floor(length / 3.0) - 2); // 中间约1/3被替换
        }
    }

    /**
     * IPv4 地址脱敏（点分十进制）
     * 非ipv4用maskSensitive兜底
     *
     * @param value 原始字符串
     * @return 脱敏后的字符串
     */
    public static String maskIpAddress(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // split drops trailing empty pieces, so "1.2.3." yields three items and falls back to
        // maskSensitive.
        String[] items = value.split("\\.");
        if (items.length == 4) {
            return items[0] + ".*.*." + items[3];
        } else {
            return maskSensitive(value);
        }
    }

    /**
     * 按常用分隔符脱敏
     *
     * @param value 原始字符串
     * @return 脱敏后的字符串
     */
    public static String maskAnyFormat(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // 按分隔符判断
        for (String separator : SEPARATORS) {
            // SEPARATORS is tried in order: "-", then ":", then the empty entry, which sends
            // maskByDelimiter to its 12-character branch.
            String result = maskByDelimiter(value, separator);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
        }
        // 按长度判断
        return maskSensitive(value);
    }

    /**
     * 保留首字符，其余字符替换为*
     *
     * @param value 原始字符串
     * @return 脱敏后的字符串
     */
    public static String maskFirstChar(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // A single character cannot keep a head and still hide anything, so maskMiddle turns it
        // into "******".
        return maskMiddle(value, 1, 0);
    }

    /**
     * 业务码脱敏
     * 长度不足6时返回“*”，否则前后各保留2或3个字符，中间为“***”
     *
     * @param value 原始字符串
     * @return 脱敏后的字符串
     */
    public static String maskCode(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        int length = value.length();
        // Six to twelve characters keep two at each end, e.g. "ABCDEFGH" gives "AB***GH"; longer
        // values keep three at each end. The middle is three asterisks whatever its real length.
        if (length < 6) {
            return "*";
        } else if (length <= 12) {
            return value.substring(0, 2) + "***" + value.substring(length - 2);
        } else {
            return value.substring(0, 3) + "***" + value.substring(length - 3);
        }
    }
}
