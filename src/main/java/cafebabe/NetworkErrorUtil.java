/*
 * Syncs each third party's stored access token with a cloud bind-state response, and repeatedly
 * posts EventBus notices about installed apps that have no token in that response.
 * requestThirdBindState starts the flow: it triggers a one-off vehicle feed config load and
 * queries bind state. A successful result is parsed off the callback thread into
 * updateAllThirdBindState. That method updates stored tokens, collects brand names, and passes
 * them to sendBindNotices, which schedules one kind of notice on a shared background handler
 * thread. Static fields hold the feed config and its in-flight flag, guarded by CONFIG_LOCK, and
 * the remaining send budget, guarded by sLock.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 处理绑定状态
 *
 */
public class NetworkErrorUtil {
    public static final String TAG = "nbc";
    private static final int MAX_SEND_COUNT = 5;
    private static final int DELAY_TIME = 3000;
    /**
     * Background thread and handler that run the delayed notices; built by initHandler and quit by
     * sendNoticeMessage once a notice is no longer wanted.
     */
    public static HandlerThread sHandlerThread;
    public static Handler sHandler;
    /**
     * Remaining number of delayed posts, shared by both notice kinds; sendNoticeMessageDelayed
     * stops scheduling when it reaches zero.
     */
    public static volatile int sCount = MAX_SEND_COUNT;
    public static final Object sLock = new Object();
    /**
     * sRequesting and sFeedConfig are read and written together under CONFIG_LOCK; a null config
     * with no request in flight means a load is due.
     */
    public static volatile boolean sRequesting = false;
    public static volatile EnableHolder sFeedConfig = null;
    public static final Object CONFIG_LOCK = new Object();

    /**
     * Clears the in-flight flag, so a null result leaves sFeedConfig null and the next
     * loadVehicleFeedConfig retries. Non-null results are also saved as JSON for
     * isVehicleFeedEnable to fall back on while sFeedConfig is null.
     */
    public static void onVehicleFeedConfigLoaded(int retCode, String retMessage, EnableHolder data) {
        synchronized (CONFIG_LOCK) {
            LogUtil.i(true, TAG, "loadVehicleFeedConfig end, code:", retCode, ",msg:", retMessage);
            sRequesting = false;
            sFeedConfig = data;
        }
        if (data != null) {
            PreferenceUtils.putDefaultString("VEHICLE_FEED_CONFIG", JsonUtil.toJsonString(data));
        }
    }

    /**
     * Prefers the in-memory config, then the saved JSON; missing or unparseable saved data yields
     * false.
     */
    public static boolean isVehicleFeedEnable() {
        synchronized (CONFIG_LOCK) {
            if (sFeedConfig != null) {
                boolean enable = (sFeedConfig != null && sFeedConfig.isEnable());
                LogUtil.i(true, TAG, "isVehicleFeedEnable:", enable);
                return enable;
            }
            String localData = PreferenceUtils.getStringFromDefaultPrefs("VEHICLE_FEED_CONFIG");
            if (!TextUtils.isEmpty(localData)) {
                EnableHolder config = JsonUtil.parseObject(localData, EnableHolder.class);
                if (config == null) {
                    LogUtil.i(true, TAG, "local config is invalid");
                    return false;
                }
                LogUtil.i(true, TAG, "local config isVehicleFeedEnable:", config.isEnable());
                return config.isEnable();
            }
            LogUtil.i(true, TAG, "local config is not exist");
        }
        return false;
    }

    /**
     * Matches exactly three cloud error codes; every other code returns false.
     */
    public static boolean isVehicleRetryCode(int cloudErrCode) {
        return cloudErrCode == 10002
                || cloudErrCode == 10004
                || cloudErrCode == 10007;
    }

    public static boolean isVehicleConfigNeeded() {
        synchronized (CONFIG_LOCK) {
            return sFeedConfig == null && !sRequesting;
        }
    }

    /**
     * The check and the setting of sRequesting happen in one locked block, so concurrent callers
     * start only one request. isVehicleConfigNeeded takes the same monitor again, which Java's
     * reentrant locks allow. The request itself is sent outside the lock.
     */
    public static void loadVehicleFeedConfig() {
        synchronized (CONFIG_LOCK) {
            if (!isVehicleConfigNeeded()) {
                return;
            }
            LogUtil.i(true, TAG, "loadVehicleFeedConfig start");
            sRequesting = true;
        }
        ThirdPartyDeviceApi.loadFeedConfig((retCode, retMessage, data) -> onVehicleFeedConfigLoaded(retCode, retMessage, data));
    }

    /**
     * Decision from the stored unbind notice value. -2 gives false. -1 gives true only while the
     * checked flag is unset. 0 gives true. Any other value gives true once more than 604800000 ms
     * (seven days) have passed since the stored time: stored eight days ago gives true, six days
     * ago gives false.
     */
    public static boolean shouldNotifyThirdUnbind() {
        long unbindCount = ThirdPartySettings.getUnbindNoticeValue();
        if (unbindCount == -2L) {
            return false;
        }
        if (unbindCount == -1L) {
            boolean checked = ThirdPartySettings.isUnbindNoticeChecked();
            return !checked;
        }
        if (unbindCount == 0L) {
            return true;
        }
        long time = ThirdPartySettings.getUnbindNoticeTime();
        long delta = System.currentTimeMillis() - time;
        return delta > 604800000L;
    }

    /**
     * Same decision table as shouldNotifyThirdUnbind, applied to the vehicle notice settings.
     */
    public static boolean shouldNotifyVehicleFunction() {
        long vehicleCount = ThirdPartySettings.getVehicleNoticeValue();
        if (vehicleCount == -2L) {
            return false;
        }
        if (vehicleCount == -1L) {
            boolean checked = ThirdPartySettings.isVehicleNoticeChecked();
            return !checked;
        }
        if (vehicleCount == 0L) {
            return true;
        }
        long time = ThirdPartySettings.getVehicleNoticeTime();
        long delta = System.currentTimeMillis() - time;
        return delta > 604800000L;
    }

    /**
     * 发送第三方解绑或车机功能通知
     *
     * @param thirdNameList 第三方品牌名
     * @param vehicleNameList 车机品牌名
     */
    public static void sendBindNotices(@NonNull ArrayList<String> thirdNameList, @NonNull ArrayList<String> vehicleNameList) {
        LogUtil.i(true, TAG, "sendMessage, thirdNameList size:", thirdNameList.size(), ",vehicleNameList:", vehicleNameList.size());
        // The vehicle notice takes priority: once it is scheduled the method returns, so unbind
        // notices are skipped in this call even when eligible.
        boolean vehicleFunctionNoticed = !vehicleNameList.isEmpty() && shouldNotifyVehicleFunction() && isVehicleFeedEnable();
        if (vehicleFunctionNoticed) {
            LogUtil.i(true, TAG, "sendNoticeMessage:", "vehicles_function_notice");
            initHandler();
            sendNoticeMessageDelayed(vehicleNameList, "vehicles_function_notice");
            return;
        }
        if (!thirdNameList.isEmpty() && shouldNotifyThirdUnbind()) {
            initHandler();
            sendNoticeMessageDelayed(thirdNameList, "has_third_unbind_app");
        }
    }

    /**
     * Two specific package names are replaced by other package names before the install check; all
     * other names pass through unchanged.
     */
    public static String resolvePackageName(@NonNull ThirdPartyAppInfo info) {
        String pkg = info.getThirdPackageName();
        if ("com.huawei.smarthome.cloudconnect.aito".equals(pkg)) {
            pkg = "app.huawei.auto";
        }
        if ("com.huawei.smarthome.cloudconnect.hima".equals(pkg)) {
            pkg = "app.huawei.motor";
        }
        return pkg;
    }

    public static void updateAllThirdBindState(Map<String, String> bindStateMap) {
        if (bindStateMap == null) {
            return;
        }
        List<ThirdPartyAppInfo> thirdPartyInfoList = ThirdPartyManager.getThirdPartyInfo();
        if (thirdPartyInfoList == null) {
            return;
        }

        ArrayList<String> vehicleList = new ArrayList<>(2);
        ArrayList<String> nameList = new ArrayList<>(5);
        String accessToken = null;
        boolean needNotice = false;

        for (ThirdPartyAppInfo info : thirdPartyInfoList) {
            if (info == null) {
                continue;
            }
            String thirdPartyId = info.getThirdPartyId();
            // A non-empty value under the third party's id becomes its new token. Otherwise the
            // token becomes empty, and the brand is collected when the resolved package is
            // installed.
            if (!TextUtils.isEmpty(bindStateMap.get(thirdPartyId))) {
                accessToken = bindStateMap.get(thirdPartyId);
            } else {
                String packageName = resolvePackageName(info);
                if (!StringUtil.isEmpty(packageName) && PackageUtils2.getInstance().isInstalled(packageName)) {
                    addBrandName(nameList, vehicleList, info);
                    needNotice = true;
                }
                accessToken = "";
            }
            accessToken = updateBind(bindStateMap, thirdPartyId, info, accessToken);
        }
        // Receives the previous stored token of the last non-null entry, because each updateBind
        // result overwrites accessToken; it is null when no entry was processed.
        AccessTokenHelper.clear(accessToken);
        if (needNotice) {
            sendBindNotices(nameList, vehicleList);
        }
    }

    /**
     * Stores the token only when it differs from the stored one. A refresh event is posted only
     * when exactly one of old and new is empty: "" to "abc" or "abc" to "" posts, while "abc" to
     * "xyz" only updates storage. Returns the old token.
     */
    private static String updateBind(Map<String, String> bindStateMap, String thirdPartyId,
        ThirdPartyAppInfo info, String accessToken) {
        String oldToken = MineDataBaseApi.getThirdAccessToken(thirdPartyId);
        if (!TextUtils.equals(oldToken, accessToken)) {
            MineDataBaseApi.setThirdAccessToken(thirdPartyId, accessToken);
            boolean oldEmpty = TextUtils.isEmpty(oldToken);
            if (oldEmpty ^ TextUtils.isEmpty(accessToken)) {
                EventBus.post(new EventBus.EventMessage("refresh_third_bind_state",
                        ThirdPartyManager.getThirdPartyInfoById(thirdPartyId)));
            }
        }
        return oldToken;
    }

    /**
     * 发送通知
     *
     * @param key 事件类型
     * @param data 品牌名称列表
     */
    public static void sendNoticeMessage(String key, ArrayList data) {
        // Re-checks the settings when the post fires. If this key's notice is no longer wanted,
        // the thread is quit and the repeating chain ends; the next initHandler then builds a new
        // thread. Otherwise the notice is posted and the next one is scheduled 3000 ms later,
        // until sCount runs out.
        boolean vehicleValid = !shouldNotifyVehicleFunction() && "vehicles_function_notice".equals(key);
        boolean unbindValid = !shouldNotifyThirdUnbind() && "has_third_unbind_app".equals(key);
        if (vehicleValid || unbindValid) {
            if (sHandlerThread != null) {
                sHandlerThread.quitSafely();
                return;
            } else {
                LogUtil.w(true, TAG, "sHandlerThread is null");
            }
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("string_list", data);
        EventBus.post(new EventBus.EventMessage(key, intent));
        LogUtil.i(true, TAG, "sendNoticeMessage end nameList:", data, ",eventType:", key, ",sCount:", sCount);
        sendNoticeMessageDelayed(data, key);
    }

    public static void addBrandName(@NonNull ArrayList<String> dest, @NonNull ArrayList<String> vehicles, @NonNull ThirdPartyAppInfo info) {
        if (ThirdPartyCache.isReportable(info.getThirdPartyId())) {
            vehicles.add(info.getBrandName());
        } else {
            dest.add(info.getBrandName());
        }
    }

    /**
     * Starts a new thread and replaces sHandler only when no thread started by an earlier call is
     * still alive; otherwise the existing thread is reused.
     */
    public static void initHandler() {
        // Reuse needs a live thread and a handler; after quitSafely the thread dies, so both are
        // rebuilt.
        if (sHandlerThread != null && sHandlerThread.isAlive() && sHandler != null) {
            return;
        }
        sHandlerThread = new HandlerThread("third_notice");
        sHandlerThread.start();
        // getLooper waits until the new thread has prepared its looper; a null result leaves
        // sHandler unchanged.
        Looper looper = sHandlerThread.getLooper();
        if (looper != null) {
            sHandler = new Handler(looper);
        } else {
            LogUtil.w(true, TAG, "looper is null");
        }
    }

    /**
     * 发送消息
     *
     * @param nameList 品牌名称列表
     * @param eventMsg 事件类型
     */
    public static void sendNoticeMessageDelayed(ArrayList<String> nameList, String eventMsg) {
        LogUtil.i(true, TAG, "sendNoticeMessage start nameList:", nameList, ",eventType:", eventMsg, ",sCount:", sCount);
        // An empty list or event type returns before the budget is touched.
        if (CommonUtils.isListEmpty(nameList) || TextUtils.isEmpty(eventMsg)) {
            return;
        }
        // Check and decrement are atomic under sLock: with sCount at 5, five calls get through and
        // the sixth returns. A missing handler still uses up one unit.
        synchronized (sLock) {
            if (sCount <= 0) {
                return;
            }
            sCount--;
        }
        if (sHandler == null) {
            LogUtil.w(true, TAG, "sHandler is null");
            return;
        }
        sHandler.postDelayed(() -> NetworkErrorUtil.sendNoticeMessage(eventMsg, nameList), DELAY_TIME);
    }

    public static void requestThirdBindState() {
        // Returns early when the feature is unsupported or there is no account access token. The
        // config load is not awaited, so the first notices may rely on the saved config.
        if (!CustCommUtil.isSupportFeature("thirdDevice")) {
            LogUtil.i(true, TAG, "current feature not support and return.");
            return;
        }
        String accessToken = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            LogUtil.w(true, TAG, "updateAllThirdBindState no at");
            return;
        }
        loadVehicleFeedConfig();
        ThirdPartyDeviceApi.queryThirdBindUrl(new RequestCallback() {
            @Override
            public void onRequestSuccess(final int code, final Object response) {
                // The response is processed on TaskExecutor, not on the callback's thread.
                TaskExecutor.execute(() -> handleSuccessResponse(response));
            }

            @Override
            public void onRequestFailure(final int code, final Object response) {
                LogUtil.w(true, TAG, "updateAllThirdBindState fail statusCode:", code);
            }

            private void handleSuccessResponse(final Object response) {
                handleBindResponse(response);
            }
        });
    }

    /**
     * Responses that TypeConverter cannot turn into a string map are logged and dropped.
     */
    public static void parseBindStateResponse(final Object response) {
        final Map<String, String> responseMap = TypeConverter.toStringMap(response);
        if (responseMap == null) {
            LogUtil.w(true, TAG, "updateAllThirdBindState invalid response");
            return;
        }
        updateAllThirdBindState(responseMap);
    }

    public static String getTag() {
        return TAG;
    }

    public static void handleBindResponse(Object response) {
        parseBindStateResponse(response);
    }
}
