/*
 * Receives DeviceApi's device query result, drops errorMsg, and passes the error code and response
 * to the adapter's handleQueryResult.
 */
package com.huawei.smarthome.nfc.adapter;

import androidx.annotation.Nullable;

import cafebabe.ResultCallback14;

public class ResultCallback2 implements ResultCallback14 {
    public final NfcDeviceOpenAdapter adapter;

    public ResultCallback2(NfcDeviceOpenAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object getDevicesCloudResponse) {
        NfcDeviceOpenAdapter.dispatchQueryResult(adapter, errorCode, getDevicesCloudResponse);
    }
}
