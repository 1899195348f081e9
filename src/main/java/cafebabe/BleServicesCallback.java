/*
 * Resolves a React Native promise when onServicesDiscovered or onHiLinkSvcServicesDiscovered
 * fires. Both callbacks write the status into the held entity's error code, add native info, and
 * resolve the promise with the entity as JSON. If the entity or the promise is null, nothing is
 * resolved.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.Promise;
import com.huawei.smarthome.ble.jsentity.BaseErrcode;

public class BleServicesCallback extends PromiseDataEntity<BaseErrcode> {

    public BleServicesCallback(Promise promise) {
        super(promise);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (mEntity != null && promise != null) {
            mEntity.setErrCode(status);
            setNativeInfo(mEntity);
            promise.resolve(JSON.toJSONString(mEntity));
        }
    }

    @Override
    public void onHiLinkSvcServicesDiscovered(int status) {
        if (mEntity != null && promise != null) {
            mEntity.setErrCode(status);
            setNativeInfo(mEntity);
            promise.resolve(JSON.toJSONString(mEntity));
        }
    }
}
