/*
 * Holds a process-wide context and reads resources, system services, device maker and Android
 * level through it. The context comes from initContext or, failing that, from the matched
 * activity's application context, and is cached in a static field. When no context is available,
 * getters return null, 0, false or a marker string. getSystemInfo builds a log prefix from process
 * name, pid and thread; in debug builds it adds a memory summary at most once per ten seconds,
 * using the shared last-sample timestamp. initContext must run first for that prefix to carry a
 * process name.
 */
package com.huawei.smarthome.content.speaker.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import com.huawei.hilinkcomp.common.lib.utils.BuildUtils;
import android.os.Debug;
import android.os.Process;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.content.speaker.utils.system.RefSystemProperties;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 获取Application的Context以及Resource相关内容
 *
 */
public class BaseUtil {
    /**
     * Divisor applied to each memory stat in getMemoryStat; a stat of "20480" becomes 20.
     */
    private static final int MEMORY_UNIT = 1024;
    private static final int DEFAULT_RESOURCES_VALUE = 0;
    /**
     * Minimum gap in milliseconds between two memory summaries in getSystemInfo.
     */
    private static final int MAX_TIME_INTERVAL = 10000;
    private static final String HUAWEI = "HUAWEI";
    private static final String OPPO = "OPPO";
    private static final String VIVO = "vivo";
    private static final String XIAOMI = "Xiaomi";
    private static final String EMPTY_STRING = "";
    private static final String LEFT = "(";
    private static final String RIGHT = ")";
    private static final String COLON = ":";
    private static final String SPACE = " ";
    private static final String MANUFACTURER_KEY = "ro.product.manufacturer";
    private static final String EMUI11_PERMISSION_REASON_POLICY = "permission_reason_policy";
    private static final String EMUI11_PERMISSION_REASON_POLICY_KEY = "NO_RESTRICTED";
    private static final int INIT_VALUE = 0;
    private static final String TAG = BaseUtil.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Context shared by every getter; set by initContext, or filled lazily by getAppContext.
     */
    private static Context sContext;
    /**
     * Looked up once in initContext and stays null until initContext runs.
     */
    private static String sProcessName;
    /**
     * Time of the last memory summary; it starts at 0, so the first debug call to getSystemInfo
     * includes one.
     */
    private static long sLastGetMemoryTime;

    /**
     * 获取应用上下文
     *
     * @return 上下文
     */
    public static Context getAppContext() {
        if (sContext != null) {
            return sContext;
        }
        // 通过当前匹配的Activity获取Application上下文
        Context context = CommonLibUtil.getMatchedActivity();
        // Returns null before initContext runs and while no matched Activity exists; every caller
        // in this class checks for that.
        if (context == null) {
            return null;
        }
        // Only the application context is cached, not the activity, so the cache does not keep a
        // finished activity alive.
        sContext = context.getApplicationContext();
        return sContext;
    }

    /**
     * get ActivityManager
     *
     * @return ActivityManager
     */
    public static ActivityManager getActivityManager() {
        Context context = getAppContext();
        if (context == null) {
            return null;
        }
        // getSystemService returns Object; the instanceof check turns anything that is not an
        // ActivityManager into null instead of a ClassCastException.
        Object object = context.getSystemService(Context.ACTIVITY_SERVICE);
        if (object instanceof ActivityManager) {
            return (ActivityManager) object;
        }
        return null;
    }

    /**
     * 获取Dimension
     *
     * @param id 文件id
     * @return 字典值
     */
    public static float getDimension(int id) {
        Resources resources = getResources();
        if (resources == null) {
            return DEFAULT_RESOURCES_VALUE;
        }
        // An id that is not a dimension resource raises NotFoundException, which becomes 0, the
        // same value returned when there is no context.
        try {
            return resources.getDimension(id);
        } catch (Resources.NotFoundException e) {
            Log.error(true, TAG, "getDimension Resources is invalid");
            return DEFAULT_RESOURCES_VALUE;
        }
    }

    /**
     * 获取对应Id的Dimension像素值
     *
     * @param stringId 资源符号
     * @return 对应资源数字
     */
    public static int getDimensionPixelSize(int stringId) {
        Context context = getAppContext();
        if (context == null) {
            Log.info(TAG, "getString context is null");
            return 0;
        }
        // 从应用获取Resources信息
        Resources resources = context.getResources();
        if (resources == null) {
            return 0;
        }
        // Unlike getDimension, an unknown id is not caught here, so Resources.NotFoundException
        // reaches the caller; the value is converted to whole pixels.
        return resources.getDimensionPixelSize(stringId);
    }

    /**
     * get drawable
     *
     * @param drawableId drawableId
     * @return drawable
     */
    public static Drawable getDrawable(int drawableId) {
        // Returns null when no context is available, like the other getters here.
        Context context = BaseUtil.getAppContext();
        if (context == null) {
            return null;
        }
        return ContextCompat.getDrawable(context, drawableId);
    }

    /**
     * 获取外部路径
     *
     * @param type 类型
     * @return 路径
     */
    public static String getExternalFilesDir(String type) {
        Context context = getAppContext();
        if (context == null) {
            Log.info(TAG, "getExternalFilesDir context is null");
            return null;
        }
        // A null or empty type returns null here rather than asking Android for the root external
        // files directory.
        if (TextUtils.isEmpty(type)) {
            Log.info(TAG, "getExternalFilesDir type is null");
            return null;
        }
        // Android returns null when shared storage is not available, and that is passed on as
        // null.
        File file = context.getExternalFilesDir(type);
        if (file == null) {
            Log.info(TAG, "getExternalFilesDir file is null");
            return null;
        }
        try {
            // The canonical path resolves symbolic links and relative segments; if it fails with
            // IOException, the method falls through to null.
            return file.getCanonicalPath();
        } catch (IOException e) {
            Log.info(TAG, "getExternalFilesDir IOException");
        }
        return null;
    }

    /**
     * 获取BaseUtil单例
     *
     * @return baseUtil
     */
    public static BaseUtil getInstance() {
        // The JVM initialises BaseUtilHolder once, on this first access, so INSTANCE and the
        // constructor's log line are created a single time.
        return BaseUtilHolder.INSTANCE;
    }

    private static String getSimpleMemory() {
        // 获取全局上下文
        Context context = getAppContext();
        // Every branch joins its parts with no separator, e.g. "Memory_contextNull" when there is
        // no context.
        List<String> memoryList = CompatUtils.defaultSizeArrayList();
        memoryList.add("Memory");
        if (context == null) {
            memoryList.add("_contextNull");
            return CompatUtils.join(memoryList);
        }

        ActivityManager activityManager = getActivityManager();
        if (activityManager == null) {
            memoryList.add("_activityManagerNull");
            return CompatUtils.join(memoryList);
        }

        // Only the current pid is queried, so the array normally holds one entry; the loop below
        // still sums over every entry returned.
        Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(new int[]{Process.myPid()});
        if (memoryInfos == null) {
            memoryList.add("_memoryInfosNull");
            return CompatUtils.join(memoryList);
        }
        int memory = INIT_VALUE;

        int javaMemory = INIT_VALUE;
        int nativeMemory = INIT_VALUE;
        int graphicsMemory = INIT_VALUE;
        int stackMemory = INIT_VALUE;
        int codeMemory = INIT_VALUE;
        int otherMemory = INIT_VALUE;

        // 获取1个或多个进程的内存信息
        for (Debug.MemoryInfo memoryInfo : memoryInfos) {
            // Each stat is read as a string and reduced to an integer by getMemoryStat; a missing
            // or unparsable stat adds 0 instead of failing the summary.
            javaMemory += getMemoryStat(memoryInfo, "summary.java-heap");
            nativeMemory += getMemoryStat(memoryInfo, "summary.native-heap");
            graphicsMemory += getMemoryStat(memoryInfo, "summary.graphics");
            stackMemory += getMemoryStat(memoryInfo, "summary.stack");
            codeMemory += getMemoryStat(memoryInfo, "summary.code");
            otherMemory += getMemoryStat(memoryInfo, "summary.system");
        }
        // 内存总量
        memory = javaMemory + nativeMemory + graphicsMemory + stackMemory + codeMemory + otherMemory;
        // Each part carries its own leading space, giving "Memory Total:120 Java:40 Native:30
        // ..."; Other is the summary.system stat, not a remainder.
        final String totalMemory = " Total:" + memory;
        final String javaHeap = " Java:" + javaMemory;
        final String nativeHeap = " Native:" + nativeMemory;
        final String graphics = " Graphics:" + graphicsMemory;
        final String stack = " Stack:" + stackMemory;
        final String code = " Code:" + codeMemory;
        final String other = " Other:" + otherMemory;
        memoryList.add(totalMemory);
        memoryList.add(javaHeap);
        memoryList.add(nativeHeap);
        memoryList.add(graphics);
        memoryList.add(stack);
        memoryList.add(code);
        memoryList.add(other);
        return CompatUtils.join(memoryList);
    }

    /**
     * get package name
     *
     * @return package name
     */
    public static String getPackageName() {
        // Reads the matched activity directly, not the cached context, so it returns "" whenever
        // no activity is matched, even after initContext.
        Context context = CommonLibUtil.getMatchedActivity();
        if (context == null) {
            Log.info(TAG, "getPackageName context is null");
            return EMPTY_STRING;
        }
        return context.getPackageName();
    }

    /**
     * get the process name recorded by initContext
     *
     * @return process name
     */
    public static String getProcessName() {
        return sProcessName;
    }

    /**
     * get system info
     *
     * @return about thread and process info
     */
    public static String getSystemInfo() {
        // Release builds, and any call made before a context exists, get only the process and
        // thread prefix.
        if (!isDebug()) {
            return getPidAndTid();
        }

        // 正式包不打印内存信息
        long nowTime = System.currentTimeMillis();
        // The timestamp moves only when a summary is produced: with the last sample at T, a call
        // at T+9000 gets the prefix alone, while one at T+10001 gets memory and resets the mark.
        if (nowTime - sLastGetMemoryTime > MAX_TIME_INTERVAL) {
            sLastGetMemoryTime = nowTime;
            return getPidAndTid() + getSimpleMemory();
        }
        return getPidAndTid();
    }

    /**
     * get WindowManager
     *
     * @return WindowManager
     */
    public static WindowManager getWindowManager() {
        Context context = getAppContext();
        if (context == null) {
            Log.info(TAG, "getBluetoothManager context is null");
            return null;
        }
        // initContext stores whatever context it is given, so it is converted to the application
        // context again before the window service is requested.
        Object object = context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (object instanceof WindowManager) {
            return (WindowManager) object;
        }
        return null;
    }

    /**
     * 判断App是否在前台运行
     *
     * @return true表示在前台, false表示在后台
     */
    public static boolean isAppOnForeground() {
        if (CommonLibUtil.getMatchedActivity() == null) {
            return false;
        }
        // 获取Activity服务以及运行的进程列表
        Object object = CommonLibUtil.getMatchedActivity().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = null;
        if (object instanceof ActivityManager) {
            activityManager = (ActivityManager) object;
        }
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null || appProcesses.isEmpty()) {
            Log.warn(TAG, "runningAppProcesses is null or empty");
            return false;
        }
        // Only the first entry of the running-process list is examined. The app counts as
        // foreground when that entry's process name equals the matched activity's package name and
        // its importance is IMPORTANCE_FOREGROUND.
        ActivityManager.RunningAppProcessInfo appInfo = appProcesses.get(0);
        if (appInfo == null) {
            Log.warn(TAG, "processInfo is null");
            return false;
        }
        String packName = getPackageName();
        if (TextUtils.equals(appInfo.processName, packName) && appInfo.importance
                == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            Log.info(TAG, "app is foreground");
            return true;
        }
        return false;
    }

    /**
     * isDebug
     *
     * @return isDebug
     */
    private static boolean isDebug() {
        Context context = getAppContext();
        if (context == null) {
            return false;
        }
        return BuildUtils.isDebug(context);
    }

    /**
     * 判断是否为华为手机
     *
     * @return true表示是, false表示否
     */
    public static boolean isHuawei() {
        Log.info(TAG, "isHuawei ", Build.MANUFACTURER);
        // Case-sensitive, so only exactly "HUAWEI" matches; isHuaweiPhone also accepts other
        // casings.
        return TextUtils.equals(Build.MANUFACTURER, HUAWEI);
    }

    /**
     * 判断是否为华为手机
     *
     * @return 返回是否是华为手机
     */
    public static boolean isHuaweiPhone() {
        // Tries three sources in order and stops at the first hit: Build.MANUFACTURER, the
        // manufacturer system property, then the EMUI flag. The first two ignore case, so "Huawei"
        // matches.
        return isHuaweiManufacturer(Build.MANUFACTURER)
            || isHuaweiManufacturer(RefSystemProperties.get(MANUFACTURER_KEY, EMPTY_STRING))
            || RefSystemProperties.isEmui();
    }

    /**
     * 判断是否为OPPO
     *
     * @return 返回是否为OPPO机型
     */
    public static boolean isOppo() {
        Log.info(TAG, "isOppo ", Build.MANUFACTURER);
        return TextUtils.equals(Build.MANUFACTURER, OPPO);
    }

    /**
     * 判断APP是否运行在Android9.0以上版本
     *
     * @return true表示是, false表示否
     */
    public static boolean isOverAndroidP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * 判断APP是否运行在Android项目组最低版本以上
     *
     * @return true表示是, false表示否
     */
    public static boolean isOverLollipop() {
        // Returns true without reading the SDK level; isOverM and isOverN do the same.
        return true;
    }

    /**
     * 判断APP是否运行在Android M版本以上
     *
     * @return true表示是, false表示否
     */
    public static boolean isOverM() {
        return true;
    }

    /**
     * 判断APP是否运行在Android N版本以上
     *
     * @return true表示是, false表示否
     */
    public static boolean isOverN() {
        return true;
    }

    /**
     * 判断APP是否运行在Android Q版本以上
     *
     * @return true表示是, false表示否
     */
    public static boolean isOverQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 判断是否为VIVO
     *
     * @return 返回是否为VIVO机型
     */
    public static boolean isVivo() {
        Log.info(TAG, "isVivo ", Build.MANUFACTURER);
        // These matches are exact, so the maker string must equal the constant's casing, such as
        // lowercase "vivo".
        return TextUtils.equals(Build.MANUFACTURER, VIVO);
    }

    /**
     * 判断是否为小米
     *
     * @return 返回是否是小米机型
     */
    public static boolean isXiaomi() {
        Log.info(TAG, "isXiaomi ", Build.MANUFACTURER);
        return TextUtils.equals(Build.MANUFACTURER, XIAOMI);
    }

    private BaseUtil() {
        Log.info(TAG, "BaseUtil constructor");
    }

    /**
     * Builds a prefix such as "  com.example(1234):main( 2-1234 )  ": two spaces, the process name
     * from initContext, the pid in brackets, a colon, getThreadName's text, then two spaces.
     */
    private static String getPidAndTid() {
        int pid = Process.myPid();
        List<String> systemInfoList = CompatUtils.defaultSizeArrayList();
        systemInfoList.add(SPACE);
        systemInfoList.add(SPACE);
        systemInfoList.add(getProcessName());
        systemInfoList.add(LEFT);
        systemInfoList.add(EMPTY_STRING + pid);
        systemInfoList.add(RIGHT);
        systemInfoList.add(COLON);
        systemInfoList.add(CompatUtils.getThreadName());
        systemInfoList.add(SPACE);
        systemInfoList.add(SPACE);
        return CompatUtils.join(systemInfoList);
    }

    private static Resources getResources() {
        Context context = getAppContext();
        if (context == null) {
            return null;
        }
        return context.getResources();
    }

    /**
     * init method
     *
     * @param context context
     */
    public static void initContext(@NonNull Context context) {
        // The context is stored as given, with no conversion to the application context, and the
        // process name is resolved once for all later getSystemInfo calls.
        sContext = context;
        sProcessName = getProcessName(context);
    }

    private static String getProcessName(Context context) {
        if (context == null) {
            return EMPTY_STRING;
        }
        Object object = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = null;
        if (object instanceof ActivityManager) {
            activityManager = (ActivityManager) object;
        }
        if (activityManager == null) {
            return EMPTY_STRING;
        }

        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos =
            activityManager.getRunningAppProcesses();
        if (runningAppProcessInfos == null || runningAppProcessInfos.isEmpty()) {
            return EMPTY_STRING;
        }
        // 获取当前进程的Pid
        int pid = Process.myPid();
        String processName = EMPTY_STRING;
        // The loop does not stop at a match, so the last entry with this pid wins; if none
        // matches, the result stays empty.
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfos) {
            if (processInfo == null) {
                continue;
            }
            if (processInfo.pid == pid) {
                processName = processInfo.processName;
            }
        }
        return processName;
    }

    private static int getMemoryStat(Debug.MemoryInfo memoryInfo, String statItem) {
        if (memoryInfo == null) {
            return INIT_VALUE;
        }
        // 返回此内存区域使用的内存量
        String statString = memoryInfo.getMemoryStat(statItem);
        if (statString == null || TextUtils.isEmpty(statString)) {
            return INIT_VALUE;
        }
        // Non-numeric text becomes 0 through CompatUtils.getInteger, and integer division rounds
        // down, so 1023 becomes 0 and 2047 becomes 1.
        return CompatUtils.getInteger(statString) / MEMORY_UNIT;
    }

    private static boolean isHuaweiManufacturer(String manufacturer) {
        if (TextUtils.isEmpty(manufacturer)) {
            return false;
        }
        // Upper-casing with Locale.ENGLISH keeps locale rules such as the Turkish dotted i from
        // changing the result, so "huawei" equals "HUAWEI".
        return TextUtils.equals(manufacturer.toUpperCase(Locale.ENGLISH), HUAWEI);
    }

    /**
     * 单例对象
     *
     */
    public static final class BaseUtilHolder {
        private static final BaseUtil INSTANCE = new BaseUtil();

        private BaseUtilHolder() {
        }
    }
}
