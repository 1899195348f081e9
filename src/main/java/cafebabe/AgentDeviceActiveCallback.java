/*
 * Takes the result of an agent device activation and routes it back to the BleAdvRegisterTask it
 * was built with. A success carrying an AgentDeviceActiveCallbackEntity goes to
 * handleAgentActiveFinish. Two error codes post message 1029 on the task's device info handler.
 * Any other outcome asks the task to retry with a lower count.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveCallbackEntity;

public class AgentDeviceActiveCallback implements BaseCallback<Object> {
    /**
     * The attempt count given by the caller; retryActive forwards this value minus one and never
     * changes the field.
     */
    public final int retryCount;
    public final BleAdvRegisterTask activator;

    public AgentDeviceActiveCallback(BleAdvRegisterTask activator, int retryCount) {
        this.activator = activator;
        this.retryCount = retryCount;
    }

    private void retryActive() {
        Log.warn(true, BleAdvRegisterTask.getTag(), "agentDeviceActive failed");
        // Each retry passes a count one lower; this class never checks the count against a limit,
        // so stopping at zero is left to handleAgentActiveFail.
        this.activator.handleAgentActiveFail(this.retryCount - 1);
    }

    private void handleActiveSuccess(AgentDeviceActiveCallbackEntity entity) {
        Log.info(true, BleAdvRegisterTask.getTag(), "agentDeviceActive succeed");
        this.activator.handleAgentActiveFinish(entity);
    }

    @Override
    public void onResult(int errorCode, String message, Object data) {
        Log.info(true, BleAdvRegisterTask.getTag(), "handleAgentDeviceActive: errorCode is : ", Integer.valueOf(errorCode));
        // Both checks must pass: errorCode 0 with null or non-entity data skips the forbidden
        // branch and ends in retryActive.
        if (errorCode == 0 && (data instanceof AgentDeviceActiveCallbackEntity)) {
            handleActiveSuccess((AgentDeviceActiveCallbackEntity) data);
        } else if (errorCode == 15069 || errorCode == 15070) {
            Log.warn(true, BleAdvRegisterTask.getTag(), "device active is forbidden", Integer.valueOf(errorCode));
            BleAdvRegisterTask.getDeviceInfoHandler(this.activator).sendEmptyMessage(1029);
        } else {
            retryActive();
        }
    }
}
