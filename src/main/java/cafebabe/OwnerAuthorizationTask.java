package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Background task in which a guest asks the device owner to share the device (guest-share by
 * guest) and reports the cloud result to the callback.
 */
public class OwnerAuthorizationTask extends BaseTask<Object> {
    public static final String TAG = OwnerAuthorizationTask.class.getSimpleName();
    public BaseCallback<Object> mCallback;
    public Map<String, String> mDeviceInfo;

    /**
     * The four values are sent under the keys the JSON form of the request uses (see
     * OneStepDialog.buildAuthParamsJson); code is sent only when it is not empty.
     */
    public OwnerAuthorizationTask(String uniqueId, String type, String prodId, String code, BaseCallback<Object> baseCallback) {
        Map<String, String> deviceInfo = new HashMap<>();
        deviceInfo.put("uniqueId", uniqueId);
        deviceInfo.put("type", type);
        deviceInfo.put("prodId", prodId);
        if (!TextUtils.isEmpty(code)) {
            deviceInfo.put("code", code);
        }
        this.mDeviceInfo = deviceInfo;
        this.mCallback = baseCallback;
    }

    /**
     * The map is sent as the caller built it (uniqueId, type, prodId and any extra keys such as
     * code or stMac).
     */
    public OwnerAuthorizationTask(Map<String, String> deviceInfo, BaseCallback<Object> baseCallback) {
        this.mDeviceInfo = deviceInfo;
        this.mCallback = baseCallback;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return requestOwnerAuthorization();
    }

    @Override
    public void onPostExecute(SyncResult<Object> syncResult) {
        notifyCallback(syncResult);
    }

    public void notifyCallback(SyncResult<Object> syncResult) {
        if (this.mCallback != null && syncResult != null) {
            this.mCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    private SyncResult<Object> requestOwnerAuthorization() {
        Log.info(true, TAG, "requestOpenApi");
        // Without an access token no request is sent and the task finishes with code -1.
        if (TextUtils.isEmpty(SdkConfigHolder.getAccessToken())) {
            Log.warn(true, TAG, "requestOpenApi is invalid");
            return new SyncResult<>(-1, "at is invalid");
        }
        if (this.mDeviceInfo == null || this.mDeviceInfo.isEmpty()) {
            Log.warn(true, TAG, "requestOwnerAuthorization deviceInfo is null");
            return new SyncResult<>(-1, "invalid param");
        }
        SyncResult<String> result = HomeCloudApi.guestShareByGuest(this.mDeviceInfo);
        if (result == null) {
            Log.warn(true, TAG, "requestOwnerAuthorization result is null");
            return new SyncResult<>(-1, "requestOwnerAuthorization result is null");
        }
        if (!result.isSuccess()) {
            Log.warn(true, TAG, "requestOpenApi fail:", result.getCode(), ", ", result.getMsg());
            // The cloud code is passed on unchanged, so callers can tell a pending share (10002)
            // from other failures.
            return new SyncResult<>(result.getCode(), result.getMsg(), result.getData());
        }
        Log.info(true, TAG, "doInBackground success");
        return new SyncResult<>(0, "RequestOwnerAuthorization success", result.getData());
    }
}
