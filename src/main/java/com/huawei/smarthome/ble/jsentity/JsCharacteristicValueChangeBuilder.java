/*
 * Forwards characteristic value changes to the page, from either a BluetoothGatt callback or a
 * HiLink service callback carrying JSON. Both paths write the data and characteristic UUID into
 * the payload given earlier through setNativeInfo, then load the page function. Device and service
 * ids in that payload are left as they were.
 */
package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.webkit.WebView;

import cafebabe.SecurityUtils2;

import com.huawei.hilink.framework.kit.entity.BleDataTransEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

/**
 * 对接手机底座gatt char value change回调数据实体
 *
 */
public class JsCharacteristicValueChangeBuilder extends BaseJsBleGattDataEntity<JsCharacteristicValueChangeInfo> {
    private static final String TAG = JsCharacteristicValueChangeBuilder.class.getSimpleName();

    public JsCharacteristicValueChangeBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (mEntity == null) {
            return;
        }
        if (characteristic == null || characteristic.getUuid() == null) {
            return;
        }
        SecurityUtils2.maskText(characteristic.getUuid().toString());
        // The raw value bytes are sent as hex text from bytesToHexUpper.
        String valueStr = SecurityUtils2.bytesToHexUpper(characteristic.getValue());
        mEntity.setData(valueStr);
        mEntity.setCharacteristicId(characteristic.getUuid().toString());
        setNativeInfo(mEntity);
        loadJsFunc(getJsFuncDataUrl());
    }

    @Override
    public void onHiLinkSvcCharacteristicChanged(String data) {
        if (mEntity == null) {
            return;
        }
        // On this path the data field of the parsed JSON is passed through unchanged rather than
        // converted from bytes.
        BleDataTransEntity entity = JsonUtil.parseObject(data, BleDataTransEntity.class);
        SecurityUtils2.maskText(entity.getCharacteristicUuid());
        mEntity.setData(entity.getData());
        mEntity.setCharacteristicId(entity.getCharacteristicUuid());
        setNativeInfo(mEntity);
        loadJsFunc(getJsFuncDataUrl());
    }
}
