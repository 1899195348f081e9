/*
 * Receives the asynchronous result of a subsystem control command. It cancels the pending timeout
 * task on SubsystemControlChannel's handler, then reports success with code 0 and the action
 * result to the optional BaseCallback. The timeout runnable must be the same instance that was
 * posted to that handler, or removeCallbacks cancels nothing.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.smarthome.homehub.ISubsystemCmdAsyncCallback.SubsystemCmdAsyncCallbackStub;

/**
 * Control Subsystem Callback
 *
 */
public class ControlSubsystemCallback extends SubsystemCmdAsyncCallbackStub {
    public final Runnable timeoutRunnable;

    public final BaseCallback callback;

    public final SubsystemControlChannel homeService;

    /**
     * 构造函数
     *
     * @param homeService 子系统控制通道
     * @param tempTimeoutRunnable 超时任务
     * @param baseCallback 回调接口
     */
    public ControlSubsystemCallback(SubsystemControlChannel homeService, Runnable tempTimeoutRunnable,
        BaseCallback baseCallback) {
        this.homeService = homeService;
        this.timeoutRunnable = tempTimeoutRunnable;
        this.callback = baseCallback;
    }

    @Override
    public void onAsyncResult(String packageName, String actionResult) throws RemoteException {
        Log.info(true, SubsystemControlChannel.TAG, "controlSubsystem success:",
            CommonLibUtil.fuzzyData(packageName));
        // Cancelling first keeps the timeout task from still running after the result has been
        // delivered.
        SubsystemControlChannel.getHandler().removeCallbacks(timeoutRunnable);
        if (callback != null) {
            callback.onResult(0, "success", actionResult);
        }
    }
}
