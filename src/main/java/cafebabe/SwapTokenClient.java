/*
 * Exchanges a stored swap token for a new one through a push proxy service and reports results
 * through ResultCallback14. getSwapToken answers from the database cache when it can. Otherwise it
 * queues the listener and, if no exchange is running, sets isSwapping and asks GrsUrlManager for
 * the service URL. onPushUriResult then posts a JSON request built from device, app, segmentation
 * and platform info, and handleSwapResponse stores the parsed token. Each ending drains
 * pendingCallbacks and clears isSwapping together under one lock, so a later call starts a fresh
 * exchange.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.android.SystemUtils;
import com.huawei.hms.utils.HMSPackageManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class SwapTokenClient {
    public static final String TAG = "yic";

    /**
     * True from the moment an exchange starts until takePendingCallbacks drains the queue; it is
     * checked and set under the pendingCallbacks lock.
     */
    public static AtomicBoolean isSwapping = new AtomicBoolean(false);

    /**
     * A copy-on-write list, yet callers still synchronize on it so that queueing and draining stay
     * atomic with the isSwapping flag.
     */
    public static List<ResultCallback14> pendingCallbacks = new CopyOnWriteArrayList<>();

    public static JSONObject buildAppInfo(Context context, String swapToken) {
        JSONObject jsonAppInfo = new JSONObject();
        jsonAppInfo.put("project_id", "");
        jsonAppInfo.put("app_id", CustCommUtil.getAppId());
        jsonAppInfo.put("pkg_name", AppContextHolder.getPackageName());
        jsonAppInfo.put("delegate_token", swapToken);
        jsonAppInfo.put("aaid", HmsInstanceId.getInstance(context).getId());
        jsonAppInfo.put("subject_id", "");

        HmsLoginInfoTable loginInfo = DataBaseApi.getHmsLoginInfo();
        if (loginInfo != null) {
            // user_id is left out of the app entry entirely when no HMS login row is stored.
            jsonAppInfo.put("user_id", loginInfo.getUid());
        }

        jsonAppInfo.put("is_fast_app", false);
        return jsonAppInfo;
    }

    public static JSONArray buildAppsArray(Context context, String swapToken) {
        JSONArray appsArray = new JSONArray();
        JSONObject appInfo = buildAppInfo(context, swapToken);
        appsArray.add(appInfo);
        return appsArray;
    }

    public static JSONObject buildSegmentationInfo(Context context) {
        JSONObject segmentInfo = new JSONObject();
        segmentInfo.put("hms_version", String.valueOf(HMSPackageManager.getInstance(context).getHmsVersionCode()));
        segmentInfo.put("lang", Locale.getDefault().getLanguage());
        segmentInfo.put("region", SystemUtils.getLocalCountry());
        segmentInfo.put("phone_type", SystemUtils.getSystemProperties("ro.logsystem.usertype", ""));
        segmentInfo.put("agent_version", "");
        return segmentInfo;
    }

    public static JSONObject buildSwapTokenRequest(Context context, String swapToken) {
        JSONObject deviceInfo = new JSONObject();
        // The device id is the same HmsInstanceId value that each app entry sends as aaid.
        deviceInfo.put("device_id", HmsInstanceId.getInstance(context).getId());
        deviceInfo.put("device_id_type", 6);
        deviceInfo.put("country_code", "CN");
        deviceInfo.put("channel_mode", 2);

        JSONObject proxyInfo = new JSONObject();
        proxyInfo.put("name", Build.MANUFACTURER.toLowerCase(Locale.ENGLISH));
        JSONObject tokenContext = new JSONObject();
        tokenContext.put("device_info", deviceInfo);
        tokenContext.put("proxy", proxyInfo);
        // The request has token_context {device_info, proxy {name, apps}}, plus token_segmentation
        // and token_platform. Adding apps after proxyInfo has joined tokenContext still works
        // because fastjson stores the object by reference.
        proxyInfo.put("apps", buildAppsArray(context, swapToken));

        JSONObject requestBody = new JSONObject();
        requestBody.put("token_context", tokenContext);
        requestBody.put("token_segmentation", buildSegmentationInfo(context));
        requestBody.put("token_platform", buildPlatformInfo());
        return requestBody;
    }

    public static void requestSwapToken(Context context, String swapToken, ResultCallback14 listener,
        String url) {
        // 获取url失败
        if (TextUtils.isEmpty(url)) {
            // Every waiting callback, this listener included, is told and removed.
            for (ResultCallback14 callback : takePendingCallbacks()) {
                if (callback == null) {
                    continue;
                }
                callback.onResult(-1, "get url fail", "");
            }
            return;
        }
        JSONObject requestParams = buildSwapTokenRequest(context, swapToken);
        RestfulService2.postJson(url + "/rest/proxy/v1/apply", requestParams,
            new RequestCallback2() {
                @Override
                public void onRequestFailure(int swapResult, Object serializable) {
                    // A failed request reports -1 "swap token fail" to every waiter; the result
                    // code is only logged.
                    onSwapTokenFailure(swapResult);
                }

                @Override
                public void onRequestSuccess(int swapResult, Object serializable) {
                    onSwapTokenSuccess(swapResult, serializable, swapToken);
                }
            });
    }

    public static void onSwapTokenSuccess(int swapResult, Object serializable, String swapToken) {
        handleSwapResponse(swapResult, serializable, swapToken);
    }

    public static void onSwapTokenFailure(int swapResult) {
        failPendingCallbacks(swapResult);
    }

    public static void failPendingCallbacks(int swapResult) {
        Logger.infoWithFile(true, TAG, "swapToken fail, code = " + swapResult);
        for (ResultCallback14 callback : takePendingCallbacks()) {
            if (callback == null) {
                continue;
            }
            callback.onResult(-1, "swap token fail", "");
        }
    }

    private static List<ResultCallback14> takePendingCallbacks() {
        synchronized (pendingCallbacks) {
            // The copy is taken before clearing so that callbacks run outside the lock. A listener
            // that calls getSwapToken again from its callback therefore starts a new exchange
            // instead of being queued and lost.
            List<ResultCallback14> callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            isSwapping.set(false);
            return callbacks;
        }
    }

    public static JSONObject buildPlatformInfo() {
        JSONObject platformInfo = new JSONObject();
        platformInfo.put("hardware", "0");
        platformInfo.put("model", Build.MODEL);
        platformInfo.put("os", "android");
        platformInfo.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        return platformInfo;
    }

    public static String parseSwapToken(Context context, int response, Object serializable) {
        // Returns null for a non-200 status, an empty body, a missing array or no usable token,
        // and "" when the body is not a String. handleSwapResponse treats every one of these as a
        // parse failure.
        if (response != 200) {
            Logger.warn(TAG, "handleResponse statusCode not 200");
            return null;
        }
        if (!(serializable instanceof String)) {
            Logger.warn(TAG, "handleResponse response not String");
            return "";
        }
        String newSwapToken = (String) serializable;
        if (StringUtil3.isEmpty(newSwapToken)) {
            return null;
        }
        JSONObject jsonReturn = JsonUtils3.parseJsonObject(newSwapToken);
        JSONArray tokens = JsonUtils3.getJsonArrayNonNull(jsonReturn, "tokens");
        if (tokens == null) {
            return null;
        }
        // The first entry with a non-empty "token" wins. For example, tokens
        // [{"token":""},{"token":"t2"}] yields "t2".
        for (int i = 0; i < tokens.size(); i++) {
            String token = JsonUtils3.getStringValue(tokens.getJSONObject(i), "token");
            if (!StringUtil3.isEmpty(token)) {
                return token;
            }
        }
        return null;
    }

    public static void handleSwapResponse(int response, Object serializable, String swapToken) {
        Logger.infoWithFile(true, TAG, "swapToken success, code = " + response);
        String newSwapToken = parseSwapToken(AppContextHolder.getAppContext(), response, serializable);
        if (StringUtil3.isEmpty(newSwapToken)) {
            for (ResultCallback14 callback : takePendingCallbacks()) {
                if (callback == null) {
                    continue;
                }
                callback.onResult(-1, "parse fail", "");
            }
            return;
        }
        // The new token is cached under the old one as key, which is exactly what getSwapToken
        // reads first on the next call.
        DataBaseApi.putSwapToken(swapToken, newSwapToken);
        for (ResultCallback14 callback : takePendingCallbacks()) {
            if (callback == null) {
                continue;
            }
            callback.onResult(0, "parse success", newSwapToken);
        }
    }

    /**
     * 获取推送url的结果回调，成功后请求swapToken
     *
     * @param context      上下文
     * @param swapToken    旧的swapToken
     * @param listener     变更listener
     * @param errCode      错误码
     * @param errMsg       错误信息
     * @param responseCode 获取到的url
     */
    public static void onPushUriResult(Context context, String swapToken, ResultCallback14 listener,
        int errCode, String errMsg,
        Object responseCode) {
        Logger.infoWithFile(true, TAG, "get push uri errCode:", errCode);
        // A non-zero code or a non-String URL fails every waiter with -1 "swap token fail";
        // errCode itself is only logged.
        if (errCode != 0 || !(responseCode instanceof String)) {
            Logger.warnWithFile(true, TAG, "syncGetUrl failed");
            failPendingCallbacks(errCode);
            return;
        }
        String pushUrl = (String) responseCode;
        requestSwapToken(context, swapToken, listener, pushUrl);
    }

    /**
     * 获取SwapToken，优先读取缓存
     *
     * @param context   上下文
     * @param swapToken  旧的swapToken
     * @param listener 变更listener
     */
    public static void getSwapToken(Context context, String swapToken, ResultCallback14 listener) {
        // On a cache hit the listener is called at once with code 0, and neither the queue nor the
        // flag is touched.
        String newSwapToken = DataBaseApi.getSwapToken(swapToken);
        if (!TextUtils.isEmpty(newSwapToken)) {
            Logger.infoWithFile(true, TAG, "swapToken from cache");
            listener.onResult(0, "parse success", newSwapToken);
            return;
        }
        // The check, the set and the queueing below happen under one lock, so only one exchange
        // starts.
        synchronized (pendingCallbacks) {
            if (isSwapping.get()) {
                Logger.infoWithFile(true, TAG, "swapToken mIsSwapToken: true");
                pendingCallbacks.add(listener);
                return;
            }
            isSwapping.set(true);
            pendingCallbacks.add(listener);
        }
        // The URL lookup is started outside the lock. Its callback carries the exchange on through
        // onPushUriResult.
        GrsUrlManager.syncGetUrl("com.huawei.configserver", "TOKEN", 1,
            (int errCode, String errMsg, Object responseCode) -> onPushUriResult(context, swapToken, listener, errCode, errMsg, responseCode));
    }
}
