/*
 * Holds static helpers for the log-capture feature: starting a capture-and-upload pass, reading
 * and clearing the single- and batch-capture session state kept in the "feedback"
 * SharedPreferences, and mapping status codes for the callback. Almost every file operation goes
 * through the binder interface returned by PrivilegeApiConnector. Each such call reports a null
 * interface or a RemoteException by logging and returning false, 0, an empty array or nothing.
 * Some calls also first check isMethodSupported for the method's name. The callback and task id
 * are static state set by setParam and read by the upload and progress methods, so setParam must
 * run first or those results are only logged or dropped.
 */
package com.huawei.plugin.remotelog.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cafebabe.DeviceStatusListener;
import cafebabe.FilePathUtils;
import cafebabe.LogUtil;
import cafebabe.PrivilegeApiConnector;
import cafebabe.PrivilegeApiInterface;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.manager.LogCollectManager;
import com.huawei.plugin.remotelog.manager.LogUploadManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * feedback log capture helpers and privileged file operations
 *
 */
public class FeedbackLogUtils {
    private static final String TAG = "FeedbackLogUtils";

    /**
     * Regex for a literal dot, because String.split takes a regular expression and a bare "."
     * would match every character.
     */
    private static final String STRING_SPOT = "\\.";

    /**
     * Default target of the one-argument writeFile.
     */
    private static final String USER_REMARK_FILE = "data/log/note.txt";

    private static final int DEFAULT_SIZE = 4;

    /**
     * Timeout getTimeOut returns when its input is null or empty, or is not valid JSON.
     */
    private static final int DEFAULT_TIME_OUT = 6 * 60;

    private static final String ANDROID_APP_ACTIVITY_MANAGER = "android.app.ActivityManager";

    private static final String GET_CURRENT_USER = "getCurrentUser";

    /**
     * Compared against the value returned by the reflective getCurrentUser call in isRepairMode.
     */
    private static final int REPAIR_MODE_TYPE = 0x7f;

    private static final String SMART_HOME_PCK_NAME = "com.huawei.smarthome";

    private static final String SMART_HOME_ENTRY = "com.huawei.smarthome.local.faq.ui.FaqMainActivity";

    /**
     * Interface name passed to isMethodSupported together with one of the method-name constants
     * below, so a service that lacks the method is refused before the call is made.
     */
    private static final String PRIVILEGE_API_INTERFACE_NAME = "IPrivilegeApiInterface";

    private static final String ZIP_FILES = "zipFiles";

    private static final String ADD_LOGS_INTO_ZIP = "addLogsIntoZip";

    /**
     * Passed as the fourth argument of addLogsIntoZip.
     */
    private static final String ZIP_FILE_PATH_NAME = "audio_log";

    private static final String SUFFIX_ZIP = ".zip";

    private static final int ARRAY_ONE_LENGTH = 1;

    /**
     * Close reason passed by both closeSingleSwitch and closeMultiSwitch.
     */
    private static final int CLOSE_REASON_DEFAULT = -3;

    private static final String UPLOAD_FILE_PATH_CAPT = "/data/log/remote_debug/captlogs/";

    private static final String WRITE_STRING_TO_FILE = "writeToFile";

    private static final String WRITE_BYTE_TO_FILE = "writeByteToFile";

    private static final String UPLOAD_FILE_PATH_WIFI = "/data/log/remote_debug/wifiauto/";

    /**
     * Inclusive range [-10, 1] of codes that transitionWebCode keeps as they are; any code outside
     * it is first replaced by HI_VIEW_ERROR_CODE_UNKNOWN.
     */
    private static final int HI_VIEW_ERROR_CODE_MIN = -10;
    private static final int HI_VIEW_ERROR_CODE_MAX = 1;
    private static final int HI_VIEW_ERROR_CODE_UNKNOWN = -1;
    /**
     * transitionWebCode builds a negative code's result as 99 + type * 10 - code.
     */
    private static final int TRANSITION_CODE_BASE = 99;

    private static final int TRANSITION_TYPE_BASE = 10;

    /**
     * Set only by setParam and read by startLogCaptureAndUpload and onProcessCallback; while it is
     * null those methods only log or skip the report.
     */
    private static DeviceStatusListener sCallBack;

    /**
     * Task id sent with each onResult and onMessage report; it keeps its last value until setParam
     * is called again.
     */
    private static String sTaskId;

    private FeedbackLogUtils() {
    }

    /**
     * set callback param
     *
     * @param iCallback iCallback
     * @param taskId    taskId
     */
    public static void setParam(DeviceStatusListener iCallback, String taskId) {
        // Overwrites any earlier listener and task id, so only the most recent caller receives
        // reports.
        sCallBack = iCallback;
        sTaskId = taskId;
    }

    /**
     * 生成并上传日志压缩包
     *
     * @param context 上下文对象
     */
    public static void startLogCaptureAndUpload(Context context) {
        // Order matters: the manager first decides whether an upload is wanted, then builds the
        // zip files, then uploads them. When no upload is wanted the listener gets onSuccess with
        // an empty string. After an upload attempt it gets onResult with result 0, because neither
        // manager call returns a status here.
        LogUploadManager logUploadManager = new LogUploadManager(context);
        boolean needUpLoad = logUploadManager.judgeNeedUpload();
        if (!needUpLoad) {
            LogUtil.info(TAG, "unsupport upload");
            if (sCallBack != null) {
                sCallBack.onSuccess("");
            }
            return;
        }
        logUploadManager.generateZipFiles();

        logUploadManager.uploadZipLogFiles();
        LogUtil.info(TAG, "complete invoke upload");
        if (sCallBack != null) {
            sCallBack.onResult(sTaskId, 0, "");
        }
    }

    /**
     * 获取超时时间
     *
     * @param data 数据
     * @return 超时时间
     */
    public static int getTimeOut(String data) {
        if (TextUtils.isEmpty(data)) {
            return DEFAULT_TIME_OUT;
        }
        int time;
        try {
            JSONObject obj = new JSONObject(data);
            // optInt returns 0 when "timeout" is absent or not numeric, so valid JSON without the
            // key yields 0, not the default. For example, "{}" gives 0, "{\"timeout\":30}" gives
            // 30 and "abc" gives 360.
            time = obj.optInt("timeout");
        } catch (JSONException exception) {
            LogUtil.error(TAG, "JSON EXCEPTION");
            time = DEFAULT_TIME_OUT;
        }
        return time;
    }

    /**
     * Opens a fixed package and activity with FLAG_ACTIVITY_CLEAR_TOP. If that activity is not
     * installed, the error is logged and the caller still returns normally.
     */
    public static void backToEntry(Context context) {
        LogUtil.warn(TAG, "start aar entry");
        Intent intent = new Intent();
        intent.setClassName(SMART_HOME_PCK_NAME, SMART_HOME_ENTRY);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.error(TAG, "ActivityNotFoundException");
        }
    }

    /**
     * judge is repair mode
     *
     * @return is repair mode
     */
    public static boolean isRepairMode() {
        Class<?> clazz;
        try {
            clazz = Class.forName(ANDROID_APP_ACTIVITY_MANAGER);
            Method method = clazz.getDeclaredMethod(GET_CURRENT_USER);
            // Any reflection failure ends in one of the catch blocks below and yields false, so
            // the method never throws for these checked cases.
            int currentUser = (int) method.invoke(method);
            if (currentUser == REPAIR_MODE_TYPE) {
                return true;
            }
        } catch (ClassNotFoundException exception) {
            LogUtil.error(TAG, "class not find");
        } catch (NoSuchMethodException exception) {
            LogUtil.error(TAG, "no such method exception");
        } catch (IllegalAccessException exception) {
            LogUtil.error(TAG, "illeagl access exception");
        } catch (InvocationTargetException exception) {
            LogUtil.error(TAG, "invocation target exception");
        }
        return false;
    }

    /**
     * Determining Whether a Batch Log Capture Session Is in Progress
     *
     * @param context context
     * @return true or false
     */
    public static boolean isMultiSwitchOpened(Context context) {
        if (context == null) {
            return false;
        }
        // A batch session counts as open only while a non-empty transactionId and a non-zero
        // endTime are both stored and the current time has not passed endTime.
        SharedPreferences sp = context.getSharedPreferences("feedback", Context.MODE_PRIVATE);
        if (sp == null) {
            return false;
        }
        String transactionId = sp.getString("transactionId", null);
        long endTime = sp.getLong("endTime", 0);
        if (TextUtils.isEmpty(transactionId) || endTime == 0) {
            return false;
        }
        // An expired session is cleared here as a side effect, so the next call sees no
        // transactionId and returns false early. For example, an endTime one millisecond in the
        // past removes transactionId, endTime and url, then returns false.
        if (System.currentTimeMillis() > endTime) {
            SharedPreferences.Editor editor = sp.edit();
            editor.remove("transactionId").apply();
            editor.remove("endTime").apply();
            editor.remove("url").apply();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Determining whether a single-device log capture session is in progress
     *
     * @param context context
     * @return true or false
     */
    public static boolean isSingleSwitchOpened(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("feedback", Context.MODE_PRIVATE);
        if (sp == null) {
            return false;
        }
        String transactionId = sp.getString("transactionId", null);
        boolean closeWithoutNet = sp.getBoolean("closewithoutnet", false);
        // A single session is open when a transactionId is stored and the closewithoutnet flag is
        // not set. No end time is checked here, unlike isMultiSwitchOpened.
        return !TextUtils.isEmpty(transactionId) && !closeWithoutNet;
    }

    /**
     * Closing a Batch Log Capture Session
     *
     * @param context              context application context
     */
    public static void onMultiTaskClosed(Context context) {
        LogUtil.info(TAG, "onMultiTaskClosed");
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("feedback", Context.MODE_PRIVATE);
        if (sp == null) {
            return;
        }
        // The presence of stored device entries decides the path: with none, the single-device
        // session is closed; with one or more, each entry is parsed and the batch session is
        // closed for that device list.
        Set<String> jsonStringList = sp.getStringSet("deviceInfos", null);
        if (jsonStringList == null || jsonStringList.isEmpty()) {
            closeSingleSwitch(context);
        } else {
            closeMultiSwitch(context, jsonStringList);
        }
        // The three session keys are removed on both paths, so isMultiSwitchOpened and
        // isSingleSwitchOpened report closed afterwards, unless a key is written again.
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("deviceInfos").apply();
        editor.remove("endTime").apply();
        editor.remove("transactionId").apply();
    }

    /**
     * Closing a Batch Capture Session
     * The stored device list is parsed and the batch capture switch session is closed.
     *
     * @param context    context
     * @param jsonObject stored device information
     */
    private static void closeMultiSwitch(Context context, Set<String> jsonObject) {
        LogUtil.info(TAG, "closeMultiSwitch");
        // Entries that cannot be parsed are dropped by getDeviceList, so the list passed on may be
        // shorter than the stored set, or empty.
        List<DeviceInfo> deviceInfoList = getDeviceList(jsonObject);
        LogCollectManager manager = new LogCollectManager(context);
        // closeReason is set to the default value
        manager.closeMultiSwitch(deviceInfoList, CLOSE_REASON_DEFAULT, null);
    }

    /**
     * Closing a Capture session
     *
     * @param context context
     */
    private static void closeSingleSwitch(Context context) {
        LogUtil.info(TAG, "closeSingleSwitch");
        LogCollectManager manager = new LogCollectManager(context);
        // closeReason is set to the default value
        manager.closeLogSwitch(CLOSE_REASON_DEFAULT);
    }

    /**
     * Creating a File
     *
     * @param filePath file path
     * @return true->success false->fail
     */
    public static boolean createNewFile(String filePath) {
        // Returns whatever the privileged service reports; null, an empty path, a missing service
        // or a RemoteException all give false.
        if (TextUtils.isEmpty(filePath)) {
            LogUtil.warn(TAG, "path is null or empty");
            return false;
        }
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
                return false;
            }
            return iHiAISystemService.createNewFile(filePath);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
        return false;
    }

    /**
     * Appending bytes to a file, creating it if needed
     *
     * @param filePath file path
     * @param content  file append content
     * @return true->success false->fail
     */
    public static boolean writeFileAppend(String filePath, byte[] content) {
        // content must not be null; an empty array is treated as nothing to write and returns
        // false before any file is touched.
        if (content.length == 0) {
            return false;
        }
        // Creates the file first if it does not exist, so the append has a target; if the
        // existence check itself fails, creation is attempted anyway.
        if (!isFileExist(filePath)) {
            if (!createNewFile(filePath)) {
                LogUtil.warn(TAG, "create file fail");
                return false;
            }
        }
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null
                    || !iHiAISystemService.isMethodSupported(PRIVILEGE_API_INTERFACE_NAME, WRITE_BYTE_TO_FILE)) {
                LogUtil.warn(TAG, "api is error");
                return false;
            }
            // The final argument true asks the service to append rather than overwrite.
            return iHiAISystemService.writeByteToFile(filePath, content, true);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
            return false;
        }
    }

    /**
     * file is Exist check
     *
     * @param filePath file path
     * @return file is exist
     */
    public static boolean isFileExist(String filePath) {
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
                return false;
            }
            return iHiAISystemService.isFileExist(filePath);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
        return false;
    }

    /**
     * 文件长度
     *
     * @param filePath 文件路径
     * @return 文件长度
     */
    public static long getFileLength(String filePath) {
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
                return 0;
            }
            // A missing service or a RemoteException gives 0, which callers cannot tell apart from
            // an empty file.
            return iHiAISystemService.getFileLength(filePath);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
        return 0;
    }

    /**
     * create file directory
     *
     * @param filePath file path
     * @return file directory is exist
     */
    public static boolean makeDirs(String filePath) {
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
                return false;
            }
            return iHiAISystemService.makeDirs(filePath);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
        return false;
    }

    /**
     * is directory
     *
     * @param filePath file path
     * @return is directory
     */
    public static boolean isDirectory(String filePath) {
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
                return false;
            }
            return iHiAISystemService.isDirectory(filePath);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
        return false;
    }

    /**
     * is file
     *
     * @param filePath file path
     * @return is file
     */
    public static boolean isFile(String filePath) {
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
                return false;
            }
            return iHiAISystemService.isFile(filePath);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
        return false;
    }

    /**
     * delete file or directory
     *
     * @param filePath file path
     * @return true if deleted or not existing
     */
    public static boolean deleteDirOrFile(String filePath) {
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
                return false;
            }
            // 路径不存在时无需删除
            if (!iHiAISystemService.isFileExist(filePath)) {
                return true;
            }
            return iHiAISystemService.deleteDirOrFile(filePath);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
        return false;
    }

    /**
     * move log file to capt logs
     *
     * @param zipFileName zip file name
     */
    public static void moveLogfileToCaptLogs(String zipFileName) {
        if (TextUtils.isEmpty(zipFileName)) {
            LogUtil.warn(TAG, "fileName is null or empty");
            return;
        }
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
            } else {
                iHiAISystemService.moveLogfileToCaptLogs(zipFileName);
            }
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
    }

    /**
     * has capt logs
     *
     * @param filePath file path
     * @param zipFile  capt zip file
     * @return is exist
     */
    public static boolean hasCaptLogs(String filePath, String zipFile) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(zipFile)) {
            return false;
        }
        // The two parts are joined with no separator, so filePath must end with "/" for the name
        // to land inside that directory.
        return isFileExist(filePath + zipFile);
    }

    /**
     * has wifi auto logs
     *
     * @param zipFile wifi auto zip file
     * @return is exist
     */
    public static boolean hasWifiAutoLogs(String zipFile) {
        if (TextUtils.isEmpty(zipFile)) {
            return false;
        }
        // Looks for the file under the fixed wifiauto directory.
        return isFileExist(UPLOAD_FILE_PATH_WIFI + zipFile);
    }

    /**
     * Copying a file to a Temporary Path
     *
     * @param filePath file path
     */
    public static void copyFileToTempDir(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            LogUtil.warn(TAG, "uriPath is null or empty");
            return;
        }
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
            } else {
                iHiAISystemService.copyFileToTempDir(filePath);
            }
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
    }

    /**
     * user write file
     *
     * @param content remark
     */
    public static void writeFile(String content) {
        writeFile(USER_REMARK_FILE, content);
    }

    /**
     * write file into capt log file
     *
     * @param filePath file path
     * @param content  content
     * @return write successful or failed
     */
    public static boolean writeFile(String filePath, String content) {
        // Same create-then-write sequence as writeFileAppend, but for text, and through
        // writeToFile with no append flag. Null or empty content returns false before any file is
        // created.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        if (!isFileExist(filePath)) {
            if (!createNewFile(filePath)) {
                LogUtil.warn(TAG, "create file fail");
                return false;
            }
        }
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null
                    || !iHiAISystemService.isMethodSupported(PRIVILEGE_API_INTERFACE_NAME, WRITE_STRING_TO_FILE)) {
                LogUtil.warn(TAG, "api is error");
                return false;
            }
            return iHiAISystemService.writeToFile(filePath, content);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
            return false;
        }
    }

    /**
     * Parses each stored string as a JSON object and keeps the DeviceInfo values that getInstance
     * returns. Strings that are not valid JSON are logged and skipped, and empty Optionals are
     * dropped. The list follows the set's iteration order and is empty, never null, for a null or
     * empty set.
     */
    public static List<DeviceInfo> getDeviceList(Set<String> deviceInfos) {
        List<DeviceInfo> deviceInfoList = new ArrayList<>(4);
        if (deviceInfos == null || deviceInfos.isEmpty()) {
            return deviceInfoList;
        }
        for (String deviceInfo : deviceInfos) {
            try {
                DeviceInfo.getInstance(new JSONObject(deviceInfo)).ifPresent(deviceInfoList::add);
            } catch (JSONException e) {
                LogUtil.error(TAG, "device parse error: " + deviceInfo);
            }
        }
        return deviceInfoList;
    }

    /**
     * add multiple file to zip
     *
     * @param soundList file array
     * @param path      zip file save path
     * @param zipName   zip name
     */
    public static void addFileIntoZip(String[] soundList, String path, String zipName) {
        // Nothing is sent to the service when there are no files or when FilePathUtils rejects the
        // path and zip name; any result of addLogsIntoZip is discarded.
        if (soundList == null || soundList.length == 0 || FilePathUtils.isInvalidPath(path, zipName)) {
            LogUtil.warn(TAG, "data is error");
            return;
        }
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null
                    || !iHiAISystemService.isMethodSupported(PRIVILEGE_API_INTERFACE_NAME, ADD_LOGS_INTO_ZIP)) {
                LogUtil.warn(TAG, "api is error");
                return;
            }
            iHiAISystemService.addLogsIntoZip(path, zipName, soundList, ZIP_FILE_PATH_NAME, true);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
    }

    /**
     * zip file
     *
     * @param fileNameList file name
     * @param zipFile      zip name
     * @return is successful
     */
    public static boolean zipFile(String[] fileNameList, String zipFile) {
        // Returns the service's result only after checking the inputs and confirming that zipFiles
        // is supported; each earlier check returns false on failure.
        if (fileNameList == null || fileNameList.length == 0 || FilePathUtils.isInvalidFile(zipFile)) {
            LogUtil.warn(TAG, "file name is error");
            return false;
        }
        try {
            PrivilegeApiInterface iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null
                    || !iHiAISystemService.isMethodSupported(PRIVILEGE_API_INTERFACE_NAME, ZIP_FILES)) {
                LogUtil.warn(TAG, "api is error");
                return false;
            }
            return iHiAISystemService.zipFiles(fileNameList, zipFile);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
        return false;
    }

    /**
     * list file in order
     *
     * @param fileList file list
     * @return file array
     */
    public static String[] listFileInOrder(String[] fileList) {
        // Sorts the caller's array in place and returns that same array. Null and single-element
        // arrays are returned untouched.
        if (fileList == null || fileList.length == ARRAY_ONE_LENGTH) {
            return fileList;
        }
        Arrays.sort(fileList);
        return fileList;
    }

    /**
     * Lists the names of the .zip files in the capture-log directory, matching the suffix in any
     * case, so "A.ZIP" is kept. Null or empty entries from fileNameList are skipped. The result is
     * empty when the directory does not exist or is not a directory.
     */
    @NonNull
    public static List<String> getCaptLogsList() {
        List<String> zipList = new ArrayList<>(DEFAULT_SIZE);
        if (isFileExist(UPLOAD_FILE_PATH_CAPT) && isDirectory(UPLOAD_FILE_PATH_CAPT)) {
            String[] capts = fileNameList(UPLOAD_FILE_PATH_CAPT);
            for (String name : capts) {
                if (!TextUtils.isEmpty(name) && name.toLowerCase(Locale.ROOT).endsWith(SUFFIX_ZIP)) {
                    zipList.add(name);
                }
            }
        }
        return zipList;
    }

    /**
     * fileList
     *
     * @param filePath file path
     * @return file array
     */
    public static String[] fileList(String filePath) {
        String[] emptyString = new String[0];
        PrivilegeApiInterface iHiAISystemService;
        try {
            iHiAISystemService = PrivilegeApiConnector.getInstance().getApi();
            if (iHiAISystemService == null) {
                LogUtil.warn(TAG, "api is null");
                return emptyString;
            }
            // Whatever array the service returns, including null, is passed through; fileNameList
            // handles the null case.
            return iHiAISystemService.fileList(filePath);
        } catch (RemoteException exception) {
            LogUtil.error(TAG, "RemoteException");
        }
        return emptyString;
    }

    /**
     * file name list
     *
     * @param path file path
     * @return iFileName list
     */
    public static String[] fileNameList(String path) {
        String[] list = fileList(path);
        if (list == null) {
            return new String[0];
        }
        int length = list.length;
        // Strips one trailing slash so the directory prefix length is the same with or without it.
        String pathDir = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        int subIndex = pathDir.length();
        String[] uriList = new String[length];
        for (int i = 0; i < length; i++) {
            int itemLen = list[i].length();
            // Each entry is expected to be a full path that starts with the directory. The prefix
            // and the following separator are cut off. For example, with path "/data/x/" the
            // prefix "/data/x" has length 7, so "/data/x/a.zip" (length 13) becomes substring(8) =
            // "a.zip". Entries no longer than the prefix stay null in the result.
            if (itemLen - 1 >= subIndex) {
                uriList[i] = list[i].substring(subIndex + 1, itemLen);
            }
        }
        return uriList;
    }

    /**
     * report process state to the callback
     *
     * @param callback  callback
     * @param errorCode errorCode
     */
    public static void onProcessCallback(int callback, String errorCode) {
        if (sCallBack != null) {
            // Only the callback value is sent, as text, with the stored task id and a fixed 0.
            sCallBack.onMessage(sTaskId, 0, String.valueOf(callback));
        } else {
            LogUtil.warn(TAG, "callback is null");
        }
    }

    /**
     * UnifiedComp CallBack Status Code Conversion
     *
     * @param code errorCode
     * @param type model type
     * @return transition code
     */
    public static int transitionWebCode(int code, int type) {
        // Codes from -10 to 1 are kept; all others become -1. A negative result is mapped into a
        // range chosen by type, and a code of 0 or 1 is returned unchanged. For example, code -3
        // with type 2 gives 99 + 20 + 3 = 122, and code 5 with type 0 becomes -1 and gives 99 + 0
        // + 1 = 100.
        int webCode = code >= HI_VIEW_ERROR_CODE_MIN && code <= HI_VIEW_ERROR_CODE_MAX
                ? code
                : HI_VIEW_ERROR_CODE_UNKNOWN;
        if (webCode < 0) {
            return TRANSITION_CODE_BASE + type * TRANSITION_TYPE_BASE - webCode;
        } else {
            return code;
        }
    }

    public static boolean isSupportUpload(Context context, String fileName) {
        if (context == null) {
            LogUtil.debug(TAG, "context is empty");
            return false;
        }
        if (fileName == null) {
            LogUtil.debug(TAG, "filePath is empty");
            return false;
        }

        // Only the text after the last dot is taken as the type, and it is compared
        // case-sensitively, so "a.PDF" is rejected. A name with no dot is compared whole. A name
        // made only of dots splits to an empty array and is rejected here.
        String[] splitStrings = fileName.split(STRING_SPOT);
        if (splitStrings.length == 0) {
            LogUtil.debug(TAG, "file type not support ");
            return false;
        }
        List<String> fileTypes =
                Arrays.asList(
                        "txt",
                        "doc",
                        "docx",
                        "ppt",
                        "pptx",
                        "xls",
                        "xlsx",
                        "pdf",
                        "mp3",
                        "aac",
                        "midi",
                        "mp4",
                        "wmv",
                        "3gp",
                        "mpg",
                        "avi",
                        "jpg",
                        "png",
                        "mpeg",
                        "jpeg");
        String fileType = splitStrings[splitStrings.length - 1];
        if (!fileTypes.contains(fileType)) {
            // An unsupported type is also shown to the user as a short toast, so this method must
            // be called on a thread that can show UI.
            Toast.makeText(context, R.string.rl_type_not_support, Toast.LENGTH_SHORT).show();
            LogUtil.debug(TAG, "file type not support ");
            return false;
        }
        return true;
    }
}
