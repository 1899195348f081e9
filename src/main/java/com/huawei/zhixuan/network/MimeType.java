/*
 * Lists the two request body encodings, with toString giving the Content-Type text.
 */
package com.huawei.zhixuan.network;

import android.text.TextUtils;

/**
 * Define common mime type
 */
public enum MimeType {
    MIME_TYPE_JSON("application/json"),
    MIME_TYPE_FORM("application/x-www-form-urlencoded;charset=UTF-8");

    private final String mValue;

    MimeType(String value) {
        this.mValue = value;
    }

    /**
     * Null or empty counts as text; otherwise this is a case-sensitive substring test, so
     * application/JSON is not text.
     */
    public static boolean isTextStream(String contentType) {
        if (TextUtils.isEmpty(contentType)) {
            return true;
        }

        return contentType.contains("json")
                || contentType.contains("text")
                || contentType.contains("xml")
                || contentType.contains("html");
    }

    @Override
    public String toString() {
        return mValue;
    }
}
