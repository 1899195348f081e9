/*
 * Decides when logs get uploaded and starts the upload service. tryUpload is the entry point. It
 * checks the feature flag and the collection setting and resets stored counters when the month or
 * day has changed since the recorded date. It then calls performUpload if fewer than 10 uploads
 * have succeeded, or if the build is debuggable. performUpload marks a retry as pending and
 * deletes zip files in the event directory. It then defers until a network change for types -1 and
 * 0, or starts the task for type 1 while under 20 MB used. onNetworkChanged and
 * retryUploadIfPending both lead back into tryUpload. Persistent state (date, counters, retry
 * flag) lives in the database; reuploadLogByNetChange lives in memory under lock.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.logupload.UploadLogService;

import java.io.File;

/**
 * 日志上传管理类
 *
 */
public class LogUploadManager3 {
    public static final String TAG = "n07";
    /**
     * The same lock guards singleton creation and the test-and-clear of reuploadLogByNetChange.
     */
    public static final Object lock = new Object();
    public static final String uploadServiceName = UploadLogService.class.getName();
    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    public static volatile LogUploadManager3 instance;
    /**
     * Set when an upload is deferred for lack of a usable network type, and consumed once by
     * onNetworkChanged.
     */
    public volatile boolean reuploadLogByNetChange = false;
    public boolean featureEnabled = true;

    /**
     * EventFileCache is initialized only when CustCommUtil.n("hivLog") returns true.
     */
    public static void flushHivLogIfEnabled() {
        if (CustCommUtil.n("hivLog")) {
            EventFileCache.getInstance().initialize();
        }
    }

    /**
     * LogUploadManager3实例化
     *
     * LogUploadManager3 instance
     */
    public static LogUploadManager3 getInstance() {
        // Double-checked locking: the unlocked check avoids the lock after the first creation, and
        // the locked check stops two threads from both creating an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LogUploadManager3();
                }
            }
        }
        return instance;
    }

    public boolean isFeatureEnable() {
        return featureEnabled;
    }

    /**
     * 如果不在同一天，重置上传次数和重传标记
     *
     * @return 是否进行了重置
     */
    public final boolean resetDailyStatsIfNeeded() {
        // Reads the same "log_upload_exc_time" key as the monthly check, stored as yyyyMMdd.
        String internalStorage = DataBaseApi.getInternalStorage("log_upload_exc_time");
        String formatCurrentTime = LogFileManager.formatCurrentTime("yyyyMMdd");
        // An identical yyyyMMdd string means today is already recorded, so nothing is reset.
        if (TextUtils.equals(internalStorage, formatCurrentTime)) {
            return false;
        }
        DataBaseApi.setInternalStorage("log_upload_exc_time", formatCurrentTime);
        // 上传成功次数清零
        MineDataBaseApi.setUploadSuccessTimes(0);
        // 清除失败重传标记
        MineDataBaseApi.setNeedUploadRetry(false);
        return true;
    }

    /**
     * 如果不在同一个月，重置已用流量、上传次数和重传标记
     *
     * @return 是否进行了重置
     */
    public final boolean resetMonthlyStatsIfNeeded() {
        String internalStorage = DataBaseApi.getInternalStorage("log_upload_exc_time");
        String formatCurrentTime = LogFileManager.formatCurrentTime("yyyyMMdd");
        // The month is the yyyyMM prefix. A missing or short stored value gives "", which never
        // equals the current month, so the first run always resets.
        String oldMonth = TextUtils.isEmpty(internalStorage) || internalStorage.length() < 6 ? "" : internalStorage.substring(0, 6);
        String newMonth = TextUtils.isEmpty(formatCurrentTime) || formatCurrentTime.length() < 6 ? "" : formatCurrentTime.substring(0, 6);
        if (TextUtils.equals(oldMonth, newMonth)) {
            return false;
        }
        DataBaseApi.setInternalStorage("log_upload_exc_time", formatCurrentTime);
        // The monthly reset also zeroes the used-data counter; the daily reset does not.
        MineDataBaseApi.setUsedDataWifi(0L);
        MineDataBaseApi.setUploadSuccessTimes(0);
        MineDataBaseApi.setNeedUploadRetry(false);
        return true;
    }

    /**
     * 失败重传
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void retryUploadIfPending() {
        // The first call only sets the pending flag in the database; an upload is attempted only
        // on a later call that finds the flag already set.
        if (!MineDataBaseApi.isNeedUploadRetry()) {
            MineDataBaseApi.setNeedUploadRetry(true);
        } else {
            tryUpload();
        }
    }

    /**
     * 网络变化时，重试上传操作
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onNetworkChanged() {
        // Test-and-clear happens under the lock so that concurrent network events trigger a single
        // upload; tryUpload itself runs outside the lock.
        synchronized (lock) {
            if (!reuploadLogByNetChange) {
                return;
            }
            reuploadLogByNetChange = false;
        }
        tryUpload();
    }

    /**
     * 在后台时刷新日志，否则启动上传服务
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void startUploadTask() {
        Context context = LogFileManager.getContext();
        if (context == null) {
            return;
        }
        // In the background no service is started; only the hivLog flush runs, on the thread pool.
        if (AppGlobals.isAppInBackground(context)) {
            ThreadPoolUtils2.execute(() -> LogUploadManager3.flushHivLogIfEnabled());
            return;
        }
        try {
            startUploadService();
        } catch (IllegalStateException unused) {
            LogUtil4.errorWithFile(true, TAG, "Not allowed to start service");
        }
    }

    /**
     * 打开上传的服务
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void startUploadService() {
        Context context = LogFileManager.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // The intent names the upload service class explicitly within this app's package.
        intent.setClassName(context, uploadServiceName);
        boolean appInBackground = AppGlobals.isAppInBackground(context);
        if (!appInBackground) {
            try {
                // The check above means the service is started only while the app is in the
                // foreground.
                intent.putExtra("service_start_mode", 0);
                context.startService(intent);
            } catch (SecurityException unused) {
                LogUtil4.errorWithFile(true, TAG, "start LogUploadService : security exception");
            } catch (IllegalStateException unused2) {
                LogUtil4.errorWithFile(true, TAG, "start LogUploadService : state exception");
            }
        }
    }

    /**
     * 根据网络类型和已用流量决定是否启动上传
     *
     * @return 是否启动了上传
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final boolean performUpload() {
        // 将需要重试的标记设置为true
        MineDataBaseApi.setNeedUploadRetry(true);

        // 获取到事件文件路径
        String eventFilePath = LogFileManager.getEventFilePath();

        // 事件文件路径不为空时清理该目录下的文件
        if (!TextUtils.isEmpty(eventFilePath)) {
            // Zip files in the event directory are deleted before a new upload is attempted.
            LogFileManager.deleteZipFiles(new File(eventFilePath));
        }

        // 获取到网络的类型
        int networkType = LogFileManager.getNetworkType();
        // For types -1 and 0 the upload is parked; the next onNetworkChanged call runs tryUpload
        // again.
        if (networkType == -1 || networkType == 0) {
            // 网络类型为-1或0时，等待网络变化后再上传
            synchronized (lock) {
                reuploadLogByNetChange = true;
            }
            return false;
        }
        if (networkType == 1) {
            // 20971520 bytes is 20 × 1024 × 1024, so uploading stops once the stored counter
            // reaches 20 MB.
            if (MineDataBaseApi.getUsedDataWifi() < 20971520) {
                // 已用流量小于20MB时进行上传
                startUploadTask();
                return true;
            }
        }
        // Other network types, or the limit being reached, return false with the retry flag still
        // set.
        return false;
    }

    /**
     * 尝试着去进行文件的上传
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean tryUpload() {
        // 功能未开启时不上传
        if (!featureEnabled) {
            return false;
        }
        // 日志收集被关闭时不上传
        if (TextUtils.equals(LogCollectionPrefs.getLogCollectionStatus(), "false")) {
            return false;
        }

        // 判断当前时间和上次记录的时间是否在同一个月，再判断是否在同一天
        if (!resetMonthlyStatsIfNeeded()) {
            resetDailyStatsIfNeeded();
        }

        // 如果当期的上传次数是小于10，或者允许进行调试
        if ((MineDataBaseApi.getUploadSuccessTimes() < 10 || LogFileManager.isDebuggable())) {
            return performUpload();
        }
        return false;
    }

    public void setIsFeatureEnable(boolean enable) {
        this.featureEnabled = enable;
    }

    public void setIsReuploadLogByNetChange(boolean reupload) {
        this.reuploadLogByNetChange = reupload;
    }
}
