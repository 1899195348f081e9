/*
 * Runs in the background to fetch a home's scenario data through CloudApiClient.getScenarios and
 * hand it to a string callback. doInBackground reads an optional home id and field list from the
 * Bundle and fetches the data. It then returns the full JSON, an empty string, or only the
 * requested fields re-serialised as a JSON array of maps. onPostExecute receives the SyncResult
 * built in the background step and forwards its code, message and data to the callback.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.List;
import java.util.Map;

/**
 * Home数据查询任务 后台查询Home数据
 */
public class HomeDataQueryTask extends BaseTask {

    public static final String TAG = "x9f";

    public final Bundle params;

    public final BaseCallback<String> callback;

    public HomeDataQueryTask(Bundle params, @NonNull BaseCallback<String> callback) {
        this.params = params;
        this.callback = callback;
    }

    /**
     * Does nothing when either the callback or the result is null, so a null result never reaches
     * the caller.
     */
    public void notifyCallback(SyncResult<String> result) {
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<String> doInBackground() {
        // Without a Bundle the query runs with an empty home id and no field filter, which returns
        // all data.
        String homeId = "";
        List<String> fields = null;
        if (params != null) {
            homeId = params.getString("homeId", "");
            fields = params.getStringArrayList("fields");
        }
        SyncResult<String> scenariosResult = CloudApiClient.getScenarios(homeId);
        // On failure only the cloud code and message are passed on; the result carries no data.
        if (!scenariosResult.isSuccess()) {
            Log.warn(true, TAG, "doInBackground fail:", scenariosResult.getCode(), scenariosResult.getMsg());
            return new SyncResult<>(scenariosResult.getCode(), scenariosResult.getMsg());
        }
        String homeData = scenariosResult.getData();
        if (TextUtils.isEmpty(homeData)) {
            Log.warn(true, TAG, "doInBackground no data");
            return new SyncResult<>(0, "success", "");
        }
        // A null or empty field list means no filtering, so the raw JSON string is returned
        // unchanged.
        if (fields == null || fields.isEmpty()) {
            Log.warn(true, TAG, "doInBackground success, return all data");
            return new SyncResult<>(0, "success", homeData);
        }
        // Each map holds the requested fields of one array element; an empty or null list is
        // reported as success with an empty string.
        List<Map<String, String>> arrayValues = JsonUtil.getArrayValues(homeData, fields);
        if (arrayValues == null || arrayValues.isEmpty()) {
            Log.warn(true, TAG, "doInBackground success, no valid data");
            return new SyncResult<>(0, "success", "");
        }
        Log.warn(true, TAG, "doInBackground success, size:", arrayValues.size());
        return new SyncResult<>(0, "success", JsonUtil.toJsonString(arrayValues));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onPostExecute(Object result) {
        notifyCallback((SyncResult<String>) result);
    }
}
