/*
 * Calls cloud endpoints for third-party account binding and third-party devices: bind states,
 * binding and unbinding, token refresh, device discovery, device id lookup, verification codes,
 * deletion and supported-device lists. Each request goes through RestfulService2. Its anonymous
 * RequestCallback2 checks for status 200 with a String body, parses JSON where needed and answers
 * the caller, and several flows also report an event code with a status to StatsReporter. The
 * static entrance feeds bind BI reports, and versionQueried, set after a successful information
 * query, decides whether later queries send the stored version. Many entry points return without
 * any callback when the "thirdDevice" feature is off.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.mine.thirdparty.entity.ThirdPartyDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ThirdPartyDeviceApi {
    /**
     * Log tag for every log call in this class, also returned by getTag().
     */
    public static final String TAG = "ai6";
    /**
     * Passed to every bindAccount BI report made here. It starts empty and changes only through
     * setEntrance.
     */
    public static String entrance = "";
    /**
     * Set to true only by a successful queryThirdInformation. Once true, later information queries
     * may add the stored version parameter.
     */
    public static boolean versionQueried;
    /**
     * Returns the value it stored, so a caller can set and test in one expression.
     */
    public static boolean setVersionQueried(boolean queried) {
        versionQueried = queried;
        return queried;
    }
    public static String getEntrance() {
        return entrance;
    }
    public static void setEntrance(String newEntrance) {
        entrance = newEntrance;
    }
    /**
     * Entry point for the refresh-token request callback. All validation happens in
     * handleAccessTokenResponse.
     */
    public static void onRefreshTokenResult(int statusCode, Object response, ThirdPartyAppInfo thirdPartyAppInfo, RequestCallback2 callback) {
        handleAccessTokenResponse(statusCode, response, thirdPartyAppInfo, callback);
    }
    public static void onDeviceListResult(int statusCode, Object response, RequestCallback2 callback, ThirdPartyAppInfo thirdPartyAppInfo) {
        handleDeviceListResponse(statusCode, response, callback, thirdPartyAppInfo);
    }
    public static void onAuthorizeResult(int statusCode, Object response, RequestCallback2 callback, ThirdPartyAppInfo thirdPartyAppInfo) {
        handleAuthorizeResponse(statusCode, response, callback, thirdPartyAppInfo);
    }
    /**
     * Succeeds only when the status is 200, the body is a String, the parsed object's thirdPartyId
     * equals the app's id and the object has thirdPartyAccessToken. For example, status 200 with
     * {"thirdPartyId":"x","thirdPartyAccessToken":"t"} for app id "x" stores "t", calls
     * onRequestSuccess(0, "t") and reports (5059, 0). Any other case calls onRequestFailure(-1,
     * "") and reports 5059 with the raw status, so a 200 with a mismatched id is reported as 200.
     */
    public static void handleAccessTokenResponse(int statusCode, Object response, ThirdPartyAppInfo thirdPartyAppInfo, RequestCallback2 callback) {
        if (!(statusCode == 200 && (response instanceof String))) {
            notifyCallback(callback, false, -1, "");
            StatsReporter.reportAsync(5059L, statusCode);
            return;
        }
        // A null parse result is caught by the null check below and takes the failure path.
        JSONObject object = JsonUtil3.getInstance().parseJsonObject((String) response);
        if (object != null && object.containsKey("thirdPartyId")
                && TextUtils.equals(thirdPartyAppInfo.getThirdPartyId(), object.getString("thirdPartyId"))
                && object.containsKey("thirdPartyAccessToken")) {
            String accessToken = object.getString("thirdPartyAccessToken");
            // The token is persisted for the third party before the caller is told, so the caller
            // can read it back from MineDataBaseApi at once.
            MineDataBaseApi.setThirdAccessToken(thirdPartyAppInfo.getThirdPartyId(), accessToken);
            notifyCallback(callback, true, 0, accessToken);
            StatsReporter.reportAsync(5059L, 0L);
            return;
        }
        notifyCallback(callback, false, -1, "");
        StatsReporter.reportAsync(5059L, statusCode);
    }
    /**
     * Posts the thirdPartyId to the forced or the normal unbind URL. On success the raw status and
     * response are forwarded without a 200 check. On failure with a vehicle retry code, a
     * non-forced attempt is repeated once as forced and that attempt answers the caller. For
     * example, a normal unbind failing with such a code reports (5056, code), then the forced call
     * reports 5057 with its own result. A forced attempt never retries, so there is at most one
     * retry.
     */
    public static void unbindThirdDevice(final ThirdPartyAppInfo thirdPartyAppInfo, final boolean force, final RequestCallback2 callback) {
        RestfulService2.postJsonWithTimeout(
                force ? ServerUrls2.ThirdPartyUrls.getThirdForceUnBindUrl()
                        : ServerUrls2.ThirdPartyUrls.getThirdUnBindUrl(),
                RequestBodyFactory.buildRequestParams(thirdPartyAppInfo.getThirdPartyId()), 10000,
                new RequestCallback2() {
                    @Override // cafebabe.RequestCallback2
                    public void onRequestSuccess(int statusCode, Object response) {
                        // The stored token is cleared before the event and the callback, so
                        // anything reacting to either already finds it empty.
                        MineDataBaseApi.setThirdAccessToken(thirdPartyAppInfo.getThirdPartyId(), "");
                        EventBus4.post(new EventBus4.Event2("refresh_third_bind_state", thirdPartyAppInfo));
                        callbackResult(callback, true, statusCode, response);
                        BiReportEventUtil.reportBindAccount(false, thirdPartyAppInfo.getPlatform(), true,
                                getEntrance());
                        StatsReporter.reportAsync(force ? 5057L : 5056L, 0L);
                    }

                    @Override // cafebabe.RequestCallback2
                    public void onRequestFailure(int statusCode, Object response) {
                        ThirdPartyDeviceApi.getTag();
                        if (NetworkErrorUtil.isVehicleRetryCode(statusCode) && !force) {
                            // The caller's callback is not answered here; the forced request
                            // answers it when it completes.
                            unbindThirdDeviceWithForce(thirdPartyAppInfo, true, callback);
                        } else {
                            callbackResult(callback, false, statusCode, response);
                            BiReportEventUtil.reportBindAccount(false, thirdPartyAppInfo.getPlatform(),
                                    false, getEntrance());
                        }
                        // Reported on both branches, so a retried unbind produces two stats
                        // entries, one for each attempt.
                        StatsReporter.reportAsync(force ? 5057L : 5056L, statusCode);
                    }
                });
    }
    /**
     * Sends a GET to the given URL. A 200 with a String body is parsed by
     * queryThirdBindStatesByJson, which makes its own callback and stats report. Any other result
     * gives a failure callback and a 5058 report with the status. When the feature is off, the
     * callback is never called.
     */
    public static void queryThirdBindState(String url, final RequestCallback2 callback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
        } else {
            RestfulService2.getWithTimeoutMs(url, null, 10000, new RequestCallback2() {
                @Override // cafebabe.RequestCallback2
                public void onRequestSuccess(int statusCode, Object response) {
                    ThirdPartyDeviceApi.getTag();
                    if (statusCode == 200 && (response instanceof String)) {
                        // The 5058 stats entry for this path is reported inside
                        // queryThirdBindStates, not here.
                        queryThirdBindStatesByJson((String) response, callback);
                    } else {
                        LogUtil4.warnWithFile(true, ThirdPartyDeviceApi.getTag(), "queryThirdBindState--onRequestSuccess invalid response");
                        // A non-200 status or a non-String body reaching onRequestSuccess is
                        // treated as a failure with code -1, while the stats entry keeps the real
                        // status.
                        callbackResult(callback, false, -1, "");
                        StatsReporter.reportAsync(5058L, statusCode);
                    }
                }

                @Override // cafebabe.RequestCallback2
                public void onRequestFailure(int statusCode, Object response) {
                    LogUtil4.warnWithFile(true, ThirdPartyDeviceApi.getTag(), "queryThirdBindState--onRequestFailure, statusCode = ", statusCode);
                    callbackResult(callback, false, statusCode, "");
                    StatsReporter.reportAsync(5058L, statusCode);
                }
            });
        }
    }
    /**
     * Checks the feature flag and then starts a non-forced unbind. The forced unbind URL is used
     * only if that first attempt fails with a vehicle retry code.
     */
    public static void forceUnbindThirdDevice(ThirdPartyAppInfo thirdPartyAppInfo, RequestCallback2 callback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        unbindThirdDevice(thirdPartyAppInfo, false, callback);
    }
    /**
     * Looks up the third-party device id for deviceId with a GET on the query URL plus "?devId="
     * and the id. An empty id fails with -1 without any request. When the feature is off, nothing
     * is called back.
     */
    public static void queryThirdDeviceId(String deviceId, final RequestCallback2 callback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.warnWithFile(true, TAG, "current feature not support and return.");
        } else if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "queryThirdDeviceId deviceId is empty");
            notifyCallback(callback, false, -1, "");
        } else {
            // Builds, for example, "<queryUrl>?devId=abc" for the id "abc".
            StringBuilder sb = new StringBuilder(500);
            sb.append(ServerUrls2.ThirdPartyUrls.getThirdDevicesIdQueryUrl());
            sb.append("?");
            sb.append("devId");
            sb.append("=");
            sb.append(deviceId);
            RestfulService2.getWithTimeoutMs(sb.toString(), null, 10000, new RequestCallback2() {
                @Override // cafebabe.RequestCallback2
                public void onRequestSuccess(int statusCode, Object response) {
                    LogUtil4.infoWithFile(true, ThirdPartyDeviceApi.getTag(),
                            "queryThirdDeviceId--onRequestSuccess, statusCode = ", statusCode);
                    if (!(statusCode == 200 && (response instanceof String))) {
                        callbackResult(callback, false, -1, "");
                        StatsReporter.reportAsync(5063L, statusCode);
                        return;
                    }
                    // A body that is not a JSON array, or that has no matching entry, gives ""
                    // here.
                    String thirdDeviceId = resolveThirdDeviceId(
                            JsonUtil2.parseJsonArray((String) response), deviceId);
                    // Success is reported even when no matching entry exists, with "" as the data,
                    // so callers must check for an empty result.
                    callbackResult(callback, true, 0,
                            thirdDeviceId);
                    StatsReporter.reportAsync(5063L, 0L);
                }

                @Override // cafebabe.RequestCallback2
                public void onRequestFailure(int statusCode, Object response) {
                    LogUtil4.infoWithFile(true, ThirdPartyDeviceApi.getTag(),
                            "queryThirdDeviceId--onRequestFailure, statusCode = ", statusCode);
                    callbackResult(callback, false, statusCode, "");
                    StatsReporter.reportAsync(5063L, statusCode);
                }
            });
        }
    }
    public static String resolveThirdDeviceId(JSONArray jsonArray, String deviceId) {
        return findThirdDeviceId(jsonArray, deviceId);
    }
    /**
     * Asks the cloud to discover and bind devices for the app. This needs the stored third-device
     * home id and a non-null app info, and fails with 1002 and no request when either is missing.
     * Both outcomes record the status in ThirdPartyCache, and a success response is judged by
     * handleDeviceListResponse.
     */
    public static void queryThirdDevicesDiscovery(final ThirdPartyAppInfo thirdPartyAppInfo, final RequestCallback2 callback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        String thirdDeviceHomeId = HomeDataBaseApi.getThirdDeviceHomeId();
        boolean isEmpty = TextUtils.isEmpty(thirdDeviceHomeId);
        if (isEmpty || thirdPartyAppInfo == null) {
            notifyCallback(callback, false, 1002, "");
            return;
        }
        // The {homeId} placeholder is filled first, but the URL is replaced below for reportable
        // third parties, which use the URL without a home id.
        String url = ServerUrls2.ThirdPartyUrls.getThirdDevicesDiscoveryAndBindUrl().replace("{homeId}", thirdDeviceHomeId);
        Map<String, Object> requestParams = RequestBodyFactory
                .buildRequestParams(thirdPartyAppInfo.getThirdPartyId());
        String thirdPartyId = thirdPartyAppInfo.getThirdPartyId();
        if (ThirdPartyCache.isReportable(thirdPartyId)) {
            url = ServerUrls2.ThirdPartyUrls.getThirdDevicesDiscoveryAndBindUrlWithoutHomeId();
        }
        RestfulService2.postJsonWithTimeout(url, requestParams, 10000, new RequestCallback2() {
            @Override // cafebabe.RequestCallback2
            public void onRequestSuccess(int statusCode, Object response) {
                ThirdPartyCache.reportStatus("key_vehicle_home_devices_discovery", thirdPartyAppInfo.getThirdPartyId(), statusCode);
                // The 200 and body checks, the BI report and the 5062 stats report for success
                // responses all happen in handleDeviceListResponse.
                onDeviceListResult(statusCode, response, callback, thirdPartyAppInfo);
            }

            @Override // cafebabe.RequestCallback2
            public void onRequestFailure(int statusCode, Object response) {
                ThirdPartyCache.reportStatus("key_vehicle_home_devices_discovery", thirdPartyAppInfo.getThirdPartyId(),
                        statusCode);
                callbackResult(callback, false, statusCode, "");
                // A network failure is reported to BI as a failed sync, with an empty detail
                // string.
                BiReportEventUtil.reportSyncDevice(false, thirdPartyAppInfo.getPlatform(), "");
                StatsReporter.reportAsync(5062L, statusCode);
            }
        });
    }
    public static void queryThirdBindStatesByJson(String json, RequestCallback2 callback) {
        queryThirdBindStates(json, callback);
    }
    /**
     * Returns the thirdPartyDevId of the first JSON object that has devId and thirdPartyDevId and
     * whose devId equals deviceId. A null or empty array, or no match, gives "".
     */
    public static String findThirdDeviceId(JSONArray jsonArray, String deviceId) {
        if (!(jsonArray == null || jsonArray.size() <= 0)) {
            Iterator<Object> it = jsonArray.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!(next instanceof JSONObject)) {
                    continue;
                }
                JSONObject jsonObject = (JSONObject) next;
                // TextUtils.equals tolerates a null deviceId or a missing devId value. An entry
                // with a matching devId but no thirdPartyDevId is skipped, so a later duplicate
                // entry can still supply the result.
                if (jsonObject.containsKey("devId")
                        && TextUtils.equals(deviceId, jsonObject.getString("devId"))
                        && jsonObject.containsKey("thirdPartyDevId")) {
                    return jsonObject.getString("thirdPartyDevId");
                }
            }
        }
        return "";
    }
    public static String getTag() {
        return TAG;
    }
    /**
     * Posts thirdPartyId and verifyCode, and the caller's callback receives the raw network
     * result, with no status check, no parsing and no stats report. A null callback or an empty id
     * or code only logs and sends nothing.
     */
    public static void checkVerifyCode(String thirdPartyId, String verifyCode, RequestCallback2 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "checkVerifyCode: callback is null");
        } else if (TextUtils.isEmpty(thirdPartyId) || TextUtils.isEmpty(verifyCode)) {
            LogUtil4.warnWithFile(true, TAG, "checkVerifyCode: invalid params");
        } else {
            HashMap hashMap = new HashMap(3);
            hashMap.put("thirdPartyId", thirdPartyId);
            hashMap.put("verifyCode", verifyCode);
            RestfulService2.postJsonWithTimeout(ServerUrls2.ThirdPartyUrls.getCheckCodeUrl(), hashMap, 10000,
                    callback);
        }
    }
    /**
     * Maps each thirdPartyId in the JSON array to its access token and returns the map with code
     * 0. For example, [{"thirdPartyId":"a","thirdPartyAccessToken":"t"},{"thirdPartyId":"b"}]
     * gives {a="t", b=""}. Entries that are not objects or that lack thirdPartyId are skipped, and
     * a repeated id keeps the last token. An unparsable body fails with -1 and reports (5058, -1).
     */
    public static void queryThirdBindStates(String json, RequestCallback2 callback) {
        JSONArray jsonArray = JsonUtil2.parseJsonArray(json);
        if (jsonArray == null) {
            notifyCallback(callback, false, -1, "");
            StatsReporter.reportAsync(5058L, -1L);
            return;
        }
        HashMap hashMap = new HashMap(jsonArray.size());
        Iterator<Object> it = jsonArray.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) next;
                if (jsonObject.containsKey("thirdPartyId")) {
                    String thirdPartyId = jsonObject.getString("thirdPartyId");
                    String accessToken = jsonObject.getString("thirdPartyAccessToken");
                    // A missing or empty token is stored as "", so the map values are never null.
                    if (TextUtils.isEmpty(accessToken)) {
                        accessToken = "";
                    }
                    hashMap.put(thirdPartyId, accessToken);
                }
            }
        }
        hashMap.size();
        // An empty array still counts as success and passes an empty map.
        notifyCallback(callback, true, 0, hashMap);
        StatsReporter.reportAsync(5058L, 0L);
    }
    /**
     * Posts thirdPartyId to request a verification code, and the callback receives the raw network
     * result. A null callback or an empty id only logs and sends nothing.
     */
    public static void getVerifyCode(String thirdPartyId, RequestCallback2 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getVerifyCode: callback is null");
        } else if (TextUtils.isEmpty(thirdPartyId)) {
            LogUtil4.warnWithFile(true, TAG, "getVerifyCode: invalid params");
        } else {
            HashMap hashMap = new HashMap(3);
            hashMap.put("thirdPartyId", thirdPartyId);
            RestfulService2.postJsonWithTimeout(ServerUrls2.ThirdPartyUrls.getVerifyCodeUrl(), hashMap, 10000,
                    callback);
        }
    }
    /**
     * Binds the account with the third-party authorization code. The app info, accessToken and
     * thirdAuthorizationCode must all be present, or the call fails with -1 before any request.
     * accessToken is only checked and is not sent in the body. A success response is judged by
     * handleAuthorizeResponse, and a failure forwards its status, reports a failed bind to BI and
     * reports 5055.
     */
    public static void bindThirdDevice(final ThirdPartyAppInfo thirdPartyAppInfo, String accessToken, String authorizationCode,
            String thirdAuthorizationCode, final RequestCallback2 callback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        boolean valid = true;
        if (thirdPartyAppInfo == null || TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(thirdAuthorizationCode)) {
            valid = false;
        }
        if (!valid) {
            LogUtil4.infoWithFile(true, TAG, "no thirdPartyInfo, accessToken, Auth code, please get them first...");
            notifyCallback(callback, false, -1, "");
            return;
        }
        HashMap hashMap = new HashMap(3);
        hashMap.put("thirdPartyId", thirdPartyAppInfo.getThirdPartyId());
        hashMap.put("thirdAuthorizationCode", thirdAuthorizationCode);
        // authorizationCode is optional and is added only when it is non-empty.
        if (!TextUtils.isEmpty(authorizationCode)) {
            hashMap.put("authorizationCode", authorizationCode);
        }
        RestfulService2.postJsonWithTimeout(ServerUrls2.ThirdPartyUrls.getThirdBindUrl(), hashMap, 10000,
                new RequestCallback2() {
                    @Override // cafebabe.RequestCallback2
                    public void onRequestSuccess(int statusCode, Object response) {
                        LogUtil4.infoWithFile(true, ThirdPartyDeviceApi.getTag(), "result : ", statusCode);
                        onAuthorizeResult(statusCode, response, callback, thirdPartyAppInfo);
                    }

                    @Override // cafebabe.RequestCallback2
                    public void onRequestFailure(int statusCode, Object response) {
                        LogUtil4.infoWithFile(true, ThirdPartyDeviceApi.getTag(), "fail : ", statusCode);
                        callbackResult(callback, false, statusCode, "");
                        BiReportEventUtil.reportBindAccount(true,
                                thirdPartyAppInfo.getPlatform(), false,
                                getEntrance());
                        StatsReporter.reportAsync(5055L, statusCode);
                    }
                });
    }
    /**
     * Loads the vehicle feed config with an authorized GET from the cloud root path. A null
     * callback means no request is made. Results are a non-200 status passed through as the code,
     * -1 for a non-String body, -1 when parsing gives null, or 0 with the parsed EnableHolder. A
     * network failure always gives -1, whatever its status.
     */
    public static void loadFeedConfig(final BaseCallback<EnableHolder> baseCallback) {
        if (baseCallback != null) {
            RestfulService2.getAuthorized(
                    IotHostManager.getInstance().getCloudUrlRootPath()
                            + "operation/vehicle/feed/config.json",
                    null, new RequestCallback2() {
                        @Override // cafebabe.RequestCallback2
                        public void onRequestSuccess(int statusCode, Object response) {
                            LogUtil4.warnWithFile(true, ThirdPartyDeviceApi.getTag(),
                                    "loadConfig request success statusCode:", statusCode);
                            if (statusCode != 200) {
                                baseCallback.onResult(statusCode, "loadConfig failed", null);
                            } else if (!(response instanceof String)) {
                                baseCallback.onResult(-1, "loadConfig invalid data", null);
                            } else {
                                EnableHolder enableHolder = JsonUtil.parseObject(
                                        (String) response, EnableHolder.class);
                                if (enableHolder == null) {
                                    baseCallback.onResult(-1, "loadConfig invalid data obj", null);
                                } else {
                                    baseCallback.onResult(0, "loadConfig success", enableHolder);
                                }
                            }
                        }

                        @Override // cafebabe.RequestCallback2
                        public void onRequestFailure(int statusCode, Object response) {
                            LogUtil4.warnWithFile(true, ThirdPartyDeviceApi.getTag(),
                                    "loadConfig request failure");
                            baseCallback.onResult(-1, "loadConfig failed", null);
                        }
                    });
        }
    }

    /**
     * Refreshes the stored access token for the app. When the feature is off, nothing is called
     * back. A null app info fails with -1 directly, and only when a callback exists. A success
     * response is checked, stored and answered by handleAccessTokenResponse, and a network failure
     * reports 5059 with its status.
     */
    public static void refreshThirdAccessToken(final ThirdPartyAppInfo thirdPartyAppInfo,
                                                final RequestCallback2 callback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
        } else if (thirdPartyAppInfo == null) {
            if (callback != null) {
                callback.onRequestFailure(-1, "");
            }
        } else {
            RestfulService2.postJsonWithTimeout(ServerUrls2.ThirdPartyUrls.getThirdRefreshAccessToken(),
                    RequestBodyFactory.buildRequestParams(thirdPartyAppInfo.getThirdPartyId()), 10000,
                    new RequestCallback2() {
                        @Override // cafebabe.RequestCallback2
                        public void onRequestSuccess(int statusCode, Object response) {
                            ThirdPartyDeviceApi.onRefreshTokenResult(statusCode, response, thirdPartyAppInfo, callback);
                        }

                        @Override // cafebabe.RequestCallback2
                        public void onRequestFailure(int statusCode, Object response) {
                            LogUtil4.infoWithFile(true, ThirdPartyDeviceApi.getTag(),
                                    "queryThirdBindState--onRequestFailure, statusCode = ", statusCode);
                            callbackResult(callback, false, statusCode, "");
                            StatsReporter.reportAsync(5059L, statusCode);
                        }
                    });
        }
    }
    /**
     * Fetches third-party information. It is skipped, with no callback, when the feature is off or
     * restricted mode is on. The query sends "version=<stored version>&" only when versionQueried
     * is true, the stored version is non-empty and the stored language equals the language
     * argument. For example, this gives "...?version=3&language=zh_CN". The language argument is
     * only compared, and the language sent comes from the device locale.
     */
    public static void queryThirdInformation(final String language, final RequestCallback2 callback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice") || CustCommUtil.isRestrictedMode()) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        StringBuilder sb = new StringBuilder(500);
        sb.append(ServerUrls2.ThirdPartyUrls.getThirdInformationQueryUrl());
        sb.append("?");
        // Both values are read from MineDataBaseApi here but not written by this method.
        String thirdPartyVersion = MineDataBaseApi.getThirdPartyVersion();
        String thirdPartyLanguage = MineDataBaseApi.getThirdPartyLanguage();
        if (versionQueried && !TextUtils.isEmpty(thirdPartyVersion) && TextUtils.equals(
                thirdPartyLanguage, language)) {
            sb.append("version");
            sb.append("=");
            sb.append(thirdPartyVersion);
            sb.append("&");
        }
        boolean simplifiedChinese = LanguageUtil.isChinaZH();
        String languageParam = "zh_CN";
        // Any of the three Chinese-locale checks keeps "zh_CN", and every other locale sends
        // "en_UK".
        if (!simplifiedChinese && !LanguageUtil.isTwOrHkOrMo() && !LanguageUtil.isZHAndCNHkLanguage()) {
            languageParam = "en_UK";
        }
        sb.append("language");
        sb.append("=");
        sb.append(languageParam);
        RestfulService2.getWithTimeoutMs(sb.toString(), null, 10000,
                new RequestCallback2() {
                    @Override // cafebabe.RequestCallback2
                    public void onRequestSuccess(int statusCode, Object response) {
                        if (statusCode == 200 && (response instanceof String)) {
                            // Only a 200 with a String body sets the flag, so the version
                            // parameter cannot be sent before one query has succeeded in this
                            // process.
                            setVersionQueried(true);
                            callbackResult(callback, true, 0, response);
                            StatsReporter.reportAsync(5064L, 0L);
                            return;
                        }
                        callbackResult(callback, false, -1, "");
                        StatsReporter.reportAsync(5064L, statusCode);
                    }

                    @Override // cafebabe.RequestCallback2
                    public void onRequestFailure(int statusCode, Object response) {
                        ThirdPartyDeviceApi.getTag();
                        callbackResult(callback, false, statusCode, "");
                        StatsReporter.reportAsync(5064L, statusCode);
                    }
                });
    }
    /**
     * Used by the unbind retry path to issue the forced attempt, and also open to outside callers.
     */
    public static void unbindThirdDeviceWithForce(ThirdPartyAppInfo thirdPartyAppInfo, boolean force, RequestCallback2 callback) {
        unbindThirdDevice(thirdPartyAppInfo, force, callback);
    }

    /**
     * Deletes one third-party device. A null callback or an empty id returns before any request,
     * and for empty ids the callback is not answered either. Success is reported as code 0 with
     * the raw body only for a 200 with a String body. Any other response, or a network failure,
     * calls onRequestFailure with the status and null data. No stats are reported.
     */
    public static void deleteThirdDevice(String thirdPartyId, String thirdPartyDevId, final RequestCallback2 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "deleteThirdDevice: callback is null");
            return;
        }
        if (TextUtils.isEmpty(thirdPartyId) || TextUtils.isEmpty(thirdPartyDevId)) {
            LogUtil4.warnWithFile(true, TAG, "deleteThirdDevice: invalid params");
        } else {
            HashMap hashMap = new HashMap(2);
            hashMap.put("thirdPartyId", thirdPartyId);
            hashMap.put("thirdPartyDevId", thirdPartyDevId);
            RestfulService2.postJsonAuthCatch(ServerUrls2.ThirdPartyUrls.getDeleteThirdDeviceUrl(),
                    hashMap, 10000, new RequestCallback2() {
                        @Override // cafebabe.RequestCallback2
                        public void onRequestSuccess(int statusCode, Object response) {
                            LogUtil4.infoWithFile(true, ThirdPartyDeviceApi.getTag(),
                                    "deleteThirdDevice--onRequestSuccess, statusCode = ", statusCode);
                            if (!(statusCode == 200 && (response instanceof String))) {
                                callback.onRequestFailure(statusCode, null);
                            } else {
                                callback.onRequestSuccess(0, response);
                            }
                        }

                        @Override // cafebabe.RequestCallback2
                        public void onRequestFailure(int statusCode, Object response) {
                            LogUtil4.infoWithFile(true, ThirdPartyDeviceApi.getTag(),
                                    "deleteThirdDevice--onRequestFailure, statusCode = ", statusCode);
                            callback.onRequestFailure(statusCode, null);
                        }
                    });
        }
    }

    /**
     * Reads the bind states from the bind-query URL. A null callback means no request, even when
     * the feature is on.
     */
    public static void queryThirdBindUrl(RequestCallback2 callback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
        } else if (callback != null) {
            queryThirdBindState(ServerUrls2.ThirdPartyUrls.getThirdQueryBindUrl(), callback);
        }
    }
    /**
     * The list must not be null, because its size is read first. Null entries are skipped
     * silently, and entries without device info are logged and skipped. The result keeps the list
     * order and may hold null serial numbers if getSn returns them.
     */
    public static List<String> extractSerialNumbers(List<ThirdPartyDevice> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (ThirdPartyDevice thirdPartyDevice : list) {
            if (thirdPartyDevice != null) {
                DeviceInfoEntity devInfo = thirdPartyDevice.getDevInfo();
                if (devInfo == null) {
                    LogUtil4.warnWithFile(true, TAG, "devInfo is null");
                } else {
                    arrayList.add(devInfo.getSn());
                }
            }
        }
        return arrayList;
    }
    /**
     * Parses a non-empty 200 String body into devices. A null or empty list fails with 1001 but is
     * reported to BI as a successful sync, and a non-empty list succeeds with 1000 and the list,
     * with its serial numbers sent to BI. Both parsed cases report (5062, 0). Anything else fails
     * with 1002 and reports 5062 with the status. thirdPartyAppInfo must be non-null.
     */
    public static void handleDeviceListResponse(int statusCode, Object response, RequestCallback2 callback, ThirdPartyAppInfo thirdPartyAppInfo) {
        if (statusCode == 200 && (response instanceof String) && !TextUtils.isEmpty((String) response)) {
            List<ThirdPartyDevice> deviceList = JsonUtil2.parseList((String) response, ThirdPartyDevice.class);
            if (deviceList == null || deviceList.size() == 0) {
                notifyCallback(callback, false, 1001, "");
                BiReportEventUtil.reportSyncDevice(true, thirdPartyAppInfo.getPlatform(), "");
            } else {
                notifyCallback(callback, true, 1000, deviceList);
                BiReportEventUtil.reportSyncDeviceList(true, thirdPartyAppInfo.getPlatform(), extractSerialNumbers(deviceList));
            }
            StatsReporter.reportAsync(5062L, 0L);
            return;
        }
        notifyCallback(callback, false, 1002, "");
        BiReportEventUtil.reportSyncDevice(false, thirdPartyAppInfo.getPlatform(), "");
        StatsReporter.reportAsync(5062L, statusCode);
    }
    /**
     * Succeeds with code 0 and the token when a 200 String body parses to an object holding
     * thirdPartyAccessToken, and reports the bind as successful to BI and (5055, 0) to stats.
     * Every other case fails with -1 and reports 5055 with the status. The token goes only to the
     * caller and is not stored here, unlike in handleAccessTokenResponse.
     */
    public static void handleAuthorizeResponse(int statusCode, Object response, RequestCallback2 callback, ThirdPartyAppInfo thirdPartyAppInfo) {
        if (statusCode == 200 && (response instanceof String)) {
            JSONObject object = JsonUtil3.getInstance().parseJsonObject((String) response);
            if (object != null && object.containsKey("thirdPartyAccessToken")) {
                notifyCallback(callback, true, 0, object.getString("thirdPartyAccessToken"));
                BiReportEventUtil.reportBindAccount(true, thirdPartyAppInfo.getPlatform(), true, entrance);
                StatsReporter.reportAsync(5055L, 0L);
                return;
            }
        }
        notifyCallback(callback, false, -1, "");
        BiReportEventUtil.reportBindAccount(true, thirdPartyAppInfo.getPlatform(), false, entrance);
        StatsReporter.reportAsync(5055L, statusCode);
    }
    /**
     * Central dispatch for results. A null callback is ignored, and the success flag alone picks
     * onRequestSuccess or onRequestFailure, so codes such as 1001 or -1 reach whichever method the
     * caller chose.
     */
    public static void notifyCallback(RequestCallback2 callback, boolean success, int code, Object data) {
        if (callback != null) {
            if (success) {
                callback.onRequestSuccess(code, data);
            } else {
                callback.onRequestFailure(code, data);
            }
        }
    }
    public static void callbackResult(RequestCallback2 callback, boolean success, int code, Object data) {
        notifyCallback(callback, success, code, data);
    }
    /**
     * Requests the supported device categories for a third party. The version is sent only when it
     * is non-null, while thirdPartyId is always put, even when null. The callback receives 0 with
     * the raw String body for a 200, or -1 with null data otherwise. A null callback returns
     * before any request.
     */
    public static void querySupportThirdDevicesCategory(String version, String thirdPartyId, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "querySupportThirdDevicesCategory callback is null !");
            return;
        }
        Map<String, Object> params = CommonUtils2.newHashMap();
        if (version != null) {
            params.put("version", version);
        }
        params.put("thirdPartyId", thirdPartyId);
        RestfulService2.postJsonAuthCatch(ServerUrls2.ThirdPartyUrls.getSupportThirdDevicesCategory(),
                params, 10000, new RequestCallback2() {
                    @Override // cafebabe.RequestCallback2
                    public void onRequestSuccess(int statusCode, Object response) {
                        LogUtil4.infoWithFile(true, ThirdPartyDeviceApi.getTag(),
                                "querySupportThirdDevicesCategory--onRequestSuccess, statusCode = ", statusCode);
                        if (statusCode == 200 && (response instanceof String)) {
                            callback.onResult(0, "", response);
                        } else {
                            callback.onResult(-1, "", null);
                        }
                    }

                    @Override // cafebabe.RequestCallback2
                    public void onRequestFailure(int statusCode, Object response) {
                        LogUtil4.infoWithFile(true, ThirdPartyDeviceApi.getTag(),
                                "querySupportThirdDevicesCategory--onRequestFailure, statusCode = ", statusCode);
                        callback.onResult(-1, "", null);
                    }
                });
    }
    /**
     * Same request as querySupportThirdDevicesDetail, but with no version parameter.
     */
    public static void querySupportThirdDevices(String thirdPartyId, String category, ResultCallback14 callback) {
        querySupportThirdDevicesDetail(null, thirdPartyId, category, callback);
    }
    /**
     * Requests supported-device details. version and category are optional and are added only when
     * non-null, while thirdPartyId is always sent. Results are mapped to 0 with the raw body or -1
     * with null, as in the category query.
     */
    public static void querySupportThirdDevicesDetail(String version, String thirdPartyId, String category, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "querySupportThirdDevicesDetail callback is null !");
            return;
        }
        Map<String, Object> params = CommonUtils2.newHashMap();
        if (version != null) {
            params.put("version", version);
        }
        params.put("thirdPartyId", thirdPartyId);
        if (category != null) {
            params.put("category", category);
        }
        RestfulService2.postJsonAuthCatch(ServerUrls2.ThirdPartyUrls.getSupportThirdDevicesDetail(),
                params, 10000, new RequestCallback2() {
                    @Override // cafebabe.RequestCallback2
                    public void onRequestSuccess(int statusCode, Object response) {
                        LogUtil4.infoWithFile(true, ThirdPartyDeviceApi.getTag(),
                                "querySupportThirdDevicesDetail--onRequestSuccess, statusCode = ", statusCode);
                        if (statusCode == 200 && (response instanceof String)) {
                            callback.onResult(0, "", response);
                        } else {
                            callback.onResult(-1, "", null);
                        }
                    }

                    @Override // cafebabe.RequestCallback2
                    public void onRequestFailure(int statusCode, Object response) {
                        LogUtil4.infoWithFile(true, ThirdPartyDeviceApi.getTag(),
                                "querySupportThirdDevicesDetail--onRequestFailure, statusCode = ", statusCode);
                        callback.onResult(-1, "", null);
                    }
                });
    }

}
