/*
 * Sends a JsAdapterStateInfo payload to the page through the inherited JSON serialization,
 * unchanged.
 */
package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

/**
 * 对接手机底座蓝牙适配器状态回调数据实体
 *
 */
public class JsAdapterStateBuilder extends BaseJsCommonDataEntity<JsAdapterStateInfo> {
    public JsAdapterStateBuilder(WebView webView) {
        super(webView);
    }
}
