/*
 * Turns connection-progress statuses into BaseCallback results. Status 2 reports 0 with "success",
 * status 6 reports -1 with "failure", and any other status is only logged as a warning. With a
 * null callback, every status is ignored. Text messages from onMessage are discarded.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * spp连接监听
 *
 */
public class SppConnectionListener implements ProgressListener3 {
    public final CloudServiceProxy mConnector;

    public final BaseCallback mCallback;

    /**
     * 构造
     *
     * @param connector
     * connector
     * @param callback
     * callback
     */
    public SppConnectionListener(CloudServiceProxy connector, BaseCallback callback) {
        mConnector = connector;
        mCallback = callback;
    }

    @Override
    public void onProgress(int status) {
        // The null check comes before logging, so with no callback even the success and failure
        // statuses leave no log.
        if (mCallback == null) {
            return;
        }

        // 2为连接成功，6为连接失败
        switch (status) {
            case 2:
                Log.info(true, CloudServiceProxy.getTag(), new Object[]{"[connectSpp] success"});
                mCallback.onResult(0, "onConnectionChange", "success");
                break;
            case 6:
                Log.info(true, CloudServiceProxy.getTag(), new Object[]{"[connectSpp] failure"});
                mCallback.onResult(-1, "onConnectionChange", "failure");
                break;
            // Intermediate statuses give the callback no result, so a caller waits until status 2
            // or 6 arrives.
            default:
                Log.warn(true, CloudServiceProxy.getTag(), new Object[]{"[connectSpp] other status = ", status});
                break;
        }
    }

    /**
     * Message payloads are dropped, so only status changes reach the callback.
     */
    @Override
    public void onMessage(String message) {}
}
