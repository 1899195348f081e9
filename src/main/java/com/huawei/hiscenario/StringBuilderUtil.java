package com.huawei.hiscenario;

public final class StringBuilderUtil {
    /**
     * Starts a builder with bid already appended, using the default initial capacity.
     */
    public static StringBuilder newBuilder(String bid) {
        return new StringBuilder().append(bid);
    }
}
