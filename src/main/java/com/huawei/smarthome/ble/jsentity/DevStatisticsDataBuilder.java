/*
 * Sends a String payload to the page as-is rather than as JSON. String.valueOf turns a null
 * payload into the text null, and the text is escaped and quoted like the other builders.
 */
package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

/**
 * 对接手机底座设备数据上报回调实体
 *
 */
public class DevStatisticsDataBuilder extends BaseJsCommonDataEntity<String> {
    public DevStatisticsDataBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public String getJsFuncDataUrl() {
        return "javascript:" + mFuncName + "('" + escapeJsString(String.valueOf(mEntity)) + "')";
    }

    private static String escapeJsString(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\u0025")
            .replace("\n", "\\n").replace("\r", "\\r")
            .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }
}
