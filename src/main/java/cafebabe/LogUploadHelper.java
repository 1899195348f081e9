/*
 * Shared static state and helpers for the log upload component. setContext stores the application
 * context, and many other methods read it back through getContext, returning an empty, null or
 * false fallback when it was never set. Settings such as the enabled flag, log paths, server
 * domain, CDN and UUID come from the CommConfigInterface installed by setCommConfig. Locale
 * lookups prefer an installed LocaleProvider, and service starts first check whether the app's own
 * process is in the foreground. All fields are static with no synchronization, so setters need to
 * run before the readers that depend on them.
 */
package cafebabe;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;
import com.huawei.smarthome.iotlogupload.component.ProgressService;
import com.huawei.smarthome.iotlogupload.openapi.CommConfigInterface;
import com.huawei.smarthome.iotlogupload.openapi.HistoryCache;
import com.huawei.smarthome.iotlogupload.openapi.bean.LogPathsBean;
import com.huawei.smarthome.iotlogupload.openapi.bean.LogServiceType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 日志上传公共辅助方法，持有上下文与配置.
 */
public class LogUploadHelper {
    /**
     * 是否为调试模式.
     */
    public static boolean debugMode = false;

    /**
     * Holds the application context rather than the context passed to setContext.
     */
    public static Context appContext;

    /**
     * Last context created by getLocalizedContext; it is reused while its locale still matches the
     * current one.
     */
    @Nullable
    public static Context localizedContext;

    public static final String logTag = "fsd";

    /**
     * Source of enablement and server settings. It stays null until setCommConfig is called, and
     * each forwarding getter has a fallback for that case.
     */
    public static CommConfigInterface commConfig;

    @Nullable
    public static LocaleProvider localeProvider;

    /**
     * Receives updates from updateHistoryStatus. It may stay null, in which case updates are
     * dropped.
     */
    public static HistoryCache historyCache;

    /**
     * 获取上下文.
     *
     * @return 上下文对象
     */
    public static Context getContext() {
        if (appContext == null) {
            // A missing context is only logged; callers still get null and must check for it.
            IotUploadLog.errorWithFlag(true, logTag, "get context is null");
        }
        return appContext;
    }

    /**
     * 设置上下文.
     */
    public static void setContext(@NonNull Context context) {
        // The null check is still needed despite @NonNull, because the annotation is not enforced
        // at run time.
        if (context == null) {
            IotUploadLog.errorWithFlag(true, logTag, "set context is null");
            return;
        }
        appContext = context.getApplicationContext();
    }

    /**
     * 获取前台服务通知ID.
     *
     * @return int 固定返回900007
     */
    public static int getForegroundNotificationId() {
        return 900007;
    }

    /**
     * 获取日志上传请求所需的密钥.
     *
     * @param serviceType 请求服务
     * @return 返回对应服务所需的密钥
     */
    public static String getSecret(LogServiceType serviceType) {
        String secret;
        // Only DIAGNOSE_LOG uses the whole-house secret; every other type, including null, gets
        // the HiView secret.
        if (serviceType == LogServiceType.DIAGNOSE_LOG) {
            secret = SecretKeyUtils.getWholeHouseSecret();
        } else {
            secret = SecretKeyUtils.getHiViewSecret();
        }
        return secret;
    }

    /**
     * 获取应用外部文件目录路径.
     *
     * @return 返回目录路径
     */
    public static String getAppExternalFilePath() {
        Context context = getContext();
        if (context == null) {
            IotUploadLog.infoWithFlag(true, logTag, "getAppExternalFilePath context is null");
            return "";
        }
        File filesDir = context.getExternalFilesDir(null);
        if (filesDir == null) {
            IotUploadLog.warnWithFlag(true, logTag, "getAppExternalFilePath filesDir is null");
            return "";
        }
        try {
            // getCanonicalPath resolves "." and ".." and symbolic links, and can throw
            // IOException. Every failure path returns "" rather than null.
            return filesDir.getCanonicalPath();
        } catch (IOException e) {
            // 获取路径失败需要记录异常
            IotUploadLog.errorWithFlag(true, logTag, "getAppExternalFilePath fail");
            return "";
        }
    }

    /**
     * 返回当前locale对应的Context或ApplicationContext.
     *
     * @return 返回当前locale对应的Context或ApplicationContext.
     */
    @Nullable
    public static Context getLocalizedContext() {
        if (appContext == null) {
            return null;
        }
        // Lookup order: use the app context if its locale already matches, then the cached
        // localized context, and otherwise build a new configuration context.
        Locale locale = getCurrentLocale();
        IotUploadLog.debug(logTag, "getLocalizedContext: locale = ", locale);
        if (Objects.equals(getLocale(appContext), locale)) {
            return appContext;
        }
        if (localizedContext != null && Objects.equals(getLocale(localizedContext), locale)) {
            return localizedContext;
        }
        Configuration newConfig = getConfiguration2(appContext);
        if (newConfig == null) {
            newConfig = new Configuration();
        } else {
            // The configuration is copied so that setting the locale does not change the app
            // context's own configuration object.
            newConfig = new Configuration(newConfig);
        }
        newConfig.setLocale(locale);
        // Cached for later calls. It is returned even when the override did not take effect, after
        // the mismatch is logged.
        localizedContext = appContext.createConfigurationContext(newConfig);
        Locale newLocale = getLocale(localizedContext);
        if (!Objects.equals(newLocale, locale)) {
            IotUploadLog.errorWithFlag(true, logTag, "getLocalizedContext: "
                + "failed to override configuration, newLocale = ", newLocale);
        }
        return localizedContext;
    }

    /**
     * 获取当前vision locale.
     * @return 当前vision locale
     */
    @NonNull
    public static Locale getCurrentLocale() {
        // The provider's locale comes first. A null provider or a null locale falls back to the
        // app context's locale, then the system locale, so the result is never null.
        if (localeProvider != null) {
            Locale locale = localeProvider.getLocale();
            if (locale != null) {
                return locale;
            }
        }
        // getContext logs an error here when no context has been set.
        Locale locale = getLocale(getContext());
        if (locale == null) {
            locale = getSystemLocale();
        }
        return locale;
    }

    /**
     * 获取系统locale.
     * @return 系统locale
     */
    @NonNull
    public static Locale getSystemLocale() {
        // First locale of the system resource configuration; Locale.getDefault covers the null
        // case.
        Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        return locale == null ? Locale.getDefault() : locale;
    }

    /**
     * 以前台服务方式启动ProgressService.
     */
    public static void startProgressService(Intent intent) {
        Context context = getContext();

        if (intent == null || context == null) {
            return;
        }
        // Sets the target class by name on the caller's intent, replacing any component it already
        // named.
        intent.setClassName(context.getPackageName(), "com.huawei.smarthome.iotlogupload.component.ProgressService");

        // The service is started only when the process is not judged to be in the background.
        // isProcessInBackground returns false on every lookup failure, so an unknown state also
        // leads to a start.
        if (isProcessInBackground(context, context.getPackageName())) {
            IotUploadLog.infoWithFlag(true, logTag, "Background do not startForegroundService.");
        } else {
            IotUploadLog.warn(logTag, "startForegroundService");
            context.startForegroundService(intent);
        }
    }

    /**
     * 安全的启动service.
     *
     * @param intent 意图消息体
     * @param className service类名
     */
    public static void startServiceSafely(Intent intent, String className) {
        Context context = getContext();
        if (intent == null || context == null) {
            return;
        }
        // Unlike startProgressService, the class name is set only when starting, and startService
        // is used rather than startForegroundService.
        if (isProcessInBackground(context, context.getPackageName())) {
            IotUploadLog.debugWithFlag(true, logTag, "Background do not startForegroundService.");
        } else {
            IotUploadLog.debugWithFlag(true, logTag, "startService");
            intent.setClassName(context.getPackageName(), className);
            context.startService(intent);
        }
    }

    /**
     * 设置当前vision locale接口.
     * @param localeProvider 提供vision locale的接口
     */
    public static void setLocaleProvider(@Nullable LocaleProvider localeProvider) {
        LogUploadHelper.localeProvider = localeProvider;
    }

    /**
     * 当前vision locale接口.
     */
    @FunctionalInterface
    public interface LocaleProvider {
        /**
         * 获取当前vision locale.
         * @return 当前vision locale
         */
        @Nullable
        Locale getLocale();
    }

    /**
     * 配置接口.
     *
     * @param commConfig 配置信息
     */
    public static void setCommConfig(CommConfigInterface commConfig) {
        LogUploadHelper.commConfig = commConfig;
    }

    /**
     * 设置历史缓存的数据.
     */
    public static void setHistoryCache(HistoryCache historyCache) {
        LogUploadHelper.historyCache = historyCache;
    }

    /**
     * 更新历史缓存中的状态.
     */
    public static void updateHistoryStatus(String logServiceName, boolean isLogUpload) {
        if (historyCache != null) {
            historyCache.updateStatus(logServiceName, isLogUpload);
        }
    }

    /**
     * 设置是否是debug.
     *
     * @param isDebug 是否debug模式
     */
    public static void setDebugMode(boolean isDebug) {
        debugMode = isDebug;
    }

    /**
     * 判断进程是否处于后台.
     */
    public static boolean isProcessInBackground(Context context, String appName) {
        if (context == null) {
            IotUploadLog.errorWithFlag(true, logTag, "check process state, context is null");
            // Each lookup failure returns false, so callers treat an unknown state as foreground.
            return false;
        }
        ActivityManager activityManager = getActivityManager();
        if (activityManager == null) {
            IotUploadLog.errorWithFlag(true, logTag, "check process state, activityManager is null");
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
        if (appProcessList == null) {
            IotUploadLog.errorWithFlag(true, logTag, "check process state, appProcessList is null");
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
            if (appProcess == null) {
                IotUploadLog.errorWithFlag(true, logTag, "check process state, appProcess is null");
                continue;
            }
            // Matching is by process name against appName. Callers here pass the package name,
            // which is the default name of the app's main process.
            if (TextUtils.equals(appProcess.processName, appName)) {
                // Only IMPORTANCE_FOREGROUND counts as foreground; any other importance of the
                // matching process returns true.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    IotUploadLog.warnWithFlag(true, logTag, appName," is in foreground");
                    return false;
                }
                IotUploadLog.warnWithFlag(true, logTag, appName," is in background");
                return true;
            }
        }
        // When no process matches, the result is false, the same as for the foreground case.
        IotUploadLog.errorWithFlag(true, logTag, appName, " not found");
        return false;
    }

    /**
     * 获取类型的值.
     *
     * @param logServiceType 日志服务类型
     * @return 返回数据类型的值
     */
    public static int getTypeValue(LogServiceType logServiceType) {
        if (logServiceType == null) {
            // A null type falls back to the HIVIEW_LOG type value.
            return LogServiceType.HIVIEW_LOG.getTypeValue();
        }
        return logServiceType.getTypeValue();
    }

    /**
     * 获取App的包名.
     *
     * @return 返回App的包名
     */
    public static String getAppPackageName() {
        return getPackageName(getContext());
    }

    /**
     * 获取App的包名.
     *
     * @param context 上下文对象
     * @return 包名字符串
     */
    public static String getPackageName(Context context) {
        if (context == null) {
            IotUploadLog.debug(logTag, "getPackageName context is null");
            return "";
        }
        return context.getPackageName();
    }

    /**
     * 服务是否运行.
     *
     * @param context   context
     * @param className className
     * @return 服务是否运行, true:服务运行着 false:服务未运行
     */
    public static boolean isServiceRunning(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager mActivityManager = null;
        if (service instanceof ActivityManager) {
            mActivityManager = (ActivityManager) service;
        }
        if (mActivityManager == null) {
            return false;
        }

        // Integer.MAX_VALUE asks for as many running services as the system will list. The
        // comparison below is by class name only, ignoring the package.
        List<ActivityManager.RunningServiceInfo> serviceList = mActivityManager.getRunningServices(Integer.MAX_VALUE);
        if (CollectionUtil.isListEmpty(serviceList)) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            if (serviceInfo == null) {
                continue;
            }
            if (TextUtils.equals(serviceInfo.service.getClassName(), className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取ActivityManager.
     *
     * @return ActivityManager
     */
    public static ActivityManager getActivityManager() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        Object activityManager = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activity = null;
        if (activityManager instanceof ActivityManager) {
            activity = (ActivityManager) activityManager;
        }
        return activity;
    }

    /**
     * 获取配置数据.
     */
    public static CommConfigInterface getCommConfig() {
        return commConfig;
    }

    /**
     * 确保progressService启动.
     */
    public static void ensureProgressServiceRunning(Context context) {
        // Starts the service only if no running service has ProgressService's class name. The
        // start itself still depends on the foreground check in startProgressService.
        if (!isServiceRunning(context, "com.huawei.smarthome.iotlogupload.component.ProgressService")) {
            IotUploadLog.infoWithFlag(true, logTag, "progress Service is not Running, so start");
            startProgressService(new Intent(context, ProgressService.class));
        }
    }

    /**
     * 获取 locale.
     * @param context Context
     * @return locale
     */
    @Nullable
    public static Locale getLocale(@Nullable Context context) {
        Configuration configuration = getConfiguration2(context);
        // Takes the first locale of the configuration's list, or null when the context or its
        // resources are missing.
        return configuration == null ? null : ConfigurationCompat.getLocales(configuration).get(0);
    }

    /**
     * 获取服务器是否可用.
     *
     * @return 服务器是否可用
     */
    public static boolean isEnabled() {
        // A null config counts as disabled and is logged as an error.
        if (commConfig == null) {
            IotUploadLog.error(logTag, "isEnabled: sCommConfigImpl is null");
            return false;
        }
        return LogUploadHelper.getCommConfig().isEnabled();
    }

    /**
     * 获取 configuration.
     * @param context Context
     * @return configuration
     */
    @Nullable
    public static Configuration getConfiguration2(@Nullable Context context) {
        Resources resources = null;
        if (context != null) {
            resources = context.getResources();
        }
        return resources == null ? null : resources.getConfiguration();
    }

    /**
     * 是否开启日志收集.
     * @return 日志收集开关状态
     */
    public static boolean isLogEnabled() {
        // debugMode enables logging even when the config is missing or reports disabled. isEnabled
        // is still called first and may log its error.
        return LogUploadHelper.isEnabled() || debugMode;
    }

    /**
     * 获取日志路径.
     *
     * @return 日志路径
     */
    public static List<LogPathsBean> getLogPaths() {
        if (commConfig == null) {
            IotUploadLog.error(logTag, "sCommConfigImpl is null");
            // Returns a new empty list on each call, so callers may change it.
            return new ArrayList<>(0);
        }
        return LogUploadHelper.getCommConfig().getLogPaths();
    }

    /**
     * 获取服务器url.
     *
     * @return 服务器url
     */
    public static String getServerDomain() {
        // getServerDomain, getCdn and getOrCreateUuid each return "" when no config is set.
        if (commConfig == null) {
            IotUploadLog.error(logTag, "sCommConfigImpl is null");
            return "";
        }
        return LogUploadHelper.getCommConfig().getServerDomain();
    }

    /**
     * 获取cdn.
     *
     * @return cdn
     */
    public static String getCdn() {
        if (commConfig == null) {
            IotUploadLog.error(logTag, "sCommConfigImpl is null");
            return "";
        }
        return LogUploadHelper.getCommConfig().getCdn();
    }

    /**
     * 获取或者创建uuid.
     *
     * @return uuid
     */
    public static String getOrCreateUuid() {
        if (commConfig == null) {
            IotUploadLog.error(logTag, "sCommConfigImpl is null");
            return "";
        }
        // Whether the UUID is created or reused is decided by the CommConfigInterface
        // implementation.
        return LogUploadHelper.getCommConfig().getOrCreateUuid();
    }
}
