/*
 * Deletes a third-party appliance from its cloud with a signed JSON POST, authorized by that
 * party's access token, and reports the outcome to a RequestCallback. deleteThirdDevice checks the
 * feature switch and starts with two retries. deleteWithStoredToken uses the token stored for the
 * third party, or first obtains one through refreshThirdAccessToken, and postDeleteRequest sends
 * the request. A reply counts as success only if it echoes the generated request id; other replies
 * and transport failures go back through tryDeleteDevice with one retry fewer until none remain.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ThirdDeviceDeleter {
    public static final String TAG = "po7";

    public static String getTag() {
        return TAG;
    }

    /**
     * Plain pass-through to notifyCallback, used by the anonymous callbacks.
     */
    public static void dispatchResult(RequestCallback requestCallback, boolean isSuccess, int code, Object obj) {
        notifyCallback(requestCallback, isSuccess, code, obj);
    }

    public static void notifyCallback(final RequestCallback requestCallback, final boolean isSuccess, final int parseErrCode, final Object obj) {
        // A null callback is ignored, so a deletion can run with no one listening.
        if (requestCallback != null) {
            if (isSuccess) {
                requestCallback.onRequestSuccess(parseErrCode, obj);
            } else {
                requestCallback.onRequestFailure(parseErrCode, obj);
            }
        }
    }

    public static void refreshTokenThenDelete(final ThirdPartyAppInfo thirdPartyInfo, final String applianceCode, final int retryCount, final RequestCallback requestCallback) {
        // The refresh result counts only when desc is a String, which is then used as the access
        // token; any other value, or a refresh failure, ends with -1 and no retry.
        ThirdPartyDeviceApi.refreshThirdAccessToken(thirdPartyInfo, new RequestCallback() {
            @Override
            public void onRequestSuccess(int errorCode, Object desc) {
                LogUtil4.infoWithFile(true, ThirdDeviceDeleter.getTag(), "onRequestSuccess statusCode = ", errorCode);
                if (desc instanceof String) {
                    ThirdDeviceDeleter.deleteDeviceWithToken(thirdPartyInfo, applianceCode, retryCount, requestCallback, (String) desc);
                    return;
                }
                LogUtil4.infoWithFile(true, ThirdDeviceDeleter.getTag(), "doThirdRefreshAccessToken is fail!");
                ThirdDeviceDeleter.dispatchResult(requestCallback, false, -1, null);
            }

            @Override
            public void onRequestFailure(int errorCode, Object desc) {
                LogUtil4.infoWithFile(true, ThirdDeviceDeleter.getTag(), "onRequestFailure statusCode = ", errorCode);
                ThirdDeviceDeleter.dispatchResult(requestCallback, false, -1, null);
            }
        });
    }

    public static void deleteWithStoredToken(ThirdPartyAppInfo thirdPartyInfo, String applianceCode, int retryCount, RequestCallback requestCallback) {
        // Invalid input fails at once with -1, before any token lookup.
        if (thirdPartyInfo == null || TextUtils.isEmpty(applianceCode)) {
            LogUtil4.warnWithFile(true, TAG, "tryDeleteDeviceRequest thirdPartyInfo is null or applianceCode is empty");
            notifyCallback(requestCallback, false, -1, null);
            return;
        }
        // The token is looked up by third-party id, and it is read again on every retry.
        String localAccessToken = MineDataBaseApi.getThirdAccessToken(thirdPartyInfo.getThirdPartyId());
        if (TextUtils.isEmpty(localAccessToken)) {
            LogUtil4.warnWithFile(true, TAG, "tryDeleteDeviceRequest local thirdAccessToken is empty");
            refreshTokenThenDelete(thirdPartyInfo, applianceCode, retryCount, requestCallback);
            AccessTokenHelper.clearToken(localAccessToken);
            return;
        }
        postDeleteRequest(thirdPartyInfo, applianceCode, retryCount, requestCallback, localAccessToken);
    }

    public static void tryDeleteDevice(final ThirdPartyAppInfo thirdPartyInfo, final String applianceCode, final int retryCount, final RequestCallback requestCallback) {
        deleteWithStoredToken(thirdPartyInfo, applianceCode, retryCount, requestCallback);
    }

    /**
     * A retryCount of 2 allows up to three POST attempts: failures take it to 1, then to 0, and
     * the third failure is reported.
     */
    public static void deleteThirdDevice(final ThirdPartyAppInfo thirdPartyInfo, String applianceCode, final RequestCallback requestCallback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            notifyCallback(requestCallback, false, -1, null);
        } else {
            deleteWithStoredToken(thirdPartyInfo, applianceCode, 2, requestCallback);
        }
    }

    public static void deleteDeviceWithToken(final ThirdPartyAppInfo thirdPartyInfo, final String applianceCode, final int retryCount, final RequestCallback requestCallback, String thirdAccessToken) {
        postDeleteRequest(thirdPartyInfo, applianceCode, retryCount, requestCallback, thirdAccessToken);
    }

    public static boolean isDeleteResponseOk(final int statusCode, final Object data, final String requestId) {
        return ThirdDeviceDeleter.isDeleteSuccess(statusCode, data, requestId);
    }

    public static void postDeleteRequest(final ThirdPartyAppInfo thirdPartyInfo, final String applianceCode, final int retryCount, final RequestCallback requestCallback, final String thirdAccessToken) {
        // A fresh id is made for each attempt, and the reply must echo it for isDeleteSuccess to
        // accept it.
        final String requestId = UUID.randomUUID().toString();
        Map<String, String> map = new HashMap(6);
        map.put("reqId", requestId);
        map.put("clientId", thirdPartyInfo.getAppKey());
        map.put("stamp", RequestSigner.getTimeStamp());
        map.put("applianceCode", applianceCode);
        // The signature covers the four entries already in the map, the delete interface path and
        // the app secret; sign itself is added afterwards, so it is not part of its own input.
        map.put("sign", RequestSigner.signRequest(getMideaAppValue(), ServerUrls2.DeviceUrls.getDeleteInterface(), map));
        RestfulService2.postJsonWithToken(ServerUrls2.DeviceUrls.getDeleteUri(), map, 10000, thirdAccessToken, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                LogUtil4.infoWithFile(true, ThirdDeviceDeleter.getTag(), "tryDeleteDeviceRequest postThirdHttps onRequestSuccess statusCode=", statusCode);
                // Success and failure are both reported under the same statistics event, with 0 on
                // success and the status code otherwise.
                if (ThirdDeviceDeleter.isDeleteResponseOk(statusCode, data, requestId)) {
                    ThirdDeviceDeleter.dispatchResult(requestCallback, true, 0, null);
                    StatsReporter.reportAsync(8002L, 0L);
                    return;
                }
                // A reply that fails the check retries with the count lowered by one; once the
                // count is 0, the caller gets -1 with no data.
                if (retryCount > 0) {
                    ThirdDeviceDeleter.tryDeleteDevice(thirdPartyInfo, applianceCode, retryCount - 1, requestCallback);
                } else {
                    ThirdDeviceDeleter.dispatchResult(requestCallback, false, -1, null);
                }
                StatsReporter.reportAsync(8002L, statusCode);
            }

            @Override
            public void onRequestFailure(int statusCode, Object data) {
                LogUtil4.infoWithFile(true, ThirdDeviceDeleter.getTag(), "tryDeleteDeviceRequest postThirdHttps onRequestFailure statusCode=", statusCode);
                if (retryCount > 0) {
                    ThirdDeviceDeleter.tryDeleteDevice(thirdPartyInfo, applianceCode, retryCount - 1, requestCallback);
                } else {
                    // A transport failure with no retries left forwards the real status code and
                    // data instead of -1.
                    ThirdDeviceDeleter.dispatchResult(requestCallback, false, statusCode, data);
                }
                StatsReporter.reportAsync(8002L, statusCode);
            }
        });
        AccessTokenHelper.clearToken(thirdAccessToken);
    }

    public static boolean isDeleteSuccess(int statusCode, Object data, String requestId) {
        // Anything other than status 200 with a non-empty String body fails, and the JSON must
        // contain a reqId equal to the one sent. For example, a body of {"reqId":"abc"} checked
        // against requestId "abc" gives true, while a body without reqId gives false.
        if (statusCode == 200 && (data instanceof String)) {
            String response = (String) data;
            if (TextUtils.isEmpty(response)) {
                return false;
            }
            JSONObject deserializeResult = JsonUtil3.getInstance().parseJsonObject(response);
            if (deserializeResult != null && deserializeResult.containsKey("reqId")) {
                return TextUtils.equals(FastJsonUtils2.getStringValue(deserializeResult, "reqId"), requestId);
            }
        }
        return false;
    }

    public static String getMideaAppValue() {
        // Returns "" when the feature is off; otherwise the secret depends on whether the
        // commercial cloud host is active.
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            return "";
        }
        if (IotHostManager.getInstance().isCommercialCloud()) {
            return MideaConstants.MIDEA_SECRET;
        }
        return MideaConstants.MIDEA_SIT_SECRET;
    }
}
