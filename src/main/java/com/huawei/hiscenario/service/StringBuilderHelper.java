/*
 * Small helpers for toString text: start a builder with a prefix, then append one value and a
 * suffix and return the string.
 */
package com.huawei.hiscenario.service;

/**
 * Builds the toString texts of the service beans.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
