/*
 * Refreshes SSID rules in the background. It first seeds them from the bundled ssidRules.json when
 * the stored version is empty, "0" or a local_ version other than the current app's. It then
 * checks the cloud version for the configured branch, downloads the config JSON when newer, and
 * saves it under that version. Requests are coalesced through static state: each new task or
 * addRequest increments requestCount and pushes its callback. doInBackground makes one cloud
 * attempt per outstanding request until one succeeds, and finishRequests then empties the
 * callbacks, resets the count and delivers the result.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.homebase.datacache.DeviceSsidRulesManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

public class SsidRulesUpdateTask extends BaseTask {
    public static final String TAG = "wxe";

    /**
     * Holds 0 while idle. isRunning measures time elapsed since this value.
     */
    public static volatile long startTimeMillis;

    /**
     * Outstanding requests. addRequest increments it, each loop pass in doInBackground decrements
     * it, and finishRequests resets it to 0.
     */
    public static volatile AtomicInteger requestCount = new AtomicInteger(0);

    /**
     * Copying the stack into an ArrayList keeps push order, so the first callback delivered is the
     * earliest pushed.
     */
    public static Stack<BaseCallback<Boolean>> pendingCallbacks = new Stack<>();

    public SsidRulesUpdateTask(BaseCallback<Boolean> baseCallback) {
        addRequest(baseCallback);
    }

    /**
     * Returns code 0 with data false when rules are already current, code 0 with data true when
     * new rules were saved, and -1 on any failed step.
     */
    private SyncResult<Boolean> loadCloudBranchRules(String branch) {
        Log.info(true, TAG, "loadCloudTargetBranchSsidRules, branch:", branch);
        SyncResult<String> versionResult = DeviceCloudApi.getAppVersion(branch);
        if (!versionResult.isSuccess()) {
            Log.error(true, TAG, "getSsidRulesVersion failed ", versionResult.getMsg());
            return new SyncResult<>(-1, "get version fail");
        }

        // A response without versionCode gives -1.
        int appVersionCode = getVersionCode(versionResult);
        if (!needUpdate(appVersionCode)) {
            Log.debug(TAG, "no need update ssidRules");
            return new SyncResult<>(0, "already exist", false);
        }
        Log.info(true, TAG, "need update ssid rules");
        SyncResult<String> updateResult = DeviceCloudApi.getDeviceConfigJson(branch);
        if (!updateResult.isSuccess()) {
            Log.error(true, TAG, "getSsidRulesVersion failed:", updateResult.getMsg());
            return new SyncResult<>(-1, "get ssidRules fail");
        }
        String ssidRulesJson = updateResult.getData();
        if (!saveSsidRules(String.valueOf(appVersionCode), ssidRulesJson)) {
            return new SyncResult<>(-1, "parse ssidRules fail");
        }
        return new SyncResult<>(0, "get ssidRules successfully", true);
    }

    /**
     * 添加一个请求
     *
     * @param baseCallback 回调
     */
    public static void addRequest(BaseCallback<Boolean> baseCallback) {
        // Holds the same lock as finishRequests, so the count and the stack change together. A
        // null callback still counts as a request.
        synchronized (pendingCallbacks) {
            Log.info(true, TAG, "UpdateSsidRules addRequest:", requestCount.incrementAndGet());
            if (baseCallback != null) {
                pendingCallbacks.push(baseCallback);
            }
        }
    }

    /**
     * jsonStr 存入数据库
     *
     * @param appVersion    版本号
     * @param ssidRulesJson ssidRulesJson
     */
    private boolean saveSsidRules(String appVersion, String ssidRulesJson) {
        long getObjectTime= System.currentTimeMillis();
        DeviceSsidRulesManager.SsidRules ssidRules =
                JsonUtil.parseObject(ssidRulesJson, DeviceSsidRulesManager.SsidRules.class);
        // Unparsable JSON returns false and leaves the stored rules untouched.
        if (ssidRules == null) {
            Log.warn(true, TAG, "save ssidRules to db, ssidRules is null");
            return false;
        }
        DeviceSsidRulesManager.getInstance().setSsidRules(appVersion, ssidRules);
        Log.info(true, TAG, "parseObject and set cost: ", (System.currentTimeMillis() - getObjectTime));
        return true;
    }

    private static void setIsRunning(boolean isRunning) {
        Log.debug(TAG, "UpdateSsid setIsRunning isRunning = ", isRunning);
        startTimeMillis = isRunning ? System.currentTimeMillis() : 0L;
    }

    /**
     * 查询更新状态
     *
     * @return 是否刷新免配规则
     */
    public static boolean isRunning() {
        Log.debug(TAG, "UpdateSsidRules isRunning");
        // True only within 10000 ms of the start. While idle, startTimeMillis is 0, so the
        // difference is large and the result is false.
        return (System.currentTimeMillis() - startTimeMillis) < 10000;
    }

    private boolean needUpdate(int newVersion) {
        String oldVersion = DeviceSsidRulesManager.getInstance().getVersion();
        Log.info(true, TAG, "ssidRules oldVer:", oldVersion, ", newVer:", newVersion);
        if (TextUtils.isEmpty(oldVersion)) {
            Log.info(true, TAG, "oldVersion is empty");
            return true;
        }

        // A local_ version is seeded from the asset, so any cloud version replaces it.
        if (oldVersion.startsWith("local_")) {
            Log.info(true, TAG, "oldVersion is local need update");
            return true;
        }

        int oldVersionCode = 0;
        try {
            // A non-numeric stored version stays at 0, so any positive cloud version counts as
            // newer.
            oldVersionCode = Integer.parseInt(oldVersion);
        } catch (NumberFormatException ex) {
            Log.error(true, TAG, "oldVersion is valid need update");
        }

        DeviceSsidRulesManager.SsidRules oldSsidRules = DeviceSsidRulesManager.getInstance().get();
        // Updates when the cloud version is higher or when no rules are cached. For example,
        // stored 12 against cloud 12 with rules present gives false.
        return (newVersion > oldVersionCode) || oldSsidRules == null;
    }

    private int getVersionCode(SyncResult<String> result) {
        return JsonUtil.getInt(result.getData(), "versionCode", -1);
    }

    private SyncResult<Boolean> loadCloudSsidRules() {
        // Without a CDN, the call fails before any network request.
        if (TextUtils.isEmpty(SdkConfigHolder.getCdn())) {
            return new SyncResult<>(-1, "no cdn");
        }

        try {
            String branch = SdkConfigHolder.getSsidRulesBranch();
            if (TextUtils.isEmpty(branch)) {
                Log.warn(true, TAG, "branch is invalid");
                return new SyncResult<>(-1, "branch is invalid");
            }
            return loadCloudBranchRules(branch);
        } catch (IllegalArgumentException ex) {
            Log.error(true, TAG, "doInBackground exception");
        }
        return new SyncResult<>(-1, "IllegalArgumentException");
    }

    private void setTaskIsRunning(boolean isRunning) {
        Log.debug(TAG, "UpdateSsid setTaskIsRunning isRunning = ", isRunning);
        setIsRunning(isRunning);
    }

    private void loadLocalSsidRules() {
        String appVersion = DeviceSsidRulesManager.getInstance().getVersion();
        Log.info(true, TAG, "store ssid rules version is: ", appVersion);
        // A real cloud version (non-empty, not local_, not "0") is never overwritten from the
        // asset.
        if (!TextUtils.isEmpty(appVersion) && !appVersion.startsWith("local_")
                && !TextUtils.equals(appVersion, "0")) {
            Log.info(true, TAG, "no need load local ssid rules");
            return;
        }

        long appVersionCode = PackageUtil.getAppVersionCode(SdkConfigHolder.getAppContext());
        Log.info(true, TAG, "getCloudTargetBranch, appVersionCode:", appVersionCode);
        String localVersion = "local_" + appVersionCode;
        // Skips when this app version's asset has already been stored, so the asset is read once
        // per app version.
        if (TextUtils.equals(localVersion, appVersion)) {
            Log.info(true, TAG, "no need load local ssid rules ", localVersion);
            return;
        }
        Log.info(true, TAG, "load local ssid rules");
        InputStream inputStream = null;
        try {
            inputStream = SdkConfigHolder.getAppContext().getAssets().open("ssidRules.json");
            // available() is used as the full size, and a single read fills the buffer. An empty
            // asset returns -1 and nothing is saved.
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            if (inputStream.read(buffer) != -1) {
                saveSsidRules(localVersion, new String(buffer, StandardCharsets.UTF_8));
            }
        } catch (IOException ex) {
            Log.error(true, TAG, "loadLocalSsidRules exception");
        } finally {
            // The stream is closed in finally, whether the read succeeded or threw.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.error(true, TAG, "loadLocalSsidRules inputStream close exception");
                }
            }
        }
    }

    @Override
    public SyncResult<Boolean> doInBackground() {
        // Marks the task as running before any loading, so isRunning reports true from this point.
        setTaskIsRunning(true);

        SyncResult<Boolean> result = null;
        loadLocalSsidRules();
        // Each pass uses one request. With a count of 3 and every load failing, three attempts run
        // before the final failure. Requests added during the run raise the count and add
        // attempts. On success the count is left for finishRequests to reset.
        do {
            int requestCur = requestCount.intValue();
            result = loadCloudSsidRules();
            if (result == null) {
                Log.info(true, TAG, "loadCloudSsidRules, ", requestCur, ", result is null");
                // Inside a do-while, continue still evaluates the decrement condition.
                continue;
            }

            Log.info(true, TAG, "loadCloudSsidRules, ", requestCur, ", result:", result.getCode(), ", ", result.getMsg());
            if (result.isSuccess()) {
                return result;
            }
        } while (requestCount.decrementAndGet() > 0);
        result = new SyncResult<>(-1, "get SsidRules, finally failed ");
        return result;
    }

    public void finishRequests(SyncResult<Boolean> result) {
        List<BaseCallback<Boolean>> callbacks;
        synchronized (pendingCallbacks) {
            // Takes a snapshot of the callbacks and clears them under the lock; the callbacks
            // themselves run outside it.
            callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            requestCount.set(0);
        }
        setTaskIsRunning(false);

        if (result == null) {
            result = new SyncResult<>(-1, "get ssid rules no result");
        }

        boolean isFirst = true;
        for (BaseCallback<Boolean> callback : callbacks) {
            if (callback == null) {
                continue;
            }
            // Only the first non-null callback receives the real data. The rest get the same code
            // and message with data false.
            if (isFirst) {
                isFirst = false;
                // 第一个唤醒的就是实际的业务实体
                callback.onResult(result.getCode(), result.getMsg(), result.getData());
            } else {
                callback.onResult(result.getCode(), result.getMsg(), false);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onPostExecute(Object result) {
        // doInBackground always returns a SyncResult<Boolean>, which is what makes this cast hold.
        finishRequests((SyncResult<Boolean>) result);
    }
}
