/*
 * Handles the result of a device deletion for a BleAdvRegisterTask. Code 0 only logs success; any
 * other code posts message 1021 to the task's challenge handler after 100 ms, carrying one attempt
 * fewer.
 */
package cafebabe;

import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class DeleteDeviceRetryCallback implements BaseCallback<Object> {

    public final BleAdvRegisterTask manager;

    /**
     * Read only on a failed result, where it is unboxed.
     */
    public final Integer retryTimes;

    public DeleteDeviceRetryCallback(BleAdvRegisterTask bleManager, Integer retryTimes) {
        this.manager = bleManager;
        this.retryTimes = retryTimes;
    }

    @Override
    public void onResult(int errCode, String errMsg, Object data) {
        Log.info(true, BleAdvRegisterTask.getTag9(), "deleteDevice errCode: ", Integer.valueOf(errCode));
        if (errCode == 0) {
            Log.info(true, BleAdvRegisterTask.getTag9(), "deleteDevice success.");
            return;
        }
        // Retry the deletion with one attempt fewer.
        Message msg = Message.obtain();
        msg.what = 1021;
        // For example, retryTimes 3 gives arg1 2; nothing here checks for zero, so the handler
        // receiving 1021 must decide when to stop.
        msg.arg1 = this.retryTimes.intValue() - 1;
        BleAdvRegisterTask.getChallengeHandler(this.manager).sendMessageDelayed(msg, 100L);
    }
}
