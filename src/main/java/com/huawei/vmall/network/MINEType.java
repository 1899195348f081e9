package com.huawei.vmall.network;

import android.text.TextUtils;

/**
 * MINEType
 */
public enum MINEType {
    MIME_TYPE_JSON("application/json"),
    MIME_TYPE_FORM("application/x-www-form-urlencoded;charset=UTF-8");
    private final String value;

    MINEType(String str) {
        this.value = str;
    }

    /**
     * 判断是否为文本类型，为空时也视为文本类型
     *
     * @param str 服务器返回的请求类型
     * @return 为空或包含文本类型标识则返回true
     */
    public static boolean isTextStream(String str) {
        // Substring match, case-sensitive: "application/json;charset=UTF-8" counts as text,
        // "Application/JSON" does not. Null also counts as text.
        boolean isEmpty = TextUtils.isEmpty(str) || str.contains("json") || str.contains("text") || str.contains("xml")
                || str.contains("html") || str.contains("javascript");
        return isEmpty;
    }

    /**
     * toString
     *
     * @return String
     */
    @Override
    public final String toString() {
        // Returns the content-type string, not the constant name.
        return this.value;
    }
}
