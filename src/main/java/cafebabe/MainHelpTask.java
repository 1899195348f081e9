/*
 * Refreshes the main help content kept in MainHelpStore, first seeding it from an app asset when
 * the store holds nothing, then fetching a newer copy from the cloud when the store asks for one.
 * Requests are merged through static state shared by every instance. Construction or addRequest
 * bumps pendingCount and pushes the callback, doInBackground repeats the cloud check until
 * pendingCount drains, and notifyCallbacks hands out the result and resets that state. The cloud
 * branch comes from configuration and may be replaced by a cloud-chosen branch whose version range
 * covers the installed app.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.task.MainHelpBranchConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

public class MainHelpTask extends BaseTask {
    public static final String TAG = "kpe";

    /**
     * Count of requests not yet served: addRequest increments it, each pass of the doInBackground
     * loop decrements it, and notifyCallbacks forces it to 0.
     */
    public static volatile AtomicInteger pendingCount = new AtomicInteger(0);

    public static Stack<BaseCallback<Boolean>> callbacks = new Stack<>();

    public static volatile long runStartTime;

    public MainHelpTask(BaseCallback<Boolean> callback) {
        addRequest(callback);
    }

    public static void addRequest(BaseCallback<Boolean> callback) {
        Log.info(true, TAG, "addRequest:", pendingCount.incrementAndGet());
        if (callback != null) {
            callbacks.push(callback);
        }
    }

    private static void setIsRunning(boolean isRunning) {
        Log.debug(TAG, "UpdateMain setIsRunning isRunning = ", isRunning);
        runStartTime = isRunning ? System.currentTimeMillis() : 0L;
    }

    /**
     * Reports a run only within 10 seconds of its start: with runStartTime 0 the difference is the
     * whole current time, so the answer is false, and a run started 12000 ms ago also reads as not
     * running.
     */
    public static boolean isRunning() {
        long delay = System.currentTimeMillis() - runStartTime;
        return delay < 10 * 1000L;
    }

    private boolean isValidBranch(String branch) {
        // Only a non-empty branch without "20" or "version_master" in its name is used to look up
        // a cloud target branch; any other non-empty branch is used as configured.
        return !TextUtils.isEmpty(branch) && !branch.contains("20") && !branch.contains("version_master");
    }

    private SyncResult<Boolean> loadCloudMainHelp() {
        if (TextUtils.isEmpty(AppContextHolder4.getCdn())) {
            Log.warn(true, TAG, "loadCloudMainHelp cdn is empty");
            return new SyncResult<>(-1, "no cdn");
        }

        try {
            String origUrl = MainHelpStore.getInstance().createOrigUrl();

            Log.debug(TAG, "loadCloudMainHelp origUrl is empty ? ", TextUtils.isEmpty(origUrl));

            // 配置的分支有效时优先使用云端目标分支，云端获取失败则沿用配置的分支
            String branch = AppContextHolder4.getBranch();
            // Example: configured branch "dev" with a cloud pick "dev_5" becomes "dev_5"; if the
            // lookup returns "" the configured "dev" stays.
            if (isValidBranch(branch)) {
                String cloudBranch = getCloudTargetBranch(branch);
                if (!TextUtils.isEmpty(cloudBranch)) {
                    branch = cloudBranch;
                }
            }

            if (TextUtils.isEmpty(branch)) {
                Log.warn(true, TAG, "loadCloudMainHelp branch is empty");
                return new SyncResult<>(-1, "branch is invalid");
            }

            return loadCloudTargetBranchMainHelp(origUrl, branch);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "loadCloudMainHelp IllegalArgumentException");
            return new SyncResult<>(-1, "IllegalArgumentException");
        }


    }

    /**
     * Returns "" when the request fails or the config is empty or unparsable, which the caller
     * treats as keeping the configured branch. Among configs whose appVersion matches the
     * installed version code, it keeps the newest branch name. Because isBranchNewer needs a
     * strictly greater suffix, the earliest of equal entries wins.
     */
    private String getCloudTargetBranch(String configBranch) {
        Log.info(true, TAG, "getCloudTargetBranch, configBranch:", configBranch);
        // get Config info
        SyncResult<String> configInfo = DeviceCloudApi.getConfigJson(configBranch);
        if (!configInfo.isSuccess()) {
            Log.warn(true, TAG, "getMainHelpConfig failed");
            return "";
        }
        String strConfigInfo = configInfo.getData();
        if (TextUtils.isEmpty(strConfigInfo)) {
            Log.warn(true, TAG, "configInfo invalid");
            return "";
        }
        List<MainHelpBranchConfig> configList = JsonUtil.parseArray(strConfigInfo, MainHelpBranchConfig.class);
        if (configList == null || configList.isEmpty()) {
            Log.warn(true, TAG, "configList invalid");
            return "";
        }
        long appVersion = PackageUtil.getAppVersionCode(AppContextHolder4.getAppContext());
        Log.info(true, TAG, "getCloudTargetBranch, appVersionCode:", appVersion);
        String targetBranchName = "";
        for (MainHelpBranchConfig config : configList) {
            if (config == null) {
                Log.warn(true, TAG, "config is null");
                continue;
            }
            if (isVersionMatch(appVersion, config.getAppVersion())
                && isBranchNewer(config.getBranchName(), targetBranchName)) {
                targetBranchName = config.getBranchName();
            }
        }
        Log.info(true, TAG, "getCloudTargetBranch, targetBranch:", targetBranchName);
        return targetBranchName;
    }

    private void setTaskIsRunning(boolean isRunning) {
        Log.debug(TAG, "UpdateMain setTaskIsRunning isRunning = ", isRunning);
        setIsRunning(isRunning);
    }

    /**
     * parse content json and save to DB.
     *
     * @param version   version code
     * @param origUrl   origUrl
     * @param branch    branch name
     * @param jsContent content
     */
    public final void saveToDatabase(int version, String origUrl, String branch, String jsContent) {
        long beginTime = System.currentTimeMillis();
        List<String> mainHelpInfoList = JsonUtil.parseArray(jsContent, String.class);
        if (mainHelpInfoList == null || mainHelpInfoList.isEmpty()) {
            Log.warn(true, TAG, "saveToDatabase mainHelpInfoList is null or empty");
            return;
        }

        MainHelpStore.getInstance().set(version, origUrl, branch, mainHelpInfoList);
        Log.info(true, TAG, "saveToDatabase, parseArray and set cost: ", System.currentTimeMillis() - beginTime);
    }

    /**
     * doInBackground, update mainhelp from cloud.
     *
     * @return SyncResult
     */
    @Override
    public SyncResult<Boolean> doInBackground() {
        // Marks the run first so isRunning reports true while the asset and cloud loads are in
        // progress.
        setTaskIsRunning(true);
        SyncResult<Boolean> result = null;
        loadLocalMainHelp();
        // Each pass serves every request counted so far. Example: the constructor makes the count
        // 1, and a second request arriving mid-pass makes it 2. The decrement then yields 1, so a
        // second pass runs, and the next decrement to 0 ends the loop.
        do {
            int count = pendingCount.intValue();
            if (MainHelpStore.getInstance().isTryUpdate()) {
                // result keeps the last pass that actually queried the cloud; a pass where
                // isTryUpdate is false leaves the earlier value, possibly null, in place.
                result = this.loadCloudMainHelp();
                if (result == null) {
                    Log.info(true, TAG, "loadCloudMainHelp, ", count, ", result is null");
                } else {
                    Log.info(true, TAG, "loadCloudMainHelp, ", count, ", result:", result.getCode(), ", ", result.getMsg());
                }
            } else {
                Log.info(true, TAG, "loadCloudMainHelp, ", count, ", do not need update");
            }
        } while (pendingCount.decrementAndGet() > 0);
        setTaskIsRunning(false);
        if (result != null && result.isSuccess()) {
            return result;
        }
        return new SyncResult<>(-1, "get MainHelp, finally failed ");
    }

    /**
     * notify all callbacks.
     *
     * @param result SyncResult
     */
    public void notifyCallbacks(SyncResult<Boolean> result) {
        // The shared stack is copied and cleared and pendingCount zeroed before any callback runs,
        // so requests added during callbacks start a fresh batch.
        List<BaseCallback<Boolean>> callbacksTmp = new ArrayList<>(callbacks);
        callbacks.clear();
        pendingCount.set(0);
        if (result == null) {
            result = new SyncResult<>(-1, "get MainHelp no result");
        }
        boolean isFirstCallback = true;
        // The copy keeps push order, so the earliest callback receives the real data and every
        // later one gets false with the same code and message.
        for (BaseCallback<Boolean> callback : callbacksTmp) {
            if (callback == null) {
                continue;
            }
            if (isFirstCallback) {
                callback.onResult(result.getCode(), result.getMsg(), result.getData());
                isFirstCallback = false;
            } else {
                callback.onResult(result.getCode(), result.getMsg(), false);
            }
        }
    }

    @Override
    public void executeParallel() {
        executeOnExecutor(ConstantsHolder7.EXECUTOR, new Void[0]);
    }

    /**
     * Accepts one version code or an inclusive range "start-end" with digits only on each side.
     * Example: appVersion 150 matches "150" and "100-200", not "151" or "1.5-2". An empty side is
     * parsed with Long.MIN_VALUE or Long.MAX_VALUE as fallback.
     */
    public final boolean isVersionMatch(long appVersion, String versionInfo) {
        if (TextUtils.isEmpty(versionInfo)) {
            return false;
        }
        int betweenIdx = versionInfo.indexOf("-");
        if (betweenIdx < 0) {
            if (!TextUtils.isDigitsOnly(versionInfo)) {
                return false;
            }
            return appVersion == CompatUtil.getLong(versionInfo, 0L);
        }
        String startVersion = versionInfo.substring(0, betweenIdx);
        if (!TextUtils.isEmpty(startVersion) && !TextUtils.isDigitsOnly(startVersion)) {
            return false;
        }
        if (versionInfo.length() < betweenIdx + 1) {
            return false;
        }
        String endVersion = versionInfo.substring(betweenIdx + 1);
        if (!TextUtils.isEmpty(endVersion) && !TextUtils.isDigitsOnly(endVersion)) {
            return false;
        }
        long startVersionCode = CompatUtil.getLong(startVersion, Long.MIN_VALUE);
        long endVersionCode = CompatUtil.getLong(endVersion, Long.MAX_VALUE);
        return appVersion >= startVersionCode && appVersion <= endVersionCode;
    }

    /**
     * An empty new name never wins and an empty old name always loses, so the first valid name is
     * taken. Otherwise the numbers CompatUtil.getSuffixLong reads from each name are compared,
     * with Long.MAX_VALUE as the fallback.
     */
    public final boolean isBranchNewer(String newBranch, String oldBranch) {
        if (TextUtils.isEmpty(newBranch)) {
            return false;
        } else if (TextUtils.isEmpty(oldBranch)) {
            return true;
        } else {
            return CompatUtil.getSuffixLong(newBranch, Long.MAX_VALUE) > CompatUtil.getSuffixLong(oldBranch, Long.MAX_VALUE);
        }
    }

    public final int getVersionCode(SyncResult<String> versionInfo) {
        // default to -1, when server return null
        return JsonUtil.getInt(versionInfo.getData(), "versionCode", -1);
    }

    /**
     * Returns code 0 with data false when the store already matches this version, URL and branch,
     * and code 0 with data true after saving new content. It returns -1 when a request or the
     * content parse fails.
     */
    public final SyncResult<Boolean> loadCloudTargetBranchMainHelp(String origUrl, String branch) {
        Log.info(true, TAG, "loadCloudTargetBranchMainHelp, branch:", branch);

        SyncResult<String> versionInfo = DeviceCloudApi.getVersion(branch);

        if (!versionInfo.isSuccess()) {
            Log.error(true, TAG, "loadCloudTargetBranchMainHelp failed", versionInfo.getMsg());
            return new SyncResult<>(-1, "get version fail");
        }
        int versionCode = this.getVersionCode(versionInfo);

        if (!MainHelpStore.getInstance().isNeedUpdateFromCloud(versionCode, origUrl, branch)) {
            Log.info(TAG, "loadCloudTargetBranchMainHelp no need update mainHelp");
            // The update time is refreshed even when nothing is downloaded, as long as the version
            // check succeeded.
            MainHelpStore.getInstance().refreshUpdateTime();
            return new SyncResult<>(0, "already exist", false);
        }
        SyncResult<String> mainHelpInfo = DeviceCloudApi.getMainHelp(branch);
        if (!mainHelpInfo.isSuccess()) {
            Log.error(true, TAG, "loadCloudTargetBranchMainHelp getMainHelp failed:", mainHelpInfo.getMsg());
            return new SyncResult<>(-1, "get MainHelp fail");
        }
        // The content is parsed here only to reject an empty or invalid list before the update
        // time is refreshed; saveToDatabase parses the same text again to store it.
        List<String> mainHelpInfoList = JsonUtil.parseArray(mainHelpInfo.getData(), String.class);
        if (mainHelpInfoList == null || mainHelpInfoList.isEmpty()) {
            Log.error(true, TAG, "loadCloudTargetBranchMainHelp mainHelp content is null or empty");
            return new SyncResult<>(-1, "get MainHelp content invalid");
        }

        MainHelpStore.getInstance().refreshUpdateTime();

        // update DB
        this.saveToDatabase(versionCode, origUrl, branch, mainHelpInfo.getData());
        return new SyncResult<>(0, "get MainHelp successfully", true);
    }

    @Override
    public void onPostExecute(Object result) {
        this.notifyCallbacks((SyncResult<Boolean>) result);
    }

    /**
     * The asset is read only when the stored version is negative, or when it is 0 and the stored
     * data is incomplete. Its content is saved with version 0 and its path as both origUrl and
     * branch.
     */
    public final void loadLocalMainHelp() {
        int version = MainHelpStore.getInstance().getVersion();
        Log.info(true, TAG, "loadLocalMainHelp, store main help version is: ", version);
        if (version > 0) {
            return;
        } else if (version == 0 && MainHelpStore.getInstance().isDataCompleted()) {
            return;
        }
        String path = AppContextHolder4.getLocalMainHelp();
        if (TextUtils.isEmpty(path)) {
            Log.warn(true, TAG, "loadLocalMainHelp localMainHelp is empty");
            return;
        }
        Log.info(true, TAG, "loadLocalMainHelp from asset");
        InputStream inputStream = null;
        try {
            inputStream = AppContextHolder4.getAppContext().getAssets().open(path);
            // The buffer is sized by available() and filled by one read; a result of -1 means
            // nothing was read and nothing is saved.
            byte[] buffer = new byte[inputStream.available()];
            int readIndex = inputStream.read(buffer);
            if (readIndex != -1) {
                String jsContent = new String(buffer, StandardCharsets.UTF_8);
                saveToDatabase(0, path, path, jsContent);
            }
        } catch (IOException e) {
            Log.error(true, TAG, "loadLocalMainHelp ioException");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.error(true, TAG, "loadLocalMainHelp inputStream close exception");
                }
            }
        }
    }
}
