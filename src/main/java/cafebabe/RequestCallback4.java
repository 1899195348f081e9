/*
 * Maps the outcome of a device-add request onto AddDeviceManager's timer handler. onSuccess queues
 * message 1006 and onProgress queues 1007, each first removing both pending messages so only the
 * newest outcome stays queued. onFailure only logs the status.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class RequestCallback4 implements CommonCallback2 {
    public final AddDeviceManager handler;

    public RequestCallback4(AddDeviceManager addDeviceManager) {
        this.handler = addDeviceManager;
    }

    @Override
    public void onSuccess(Object entity) {
        Log.info(true, AddDeviceManager.getTag(), "onSuccess");
        // getTimerHandler is re-read for each call; a null handler means no message is sent.
        if (AddDeviceManager.getTimerHandler(this.handler) != null) {
            AddDeviceManager.getTimerHandler(this.handler).removeMessages(1007);
            AddDeviceManager.getTimerHandler(this.handler).removeMessages(1006);
            AddDeviceManager.getTimerHandler(this.handler).sendEmptyMessage(1006);
        }
    }

    @Override
    public void onFailure(int statusCode) {
        Log.info(true, AddDeviceManager.getTag(), "onStatus status:", Integer.valueOf(statusCode));
    }

    /**
     * The failure outcome of CommonCallback2, as QuickLinkCallback2.onProgress ("quick link fail")
     * and DeviceSpekeConfigNetworkTask.finishTask use it.
     */
    @Override
    public void onProgress(Object entity) {
        Log.warn(true, AddDeviceManager.getTag(), "onFailure");
        // Clears both codes just as onSuccess does, so a failure replaces any queued success.
        if (AddDeviceManager.getTimerHandler(this.handler) != null) {
            AddDeviceManager.getTimerHandler(this.handler).removeMessages(1007);
            AddDeviceManager.getTimerHandler(this.handler).removeMessages(1006);
            AddDeviceManager.getTimerHandler(this.handler).sendEmptyMessage(1007);
        }
    }
}
