package com.huawei.hiscenario;

/**
 * 字符串处理
 */
public final class StringConcatHelper {
    /**
     * 使用StringBuilder拼接两个字符串
     *
     * @param sb 用于拼接的StringBuilder
     * @param str1 第一个字符串
     * @param str2 第二个字符串
     * @return 拼接后的字符串
     */
    public static String joinStrings(StringBuilder sb, final String str1, final String str2) {
        // Appends to the caller's builder and returns its whole contents, including anything
        // appended before.
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }

}
