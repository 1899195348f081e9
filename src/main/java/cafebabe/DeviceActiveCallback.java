/*
 * Receives the outcome of a device activation made for a DeviceNoRouterSpekeManager and reports it
 * back through that manager's static access methods. Success saves the device id and secret and
 * sends state 113, codes 15069 and 15070 go to the forbidden handler, and anything else asks for
 * another activation with one fewer retry.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveCallbackEntity;

public class DeviceActiveCallback implements BaseCallback<Object> {
    public final DeviceNoRouterSpekeManager owner;

    /**
     * Attempts left when this callback was made; with retryCount 3, a failure requests the next
     * attempt with 2.
     */
    public final int retryCount;

    public DeviceActiveCallback(DeviceNoRouterSpekeManager deviceManager, int count) {
        this.owner = deviceManager;
        this.retryCount = count;
    }

    @Override
    public void onResult(int code, String msg, Object agentAddResult) {
        Log.info(true, DeviceNoRouterSpekeManager.getTag(), "handleAgentDeviceActive: errorCode == ", code);
        // A zero code with a payload of any other type is not treated as success and falls through
        // to onActiveFailed.
        if (code == 0 && agentAddResult instanceof AgentDeviceActiveCallbackEntity) {
            onActiveSucceeded((AgentDeviceActiveCallbackEntity) agentAddResult);
        } else if (code == 15069 || code == 15070) {
            Log.warn(true, DeviceNoRouterSpekeManager.getTag(), "device active is forbidden", code);
            DeviceNoRouterSpekeManager.accessHandleRegisterForbidden(this.owner);
        } else {
            onActiveFailed();
        }
    }

    private void onActiveSucceeded(AgentDeviceActiveCallbackEntity agentDeviceActive) {
        Log.info(true, DeviceNoRouterSpekeManager.getTag(), "agentDeviceActive succeed");
        DeviceNoRouterSpekeManager.accessSaveRegisterResult(this.owner, agentDeviceActive.getDeviceId());
        // The secret is stored only when the owner currently holds no-router device info; state
        // 113 is sent either way.
        if (DeviceNoRouterSpekeManager.accessGetNoRouterDeviceInfo(this.owner) != null) {
            DeviceNoRouterSpekeManager.accessGetNoRouterDeviceInfo(this.owner).setLoginSecret(agentDeviceActive.getSecret());
        }
        DeviceNoRouterSpekeManager.accessSendStateMessage(this.owner, 113);
    }

    private void onActiveFailed() {
        Log.warn(true, DeviceNoRouterSpekeManager.getTag(), "agentDeviceActive failed");
        DeviceNoRouterSpekeManager.accessSendAgentDeviceActiveMessage(this.owner, this.retryCount - 1);
    }
}
