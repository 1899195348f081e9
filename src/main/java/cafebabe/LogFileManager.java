/*
 * Static helpers for the app's log and crash files. setContext stores the Context, package name
 * and version name in static fields, and those values feed the crash directory path, the
 * timestamped log file names and the crash log suffix. A per-install UUID, read from internal
 * storage or created and saved there on first use, is put into file names. Other helpers collect
 * recent .log files, delete .zip files, hash a file, and read Android system properties through a
 * Method looked up once by reflection at class load. Until setContext runs, context is null,
 * isDebuggable returns false and the version stays "0".
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class LogFileManager {
    /**
     * Null until setContext is called with a non-null value.
     */
    public static Context context;

    /**
     * Cached after the first getOrCreateUuid call, so storage is read at most once per process
     * while it succeeds.
     */
    @Nullable
    public static String uuid;

    /**
     * Resolved at class load; if the class is missing this is null, getMethodSafely then returns
     * null for the getter, and getSystemProperty always yields "".
     */
    public static final Class<?> systemPropertiesClass = loadClassByName("android.os.SystemProperties");

    public static final Method systemPropertyGetter = getMethodSafely(systemPropertiesClass, "get", String.class,
            String.class);

    public static final String TAG = LogFileManager.class.getSimpleName();

    public static String packageName = "com.huawei.smarthome";

    /**
     * Used in the crash directory name and in log file names, so changing it after files are
     * written moves later files to a new folder.
     */
    public static String appVersionName = "0";

    public static String bytesToHex(final byte[] byteData) {
        if (byteData == null) {
            return "";
        }
        // 10 is only the starting capacity; the buffer grows to two characters per byte.
        final StringBuffer hexString = new StringBuffer(10);
        for (int i = 0; i < byteData.length; i++) {
            // Adding 0x100 forces three hex digits so substring(1) keeps a zero-padded pair: byte
            // -1 gives 0x1ff, then "ff"; byte 5 gives 0x105, then "05".
            hexString.append(Integer.toHexString((0xFF & byteData[i]) + 0x100).substring(1));
        }
        return hexString.toString();
    }

    /**
     * 删除文件
     *
     * @param targetFile 目标文件
     */
    public static void deleteFile(File targetFile) {
        try {
            // The boolean result is ignored and SecurityException is swallowed, so callers cannot
            // tell whether the file was removed.
            targetFile.delete();
        } catch (SecurityException ignore) {
        }
    }

    /**
     * 获取log文件路径+文件名+后缀
     *
     * @param cutPath 原文件路径
     * @return 目标文件路径
     */
    public static String createLogFilePath(String cutPath) {
        // Null gives "" and creates no directory.
        if (cutPath == null) {
            return "";
        }
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH).format(new Date());
        // cutPath is used as the start of the name, giving cutPath +
        // "SmartHome_<version>_<uuid>_@<yyyy-MM-dd-HH-mm-ss>.log".
        String fileName = cutPath + "SmartHome_" + getAppVersionName() + "_" + getOrCreateUuid() + "_@" + timeStamp
                + ".log";
        if (isDebuggable()) {
            // The prefix goes in front of cutPath as well, since it is prepended to the whole
            // name.
            fileName = "Debug_" + fileName;
        }
        File file = new File(getCrashFilePath());
        // Makes sure the crash directory exists before a path inside it is returned; the mkdirs
        // result is not checked.
        if (!file.exists()) {
            file.mkdirs();
        }
        // The directory part always comes from getCrashFilePath, with the built name appended to
        // it.
        return getCrashFilePath() + fileName;
    }

    /**
     * 收集最近7天内修改过的log文件
     *
     * @param rootPath root path
     * @param logFileList list of collected files
     * @return file list
     */
    public static List<String> collectRecentLogFiles(String rootPath, List<String> logFileList) {
        if (rootPath == null || logFileList == null) {
            // Null input returns a new empty immutable list, not the list passed in.
            return Collections.emptyList();
        }
        File file = new File(rootPath);
        Date todayDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(todayDate);
        // The cutoff is seven calendar days before now, at the current time of day.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        long timeLimit = calendar.getTimeInMillis();

        if (!file.isDirectory()) {
            // A root that is not a directory returns the caller's list unchanged.
            return logFileList;
        }

        File[] files = file.listFiles();
        if (files == null) {
            return logFileList;
        }
        // Adds to the caller's list in place; only direct regular files ending in ".log" and
        // changed strictly after the cutoff are taken, with no recursion into subfolders.
        for (File logFile : files) {
            if (logFile != null && logFile.isFile() && logFile.getName().endsWith(".log")
                    && logFile.lastModified() > timeLimit) {
                logFileList.add(logFile.getPath());
            }
        }
        return logFileList;
    }

    public static Class<?> loadClassByName(String classPath) {
        try {
            return Class.forName(classPath);
        } catch (ClassNotFoundException ex) {
            LogUtil4.errorWithFile(true, TAG,
                    "no definition for the class with the specified name could be found.");
            // Returns null after logging, so callers must handle a missing class.
            return null;
        }
    }

    public static int getNetworkType() {
        return WifiUtils2.getActiveNetType(context);
    }

    /**
     * 对指定的文件进行信息摘要算法。
     *
     * @param file 需要进行信息摘要算法的文件
     * @param algorithmName 信息摘要算法，例如SHA-256、MD5等
     * @return 摘要信息串，出现问题时返回长度为0的字符串
     */
    public static String computeFileDigest(File file, String algorithmName) {
        // A missing file or null algorithm name returns "" without opening anything.
        if (file == null || !file.exists()) {
            return "";
        }
        if (algorithmName == null) {
            return "";
        }
        MessageDigest messageDigest;
        FileInputStream fs = null;
        byte[] buffer = null;
        try {
            fs = new FileInputStream(file);
            // The whole file is read into memory before hashing, so memory use grows with file
            // size.
            buffer = readStreamBytes(fs);
            messageDigest = MessageDigest.getInstance(algorithmName);
            messageDigest.update(buffer);
            // MD5 gives 16 bytes, so 32 hex characters; SHA-256 gives 32 bytes, so 64.
            return bytesToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException | IOException exp) {
            CrashLogger.error(TAG, "message digest fail");
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException exp) {
                    CrashLogger.error(TAG, "message digest close stream error");
                }
            }
            if (buffer != null) {
                // Runs in finally, so the file bytes are zeroed on both the success and the
                // failure path.
                Arrays.fill(buffer, (byte) 0);
            }
        }
        return "";
    }

    public static String getAndroidVersion() {
        // The "0" default applies only when the property lookup runs; if reflection is unavailable
        // the result is "".
        return getSystemProperty("ro.build.version.release", "0");
    }

    public static String getAppFilePath() {
        return StringUtils3.getAppExternalFilePath() + File.separator;
    }

    public static String getAppInstallUuid() {
        String installUuid = getOrCreateUuid();
        if (isDebuggable()) {
            // Example: "ab-cd" becomes "abDcd" in a debuggable build.
            installUuid = installUuid.replaceAll("-", "D");
        }
        return installUuid;
    }

    public static String getAppVersionName() {
        return appVersionName;
    }

    public static Context getContext() {
        return context;
    }

    public static String getCrashFilePath() {
        // Example: with version "2.0" this gives <app files>/Log/HivLog2.0/, ending in a separator
        // so file names can be appended directly.
        StringBuilder stringBuilder = new StringBuilder(getAppFilePath());
        stringBuilder.append("Log").append(File.separator);
        stringBuilder.append("HivLog").append(getAppVersionName()).append(File.separator);
        return stringBuilder.toString();
    }

    public static String getCrashLogSuffix() {
        StringBuilder appendLog = new StringBuilder(10);
        String versionSuffix = "Version:" + getAppVersionName() + System.lineSeparator() + System.lineSeparator();
        // Produces "Package:<name>", a line break, "Version:<version>", then two line breaks.
        appendLog.append("Package:" + packageName + System.lineSeparator()).append(versionSuffix);
        return appendLog.toString();
    }

    public static String getEventFilePath() {
        return getCrashFilePath();
    }

    @NonNull
    public static String getOrCreateUuid() {
        // Storage is read only while the cache is null; a newly made UUID is saved so later
        // launches reuse it.
        if (uuid == null) {
            uuid = DataBaseApi.getInternalStorage("log_upload_uuid");
        }
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            DataBaseApi.setInternalStorage("log_upload_uuid", uuid);
        }
        return uuid;
    }

    public static String getReqDomainHost() {
        return DomainConfig.getInstance().getProperty("domain_ailife_req_host");
    }

    public static String getReqDomainUrlBusiness() {
        String reqDomain = DomainConfig.getInstance().getProperty("domain_ailife_host_business");
        // A null or empty value is returned as is with no port; otherwise ":443" is appended, e.g.
        // "host" becomes "host:443".
        if (TextUtils.isEmpty(reqDomain)) {
            LogUtil4.warn(TAG, true, "getReqDomainUrlBusiness is empty");
            return reqDomain;
        }
        return reqDomain + ":443";
    }

    public static Method getMethodSafely(Class<?> cls, String methodName, Class<?>... classArr) {
        // A null class or empty name gives null without a lookup; getMethod finds only public
        // methods, including inherited ones.
        if (cls == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            return cls.getMethod(methodName, classArr);
        } catch (NoSuchMethodException ex) {
            LogUtil4.error(TAG, "method cannot be found");
            return null;
        }
    }

    public static String generateRandomString(int length) {
        Random random = SecureRandomProvider2.getSecureRandom();
        String randomString = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuffer stringBuffer = new StringBuffer(10);
        for (int i = 0; i < length; i++) {
            // nextInt(62) yields 0 to 61, so every character, including the last '9', can be chosen.
            stringBuffer.append(randomString.charAt(random.nextInt(randomString.length())));
        }
        return stringBuffer.toString();
    }

    public static String getSystemProperty(String key, String defaultValue) {
        try {
            // The target is null because the getter is static; a non-String result or a failed
            // call ends in "".
            Object obj = invokeMethod(null, systemPropertyGetter, key, defaultValue);
            if (obj instanceof String) {
                return (String) obj;
            }
        } catch (UnsupportedOperationException ex) {
            LogUtil4.error(TAG, "the requested operation is not supported.");
        }
        return "";
    }

    public static String formatCurrentTime(String formatTime) {
        if (formatTime == null) {
            return "";
        }
        // A null pattern returns ""; an invalid pattern makes SimpleDateFormat throw
        // IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(formatTime, Locale.ENGLISH);
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }

    public static Object invokeMethod(Object obj, Method method, Object... objArr) {
        if (method == null) {
            // A null method and a failed call both surface as UnsupportedOperationException, which
            // getSystemProperty catches.
            throw new UnsupportedOperationException();
        }
        Object obj2;
        try {
            obj2 = method.invoke(obj, objArr);
        } catch (InvocationTargetException | IllegalAccessException
                | IllegalArgumentException ex) {
            LogUtil4.error(TAG, "method invoke fail");
            throw new UnsupportedOperationException();
        }
        return obj2;
    }

    public static boolean isDebuggable() {
        Context appContext = getContext();
        // Tests bit value 2 of the application flags; false when no context or application info is
        // available.
        return appContext != null && appContext.getApplicationInfo() != null
                && (getContext().getApplicationInfo().flags & 2) != 0;
    }

    public static boolean deleteZipFiles(File file) {
        if (file == null) {
            return false;
        }
        // Returns false only for null, an empty path or a file that does not exist; an existing
        // plain file returns true without being deleted.
        if (TextUtils.isEmpty(file.toString())) {
            return false;
        }
        if (!file.exists()) {
            return false;
        }
        if (!file.isDirectory()) {
            return true;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return true;
        }
        // Only direct children whose names end in ".zip" are removed, with no recursion; a failed
        // delete still leaves the result true.
        for (File childFile : files) {
            if (childFile != null && childFile.getName().endsWith(".zip")) {
                deleteFile(childFile);
            }
        }
        return true;
    }

    /**
     * Reads in 2048-byte chunks until read returns -1; the input stream is left open for the
     * caller to close.
     */
    public static byte[] readStreamBytes(FileInputStream fileInputStream) throws IOException {
        final int bufferSize = 2048;
        final byte[] buffer = new byte[bufferSize];
        int bytesRead = 0;
        final ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            while (-1 != (bytesRead = fileInputStream.read(buffer))) {
                output.write(buffer, 0, bytesRead);
            }
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns all
            // bytes written.
            output.close();
        }
        return output.toByteArray();
    }

    public static void setAppVersionName(String versionName) {
        if (versionName != null) {
            // Spaces become hyphens, e.g. "1.0 beta" becomes "1.0-beta"; null keeps the previous
            // value.
            appVersionName = versionName.replaceAll(" ", "-");
        }
    }

    public static void setContext(Context context) {
        if (context == null) {
            return;
        }
        // Stored before the package lookup, so the context is kept even if the lookup fails;
        // packageName and the version then keep their earlier values.
        LogFileManager.context = context;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
            LogFileManager.setAppVersionName(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException ex) {
            CrashLogger.errorWithFile(true, TAG, "getPackageInfo can`t fund name");
        } catch (RuntimeException ex) {
            CrashLogger.errorWithFile(true, TAG, "getPackageInfo RuntimeException");
        }
    }

    /**
     * 打印info日志，isNeedFile为true时同时写入日志文件
     */
    public static void printInfo(boolean isNeedFile, String tag, Object... msg) {
        LogUtil4.infoWithFile(isNeedFile, tag, msg);
    }
}
