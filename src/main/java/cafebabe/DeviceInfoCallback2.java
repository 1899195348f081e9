/*
 * Passes a device-info query result back to its BleAdvDeviceRegister. On success the info string
 * and the stored type go to onQueryDeviceInfoFinish. On failure it logs and sends empty message
 * 1002 to the owner's handler.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class DeviceInfoCallback2 implements BaseCallback {
    public final BleAdvDeviceRegister mOwner;
    public final byte mType;

    @Override
    public void onResult(int errorCode, String msg, Object response) {
        // The response is cast to String, so a non-null response of any other type throws
        // ClassCastException.
        onQueryResult(errorCode, msg, (String) response);
    }

    public DeviceInfoCallback2(BleAdvDeviceRegister bleAdvDeviceRegister, byte type) {
        this.mOwner = bleAdvDeviceRegister;
        this.mType = type;
    }

    public void onQueryResult(int errorCode, String message, String deviceInfo) {
        if (errorCode == 0) {
            this.mOwner.onQueryDeviceInfoFinish(deviceInfo, this.mType);
            return;
        }
        Log.warn(true, BleAdvDeviceRegister.getTag(), "query device info fail.");
        BleAdvDeviceRegister.getHandler(this.mOwner).sendEmptyMessage(1002);
    }
}
