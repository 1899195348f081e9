/*
 * Two body encodings whose toString gives the Content-Type value, plus a check for text-like
 * response types.
 */
package com.huawei.vmall.network;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public enum MimeType {
    MIME_TYPE_JSON("application/json"),
    MIME_TYPE_FORM("application/x-www-form-urlencoded;charset=UTF-8");

    static final List<String> MIME_TYPE = Arrays.asList("json", "text", "xml", "html", "javascript");

    private final String value;

    MimeType(String typeValue) {
        this.value = typeValue;
    }

    /**
     * A null or empty type counts as text. Otherwise the match is a case-sensitive substring test,
     * so "application/json; charset=utf-8" is true and "image/png" is false.
     */
    public static boolean isTextStream(String contentType) {
        if (TextUtils.isEmpty(contentType)) {
            return true;
        }
        return MIME_TYPE.stream().anyMatch(item -> contentType.contains(item));
    }

    @Override
    public String toString() {
        return this.value;
    }
}
