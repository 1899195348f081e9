/*
 * Fetches personal info for a user and home through OpenApiRequester as a BaseTask and passes the
 * outcome to a callback. doInBackground builds a SyncResult, and onPostExecute forwards its code,
 * message and data to mCallback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class OtaRequestTask extends BaseTask {

    public static final String TAG = "psf";

    public BaseCallback<Object> mCallback;

    public String mHomeId;

    public String mUserId;

    public OtaRequestTask(String userId, String homeId, BaseCallback<Object> baseCallback) {
        this.mHomeId = homeId;
        this.mUserId = userId;
        this.mCallback = baseCallback;
    }

    /**
     * Returns code -1 without a request when the access token is empty, -1 when the response has
     * no data, and 0 with that data otherwise.
     */
    private SyncResult<Object> requestOwnerInfo() {
        Log.info(true, TAG, new Object[]{"requestOpenApi"});
        if (TextUtils.isEmpty(SdkConfigHolder.getAccessToken())) {
            Log.warn(true, TAG, new Object[]{"requestOpenApi is invalid"});
            return new SyncResult<>(-1, "at is invalid");
        }
        SyncResult result = OpenApiRequester.requestPersonalInfo(this.mUserId, this.mHomeId);
        if (result.getData() == null) {
            Log.warn(true, TAG, new Object[]{"RequestPersonalInfo result is null"});
            return new SyncResult<>(-1, "RequestPersonalInfo result is null");
        }
        Log.info(true, TAG, new Object[]{"doInBackground success"});
        return new SyncResult<>(0, "RequestOwnerAuthorization success", result.getData());
    }

    /**
     * Does nothing when the callback or the result is null.
     */
    public void notifyResult(SyncResult<Object> result) {
        if (this.mCallback != null && result != null) {
            this.mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return requestOwnerInfo();
    }

    /**
     * Casts its argument to SyncResult, so any other type throws ClassCastException.
     */
    @Override
    public void onPostExecute(Object obj) {
        notifyResult((SyncResult) obj);
    }
}
