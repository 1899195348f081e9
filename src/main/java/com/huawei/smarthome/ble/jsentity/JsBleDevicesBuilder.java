/*
 * Sends a JsBleDevicesInfo payload to the page through the inherited JSON serialization.
 */
package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

/**
 * 对接手机底座数据实体
 *
 */
public class JsBleDevicesBuilder extends BaseJsCommonDataEntity<JsBleDevicesInfo> {
    public JsBleDevicesBuilder(WebView webView) {
        super(webView);
    }
}
