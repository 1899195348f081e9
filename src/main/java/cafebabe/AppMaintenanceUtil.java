/*
 * Static helpers for app housekeeping: a weekly storage-size report, per-process WebView
 * data-directory setup, stopping services, killing processes and wiping app data on exit. The
 * storage path runs scheduleStorageReport, then reportStorageIfDue, then queryAppStorageBytes and
 * reportStorageSize, and keeps the last report time in internal storage. The exit path runs
 * killAllProcessesWithPrivacy or setPrivacyAndKill. These store the shared privacyAgreed flag
 * before killAllProcesses stops services and finishes activities. killAllAppProcesses then reads
 * that flag to choose between System.exit and killing child processes, optional deleteAppData, and
 * finally the current process. The WebView path sets a data-directory suffix, creates the matching
 * directories, and recreates a lock file that cannot be locked.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.channels.FileLock;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/**
 * app维护相关工具类
 */
public class AppMaintenanceUtil {
    /**
     * 打印TAG
     */
    public static final String logTag = AppMaintenanceUtil.class.getSimpleName();
    /**
     * Shared between setPrivacyAndKill, which writes it, and killAllProcesses, which passes it on
     * to killAllAppProcesses. Until it is first set, the value is true, so exit takes the full
     * kill path.
     */
    public static boolean privacyAgreed = true;

    /**
     * 延时检查并上报app占用空间大小
     */
    public static void scheduleStorageReport() {
        // Delays the check by 15,000 ms so the storage query and the database access run on the
        // executor rather than inline.
        TaskExecutor2.executeDelayed(AppMaintenanceUtil::reportStorageIfDue,
            15000L);
    }

    /**
     * 超过一周则上报应用占用大小，并重新设置时间
     */
    public static void reportStorageIfDue() {
        Logger4.info(true, logTag, "reportAppStorageSize check start");
        // An empty value means no report has been recorded yet, which triggers an immediate
        // report.
        String lastReportTime = DataBaseApi.getInternalStorage("lastReportAppStorageTime");
        String curTimeUtc = DateUtil.getCurTimeUtc();
        // A stored time that cannot be parsed makes isIntervalOverWeek return false, so no report
        // is sent in that case.
        if (TextUtils.isEmpty(lastReportTime) || isIntervalOverWeek(lastReportTime, curTimeUtc)) {
            long appStorageSize = queryAppStorageBytes();
            Logger4.info(true, logTag, "update app storage size : ", appStorageSize, " time : ",
                curTimeUtc);
            reportStorageSize(appStorageSize);
            // The time is stored only after reportStorageSize returns, so the next report comes at
            // least a week after this one.
            DataBaseApi.setInternalStorage("lastReportAppStorageTime", curTimeUtc);
        }
    }

    /**
     * 停止服务
     *
     * @param context 上下文
     * @param className 类名
     */
    public static void stopServiceIfRunning(Context context, String className) {
        // Stopping is attempted only when isServiceRunning finds a running service whose class
        // name equals className exactly.
        if (context == null || TextUtils.isEmpty(className) || !isServiceRunning(context, className)) {
            return;
        }
        Intent intent = new Intent();

        // 使用一个明确的组件对象将该intent对象显式地指定给一个目标组件
        intent.setClassName(context, className);
        try {
            context.stopService(intent);
        } catch (SecurityException secExCatch) {
            Logger4.error(true, logTag, "stopProcess: failed to stop service due to "
                    + secExCatch.getClass().getSimpleName());
        } catch (IllegalStateException illegalExCatch) {
            Logger4.error(true, logTag, "stopProcess: failed to stop service due to "
                    + illegalExCatch.getClass().getSimpleName());
        }
    }

    public static void checkWebViewDataLock(String webViewPath) {
        // The lock file is looked for directly inside webViewPath. When it does not exist, nothing
        // is done.
        File webviewLockFile = new File(webViewPath + "/webview_data.lock");

        if (webviewLockFile.exists()) {
            FileLock fileLock = null;
            RandomAccessFile randomAccessFile = null;
            try {
                // The lock is released and the RandomAccessFile closed in the finally block.
                randomAccessFile = new RandomAccessFile(webviewLockFile, "rw");
                // tryLock does not block. It returns null when another process already holds a
                // lock on the file.
                fileLock = randomAccessFile.getChannel().tryLock();

                if (fileLock == null) {
                    // Here the file is held elsewhere, so it is deleted. A fresh empty file is
                    // created only if that delete succeeded; a failed delete leaves the file as it
                    // was.
                    createFileIfNeeded(webviewLockFile, webviewLockFile.delete());
                } else {
                    // The lock was obtained, so the file is free. It is released at once, and no
                    // lock is held after this method returns.
                    fileLock.close();
                }
            } catch (IOException ioException) {
                Logger4.error(true, logTag, "tryLockOrRecreateFile error");
                // The exists() check comes first, so a file that vanished makes the flag false and
                // no new file is created.
                createFileIfNeeded(webviewLockFile, webviewLockFile.exists() && webviewLockFile.delete());
            } finally {
                releaseFileLock(fileLock);
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException ioException) {
                        Logger4.error(logTag, "closeFileStream: IOException");
                    }
                }
            }
        }
    }

    /**
     * Adds one entry per direct child of dir, keyed as sizeType + "_" + child name, with the
     * child's total size in decimal megabytes. A missing, non-directory, unreadable or empty dir
     * adds nothing.
     */
    public static void collectFileSizes(HashMap<String, String> fileDetailsMap, File dir, String sizeType) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        for (File file : files) {
            if (file == null) {
                continue;
            }
            String fileName = file.getName();
            if (TextUtils.isEmpty(fileName)) {
                continue;
            }
            try {
                // Integer division by 1,000,000 truncates. For example, 2,500,000 bytes is stored
                // as "2", and anything under 1,000,000 bytes is stored as "0".
                long length = calculateSize(file) / 1000000L;
                fileDetailsMap.put(sizeType + "_" + fileName, String.valueOf(length));
            } catch (SecurityException secExCatch) {
                Logger4.error(logTag, "get file size Exception");
            }
        }
    }

    /**
     * 判断进程是否在运行
     *
     * @param context 上下文
     * @param processName 进程名
     * @return true表示在运行， false表示未运行
     */
    public static boolean isProcessRunning(Context context, String processName) {
        // A null context, an empty name, no ActivityManager or no process list all give false.
        if (context == null || TextUtils.isEmpty(processName)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 如果activityManager为空，就表示无法通过进程名判断是否在运行中
        if (activityManager == null) {
            return false;
        }
        List<RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (CollectionUtil.isListEmpty(runningAppProcesses)) {
            return false;
        }
        for (RunningAppProcessInfo process : runningAppProcesses) {
            if (process == null) {
                continue;
            }
            // This is a prefix match. "com.example" matches both "com.example" and
            // "com.example:remote", and also any other process whose name starts with the same
            // text.
            if (process.processName.startsWith(processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是华为手机
     *
     * @return true 手机厂商为华为 否则为false
     */
    public static boolean isHuaweiDevice() {
        // A plain, case-sensitive substring check on Build.MANUFACTURER.
        return Build.MANUFACTURER.contains("HUAWEI");
    }

    @TargetApi(Build.VERSION_CODES.P)
    public static void checkWebViewDataDirectory2(Context context, String webViewPrefix, String filePath) {
        String filePathComplete = filePath;
        try {
            // Builds the path as canonical data dir + filePath + webViewPrefix. For example,
            // "/data/user/0/pkg" + "/app_webview" + "_cache_main" gives
            // "/data/user/0/pkg/app_webview_cache_main". If getCanonicalPath throws, the path
            // stays the bare filePath without the prefix.
            filePathComplete = context.getDataDir().getCanonicalPath() + filePathComplete + webViewPrefix;
        } catch (IOException ioexception) {
            Logger4.error(true, logTag, "checkWebViewDataDirectory() exception| getCanonicalPath error");
        }

        File webViewDataDir = new File(filePathComplete);
        if (!webViewDataDir.exists()) {
            // The result of mkdirs is not checked. The lock check below runs whether or not the
            // directory now exists.
            webViewDataDir.mkdirs();
        }
        // The lock check uses the completed path built above.
        checkWebViewDataLock(filePathComplete);
    }

    /**
     * 删除应用数据
     */
    public static void deleteAppData() {
        // Without an application context, nothing is deleted.
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }

        // 删除应用数据目录
        File webviewFile = new File(new StringBuilder(File.separator).append("data")
            .append(File.separator).append("data").append(File.separator)
            .append(context.getPackageName()).toString());
        // The path is /data/data/<package>, built from File.separator. deleteRecursively keeps lib
        // and Log, the shared_prefs directory itself, and the two protected XML files.
        if (webviewFile.exists()) {
            deleteRecursively(webviewFile);
        }

        // May be null when external storage is unavailable, in which case this step is skipped.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir != null) {
            deleteRecursively(cacheDir);
        }

        // 删除应用文件目录
        File pluginFiles = new File(AppInstallInfo.getAppFilePath());
        // Removes the directory reported by AppInstallInfo.getAppFilePath(), subject to the same
        // keep rules as above.
        if (pluginFiles.exists()) {
            deleteRecursively(pluginFiles);
        }
    }

    /**
     * Tolerates null, so callers can pass a lock that was never acquired. An IOException on close
     * is logged and not rethrown.
     */
    public static void releaseFileLock(FileLock fileLock) {
        if (fileLock != null) {
            try {
                fileLock.close();
            } catch (IOException ioException) {
                Logger4.error(logTag, "closeFileStream: IOException");
            }
        }
    }

    /**
     * 获得进程名称
     *
     * @return 进程名称
     */
    public static String getProcessName() {
        String processName = null;
        try {
            // Looks up ActivityThread by reflection through the framework class loader.
            // currentProcessName is static, so invoke receives a null target.
            Class<?> clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            Object object = method.invoke(null);
            if (object instanceof String) {
                // Only a String result is kept. Any of the four caught failures, or a non-string
                // result, leaves the return value null.
                processName = (String) object;
            }
        } catch (ClassNotFoundException exception) {
            Logger4.error(true, logTag, "getProcessName happen error");
        } catch (NoSuchMethodException exception) {
            Logger4.error(true, logTag, "getProcessName happen error");
        } catch (InvocationTargetException exception) {
            Logger4.error(true, logTag, "getProcessName happen error");
        } catch (IllegalAccessException exception) {
            Logger4.error(true, logTag, "getProcessName happen error");
        }
        return processName;
    }

    public static void createFileIfNeeded(File webviewFile, boolean isDelete) {
        try {
            // Creates the file only when the caller reports a successful delete and the file is
            // still absent. A false flag always means no file is created.
            if (isDelete && !webviewFile.exists()) {
                webviewFile.createNewFile();
            }
        } catch (IOException ioException) {
            Logger4.error(true, logTag, "createFile error");
        }
    }

    /**
     * Deletes fileSrcDir depth-first. Directories named lib or Log are skipped with all their
     * contents. A directory named shared_prefs has its children deleted but is itself kept.
     */
    public static void deleteRecursively(File fileSrcDir) {
        try {
            if (!fileSrcDir.exists()) {
                return;
            }

            if (fileSrcDir.isDirectory()) {
                // 跳过lib和Log目录
                if (TextUtils.equals(fileSrcDir.getName(), "lib")) {
                    return;
                }
                if (TextUtils.equals(fileSrcDir.getName(), "Log")) {
                    return;
                }

                // 递归删除子目录文件
                File[] listFiles = fileSrcDir.listFiles();
                if (listFiles != null && listFiles.length > 0) {
                    // Children are removed first, because File.delete fails on a non-empty
                    // directory.
                    deleteFiles(listFiles);
                }

                // SharedPreferences目录本身不删除
                if (TextUtils.equals(fileSrcDir.getName(), "shared_prefs")) {
                    return;
                }
            }

            // A directory still holding a kept child (lib, Log, a shared_prefs directory or a
            // protected file) cannot be deleted. That failure is only logged as a warning.
            if (!fileSrcDir.delete()) {
                Logger4.warn(false, logTag, "delete file fail");
            }
        } catch (SecurityException securityException) {
            Logger4.error(false, logTag, " got SecurityException ");
        }
    }

    /**
     * These name exclusions apply at every depth, not only inside shared_prefs. Any file or
     * directory with either name survives wherever it is.
     */
    public static void deleteFiles(File[] files) {
        for (File file : files) {
            if (file == null) {
                continue;
            }

            // 国家码配置文件不删除
            if (TextUtils.equals(file.getName(), "NewCountryCode.xml")) {
                continue;
            }

            // 引导状态配置文件不删除
            if (TextUtils.equals(file.getName(), "GuideStatus.xml")) {
                continue;
            }

            deleteRecursively(file);
        }
    }

    /**
     * 获取app占用空间大小
     *
     * @return app占用空间大小，单位MB
     */
    public static long queryAppStorageBytes() {
        // Returns whole decimal megabytes, not bytes. It is 0 when there is no context, no
        // StorageStatsManager, or no volume returns stats.
        long sizeMb = 0;
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return sizeMb;
        }

        Object storageStatsServiceObj = context.getSystemService(Context.STORAGE_STATS_SERVICE);
        if (!(storageStatsServiceObj instanceof StorageStatsManager)) {
            Logger4.warn(true, logTag, "can't get storageStatsManager");
            return sizeMb;
        }

        StorageStatsManager storageStatsManager = (StorageStatsManager) storageStatsServiceObj;
        StorageManager mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        for (StorageVolume storageVolume : mStorageManager.getStorageVolumes()) {
            // Reset for each volume. A volume whose getUuid() is null or empty, such as the
            // primary one, is queried with StorageManager.UUID_DEFAULT.
            UUID mStorageUuid = StorageManager.UUID_DEFAULT;
            if (storageVolume == null) {
                continue;
            }
            String uuid = storageVolume.getUuid();
            try {
                if (!TextUtils.isEmpty(uuid)) {
                    // A UUID string that fails to parse is logged, and the volume is still queried
                    // with the default UUID.
                    mStorageUuid = UUID.fromString(uuid);
                }
            } catch (IllegalArgumentException e) {
                Logger4.error(true, logTag, "get uuid exception");
            }
            StorageStats storageStats = null;
            try {
                // Queries the hard-coded package name for the current user. A failure on one
                // volume is logged and the loop moves on to the next.
                storageStats = storageStatsManager.queryStatsForPackage(mStorageUuid,
                        "com.huawei.smarthome", Process.myUserHandle());
            } catch (PackageManager.NameNotFoundException e) {
                Logger4.error(true, logTag, "get userHandle exception");
            } catch (IOException e) {
                Logger4.error(true, logTag, "get userHandle exception");
            }
            if (storageStats != null) {
                // Each part is truncated on its own before summing. For app = 1,500,000, cache =
                // 2,500,000 and data = 999,999 bytes, the result is 1 + 2 + 0 = 3.
                sizeMb = storageStats.getAppBytes() / 1000000L;
                sizeMb += storageStats.getCacheBytes() / 1000000L;
                sizeMb += storageStats.getDataBytes() / 1000000L;
                // The first volume that yields stats decides the result, and later volumes are not
                // queried.
                break;
            }
        }
        return sizeMb;
    }

    /**
     * Returns the byte length of a file, or the recursive sum of all file lengths under a
     * directory. An unlistable or empty directory counts as 0. A SecurityException from any level
     * propagates to the caller.
     */
    public static long calculateSize(File file) throws SecurityException {
        long size = 0;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                return size;
            }
            for (int i = 0; i < files.length; i++) {
                if (files[i] == null) {
                    continue;
                }
                size += files[i].isDirectory() ? calculateSize(files[i]) : files[i].length();
            }
        } else {
            size = file.length();
        }
        return size;
    }

    /**
     * Returns a JSON object of per-entry sizes in megabytes, or an empty string when there is no
     * application context.
     */
    public static String getAppFileSizeDetails() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return "";
        }
        HashMap<String, String> fileDetailsMap = new HashMap<String, String>();
        File filesDir = context.getFilesDir();
        // 内部存储数据目录
        if (filesDir != null) {
            // The parent of the files directory is the app's internal data directory. Each sibling
            // there, such as cache or databases, gets its own "data_" entry.
            filesDir = filesDir.getParentFile();
        }
        collectFileSizes(fileDetailsMap, filesDir, "data");
        // 外部存储数据目录
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            // The parent of the external files directory is the app's external directory, and its
            // children are recorded with the "sdcard_" prefix.
            externalFilesDir = externalFilesDir.getParentFile();
        }
        collectFileSizes(fileDetailsMap, externalFilesDir, "sdcard");
        return JsonUtils3.serializeToJson(fileDetailsMap);
    }

    /**
     * 上报APP存储空间大小
     *
     * @param appStorageSize APP存储空间大小
     */
    public static void reportStorageSize(long appStorageSize) {
        String eventValue = String.valueOf(appStorageSize);
        LinkedHashMap<String, String> detailMap = new LinkedHashMap<String, String>();
        detailMap.put("key_app_storage_size", eventValue);
        // 存储大小在区间内时上传具体的数据目录信息
        if (appStorageSize > 2000L
            && appStorageSize < 8000L) {
            // The file breakdown is attached only when the total is strictly between 2000 and 8000
            // MB. For example, 2000 or 8000 sends only the total, while 2001 also includes the
            // details.
            detailMap.put("key_app_file_size_details", getAppFileSizeDetails());
        }
        BiReportEventUtil.sendBiEventWithType("key_app_storage_size", 1,
            detailMap);
        Logger4.info(true, logTag, "reportStorage finish");
    }

    /**
     * 判断某个进程是否存活
     *
     * @param checkProcess 进程名
     * @return true 存活/false未存活
     */
    public static boolean isAppProcessRunning(@Nullable String checkProcess) {
        // Matches a process whose name equals checkProcess exactly, or equals the package name
        // followed by checkProcess. For example, ":push" matches "<package>:push".
        if (TextUtils.isEmpty(checkProcess)) {
            return false;
        }
        ActivityManager activityManager = ContextCompat
            .getSystemService(AppGlobals.getAppContext(), ActivityManager.class);
        if (activityManager != null) {
            // 获取App正在运行的进程数
            List<RunningAppProcessInfo> appProcessesList = activityManager.getRunningAppProcesses();
            if (appProcessesList != null && !appProcessesList.isEmpty()) {
                for (RunningAppProcessInfo appProcessInfo : appProcessesList) {
                    if (appProcessInfo == null) {
                        continue;
                    }
                    if (checkProcess.equals(appProcessInfo.processName)
                        || (AppGlobals.getPackageName() + checkProcess)
                        .equals(appProcessInfo.processName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断是否大于一周
     *
     * @param reportTime 上报时间
     * @param currTime 本次上报时间
     * @return true或false
     */
    public static boolean isIntervalOverWeek(String reportTime, String currTime) {
        // Returns false for an empty input, for a time that cannot be parsed, or when currTime is
        // not more than 604,800,000 ms (seven days) after reportTime. Exactly seven days apart
        // gives false, and a currTime earlier than reportTime gives false too.
        if (TextUtils.isEmpty(reportTime) || TextUtils.isEmpty(currTime)) {
            return false;
        }
        Date reportUTCDate = DateUtil.parseUtcToDate(reportTime);
        Date currUTCDate = DateUtil.parseUtcToDate(currTime);
        if (reportUTCDate == null || currUTCDate == null) {
            return false;
        }

        // 一周的秒数换算为毫秒
        return (currUTCDate.getTime() - reportUTCDate.getTime()) > 604800L * 1000L;
    }

    /**
     * 判断某个服务是否存活
     *
     * @param context 上下文
     * @param className 类名
     * @return 是否在运行
     */
    public static boolean isServiceRunning(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager activityManager = AppGlobals.getActivityManager();

        if (activityManager == null) {
            return false;
        }

        // Integer.MAX_VALUE removes the cap on how many running services are returned.
        List<RunningServiceInfo> runningServiceInfo = activityManager.getRunningServices(Integer.MAX_VALUE);

        if (CollectionUtil.isListEmpty(runningServiceInfo)) {
            return false;
        }

        for (RunningServiceInfo serviceInfo : runningServiceInfo) {
            if (serviceInfo == null) {
                continue;
            }
            // Compares the full class name exactly, as used by stopServiceIfRunning.
            if (TextUtils.equals(serviceInfo.service.getClassName(), className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 跳转中国电信
     *
     * @param context 上下文
     * @return true/false
     */
    public static boolean jumpToChinaTelecom(Context context) {
        if (context == null) {
            return false;
        }

        // Resets the stored network type to -1 and clears the stored key on the executor. This is
        // queued before the launch attempt and runs whether or not the launch succeeds.
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                DataBaseApi.setNetworkType(-1);
                DataBaseApi.setInternalStorage("china_telecom_key",
                    "");
            }

        });

        try {
            ComponentName componentName = new ComponentName("com.wind.dhdx",
                "com.wind.dhdx.ui.activity.IntelligentNetworkingctivity");
            Intent intent = new Intent();
            intent.setComponent(componentName);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // True only means startActivity did not throw.
            return true;
        } catch (SecurityException secExCatch) {
            Logger4.error(logTag, "jump to ChinaTelcom exception");
            return false;
        } catch (android.content.ActivityNotFoundException activityNotFoundException) {
            Logger4.error(true, logTag, "not found activity");
            return false;
        }
    }

    /**
     * 杀死应用的所有进程
     *
     * @param deleteData 是否删除数据
     * @param isSignPrivacy 是否签署协议
     */
    public static void killAllAppProcesses(boolean deleteData, boolean isSignPrivacy) {
        // 未签署隐私协议时直接退出
        if (!isSignPrivacy) {
            // Without agreement, the process exits at once. No services are unbound, no child
            // processes are killed and no data is deleted.
            Logger4.info(true, logTag, "killAllAppProcess isSignPrivacy is", isSignPrivacy);
            System.exit(0);
            return;
        }

        Logger4.info(true, logTag, "kill All App Process start");
        ActivityManager activityManager = AppGlobals.getActivityManager();

        if (activityManager == null) {
            return;
        }

        List<RunningAppProcessInfo> runningAppProcessInfo = activityManager.getRunningAppProcesses();
        if (CollectionUtil.isListEmpty(runningAppProcessInfo)) {
            // With no ActivityManager or no process list, the method returns without killing
            // anything, including the current process.
            return;
        }

        // 先解绑服务
        DefaultHomeMbbBinder.releaseHomeMbbRemoteService();

        String appProcessName = AppGlobals.getAppContext().getPackageName();
        for (RunningAppProcessInfo serviceInfo : runningAppProcessInfo) {
            if (serviceInfo == null) {
                continue;
            }
            String topProcessName = serviceInfo.processName;
            // Kills processes whose name contains the package name but is not equal to it. For
            // package "com.example", "com.example:push" is killed, while "com.example" itself is
            // left for the final self-kill.
            if (!TextUtils.isEmpty(topProcessName) && !TextUtils.isEmpty(appProcessName)
                && !TextUtils.equals(topProcessName, appProcessName)
                && topProcessName.contains(appProcessName)) {
                // 子进程全部杀掉
                Process.killProcess(serviceInfo.pid);
            }
        }

        if (deleteData) {
            // Data is deleted while the current process is still alive, after the children are
            // gone and before the final kill.
            deleteAppData();
        }
        // The self-kill that follows is the last statement, so nothing after it in this method
        // runs.
        Logger4.info(true, logTag, "kill All App Process end");

        // 再杀掉主进程
        Process.killProcess(Process.myPid());
    }

    /**
     * Kills only processes whose name contains "<package>:p". For example, "com.example:push" and
     * "com.example:plugin" match. The main process never matches because it lacks the ":p" part.
     */
    public static void killSecondaryProcesses() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }
        ActivityManager activityManager = AppGlobals.getActivityManager();
        if (activityManager == null) {
            return;
        }
        List<RunningAppProcessInfo> runningAppProcessInfo = activityManager.getRunningAppProcesses();
        if (CollectionUtil.isListEmpty(runningAppProcessInfo)) {
            return;
        }
        String appProcessName = context.getPackageName();
        for (RunningAppProcessInfo serviceInfo : runningAppProcessInfo) {
            if (serviceInfo == null) {
                continue;
            }
            String topProcessName = serviceInfo.processName;
            String childProcessName = new StringBuilder(appProcessName).append(":p").toString();
            if (!TextUtils.isEmpty(topProcessName) && topProcessName.contains(childProcessName)) {
                // 子进程全部杀掉
                Logger4.info(false, logTag, "Kill process: ", serviceInfo.processName);
                Process.killProcess(serviceInfo.pid);
            }
        }
    }

    /**
     * 设置webview的数据存储目录后缀
     *
     * @param context 上下文
     */
    public static void setWebViewDataDirectorySuffix(Context context) {
        if (context == null) {
            return;
        }

        // WebView.setDataDirectorySuffix exists only from API 28, so older devices skip the whole
        // setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        String currentProcessName = getProcessName();
        Logger4.info(true, logTag, "setWebViewDataDirectorySuffix main_process=",
            context.getPackageName(), ", curr_process=", currentProcessName);
        try {
            String suffix;
            // The process whose name equals the hard-coded package name uses "cache_main". Every
            // other process uses its own process name as the suffix.
            if (TextUtils.equals(currentProcessName, "com.huawei.smarthome")) {
                suffix = "cache_main";
            } else {
                suffix = currentProcessName;
            }
            // This must run before WebView is first used in this process, otherwise it throws
            // IllegalStateException, which is caught below.
            WebView.setDataDirectorySuffix(suffix);
            // WebView appends the suffix with an underscore. For example, "cache_main" becomes the
            // directory "/app_webview_cache_main".
            String webViewDirectory = "_" + suffix;
            checkWebViewDataDirectory2(context, webViewDirectory, "/app_webview");
            if (isHuaweiDevice()) {
                checkWebViewDataDirectory2(context, webViewDirectory, "/app_hws_webview");
            }
            if (isHuaweiDevice() && TextUtils.equals(currentProcessName, "com.huawei.smarthome")) {
                // An empty prefix makes the unsuffixed "/app_hws_webview" directory itself. This
                // happens only for the main process and only when the manufacturer check passes.
                checkWebViewDataDirectory2(context, "", "/app_hws_webview");
            }
        } catch (IllegalStateException ise) {
            Logger4.error(true, logTag, "setDataDirectorySuffix error");
        }
    }

    /**
     * 退出app
     *
     * @param force 是否强制杀死，true强制,false判断是否需要杀死
     * @param deleteData 是否需要删除app数据，true删除，false不删除
     * @param isSignPrivacy true 签署了隐私协议
     */
    public static void setPrivacyAndKill(boolean force, boolean deleteData, final boolean isSignPrivacy) {
        // 需要先设置协议状态
        privacyAgreed = isSignPrivacy;
        // privacyAgreed must be set first, because killAllAppProcesses reads it to choose between
        // System.exit and the full kill path.
        killAllProcesses(force, deleteData);
    }

    /**
     * 退出app
     *
     * @param force 是否强制杀死，true强制,false判断是否需要杀死
     * @param deleteData 是否需要删除app数据，true删除，false不删除
     */
    public static void killAllProcessesWithPrivacy(boolean force, boolean deleteData) {
        // 从数据库查询协议状态
        setPrivacyAndKill(force, deleteData, PrivacyConfirmUtil.getAgreementRecordAll());
    }

    public static void killAllProcesses(boolean force, boolean deleteData) {
        Logger4.warn(true, logTag, "kill All Process");
        try {
            // Overwrites three stored values with empty strings. A read-only database error is
            // logged, and the rest of the shutdown still runs.
            JumpVmallDetailUtil.getInstance().refreshVmallData("uid", "");
            JumpVmallDetailUtil.getInstance().refreshVmallData("euid", "");
            JumpVmallDetailUtil.getInstance().refreshVmallData("cartId", "");
        } catch (SQLiteReadOnlyDatabaseException databaseException) {
            Logger4.error(true, logTag, "refreshVmallData method update data error");
        }
        Context context = AppGlobals.getAppContext();

        BiReportEventUtil.initBiSdk();
        // 停止后台服务
        stopServiceIfRunning(context, "com.huawei.smarthome.service.FaqService");
        // Each service is stopped only if it is currently running under exactly this class name.
        stopServiceIfRunning(context, "com.huawei.android.pushagent.PushEventReceiver");
        stopServiceIfRunning(context, "com.huawei.smarthome.logupload.UploadLogService");
        stopServiceIfRunning(context, "com.huawei.smarthome.local.logupload.LogUploadService");
        stopServiceIfRunning(context, "com.huawei.smarthome.local.feedback.component.ProgressService");
        stopServiceIfRunning(context, "com.huawei.smarthome.service.VmallService");
        stopServiceIfRunning(context, "com.huawei.smarthome.service.LocationService");

        // With force set, activities are finished and processes killed only when
        // ActivityStackManager.shouldKillProcesses() agrees. Without force, this happens
        // unconditionally.
        if (force) {
            if (ActivityStackManager.getInstance().shouldKillProcesses()) {
                ActivityStackManager.getInstance().finishAllActivities();
                ActivityStackManager.getInstance().clearActivityStack();
                // Passes the shared privacyAgreed flag rather than a parameter, so the latest
                // value stored by setPrivacyAndKill decides the path.
                killAllAppProcesses(deleteData, privacyAgreed);
            }
        } else {
            ActivityStackManager.getInstance().finishAllActivities();
            ActivityStackManager.getInstance().clearActivityStack();
            killAllAppProcesses(deleteData, privacyAgreed);
        }
    }

    /**
     * 根据进程名杀死进程
     *
     * @param killAppName 进程名
     */
    public static void killProcessByName(@Nullable String killAppName) {
        if (killAppName == null) {
            return;
        }

        ActivityManager activityManager = ContextCompat
            .getSystemService(AppGlobals.getAppContext(), ActivityManager.class);
        if (activityManager == null) {
            return;
        }
        // 获取App正在运行的进程数
        List<RunningAppProcessInfo> appProcessesList = activityManager.getRunningAppProcesses();
        if (appProcessesList == null || appProcessesList.isEmpty()) {
            return;
        }
        for (RunningAppProcessInfo appProcessInfo : appProcessesList) {
            if (appProcessInfo == null) {
                continue;
            }
            // Every matching process is killed, not just the first. Matching uses the exact name
            // or the package name followed by killAppName.
            if (killAppName.equals(appProcessInfo.processName) || (AppGlobals.getPackageName()
                + killAppName).equals(appProcessInfo.processName)) {
                Process.killProcess(appProcessInfo.pid);
            }
        }
    }

    /**
     * 关闭vmall进程
     */
    public static void killVmallProcess() {
        killProcessByName("com.huawei.smarthome:vmall");
    }
}
