/*
 * Routes function calls coming from ArkUI pages either to native Android actions or to a remote
 * host service, and reports results through a DataCallback3 as a code, a message and a data
 * string. callHostMethod reads the functionName field from the incoming JSON and checks it with
 * verifyFunction. dispatchMethod then handles local actions, dispatchFallback handles window
 * styling, and any other name goes to callRemoteMethod, whose replies pass through dispatchResult.
 * The single shared instance holds one Wi-Fi state receiver, which register, unregister and
 * finishActivity replace or clear. Window changes are posted to the main thread, and their
 * callbacks report success before the change runs.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.arkui.activity.AppPlatFormArkActivity;
import com.huawei.smarthome.arkui.activity.BaseArkActivity;
import com.huawei.smarthome.arkui.bean.MainHelpBean;
import com.huawei.smarthome.arkui.receiver.ArkWifiStateReceiver;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.threeinoneprivacy.activity.InformationSingleProcessActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class ArkUiBridge {
    /**
     * Tag passed to every Log call in this class.
     */
    public static final String LOG_TAG = "rz";

    /**
     * Page bundles listed here pass verifyFunction without any per-function check; the values are
     * used only in the log line.
     */
    public static final Map<String, String> BUNDLE_ACCESS_MAP = new HashMap<>();

    /**
     * Receiver currently registered for connectivity changes, or null. registerWifiStateChange
     * replaces it and unregisterWifiStateChange clears it, so at most one is registered through
     * this instance.
     */
    public ArkWifiStateReceiver wifiStateReceiver;

    static {
        // Keys must equal the bundle string passed to callHostMethod exactly, because the lookup
        // uses containsKey.
        BUNDLE_ACCESS_MAP.put("@bundle:com.huawei.hmos.ailife/subsystem_x/ets/pages/SubsystemEntryPage", "subsystem_x");
        BUNDLE_ACCESS_MAP.put("@bundle:com.huawei.hmos.ailife/dfx_x/ets/pages/DfxEntryPage", "dfx");
        BUNDLE_ACCESS_MAP.put("@bundle:com.huawei.hmos.ailife/discoveryCommentService/ets/pages/DiscoveryCommentPage", "discovery");
    }

    /**
     * 单例
     */
    public static ArkUiBridge getInstance() {
        // Delegates to the holder class, whose static field is created when the holder is first
        // loaded, so the instance is built lazily and only once under the JVM's
        // class-initialization lock.
        return ArkUiBridge.InstanceHolder.getInstance();
    }

    /**
     * Unregisters any earlier receiver before creating a new one, so repeated calls do not leave
     * an old receiver firing into an old callback. The callback is not invoked here; it is handed
     * to the new receiver.
     */
    public final void registerWifiStateChange(Context context, DataCallback3 callback) {
        Log.info(true, LOG_TAG, "registerWifiStateChange");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (wifiStateReceiver != null) {
            BroadcastUtils.unregisterSystemReceiver(context, wifiStateReceiver);
        }
        wifiStateReceiver = new ArkWifiStateReceiver(callback);
        BroadcastUtils.registerSystemReceiver(context, wifiStateReceiver, intentFilter);
    }

    /**
     * Expects the JSON to carry a params value whose text and duration fields are both non-empty;
     * otherwise it fails at once with code 1. The toast is built and shown on the main thread, so
     * the result arrives later from showToastOnUi.
     */
    public final void showToast(String jsonParams, DataCallback3 callback) {
        Log.info(true, LOG_TAG, "showToast");
        String params = WindowUtils.getConfigString(jsonParams, "params");
        if (TextUtils.isEmpty(params)) {
            Log.warn(LOG_TAG, "showToast prams is empty");
            callback.onResult(1, "call method failed", "");
            return;
        }
        String message = WindowUtils.getConfigString(params, "text");
        String duration = WindowUtils.getConfigString(params, "duration");
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(duration)) {
            Log.warn(LOG_TAG, "showToast message or duration is empty");
            callback.onResult(1, "call method failed", "");
            return;
        }
        ThreadPoolUtils.postToMain(() -> showToastOnUi(message, duration, callback));
    }

    /**
     * Parses duration as an int for ToastUtil. A value such as "abc" raises NumberFormatException
     * and reports code 1 without showing anything, and a null toast from ToastUtil is also
     * reported as a failure.
     */
    public final void showToastOnUi(String message, String duration, DataCallback3 callback) {
        Toast toast;
        try {
            int desDuration = Integer.parseInt(duration);
            toast = ToastUtil.createToast(message, desDuration);
        } catch (NumberFormatException ex) {
            Log.error(true, LOG_TAG, "showToast NumberFormatException");
            callback.onResult(1, "call method failed", "");
            toast = null;
            return;
        }
        if (toast != null) {
            toast.show();
            callback.onResult(0, "call method success", "");
        } else {
            Log.warn(true, LOG_TAG, "showToast fail");
            callback.onResult(1, "call method failed", "");
        }
    }

    /**
     * Opens InformationSingleProcessActivity and passes the url field as the type extra, together
     * with the first configured locale and the current language. Success is reported as soon as
     * the start request is made.
     */
    public final void startNativeWebView(Context context, String data, DataCallback3 callback) {
        String type = WindowUtils.getConfigString(data,"url");
        if (TextUtils.isEmpty(type)) {
            callback.onResult(1, "call method failed", "args illegal");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), InformationSingleProcessActivity.class.getName());
        intent.putExtra("from", true);
        intent.putExtra("type", type);
        intent.putExtra("change_type", "");
        // First entry of the configuration's locale list, which is the user's primary locale.
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        String database = com.huawei.iotplatform.appcommon.base.openapi.utils.LanguageUtil.getCurrentLanguage();
        intent.putExtra("local", locale);
        intent.putExtra("set_language", database);
        NormalStartActivityUtil.startActivity(context, intent);
        callback.onResult(0, "call method success", "");
    }

    /**
     * With no receiver registered it only reports code 1. finishActivity relies on this, because
     * it calls this method unconditionally.
     */
    public final void unregisterWifiStateChange(Context context, DataCallback3 callback) {
        Log.info(true, LOG_TAG, "unregisterWifiStateChange");
        if (wifiStateReceiver != null) {
            BroadcastUtils.unregisterSystemReceiver(context, wifiStateReceiver);
            wifiStateReceiver = null;
            callback.onResult(0, "call method success", "");
        } else {
            Log.info(true, LOG_TAG, "unregisterWifiStateChange fail");
            callback.onResult(1, "call method failed", "");
        }
    }

    /**
     * Grants access in one of two ways. Either the calling bundle is in BUNDLE_ACCESS_MAP, or the
     * accessId in jsonParams maps to a product whose cross-installed plugin record lists
     * functionName among its access methods. Any missing piece gives false: no map, an empty
     * accessId, no plugin record or an empty method list.
     */
    public final boolean verifyFunction(@NonNull String functionName, @NonNull String jsonParams,
        HashMap<String, String> accessRelationMap, String bundle) {
        Log.info(true, LOG_TAG, "verifyFunction");
        if (!TextUtils.isEmpty(bundle) && BUNDLE_ACCESS_MAP.containsKey(bundle)) {
            Log.info(true, LOG_TAG, "verifyFunction bundle access:", BUNDLE_ACCESS_MAP.get(bundle));
            return true;
        }
        String accessId = WindowUtils.getConfigString(jsonParams, "accessId");
        if (accessRelationMap != null && !TextUtils.isEmpty(accessId)) {
            // accessRelationMap turns the page's accessId into the product id used to look up the
            // plugin record.
            String productId = accessRelationMap.get(accessId);
            ArkUiXPluginInfoTable arkUiXPluginInfoTable = ArkUiXPluginInfoTableManager.getInstance()
                .getCrossInstalledPluginInfoByProductId(productId);
            if (arkUiXPluginInfoTable == null) {
                Log.warn(true, LOG_TAG, "callHostMethod parseObject fail");
                return false;
            }
            String accessMethods = arkUiXPluginInfoTable.getAccessMethods();
            // Matches functionName as a whole token, bounded by the string edges or by non-word
            // characters. With accessMethods "showToast,getLanguage", "showToast" matches, but
            // "show" does not, because the next character 'T' is a word character. Pattern.quote
            // keeps characters such as '.' in the name literal.
            if (!TextUtils.isEmpty(accessMethods) && Pattern.compile("(^|[^A-Za-z0-9_])"
                + Pattern.quote(functionName) + "($|[^A-Za-z0-9_])").matcher(accessMethods).find()) {
                Log.info(true, LOG_TAG, "verify functionName success");
                return true;
            }
            Log.warn(true, LOG_TAG, functionName + " functionName have not in accessMethods");
            return false;
        }
        Log.warn(true, LOG_TAG, "accessRelationMap is null");
        return false;
    }

    /**
     * Entry point for a page call. The functionName parameter holds the whole JSON request: its
     * functionName field names the action, and the same JSON is passed on unchanged as the
     * parameters. With a null callback the call returns, because there is nowhere to report.
     */
    public void callHostMethod(String functionName, Context context, HashMap<String, String> accessRelationMap,
        String bundle, DataCallback3 callback) {
        if(callback == null){
            Log.warn(true, LOG_TAG, "callHostMethod input callback invalid");
            return;
        }
        if (TextUtils.isEmpty(functionName)) {
            Log.warn(true, LOG_TAG, "callHostMethod input invalid");
            callback.onResult(1, "input param error", "");
            return;
        }
        String functionNameIn = WindowUtils.getConfigString(functionName, "functionName");
        if (TextUtils.isEmpty(functionNameIn)) {
            Log.warn(true, LOG_TAG, "callHostMethod functionName invalid");
            callback.onResult(1, "input param error", "");
            return;
        }
        if (!verifyFunction(functionNameIn, functionName, accessRelationMap, bundle) && accessRelationMap != null) {
            Log.warn(true, LOG_TAG, "callHostMethod verifyFunction not access");
            callback.onResult(1, "accessMethods have not configure functionName", functionNameIn);
            return;
        }
        Log.info(true, LOG_TAG, "functionName : ", functionNameIn);
        dispatchMethod(context, functionNameIn, functionName, callback);
    }

    /**
     * Forwards the call to the host service asynchronously. Some functions get their JSON adjusted
     * first: getMainHelpInfo gains action=productId, sendCommand has functionName replaced by
     * mqttRequest, and getRecommendTopic and submitInfo have functionName set to their own name.
     * All others are sent as received. Failed replies go straight back to the callback, and
     * successful ones go through dispatchResult under the original name.
     */
    public final void callRemoteMethod(String functionName, String jsonParams, DataCallback3 callback) {
        Log.info(true, LOG_TAG, "callRemoteMethod: ", functionName);
        String callHostData;
        if ("getMainHelpInfo".equals(functionName)) {
            JSONObject json = FastJsonUtils.parseJsonObject(jsonParams);
            json.put("action", "productId");
            callHostData = FastJsonUtils.serializeToJson(json);
        } else if ("sendCommand".equals(functionName)) {
            JSONObject json = FastJsonUtils.parseJsonObject(jsonParams);
            json.put("functionName", "mqttRequest");
            callHostData = FastJsonUtils.serializeToJson(json);
        } else if ("getRecommendTopic".equals(functionName) || "submitInfo".equals(functionName)) {
            JSONObject json = FastJsonUtils.parseJsonObject(jsonParams);
            json.put("functionName", functionName);
            callHostData = FastJsonUtils.serializeToJson(json);
        } else {
            callHostData = jsonParams;
        }
        HostServiceConnector.getInstance().callHostAsync(callHostData, new ArkCallback.RemoteResultListener() {
            @Override
            public void onFailure(int code, String message, String exInfo) throws RemoteException {
                Log.info(true, LOG_TAG, "callRemoteMethod onFailure: ", code, "function: ", functionName);
                callback.onResult(code, message, exInfo);
            }

            @Override
            public void onSuccess(int code, String message, String data)
                throws RemoteException {
                Log.info(true, LOG_TAG, "callRemoteMethod onSuccess: ", functionName);
                dispatchResult(functionName, callback, code, message, data);
            }
        });
    }

    /**
     * Drops the Wi-Fi receiver first, using a logging-only callback so that the caller's callback
     * receives a single result. It then recurses through ContextWrapper layers until it finds and
     * finishes an Activity; a context that is neither gives code 1. Each recursive step repeats
     * the unregister call, which then finds no receiver and only logs.
     */
    public final void finishActivity(Context context, DataCallback3 callback) {
        Log.info(true, LOG_TAG, "finishActivity");
        unregisterWifiStateChange(context, ArkUiBridge::onWifiStateUnregistered);
        if (context instanceof Activity) {
            Log.info(true, LOG_TAG, "Activity");
            ((Activity) context).finish();
            callback.onResult(0, "call method success", "");
        } else if (context instanceof ContextWrapper) {
            Log.info(true, LOG_TAG, "ContextWrapper");
            finishActivity(((ContextWrapper) context).getBaseContext(), callback);
        } else {
            Log.info(true, LOG_TAG, "finishActivity fail");
            callback.onResult(1, "call method failed", "");
        }
    }

    @Nullable
    public final Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Reports the navigation bar height as a decimal string, "0" when the bar is hidden, and code
     * 1 with "0" when no Activity backs the context.
     */
    public final void getBottomNavigationBarHeight(Context context, DataCallback3 callback) {
        Activity activity = getActivity(context);
        if (activity != null) {
            if (NavigationBarHelper.getInstance().isNavBarHidden()) {
                callback.onResult(0, "call method success", "0");
            } else {
                int height = ScreenUtils.getNavigationBarHeight(activity);
                callback.onResult(0, "call method success", String.valueOf(height));
            }
        } else {
            callback.onResult(1, "call method failed", "0");
        }
    }

    /**
     * Data is "1" for pad landscape and "0" otherwise; an IllegalStateException from the layout
     * check is reported as code 1 with "0".
     */
    public final void getPadStatus(Context context, DataCallback3 callback) {
        try {
            boolean padStatus = LayoutSizeUtil.isPadLandscape(context);
            callback.onResult(0, "call method success", padStatus ? "1" : "0");
        } catch (IllegalStateException ex) {
            callback.onResult(1, "call method failed", "0");
        }
    }

    /**
     * Returns the ScreenUtils value as a string, or code 1 with "0" when no Activity is found.
     */
    public final void getStatusBarHeight(Context context, DataCallback3 callback) {
        Activity activity = getActivity(context);
        if (activity != null) {
            int dpHeight = ScreenUtils.getStatusBarHeight(activity);
            callback.onResult(0, "call method success", String.valueOf(dpHeight));
        } else {
            callback.onResult(1, "call method failed", "0");
        }
    }

    /**
     * Accepts only a BaseArkActivity context, which keeps the cast in setStatusBarTextBlack valid.
     * The flag is read now, the change is posted to the main thread, and success is reported
     * before the change runs.
     */
    public final void setWindowBarColor(Context context, String jsonParams, DataCallback3 callback) {
        if (context instanceof BaseArkActivity) {
            boolean isTextColorBlack = FastJsonUtils.getBooleanFromJsonString(jsonParams, "isTextColorBlack");
            ThreadPoolUtils.postToMain(() -> setStatusBarTextBlack(context, isTextColorBlack));
            callback.onResult(0, "call method success", "");
        } else {
            callback.onResult(1, "call method failed", "");
        }
    }

    /**
     * Follows the same pattern as setWindowBarColor, reading privacy_mode and applying it through
     * setPrivacyMode on the main thread.
     */
    public final void setWindowPrivacyMode(Context context, String jsonParams, DataCallback3 callback) {
        if (context instanceof BaseArkActivity) {
            boolean isPrivateMode = FastJsonUtils.getBooleanFromJsonString(jsonParams, "privacy_mode");
            ThreadPoolUtils.postToMain(() -> setPrivacyMode(context, isPrivateMode));
            callback.onResult(0, "call method success", "");
        } else {
            callback.onResult(1, "call method failed", "");
        }
    }

    /**
     * Callback for finishActivity's internal unregister call; it ignores the result and only logs.
     */
    private static void onWifiStateUnregistered(int code, String msg, Object data) {
        Log.info(true, LOG_TAG, "finishActivity unregisterWifiStateChange");
    }

    /**
     * The cast relies on setWindowBarColor having checked the type before posting.
     */
    private static void setStatusBarTextBlack(Context context, boolean isTextColorBlack) {
        WindowUtils.setDefaultWindowBar((BaseArkActivity) context, isTextColorBlack);
    }

    private static void setPrivacyMode(Context context, boolean isPrivateMode) {
        WindowUtils.setPrivacyMode((BaseArkActivity) context, isPrivateMode);
    }

    /**
     * Reshapes remote replies for specific functions and always keeps the code and message.
     * getCurrentGatewayId wraps raw data such as "G1" as {"gatewayId":"G1"}. getMainHelpInfo sends
     * the data through MainHelpBean, so the returned JSON follows that bean's shape. Other replies
     * pass through unchanged.
     */
    public final void dispatchResult(String functionName, DataCallback3 callback, int code, String message,
        String data) {
        switch (functionName) {
            case "getCurrentGatewayId":
                JSONObject json = new JSONObject();
                json.put("gatewayId", data);
                callback.onResult(code, message, FastJsonUtils.serializeToJson(json));
                break;
            case "getMainHelpInfo":
                MainHelpBean helpBean = FastJsonUtils.parseObjectOfClass(data, MainHelpBean.class);
                callback.onResult(code, message, FastJsonUtils.serializeToJson(helpBean));
                break;
            default:
                callback.onResult(code, message, data);
                break;
        }
    }

    /**
     * Second dispatch level, for window-style calls that need the JSON. Any name not handled here
     * is sent to the host service through callRemoteMethod.
     */
    public final void dispatchFallback(Context context, String functionNameIn, String jsonParams,
        DataCallback3 callback) {
        switch (functionNameIn) {
            case "setWindowBarColor":
                setWindowBarColor(context, jsonParams, callback);
                break;
            case "setWindowPrivacyMode":
                setWindowPrivacyMode(context, jsonParams, callback);
                break;
            default:
                callRemoteMethod(functionNameIn, jsonParams, callback);
                break;
        }
    }

    /**
     * Maps function names to local handlers. It requires non-empty JSON, a non-null context and a
     * non-empty name, otherwise it reports code 1 "input param error". getLanguage is answered
     * inline with the header language string, and unknown names fall through to dispatchFallback.
     */
    public final void dispatchMethod(Context context, String functionNameIn, String jsonParams,
        @NonNull DataCallback3 callback) {
        if (!TextUtils.isEmpty(jsonParams) && context != null && !TextUtils.isEmpty(functionNameIn)) {
            switch (functionNameIn) {
                case "finishActivity":
                    // Goes through finishWithExistMode so that an existMode field can choose a
                    // page to open before finishing.
                    finishWithExistMode(context, jsonParams, callback);
                    break;
                case "unregisterWifiStateChange":
                    unregisterWifiStateChange(context, callback);
                    break;
                case "registerWifiStateChange":
                    registerWifiStateChange(context, callback);
                    break;
                case "getStatusBarHeight":
                    getStatusBarHeight(context, callback);
                    break;
                case "getBottomNavigationBarHeight":
                    getBottomNavigationBarHeight(context, callback);
                    break;
                case "getPadStatus":
                    getPadStatus(context, callback);
                    break;
                case "showToast":
                    showToast(jsonParams, callback);
                    break;
                case "startNativeWebView":
                    startNativeWebView(context, jsonParams, callback);
                    break;
                case "getLanguage":
                    String headerLang = LanguageUtil.getLanguageForHeader();
                    callback.onResult(0, "call method success", headerLang);
                    break;
                case "requestPermission":
                    PermissionRequestHelper.requestPermissions(context, jsonParams, callback);
                    break;
                case "getPhotoImage":
                    getPhoto(context, false, jsonParams, callback);
                    break;
                case "getPhotoVideo":
                    getPhoto(context, true, jsonParams, callback);
                    break;
                default:
                    dispatchFallback(context, functionNameIn, jsonParams, callback);
                    break;
            }
        } else {
            callback.onResult(1, "input param error", "");
        }
    }

    /**
     * getPhoto
     *
     * @param context context
     * @param isVideo is video
     * @param jsonParams  input param
     * @param callback one way callback
     */
    public void getPhoto(Context context, boolean isVideo, String jsonParams, DataCallback3 callback) {
        Log.info(true, LOG_TAG, isVideo ? "Arkui-X getPhotoImage" : "Arkui-X getPhotoVideo");
        AppPlatFormArkActivity arkActivity = null;
        if (context instanceof AppPlatFormArkActivity) {
            Log.info(true, LOG_TAG, "Arkui-X Activity");
            arkActivity = (AppPlatFormArkActivity) context;
        }
        // Only an AppPlatFormArkActivity can run the media request, so any other context fails
        // with code 1. When the request is made, this method does not invoke the callback itself.
        if (arkActivity == null) {
            callback.onResult(1, "call method failed", "");
            return;
        }
        arkActivity.requestMediaOnUiThread(isVideo, jsonParams);
    }

    /**
     * Opens MainActivity with the pageNo and discoverySubPageIndex extras. CLEAR_TOP together with
     * SINGLE_TOP brings back an existing instance instead of stacking a new one. A null activity
     * or a missing target is only logged, and no callback is involved.
     */
    public final void jumpToMainDiscovery(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.activity.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("pageNo", 2);
        intent.putExtra("discoverySubPageIndex", 1);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Log.error(true, LOG_TAG, "ActivityNotFoundException");
        }
    }

    /**
     * Chooses what to open before finishing. existMode "1" opens the main discovery page, "2"
     * opens the discovery mine page, and an empty, "0" or any other value just finishes. The jump
     * is started before finishActivity, while the activity is still alive. If no Activity is
     * found, the jump is skipped but finishActivity still reports through the callback.
     */
    public final void finishWithExistMode(Context context, String jsonParams, DataCallback3 callback) {
        String existMode = WindowUtils.getConfigString(jsonParams, "existMode");
        if (TextUtils.isEmpty(existMode)) {
            finishActivity(context, callback);
            return;
        }
        Activity activity = getActivity(context);
        switch (existMode) {
            case "0":
                Log.info(true, LOG_TAG, "exist normal");
                finishActivity(context, callback);
                break;
            case "1":
                jumpToMainDiscovery(activity);
                finishActivity(context, callback);
                break;
            case "2":
                jumpToDiscoveryMine(activity);
                finishActivity(context, callback);
                break;
            default:
                Log.info(true, LOG_TAG, "exist normal");
                finishActivity(context, callback);
                break;
        }
    }

    /**
     * Opens DiscoveryMineActivity at most once per stored flag. The cross-process preference
     * hasGuideToDraftPage is checked first; if it is not "true", it is set to "true" before the
     * start attempt.
     */
    public final void jumpToDiscoveryMine(Activity activity) {
        if (activity == null) {
            return;
        }
        Log.info(true, LOG_TAG, "jumpToDiscoveryMineActivity");
        String localString = SharedPreferencesUtil.getCrossProcessString("sharedPreferences", "hasGuideToDraftPage");
        Log.info(true, LOG_TAG, "getCrossSharedPreferencesValue hasJump: ", localString);
        if (TextUtils.equals(localString, "true")) {
            Log.info(true, LOG_TAG, "hasJump");
            return;
        }
        SharedPreferencesUtil.setCrossProcessString("sharedPreferences", "hasGuideToDraftPage",
            "true");
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.discovery.activity.DiscoveryMineActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("start_from", "arkPostDraftPage");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Log.error(true, LOG_TAG, "ActivityNotFoundException");
        }
    }

    /**
     * Holder for the lazily created singleton returned by getInstance.
     */
    public static class InstanceHolder {
        public static final ArkUiBridge INSTANCE = new ArkUiBridge();

        public static ArkUiBridge getInstance() {
            return INSTANCE;
        }
    }
}
