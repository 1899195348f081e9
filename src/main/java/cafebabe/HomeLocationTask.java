/*
 * Fetches the cloud home list for one home id on a background thread, picks the record whose home
 * id matches, and hands code, message and record to the callback afterwards. doInBackground builds
 * the SyncResult that the task framework then passes to onPostExecute. Failures come back as
 * results: code -1 with a local message, or the cloud's own code and message.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;

import java.util.List;

/**
 * Loads the home list like GetHomeIdListTask and hands the location of the given home to the
 * callback (the home records carry the address fields of HomeLocationEntity).
 */
public class HomeLocationTask extends BaseTask<HomeLocationEntity> {
    public static final String TAG = "HomeLocationTask";
    public BaseCallback<HomeLocationEntity> callback;
    public String homeId;

    public HomeLocationTask(String homeId, BaseCallback<HomeLocationEntity> callback) {
        this.homeId = homeId;
        this.callback = callback;
    }

    @Override
    public SyncResult<HomeLocationEntity> doInBackground() {
        // An empty or null id fails with code -1 before any network call.
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        // On a cloud failure, the cloud's code and message are passed through unchanged.
        SyncResult<String> homeList = HomeCloudApi.getHomes(homeId);
        if (!homeList.isSuccess()) {
            Log.error(true, TAG, "get home fail");
            return new SyncResult<>(homeList.getCode(), homeList.getMsg());
        }
        List<HomeLocationEntity> locations = JsonUtil.parseArray(homeList.getData(), HomeLocationEntity.class);
        // A null parse result is reported as a format error rather than as an empty list.
        if (locations == null) {
            return new SyncResult<>(-1, "invalid response data format");
        }
        // The first record with an exact, case-sensitive id match wins and null entries are
        // skipped. If nothing matches, the result is code -1 "home not found".
        for (HomeLocationEntity location : locations) {
            if (location != null && TextUtils.equals(location.getHomeId(), homeId)) {
                return new SyncResult<>(0, " HomeLocationTask success", location);
            }
        }
        return new SyncResult<>(-1, "home not found");
    }

    @Override
    public void onPostExecute(SyncResult<HomeLocationEntity> syncResult) {
        // Without a callback or a result, nothing is reported.
        if (callback != null && syncResult != null) {
            callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }
}
