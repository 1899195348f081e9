/*
 * Looks up the third-party access address for a device MAC through HomeCloudApi and reports it to
 * a BaseCallback. doInBackground produces a SyncResult. onPostExecute casts what it receives back
 * to SyncResult and hands it to deliverResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class FetchVendorDataTask extends BaseTask {
    public static final String TAG = "rof";
    public String mac;
    public BaseCallback<Object> callback;

    public FetchVendorDataTask(String mac, BaseCallback<Object> callback) {
        this.mac = mac;
        this.callback = callback;
    }

    private SyncResult<Object> fetchVendorData() {
        if (TextUtils.isEmpty(mac)) {
            Log.warn(true, TAG, new Object[] {"get vendor failed: invalid parameter"});
            // An empty MAC never reaches HomeCloudApi, and the caller gets -1.
            return new SyncResult(-1, "invalid parameter data");
        }
        SyncResult<String> result = HomeCloudApi.getThirdPartyAccessAddress(mac);
        if (result == null) {
            Log.warn(true, TAG, new Object[] {"get vendor failed: result is null"});
            return new SyncResult(-1, "result is null");
        }
        if (result.isSuccess()) {
            return new SyncResult(0, "GetVendorDataTask success", result.getData());
        }
        // A failed lookup keeps the upstream code and message but carries no data.
        return new SyncResult(result.getCode(), result.getMsg());
    }

    @Override
    public void onPostExecute(Object object) {
        deliverResult((SyncResult) object);
    }

    public void deliverResult(SyncResult<Object> object) {
        // With no callback or no result, the outcome is silently dropped.
        if (callback != null && object != null) {
            callback.onResult(object.getCode(), object.getMsg(), object.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return fetchVendorData();
    }
}
