/*
 * Deletes a device bound through a third-party platform. It looks up the platform info and the
 * device's third-party ID, deletes the device on the third-party side, then deletes its record
 * through CloudDeviceService. The device, product, platform info, third-party ID and caller
 * callback live in instance fields shared by the async callbacks, and each new call overwrites
 * them. A 401 from the delete triggers one access-token refresh and, if that succeeds, a full
 * retry of the delete.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

public class ThirdDeviceDeleter2 extends AbstractPluginHandler {
    public static final String TAG = "qo7";
    /**
     * Reset for each call and set before the single token refresh, so a second 401 is reported as
     * a failure instead of refreshing again.
     */
    public boolean mAuthRetried = false;
    public String mDeviceId;
    public String mProductId;
    public ThirdPartyAppInfo mThirdPartyInfo;
    public String mThirdDeviceId;
    public ResultCallback14 upCallback;
    /**
     * On refresh success, the delete reruns with the stored fields; on failure, the refresh's own
     * error code and result go to the caller instead of -1.
     */
    public RequestCallback2 mAuthRetryCallback = new RequestCallback2() {
        @Override
        public void onRequestSuccess(int errorCode, Object result) {
            ThirdDeviceDeleter2.startDelete(ThirdDeviceDeleter2.this);
        }

        @Override
        public void onRequestFailure(int errorCode, Object result) {
            getUpCallback(ThirdDeviceDeleter2.this).onResult(errorCode, "", result);
        }
    };
    /**
     * Runs after the local record deletion; the caller always gets code 0 here because the
     * third-party deletion has already succeeded, whatever errorCode this step reports.
     */
    public ResultCallback14 mLocalDeleteCallback = new ResultCallback14() {
        @Override
        public void onResult(int errorCode, String errorMsg, @Nullable Object result) {
            getUpCallback(ThirdDeviceDeleter2.this).onResult(0, "", "");
        }
    };

    /**
     * jsonData is the lookup key for the platform info. A null callback returns silently, while
     * missing platform info or an empty deviceId answer -1 at once, before any field is changed.
     */
    @Override
    public void handlePluginCall(String jsonData, String deviceId, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "deleteThirdDevice callback is null");
            return;
        }
        ThirdPartyAppInfo thirdPartyInfo = ThirdPartyManager.getThirdPartyInfoById(jsonData);
        if (thirdPartyInfo == null) {
            Logger4.warnWithFile(true, TAG, "deleteThirdDevice thirdPartyInfo is null");
            callback.onResult(-1, "", "");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "deleteThirdDevice deviceId is null");
            callback.onResult(-1, "", "");
            return;
        }
        // Fields are set only after validation, because the async callbacks and deleteDeviceId
        // read them instead of taking arguments.
        this.mDeviceId = deviceId;
        this.mAuthRetried = false;
        this.upCallback = callback;
        this.mThirdPartyInfo = thirdPartyInfo;
        this.mProductId = DeviceEntityManager.getProductId(this.mDeviceId);
        // Asynchronously fetches the third-party ID; a non-string result or a request failure
        // answers -1, and a string is stored before deletion starts.
        ThirdPartyDeviceApi.queryThirdDeviceId(this.mDeviceId, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errorCode, Object result) {
                Logger4.infoWithFile(true, TAG, "deleteThirdDevice queryThirdDeviceId onRequestSuccess statusCode=", errorCode);
                if (!(result instanceof String)) {
                    Logger4.warnWithFile(true, TAG, "response is not string");
                    callback.onResult(-1, "", "");
                    return;
                }
                ThirdDeviceDeleter2.setThirdDeviceId(ThirdDeviceDeleter2.this, (String) result);
                ThirdDeviceDeleter2.startDelete(ThirdDeviceDeleter2.this);
            }

            @Override
            public void onRequestFailure(int errorCode, Object result) {
                Logger4.infoWithFile(true, TAG, "deleteThirdDevice queryThirdDeviceId onRequestFailure statusCode=", errorCode);
                callback.onResult(-1, "", "");
            }
        });
    }

    /**
     * Static setter that also returns the stored ID.
     */
    public static String setThirdDeviceId(ThirdDeviceDeleter2 deleter, String thirdDeviceId) {
        deleter.mThirdDeviceId = thirdDeviceId;
        return thirdDeviceId;
    }

    public static void startDelete(ThirdDeviceDeleter2 deleter) {
        deleter.deleteDeviceId();
    }

    /**
     * Routes the delete outcome back to its owner; a null owner drops the result.
     */
    public static class DeleteCallback implements RequestCallback {
        public ThirdDeviceDeleter2 owner;

        public DeleteCallback(ThirdDeviceDeleter2 deleter) {
            this.owner = deleter;
        }

        @Override
        public void onRequestSuccess(int statusCode, Object body) {
            ThirdDeviceDeleter2 owner2 = this.owner;
            if (owner2 != null) {
                ThirdDeviceDeleter2.onDeleteSuccess(owner2);
            }
        }

        @Override
        public void onRequestFailure(int statusCode, Object body) {
            ThirdDeviceDeleter2 owner2 = this.owner;
            if (owner2 != null) {
                ThirdDeviceDeleter2.onDeleteFailure(owner2, statusCode);
            }
        }
    }

    /**
     * Checks run in order: no callback only logs; missing platform info answers -1; an empty
     * third-party ID re-runs discovery with no callback and answers -1 with a message.
     */
    public final void deleteDeviceId() {
        if (this.upCallback == null) {
            Logger4.warnWithFile(true, TAG, "deleteThirdDeviceId mUpCallback is null");
        } else if (this.mThirdPartyInfo == null) {
            Logger4.warnWithFile(true, TAG, "deleteThirdDeviceId mThirdPartyInfo is null");
            this.upCallback.onResult(-1, "", "");
        } else if (TextUtils.isEmpty(this.mThirdDeviceId)) {
            Logger4.warnWithFile(true, TAG, "deleteThirdDeviceId mThirdDeviceId is empty");
            ThirdPartyDeviceApi.queryThirdDevicesDiscovery(this.mThirdPartyInfo, null);
            this.upCallback.onResult(-1, "thirdDeviceId is empty", "");
        } else if (ProductUtils.isThirdCloudBleConfig(this.mProductId)) {
            deleteBySmartHome();
        } else {
            ThirdDeviceDeleter.deleteThirdDevice(this.mThirdPartyInfo, this.mThirdDeviceId, new DeleteCallback(this));
        }
    }

    public final void deleteBySmartHome() {
        Logger4.infoWithFile(true, TAG, "deleteThirdDeviceBySmartHome");
        ThirdPartyDeviceApi.deleteThirdDevice(this.mThirdPartyInfo.getThirdPartyId(), this.mThirdDeviceId, new DeleteCallback(this));
    }

    public static void onDeleteSuccess(ThirdDeviceDeleter2 deleter) {
        deleter.onCloudDeleteSuccess();
    }

    /**
     * Reports result 0 to BI, then deletes the local record; the caller is answered by
     * mLocalDeleteCallback.
     */
    public final void onCloudDeleteSuccess() {
        Logger4.infoWithFile(true, TAG, "deleteThirdDeviceId MideaCloudApi.deleteMideaDevice onRequestSuccess");
        BiReportEventUtil.reportThirdPartyAuthResult(this.mThirdPartyInfo.getPlatform(), "third_device_delete", this.mProductId, 0);
        CloudDeviceService.getInstance().deleteDevice(this.mDeviceId, this.mLocalDeleteCallback);
    }

    public static void onDeleteFailure(ThirdDeviceDeleter2 deleter, int statusCode) {
        deleter.onCloudDeleteFailure(statusCode);
    }

    public final void onCloudDeleteFailure(int statusCode) {
        Logger4.infoWithFile(true, TAG, "deleteThirdDeviceId MideaCloudApi.deleteMideaDevice onRequestFailure statusCode=", statusCode);
        // Only a first 401 leads to a refresh; for example, a 500, or a 401 after a retry, reports
        // the code to BI, re-runs discovery and answers -1.
        if (statusCode != 401 || this.mAuthRetried) {
            BiReportEventUtil.reportThirdPartyAuthResult(this.mThirdPartyInfo.getPlatform(), "third_device_delete", this.mProductId, statusCode);
            ThirdPartyDeviceApi.queryThirdDevicesDiscovery(this.mThirdPartyInfo, null);
            this.upCallback.onResult(-1, "onRequestFailure", "");
            return;
        }
        Logger4.infoWithFile(true, TAG, "deleteThirdDeviceId MideaCloudApi.deleteMideaDevice auth fail");
        // Refresh the access token once; the retry callback restarts the deletion on success.
        this.mAuthRetried = true;
        ThirdPartyDeviceApi.refreshThirdAccessToken(this.mThirdPartyInfo, this.mAuthRetryCallback);
        // The caller is told the outcome once, by the retried deletion or the refresh failure.
    }

    /**
     * Static accessor used by the inner callbacks to reach the caller's callback.
     */
    public static ResultCallback14 getUpCallback(ThirdDeviceDeleter2 deleter) {
        return deleter.upCallback;
    }

    public static String getTag() {
        return TAG;
    }
}
