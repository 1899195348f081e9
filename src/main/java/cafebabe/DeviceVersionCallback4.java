/*
 * Turns the result code and version string of a device version query into a handler message or a
 * session retry on the owning BleManager, clearing its connected flag on every path.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class DeviceVersionCallback4 implements BaseCallback {
    public final BleManager owner;

    public DeviceVersionCallback4(BleManager bleManager) {
        this.owner = bleManager;
    }

    public void handleVersionResult(int i, String str, String str2) {
        Log.info(true, BleManager.getTag(), "query device version code: ", Integer.valueOf(i));
        int i2 = 0;
        // Code 0 is success: an unparsable version stays 0 and lands in the unsupported branch,
        // while versions 2 and up are forwarded as arg1 of message 1004.
        if (i == 0) {
            BleManager.setConnected(this.owner, false);
            try {
                i2 = Integer.parseInt(str2);
            } catch (NumberFormatException unused) {
                Log.error(true, BleManager.getTag(), "queryDeviceVersion exception");
            }
            if (i2 < 2) {
                Log.warn(true, BleManager.getTag(), "current service not support the device with version: ", Integer.valueOf(i2));
            } else {
                BleManager.sendWithArg1(this.owner, 1004, i2);
            }
        } else if (i == -2 && BleManager.isConnected(this.owner)) {
            BleManager.setConnected(this.owner, false);
            Log.info(true, BleManager.getTag(), "device is not responding, try again");
            this.owner.requestSession();
        } else {
            BleManager.setConnected(this.owner, false);
            this.owner.handler.sendEmptyMessage(1002);
        }
    }

    @Override
    public void onResult(int errorCode, String msg, Object response) {
        // The response must be a String or null; any other type throws ClassCastException at this
        // cast.
        handleVersionResult(errorCode, msg, (String) response);
    }
}
