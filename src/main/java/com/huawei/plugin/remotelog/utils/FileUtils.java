/*
 * Builds and waits on log zip files produced by the privileged service, and holds a few local and
 * service-backed file helpers. Zip names join product id, system version, hashed serial number and
 * current time with "_", then are placed under a fixed directory. Generation is asynchronous on
 * the service side, so both zip builders poll the file afterwards. One waits up to about half a
 * second for the report zip to appear; the other waits until the detect zip's size is the same on
 * two checks in a row. The last report zip path is kept in a static field for later callers.
 */
package com.huawei.plugin.remotelog.utils;

import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import cafebabe.CountryUtils;
import cafebabe.PrivilegeApiInterface;
import cafebabe.LogUtil;
import cafebabe.DeviceInfoUtils5;
import cafebabe.PrivilegeApiConnector;

import com.huawei.plugin.remotelog.constant.FieldLogConstant;

import java.io.File;
import java.util.Optional;

/**
 * file utils
 *
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    private static final String SEPARATOR = "_";

    private static final String STRING_EMPTY = "";

    private static final String DOLLAR_SIGN = "$";

    private static final String TARGET = "\\";

    private static final int THREAD_SLEEP_TIME = 50;

    private static final int WAIT_TIMES = 10;

    private static final int LOG_ZIP_CYCLE_NUMBER = 180;

    private static final long THREAD_SLEEP_ONE_THOUSAND = 1000L;

    private static final long DEFAULT_FILE_LENGTH = -1L;

    private static final String NFF_LOG_ZIP = "_NFF_Log.zip";

    private static final String NFF_REPORT_ZIP = "_NFF_Report.zip";

    public static final String HISTORY_DUBAI_DUMP_PATH = "/data/log/dubai/dump";

    /**
     * Null until generateNffReportZipFile runs; each run then overwrites it with the newest report
     * zip path.
     */
    private static String mWifiZipFile;

    private FileUtils() {
    }

    /**
     * create directory if path is not exist
     *
     * @param path path
     * @return true -> success
     */
    public static boolean createDirIfNotExist(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // An existing path returns true even if it is a file rather than a directory.
        if (!FeedbackLogUtils.isFileExist(path)) {
            return FeedbackLogUtils.makeDirs(path);
        }
        return true;
    }

    private static String getCompressLogFileName() {
        // Replaces every backslash in the built name with "$", so no part of the name can contain
        // a backslash.
        return getCompressLogFilePreName().replace(TARGET, DOLLAR_SIGN);
    }

    private static String getCompressLogFilePreName() {
        return DeviceInfoUtils5.getProductId()
                + SEPARATOR
                + DeviceInfoUtils5.getSystemVersionEx()
                + SEPARATOR
                + DeviceInfoUtils5.getShaSerialNumber()
                + SEPARATOR
                + DeviceInfoUtils5.getCurrentTime()
                + NFF_REPORT_ZIP;
    }

    /**
     * generate other log zip
     *
     * @param tarFolder folder deleted once the zip exists
     */
    public static void generateNffReportZipFile(String tarFolder) {
        // The path is built, and recorded in mWifiZipFile, before the service is called, so
        // getWifiZipFile returns it even if generation fails.
        String zipFile = createWifiZipFilePath();
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
                return;
            }
            iHiAISystemService.generateLogZip(zipFile);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
        // Polls up to 10 times, 50 ms apart (about 500 ms), and deletes tarFolder only once the
        // zip exists. If the zip never appears, tarFolder is kept. An interrupted sleep is logged
        // and polling goes on.
        for (int index = 0; index < WAIT_TIMES; index++) {
            if (FeedbackLogUtils.isFileExist(zipFile)) {
                LogUtil.debug(TAG, "filePath exists");
                FeedbackLogUtils.deleteDirOrFile(tarFolder);
                return;
            }
            try {
                Thread.sleep(THREAD_SLEEP_TIME);
            } catch (InterruptedException exception) {
                LogUtil.error(TAG, "thread error");
            }
        }
    }

    /**
     * upload detect log zip
     *
     * @param zipFile detectlog zipFile
     */
    public static void uploadDetectLogZip(String zipFile) {
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
                return;
            }
            iHiAISystemService.uploadDetectLogZip(zipFile);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
    }

    private static String getLogZipDir(int model) {
        StringBuilder logZipDir = new StringBuilder();
        logZipDir.append(DeviceInfoUtils5.getProductId())
                .append(SEPARATOR)
                .append(DeviceInfoUtils5.getSystemVersionEx())
                .append(SEPARATOR)
                .append(DeviceInfoUtils5.getShaSerialNumber())
                .append(SEPARATOR)
                .append(DeviceInfoUtils5.getCurrentTime())
                .append(NFF_LOG_ZIP);
        // Model 0 places the zip under fielddetect; every other value uses hwdetectrepair. Unlike
        // the report zip name, this one has no backslash replacement.
        if (model == 0) {
            logZipDir.insert(0, "/data/log/remote_debug/fielddetect/");
        } else {
            logZipDir.insert(0, "/data/log/remote_debug/hwdetectrepair/");
        }
        return logZipDir.toString();
    }

    private static String getDetectLogZipInner(int model) {
        String logZipDir = getLogZipDir(model);
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
                return logZipDir;
            }
            iHiAISystemService.generateLogZip(logZipDir);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
        // The path is returned even when the service is missing or the call fails, so
        // getDetectLogZip then polls for a file that may never appear.
        return logZipDir;
    }

    /**
     * generate detect log zip and wait until its size stops changing
     *
     * @param model 0 for field detect, otherwise detect repair
     * @return DetectLogZip file name
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Optional<String> getDetectLogZip(int model) {
        // Returns empty at once, with no zip requested, when CountryUtils reports a global
        // country.
        if (CountryUtils.isGlobalCountry()) {
            LogUtil.warn(TAG, "country is global,return null");
            return Optional.empty();
        }
        String logZipDir = getDetectLogZipInner(model);
        // Starts at -1 so the first length seen cannot end the loop. For example, lengths 100, 250
        // and 250 on successive seconds return the name at the third check. The loop gives up
        // after 180 one-second checks, about three minutes.
        long compareLength = DEFAULT_FILE_LENGTH;
        for (int times = 0; times < LOG_ZIP_CYCLE_NUMBER; times++) {
            if (FeedbackLogUtils.isFileExist(logZipDir)) {
                long filelength = FeedbackLogUtils.getFileLength(logZipDir);
                if (compareLength == filelength) {
                    // Only the part after the last separator is returned, so callers get the zip's
                    // file name, not its directory.
                    String name = logZipDir.substring(logZipDir.lastIndexOf(File.separator) + 1);
                    LogUtil.debug(TAG, "detectLogZip name is: " + name);
                    return Optional.ofNullable(name);
                }
                compareLength = filelength;
            }
            try {
                Thread.sleep(THREAD_SLEEP_ONE_THOUSAND);
            } catch (InterruptedException exception) {
                LogUtil.error(TAG, "thread error");
                // Restores the interrupt flag and stops waiting instead of continuing to poll.
                Thread.currentThread().interrupt();
                return Optional.empty();
            }
        }
        LogUtil.info(TAG, "FIELD_DETECT_LOG_ZIP or FIELD_DETECT_LOG_ZIP_TOSERVER not exist");
        return Optional.empty();
    }

    private static String createWifiZipFilePath() {
        mWifiZipFile = FieldLogConstant.LOG_ZIP_SAVE_PATH + getCompressLogFileName();
        return mWifiZipFile;
    }

    public static String getWifiZipFile() {
        return mWifiZipFile;
    }

    /**
     * dump dubai database file to folder for log collection
     *
     * @param forceDump force dump
     * @return is success
     */
    public static boolean dumpDubaiDatabase(boolean forceDump) {
        boolean result;
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                Log.w(TAG, "api is null");
                return false;
            }
            // A missing service or a RemoteException gives false without logging; only success is
            // logged.
            result = iHiAISystemService.dumpDubaiDatabase(forceDump);
        } catch (RemoteException exception) {
            return false;
        }
        if (result) {
            LogUtil.info(TAG, "dump dubai databases success");
        }
        return result;
    }

    /**
     * delete directory or file
     *
     * @param file file
     * @return is success
     */
    public static boolean deleteDirOrFile(File file) {
        // Deletes through java.io.File on the local file system, depth first. Unlike
        // FeedbackLogUtils.deleteDirOrFile, a missing file returns false here.
        if (file == null || !file.exists()) {
            Log.w(TAG, "deleteDirOrFile is not existed");
            return false;
        }
        if (!file.isDirectory()) {
            return file.delete();
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File item : files) {
                // Results for children are ignored; if any child remains, the directory delete
                // below fails and returns false.
                deleteDirOrFile(item);
            }
        }
        return file.delete();
    }
}
