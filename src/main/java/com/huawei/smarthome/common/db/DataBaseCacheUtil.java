/*
 * Keeps in-memory copies of database-backed values for the main process: a string key-value map
 * plus the current login and HMS login tables, filled by preload and the setters and dropped by
 * release. Most accessors first ask isMainProcess. It compares the current process name, read
 * through reflection, with the package name and caches the answer. In other processes those
 * accessors do nothing or return null or false. A recursive file-deletion helper that spares lib
 * entries, and optionally the SmartHome database, sits alongside.
 */
package com.huawei.smarthome.common.db;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.LogUtil4;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 数据缓存
 */
public class DataBaseCacheUtil {
    private static final String TAG = "DataBaseCacheUtil";

    /**
     * The three process-status values form a cache for isMainProcess: -1 until the first check,
     * then 1 for the main process or 0 for any other.
     */
    private static final int PROCESS_STATUS_NULL = -1;

    private static final int PROCESS_STATUS_MAIN = 1;

    private static final int PROCESS_STATUS_SUB = 0;

    private static final String SMART_HOME_DB_NAME = "SmartHome.db";

    private static final String LIB_FILE_MANE = "lib";

    private static int sProcessStatus = PROCESS_STATUS_NULL;

    /**
     * Written only in the main process. ConcurrentHashMap rejects null keys and values, and
     * putCache filters those out.
     */
    private static ConcurrentHashMap<String, String> sInternalStorageMap = new ConcurrentHashMap<String, String>(10);

    private static Set<String> sWaitSyncSet = new CopyOnWriteArraySet<>();

    /**
     * Loaded by preloadLoginInfo or setLoginInfo and cleared by release.
     */
    private static LoginInfoTable sLoginInfoTable = null;

    private static HmsLoginInfoTable sHmsLoginInfoTable = null;

    private DataBaseCacheUtil() {

    }

    /**
     * Delete a file, or a directory with its contents. Returns false if the file does not exist.
     *
     * @param file       object of File.
     * @param isDeleteDb Is it allowed to delet DB.
     * @return whether the file was deleted
     */
    public static boolean deleteFile(File file, boolean isDeleteDb) {
        if (file == null) {
            return false;
        }

        boolean isDeleteSuccess = false;
        // A missing file returns false. A directory has its children removed first, because
        // File.delete fails on a non-empty directory.
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    deleteSubFile(isDeleteDb, files);
                }
            }
            // If a child was skipped or could not be removed, deleting the directory fails and
            // false is returned; for example, a directory holding lib keeps both lib and itself.
            isDeleteSuccess = file.delete();
            if (!isDeleteSuccess) {
                LogUtil4.warnWithFile(true, TAG, StringUtils3.maskValue(file.getPath()), " delete fail");
            }
        }
        return isDeleteSuccess;
    }

    private static void deleteSubFile(boolean isDeleteDb, File[] files) {
        if (files == null) {
            return;
        }

        for (File subFile : files) {
            // Entries named lib are kept at every depth, and SmartHome.db is kept too unless
            // isDeleteDb is true.
            if (subFile == null || TextUtils.equals(subFile.getName(), LIB_FILE_MANE)
                || (!isDeleteDb && TextUtils.equals(subFile.getName(), SMART_HOME_DB_NAME))) {
                continue;
            }
            deleteFile(subFile, isDeleteDb);
        }
    }

    /**
     * getCache from sInternalStorageMap
     *
     * @param key 键
     * @return value
     */
    public static String getCache(String key) {
        // Unlike putCache and isCached, there is no process check here; other processes simply see
        // an empty map, because nothing is put there.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return sInternalStorageMap.get(key);
    }

    private static String getCurrentProcessNameByApplication() {
        String processName = null;
        try {
            // ActivityThread.currentProcessName is a hidden API, reached by reflection without
            // initializing the class. Any caught reflective failure yields null, which
            // isMainProcess counts as not main.
            Class clzz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = clzz.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            Object result = method.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException
            | IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "getCurrentProcessNameByApplication happen error");
        }
        return processName;
    }

    /**
     * getHmsLoginInfo
     *
     * @return HmsLoginInfoTable
     */
    public static HmsLoginInfoTable getHmsLoginInfo() {
        if (!isMainProcess()) {
            LogUtil4.errorWithFile(true, TAG, "getLoginInfo() return, current process is not main process");
            return null;
        }
        return sHmsLoginInfoTable;
    }

    /**
     * get LoginInfo
     *
     * @return LoginInfoTable
     */
    public static LoginInfoTable getLoginInfo() {
        if (!isMainProcess()) {
            LogUtil4.errorWithFile(true, TAG, "getLoginInfo() return, current process is not main process");
            return null;
        }
        return sLoginInfoTable;
    }

    /**
     * isCached
     *
     * @param key 键
     * @return boolean
     */
    public static boolean isCached(String key) {
        if (TextUtils.isEmpty(key) || !isMainProcess()) {
            return false;
        }
        return sInternalStorageMap.containsKey(key);
    }

    /**
     * 判断是否是主进程
     *
     * @return boolean 是否是主进程
     */
    public static synchronized boolean isMainProcess() {
        // The answer is computed once and kept for the life of the process, and synchronized stops
        // two threads from computing it together. A first call made while AppGlobals has no
        // context records the process as a sub process for good.
        if (sProcessStatus == PROCESS_STATUS_NULL) {
            Context context = AppGlobals.getAppContext();
            boolean isMainPro = false;
            if (context != null) {
                String currentProcessName = getCurrentProcessNameByApplication();
                // The main process is the one whose name equals the package name exactly.
                isMainPro = TextUtils.equals(context.getPackageName(), currentProcessName);
            }

            if (isMainPro) {
                sProcessStatus = PROCESS_STATUS_MAIN;
            } else {
                sProcessStatus = PROCESS_STATUS_SUB;
            }
        }
        return sProcessStatus == PROCESS_STATUS_MAIN;
    }

    /**
     * preload
     */
    public static void preload() {
        if (!isMainProcess()) {
            LogUtil4.errorWithFile(true, TAG, "preload return, current process is not main process");
            return;
        }

        // Loads only the login table; the map is filled separately through putCache.
        preloadLoginInfo();

        LogUtil4.infoWithFile(true, TAG, "load finsh");
    }

    private static void preloadLoginInfo() {
        if (!isMainProcess()) {
            LogUtil4.errorWithFile(true, TAG, "preloadLoginInfo() return, current process is not main process");
            return;
        }
        try {
            // The id stored under last_id selects which login row is cached. An SQLiteException
            // leaves the previous table in place.
            String localId = DataBaseApi.getInternalStorage("last_id");
            sLoginInfoTable = LoginInfoManager.get(localId);
        } catch (SQLiteException exception) {
            LogUtil4.error(TAG, "preloadInternalStorage SQLiteException msg ==");
        }
    }

    /**
     * put cache value to sInternalStorageMap
     *
     * @param key   键
     * @param value 值
     */
    public static void putCache(String key, String value) {
        // Null values are dropped because ConcurrentHashMap cannot hold them; processes other than
        // the main one never write.
        if (!TextUtils.isEmpty(key) && value != null && isMainProcess()) {
            sInternalStorageMap.put(key, value);
        }
    }

    /**
     * release
     */
    public static void release() {
        if (!isMainProcess()) {
            LogUtil4.errorWithFile(true, TAG, "release() return, current process is not main process");
            return;
        }
        // The HMS login table is not cleared here; only setHmsLoginInfo changes it.
        sInternalStorageMap.clear();
        sLoginInfoTable = null;
    }

    /**
     * removeCache
     *
     * @param key 键
     */
    public static void removeCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // No process check; outside the main process the map stays empty, so removal has no effect
        // there.
        sInternalStorageMap.remove(key);
    }

    /**
     * setHmsLoginInfo
     *
     * @param info HmsLoginInfoTable
     */
    public static void setHmsLoginInfo(HmsLoginInfoTable info) {
        if (!isMainProcess()) {
            LogUtil4.errorWithFile(true, TAG, "setLoginInfo() return, current process is not main process");
            return;
        }
        sHmsLoginInfoTable = info;
    }

    /**
     * set LoginInfo
     *
     * @param info LoginInfoTable
     */
    public static void setLoginInfo(LoginInfoTable info) {
        if (!isMainProcess()) {
            LogUtil4.errorWithFile(true, TAG, "setLoginInfo() return, current process is not main process");
            return;
        }
        sLoginInfoTable = info;
    }
}
