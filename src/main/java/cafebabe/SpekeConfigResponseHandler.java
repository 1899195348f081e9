/*
 * Handles the reply to a speke network-config registration request for one
 * DeviceSpekeConfigNetworkTask. The reply is ignored when the task's state is 0. Otherwise it goes
 * through the task's register-response processing, and the result is turned into an empty message
 * on the task's handler.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.logic.DeviceSpekeConfigNetworkTask;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * speke配网注册结果处理
 */
public class SpekeConfigResponseHandler implements BaseResponseListener {
    public final DeviceSpekeConfigNetworkTask task;

    public SpekeConfigResponseHandler(DeviceSpekeConfigNetworkTask deviceSpekeConfigNetworkTask) {
        this.task = deviceSpekeConfigNetworkTask;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        // A state of 0 is logged as "bind device has stopped", and the reply is dropped without
        // posting any message.
        if (DeviceSpekeConfigNetworkTask.getState(task) == 0) {
            Log.warn(true, DeviceSpekeConfigNetworkTask.getTag(), "bind device has stopped");
            return;
        }
        int msg;
        int registerResult = DeviceSpekeConfigNetworkTask.callProcessRegisterResponse(task, baseEntityModel);
        // The mapping is 0 to message 3, -2 to message 7, and every other result to message 4.
        if (registerResult == 0) {
            msg = 3;
        } else if (registerResult != -2) {
            msg = 4;
        } else {
            msg = 7;
        }
        DeviceSpekeConfigNetworkTask.getHandler(task).sendEmptyMessage(msg);
    }
}
