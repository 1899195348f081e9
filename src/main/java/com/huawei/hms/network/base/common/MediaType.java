package com.huawei.hms.network.base.common;

/**
 * A content type such as "application/json; charset=utf-8".
 */
public final class MediaType {
    private final String value;

    private MediaType(String value) {
        this.value = value;
    }

    public static MediaType parse(String value) {
        return value == null ? null : new MediaType(value.trim());
    }

    @Override
    public String toString() {
        return value;
    }
}
