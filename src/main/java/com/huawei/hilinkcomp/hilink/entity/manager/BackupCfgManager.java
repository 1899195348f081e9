/*
 * Fetches router configuration backups from the cloud for the signed-in account and writes each
 * enabled backup into the local database. A broadcast-triggered call is delayed 5 seconds on a
 * main-thread Handler while a direct call runs at once; both then skip the request when the last
 * successful download, saved in BackupConfigSp, is under 5 minutes old. A failed request raises a
 * static failure count and schedules another attempt 5 minutes later until three failures are
 * counted, and a successful one resets the count, stores the time and hands the response to a
 * thread pool that parses it and updates the database. Each scheduling call removes the pending
 * run first, so only one delayed attempt is queued.
 */
package com.huawei.hilinkcomp.hilink.entity.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.helper.ThreadPoolHelper;
import com.huawei.hilinkcomp.common.lib.httpclient.ResponseCallback;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.RouterSharedPrefs;
import com.huawei.hilinkcomp.hilink.entity.api.CloudApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup.BackupCipherInputResult;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;

import java.util.List;

/**
 * 配置备份管理类，主要用于和云端上的配置备份打交道。
 */
public class BackupCfgManager {
    private static final String TAG = "BackupCfgManager";

    // 两次从云端下载配置备份的最小间隔，也是失败重试的间隔。
    private static final int ROUTER_UPLOAD_CLOUD_BACKUP_INTERNAL = 5 * 60 * 1000;

    // 由广播触发时，延迟下载云端配置备份的时间。
    private static final int CLOUD_BACKUP_DOWNLOAD_DELAY_TIME = 5 * 1000;

    // 如果下载备份配置失败，则间隔5分钟周期性重试，重试次数为3次。
    private static final int FAIL_MAX_TRY_COUNT = 3;

    /**
     * Timeout in milliseconds passed to the cloud request, 10 seconds.
     */
    private static final int CLOUD_API_TIME_OUT = 10 * 1000;

    /**
     * Counts failed downloads across calls; only a successful String response sets it back to 0,
     * so after three failures no automatic retry is scheduled until a later download succeeds.
     */
    private static int sFailCount = 0;

    /**
     * Bound to the main looper, so sDownloadRunnable, and with it every delayed download, starts
     * on the main thread.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    private BackupCfgManager() {
    }

    /**
     * A single shared instance, which lets removeCallbacks in sendDownloadMessage cancel the
     * pending run so at most one delayed download is queued.
     */
    private static Runnable sDownloadRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i(TAG, "retry downloadCloudBackup");
            // Delayed runs go through the broadcast path, so a run that falls inside the 5-minute
            // window is posted again for when the window ends.
            downloadCloudBackupInner(true);
        }
    };

    /**
     * 将备份配置转换为数据库表记录，未启用备份时返回null
     */
    public static RouterCfgTable convertModeToTable(RouterCfgModel routerBackup,
                                                    String routerName,
                                                    int routerCap,
                                                    boolean isCloudBackup) {
        if (routerBackup == null) {
            return null;
        }

        // Only an enable value of exactly 1 counts as enabled; any other value, like a null model,
        // yields null.
        boolean isEnableBackup = routerBackup.getEnable() == 1;
        LogUtil.i(TAG, "isEnableBackup=", isEnableBackup, ",backupFlag=",
                routerBackup.getBackupFlag(), ",isCloudBackup=", isCloudBackup);
        if (!isEnableBackup) {
            return null;
        }

        // The table object from the model is filled in and returned: name and capability are set
        // only when empty, while the cloud-support flag is always overwritten, e.g. routerCap 0 on
        // an empty capability gives "0" and isCloudBackup true gives "true".
        RouterCfgTable routerCfgTable = routerBackup.getRouterCfgTable();
        if (TextUtils.isEmpty(routerCfgTable.getRouterName())) {
            routerCfgTable.setRouterName(routerName);
        }
        if (TextUtils.isEmpty(routerCfgTable.getRouterCap())) {
            routerCfgTable.setRouterCap(String.valueOf(routerCap));
        }
        routerCfgTable.setIsSupportCloudBackup(String.valueOf(isCloudBackup));

        return routerCfgTable;
    }

    /**
     * 云端数据解析及更新db_backup
     *
     * @param jsonBackupData 获取到的cloudResData
     */
    private static void decodeUpdateCloudBackupInBackground(final String jsonBackupData) {
        // Parsing and database writes run on the thread pool, off the thread that delivered the
        // cloud response.
        ThreadPoolHelper.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                updateCloudBackupToDb(jsonBackupData);
            }
        });
    }

    /**
     * 从云端下载备份配置。
     */
    public static void downloadCloudBackup(boolean isFromBroadcast) {
        // Broadcast calls always go through the Handler with a 5-second delay, and another
        // broadcast within that delay replaces the pending run rather than adding one.
        if (isFromBroadcast) {
            sendDownloadMessage(CLOUD_BACKUP_DOWNLOAD_DELAY_TIME);
        } else {
            downloadCloudBackupInner(isFromBroadcast);
        }
    }

    private static void downloadCloudBackupInner(final boolean isFromBroadcast) {
        LogUtil.i(TAG, "downloadCloudBackup, isFromBroadcast =", isFromBroadcast);
        // Without a signed-in account id nothing is requested and no retry is scheduled.
        String hwUserId = HwAccountManager.getInstance().getHwId();
        if (TextUtils.isEmpty(hwUserId)) {
            LogUtil.i(TAG, "not downloadCloudBackup， hwId is null");
            return;
        }

        final BackupConfigSp backupConfigSp = new BackupConfigSp();
        // 检查是否离上次下载时间小于5分钟，如是则不做本次下载。
        long timeInterval = System.currentTimeMillis() - backupConfigSp.getLastCloudBackupTime();
        if (timeInterval < ROUTER_UPLOAD_CLOUD_BACKUP_INTERNAL) {
            if (isFromBroadcast) {
                // 距上次下载满5分钟后再下载
                sendDownloadMessage(ROUTER_UPLOAD_CLOUD_BACKUP_INTERNAL - timeInterval);
            } else {
                LogUtil.i(TAG, "not downloadCloudBackup， last download time is less than 5 minutes");
            }
            return;
        }

        CloudApi.getInstance().getCloudBackupMessage(CLOUD_API_TIME_OUT, new ResponseCallback() {
            @Override
            public <T> void onRequestFailure(int statusCode, T response) {
                LogUtil.w(TAG, "downloadCloudBackup failure statusCode =", statusCode);
                // Example: failures raise the count to 1 and 2, each scheduling a retry 5 minutes
                // later; the third reaches 3 and stops. Since the time is saved only on success,
                // failures alone never trigger the 5-minute skip for these retries.
                failCountAutoIncrement();
                if (!isMaxFailCount()) {
                    sendDownloadDelayMessage();
                }
            }

            @Override
            public <T> void onRequestSuccess(int statusCode, T response) {
                LogUtil.i(TAG, "downloadCloudBackup success statusCode =", statusCode);
                // A success whose response is not a String changes nothing: no parsing, no count
                // reset, no saved time.
                if (response instanceof String) {
                    decodeUpdateCloudBackupInBackground((String) response);
                    setFailCount(0);
                    // The time is saved as soon as the response arrives, before the background
                    // database update finishes, so the next 5-minute window starts even if parsing
                    // finds no usable data.
                    backupConfigSp.saveLastCloudBackupTime(System.currentTimeMillis());
                }
            }
        });
    }

    private static void failCountAutoIncrement() {
        ++sFailCount;
    }

    private static boolean isMaxFailCount() {
        return sFailCount >= FAIL_MAX_TRY_COUNT;
    }

    /**
     * Schedules a download 5 minutes ahead and replaces any pending delayed run.
     */
    public static void sendDownloadDelayMessage() {
        sendDownloadMessage(ROUTER_UPLOAD_CLOUD_BACKUP_INTERNAL);
    }

    private static void sendDownloadMessage(final long delayTime) {
        LogUtil.i(TAG, "sendDownloadMessage delayTime=", delayTime, ",failCount=", sFailCount);
        // Removing first keeps a single pending run, so the newest delay replaces an earlier one.
        sHandler.removeCallbacks(sDownloadRunnable);
        sHandler.postDelayed(sDownloadRunnable, delayTime);
    }

    private static void setFailCount(int failCount) {
        sFailCount = failCount;
    }

    /**
     * 解密获得云端配置，再统一入库
     *
     * @param jsonBackupData 获取到的cloudResData
     */
    private static void updateCloudBackupToDb(final String jsonBackupData) {
        RouterCfgBuilder routerCfgBuilder = new RouterCfgBuilder();
        routerCfgBuilder.setNewBackup(true);
        List<RouterCfgModel> routerCfgModels = routerCfgBuilder.makeCloudResponse(jsonBackupData);
        // A null or empty list from the parser ends the update with nothing written.
        if (routerCfgModels == null || routerCfgModels.isEmpty()) {
            LogUtil.i(TAG, "No any cloud backup data!");
            return;
        }

        LogUtil.i(TAG, "cloud backup data allCount =", routerCfgModels.size());
        for (RouterCfgModel routerCfgModel : routerCfgModels) {
            // Entries without a cfg string are skipped one at a time; the rest of the list is
            // still processed.
            if (routerCfgModel == null || TextUtils.isEmpty(routerCfgModel.getCfg())) {
                LogUtil.w(TAG, "backupCfg is empty, not updateToDb");
                continue;
            }
            // Cloud entries pass "" and 0, so an empty router name stays "" and an empty
            // capability becomes "0", and each row is flagged as cloud-supported.
            RouterCfgTable backupCfg = convertModeToTable(routerCfgModel, "", 0, true);
            DataBaseApi.updateBackupToDb(backupCfg);
        }
    }

    /**
     * 用户备份输入密码的sharedpreference
     */
    public static class BackupConfigSp extends RouterSharedPrefs {
        private static final String KEY_LAST_CLOUD_BACKUP_TIME = "key_last_cloud_backup_time";
        private static final String KEY_CIPHER_ERROR_INFO = "key_cipher_input_error_info";

        public BackupConfigSp() {
            super("sp_cloud_backup_file");
        }

        public BackupCipherInputResult getBackupCipherInputResult() {
            return getObject(getAccountKey(KEY_CIPHER_ERROR_INFO), BackupCipherInputResult.class);
        }

        public long getLastCloudBackupTime() {
            // Returns 0 when nothing has been saved, which downloadCloudBackupInner treats as long
            // past.
            return getLong(KEY_LAST_CLOUD_BACKUP_TIME, 0);
        }

        public void saveBackupCipherInputResult(BackupCipherInputResult errorData) {
            putObject(getAccountKey(KEY_CIPHER_ERROR_INFO), errorData);
        }

        /**
         * 记录最近一次从云端下载备份配置的时间
         */
        public void saveLastCloudBackupTime(long time) {
            putLong(KEY_LAST_CLOUD_BACKUP_TIME, time);
        }

        public void clearBackupCipherInputResult() {
            remove(getAccountKey(KEY_CIPHER_ERROR_INFO));
        }
    }
}
