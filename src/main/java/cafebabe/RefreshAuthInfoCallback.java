/*
 * Once a device auth-info refresh reports back, logs the result code and retry count, then resends
 * the command that the held task describes through the CoapCommander singleton.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class RefreshAuthInfoCallback implements BaseCallback<Object> {
    public final CoapCommandTask task;

    public RefreshAuthInfoCallback(CoapCommandTask task) {
        this.task = task;
    }

    @Override
    public void onResult(int resultCode, String resultDesc, Object resultObj) {
        Log.info(true, "LocalControl-CoapCommandTask", new Object[]{"RefreshDeviceAuthInfoTask", Integer.valueOf(resultCode), "sendCommadRetry ：", Integer.valueOf(CoapCommandTask.getRetryCount(this.task))});
        // The command is resent whatever the result code, using the task's type id, control data,
        // callback and unchanged retry count.
        CoapCommander.getInstance().sendCommand(CoapCommandTask.getTypeId(this.task), CoapCommandTask.getControlData(task), CoapCommandTask.getCallback(task), CoapCommandTask.getRetryCount(task));
    }
}
