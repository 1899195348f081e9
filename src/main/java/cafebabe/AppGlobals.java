package cafebabe;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.base.SampleApplication;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.util.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * app context manager
 * 全局配置持有者
 * 全局接口方法的类
 *
 */
public class AppGlobals {

    /**
     * Adjusts a configuration
     */
    @FunctionalInterface
    public interface ConfigAdjuster {
        /**
         * adjust config 更改配置方法
         *
         * @param newConfig       config 需要更改
         * @param applicationConfig config 全局
         */
        void adjust(@NonNull Configuration newConfig, @NonNull Configuration applicationConfig);
    }

    public static final String TAG = "wh0";

    /**
     * Entries with these names are kept by clearDirectory at any depth.
     */
    public static final List<String> GUIDE_FILES = Arrays.asList("GuideStatus.xml", "NewCountryCode.xml",
        "SmartHome.xml");
    public static Context sBaseContext;
    public static Context sContextAttachedLanguage;
    public static Context sContextAttachedLanguageProxy;
    public static WeakReference<Activity> sSecuritySkillActivity;

    public static Activity sMainActivity;
    public static Activity sOverseaMainActivity;
    public static Activity sShortCutExecActivity;
    public static Class<?> sSampleApplicationClazz = null;
    public static String sHomePageTag;
    public static long sLastToastTime;
    public static boolean sIsLogout = true;

    public static boolean sIsStartFromShortcut;

    public static boolean sIsFirstDeepLink = true;

    public static boolean sIsSupportProfile = false;

    public static boolean sIsAppFirstStart = false;

    /**
     * Volatile so that a proxy set on one thread is seen by readers on other threads.
     */
    public static volatile AiLifeProxy sAiLifeProxy;

    public static boolean sIsAgentRole = false;

    public static String sProcessName;

    public static boolean sIsMainProcess = false;

    public static List<String> sLeakActivityList = CommonUtils2.newEmptyArrayList(); // 内存泄漏Activity列表

    public static AppDatabase sDatabase = new NoopDatabase();

    public static long sLastLaunchTime = 0;
    public static long sLastSystemInfoTime = 0;

    /**
     * 应用是否在双击退出登录状态
     */
    public boolean appDoubleClickLogout = false;

    /**
     * check scan activity state
     */
    public boolean enterScanActivity = false;

    /**
     * Emui界面调入APP标识
     */
    public boolean emuiStartApp = false;

    /**
     * Emui界面调入APPByRouter标识
     */
    public boolean emuiStartAppByRouter = false;

    /**
     * 应用状态，是否在后台
     */
    public boolean appStateOnBackground = false;

    public boolean appStateOnPause = false;

    /**
     * 在后台时是否网络发生变化
     */
    public boolean appOnBackgroundChangedNetwork = false;

    /**
     * 账号是否重新登陆
     */
    public boolean appAccountRelogin = false;

    /**
     * 华为账号是否登出
     */
    public boolean huaweiAccountLogout = false;

    /**
     * 是否进入huawei账号界面
     */
    public boolean enterHuaweiAccount = false;

    /**
     * 是否进入主界面
     */
    public boolean enterMainActivity = false;

    /**
     * 首次进入APP时是否有跳转动画
     */
    public boolean hasAnimationFromOs = false;

    /**
     * 是否首次检查网络类型
     */
    public boolean firstCheckNetworkType = true;

    /**
     * 标识是否正在退出
     */
    public volatile boolean exiting = false;

    /**
     * 记录前台Activity的数目
     */
    public int activityCount = 0;

    /**
     * 广播消息接收处理Handler列表
     */
    public CopyOnWriteArrayList<Handler> handlers = new CopyOnWriteArrayList<Handler>();

    /**
     * 记录屏幕宽度(px)
     */
    public int screenWidth = 0;

    /**
     * 记录屏幕高度(px)
     */
    public int screenHeight = 0;

    /**
     * Starts at construction time, so a read before any real background entry gives the
     * singleton's creation time.
     */
    public long lastEnterBackgroundTime = System.currentTimeMillis();

    public ActiveStateListener appStateListener;

    /**
     * Holder idiom: INSTANCE is created when the holder class is first used, and class
     * initialization makes that creation thread-safe.
     */
    public static final class InstanceHolder {
        public static final AppGlobals INSTANCE = new AppGlobals();

        public static AppGlobals getInstance() {
            return INSTANCE;
        }
    }

    /**
     * get resources
     *
     * @return Resources
     */
    public static Resources getResources() {
        Context appContext = getAppContext();
        if (appContext == null) {
            return null;
        }
        return appContext.getResources();
    }

    public AppGlobals() {
    }

    static {
        loadSampleApplicationClass();
        registerBroadcastListener();
    }

    /**
     * is xiaomi device
     *
     * @return true xiaomi device,false non xiaomi device
     */
    public static boolean isXiaomi() {
        return TextUtils.equals(Build.MANUFACTURER, "Xiaomi");
    }

    /**
     * is honor device
     *
     * @return true honor device,false non honor device
     */
    public static boolean isHonor() {
        return TextUtils.equals(Build.MANUFACTURER, "HONOR");
    }

    /**
     * is vivo device
     *
     * @return true vivo device,false non vivo device
     */
    public static boolean isVivo() {
        return TextUtils.equals(Build.MANUFACTURER, "vivo");
    }

    /**
     * is oneplus device
     *
     * @return true oneplus device,false non oneplus device
     */
    public static boolean isOnePlus() {
        return TextUtils.equals(Build.MANUFACTURER, "OnePlus");
    }

    /**
     * is oppo device
     *
     * @return true oppo device,false non oppo device
     */
    public static boolean isOppo() {
        return TextUtils.equals(Build.MANUFACTURER, "OPPO");
    }

    /**
     * is samsung device
     *
     * @return true samsung device,false non samsung device
     */
    public static boolean isSamsung() {
        return TextUtils.equals(Build.MANUFACTURER, "samsung");
    }

    /**
     * is realme device
     *
     * @return true realme device,false non realme device
     */
    public static boolean isRealme() {
        return TextUtils.equals(Build.MANUFACTURER, "realme");
    }

    /**
     * is huawei device
     *
     * @return true huawei device,false non huawei device
     */
    public static boolean isHuawei() {
        return TextUtils.equals(Build.MANUFACTURER, "HUAWEI");
    }

    public static void registerBroadcastListener() {
        BroadcastManager.getInstance().registerListener(new BroadcastManager.BroadcastListener() {
            @Override
            public void broadcastMessage(int msgCode) {
                // Each broadcast code is sent to every Handler registered with addHandler on the
                // singleton.
                dispatchMessage(getInstance(), msgCode);
            }
        });
    }

    @NonNull
    public static String getMemoryInfoString() {
        StringBuilder memoryInfo = new StringBuilder("Memory");
        Context context = getAppContext();
        if (context == null) {
            return memoryInfo.append("_contextNull").toString();
        }
        ActivityManager activityManager = getActivityManager();
        if (activityManager == null) {
            return memoryInfo.append("_activityManagerNull").toString();
        }
        int currentProcessId = android.os.Process.myPid();
        // Only this process's pid is asked for, so the array normally holds one entry; the loop
        // still sums in case more come back.
        Debug.MemoryInfo[] memInfoArray = activityManager.getProcessMemoryInfo(new int[] {currentProcessId});
        if (memInfoArray == null) {
            return memoryInfo.append("_memoryInfoArrayNull").toString();
        }

        int totalJavaHeap = 0;
        int totalNativePss = 0;
        int totalGraphics = 0;
        int totalStack = 0;
        int totalCode = 0;
        int totalOther = 0;

        for (Debug.MemoryInfo memoryInfoItem : memInfoArray) {
            totalJavaHeap += getMemoryStatKb(memoryInfoItem, "summary.java-heap");
            totalNativePss += getMemoryStatKb(memoryInfoItem, "summary.native-heap");
            totalGraphics += getMemoryStatKb(memoryInfoItem, "summary.graphics");
            totalStack += getMemoryStatKb(memoryInfoItem, "summary.stack");
            totalCode += getMemoryStatKb(memoryInfoItem, "summary.code");
            // The "summary.system" stat is reported under the label "Other".
            totalOther += getMemoryStatKb(memoryInfoItem, "summary.system");
        }
        // Total is the sum of the six rounded MB values, so it can be a few MB below the true
        // total. Example: 51 + 20 + 10 + 1 + 30 + 5 gives Total:117.
        return memoryInfo.append(" Total:")
            .append(totalJavaHeap + totalNativePss + totalGraphics + totalStack + totalCode + totalOther)
            .append(" Java:")
            .append(totalJavaHeap)
            .append(" Native:")
            .append(totalNativePss)
            .append(" Graphics:")
            .append(totalGraphics)
            .append(" Stack:")
            .append(totalStack)
            .append(" Code:")
            .append(totalCode)
            .append(" Other:")
            .append(totalOther)
            .toString();
    }

    /**
     * The stat strings are read as kilobytes, so dividing by 1024 makes each value whole
     * megabytes. Example: "52480" becomes 51. An empty, missing or unparsable value counts as 0.
     */
    public static int getMemoryStatKb(Debug.MemoryInfo memoryInfo, String key) {
        if (memoryInfo == null) {
            return 0;
        }
        String value = memoryInfo.getMemoryStat(key);
        if (value == null || TextUtils.isEmpty(value)) {
            return 0;
        }
        return CommonUtils2.parseIntOrZero(value) / 1024;
    }

    /**
     * get string
     *
     * @param id resource id
     * @return string
     */
    public static String getString3(int id) {
        // Prefers the language-wrapped context so the text follows the in-app language; "" is
        // returned only when no context is set at all.
        Context context = getLanguageAttachedContext();
        if (context != null) {
            return context.getString(id);
        }
        if (getAppContext() != null) {
            return getAppContext().getString(id);
        }
        return "";
    }

    /**
     * 清除App所有数据资源
     */
    public static void clearAppData() {
        // Three fixed per-package roots are cleared: credential-protected data, device-protected
        // data for user 0, and app-specific external storage. With no context getPackageName()
        // returns "", so the paths end at the bare parent directory.
        File fileData
            = new File("/data/data/" + getPackageName());
        File fileDeData
            = new File("/data/user_de/0/" + getPackageName());
        File fileSdcard
            = new File("/sdcard/Android/data/" + getPackageName());

        if (fileData.exists()) {
            clearDirectory(fileData);
        }
        if (fileDeData.exists()) {
            clearDirectory(fileDeData);
        }
        if (fileSdcard.exists()) {
            clearDirectory(fileSdcard);
        }
        // Preferences are cleared through the helper after the file sweep; the helper decides what
        // survives, such as the service-mode entries.
        SharedPrefsHelper2.clearAllExceptServiceMode(sBaseContext);
        SharedPrefsHelper2.removeVoiceHouseAutoChange(sBaseContext);
    }

    /**
     * getFormattedString
     *
     * @param resId resId
     * @param formatArgs formatArgs
     * @return String
     */
    public static String getFormattedString(int resId, Object... formatArgs) {
        Context context = getLanguageAttachedContext();
        if (context != null) {
            return context.getString(resId, formatArgs);
        }
        if (getAppContext() != null) {
            return getAppContext().getString(resId, formatArgs);
        }
        return "";
    }

    /**
     * get configuration or system
     *
     * @param context context
     * @return Configuration
     */
    @NonNull
    public static Configuration getConfigurationOrSystem(@Nullable Context context) {
        Configuration configuration = null;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                configuration = resources.getConfiguration();
            }
        }
        if (configuration != null) {
            return configuration;
        }
        // Falls back to the system configuration, and to an empty Configuration if even that is
        // null, so callers never receive null.
        return OptionalUtils.getOrSupply(Resources.getSystem().getConfiguration(), Configuration::new);
    }

    /**
     * 获取String 数组
     *
     * @param id 资源 ID
     * @return String[]
     */
    public static String[] getStringArray(int id) {
        // An empty array, never null, is returned on missing resources or an unknown id.
        String[] stringArray = CommonUtils2.newEmptyStringArray();
        Resources resources = getResources();
        if (resources == null) {
            return stringArray;
        }
        try {
            stringArray = resources.getStringArray(id);
        } catch (Resources.NotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "getStringArray Resources is invalid");
        }
        return stringArray;
    }

    /**
     * safe set orientation
     *
     * @param activity activity
     * @param requestedOrientation requestedOrientation
     */
    public static void safeSetOrientation(Activity activity, int requestedOrientation) {
        if (activity == null) {
            LogUtil4.errorWithFile(true, TAG, "safeRequestOrientation activity is null");
            return;
        }
        try {
            // Some API levels throw IllegalStateException when a translucent, non-fullscreen
            // activity requests a fixed orientation; that is logged and ignored.
            activity.setRequestedOrientation(requestedOrientation);
        } catch (IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "Only fullscreen activities can request orientation");
        }
    }

    /**
     * init
     *
     * @param context context
     */
    public static void init(@NonNull Context context) {
        // The process name is resolved once here and cached; it is compared with the package name
        // to flag the main process, whose name equals the package name by default.
        sBaseContext = context;
        sProcessName = getCurrentProcessName();
        if (context != null) {
            sIsMainProcess = TextUtils.equals(context.getPackageName(), sProcessName);
        }
    }

    /**
     * set main activity
     *
     * @param activity activity
     */
    public static void setMainActivity(Activity activity) {
        sMainActivity = activity;
    }

    /**
     * 记录App启动时间
     */
    public static void recordLaunchTime() {
        sLastLaunchTime = System.currentTimeMillis();
    }

    /**
     * set oversea main activity
     *
     * @param activity activity
     */
    public static void setOverseaMainActivity(Activity activity) {
        sOverseaMainActivity = activity;
    }

    /**
     * 设置shortCutActivity
     *
     * @param context activity
     */
    public static void setShortCutExecActivity(Activity context) {
        sShortCutExecActivity = context;
    }

    /**
     * 安全地打开activity
     *
     * @param context 当前activity
     * @param intent 目的activity
     */
    public static void safeStartActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            LogUtil4.warnWithFile(true, TAG, "startActivity params is null");
            return;
        }
        try {
            // The analytics hook sees the intent before the launch and runs even when the launch
            // then fails with ActivityNotFoundException.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "startActivity Not Found Exception");
        }
    }

    /**
     * 加载SampleApplication类
     */
    public static void loadSampleApplicationClass() {
        try {
            sSampleApplicationClazz = Class.forName(SampleApplication.class.getName());
        } catch (ClassNotFoundException classNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "class not found SampleApplication");
        }
    }

    /**
     * start vmall service
     *
     * @param intent intent
     */
    public static void startVmallService(Intent intent) {
        Context context = getAppContext();
        if (intent == null || context == null) {
            LogUtil4.warnWithFile(true, TAG, "start vmall service : intent or context is null");
            return;
        }
        try {
            // In the background a plain startService can be refused with IllegalStateException, so
            // the foreground-service start is used. The extra "service_start_mode" (1 for
            // foreground start, 0 for plain) tells the service which kind of start it got. Both
            // kinds of refusal are only logged.
            if (isAppInBackground(context)) {
                LogUtil4.infoWithFile(true, TAG, "start vmall service : startForegroundService");
                intent.putExtra("service_start_mode", 1);
                context.startForegroundService(intent);
            } else {
                LogUtil4.infoWithFile(true, TAG, "start vmall service : startService");
                intent.putExtra("service_start_mode", 0);
                context.startService(intent);
            }
        } catch (IllegalStateException ex) {
            LogUtil4.errorWithFile(true, TAG, "start vmall service : state exception");
        } catch (SecurityException ex) {
            LogUtil4.errorWithFile(true, TAG, "start vmall service : security exception");
        }
    }

    /**
     * IsDemoDevice
     *
     * @return boolean
     */
    public static boolean isDemoDevice() {
        String vendor = SystemPropertiesReader.get("ro.hw.vendor");
        String sysCountryFlag = SystemPropertiesReader.get("ro.hw.country");
        // Either property equal to "demo", in any case, marks the device; a missing property only
        // fails its own test.
        boolean isDemoVendor = vendor != null && "demo".equalsIgnoreCase(vendor);
        boolean isDemoCountry = sysCountryFlag != null && "demo".equalsIgnoreCase(sysCountryFlag);
        return isDemoVendor || isDemoCountry;
    }

    /**
     * update language
     *
     * @param context context
     * @param language language
     */
    public static void updateLanguageContext(Context context, String language) {
        LogUtil4.warnWithFile(true, TAG, " updateLanguageContext language", language);
        // The cache is cleared before the proxy changes so the next getLanguageAttachedContext
        // wraps the new proxy rather than the old context.
        sContextAttachedLanguage = null;
        sContextAttachedLanguageProxy = LanguageUtil.attachLanguage(context, language);
    }

    /**
     * update language
     *
     * @param context context
     * @param locale locale
     */
    public static void updateLanguageContext(Context context, Locale locale) {
        LogUtil4.warnWithFile(true, TAG, " updateLanguageContext language", locale);
        sContextAttachedLanguage = null;
        sContextAttachedLanguageProxy = LanguageUtil.attachLocale(context, locale);
    }

    /**
     * statically check if application is first start
     *
     * @return boolean
     */
    public static boolean isAppFirstStartStatic() {
        return sIsAppFirstStart;
    }

    /**
     * whether app is in backround
     *
     * @param context context
     * @return boolean
     */
    public static boolean isAppInBackground(Context context) {
        // A positive foreground activity count settles the answer without any system call. Every
        // failure path below reports "not in background".
        if (AppGlobals.getInstance().activityCount > 0) {
            LogUtil4.infoWithFile(true, TAG, " App is in foreground");
            return false;
        }
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "check process state, context is null");
            return false;
        }
        ActivityManager activityManager = getActivityManager();
        if (activityManager == null) {
            LogUtil4.warnWithFile(true, TAG, "check process state, activityManager is null");
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
        if (appProcessList == null) {
            LogUtil4.warnWithFile(true, TAG, "check process state, appProcessList is null");
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
            if (appProcess == null) {
                continue;
            }
            // Only the process whose name equals the package name (the main process) is checked. A
            // secondary process that runs alone is never found here and returns false.
            if (TextUtils.equals(appProcess.processName, context.getPackageName())) {
                // Any importance other than IMPORTANCE_FOREGROUND, including visible or
                // foreground-service, counts as background.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    LogUtil4.infoWithFile(true, TAG, "app is in foreground");
                    return false;
                }
                LogUtil4.infoWithFile(true, TAG, "app is in background");
                return true;
            }
        }
        LogUtil4.infoWithFile(true, TAG, "app not found");
        return false;
    }

    /**
     * whether device bluetooth is enable
     *
     * @return boolean device bluetooth is enable
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter == null) {
            return false;
        }
        boolean isEnable = adapter.isEnabled();
        LogUtil4.infoWithFile(true, TAG, "isBluetoothEnabled ", isEnable);
        return isEnable;
    }

    /**
     * whether app network is available
     *
     * @return boolean
     */
    public static boolean isNetworkAvailable() {
        Context context = getAppContext();
        if (context == null) {
            return false;
        }
        NetworkInfo networkInfo = getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * broadcast msg
     *
     * @param holder holder
     * @param msgCode msgCode
     */
    public static void dispatchMessage(AppGlobals holder, int msgCode) {
        holder.broadcastMessage2(msgCode);
    }

    /**
     * 双击界面退出应用
     *
     * @param context context
     * @return boolean is double back to exit
     */
    public static boolean confirmDoubleBackExit(Context context) {
        if (context == null) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        // First press, or a press more than 2000 ms after the last toast, shows the hint and
        // returns false. A second press within 2000 ms returns true and leaves sLastToastTime as
        // it was.
        if (currentTime - sLastToastTime > 2000) {
            // A value of 1 means gesture navigation is on, so the "swipe" wording is shown; 0 or a
            // missing setting uses the "touch" wording.
            int touchFlag = Settings.Secure.getInt(getContentResolver(), "secure_gesture_navigation", 0);
            String exitString = touchFlag == 1 ? getString3(R.string.swipe_again_exit)
                : getString3(R.string.touch_again_exit);
            ToastUtil.showToast(getAppContext(), exitString);
            sLastToastTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * clear main activity
     *
     * @param activity activity
     */
    public static void clearMainActivity(Activity activity) {
        // Clears the reference only when the caller is the stored activity, so a newer main
        // activity is not unset by an older one being destroyed.
        if (activity == sMainActivity) {
            sMainActivity = null;
        }
    }

    /**
     * hasPermissionReasonPolicy
     *
     * @return boolean
     */
    public static boolean hasPermissionReasonPolicy() {
        Context context = getAppContext();
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "isHasPermissionReasonPolicy context is null");
            return false;
        }
        // The policy is read only on matching devices. "NO_RESTRICTED" allows every app; otherwise
        // the value is a ';'-separated list of package names that must hold this package exactly.
        if (isHuaweiDevice()) {
            String policy = Settings.Secure.getString(context.getContentResolver(), "permission_reason_policy");
            if (policy == null) {
                LogUtil4.warnWithFile(true, TAG, "isHasPermissionReasonPolicy policy is null");
                return false;
            }
            if ("NO_RESTRICTED".equals(policy) || Arrays.asList(policy.split(";"))
                    .contains(context.getPackageName())) {
                return true;
            }
        }
        LogUtil4.infoWithFile(true, TAG, "isHasPermissionReasonPolicy false");
        return false;
    }

    /**
     * Adjust and get configuration
     *
     * @return Configuration(adjusted)
     * @param context      context to read configuration from
     *
     * @param adjuster      ConfigAdjuster to update config
     */
    @NonNull
    public static Configuration getConfiguration3(@Nullable Context context, @Nullable ConfigAdjuster adjuster) {
        // The returned Configuration is built fresh from the current app locale and the capped
        // font scale, not copied from the context. The context's configuration is only passed to
        // the adjuster, as a copy, so the adjuster cannot change the context's own Configuration.
        Configuration configuration = getConfigurationOrSystem(context);

        Configuration config = new Configuration();
        Locale locale = LanguageUtil.getCurrentLocale();
        if (locale != null) {
            config.setLocale(locale);
        }
        config.fontScale = LanguageUtil.getLimitedFontScale();
        if (adjuster != null) {
            adjuster.adjust(config, new Configuration(configuration));
        }
        return config;
    }

    /**
     * get configuration
     *
     * @param context configuration
     * @return Configuration
     */
    @NonNull
    public static Configuration getConfiguration4(@Nullable Context context) {
        return getConfiguration3(context, null);
    }

    /**
     * isModelJad
     *
     * @return boolean
     */
    public static boolean isModelJad() {
        String buildModel = Build.MODEL;
        if (TextUtils.isEmpty(buildModel)) {
            return false;
        }
        return buildModel.contains("JAD");
    }

    /**
     * isModelKsa
     *
     * @return boolean
     */
    public static boolean isModelKsa() {
        String buildModel = Build.MODEL;
        if (TextUtils.isEmpty(buildModel)) {
            return false;
        }
        return buildModel.contains("KSA");
    }

    /**
     * isModelWgr
     *
     * @return boolean
     */
    public static boolean isModelWgr() {
        String buildModel = Build.MODEL;
        if (TextUtils.isEmpty(buildModel)) {
            return false;
        }
        return buildModel.contains("WGR");
    }

    /**
     * isModelFrd
     *
     * @return boolean
     */
    public static boolean isModelFrd() {
        String buildModel = Build.MODEL;
        if (TextUtils.isEmpty(buildModel)) {
            return false;
        }
        return buildModel.contains("FRD");
    }

    /**
     * isModelCetOrDco
     *
     * @return boolean
     */
    public static boolean isModelCetOrDco() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        return model.contains("CET") || model.contains("DCO");
    }

    /**
     * getActiveNetworkInfo
     *
     * @return NetworkInfo
     */
    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityManager = getConnectivityManager();
        if (connectivityManager != null) {
            return connectivityManager.getActiveNetworkInfo();
        }
        return null;
    }

    /**
     * get activity manager
     *
     * @return ActivityManager
     */
    public static ActivityManager getActivityManager() {
        Context context = getAppContext();
        if (context == null) {
            return null;
        }
        Object object = context.getSystemService(Context.ACTIVITY_SERVICE);
        if (object instanceof ActivityManager) {
            return (ActivityManager) object;
        }
        return null;
    }

    /**
     * getAiLifeProxy
     *
     * @return AiLifeProxy
     */
    public static AiLifeProxy getAiLifeProxy() {
        return sAiLifeProxy;
    }

    /**
     * getAppContext
     *
     * @return Context
     */
    public static Context getAppContext() {
        // After a language update the language-wrapped context takes priority over the base
        // context for every lookup in this class.
        if (sContextAttachedLanguageProxy != null) {
            return sContextAttachedLanguageProxy;
        }
        return sBaseContext;
    }

    /**
     * get application process name
     *
     * @return application process name
     */
    public static String getAppProcessName() {
        // Application.getProcessName() exists only from API 28; below that the result is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    /**
     * getBluetoothAdapter
     *
     * @return BluetoothAdapter
     */
    public static BluetoothAdapter getBluetoothAdapter() {
        BluetoothManager bluetoothManager = getBluetoothManager();
        if (bluetoothManager == null) {
            return null;
        }
        return bluetoothManager.getAdapter();
    }

    /**
     * getBluetoothManager
     *
     * @return BluetoothManager
     */
    public static BluetoothManager getBluetoothManager() {
        Context context = getAppContext();
        if (context == null) {
            return null;
        }
        // The application context is used for system services, so no activity context is held by
        // the returned manager.
        Object object = context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        if (object instanceof BluetoothManager) {
            return (BluetoothManager) object;
        }
        return null;
    }

    /**
     * getConnectivityManager
     *
     * @return ConnectivityManager
     */
    public static ConnectivityManager getConnectivityManager() {
        Context context = getAppContext();
        if (context == null) {
            return null;
        }
        Object object = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (object instanceof ConnectivityManager) {
            return (ConnectivityManager) object;
        }
        return null;
    }

    /**
     * getContentResolver
     *
     * @return ContentResolver
     */
    public static ContentResolver getContentResolver() {
        Context context = getAppContext();
        if (context == null) {
            return null;
        }
        return context.getContentResolver();
    }

    /**
     * get database
     *
     * @return AppDatabase
     */
    public static AppDatabase getDatabase() {
        return sDatabase;
    }

    /**
     * getHomePageTag
     *
     * @return String
     */
    public static String getHomePageTag() {
        return sHomePageTag;
    }

    /**
     * get app instance
     *
     * @return AppGlobals
     */
    public static AppGlobals getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 获取带有语言的context
     *
     * @return Context
     */
    public static Context getLanguageAttachedContext() {
        // Built lazily from getAppContext(); both updateLanguageContext overloads reset it to null
        // so that the next call rebuilds it for the new language.
        if (sContextAttachedLanguage == null) {
            sContextAttachedLanguage = LanguageUtil.getLanguageContext(getAppContext());
        }
        return sContextAttachedLanguage;
    }

    /**
     * get leak activity list
     *
     * @return list
     */
    public static List<String> getLeakActivityList() {
        return sLeakActivityList;
    }

    /**
     * getMainActivity
     *
     * @return Activity
     */
    public static Activity getMainActivity() {
        return sMainActivity;
    }

    /**
     * getMainActivityName
     *
     * @return String
     */
    public static String getMainActivityName() {
        Activity activity;
        // In the global region the overseas activity is named; "" means none is set.
        if (CustCommUtil.isGlobalRegion()) {
            activity = sOverseaMainActivity;
        } else {
            activity = sMainActivity;
        }
        if (activity == null) {
            return "";
        }
        return activity.getClass().getName();
    }

    /**
     * 获取海外主Activity
     *
     * @return Activity
     */
    public static Activity getOverseaMainActivity() {
        return sOverseaMainActivity;
    }

    /**
     * getPackageName
     *
     * @return String
     */
    public static String getPackageName() {
        Context context = getAppContext();
        if (context == null) {
            return "";
        }
        return context.getPackageName();
    }

    /**
     * getProcessName
     *
     * @return String
     */
    public static String getProcessName() {
        return sProcessName;
    }

    /**
     * getSecuritySkillActivity
     *
     * @return Activity
     */
    public static Activity getSecuritySkillActivity() {
        // sSecuritySkillActivity is null until setSecuritySkillActivity is called, so calling this
        // earlier throws NullPointerException. Later it returns null once the activity has been
        // collected.
        return sSecuritySkillActivity.get();
    }

    /**
     * 获取快捷方式执行Activity
     *
     * @return Activity
     */
    public static Activity getShortCutExecActivity() {
        return sShortCutExecActivity;
    }

    /**
     * getSystemInfo
     *
     * @return String
     */
    @NonNull
    public static String getSystemInfo() {
        StringBuilder systemInfo = new StringBuilder();
        // When this check is false, memory info is never added and only the process/thread line is
        // returned.
        if (isNetworkAvailable()) {
            // 限制获取系统信息的频次，10s获取一次系统信息
            long currentTime = SystemClock.elapsedRealtime();
            // Uses elapsedRealtime so changes to the wall clock cannot skew the 10 s window.
            // Within the window only process info is returned; the costlier memory query runs at
            // most once per window.
            if (currentTime - sLastSystemInfoTime > 10 * 1000) {
                sLastSystemInfoTime = currentTime;
                systemInfo.append(getProcessInfoString()).append(getMemoryInfoString());
            } else {
                systemInfo.append(getProcessInfoString());
            }
        } else {
            systemInfo.append(getProcessInfoString());
        }
        return systemInfo.toString();
    }

    /**
     * getVibrator
     *
     * @return Vibrator
     */
    public static Vibrator getVibrator() {
        Context context = getAppContext();
        if (context == null) {
            return null;
        }
        Object object = context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (object instanceof Vibrator) {
            return (Vibrator) object;
        }
        return null;
    }

    /**
     * getWifiManager
     *
     * @return WifiManager
     */
    public static WifiManager getWifiManager() {
        Context context = getAppContext();
        if (context == null) {
            return null;
        }
        Object object = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (object instanceof WifiManager) {
            return (WifiManager) object;
        }
        return null;
    }

    /**
     * getWindowManager
     *
     * @return WindowManager
     */
    public static WindowManager getWindowManager() {
        Context context = getAppContext();
        if (context == null) {
            return null;
        }
        Object object = context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (object instanceof WindowManager) {
            return (WindowManager) object;
        }
        return null;
    }

    /**
     * Delete the contents of a directory recursively
     *
     * @param file file
     * @return boolean
     */
    public static boolean canDeleteAll(File file) {
        // Empties a directory but keeps the directory itself, unlike deleteRecursively. A plain
        // file or a path that does not exist returns true and nothing is deleted.
        if (file == null) {
            return false;
        }

        if (file.isDirectory()) {
            String[] files = file.list();
            if (files == null) {
                return false;
            }

            for (String filePath : files) {
                File fileNew = new File(file, filePath);
                if (!deleteRecursively(fileNew)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Depth-first delete that stops at the first failure. Entries already removed before that
     * point stay deleted, so a false return can leave a partly emptied tree. A plain file is
     * deleted directly.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }

        if (file.isDirectory()) {
            String[] files = file.list();
            // list() returns null on an I/O error or when permission is denied; treating that as
            // failure keeps the parent from being deleted over unknown contents.
            if (files == null) {
                return false;
            }

            for (String filePath : files) {
                File fileNew = new File(file, filePath);
                if (!deleteRecursively(fileNew)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * Deletes a file or directory tree except a child directory named "Log" (that subtree and
     * every parent on its path stay) and any entry whose name is in GUIDE_FILES, at any depth.
     * Child failures are ignored, so a directory holding a kept entry fails its own delete while
     * its siblings are still cleared. Returns whether this node itself was deleted.
     */
    public static boolean clearDirectory(File file) {
        if (file == null) {
            return false;
        }

        if (file.isDirectory()) {
            if (TextUtils.equals(file.getName(), "Log")) {
                return false;
            }

            String[] files = file.list();
            if (files == null) {
                return false;
            }

            for (String filePath : files) {
                // 不删除GUIDE_FILES中的文件
                if (GUIDE_FILES.contains(filePath)) {
                    continue;
                }
                File fileNew = new File(file, filePath);
                // The child's result is ignored on purpose, so one undeletable entry does not stop
                // the rest of the tree from being cleared.
                clearDirectory(fileNew);
            }
        }
        // For a directory this fails while any kept or undeletable entry is still inside; callers
        // get false rather than an exception.
        return file.delete();
    }

    /**
     * check if it is huawei production
     *
     * @param manufacture manufacture
     * @return boolean
     */
    public static boolean isHuaweiManufacturer(String manufacture) {
        if (TextUtils.isEmpty(manufacture)) {
            return false;
        }
        // Upper-casing with Locale.ENGLISH keeps the match independent of the device locale (for
        // example a Turkish locale changes how 'i' is upper-cased).
        return TextUtils.equals(manufacture.toUpperCase(Locale.ENGLISH), "HUAWEI");
    }

    /**
     * getLastLaunchTime
     *
     * @return long
     */
    public static long getLastLaunchTime() {
        return sLastLaunchTime;
    }

    /**
     * check if it is Huawei device
     *
     * @return boolean
     */
    public static boolean isHuaweiDevice() {
        // True when Build.MANUFACTURER or the ro.product.manufacturer property matches
        // case-insensitively, or when the vendor system-properties extension is present, so
        // rebranded builds still match.
        return isHuaweiManufacturer(Build.MANUFACTURER)
                || isHuaweiManufacturer(HuaweiSystemUtils.getProperty("ro.product.manufacturer", ""))
                || HuaweiSystemUtils.hasSystemPropertiesEx();
    }

    /**
     * getColor
     *
     * @param color color
     * @return int
     */
    public static int getColor(int color) {
        // getAppContext() may be null before init, and ContextCompat then throws; unlike the
        // string helpers this method has no fallback.
        return ContextCompat.getColor(getAppContext(), color);
    }

    /**
     * isDemoVersion
     *
     * @return boolean
     */
    public static boolean isDemoVersion() {
        // Reads sBaseContext directly, so this throws NullPointerException when called before
        // init(); only the exact lowercase "true" counts.
        String value = Settings.Secure.getString(sBaseContext.getContentResolver(), "DemoVersion");
        return value != null && value.equals("true");
    }

    /**
     * get dimension pixel size
     *
     * @param resId resId
     * @return int
     */
    public static int getDimensionPixelSize(int resId) {
        Context context = getAppContext();
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        if (resources != null) {
            return resources.getDimensionPixelSize(resId);
        }
        LogUtil4.warnWithFile(true, TAG, "getDimensionPixelSize resources is null");
        return 0;
    }

    /**
     * get dimension
     *
     * @param resId resId
     * @return float
     */
    public static float getDimension(int resId) {
        float dimension = 0;
        Resources resources = getResources();
        if (resources == null) {
            return dimension;
        }
        try {
            dimension = resources.getDimension(resId);
        } catch (Resources.NotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "getDimension Resources is invalid");
        }
        return dimension;
    }

    /**
     * isLogoutStatic
     *
     * @return boolean
     */
    public static boolean isLogoutStatic() {
        return sIsLogout;
    }

    /**
     * getDrawable
     *
     * @param resId resId
     * @return Drawable
     */
    public static Drawable getDrawable(int resId) {
        // Same precondition as getColor: needs a non-null app context.
        return ContextCompat.getDrawable(getAppContext(), resId);
    }

    /**
     * get external files path
     *
     * @param type file type
     * @return external files path
     */
    public static String getExternalFilesPath(String type) {
        String path = null;
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return null;
        }
        // Returns null when there is no context, the type is empty, external storage is
        // unavailable, or the path cannot be made canonical.
        if (StringUtils5.isEmpty(type)) {
            return null;
        }
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            return null;
        }
        try {
            // The canonical path resolves symlinks and ".." segments.
            path = dir.getCanonicalPath();
        } catch (IOException e) {
            return null;
        }
        return path;
    }

    /**
     * is agent role statically
     *
     * @return boolean
     */
    public static boolean isAgentRoleStatic() {
        return sIsAgentRole;
    }

    /**
     * check if first deep link
     *
     * @return boolean
     */
    public static boolean isFirstDeepLinkStatic() {
        return sIsFirstDeepLink;
    }

    /**
     * whether start from shortcut
     *
     * @return boolean
     */
    public static boolean isStartFromShortcutStatic() {
        return sIsStartFromShortcut;
    }

    /**
     * is support profile
     *
     * @return boolean
     */
    public static boolean isSupportProfile() {
        return sIsSupportProfile;
    }

    /**
     * is huawei but not honor
     *
     * @return boolean
     */
    public static boolean isHuaweiNonHonor() {
        return isHuaweiDevice() && !isHonor();
    }

    /**
     * get process info
     *
     * @return String
     */
    @NonNull
    public static String getProcessInfoString() {
        StringBuilder systemInfo = new StringBuilder();
        systemInfo.append("  ").append(getProcessName()).append("(").append(android.os.Process.myPid()).append("):").append(CommonUtils2.getThreadName()).append("  ");
        return systemInfo.toString();
    }

    /**
     * check valid phoneNumer
     *
     * @param phoneNumber phoneNumber
     * @return boolean
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // Accepts exactly 11 characters starting with '1'; the remaining characters are not
        // checked to be digits.
        if (phoneNumber.length() != 11) {
            return false;
        }
        if (!phoneNumber.startsWith(String.valueOf(1), 0)) {
            return false;
        }
        return true;
    }

    /**
     * getCurrentProcessName
     *
     * @return String
     */
    public static String getCurrentProcessName() {
        // On API 28+ Application.getProcessName() is used; below that the hidden
        // ActivityThread.currentProcessName() is called by reflection. Returns null if both fail.
        String processName = getAppProcessName();
        if (!StringUtils5.isEmpty(processName)) {
            return processName;
        }
        try {
            // Passing initialize=false loads the class without running its static initializers.
            Class<?> appThreadClass = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method getProcName = appThreadClass.getDeclaredMethod("currentProcessName");
            getProcName.setAccessible(true);
            Object object = getProcName.invoke(null);
            if (object instanceof String) {
                processName = (String) object;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException exception) {
            LogUtil4.errorWithFile(true, TAG, "getProcessNameByApplication happen error");
        }
        return processName;
    }

    /**
     * 添加广播消息接收Handler
     *
     * @param handler 消息接收Handler
     */
    public void addHandler(Handler handler) {
        if (handler == null) {
            return;
        }
        handlers.add(handler);
    }

    /**
     * mark the app as exiting
     */
    public void markExiting() {
        this.exiting = true;
    }

    /**
     * @param width  the screenWidth To set
     * @param height  the screenHeight To set
     */
    public void setScreenSize(final int width, final int height) {
        this.screenWidth = width;
        this.screenHeight = height;
    }

    /**
     * 移除通过{@link #addHandler}添加的Handler
     *
     * @param handler 消息接收Handler
     */
    public void removeHandler(Handler handler) {
        // The contains check is not needed for correctness, since remove on a missing element just
        // returns false.
        if (handler != null && handlers.contains(handler)) {
            handlers.remove(handler);
        }
    }

    /**
     * @return the exiting
     */
    public boolean isExiting() {
        return exiting;
    }

    /**
     * @return appAccountRelogin flag
     */
    public boolean isAppAccountRelogin() {
        return appAccountRelogin;
    }

    /**
     * 双击登出标识
     *
     * @return appDoubleClickLogout flag
     */
    public boolean isAppDoubleClickLogout() {
        return appDoubleClickLogout;
    }

    /**
     * @return appOnBackgroundChangedNetwork flag
     */
    public boolean isAppOnBackgroundChangedNetwork() {
        return appOnBackgroundChangedNetwork;
    }

    /**
     * @return appAppOnBackground flag
     */
    public boolean isAppStateOnBackground() {
        return appStateOnBackground;
    }

    /**
     * @return boolean
     */
    public boolean isAppStateOnPause() {
        return appStateOnPause;
    }

    /**
     * @return boolean
     */
    public boolean isEmuiStartApp() {
        return emuiStartApp;
    }

    /**
     * @return boolean
     */
    public boolean isEmuiStartAppByRouter() {
        return emuiStartAppByRouter;
    }

    /**
     * @return boolean
     */
    public boolean isEnterHuaweiAccount() {
        return enterHuaweiAccount;
    }

    /**
     * @return boolean
     */
    public boolean isEnterMainActivity() {
        return enterMainActivity;
    }

    /**
     * check scan access state
     *
     * @return access state
     */
    public boolean isEnterScanActivity() {
        return enterScanActivity;
    }

    public void dispatchBackgroundChanged(boolean isBackground) {
        EventBus3.post(new EventBus3.EventMessage("app_state_on_background_changed", isBackground));
    }

    /**
     * 向广播中发送消息
     *
     * @param msgCode 广播消息
     */
    public void broadcastMessage3(int msgCode) {
        // Goes through BroadcastManager, which sends the code back to broadcastMessage2 through
        // the listener registered at class load.
        BroadcastManager.getInstance().broadcast(msgCode);
    }

    /**
     * isFirstCheckNetworkType
     *
     * @return boolean
     */
    public boolean isFirstCheckNetworkType() {
        return firstCheckNetworkType;
    }

    /**
     * invoke check plugins
     */
    public void invokeCheckPlugins() {
        // Unlike getPlugins, this does not retry loading the class; a null class just logs and
        // returns.
        if (sSampleApplicationClazz == null) {
            LogUtil4.error(TAG, "sSampleApplicationClazz is null, can't SampleApplication install!");
            return;
        }
        try {
            Method method = sSampleApplicationClazz.getDeclaredMethod("checkPlugins");
            method.invoke(null);
        } catch (SecurityException securityException) {
            LogUtil4.error(TAG, "checkPlugins SecurityException!");
        } catch (NoSuchMethodException noSuchMethodException) {
            LogUtil4.error(TAG, "checkPlugins NoSuchMethodException!");
        } catch (IllegalAccessException illegalAccessException) {
            LogUtil4.error(TAG, "checkPlugins IllegalAccessException!");
        } catch (InvocationTargetException invocationTargetException) {
            LogUtil4.error(TAG, "checkPlugins InvocationTargetException!");
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.error(TAG, "checkPlugins IllegalArgumentException!");
        }
    }

    /**
     * @return boolean
     */
    public boolean isHasAnimationFromOs() {
        return hasAnimationFromOs;
    }

    /**
     * 获取发生ANR信息
     *
     * @return 发生异常的ProcessErrorStateInfo
     */
    public ActivityManager.ProcessErrorStateInfo getAnrProcessErrorStateInfo() {
        ActivityManager activityManager = getActivityManager();
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.ProcessErrorStateInfo> errorStateInfoList = activityManager.getProcessesInErrorState();
        if (errorStateInfoList == null) {
            return null;
        }
        for (ActivityManager.ProcessErrorStateInfo errorStateInfo : errorStateInfoList) {
            // Returns the first process reported as not responding; crash-state entries are
            // skipped.
            if (errorStateInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                return errorStateInfo;
            }
        }
        return null;
    }

    /**
     * getPlugins
     *
     * @return Map
     */
    public Map<String, String> getPlugins() {
        // Retries the class lookup once before giving up; returns null on any reflective failure,
        // so callers must handle null.
        if (sSampleApplicationClazz == null) {
            LogUtil4.errorWithFile(true, TAG, "sSampleApplicationClazz is null, can't SampleApplication install!");
            loadSampleApplicationClass();
            if (sSampleApplicationClazz == null) {
                LogUtil4.errorWithFile(true, TAG, "sSampleApplicationClazz is still null!");
                return null;
            }
        }
        try {
            // Calls the static getPlugins() of the application class; the result is converted to a
            // String-to-String map.
            Method method = sSampleApplicationClazz.getDeclaredMethod("getPlugins");
            Object object = method.invoke(null);
            return TypeConverter.toStringMap(object);
        } catch (SecurityException securityException) {
            LogUtil4.errorWithFile(true, TAG, "getPlugins SecurityException!");
        } catch (NoSuchMethodException noSuchMethodException) {
            LogUtil4.errorWithFile(true, TAG, "getPlugins NoSuchMethodException!");
        } catch (IllegalStateException ex) {
            LogUtil4.errorWithFile(true, TAG, "getPlugins IllegalStateException!");
        } catch (IllegalAccessException illegalAccessException) {
            LogUtil4.errorWithFile(true, TAG, "getPlugins IllegalAccessException!");
        } catch (InvocationTargetException invocationTargetException) {
            LogUtil4.errorWithFile(true, TAG, "getPlugins InvocationTargetException!");
        }
        return null;
    }

    /**
     * @param appAccountRelogin the appAccountRelogin To set
     */
    public void setAppAccountRelogin(boolean appAccountRelogin) {
        this.appAccountRelogin = appAccountRelogin;
    }

    /**
     * 华为账号是否登出
     *
     * @return boolean
     */
    public boolean isHuaweiAccountLogout() {
        return huaweiAccountLogout;
    }

    /**
     * Iterates a CopyOnWriteArrayList, so handlers may be added or removed from other threads
     * during dispatch without a ConcurrentModificationException. Each handler gets an empty
     * message whose what is msgCode.
     */
    public final void broadcastMessage2(int msgCode) {
        LogUtil4.error(TAG, "broadcastMessage msgCode is :", msgCode);
        for (Handler handler : handlers) {
            if (handler == null) {
                continue;
            }
            handler.sendEmptyMessage(msgCode);
        }
    }

    /**
     * isMainProcess
     *
     * @return boolean
     */
    public boolean isMainProcess() {
        return sIsMainProcess;
    }

    /**
     * 是否从扫一扫直接进入
     *
     * @return boolean
     */
    public boolean isScanActivityEntered() {
        return enterScanActivity;
    }

    /**
     * 设置前台Activity数目
     *
     * @param count Activity数目
     */
    public void setActivityCount(int count) {
        activityCount = count;
    }

    /**
     * @param appDoubleClickLogout appDoubleClickLogout
     */
    public void setAppDoubleClickLogout(boolean appDoubleClickLogout) {
        this.appDoubleClickLogout = appDoubleClickLogout;
        // The listener is told only when the flag turns on; clearing it sends nothing.
        if (this.appDoubleClickLogout && appStateListener != null) {
            appStateListener.onStart();
        }
    }

    /**
     * @param isBackgroundChangedNetwork isBackgroundChangedNetwork
     */
    public void setAppOnBackgroundChangedNetwork(boolean isBackgroundChangedNetwork) {
        appOnBackgroundChangedNetwork = isBackgroundChangedNetwork;
    }

    /**
     * @param appStateListener appStateListener
     */
    public void setAppStateListener(ActiveStateListener appStateListener) {
        this.appStateListener = appStateListener;
    }

    /**
     * @param appOnBackground appOnBackground
     */
    public void setAppStateOnBackground(boolean appOnBackground) {
        // The event is posted before the field and the stored preference are updated, so
        // subscribers that read isAppStateOnBackground() during the event still see the old value.
        dispatchBackgroundChanged(appOnBackground);
        appStateOnBackground = appOnBackground;
        // Stored as the text "true"/"false" so other processes can read it from shared
        // preferences.
        SharedPrefsHelper2.putDefaultString("is_app_background", String.valueOf(appOnBackground));
        // Going to the background calls onFinish and coming back calls onStop; with no listener
        // only the flag and preference change.
        if (appOnBackground && appStateListener != null) {
            appStateListener.onFinish();
        } else if (!appOnBackground && appStateListener != null) {
            appStateListener.onStop();
        }
    }

    /**
     * @param appStateOnPause appStateOnPause
     */
    public void setAppStateOnPause(boolean appStateOnPause) {
        LogUtil4.infoWithFile(true, TAG, "set app state on pause ", appStateOnPause);
        this.appStateOnPause = appStateOnPause;
    }

    /**
     * @param emuiStartApp emuiStartApp
     */
    public void setEmuiStartApp(boolean emuiStartApp) {
        this.emuiStartApp = emuiStartApp;
    }

    /**
     * @param emuiStartAppByRouter emuiStartAppByRouter
     */
    public void setEmuiStartAppByRouter(boolean emuiStartAppByRouter) {
        this.emuiStartAppByRouter = emuiStartAppByRouter;
    }

    /**
     * @param enterHuaweiAccount enterHuaweiAccount
     */
    public void setEnterHuaweiAccount(boolean enterHuaweiAccount) {
        this.enterHuaweiAccount = enterHuaweiAccount;
    }

    /**
     * @param enterMainActivity enterMainActivity
     */
    public void setEnterMainActivity(boolean enterMainActivity) {
        this.enterMainActivity = enterMainActivity;
    }

    /**
     * @param enterScanActivity enterScanActivity
     */
    public void setEnterScanActivity(boolean enterScanActivity) {
        this.enterScanActivity = enterScanActivity;
    }

    /**
     * @param firstCheckNetworkType firstCheckNetworkType
     */
    public void setFirstCheckNetworkType(boolean firstCheckNetworkType) {
        this.firstCheckNetworkType = firstCheckNetworkType;
    }

    /**
     * @param huaweiAccountLogout huaweiAccountLogout
     */
    public void setHuaweiAccountLogout(boolean huaweiAccountLogout) {
        this.huaweiAccountLogout = huaweiAccountLogout;
    }

    /**
     * @param hasAnimationFromOs hasAnimationFromOs
     */
    public void setIsHasAnimationFromOs(boolean hasAnimationFromOs) {
        this.hasAnimationFromOs = hasAnimationFromOs;
    }

    /**
     * set is app first start
     *
     * @param isAppFirstStart is app first start
     */
    public static void setIsAppFirstStart(boolean isAppFirstStart) {
        sIsAppFirstStart = isAppFirstStart;
    }

    /**
     * set is logout
     *
     * @param isLogout is logout
     */
    public static void setLogout(boolean isLogout) {
        sIsLogout = isLogout;
    }

    /**
     * set leak activity list
     *
     * @param list leak activity list
     */
    public static void setLeakActivityList(List<String> list) {
        sLeakActivityList = list;
    }

    /**
     * set is start from shortcut
     *
     * @param isStartFromShortcut is start from shortcut
     */
    public static void setIsStartFromShortcut(boolean isStartFromShortcut) {
        sIsStartFromShortcut = isStartFromShortcut;
    }

    /**
     * set is support profile
     *
     * @param isSupportProfile is support profile
     */
    public static void setSupportProfile(boolean isSupportProfile) {
        sIsSupportProfile = isSupportProfile;
    }

    /**
     * set database
     *
     * @param database database
     */
    public static void setDatabase(AppDatabase database) {
        // A null argument keeps the current database, so sDatabase is never null; it starts as a
        // no-op instance.
        if (database != null) {
            LogUtil4.infoWithFile(true, TAG, "setDatabase ", database.getClass().getSimpleName());
            sDatabase = database;
        }
    }

    /**
     * set is agent role
     *
     * @param isAgentRole is agent role
     */
    public static void setIsAgentRole(boolean isAgentRole) {
        sIsAgentRole = isAgentRole;
    }

    /**
     * set is first deep link
     *
     * @param isFirstDeepLink is first deep link
     */
    public static void setIsFirstDeepLink(boolean isFirstDeepLink) {
        sIsFirstDeepLink = isFirstDeepLink;
    }

    /**
     * set home page tag
     *
     * @param homePgaetag homePgaetag
     */
    public static void setHomePageTag(String homePgaetag) {
        sHomePageTag = homePgaetag;
    }

    /**
     * set ailife proxy
     *
     * @param aiLifeProxy ailife proxy
     */
    public static void setAiLifeProxy(AiLifeProxy aiLifeProxy) {
        sAiLifeProxy = aiLifeProxy;
    }

    /**
     * set security skill activity
     *
     * @param context context
     */
    public static void setSecuritySkillActivity(Activity context) {
        // Held weakly so this static field does not keep the activity alive.
        sSecuritySkillActivity = new WeakReference<>(context);
    }

    /**
     * 获取屏幕宽度(px)
     *
     * @return int
     */
    public int getScreenWidth() {
        return this.screenWidth;
    }

    /**
     * 获取屏幕高度(px)
     *
     * @return int
     */
    public int getScreenHeight() {
        return this.screenHeight;
    }

    /**
     * setLastEnterBackgroundTime
     *
     * @param lastEnterBackgroundTime lastEnterBackgroundTime
     */
    public void setLastEnterBackgroundTime(long lastEnterBackgroundTime) {
        this.lastEnterBackgroundTime = lastEnterBackgroundTime;
    }

    /**
     * getLastEnterBackgroundTime
     *
     * @return long
     */
    public long getLastEnterBackgroundTime() {
        return lastEnterBackgroundTime;
    }

    public static int sNavigationMode = -1;

    public int safeInsetLeft;
    public int safeInsetRight;
    public boolean safeInsetsSet;

    public static String getString(int id) {
        return getString3(id);
    }

    public static String getStringById(int id) {
        return getString3(id);
    }

    public static void addActivity(Activity activity) {
        setMainActivity(activity);
    }

    public static void removeActivity(Activity activity) {
        clearMainActivity(activity);
    }

    /**
     * Back is handled only by a live activity while the app is not exiting.
     */
    public static boolean canHandleBack(Activity activity) {
        return activity != null && !activity.isFinishing() && !getInstance().isExiting();
    }

    /**
     * Whether the system navigation mode (gestures or buttons) changed since the last check.
     */
    public static boolean isNavigationChanged() {
        ContentResolver resolver = getContentResolver();
        if (resolver == null) {
            return false;
        }
        int mode = Settings.Secure.getInt(resolver, "navigation_mode", 0);
        boolean isChanged = sNavigationMode != -1 && sNavigationMode != mode;
        sNavigationMode = mode;
        return isChanged;
    }

    public static boolean isCustomPermissionRequired() {
        return hasPermissionReasonPolicy();
    }

    /**
     * Apps that target below Android 11 keep legacy storage and need no all-files access.
     */
    public static boolean isAllFilesAccessExempt() {
        Context context = getAppContext();
        return context != null && context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R;
    }

    public static boolean isTabletMode() {
        Resources resources = getResources();
        return resources != null && resources.getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTabletDevice() {
        Resources resources = getResources();
        return resources != null && (resources.getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isFoldableDevice() {
        Context context = getAppContext();
        return context != null && context.getPackageManager().hasSystemFeature("android.hardware.sensor.hinge_angle");
    }

    public static boolean isFoldScreen() {
        return isFoldableDevice();
    }

    public static boolean isLiteMode() {
        ActivityManager manager = getActivityManager();
        return manager != null && manager.isLowRamDevice();
    }

    public static void startAppService(Intent intent) {
        Context context = getAppContext();
        if (context == null || intent == null) {
            return;
        }
        try {
            context.startService(intent);
        } catch (IllegalStateException | SecurityException ex) {
            LogUtil4.warnWithFile(true, TAG, "startAppService fail");
        }
    }

    /**
     * Boot counts as delayed until the main activity is up.
     */
    public static boolean isBootDelayed(Context context) {
        return context != null && sMainActivity == null;
    }

    public static boolean isInBackground(Context context) {
        return isAppInBackground(context);
    }

    public boolean isInBackground() {
        return appStateOnBackground;
    }

    public boolean isAppInBackground() {
        return appStateOnBackground;
    }

    public boolean isAppOnBackground() {
        return appStateOnBackground;
    }

    public boolean isAutoScanEnabled() {
        return !sIsLogout && !appStateOnBackground;
    }

    public boolean shouldSkipLoginResult() {
        return appDoubleClickLogout || huaweiAccountLogout;
    }

    public boolean isKillProcessAllowed() {
        return isMainProcess() && !exiting;
    }

    public boolean isHiLinkLoginSkipped() {
        return sIsLogout;
    }

    public boolean isLoginSuspended() {
        return exiting;
    }

    public void broadcastEvent(int msgCode) {
        broadcastMessage2(msgCode);
    }

    /**
     * Safe insets reported by the pages (setSafeInsets); until then read from the main window's cutout.
     */
    public int getSafeInsetLeft() {
        if (safeInsetsSet) {
            return safeInsetLeft;
        }
        android.view.DisplayCutout cutout = getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetLeft();
    }

    public int getSafeInsetRight() {
        if (safeInsetsSet) {
            return safeInsetRight;
        }
        android.view.DisplayCutout cutout = getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetRight();
    }

    public void setSafeInsets(int left, int right) {
        safeInsetLeft = left;
        safeInsetRight = right;
        safeInsetsSet = true;
    }

    public boolean isForeground() {
        return !appStateOnBackground;
    }

    /**
     * The app's own page animation is off while the OS animates the launch.
     */
    public boolean isAnimationDisabled() {
        return hasAnimationFromOs;
    }

    /**
     * After a page closes itself, the main page is opened when it is not running.
     */
    public boolean shouldBackToMainPage() {
        return sMainActivity == null;
    }

    public static boolean isPrimaryBrand() {
        return isHuaweiNonHonor();
    }

    public static boolean isOwnBrandDevice() {
        return isHuaweiDevice();
    }

    public android.view.DisplayCutout getDisplayCutout() {
        Activity activity = sMainActivity;
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        android.view.WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    /**
     * Left edge of the main window on screen (non-zero in split or floating windows).
     */
    public int getWindowOffsetX() {
        Activity activity = sMainActivity;
        if (activity == null || activity.getWindow() == null) {
            return 0;
        }
        int[] location = new int[2];
        activity.getWindow().getDecorView().getLocationOnScreen(location);
        return location[0];
    }

    /**
     * Whether init has handed over the application context.
     */
    public boolean isReady() {
        return sBaseContext != null;
    }
}
