/*
 * Sends a report string to the cloud in the background through CloudApiClient.reportMistake and
 * hands the outcome to a BaseCallback after execution. For blank input, doInBackground returns
 * code -1 without a network call. A failed call's code and message are passed through, and success
 * returns code 0. onPostExecute then forwards that result to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class MistakeReportTask extends BaseTask {
    public static final String LOG_TAG = DeviceLogger.class.getSimpleName();
    public BaseCallback<String> callback;
    public String mistakeReport;

    public MistakeReportTask(String data, BaseCallback<String> cb) {
        this.mistakeReport = data;
        this.callback = cb;
    }

    public void notifyCallback(SyncResult<String> result) {
        // A null callback or null result is dropped; the callback receives the code and message,
        // with an empty string as data.
        if (this.callback != null && result != null) {
            this.callback.onResult(result.getCode(), result.getMsg(), "");
        }
    }

    @Override
    public SyncResult<String> doInBackground() {
        if (TextUtils.isEmpty(this.mistakeReport)) {
            Log.warn(true, LOG_TAG, "NotifyEventReadTask: mMistakeReport is empty");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult futureResult = CloudApiClient.reportMistake(this.mistakeReport);
        if (!futureResult.isSuccess()) {
            return new SyncResult<>(futureResult.getCode(), futureResult.getMsg());
        }
        return new SyncResult<>(0, "NotifyEventReadTask success");
    }

    @Override
    public void onPostExecute(Object obj) {
        notifyCallback((SyncResult) obj);
    }
}
