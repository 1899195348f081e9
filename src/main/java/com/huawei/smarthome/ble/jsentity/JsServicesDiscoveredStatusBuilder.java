/*
 * Passes the status of a service discovery to a page script, from either the GATT or the HiLink
 * service callback. The status is stored as the entity's error code, handed to setNativeInfo, and
 * the script URL is loaded.
 */
package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.webkit.WebView;

public class JsServicesDiscoveredStatusBuilder extends BaseJsBleGattDataEntity<BaseErrcode> {
    private static final String TAG = JsServicesDiscoveredStatusBuilder.class.getSimpleName();

    public JsServicesDiscoveredStatusBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // With no entity the script is not called at all, unlike the read builder, which still
        // loads its URL.
        if (mEntity != null) {
            mEntity.setErrCode(status);
            setNativeInfo(mEntity);
            loadJsFunc(getJsFuncDataUrl());
        }
    }

    @Override
    public void onHiLinkSvcServicesDiscovered(int status) {
        if (mEntity != null) {
            mEntity.setErrCode(status);
            setNativeInfo(mEntity);
            loadJsFunc(getJsFuncDataUrl());
        }
    }
}
