/*
 * Runs a background fetch of a beta configuration string and passes the outcome to a callback.
 * doInBackground logs and calls the fetcher; on failure it returns only the fetcher's code and
 * message. On success it returns code 0, a fixed success message and the fetched data.
 * onPostExecute forwards whatever result it receives to deliverResult, which passes code, message
 * and data on to the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * 获取Beta多设备配置的任务
 *
 */
public class ParallelDeviceTask extends BaseTask<String> {
    // 调用结束的回调
    public final BaseCallback<String> callback;

    public ParallelDeviceTask(BaseCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public SyncResult<String> doInBackground() {
        ToastLog.infoWithFlag(true, "GetBetaMultiDeviceConfigTask", "doInBackground begin");
        SyncResult<String> result = BetaConfigFetcher.fetchBetaConfig();
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        ToastLog.infoWithFlag(true, "GetBetaMultiDeviceConfigTask", "doInBackground success");
        return new SyncResult<>(0, "GetBetaMultiDeviceConfigTask success", result.getData());
    }

    @Override
    public void onPostExecute(SyncResult<String> result) {
        deliverResult(result);
    }

    /**
     * 结果转换投递
     *
     * @param result 转换数据
     */
    public void deliverResult(SyncResult<String> result) {
        // A null callback or a null result drops the outcome silently.
        if (callback == null || result == null) {
            return;
        }
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }
}
