/*
 * Joins the common page entity with the BLE scan callback interface, adding no state of its own.
 */
package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

import com.huawei.smarthome.ble.jscallback.IJsBleScanCallback;

/**
 * 对接手机底座scan数据实体基类
 *
 */
public abstract class BaseJsScanDataEntity<T> extends BaseJsCommonDataEntity<T>
    implements IJsBleScanCallback {
    public BaseJsScanDataEntity(WebView webView) {
        super(webView);
    }
}
