/*
 * Handles the reply to an IoT cloud login request and reports it to a ResultCallback14. On
 * failure, a code normalized to -2 while retryCount is above zero is logged, reported and handed
 * back to CommControl.loginSmarthome with the same entity, callback and retry count. Any other
 * failure reports the normalized code. A reply with code 200 and a String body is parsed into a
 * LoginOutputEntity and reported as 0; any other code reports -1.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginOutputEntity;

/**
 * 登录回调
 *
 */
public class LoginRequestCallback extends ParamChecker implements RequestCallback2 {
    public static final String TAG = LoginRequestCallback.class.getSimpleName();
    public LoginEntity loginEntity;
    public ResultCallback14 callback;
    public int retryCount;

    public LoginRequestCallback(LoginEntity loginEntity, ResultCallback14 callback, int retryCount) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.loginEntity = loginEntity;
    }

    @Override
    public void onRequestFailure(int errorCode, Object obj) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "login callback is null");
            return;
        }
        errorCode = ParamChecker.normalizeCode(errorCode);
        // The retry path returns without calling the callback; the outcome arrives through the
        // next login attempt.
        if (errorCode == -2 && retryCount > 0) {
            DeviceLog.logErrorCode(TAG, errorCode, "msg=", 5003L, "| request timeout to login iot cloud failed.");
            StatsReporter.reportAsync(5003L, (long) errorCode);
            CommControl.getInstance().loginSmarthome(loginEntity, callback, retryCount);
            return;
        }
        callback.onResult(errorCode, "Error", "login");
        DeviceLog.logErrorCode(TAG, errorCode, "msg=", 5003L, "| request failed due to login iot cloud failed.");
        StatsReporter.reportAsync(5003L, (long) errorCode);
    }

    @Override
    public void onRequestSuccess(int code, Object object) {
        LogUtil4.warnWithFile(true, TAG, "smartHome login onRequestSuccess statusCode=", code);
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "login callback is null");
            return;
        }

        // A missing login entity reports -1 before the status code is looked at.
        if (loginEntity == null) {
            callback.onResult(-1, "Error", "login");
            return;
        }
        if (code == 200) {
            // A 200 reply whose object is not a String produces no callback and no log or
            // statistics.
            if (object instanceof String) {
                String body = (String) object;
                DeviceReportHelper2.reportFirstLogin(body);
                LoginOutputEntity output = FastJsonUtils2.parseObjectOfClass(body, LoginOutputEntity.class);
                callback.onResult(0, "OK", output);
                DeviceLog.logInfo(TAG, "msg=", 5003L, "| login iot smartHome cloud success ");
                StatsReporter.reportAsync(5003L, 0L);
                DeviceLog.logInfo(TAG, "add_device| networkType:", NetworkUtil3.getNetworkType(AppGlobals.getAppContext()));
            }
        } else {
            callback.onResult(-1, "Error", "login");
            DeviceLog.logErrorCode(TAG, code, "msg=", 5003L, "| request success ,but login iot cloud failed.");
            StatsReporter.reportAsync(5003L, (long) code);
        }
    }
}
