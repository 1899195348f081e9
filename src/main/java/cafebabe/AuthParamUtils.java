/*
 * Gets auth sessions and register codes from the speaker cloud and reports each outcome to a
 * ResultCallback14, with code 0 and the payload or -1 and null. requestSession first checks the
 * device. Full-house music host devices go through the IoT path: a device authorization code, then
 * getIotReAuthSession, whose response SessionCallback sends to handleIotSessionResponse. Other
 * devices get an HMS sign-in auth code, then getReAuthSession, whose response goes to
 * handleSessionResponse. A successful response body is stored with DataBaseApi.setSession, and
 * buildReAuthMap and buildIotReAuthMap later read that stored JSON back into request maps.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;

import java.util.HashMap;

import okhttp3.Headers;

public class AuthParamUtils {
    public static final String TAG = "vtb";

    /**
     * Gives the anonymous sign-in callback in requestAuthCode the same log tag.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Only 200 or 201 with a parseable body that has a non-empty string accessToken counts as
     * success. Any other status reports -1 with an empty message. A bad or empty body reports -1
     * with "Error".
     */
    public static void handleSessionResponse(int responseCode, String responseBody, ResultCallback14 resultCallback14) {
        LogUtil4.infoWithFile(true, TAG, "doGetSessionResponses result=", responseCode);
        // With no callback the response is logged and dropped.
        if (resultCallback14 == null) {
            LogUtil4.errorWithFile(true, TAG, "doGetSessionResponses callback is null");
            return;
        }
        if (responseCode == 200 || responseCode == 201) {
            if (TextUtils.isEmpty(responseBody)) {
                resultCallback14.onResult(-1, "Error", null);
                return;
            }
            JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(responseBody);
            if (parseJsonObject != null && !TextUtils.isEmpty(CastUtils.cast(parseJsonObject.get("accessToken"), String.class))) {
                SecurityUtils2.maskValue(responseBody);
                // The whole raw body is stored. buildReAuthMap later reads accessToken, serverUrl,
                // urlType and registerCode from it.
                DataBaseApi.setSession(responseBody);
                resultCallback14.onResult(0, "OK", responseBody);
                return;
            }
            resultCallback14.onResult(-1, "Error", null);
            return;
        }
        resultCallback14.onResult(-1, "", null);
    }

    /**
     * Reports -1 at once when sessionId, devId or deviceType is empty. deviceVersion is passed on
     * without a check.
     */
    public static void requestRegisterCode(String sessionId, String devId, String deviceType, String deviceVersion, final ResultCallback14 resultCallback14) {
        if (resultCallback14 == null) {
            LogUtil4.errorWithFile(true, TAG, "getRegisterCode callback is null");
        } else if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(devId) || TextUtils.isEmpty(deviceType)) {
            resultCallback14.onResult(-1, "", null);
        } else {
            SpeakerCloudHttp.getRegisterCode(sessionId, devId, deviceType, deviceVersion, new HttpResponseCallback2() {
                @Override
                public void response(int statusCode, Headers headers, String bodyEntity) {
                    // Only 200 or 201 bodies are parsed; any other status reports -1 without
                    // reading the body.
                    if (statusCode == 200 || statusCode == 201) {
                        onRegisterCodeResponse(bodyEntity, resultCallback14);
                    } else {
                        resultCallback14.onResult(-1, "", null);
                    }
                }
            });
        }
    }

    /**
     * Signs in through HMS on the current foreground activity and passes the resulting auth code
     * to baseCallback, then signs the manager out.
     */
    public static void requestAuthCode(BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "getAuthCode params is null");
            return;
        }
        final HmsSignInManager hmsSignInManager = new HmsSignInManager("YOUR_HMS_APP_ID", null);
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        // With no foreground activity the sign-in cannot start, so -1 is reported with an empty
        // code.
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "getAuthCode currentActivity is null");
            baseCallback.onResult(-1, "getAuthCode activiyt fail", "");
            return;
        }
        hmsSignInManager.init(activity);
        hmsSignInManager.signIn(activity, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errorCode, Object extra) {
                // A success whose extra is not a non-empty String reports nothing to baseCallback
                // and skips signOut.
                if (extra instanceof String) {
                    String authCode = (String) extra;
                    if (!TextUtils.isEmpty(authCode)) {
                        LogUtil4.infoWithFile(true, AuthParamUtils.getTag(), "getHmsCode success");
                        baseCallback.onResult(errorCode, "getHmsCode success", authCode);
                        // signOut runs only after the result has been reported, here and in the
                        // failure path.
                        hmsSignInManager.signOut();
                    }
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object extra) {
                LogUtil4.warnWithFile(true, AuthParamUtils.getTag(), "getHmsCode fail");
                baseCallback.onResult(errorCode, "getHmsCode fail", "");
                hmsSignInManager.signOut();
            }
        });
    }

    /**
     * A non-zero error code is logged and reported as -1 with a null payload; on success the
     * supplied auth code is not passed to the IoT re-auth request.
     */
    public static void onIotAuthCodeResult(String deviceId, ResultCallback14 resultCallback14, int errorCode, String msg, String authCode) {
        if (errorCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "getReAuthSession errCode = ", errorCode);
            if (resultCallback14 != null) {
                resultCallback14.onResult(-1, "", null);
            }
        } else {
            // SessionCallback sends this response on to handleIotSessionResponse.
            SpeakerCloudHttp.getIotReAuthSession(deviceId, new SessionCallback(resultCallback14));
        }
    }

    /**
     * Gets a device authorization code first. onIotAuthCodeResult then decides whether the IoT
     * session request is made.
     */
    public static void requestIotReAuth(final String deviceId, final ResultCallback14 resultCallback14) {
        DeviceAuthorizationManager.getAuthCode((errorCode, msg, authCode) -> onIotAuthCodeResult(deviceId, resultCallback14, errorCode, msg, authCode));
    }

    /**
     * Adapter for the HTTP lambda: it drops the headers and reorders the arguments for
     * handleSessionResponse.
     */
    public static void onSessionResponse(ResultCallback14 resultCallback14, int statusCode, Headers headers, String body) {
        handleSessionResponse(statusCode, body, resultCallback14);
    }

    /**
     * str is passed unchanged to getReAuthSession. A null or empty device id reports -1 before any
     * sign-in.
     */
    public static void requestSession(final AiLifeDeviceEntity aiLifeDeviceEntity, final String str, final ResultCallback14 resultCallback14) {
        if (resultCallback14 == null) {
            LogUtil4.errorWithFile(true, TAG, "getSession callback is null");
        } else if (aiLifeDeviceEntity == null || TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
            LogUtil4.warnWithFile(true, TAG, " getSession() TextUtils.isEmpty()");
            resultCallback14.onResult(-1, "", null);
        } else {
            String deviceId = aiLifeDeviceEntity.getDeviceId();
            // Full-house music host devices take the IoT path and never start an HMS sign-in.
            if (ProductUtils.isFullHouseMusicHostDeviceByDeviceId(deviceId)) {
                requestIotReAuth(deviceId, resultCallback14);
                return;
            }
            requestAuthCode((errorCode, msg, authCode) -> onAuthCodeResult(aiLifeDeviceEntity, str, resultCallback14, errorCode, msg, authCode));
        }
    }

    public static void onRegisterCodeResponse(String responseBody, ResultCallback14 resultCallback14) {
        processRegisterCode(responseBody, resultCallback14);
    }

    /**
     * Stores and reports a non-empty string registerCode. An empty body, unparseable JSON, or a
     * missing or non-string code reports -1 with "Error". resultCallback14 is used without a null
     * check; requestRegisterCode checks it before the request.
     */
    public static void processRegisterCode(String responseBody, ResultCallback14 resultCallback14) {
        if (!TextUtils.isEmpty(responseBody) && FastJsonUtils2.parseJsonObject(responseBody) != null) {
            String registerCode = extractRegisterCode(responseBody);
            if (TextUtils.isEmpty(registerCode)) {
                resultCallback14.onResult(-1, "Error", null);
                return;
            }
            DataBaseApi.setRegisterCode(registerCode);
            resultCallback14.onResult(0, "ok", registerCode);
            return;
        }
        resultCallback14.onResult(-1, "Error", null);
    }

    @Nullable
    public static String extractRegisterCode(String responseBody) {
        JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(responseBody);
        Object registerCode = parseJsonObject.get("registerCode");
        if (registerCode instanceof String) {
            return (String) parseJsonObject.get("registerCode");
        }
        return "";
    }

    /**
     * Reads the session JSON saved by handleSessionResponse.
     */
    public static HashMap<String, Object> getReAuthSessionMap() {
        return buildReAuthMap(DataBaseApi.getSession());
    }

    /**
     * accessToken goes under the key "session", next to serverUrl, urlType and registerCode; all
     * four keys are always put. The parsed object is dereferenced without a null check, so
     * sessionJson must parse.
     */
    public static HashMap<String, Object> buildReAuthMap(String sessionJson) {
        JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(sessionJson);
        AccessTokenHelper.validate(sessionJson);
        String accessToken = CastUtils.cast(parseJsonObject.get("accessToken"), String.class);
        String serverUrl = CastUtils.cast(parseJsonObject.get("serverUrl"), String.class);
        Integer urlType = CastUtils.cast(parseJsonObject.get("urlType"), Integer.class);
        String registerCode = CastUtils.cast(parseJsonObject.get("registerCode"), String.class);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("session", accessToken);
        hashMap.put("serverUrl", serverUrl);
        hashMap.put("urlType", urlType);
        hashMap.put("registerCode", registerCode);
        // Only masked forms of the token and the register code are logged.
        LogUtil4.infoWithFile(true, TAG, "ReAuth session:", SecurityUtils2.maskText(accessToken), " code:", SecurityUtils2.maskText(registerCode));
        return hashMap;
    }

    public static HashMap<String, Object> getIotReAuthSessionMap() {
        return buildIotReAuthMap(DataBaseApi.getSession());
    }

    /**
     * Unparseable session JSON yields an empty map rather than an exception.
     */
    public static HashMap<String, Object> buildIotReAuthMap(String sessionJson) {
        HashMap<String, Object> hashMap = new HashMap<>();
        JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(sessionJson);
        AccessTokenHelper.validate(sessionJson);
        if (parseJsonObject != null) {
            String devId = CastUtils.cast(parseJsonObject.get("devId"), String.class);
            String serverUrl = CastUtils.cast(parseJsonObject.get("serverUrl"), String.class);
            String registerCode = CastUtils.cast(parseJsonObject.get("registerCode"), String.class);
            String openUid = CastUtils.cast(parseJsonObject.get("openUid"), String.class);
            // uid comes from the internal storage key "last_id", not from the session JSON.
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            hashMap.put("serverUrl", serverUrl);
            hashMap.put("uid", internalStorage);
            hashMap.put("openUid", openUid);
            hashMap.put("registerCode", registerCode);
            // For the IoT map, devId rather than an access token goes under "session".
            hashMap.put("session", devId);
            LogUtil4.infoWithFile(true, TAG, "getIotReAuthSessionMap devId = ", SecurityUtils2.maskText(devId), " serverUrl = ", SecurityUtils2.maskText(serverUrl), " registerCode = ", SecurityUtils2.maskText(registerCode), " openUid = ", SecurityUtils2.maskText(openUid), " userId = ", SecurityUtils2.maskText(internalStorage));
        }
        return hashMap;
    }

    public static void onIotSessionResponse(int responseCode, String responseBody, ResultCallback14 resultCallback14) {
        handleIotSessionResponse(responseCode, responseBody, resultCallback14);
    }

    /**
     * Any non-zero auth-code result is reported as -1 with a null payload.
     */
    public static void onAuthCodeResult(AiLifeDeviceEntity aiLifeDeviceEntity, String str, ResultCallback14 resultCallback14, int errorCode, String msg, String authCode) {
        if (errorCode != 0) {
            if (resultCallback14 != null) {
                resultCallback14.onResult(-1, "", null);
            }
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "getReAuthSession authCode=", SecurityUtils2.maskText(authCode));
        // The response goes through onSessionResponse into handleSessionResponse, which stores the
        // session on success.
        SpeakerCloudHttp.getReAuthSession(aiLifeDeviceEntity, str, authCode, (statusCode, headers, body) -> onSessionResponse(resultCallback14, statusCode, headers, body));
    }

    /**
     * Uses the same status and empty-body checks as handleSessionResponse, but success needs a
     * non-empty string registerCode instead of accessToken. The raw body is then stored as the
     * session. Unlike handleSessionResponse, a null callback is checked before anything is logged.
     */
    public static void handleIotSessionResponse(int responseCode, String responseBody, ResultCallback14 resultCallback14) {
        if (resultCallback14 == null) {
            LogUtil4.warnWithFile(true, TAG, "doGetIotSessionResponse callback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "doGetIotSessionResponse errCode = ", responseCode);
        if (responseCode != 200 && responseCode != 201) {
            resultCallback14.onResult(-1, "", null);
        } else if (TextUtils.isEmpty(responseBody)) {
            resultCallback14.onResult(-1, "Error", null);
        } else {
            JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(responseBody);
            if (parseJsonObject == null) {
                resultCallback14.onResult(-1, "Error", null);
                return;
            }
            String registerCode = CastUtils.cast(parseJsonObject.get("registerCode"), String.class);
            LogUtil4.infoWithFile(true, TAG, "registerCode = ", SecurityUtils2.maskValue(registerCode));
            if (!TextUtils.isEmpty(registerCode)) {
                DataBaseApi.setSession(responseBody);
                resultCallback14.onResult(0, "OK", responseBody);
                return;
            }
            resultCallback14.onResult(-1, "Error", null);
        }
    }
}
