/*
 * Delivers each message, on the thread of the given looper, to the owning
 * DeviceSpekeConfigNetworkTask through its static callHandleMessage.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.deviceadd.logic.DeviceSpekeConfigNetworkTask;

public class SpekeConfigHandler extends Handler {
    public final DeviceSpekeConfigNetworkTask task;

    public SpekeConfigHandler(DeviceSpekeConfigNetworkTask task, Looper looper) {
        super(looper);
        this.task = task;
    }

    @Override
    public void handleMessage(Message message) {
        DeviceSpekeConfigNetworkTask.callHandleMessage(task, message);
    }
}
