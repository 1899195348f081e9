package com.huawei.hiscenario;

public final class StringBuilderUtil {
    /**
     * Starts a builder with bid already appended, using the default initial capacity.
     */
    public static StringBuilder newBuilder(String bid) {
        return new StringBuilder().append(bid);
    }

    /**
     * Appends the value and the closing text and returns the whole text.
     */
    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
