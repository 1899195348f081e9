package com.huawei.hiscenario;

/**
 * concat method with StringBuilder
 *
 **/
public final class StringConcatUtils {
    /**
     * concat two string with StringBuilder
     *
     * @param str1 str1
     * @param str2 str2
     * @return concat str
     */
    public static String concat(String str1, String str2) {
        // A null str1 makes the StringBuilder constructor throw, while a null str2 is appended as
        // "null".
        StringBuilder sb = new StringBuilder(str1);
        return sb.append(str2).toString();
    }
}
