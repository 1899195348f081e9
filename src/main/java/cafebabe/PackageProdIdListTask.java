/*
 * Background task that fetches the device package list from CloudApiClient and hands the result to
 * a BaseCallback. doInBackground runs the request and rebuilds the SyncResult. onPostExecute then
 * passes code, message and data to the callback. A failed request keeps its code and message but
 * carries no data. A success is always reported with code 0.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * 获取包的prodIdList的Task
 */
public class PackageProdIdListTask extends BaseTask<String> {
    public static final String TAG = PackageProdIdListTask.class.getSimpleName();
    public BaseCallback<String> callback;

    public PackageProdIdListTask(BaseCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onPostExecute(SyncResult<String> result) {
        super.onPostExecute(result);
        deliverResult(result);
    }

    private void deliverResult(SyncResult<String> result) {
        // A null result is reported as code -1 with message "failed" and empty data, so the
        // callback is always called once.
        if (result == null) {
            this.callback.onResult(-1, "failed", "");
            return;
        }
        this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    @Override
    public SyncResult<String> doInBackground() {
        SyncResult<String> devicePackageDevice = CloudApiClient.getDevicePackageDevices();
        // Logs the message before checking for success, so it is written for both outcomes.
        Log.info(true, TAG, devicePackageDevice.getMsg());
        // On failure a new result is built without data, so the callback receives the SyncResult's
        // default data.
        if (!devicePackageDevice.isSuccess()) {
            return new SyncResult<>(devicePackageDevice.getCode(), devicePackageDevice.getMsg());
        }
        Log.info(true, TAG, "getPackageProdIdListTask success");
        // Success is normalised to code 0 whatever code the client returned.
        return new SyncResult<>(0, devicePackageDevice.getMsg(), devicePackageDevice.getData());
    }
}
