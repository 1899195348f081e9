/*
 * Groups static, null-tolerant string helpers used across the app: emptiness checks, trimming,
 * truncating for display, masking for logs, UTF-8 byte conversion, locale-independent formatting
 * and case folding, and regex checks on which characters text may contain. Most helpers treat null
 * and "" alike through TextUtils.isEmpty and return "", false, an empty array or the input itself
 * instead of throwing. getECATitle is the exception and throws on over-long input.
 */
package com.huawei.hiscenario.common.string;

import android.text.TextUtils;

import cafebabe.UrlUtils3;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.secure.android.common.util.SafeString;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串校验类。
 */
public class StringUtils {
    /**
     * Immutable list of four code points; calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> NOT_ALLOWED_CHARS = Collections.unmodifiableList(
            Arrays.asList("\u0733", "\u0734", "\u0736", "\u0737"));

    /**
     * 消息内容脱敏处理<br>
     *
     * @param content 消息内容
     * @return 消息内容
     */
    public static String anonymizeMessage(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        char[] chars = content.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Odd indices are masked and even ones kept, so "abcd" becomes "a*c*" and a
            // one-character string is returned unchanged.
            if (i % 2 != 0) {
                chars[i] = '*';
            }
        }
        return new String(chars);
    }

    /**
     * byte2Str<br>
     * @param bytes bytes
     * @return String
     */
    public static String byte2Str(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Locale.ROOT keeps digits and separators the same whatever the device locale is. A null
     * format yields "" rather than an exception.
     */
    public static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        return String.format(Locale.ROOT, format, args);
    }

    /**
     * 获取长整型对应字符串的字节数组<br>
     *
     * @param cmdTimeMills 长整型
     * @return 字节数组
     */
    public static byte[] getBytes(long cmdTimeMills) {
        // Encodes the decimal text of the number, so 123 gives the three UTF-8 bytes of "123", not
        // the binary long.
        return getBytes(String.valueOf(cmdTimeMills));
    }

    /**
     * getECATitle<br>
     *
     * @param ecaTitle ecaTitle
     * @param maxLen maxLen
     * @return String
     */
    public static String getECATitle(String ecaTitle, int maxLen) {
        // Empty input or a negative limit gives "". An over-long title is rejected with an
        // exception, not truncated, so callers must check length first or catch it.
        if (TextUtils.isEmpty(ecaTitle) || maxLen < 0 ) {
            return "";
        }
        if (ecaTitle.length() > maxLen) {
            throw new IllegalArgumentException("title len exceed " + maxLen);
        }
        return ecaTitle;
    }

    /**
     * 获取想要长度的字符串<br>
     *
     * @param name 原始内容
     * @return 结果字符串
     */
    public static String getFirstFiveCharacters(String name) {
        String safeName = safeTrim(name);
        // The string is trimmed first. Up to five characters pass through; longer ones become the
        // substring from 0 to 4 plus "...", e.g. "abcdefg" becomes "abcd...".
        if (safeName.length() <= 5) {
            return safeName;
        }
        return SafeString.substring(safeName, 0, 4) + "...";
    }

    /**
     * 获取想要长度的字符串<br>
     *
     * @param originContent 原始内容
     * @param num 长度
     * @return 结果字符串
     */
    public static String getTwelveCharacters(String originContent, int num) {
        if (TextUtils.isEmpty(originContent)) {
            return originContent;
        }
        // len is a display width where chars below 128 count 1 and all others count 2. showLen
        // records the index at which that width first reaches num.
        int len = 0;
        int showLen = 0;
        for (int i = 0; i < originContent.length(); i++) {
            char c = originContent.charAt(i);
            if (c < 128) {
                len++;
            } else {
                len += 2;
            }
            // A wide char may jump past num, so num+1 is also accepted for it. For "ab中文d" with
            // num 4, 中 brings len to 4 at index 2, so showLen becomes 2.
            if (num == len || ((c >= 128) && (num + 1 == len))) {
                showLen = i;
            }
        }
        if (len <= num) {
            return originContent;
        }
        // The substring excludes the char at showLen, so the example gives "ab...". If the width
        // never hits num or num+1, showLen stays 0 and only "..." is returned.
        return SafeString.substring(originContent, 0, showLen) + "...";
    }

    /**
     * 判断对象是否为空或其字符串形式为空<br>
     */
    public static boolean isBlankOrEmpty(Object obj) {
        // Any object whose toString() is "" counts as empty, not just strings.
        return obj == null || obj.toString().equals("");
    }

    /**
     * 检查是否包含不允许的字符
     *
     * @param content 待校验的字符串
     * @return 包含不允许的字符则返回true
     */
    public static boolean isContainsSpecialCharacters(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // Returns true when any character falls outside the allowed class: letters, combining
        // marks, digits, spaces, the listed ASCII and full-width punctuation, and the explicitly
        // listed code points and range.
        return !Pattern.matches("[\\p{L}\\p{M}\u0F0B\u0F0D0-9\\u00A0"
                + "\\u0020.:\\-!，。！“”％℃,()·（）&_+°\\u2160-\\u216b]+", content);
    }

    /**
     * 车机只支持中，英文，数字和标点符号
     *
     * @param content 待校验的字符串
     * @return 包含不支持的字符则返回true
     */
    public static boolean isContainsSpecialCharacters4Car(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // Same approach as isContainsSpecialCharacters with a narrower punctuation set that also
        // allows ASCII and full-width question marks.
        return !Pattern.matches("[\\p{L}\\p{M}\u0F0B\u0F0D0-9\\u00A0\\u0020!，。！,.?？\\u2160-\\u216b]+", content);
    }

    /**
     * 是否为空字符串<br>
     * 将{@code null}和{@code ""}认定为空字符串
     *
     * <li>StringUtils.isEmpty(null) = true
     * <li>StringUtils.isEmpty("") = true
     * <li>StringUtils.isEmpty(" ") = false
     * <li>StringUtils.isEmpty("bob") = false
     * <li>StringUtils.isEmpty(" bob ") = false
     *
     * @param value 待校验的字符串
     * @return 是否空字符串，空则返回true
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isInRange(String value, int rStart) {
        if (value == null) {
            return false;
        }
        // True only when rStart is a valid char index, so an empty string always gives false.
        return rStart >= 0 && rStart < value.length();
    }

    public static boolean isNotOnlyContainsNumAndCharacters(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // ASCII letters, digits and CJK ideographs in the 4E00–9FA5 range are the only accepted
        // characters. Empty input gives false.
        return !Pattern.matches("[0-9a-zA-Z\\u4e00-\\u9fa5]+", content);
    }

    public static boolean isNotOnlyContainsNumAndCharactersAndSpace(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // The first character must be a letter, digit or ideograph; any later one may also be
        // whitespace, so a leading space makes this true.
        return !Pattern.matches("^[0-9a-zA-Z\\u4e00-\\u9fa5][0-9a-zA-Z\\u4e00-\\u9fa5\\s]*", content);
    }

    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Input accepted by UrlUtils3 is valid outright.
        if (UrlUtils3.isValidUrl(url)) {
            return true;
        }
        // Input without a scheme separator is also accepted, so a relative path such as "a/b"
        // gives true.
        return !url.contains("://");
    }

    public static boolean notEmpty(String value) {
        return !isEmpty(value);
    }

    public static String readString(String readString, String defaultValue) {
        // Both null and "" fall back to defaultValue.
        return TextUtils.isEmpty(readString) ? defaultValue : readString;
    }

    public static StringBuilder safeDeleteCharAt(StringBuilder stringBuilderName, int index) {
        // An empty builder or an out-of-range index leaves the builder unchanged instead of
        // throwing StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(stringBuilderName) && index >= 0 && index < stringBuilderName.length()) {
            stringBuilderName.deleteCharAt(index);
        }
        return stringBuilderName;
    }

    public static String safeSplitStr(String content, String separator, int index) {
        // A limit of 0 makes String.split drop trailing empty strings.
        return safeSplitStr(content, separator, 0, index);
    }

    public static String safeSplitStr(String content, String separator, int limit, int index) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(separator) || index < 0) {
            return "";
        }
        // The separator is a regular expression, so "." or "|" must be escaped by the caller.
        String[] split = content.split(separator, limit);
        // An index past the last piece returns the whole content, not "". For example "a,b" split
        // on "," with index 2 gives "a,b".
        if (split.length <= index) {
            return content;
        }
        return split[index];
    }

    public static String safeTrim(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name.trim();
    }

    /**
     * 字符串转byte数组<br>
     * 使用UTF-8编码
     *
     * @param src 待转换的字符串
     * @return byte数组
     */
    public static byte[] str2Byte(String src) {
        // Empty input gives a fresh zero-length array. On an encoding failure a warning is logged
        // and an empty array is returned.
        if (TextUtils.isEmpty(src)) {
            return new byte[0];
        }
        try {
            return src.getBytes(StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            FastLogger.warn("StringUtils.str2Byte error: UnsupportedEncodingException");
            return new byte[0];
        }
    }

    public static boolean strEquals(String str1, String str2) {
        // Null-safe equality: two nulls are equal, and null never equals a non-null string.
        if (str1 == null) {
            return str2 == null;
        }
        return str1.equals(str2);
    }

    public static String toLowerCase(String value) {
        if (value == null) {
            return null;
        }
        // Locale.ROOT avoids locale-specific case rules, such as the Turkish dotless i.
        return value.toLowerCase(Locale.ROOT);
    }


    /**
     * 获取字符串的UTF-8字节数组<br>
     *
     * @param content 内容
     * @return 字节数组
     */
    public static byte[] getBytes(String content) {
        // Starts as an empty array so that null input or an encoding failure both yield zero
        // bytes, never null.
        byte[] result = new byte[0];
        if (content == null) {
            return result;
        }
        try {
            result = content.getBytes(StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            FastLogger.warn("the content has error while it is converted to bytes");
        }
        return result;
    }
}
