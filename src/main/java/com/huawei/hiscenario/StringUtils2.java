package com.huawei.hiscenario;

/**
 * String concatenation helper.
 */
public final class StringUtils2 {
    /**
     * 拼接字符串
     *
     * @param a 前一段字符串
     * @param b 后一段字符串
     * @return 拼接之后的字符串
     */
    public static String concat(String a, String b) {
        // A null argument yields the text "null".
        return a + b;
    }
}
