/*
 * Runs an auto-upgrade configuration request as a background task and hands the outcome to a
 * caller-supplied callback. doInBackground validates the config string, sends it through
 * CloudApiClient.startAutoUpgrade and maps the reply to a SyncResult. onPostExecute then passes
 * that SyncResult to notifyResult, which forwards it to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class AutoUpgradeConfigTask extends BaseTask<Object> {
    public static final String TAG = "g2e";

    /**
     * 设置升级配置参数
     */
    public String config;

    /**
     * 调用外部接口给出的回调
     */
    public BaseCallback<Object> callback;

    /**
     * AutoUpgradeConfigTask construct
     *
     * @param config 升级配置
     * @param callback 接口回调函数
     */
    public AutoUpgradeConfigTask(String config, BaseCallback<Object> callback) {
        this.config = config;
        this.callback = callback;
    }

    public void notifyResult(SyncResult<Object> result) {
        // With a null callback or result nothing is delivered, so the caller is never called back
        // in that case.
        if ((this.callback != null) && (result != null)) {
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // An empty or null config returns code -1 without contacting the cloud.
        if (TextUtils.isEmpty(config)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> result = CloudApiClient.startAutoUpgrade(config);
        // A null reply becomes code -1 with an empty message.
        if (result == null) {
            return new SyncResult<>(-1, "");
        }
        if (!result.isSuccess()) {
            // On failure the cloud's code and message are passed through, but its data is not.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        Log.info(true, TAG, "SetAutoUpgradeConfigTask success");
        // Success is reported as code 0 with the cloud's message and data.
        return new SyncResult<>(0, result.getMsg(), result.getData());
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        notifyResult(result);
    }
}
