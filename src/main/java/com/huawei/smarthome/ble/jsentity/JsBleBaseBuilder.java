/*
 * Serializes its payload like the base class, but first unwraps nested JSON text when the payload
 * is a JsBleRegisteredDeviceInfo.
 */
package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

/**
 * 对接手机底座连接回调数据实体基类
 *
 */
public class JsBleBaseBuilder<T> extends BaseJsCommonDataEntity<T> {
    private static final String TAG = JsBleBaseBuilder.class.getSimpleName();

    public JsBleBaseBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public String getJsFuncDataUrl() {
        String mEntityStr = JSON.toJSONString(mEntity);
        if (mEntity instanceof JsBleRegisteredDeviceInfo) {
            // Drops every backslash and the quotes around braces, so {"e":"{\"a\":1}"} becomes
            // {"e":{"a":1}}. This runs before escaping, which adds backslashes back.
            mEntityStr = mEntityStr.replace("\\", "").
                replace("\"{", "{").replace("}\"", "}");
        }
        return "javascript:" + mFuncName + "('" + escapeJsString(mEntityStr) + "')";
    }

    private static String escapeJsString(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\u0025")
            .replace("\n", "\\n").replace("\r", "\\r")
            .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }
}
