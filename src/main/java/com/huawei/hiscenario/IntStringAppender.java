package com.huawei.hiscenario;

/**
 * 数字与字符串拼接辅助类
 */
public final class IntStringAppender {
    /**
     * 字符串与数字拼接
     *
     * @param sb 用于拼接的 StringBuilder
     * @param firstInt 先拼接的数字
     * @param secondString 后拼接的字符串
     * @return 拼接后的字符串
     */
    public static String joinIntAndString(StringBuilder sb, int firstInt, final String secondString) {
        // Appends to the caller's builder without clearing it. The result includes any earlier
        // content, e.g. "ab" then 3, "x" gives "ab3x".
        sb.append(firstInt);
        sb.append(secondString);
        return sb.toString();
    }

}
