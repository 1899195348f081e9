/*
 * Forwards a Bluetooth connection change to a page script, whether it comes from a GATT callback
 * or from the HiLink service callback. It fills the shared entity with a device id and a connected
 * flag, passes the entity to setNativeInfo, then loads the script URL.
 */
package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.webkit.WebView;

public class JsConnectionStateChangeBuilder extends BaseJsBleGattDataEntity<JsConnectionStateChangeInfo> {
    private static final String TAG = JsConnectionStateChangeBuilder.class.getSimpleName();

    public JsConnectionStateChangeBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (mEntity == null) {
            return;
        }
        // A missing GATT or device means there is no address to use as the device id, so the
        // script is not called.
        if (gatt == null || gatt.getDevice() == null) {
            return;
        }
        final String MAC = gatt.getDevice().getAddress();
        mEntity.setDeviceId(MAC);
        // 2 is the connected state
        mEntity.setConnected(newState == 2);
        setNativeInfo(mEntity);
        loadJsFunc(getJsFuncDataUrl());
    }

    @Override
    public void onHiLinkSvcConnectionStateChange(String deviceId, int status, int newState) {
        if (mEntity == null) {
            return;
        }
        // On this path the id comes directly from the caller instead of from a device address.
        mEntity.setDeviceId(deviceId);
        mEntity.setConnected(newState == 2);
        setNativeInfo(mEntity);
        loadJsFunc(getJsFuncDataUrl());
    }
}
