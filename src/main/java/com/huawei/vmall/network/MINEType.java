/*
 * Enum of two HTTP content-type strings, each returned as-is by toString, plus a static check that
 * decides whether a server content type should be read as text.
 */
package com.huawei.vmall.network;

import android.text.TextUtils;

/**
 * MINEType
 */
public enum MINEType {
    MIME_TYPE_JSON("application/json"),
    MIME_TYPE_FORM("application/x-www-form-urlencoded;charset=UTF-8");
    private final String value;

    MINEType(String value) {
        this.value = value;
    }

    /**
     * 判断是否为文本类型，为空时也视为文本类型
     *
     * @param contentType 服务器返回的请求类型
     * @return 为空或包含文本类型标识则返回true
     */
    public static boolean isTextStream(String contentType) {
        // Matching is case-sensitive substring search, so "Application/JSON" alone is not text.
        // Null or empty also counts as text, e.g. a response with no content type.
        return TextUtils.isEmpty(contentType) || contentType.contains("json") || contentType.contains("text") || contentType.contains("xml")
                || contentType.contains("html") || contentType.contains("javascript");
    }

    /**
     * toString
     *
     * @return String
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
