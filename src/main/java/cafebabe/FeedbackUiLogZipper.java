/*
 * Builds archive path names for feedback logs and writes log files into a zip archive. Each name
 * is the log directory followed by underscore-joined fields: device model, display version,
 * encoded device id, a timestamp, the log type and the reason. Most field helpers turn underscores
 * into hyphens or strip them, so the underscores between fields stay unambiguous. The log
 * directory is LogUploadHelper's external path plus a phoneservice folder, which is created when
 * it is missing. zipFiles opens the target through FileUtil and passes each usable source file to
 * zipOneFile, and deleteZipFile removes an archive.
 */
package cafebabe;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.FileUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Builds names for feedback UI log archives and zips log files.
 */
public class FeedbackUiLogZipper {
    public static final String LOG_TAG = "v3f";

    /**
     * Returns the app's external files directory as a canonical path. With write permission it
     * prefers the path built by getEnvironmentExternalFilePath. Without that permission, or when
     * that path is empty, it falls back to Context.getExternalFilesDir(null), and getCanonicalPath
     * turns a null directory into an empty string. A null context also gives an empty string.
     */
    public static String getAppExternalFilePath() {
        Context appContext = LogUploadHelper.getContext();
        if (appContext == null) {
            Log.warn(false, LOG_TAG, "getAppExternalFilePath context is null");
            return "";
        }

        if (appContext.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid())
            == PackageManager.PERMISSION_GRANTED) {
            Log.info(false, LOG_TAG, "getAppExternalFilePath has WRITE EXTERNAL permission");
            String appExternalFilePathFromEnvironment = getEnvironmentExternalFilePath();
            if (!TextUtils.isEmpty(appExternalFilePathFromEnvironment)) {
                return appExternalFilePathFromEnvironment;
            }
        } else {
            Log.warn(false, LOG_TAG, "getAppExternalFilePath no WRITE EXTERNAL permission");
        }

        return getCanonicalPath(appContext.getExternalFilesDir(null));
    }

    /**
     * Build path name for feedback ui log by model, version, device id, time, logType and reason
     *
     * @param logType log type
     * @param reason  log capture reason
     * @return feedbackUILOG log name
     */
    public static String buildFeedbackZipName(String logType, String reason) {
        // When the feature is disabled, this returns before any device lookups, so callers must
        // treat an empty result as no name.
        if (!LogUploadHelper.isEnabled()) {
            ToastLog.infoWithFlag(true, LOG_TAG, "current feature not support and return.");
            return "";
        }
        String model = getDeviceModel();
        String softwareVer = getDisplayVersion();
        String deviceId = getEncodedDeviceId();
        String time = getTimestamp();
        String logSdcardPath = getLogSdcardPath();
        // Example: model AB-12, version V1-0, id X, time <time>, logType ui, reason crash gives
        // <dir>/AB-12_V1-0_X_<time>_ui_crash_FeedbackUILOG.zip. Unlike buildIndexedZipName,
        // logType and reason are appended as given, so underscores inside them add extra fields.
        // If getLogSdcardPath returned empty, the name starts with the separator.
        String filename = new StringBuilder(64).append(logSdcardPath).append(File.separator)
            .append(model)
            .append("_")
            .append(softwareVer)
            .append("_")
            .append(deviceId)
            .append("_")
            .append(time)
            .append("_")
            .append(logType)
            .append("_")
            .append(reason)
            .append("_")
            .append("FeedbackUILOG.zip")
            .toString();
        return filename;
    }

    /**
     * Build path name for feedback ui log by model, version, device id, time, logType, reason and logIndex
     *
     * @param logType  log type
     * @param reason   log capture reason
     * @param logIndex log Index
     * @return the log name
     */
    public static String buildIndexedZipName(String logType, String reason, int logIndex) {
        if (!LogUploadHelper.isEnabled()) {
            ToastLog.infoWithFlag(true, LOG_TAG, "current feature not support and return.");
            return "";
        }
        String regex = "_";
        String replacement = "-";
        // Underscores in the reason become hyphens so that the underscore stays a field separator,
        // e.g. user_report becomes user-report. A null or empty reason becomes an empty field.
        String encodeReason = TextUtils.isEmpty(reason) ? "" : reason.replace(regex, replacement);
        String model = getDeviceModel();
        String softwareVer = getDisplayVersion();
        String deviceId = getEncodedDeviceId();
        String time = getTimestamp();
        String logSdcardPath = getLogSdcardPath();
        // The type gets its app- prefix before hyphenation, so ui_main becomes app-ui-main.
        String encodeLogType = "app-" + logType;
        encodeLogType = encodeLogType.replace(regex, replacement);
        // The name ends in the index instead of a fixed suffix, e.g.
        // <dir>/AB-12_V1-0_X_<time>_app-ui-main_user-report_3.zip.
        String filename = new StringBuilder(64).append(logSdcardPath).append(File.separator)
            .append(model)
            .append("_")
            .append(softwareVer)
            .append("_")
            .append(deviceId)
            .append("_")
            .append(time)
            .append("_")
            .append(encodeLogType)
            .append("_")
            .append(encodeReason)
            .append("_")
            .append(logIndex)
            .append(".zip")
            .toString();
        return filename;
    }

    /**
     * Delete zip file
     *
     * @param zipFile log zip file
     */
    public static void deleteZipFile(File zipFile) {
        if (zipFile != null && zipFile.exists()) {
            // will try twice to delete.
            for (int count = 0; count < 2; count++) {
                // Stops after the first successful delete. If the second attempt also fails it
                // only logs, so the file may remain and the caller gets no signal.
                if (zipFile.delete()) {
                    ToastLog.infoWithFlag(true, LOG_TAG, "delete zip file success");
                } else {
                    ToastLog.warnWithFlag(true, LOG_TAG, "delete zip file fail");
                    continue;
                }
                break;
            }
        }
    }

    public static void zipOneFile(ZipOutputStream zout, File file) throws IOException {
        if (file == null) {
            ToastLog.warnWithFlag(true, LOG_TAG, "file is null");
            return;
        }

        long fileLength = file.length();
        // files larger than 50 MB are skipped
        if (fileLength > 52428800L) {
            // Skipping returns without an exception, so the enclosing zipFiles call still counts
            // as successful.
            ToastLog.warnWithFlag(true, LOG_TAG, "file is too large, log lost:", CommonLibUtil.fuzzyData(file.getName()));
            return;
        }

        byte[] buffer = new byte[1024];
        InputStream in = null;
        BufferedInputStream bis = null;
        try {
            in = new FileInputStream(file);
            bis = new BufferedInputStream(in);
            // The entry takes only the file's name, not its path. Two sources with the same name
            // in different folders give duplicate entry names, which ZipOutputStream rejects with
            // a ZipException, an IOException.
            zout.putNextEntry(new ZipEntry(file.getName()));
            int len;
            // Copies in 1 KB chunks; read returns -1 at the end of the stream, which ends the
            // loop.
            while ((len = bis.read(buffer)) > 0) {
                zout.write(buffer, 0, len);
            }
            zout.closeEntry();
        } finally {
            try {
                // Both streams are closed even when copying threw; a failure while closing is only
                // logged, so the copy error is the one that propagates.
                StreamUtils.closeInputStream(in, LOG_TAG);
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException ioe) {
                ToastLog.error(LOG_TAG, "zipOneFile close input exception");
            }
        }
    }

    /**
     * zip a array of file into zip file
     *
     * @param srcFiles file path for zip
     * @param zipFile  zip file name
     * @return is zip file success
     */
    public static boolean zipFiles(File[] srcFiles, File zipFile) {
        ToastLog.debugWithFlag(true, LOG_TAG, "feedback ui zip file at method zipFiles");
        if (srcFiles == null || srcFiles.length == 0) {
            ToastLog.warnWithFlag(true, LOG_TAG, "feedback zip files, srcfile is null, return false");
            return false;
        }

        OutputStream fileOutputStream = null;
        ZipOutputStream zos = null;
        try {
            fileOutputStream = FileUtil.getSecureOutputStream(zipFile);
            zos = new ZipOutputStream(fileOutputStream);
            for (File srcFile : srcFiles) {
                // Null entries, directories and missing paths are skipped without failing the
                // archive.
                if (srcFile != null && srcFile.isFile() && srcFile.exists()) {
                    zipOneFile(zos, srcFile);
                }
            }
            // Closing inside the try finishes the archive, so a failure while finishing is caught
            // and reported as false. The close in finally covers the paths that exit early.
            zos.close();
        } catch (IOException exception) {
            return false;
        } finally {
            StreamUtils.closeOutputStream(zos, LOG_TAG);
        }

        return true;
    }

    /**
     * Returns at most the first 20 characters of the id from DeviceIdHasher, e.g. a 30-character
     * value is cut to 20. Shorter values pass through unchanged.
     */
    public static String getTruncatedDeviceId() {
        if (!LogUploadHelper.isEnabled()) {
            ToastLog.infoWithFlag(true, LOG_TAG, "current feature not support and return.");
            return "";
        }
        String deviceId = "";
        deviceId = DeviceIdHasher.getHashedDeviceId();
        String truncatedDeviceId = deviceId;
        if (deviceId.length() > 20) {
            truncatedDeviceId = deviceId.substring(0, 20);
        }
        return truncatedDeviceId;
    }

    /**
     * A null file or an IOException both give an empty string, which callers test with
     * TextUtils.isEmpty.
     */
    public static String getCanonicalPath(File file) {
        String canonicalPath = "";
        if (file == null) {
            Log.warn(false, LOG_TAG, "getCanonicalPath file is null");
            return canonicalPath;
        }
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException exception) {
            Log.error(false, LOG_TAG, "getCanonicalPath exception");
        }
        return canonicalPath;
    }

    /**
     * Composes <external storage>/Android/data/<package>/files and canonicalizes it. Returns an
     * empty string when the context, package name, storage path or canonical path is missing. An
     * ArrayIndexOutOfBoundsException from the storage lookup is caught and leaves the path empty.
     */
    public static String getEnvironmentExternalFilePath() {
        Context appContext = LogUploadHelper.getContext();
        if (appContext == null) {
            return "";
        }
        String packageName = appContext.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            Log.warn(false, LOG_TAG, "getEnvironmentExternalFilePath packageName is null");
            return "";
        }
        String externalPath = "";
        try {
            externalPath = Environment.getExternalStorageDirectory().getPath();
        } catch (ArrayIndexOutOfBoundsException exception) {
            Log.warn(true, LOG_TAG, "startDeviceScan exception");
        }
        if (TextUtils.isEmpty(externalPath)) {
            Log.warn(false, LOG_TAG, "getEnvironmentExternalFilePath externalPath is null");
            return "";
        }
        String appDataDir = "/Android/data/";
        String filePath = appDataDir + packageName + "/files";
        String resultPath = externalPath + filePath;
        File resultFile = new File(resultPath);
        String canonicalPath = getCanonicalPath(resultFile);
        if (TextUtils.isEmpty(canonicalPath)) {
            Log.warn(false, LOG_TAG, "getEnvironmentExternalFilePath canonicalPath is null");
            return "";
        }
        return canonicalPath;
    }

    /**
     * Build.MODEL with underscores turned into hyphens, e.g. AB_12 becomes AB-12, so the model
     * stays one field in archive names.
     */
    public static String getDeviceModel() {
        String deviceModel = "";
        String model = Build.MODEL;
        deviceModel = model.replace("_", "-");
        return deviceModel;
    }

    /**
     * Reads the first property and falls back to ro.build.display.id. With both empty it returns
     * an empty field; otherwise underscores become hyphens, as for the model.
     */
    public static String getDisplayVersion() {
        String versionName = "";
        String display = RefSystemProperties.get("ro.huawei.build.display.id", "");
        if (TextUtils.isEmpty(display)) {
            display = RefSystemProperties.get("ro.build.display.id", "");
        }
        if (TextUtils.isEmpty(display)) {
            return versionName;
        }
        return display.replace("_", "-");
    }

    /**
     * Upper-cases the truncated id with the English locale so the case mapping does not vary with
     * the device language. It then passes the id through DigestUtil2.sha256Base64 and drops any
     * underscores from the result.
     */
    public static String getEncodedDeviceId() {
        String deviceId = getTruncatedDeviceId().toUpperCase(Locale.ENGLISH);
        String encodedDeviceId = DigestUtil2.sha256Base64(deviceId);
        encodedDeviceId = encodedDeviceId.replaceAll("_", "");
        return encodedDeviceId;
    }

    public static String getTimestamp() {
        String timestamp = "";
        // Gives fourteen digits, year through second, in local time; Locale.US keeps the digits
        // ASCII. A new formatter per call avoids sharing SimpleDateFormat, which is not
        // thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        timestamp = sdf.format(new Date());
        return timestamp;
    }

    /**
     * Returns <base>/phoneservice, with the base taken from
     * LogUploadHelper.getAppExternalFilePath, and creates the folder when it is absent. If mkdirs
     * fails the result is empty. An empty base yields /phoneservice.
     */
    public static String getLogSdcardPath() {
        String logsdcardpath = "";
        logsdcardpath =
            new StringBuilder(64).append(LogUploadHelper.getAppExternalFilePath()).append(File.separator).append("phoneservice").toString();
        File file = new File(logsdcardpath);
        // if path does not exist, will create this path.
        if (!file.exists()) {
            ToastLog.debug(LOG_TAG, "logsdcardpath path does not exist, create.");
            if (!new File(logsdcardpath).mkdirs()) {
                ToastLog.error(LOG_TAG, "create logsdcardpath failed.");
                logsdcardpath = "";
            }
        }
        return logsdcardpath;
    }

}
