/*
 * Routes the result of an agent device activation to its BleManagerType4 owner. A zero code with
 * an AgentDeviceActiveCallbackEntity goes to handleAgentActiveFinish. Codes 15069 and 15070,
 * logged as forbidden, post empty message 1029 to the owner's handler. Anything else reports
 * failure with one retry fewer.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveCallbackEntity;

public class AgentActiveCallback implements BaseCallback<Object> {
    public final BleManagerType4 owner;
    /**
     * Retries left when this callback was created; it stays fixed for the callback's lifetime.
     */
    public final int retryCount;

    public AgentActiveCallback(BleManagerType4 bleManagerType4, int retryCount) {
        this.owner = bleManagerType4;
        this.retryCount = retryCount;
    }

    @Override
    public void onResult(int errorCode, String msg, Object result) {
        Log.info(true, BleManagerType4.getTag(), new Object[]{"handleAgentDeviceActive: errorCode is ", Integer.valueOf(errorCode)});
        // Code 0 with a result of another type, including null, is not success and falls through
        // to onActiveFailed.
        if (errorCode == 0 && (result instanceof AgentDeviceActiveCallbackEntity)) {
            onActiveSucceeded((AgentDeviceActiveCallbackEntity) result);
        } else if (errorCode == 15069 || errorCode == 15070) {
            Log.warn(true, BleManagerType4.getTag(), new Object[]{"device active is forbidden", Integer.valueOf(errorCode)});
            this.owner.handler.sendEmptyMessage(1029);
        } else {
            onActiveFailed();
        }
    }

    public final void onActiveSucceeded(AgentDeviceActiveCallbackEntity agentDeviceActiveCallbackEntity) {
        Log.info(true, BleManagerType4.getTag(), new Object[]{"agentDeviceActive succeed."});
        this.owner.handleAgentActiveFinish(agentDeviceActiveCallbackEntity);
    }

    public final void onActiveFailed() {
        Log.warn(true, BleManagerType4.getTag(), new Object[]{"agentDeviceActive failed"});
        // A callback created with 3 passes 2; no check against zero is made here.
        int retriesLeft = this.retryCount - 1;
        this.owner.handleAgentActiveFail(retriesLeft);
    }
}
