package com.huawei.hiscenario;

/**
 * utility class for number and string operations
 */
public final class NumberStringUtils {

    /**
     * concatenate integer and string
     * @param value integer value
     * @param text string value
     * @return concatenated string
     */
    public static String joinIntAndString(int value, String text) {
        // The int is converted with Integer.toString, e.g. 3 and "min" give "3min".
        return value + text;
    }
}
