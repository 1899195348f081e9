package cafebabe;

import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Result of the cloud delete that BleAdvRegisterTask.handleDeleteDevice starts. A failed delete
 * is retried 100 ms later through message 1021 with one fewer attempt; a success is only logged.
 */
public class DeleteDeviceCallback3 implements BaseCallback<Object> {
    public final BleAdvRegisterTask owner;
    public final int retriesLeft;

    public DeleteDeviceCallback3(BleAdvRegisterTask bleAdvRegisterTask, Integer retryCount) {
        this.owner = bleAdvRegisterTask;
        this.retriesLeft = retryCount;
    }

    @Override
    public void onResult(int errCode, String message, Object obj) {
        Log.info(true, BleAdvRegisterTask.getTag9(), "deleteDevice errCode: ", errCode);
        if (errCode != 0) {
            Message deleteDeviceMsg = Message.obtain();
            // handleDeleteDevice stops once the count reaches 0, so starting from 3 this gives at
            // most 3 tries.
            deleteDeviceMsg.arg1 = this.retriesLeft - 1;
            deleteDeviceMsg.what = 1021;
            this.owner.handler.sendMessageDelayed(deleteDeviceMsg, 100);
        } else {
            Log.info(true, BleAdvRegisterTask.getTag9(), "deleteDevice success.");
        }
    }
}
