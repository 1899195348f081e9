/*
 * Runs a place search in the background from a JSON request and hands a parsed result entity to a
 * callback. doInBackground checks both inputs, parses the request and builds a parameter map. It
 * then calls a text search, a nearby search or reverse geocoding, depending on the search type.
 * onPostExecute forwards the result through deliverResult, which drops it when the callback or the
 * result is null. Failures found here come back as a SyncResult with a code and message instead of
 * an exception.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSearchEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SearchRequestEntity;

import java.util.HashMap;
import java.util.Map;

public class PetalSearchTask extends BaseTask {
    public static final String TAG = "wnd";
    public BaseCallback<PetalSearchEntity> callback;
    public String identity;
    public String searchRequestJson;

    public PetalSearchTask(String str, String str2, BaseCallback<PetalSearchEntity> baseCallback) {
        this.callback = baseCallback;
        this.identity = str;
        this.searchRequestJson = str2;
    }

    public void deliverResult(SyncResult<PetalSearchEntity> syncResult) {
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<PetalSearchEntity> doInBackground() {
        // Both the identity and the request JSON are required. If either is null or empty, the
        // task returns code -1 before any parsing.
        if (TextUtils.isEmpty(this.identity) || TextUtils.isEmpty(this.searchRequestJson)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        // If the request JSON parses to null, the task returns code -1 with its own message.
        SearchRequestEntity searchRequestEntity = (SearchRequestEntity) JsonUtil.parseObject(this.searchRequestJson, SearchRequestEntity.class);
        if (searchRequestEntity == null) {
            Log.warn(true, TAG, "searchRequest is null");
            return new SyncResult<>(-1, "searchRequest is null");
        }
        Map<String, Object> hashMap = new HashMap<>();
        // query and location are sent only when present. radius and language are put
        // unconditionally, whatever values they hold.
        if (!TextUtils.isEmpty(searchRequestEntity.getQuery())) {
            hashMap.put("query", searchRequestEntity.getQuery());
        }
        JSONObject jSONObject = new JSONObject();
        if (searchRequestEntity.getLocation() != null) {
            // Coordinates go into a nested JSON object under location, for example lng 116.4 and
            // lat 39.9.
            jSONObject.put("lng", (Object) Double.valueOf(searchRequestEntity.getLocation().getLng()));
            jSONObject.put("lat", (Object) Double.valueOf(searchRequestEntity.getLocation().getLat()));
            hashMap.put("location", jSONObject);
        }
        hashMap.put("radius", searchRequestEntity.getRadius());
        hashMap.put("language", searchRequestEntity.getLanguage());
        SyncResult<String> syncResult;
        // Any search type other than TEXT or NEARBY, including null, falls through to reverse
        // geocoding.
        if (SearchRequestEntity.SearchType.TEXT == searchRequestEntity.getSearchType()) {
            syncResult = CloudApiClient.searchSiteByText(searchRequestEntity.getDomain(), this.identity, hashMap);
        } else if (SearchRequestEntity.SearchType.NEARBY == searchRequestEntity.getSearchType()) {
            syncResult = CloudApiClient.searchNearbySite(searchRequestEntity.getDomain(), this.identity, hashMap);
        } else {
            syncResult = CloudApiClient.reverseGeocode(searchRequestEntity.getDomain(), this.identity, hashMap);
        }
        // A failed call keeps its code and message but drops any data.
        if (!syncResult.isSuccess()) {
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }
        // The response body is parsed only after success. A null parse gives code -1, and a
        // successful parse is reported with code 0.
        PetalSearchEntity petalSearchEntity = (PetalSearchEntity) JsonUtil.parseObject(syncResult.getData(), PetalSearchEntity.class);
        if (petalSearchEntity == null) {
            Log.warn(true, TAG, "parse entity is null");
            return new SyncResult<>(-1, "parse entity is null");
        }
        Log.info(true, TAG, "search success");
        return new SyncResult<>(0, "search success", petalSearchEntity);
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((SyncResult) obj);
    }
}
