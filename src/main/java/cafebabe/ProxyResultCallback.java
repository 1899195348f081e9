/*
 * Adapts the SPP listener events to a BaseCallback: progress is logged, and messages go to the
 * caller's callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Passes the messages of a registered SPP listener (decoded commands) on to the caller's callback.
 */
public class ProxyResultCallback implements ProgressListener3 {
    public final CloudServiceProxy mConnector;

    public final BaseCallback<String> mCallback;

    public ProxyResultCallback(CloudServiceProxy connector, BaseCallback<String> callback) {
        mConnector = connector;
        mCallback = callback;
    }

    @Override
    public void onProgress(int status) {
        // Progress is logged under the proxy's tag and is not forwarded to the callback.
        Log.info(true, CloudServiceProxy.getTag(), "[queryWithFilter] status = ", status);
    }

    @Override
    public void onMessage(String message) {
        if (mCallback == null) {
            return;
        }
        // Each message is reported with result code 0 and the text "onMessage"; without a
        // callback, messages are dropped.
        mCallback.onResult(0, "onMessage", message);
    }
}
