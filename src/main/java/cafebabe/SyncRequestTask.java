/*
 * Background task that runs one synchronous REST request from its stored parameters and passes the
 * code, message and data to a callback. doInBackground returns a new copy of the request result,
 * or null. onPostExecute sends the result through onResultReceived, which first runs the base
 * class post-execute step and then calls the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;

public class SyncRequestTask extends BaseTask<String> {
    public BaseCallback<String> callback;
    public RestfulUtil.SyncRequestParam requestParam;

    public SyncRequestTask(RestfulUtil.SyncRequestParam pram, BaseCallback callback) {
        this.requestParam = pram;
        this.callback = callback;
    }

    public void onResultReceived(SyncResult<String> syncResultT) {
        super.onPostExecute(syncResultT);
        // The callback runs only when both the result and the callback are non-null. A null result
        // from doInBackground reaches no one.
        if (!(syncResultT == null || this.callback == null)) {
            this.callback.onResult(syncResultT.getCode(), syncResultT.getMsg(), syncResultT.getData());
        }
    }

    @Override
    public SyncResult<String> doInBackground() {
        SyncResult<String> syncResult;
        SyncResult<String> result = RestfulUtil.syncRequest(this.requestParam);
        if (result != null) {
            // Copies code, message and data into a new SyncResult rather than passing on the
            // instance returned by the request utility.
            syncResult = new SyncResult<>(result.getCode(), result.getMsg(), result.getData());
        } else {
            syncResult = null;
        }
        return syncResult;
    }

    @Override
    public void onPostExecute(SyncResult<String> syncResultT) {
        onResultReceived(syncResultT);
    }
}
