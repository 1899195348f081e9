/*
 * Background task that sends a home's location to the cloud with a PUT request. doInBackground
 * checks the stored home id and location and then calls syncUpdate. It turns the response into a
 * SyncResult: code 0 on success, or the server's code and message on failure. onPostExecute passes
 * that result to notifyResult, which forwards its code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;

/**
 * Update Home Location Task
 *
 */
public class HomeLocationUpdateTask extends BaseTask {
    private static final String TAG = HomeLocationUpdateTask.class.getSimpleName();
    private BaseCallback<Object> callback;
    private String homeId;
    private HomeLocationEntity location;

    public HomeLocationUpdateTask(String homeId, HomeLocationEntity location, BaseCallback<Object> callback) {
        this.homeId = homeId;
        this.location = location;
        this.callback = callback;
    }

    /**
     * Uses the homeId field, not a parameter. For example, home id "h1" gives the domain followed
     * by "/smart-life/v3/home/h1".
     */
    private String buildUrl() {
        String domain = AppContextHolder4.getDomain();
        return domain + "/smart-life/v3/home/" + homeId;
    }

    /**
     * Validates its parameters, but the URL comes from the field through buildUrl. When
     * doInBackground calls it, both hold the same home id.
     */
    public final SyncResult<String> syncUpdate(String homeId, HomeLocationEntity location) {
        Log.info(true, TAG, "updateHomeLocation");

        if (TextUtils.isEmpty(homeId) || location == null) {
            Log.warn(true, TAG, "updateHomeLocation param is null");
            // An empty home id or a null location gives code -1 without any network call.
            return new SyncResult<>(-1, "invalid parameter data");
        }

        return RestfulUtil.syncRequest(Method.PUT, buildUrl(), location);
    }

    @Override
    public SyncResult<Object> doInBackground() {
        Log.info(true, TAG, "updateHomeLocationTask");
        if (TextUtils.isEmpty(homeId) || location == null) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }

        SyncResult<String> syncResult = syncUpdate(homeId, location);
        Log.info(true, TAG, syncResult.getMsg());
        // A failed request keeps the server's code and message; only the data is dropped.
        if (!syncResult.isSuccess()) {
            Log.error(true, TAG, "updateHomeLocation fail");
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }

        return new SyncResult<>(0, " updateHomeLocationTask success");
    }

    @Override
    public void onPostExecute(Object object) {
        // The cast relies on the object being the SyncResult returned by doInBackground.
        SyncResult<Object> syncResult = (SyncResult<Object>) object;
        notifyResult(syncResult);
    }

    public void notifyResult(SyncResult<Object> baseResult) {
        // A null callback or a null result is skipped without any notice.
        if (callback != null && baseResult != null) {
            callback.onResult(baseResult.getCode(), baseResult.getMsg(), baseResult.getData());
        }
    }
}
