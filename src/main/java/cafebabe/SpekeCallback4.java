/*
 * Turns speke stage results into BleManager handler messages. On success, it notifies the
 * add-device callback, if one is set, through onFailure with 1008, then sends 1005. On failure, it
 * sends 1006 with the error code in arg1.
 */
package cafebabe;

import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * speke回调<br>
 */
public class SpekeCallback4 implements ResultCallback31 {
    public final BleManager service;

    public SpekeCallback4(BleManager service) {
        this.service = service;
    }

    @Override
    public void onSuccess(int stage, Object devInfo) {
        Log.info(true, BleManager.getTag(), "speke finish.");
        if (service.addDeviceCallback != null) {
            service.addDeviceCallback.onFailure(1008);
        }

        service.handler.sendEmptyMessage(1005);
    }

    @Override
    public void onFailure(int errCode) {
        Log.warn(true, BleManager.getTag(), "speke fail.");

        Message msg = service.handler.obtainMessage(1006);
        msg.arg1 = errCode;
        service.handler.sendMessage(msg);
    }

}
