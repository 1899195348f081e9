/*
 * Forwards remote results of a device command to the SendCommandTask's caller through the client's
 * notifyCallback, logging each error code first.
 */
package cafebabe;

import android.util.Log;

public class SendCommandCallback extends IWearKitCallback.WearCallbackStub {
    public final SendCommandTask task;

    public SendCommandCallback(SendCommandTask task) {
        this.task = task;
    }

    @Override
    public void onChange(int i, String str) {
        Log.i("WearKitApi", "sendDeviceCommand onChange errorCode" + i);
        SendCommandTask sendCommandTask = this.task;
        WearKitApiClient.notifyCallback(sendCommandTask.wearKit, sendCommandTask.callback, i, str);
    }

    /**
     * Only the code arrives with a final result, so the data passed on is null.
     */
    @Override
    public void onResult(int i) {
        Log.i("WearKitApi", "sendDeviceCommand onResult errCode = " + i);
        SendCommandTask sendCommandTask = this.task;
        WearKitApiClient.notifyCallback(sendCommandTask.wearKit, sendCommandTask.callback, i, null);
    }
}
