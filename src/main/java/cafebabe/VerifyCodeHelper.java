/*
 * Requests a verify code from the cloud and turns the reply into a result code for a
 * ResultCallback14. Each outcome is also logged and reported to stats under message code 5014.
 * requestVerifyCode checks the callback, token, id and model first, answering -3 or -1 directly.
 * Otherwise VerifyCodeCallback maps the cloud reply to 0 with the parsed entity, -1, or the
 * failure code. Two further static helpers derive a channel type from network and login state.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.deviceadd.GetVerifyCodeEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetVerifyCodeModel;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;

public class VerifyCodeHelper {
    public static final String TAG = "zh6";

    /**
     * Adapts RequestCallback2 to ResultCallback14. The wrapped callback is called without null
     * checks, so it must not be null.
     */
    public static class VerifyCodeCallback implements RequestCallback2 {
        public ResultCallback14 mCallback;

        public VerifyCodeCallback(@NonNull ResultCallback14 resultCallback14) {
            this.mCallback = resultCallback14;
        }

        @Override // cafebabe.RequestCallback2
        public void onRequestFailure(int code, Object data) {
            // a status of 0 is reported as a timeout
            int errorCode = code;
            if (code == 0) {
                errorCode = -2;
            }
            this.mCallback.onResult(errorCode, "Error", "getVerifyCode");
            // Example: code 0 becomes -2 and is logged as a timeout, while code 500 stays 500 and
            // is logged as a failure with that code.
            if (errorCode == -2) {
                DeviceLog.logErrorCode(VerifyCodeHelper.getLogTag(), errorCode, "messageCode = ", 5014L, "| request = failed , get VerifyCode timeout");
            } else {
                DeviceLog.logErrorCode(VerifyCodeHelper.getLogTag(), errorCode, "messageCode = ", 5014L, "| request= failed , get VerifyCode failed: " + errorCode);
            }
            // Stats receive the raw code, so a timeout is reported as 0 rather than -2.
            StatsReporter.reportAsync(5014L, code);
        }

        @Override // cafebabe.RequestCallback2
        public void onRequestSuccess(int code, Object data) {
            // Only status 201 counts as success. Any other status gives the caller -1, while the
            // log and stats carry the actual status.
            if (code != 201) {
                this.mCallback.onResult(-1, "Error", "getVerifyCode");
                DeviceLog.logErrorCode(VerifyCodeHelper.getLogTag(), code, "messageCode = ", 5014L, "| request | statusCode = ok | failed , get VerifyCode failed");
                StatsReporter.reportAsync(5014L, code);
            } else if (data instanceof String) {
                // Parses the String body as JSON. A null result is reported to the caller as -1,
                // with the raw data as the third argument.
                GetVerifyCodeEntity getVerifyCodeEntity = FastJsonUtils2.parseObjectOfClass((String) data, GetVerifyCodeEntity.class);
                if (getVerifyCodeEntity == null) {
                    this.mCallback.onResult(-1, "Error", data);
                    DeviceLog.logErrorCode(VerifyCodeHelper.getLogTag(), code, "messageCode = ", 5014L, "| request | statusCode | data = ok | success | null , get VerifyCode failed");
                    StatsReporter.reportAsync(5014L, -1L);
                    return;
                }
                // Success gives code 0, "OK" and the parsed entity.
                this.mCallback.onResult(0, "OK", getVerifyCodeEntity);
                DeviceLog.logInfo(VerifyCodeHelper.getLogTag(), "messageCode = ", 5014L, "| get VerifyCode success");
                StatsReporter.reportAsync(5014L, 0L);
            }
        }
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Without an MBB device, or with hilink login, network type 0 gives 0 and 2 gives 2 when
     * logged in, else -1. Type 1 gives 1 when logged in, else 0, and any other type gives -1.
     * Example: type 1 without login gives 0. An MBB device that is not logged in returns the raw
     * network type.
     */
    public static int getChannelType() {
        int networkType = DataBaseApi.getNetworkType();
        boolean hilinkLoginState = DataBaseApi.getHilinkLoginState();
        boolean isMbbDevice = DeviceTypeUtils.isMbbDevice();
        if (!isMbbDevice || hilinkLoginState) {
            if (networkType == 0) {
                return 0;
            }
            if (networkType != 2) {
                if (networkType != 1) {
                    return -1;
                }
                if (hilinkLoginState) {
                    return 1;
                }
                return 0;
            } else if (hilinkLoginState) {
                return 2;
            } else {
                return -1;
            }
        } else {
            LogUtil4.infoWithFile(true, getLogTag(), "isMbbDevice, commChannel= ", networkType);
            return networkType;
        }
    }

    /**
     * With the network available it returns 1 if logged in, else 0. Without the network it returns
     * 2 if logged in, else -1.
     */
    public static int getLoginChannelType() {
        boolean hilinkLoginState = DataBaseApi.getHilinkLoginState();
        if (WifiUtils2.isNetworkAvailable(AppGlobals.getAppContext())) {
            return hilinkLoginState ? 1 : 0;
        }
        return hilinkLoginState ? 2 : -1;
    }

    /**
     * Checks run in order. A null callback is only logged, and nothing is reported. An empty
     * access token gives -3. An empty id or null model gives -1.
     */
    public static void requestVerifyCode(String str, GetVerifyCodeModel getVerifyCodeModel, ResultCallback14 resultCallback14) {
        String accessToken = DataBaseApi.getAccessToken();
        // The token, user id and home id appear in the log only through SecurityUtils2.maskValue.
        LogUtil4.infoWithFile(true, getLogTag(), "getVerifyCode enter, hwAccountState = ", DataBaseApi.getHmsLoginState(), ", At = ", SecurityUtils2.maskValue(accessToken), ", userId = ", SecurityUtils2.maskValue(DataBaseApi.getInternalStorage("last_id")), ", homeId = ", SecurityUtils2.maskValue(DataBaseApi.getCurrentHomeId()));
        if (resultCallback14 == null) {
            LogUtil4.infoWithFile(true, getLogTag(), "getVerifyCode error, callback == null!");
        } else if (TextUtils.isEmpty(accessToken)) {
            LogUtil4.infoWithFile(true, getLogTag(), "getVerifyCode error, accessToken is empty!");
            resultCallback14.onResult(-3, "Error", "getVerifyCode");
        } else if (TextUtils.isEmpty(str) || getVerifyCodeModel == null) {
            LogUtil4.infoWithFile(true, getLogTag(), "getVerifyCode error, homeID is empty or model is null!");
            resultCallback14.onResult(-1, "Error", "getVerifyCode");
        } else {
            // The outcome reaches the caller through VerifyCodeCallback rather than as a return
            // value.
            CloudApi2.getInstance().postVerifyCode(str, getVerifyCodeModel, new VerifyCodeCallback(resultCallback14));
        }
    }
}
