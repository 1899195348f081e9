/*
 * Reports the outcome of one characteristic write to a page script and then detaches. The GATT and
 * HiLink service callbacks are both matched against the UUID from setUuid. On a match, the write
 * status is stored as the Integer entity, passed to setNativeInfo, and sent as text in the script
 * argument. loadJsFunc then removes the builder through the unbind callback and marks it dead, so
 * later writes are ignored.
 */
package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.webkit.WebView;

import com.huawei.hilink.framework.kit.entity.BleDataTransEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

public class JsWriteCharacteristicBuilder extends BaseJsBleGattDataEntity<Integer> {
    private static final String TAG = JsWriteCharacteristicBuilder.class.getSimpleName();
    private String mUuid;
    /**
     * Once this is false, both write callbacks return immediately.
     */
    private boolean mIsAlive = true;

    public JsWriteCharacteristicBuilder(WebView webView) {
        super(webView);
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    @Override
    public String getJsFuncDataUrl() {
        // String.valueOf prints the status number; for example, status 0 with function cb gives
        // javascript:cb('0'), and with no status set yet the argument is null.
        return "javascript:" + mFuncName + "('" + String.valueOf(mEntity) + "')";
    }

    @Override
    public void loadJsFunc(String functionData) {
        if (mJsUnbindCallback != null) {
            mJsUnbindCallback.onRemove(this);
        }
        mIsAlive = false;
        super.loadJsFunc(functionData);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt,
                                      BluetoothGattCharacteristic characteristic, int status) {
        if (!mIsAlive) {
            return;
        }

        // A characteristic without a UUID is skipped here, before toString could be called on it.
        if (characteristic == null || characteristic.getUuid() == null) {
            return;
        }

        if (TextUtils.isEmpty(mUuid)) {
            return;
        }

        if (!TextUtils.equals(characteristic.getUuid().toString(), mUuid)) {
            return;
        }

        mEntity = status;
        setNativeInfo(mEntity);
        loadJsFunc(getJsFuncDataUrl());
    }

    @Override
    public void onHiLinkSvcCharacteristicWrite(String data) {
        // Unlike the read builder, this path checks that the builder is alive before parsing the
        // payload.
        if (!mIsAlive) {
            return;
        }
        BleDataTransEntity transEntity = JsonUtil.parseObject(data, BleDataTransEntity.class);
        if (transEntity == null) {
            return;
        }

        if (TextUtils.isEmpty(mUuid)) {
            return;
        }

        if (!TextUtils.equals(transEntity.getCharacteristicUuid(), mUuid)) {
            return;
        }

        // The status reported by the service payload replaces the entity value.
        mEntity = transEntity.getStatus();
        setNativeInfo(mEntity);
        loadJsFunc(getJsFuncDataUrl());
    }
}
