/*
 * Fetches customer data in the background with CloudApiClient.getCustomerData and hands the result
 * to a JSONObject callback. doInBackground validates the request string, calls the cloud API, and
 * parses the reply. Parsing takes the first element of the "customerDatas" array and turns its
 * "value" string into a JSONObject. onPostExecute then passes the SyncResult from doInBackground
 * to deliverResult, which forwards its code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

public class CustomerDataTask extends BaseTask {
    public static final String TAG = "bof";
    public BaseCallback<JSONObject> callback;
    public String requestData;

    public CustomerDataTask(String requestData, BaseCallback<JSONObject> baseCallback) {
        this.callback = baseCallback;
        this.requestData = requestData;
    }

    /**
     * For example, {"customerDatas":[{"value":"{\"a\":1}"}]} yields {"a":1}. A missing or empty
     * array, a null first element, or a JSON, cast, state or number error all yield null instead
     * of throwing.
     */
    public final JSONObject parseCustomerData(String json) {
        try {
            JSONObject parseObject = JsonUtil.parseObject(json);
            if (parseObject == null) {
                Log.warn(true, TAG, "jsonObject is null");
                return null;
            }
            JSONArray jSONArray = parseObject.getJSONArray("customerDatas");
            if (jSONArray == null || jSONArray.isEmpty()) {
                Log.warn(true, TAG, "parseEntity jsonArray is null");
                return null;
            }
            JSONObject jSONObject = jSONArray.getJSONObject(0);
            if (jSONObject != null) {
                return JsonUtil.parseObject(jSONObject.getString("value"));
            }
            String tag = TAG;
            Log.warn(true, TAG, tag, "parseEntity json is null");
            return null;
        } catch (JSONException e) {
            Log.error(true, TAG, "parseEntity json error");
        } catch (ClassCastException e) {
            Log.error(true, TAG, "parseEntity class error");
        } catch (IllegalStateException e) {
            Log.error(true, TAG, "parseEntity illegal error");
        } catch (NumberFormatException e) {
            Log.error(true, TAG, "parseEntity format error");
        }
        return null;
    }

    /**
     * If either the callback or the result is null, nothing is delivered.
     */
    public void deliverResult(SyncResult<JSONObject> syncResult) {
        BaseCallback<JSONObject> baseCallback = this.callback;
        if (baseCallback != null && syncResult != null) {
            baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public SyncResult<JSONObject> doInBackground() {
        // A null or empty request string fails with code -1 before any network call is made.
        if (TextUtils.isEmpty(this.requestData)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> result = CloudApiClient.getCustomerData(this.requestData);
        if (!result.isSuccess()) {
            // On failure the cloud API's own code and message are passed through, with no data.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // Success is reported with code 0 even when parsing returned null, so the callback can
        // receive 0 together with null data.
        JSONObject parseCustomerData = parseCustomerData(result.getData());
        Log.info(true, TAG, "doInBackground success");
        return new SyncResult<>(0, " GetCustomerDataTask success", parseCustomerData);
    }

    @Override
    public void onPostExecute(Object syncResult) {
        // The cast relies on this object being the SyncResult that doInBackground returned.
        deliverResult((SyncResult<JSONObject>) syncResult);
    }
}
