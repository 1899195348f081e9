/*
 * Fetches a device's guest strategy from the cloud in the background and hands the outcome to a
 * callback. doInBackground runs requestStrategy, which needs a non-empty access token from
 * SdkConfigHolder, builds a parameter map from the fields and calls
 * HomeCloudApi.guestStrategyByTouch. The SyncResult it returns arrives in onPostExecute, which
 * passes its code, message and data to the stored callback. The fields are set only by the
 * constructors.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

import java.util.HashMap;

public class DeviceGuestStrategyTask extends BaseTask {
    public static final String TAG = "owe";
    public BaseCallback<Object> mCallback;
    public String mPdId;
    public String mStMac;
    public String mType;
    public String mUniqueId;

    public DeviceGuestStrategyTask(String uniqueId, String type, String pdId, BaseCallback<Object> baseCallback) {
        this.mUniqueId = uniqueId;
        this.mType = type;
        this.mPdId = pdId;
        this.mCallback = baseCallback;
    }

    /**
     * Same as the shorter constructor but also records stMac, which is sent only when non-empty.
     */
    public DeviceGuestStrategyTask(String uniqueId, String type, String pdId, String stMac, BaseCallback<Object> baseCallback) {
        this.mUniqueId = uniqueId;
        this.mType = type;
        this.mPdId = pdId;
        this.mStMac = stMac;
        this.mCallback = baseCallback;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return requestStrategy();
    }

    /**
     * Does nothing when either the callback or the result is null, so a task built with a null
     * callback just runs the request.
     */
    public void notifyCallback(SyncResult<Object> syncResult) {
        if (this.mCallback != null && syncResult != null) {
            this.mCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        // The argument is cast to SyncResult, so it must be the value doInBackground produced.
        notifyCallback((SyncResult) obj);
    }

    private SyncResult<Object> requestStrategy() {
        String str = TAG;
        Log.info(true, str, "requestOpenApi");
        // Without an access token no request is made; the result carries code -1.
        if (TextUtils.isEmpty(SdkConfigHolder.getAccessToken())) {
            Log.warn(true, str, "requestOpenApi is invalid");
            return new SyncResult<>(-1, "at is invalid");
        }
        HashMap hashMap = new HashMap();
        hashMap.put("uniqueId", this.mUniqueId);
        hashMap.put("prodId", this.mPdId);
        hashMap.put("type", this.mType);
        // The stMac key is added only when set, so tasks from the shorter constructor omit it from
        // the request.
        if (!TextUtils.isEmpty(this.mStMac)) {
            hashMap.put("stMac", this.mStMac);
        }
        SyncResult<String> result = HomeCloudApi.guestStrategyByTouch(hashMap);
        if (result == null) {
            Log.warn(true, str, "getDeviceGuestStrategy result is null");
            return new SyncResult<>(-1, "getDeviceGuestStrategy result is null");
        } else if (!result.isSuccess()) {
            Log.warn(true, str, "requestOpenApi fail:", Integer.valueOf(result.getCode()), ", ", result.getMsg());
            // On failure the server's own code, message and data are passed on unchanged.
            return new SyncResult<>(result.getCode(), result.getMsg(), result.getData());
        } else {
            Log.info(true, str, "doInBackground success");
            // On success the code is set to 0 and only the data is kept from the server result.
            return new SyncResult<>(0, "getDeviceGuestStrategy success", result.getData());
        }
    }
}
