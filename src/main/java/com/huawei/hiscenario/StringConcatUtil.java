/*
 * Joins str with obj's string form; a null obj appends "null".
 */
package com.huawei.hiscenario;

public final class StringConcatUtil {
    public static String concat(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }
}
