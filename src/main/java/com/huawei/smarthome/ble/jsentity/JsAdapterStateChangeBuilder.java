/*
 * Forwards Bluetooth adapter state changes to the page by updating a JsAdapterStateChangeInfo
 * payload and loading the page function.
 */
package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

import com.huawei.smarthome.ble.jscallback.IJsBleAdapterChangeCallback;

/**
 * 蓝牙适配器状态变化回调实体
 *
 */
public class JsAdapterStateChangeBuilder extends BaseJsCommonDataEntity<JsAdapterStateChangeInfo> implements
    IJsBleAdapterChangeCallback {
    public JsAdapterStateChangeBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public void onStateChanged(boolean available, boolean discovering, int bondState) {
        // Does nothing until setNativeInfo has supplied the payload object; that object is then
        // updated in place.
        if (mEntity == null) {
            return;
        }
        mEntity.setAvailable(available);
        mEntity.setDiscovering(discovering);
        setNativeInfo(mEntity);
        loadJsFunc(getJsFuncDataUrl());
    }
}
