/*
 * Static helpers that turn names, accounts, emails, phone-like strings, secrets and free text into
 * partly starred copies. Most public methods pick a rule from the input length, then either build
 * the result themselves or delegate to maskRange, which keeps a given number of leading and
 * trailing characters. maskSpecialAuto counts characters outside digits, ASCII letters and the CJK
 * range U+4E00 to U+9FA5, and routes to maskSpecialBySide, maskSmallSpecial, maskSpecialChars or
 * maskSpecialReverse, which edit a caller-supplied StringBuffer in place. maskEmailOrPhone returns
 * input that already has enough stars unchanged and otherwise falls back to maskSensitive.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.util.regex.Pattern;

/**
 * 数据掩饰的工具
 *
 */
public class DataMaskUtil {
    /**
     * 屏蔽名字
     *
     * @param name 姓名
     * @return {@link String}
     */
    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }

        StringBuilder nickNameStringBuilder = new StringBuilder(name);

        StringBuilder nameBuilder = new StringBuilder(16);

        int length = name.length();
        // For four or more characters the star run has ceil(length/2) characters and replaces an
        // equally long span starting at length/4, so the output keeps the input length. Example:
        // length 7 gives 4 stars, start 1 and end 7-4+1+1=5, so "abcdefg" becomes "a****fg".
        if (length >= 4) {
            for (int i = 0; i < name.length() / 2; i++) {
                nameBuilder.append("*");
            }
            int start = 0;
            int end = 0;
            // Odd lengths get one extra star, and the end index moves by one so the replaced span
            // still equals the star count: length 5 gives 3 stars over indices 1 to 4, as in
            // "a***e".
            if (name.length() % 2 != 0) {
                nameBuilder.append("*");
                start = name.length() / 4;
                end = name.length() - nameBuilder.length() + name.length() / 4;
                end += 1;
            } else {
                start = name.length() / 4;
                end = name.length() - nameBuilder.length() + name.length() / 4;
            }
            nickNameStringBuilder.replace(start, end, nameBuilder.toString());
        } else if (name.length() == 3) {
            nickNameStringBuilder.replace(1, 2, "*");
        } else {
            // One or two characters are replaced by exactly two stars, so a single character grows
            // to length 2.
            nickNameStringBuilder.replace(0, name.length(), "**");
        }

        return nickNameStringBuilder.toString();
    }

    /**
     * 掩码范围
     *
     * @param src       src
     * @param frontSafe 前安全
     * @param rearSafe  后安全
     * @return {@link String}
     */
    public static String maskRange(String src, int frontSafe, int rearSafe) {
        // src must be non-null, because length() is called without a check.
        int length = src.length();
        StringBuilder stringBuilder = new StringBuilder(src);
        String maskStr;
        // When the kept prefix and suffix leave something between them, the middle is replaced by
        // the same number of stars: "13812345678" with frontSafe 3 and rearSafe 4 becomes
        // "138****5678".
        if (length > frontSafe + rearSafe) {
            int maskLength = length - frontSafe - rearSafe;
            StringBuilder maskStringBuilder = new StringBuilder();
            for (int i = 0; i < maskLength; i++) {
                maskStringBuilder.append("*");
            }
            maskStr = maskStringBuilder.toString();
            stringBuilder.replace(frontSafe, length - rearSafe, maskStr);
            return stringBuilder.toString();
        } else if (length > frontSafe) {
            return src.substring(0, frontSafe) + "******";
        } else {
            return "******";
        }
    }

    /**
     * 屏蔽字母数字，并按保留数屏蔽特殊字符
     * @param szSrc   原字符串
     * @param szDst   输出
     * @param length  长度
     * @param reserve 可屏蔽的特殊字符数
     */
    public static void maskSpecialChars(String szSrc, StringBuffer szDst, int length, int reserve) {
        if (TextUtils.isEmpty(szSrc)) {
            Log.warn("FuzzyUtil", "moreThanZero sensitiveData is null");
            return;
        }

        if (szDst == null) {
            Log.warn("FuzzyUtil", "moreThanZero newData is null ");
            return;
        }

        // Every digit, ASCII letter or CJK character in the first length positions is starred.
        // Other characters are starred only while reserveTemp stays positive, so the first reserve
        // of them are hidden and the rest stay visible: "a---" with reserve 1 becomes "**--".
        // length must not exceed szSrc's length, or charAt throws.
        int reserveTemp = reserve;
        for (int index = 0; index < length; index++) {
            if (Pattern.matches("[^0-9a-zA-Z\u4e00-\u9fa5]", String.valueOf(szSrc.charAt(index)))) {
                if (reserveTemp <= 0) {
                    Log.debug("FuzzyUtil", "fuzzySpecialData >= 4");
                    continue;
                }

                szDst.replace(index, index + 1, "*");
                reserveTemp -= 1;
            } else {
                szDst.replace(index, index + 1, "*");
            }
        }
    }


    /**
     * 掩码特殊自动
     *
     * @param sensitiveData 机密数据
     * @return {@link String}
     */
    public static String maskSpecialAuto(String sensitiveData) {
        if (TextUtils.isEmpty(sensitiveData)) {
            return "";
        }

        // newData starts as a copy of the input and is edited in place by the helpers below.
        StringBuffer newData = new StringBuffer(sensitiveData);

        int length = sensitiveData.length();
        int counter = 0;
        for (int index = 0; index < length; index++) {
            if (Pattern.matches("[^0-9a-zA-Z\u4e00-\u9fa5]", String.valueOf(sensitiveData.charAt(index)))) {
                counter = counter + 1;
            }
        }

        // The count of special characters minus half the length, using integer division: "a---"
        // gives 3-2=1 and "ab-cd" gives 1-2=-1. Its sign picks the strategy in maskSpecialBySide
        // and maskSmallSpecial.
        int fuzzySpecialData = counter - (length / 2);

        if (length >= 4) {
            maskSpecialBySide(sensitiveData, newData, length, fuzzySpecialData);
        } else if (length == 3) {
            maskSmallSpecial(sensitiveData, newData, length, fuzzySpecialData);
        } else {
            newData.replace(0, length, "**");
        }
        return newData.toString();
    }

    public static void maskSpecialReverse(String szSrc, StringBuffer szDst, int iLen, int iKeepChar) {
        if (TextUtils.isEmpty(szSrc)) {
            return;
        }

        if (szDst == null) {
            return;
        }

        int counterTmp = iKeepChar;
        for (int index = 0; index < iLen; index++) {
            if (!Pattern.matches("[^0-9a-zA-Z\u4e00-\u9fa5]", String.valueOf(szSrc.charAt(index)))) {
                // Only digits, ASCII letters and CJK characters are starred, left to right. For
                // odd iLen the test counterTmp >= 0 lets one more through than for even iLen: with
                // iKeepChar 2, "ab-cd" becomes "**-*d" while "abcd" becomes "**cd".
                if (iLen % 2 != 0 && counterTmp >= 0 || (iLen % 2 == 0 && counterTmp > 0)) {
                    szDst.replace(index, index + 1, "*");
                    counterTmp -= 1;
                } else {
                    Log.debug("FuzzyUtil", "fuzzySpecialData >=4 other ");
                }
            }
        }
    }

    /**
     * 掩码-账户
     * 1)	包含@的按邮箱规则处理；长度为11的保留前3位和后4位
     * 2)	其他的，如果长度小于5，返回空字符串。否则返回前一位+不定个*+最后一位
     *
     * @param account 账户
     * @return {@link String}
     */
    public static String maskAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return account;
        }

        StringBuffer result = new StringBuffer(16);
        // Any '@' sends the value to maskEmail before any length rule is tried.
        if (account.contains("@")) {
            return maskEmail(account);
        }

        // Eleven characters keep the first three and the last four, with four stars between them.
        if (account.length() == 11) {
            String strBegin = account.substring(0, 3);
            String strEnd = account.substring(7);
            result.append(strBegin).append("****").append(strEnd);
        } else {
            final int accountSafeLength = 5;
            // Accounts shorter than five characters return an empty string, because result is
            // never appended to.
            if (account.length() < accountSafeLength) {
                Log.debug(true, "FuzzyUtil", "accountName.length() less than ACCOUNT_SAFE_LENGTH!");
            } else {
                String strBegin = account.substring(0, 1);
                StringBuilder strBuilder = new StringBuilder(16);
                // Otherwise only the first and last characters survive: "abcdef" becomes "a****f".
                for (int i = 0; i < account.length() - 2; i++) {
                    strBuilder.append("*");
                }
                String strEnd = account.substring(account.length() - 1);
                result.append(strBegin).append(strBuilder).append(strEnd);
            }
        }

        return result.toString();
    }


    public static void maskSmallSpecial(String sensitiveData, StringBuffer newData, int length, int fuzzySpecialData) {
        if (TextUtils.isEmpty(sensitiveData)) {
            return;
        }

        if (TextUtils.isEmpty(newData)) {
            return;
        }

        int fuzzySpecialConfig = fuzzySpecialData;
        // From maskSpecialAuto a three-character input arrives with specials minus 1, so a
        // negative value means no special character; then only the first character is starred, as
        // in "abc" to "*bc".
        if (fuzzySpecialConfig < 0) {
            for (int index = 0; index < length; index++) {
                if (!Pattern.matches("[^0-9a-zA-Z\u4e00-\u9fa5]", String.valueOf(sensitiveData.charAt(index)))) {
                    newData.replace(index, index + 1, "*");
                    break;
                }
            }
        } else {
            for (int index = 0; index < length; index++) {
                if (Pattern.matches("[^0-9a-zA-Z\u4e00-\u9fa5]", String.valueOf(sensitiveData.charAt(index)))) {
                    // With at least one special, every ordinary character is starred and specials
                    // only while fuzzySpecialConfig exceeds 1, so "a-b" becomes "*-*" and "---"
                    // (value 2) becomes "*--".
                    if (fuzzySpecialConfig > 1) {
                        newData.replace(index, index + 1, "*");
                        fuzzySpecialConfig -= 1;
                    } else {
                        Log.debug("FuzzyUtil", "fuzzySpecialData other 3");
                    }
                } else {
                    newData.replace(index, index + 1, "*");
                }
            }
        }
    }

    /**
     * 掩码敏感
     *
     * @param src SRC
     * @return {@link String}
     */
    public static String maskSensitive(String src) {
        if (TextUtils.isEmpty(src)) {
            return src;
        }
        int len = src.length();
        int frontSafe = 0;
        int rearSafe = 0;
        if (len <= 1) {
            return "*";
        } else if (src.contains("@") && src.contains(".")) {
            return maskEmail(src);
        } else if (CommonLibUtil.isValidIpAddress(src)) {
            return FuzzLogUtil.fuzzyIp(src);
        } else if (len <= 5) {
            frontSafe = 1;
        } else if (len <= 10) {
            frontSafe = 4;
        } else if (len <= 11) {
            frontSafe = 3;
            rearSafe = 4;
        } else if (len <= 18) {
            frontSafe = 6;
        } else {
            // Longer values are cut to their first nine characters plus a marker and the length,
            // so a 20-character value ends in "_FUZZY_20".
            return src.substring(0, 9) + "_FUZZY_" + len;
        }

        return maskRange(src, frontSafe, rearSafe);
    }

    /**
     * 根据特殊字符数量选择屏蔽方式
     *
     * @param sensitiveData 机密数据
     * @param newData       新数据
     * @param length        长度
     * @param fuzzySpecialData 特殊字符数与半长之差
     */
    public static void maskSpecialBySide(String sensitiveData, StringBuffer newData, int length, int fuzzySpecialData) {
        if (TextUtils.isEmpty(sensitiveData)) {
            return;
        }

        if (TextUtils.isEmpty(newData)) {
            return;
        }

        // A non-negative value means specials make up at least half the length (rounded down), so
        // all ordinary characters and that many specials are starred. Otherwise the reverse pass
        // stars about half of the ordinary characters and leaves specials alone.
        if (fuzzySpecialData >= 0) {
            maskSpecialChars(sensitiveData, newData, length, fuzzySpecialData);
        } else {
            maskSpecialReverse(sensitiveData, newData, length, length / 2);
        }
    }

    /**
     * 屏蔽密钥
     *
     * @param shareSecret 密钥
     * @return {@link String}
     */
    public static String maskSecret(String shareSecret) {
        if (TextUtils.isEmpty(shareSecret)) {
            return shareSecret;
        }

        int len = shareSecret.length();
        int frontSafe = 0;
        int rearSafe = 0;
        if (len <= 2) {
            return "**";
        } else if (len <= 8) {
            frontSafe = 1;
            rearSafe = len / 3 - 1;
        } else {
            frontSafe = 3;
            rearSafe = 3;
        }
        return maskRange(shareSecret, frontSafe, rearSafe);
    }

    public static String maskEmail(String src) {
        int len = src.length();
        // 如果邮箱长度超过64了，近似的认为邮箱有问题
        if (len > 64) {
            return "******";
        }

        int i = src.indexOf("@");
        if (i == -1) {
            return src;
        }
        String account = src.substring(0, i);
        String email = src.substring(i, len);
        int accountLen = account.length();
        String xxx;
        if (accountLen >= 4) {
            // 账号部分大于等于4位时，只显示前（n-3）位
            xxx = account.substring(0, accountLen - 3) + "***" + email;
        } else {
            // 账号部分小于4位时，无论多少位都显示为******
            xxx = "******" + email;
        }
        return xxx;
    }

    /**
     * 屏蔽邮箱或手机号，已屏蔽足够的直接返回
     *
     * @param sensitiveData 敏感数据
     * @return {@link String}
     */
    public static String maskEmailOrPhone(String sensitiveData) {
        if (TextUtils.isEmpty(sensitiveData)) {
            return sensitiveData;
        }
        if (sensitiveData.contains("@")) {
            int len = sensitiveData.length();
            // 如果邮箱长度超过64了，对邮箱全泛化处理
            if (len > 64) {
                return "******";
            }
            int index = sensitiveData.indexOf("@");
            if (index == -1) {
                return maskSensitive(sensitiveData);
            }
            String account = sensitiveData.substring(0, index);

            // 如果账号部分没有用户输入的内容，当做乱码，全泛化处理
            String email = sensitiveData.substring(index, len);
            int accountLen = account.length();
            if (accountLen == 0) {
                return maskSensitive(sensitiveData);
            }

            // 统计账号部分未屏蔽字符的个数
            if (accountLen >= 4) {
                // numbers counts the account characters other than '*'. If at most half are
                // visible the value is treated as already masked and returned unchanged, so
                // "ab****@x.com" (2 of 6 visible) passes through.
                int numbers = account.replace("*", "").length();
                if (numbers <= accountLen / 2) {
                    return sensitiveData;
                }
                return maskSensitive(sensitiveData);
            } else {
                // Accounts of one to three characters are hidden completely, keeping the '@' and
                // the domain.
                return "******" + email;
            }
        }
        if (sensitiveData.length() == 11) {
            // 统计未屏蔽字符的个数
            int numbers = sensitiveData.replace("*", "").length();
            final int phoneNumber = 5;
            // An 11-character value with at most five non-star characters counts as already
            // masked. "13812345678" has 11, so it goes through maskSensitive and comes back as
            // "138****5678".
            if (numbers <= phoneNumber) {
                return sensitiveData;
            } else {
                return maskSensitive(sensitiveData);
            }
        }
        return maskSensitive(sensitiveData);
    }

    /**
     * 按长度比例屏蔽字符串
     *
     * @param str         str
     * @return {@link String}
     */
    public static String maskWithCeil(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int len = str.length();
        if (len <= 1) {
            return "*";
        } else if (len <= 3) {
            // Two characters become "a*" (rearSafe 0) and three become "a*c".
            return maskRange(str, 1, len - 2);
        } else if (len <= 5) {
            // Four and five characters get two stars after the first character: "abcd" gives
            // "a**d" and "abcde" gives "a**de".
            return maskRange(str, 1, len - 3);
        } else {
            // rearSafe ends up as the number of starred characters, because maskRange keeps 2
            // leading and len-rearSafe-2 trailing ones. For length 9, ceil(9/3)=3 stars give
            // "ab***fghi".
            int rearSafe = (int) Math.ceil(len / 3.0);
            return maskRange(str, 2, len - rearSafe - 2);
        }
    }

}
