/*
 * Delivers one characteristic read to a page script and then stops listening. The GATT callback
 * and the HiLink service callback are both filtered by the UUID given to setUuid. On a match, the
 * value and error code 0 go into the entity, which is passed to setNativeInfo. loadJsFunc then
 * marks the builder dead and removes it through the unbind callback before running the script.
 */
package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.webkit.WebView;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.BleDataTransEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

public class JsReadCharacteristicBuilder extends BaseJsBleGattDataEntity<JsReadCharacteristicInfo> {
    private static final String TAG = JsReadCharacteristicBuilder.class.getSimpleName();
    @JSONField(name = "UUID")
    private String mUuid;
    /**
     * Cleared on the first delivery, after which both read callbacks return early.
     */
    private boolean mIsAlive = true;

    public JsReadCharacteristicBuilder(WebView webView) {
        super(webView);
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    @Override
    public void loadJsFunc(String functionData) {
        mIsAlive = false;
        if (mJsUnbindCallback != null) {
            mJsUnbindCallback.onRemove(this);
        }
        super.loadJsFunc(functionData);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (!mIsAlive) {
            return;
        }

        if (characteristic == null) {
            return;
        }

        // Without a UUID nothing can match, so a builder whose UUID was never set never fires.
        if (TextUtils.isEmpty(mUuid)) {
            return;
        }

        if (!TextUtils.equals(characteristic.getUuid().toString(), mUuid)) {
            return;
        }

        // The GATT path converts the raw bytes through bytesToHexUpper before storing them.
        final String data = SecurityUtils2.bytesToHexUpper(characteristic.getValue());
        if (mEntity != null) {
            mEntity.setData(data);
            mEntity.setErrCode(0);
            setNativeInfo(mEntity);
        }
        // The script is loaded even when the entity is null; in that case it uses whatever the
        // inherited URL builder produces from the unchanged entity.
        loadJsFunc(getJsFuncDataUrl());
    }

    @Override
    public void onHiLinkSvcCharacteristicRead(String data) {
        // Here the payload is parsed before the alive check, which is the reverse of the GATT
        // path's order; a null parse result is dropped.
        BleDataTransEntity transEntity = JsonUtil.parseObject(data, BleDataTransEntity.class);
        if (transEntity == null) {
            return;
        }
        if (!mIsAlive) {
            return;
        }

        if (TextUtils.isEmpty(mUuid)) {
            return;
        }

        if (!TextUtils.equals(transEntity.getCharacteristicUuid(), mUuid)) {
            return;
        }

        // The service payload's data string is stored as it is, with none of the hex conversion
        // used on the GATT path.
        final String value = transEntity.getData();
        if (mEntity != null) {
            mEntity.setData(value);
            mEntity.setErrCode(0);
            setNativeInfo(mEntity);
        }
        loadJsFunc(getJsFuncDataUrl());
    }
}
