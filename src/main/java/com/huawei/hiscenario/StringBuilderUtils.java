/*
 * Returns a new builder holding first then second; a null argument is appended as the text null.
 */
package com.huawei.hiscenario;

/**
 * utility class for string building
 */
public final class StringBuilderUtils {

    public static StringBuilder concat(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
