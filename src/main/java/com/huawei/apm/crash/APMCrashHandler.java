/*
 * Captures uncaught Java exceptions, caller-reported throwables and native crash records supplied
 * as JSON, and turns each into a StatsReport2 event. Each event is either written as a crash file
 * under the app's files directory or has its JSON handed to CrashReporter2 for immediate
 * reporting. initCrashHandler must run first: it fills the shared AgentConfig with app, device, OS
 * and region data, sets logDir, cacheDir and the context reference, and starts crash-file cleanup.
 * Crash handling then flows from uncaughtException or recordNdkCrash to collectJavaInfo to
 * getFileInformation, which gathers summary, stack, thread, custom, logcat and memory data. The
 * track and LoginEventSaver paths write session pause and login files, and initUploadFiles later
 * uploads each listed crash file on a pool thread.
 */
package com.huawei.apm.crash;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import cafebabe.AgentConfig;
import cafebabe.AppInfo;
import cafebabe.BuildInfoProvider;
import cafebabe.TaskRunnable;
import cafebabe.FlushTimerTask;
import cafebabe.CrashFileManager;
import cafebabe.CrashReporter2;
import cafebabe.CrashConfig;
import cafebabe.DeviceEventReport;
import cafebabe.DeviceInfo;
import cafebabe.DeviceResourceMonitor;
import cafebabe.DeviceUtil;
import cafebabe.ExecutorHolder;
import cafebabe.LogFileUtils;
import cafebabe.NetworkUtil;
import cafebabe.OsInfo;
import cafebabe.RegionInfo;
import cafebabe.SessionManager;
import cafebabe.StatsReport2;
import cafebabe.ThreadInfo;
import cafebabe.ThrowableInfo;

import com.huawei.apm.crash.log.AgentLog;
import com.huawei.apm.crash.log.AgentLogManager;
import com.huawei.apm.crash.model.CacheFileInfo;
import com.huawei.apm.crash.model.ReportResult;
import com.huawei.apm.crash.util.CustomInfoMake;
import com.huawei.apms.CrashPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Installed as an uncaught-exception handler; one instance is shared through getCrashHandler, and
 * the handler it replaces is kept so each crash can be passed on after this one has recorded it.
 */
public class APMCrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Created lazily by getCrashHandler; volatile so a thread reading it outside the lock sees a
     * fully built instance.
     */
    public static volatile APMCrashHandler crashHandler;

    /**
     * Event code for throwables passed to recordException; because it is not the fatal code,
     * getFileInformation leaves out the all-threads dump for these events.
     */
    public static final String CRASH_EXCEPTION = "exception";

    /**
     * Event code used by uncaughtException, recordCrash and recordNdkCrash.
     */
    public static final String CRASH_FATAL = "fatal";

    /**
     * Event type for a Java throwable; it selects the .java.crash suffix, a current-time timestamp
     * and stack data read from the Throwable itself.
     */
    public static final String JAVA_CRASH_TYPE = "jvm";

    /**
     * Event type for a native crash; getFileInformation then requires the JSON object and reads
     * its eventtime, summary and stack fields.
     */
    public static final String NATIVE_CRASH_TYPE = "native";

    public static final AgentLog LOG = AgentLogManager.getAgentLog();

    /**
     * Static, so one guard is shared by every instance and every thread; checkExceptionHandler
     * takes it and uncaughtException releases it.
     */
    public static final AtomicBoolean CRASH_HANDED = new AtomicBoolean(false);

    /**
     * Weak so this long-lived singleton does not keep the context alive; it is assigned only in
     * initCrashHandler, so crash collection relies on init having run.
     */
    public WeakReference<Context> contextWeakReference;

    /**
     * The handler that was in place before this one; uncaughtException reinstalls it and delegates
     * to it, and kills the process itself when it is null.
     */
    public Thread.UncaughtExceptionHandler defaultCrashHandler;

    /**
     * Makes initCrashHandler run once; a second call returns at once and keeps the first call's
     * handler, directories and context.
     */
    public boolean hasInit = false;

    /**
     * Set at init to the files directory plus /apmCrash; crash files, pause and login temp files
     * and custom logs all live under it.
     */
    public String logDir;

    /**
     * Set at init to the files directory plus /cacheCrash; the cache-file read and delete methods
     * resolve names against it.
     */
    public String cacheDir;

    /**
     * 保存登录事件数据的任务
     */
    public static class LoginEventSaver implements Runnable {
        public String logDirectory;

        /**
         * Becomes the session id of the written event; getFileInformation passes the current
         * session id, while track passes the caller's id.
         */
        public long eventId;

        public long eventTime;

        public LoginEventSaver(String path, long id, long time) {
            this.logDirectory = path;
            this.eventId = id;
            this.eventTime = time;
        }

        @Override
        public void run() {
            try {
                // Empty event code and type mark a plain session record rather than a crash; the
                // user id is read when the task runs, not when it was queued.
                DeviceEventReport device = new DeviceEventReport(eventTime, "", "",
                    CustomInfoMake.getInstance().getUserId(),
                    eventId);
                StatsReport2 statsReport = new StatsReport2(device);
                // A new pause file is created in the log directory on each run; track's end action
                // later looks for a fixed pause-file path in the same directory.
                File logInfoFile = CrashFileManager.createPauseFile(logDirectory);
                CrashFileManager.getInstance().writeFile(logInfoFile, statsReport.toJsonArray().toString());
            } catch (Exception e) {
                LOG.error("save login evnet data failed. Cause: " + e.getMessage());
            }
        }

    }

    /**
     * 获取APMCrashHandler实例，单例模式
     *
     * @return APMCrashHandler实例
     */
    public static synchronized APMCrashHandler getCrashHandler() {
        // Only the first call constructs the instance; every later call, from any thread, returns
        // that same object.
        if (null == crashHandler) {
            synchronized (APMCrashHandler.class) {
                if (null == crashHandler) {
                    crashHandler = new APMCrashHandler();
                }
            }
        }
        return crashHandler;
    }

    /**
     * 初始化CrashHandler
     *
     * @param context                 context
     * @param defaultUncaughtExceptionHandler defaultUncaughtExceptionHandler
     */
    public APMCrashHandler initCrashHandler(Context context, Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler) {
        LOG.debug("init crash handler start.");
        if (hasInit) {
            LOG.info("crash handler has been initialized");
            return this;
        }

        // Stored before the other steps, so uncaughtException can still chain to it even if a
        // later init step throws.
        defaultCrashHandler = defaultUncaughtExceptionHandler;

        // Both paths derive from the app-private files directory; e.g. a files directory of
        // /data/user/0/app/files gives /data/user/0/app/files/apmCrash and
        // /data/user/0/app/files/cacheCrash.
        String filesDir = context.getFilesDir() + "/apmCrash";
        logDir = filesDir;
        String cachePath = context.getFilesDir() + "/cacheCrash";
        cacheDir = cachePath;

        // 获取baseinfo
        AgentConfig agentConfig = AgentConfig.getInstance();
        // AgentConfig is a shared singleton; context and the two SDK fields are overwritten on
        // every first init, while each info block below is built only when still null, so values
        // set earlier are kept.
        agentConfig.context = context;
        agentConfig.sdkVersion = "1.5.2.501";
        agentConfig.sdkName = "com.huawei.apm.crash";
        // Stays null unless the manufacturer check below sets it, in which case buildVersion would
        // otherwise fall back to Build.DISPLAY.
        String incremental = null;
        if (agentConfig.appInfo == null) {
            agentConfig.appInfo = new AppInfo();
            String packageName = agentConfig.context.getPackageName();
            AgentConfig.logger.debug("using app packageId " + packageName);
            agentConfig.appInfo.packageName = packageName;
            PackageManager packageManager = agentConfig.context.getPackageManager();
            PackageInfo packageInfo;
            // Throwable is caught, so an unknown package leaves packageInfo null and only the
            // version fields stay unset.
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (Throwable e) {
                AgentConfig.logger.error("get package version failed. Cause: " + e.getMessage());
                packageInfo = null;
            }
            // Only logged; a missing versionName does not stop init.
            if (packageInfo == null || packageInfo.versionName == null || packageInfo.versionName.length() <= 0) {
                AgentConfig.logger.error("the app doesn't have a version defined, ensure 'versionName' has been defined in build.gradle or AndroidManifest.xml.");
            }
            if (packageInfo != null) {
                String versionName = packageInfo.versionName;
                AgentConfig.logger.debug("using app version " + versionName);
                agentConfig.appInfo.versionName = versionName;
                int versionCode = packageInfo.versionCode;
                AgentConfig.logger.debug("using app versionCode " + versionCode);
                agentConfig.appInfo.versionCode = versionCode;
            }
            // packageName is reused as the display name: it becomes the application label on
            // success and stays the package name on failure.
            try {
                packageName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0))
                    .toString();
            } catch (Throwable e) {
                AgentConfig.logger.warn("get appName failed, use packageName instead. Cause: " + e.getMessage());
            }
            AgentConfig.logger.debug("using app name " + packageName);
            agentConfig.appInfo.appName = packageName;
        }
        if (agentConfig.deviceInfo == null) {
            String model = "";
            String manufacturer = "";
            String arch;
            // If reading these values throws, arch becomes empty while manufacturer and model keep
            // whatever was assigned before the failure.
            try {
                manufacturer = Build.MANUFACTURER;
                model = Build.MODEL;
                arch = System.getProperty("os.arch");
            } catch (Throwable e) {
                AgentConfig.logger.warn("get architecture info failed. Cause: " + e.getMessage());
                arch = "";
            }
            DeviceInfo deviceInfo = new DeviceInfo(manufacturer, arch, model, BuildInfoProvider.getBuildInfo());
            deviceInfo.deviceType = DeviceUtil.getDeviceType(agentConfig.context);

            // 屏幕分辨率
            Context displayContext = agentConfig.context;
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = DeviceUtil.getDisplay(displayContext);
            String resolution;
            if (display != null) {
                display.getRealMetrics(metrics);
                // Height comes first, so a portrait screen 1080 wide and 2400 tall gives 2400x1080
                // before formatting.
                resolution = DeviceUtil.formatResolution(metrics.heightPixels + "x" + metrics.widthPixels);
            } else {
                resolution = DeviceUtil.formatResolution("");
            }
            deviceInfo.resolution = resolution;
            Display refreshDisplay = DeviceUtil.getDisplay(agentConfig.context);
            // Looks the display up a second time; 0.0 stands for an unknown refresh rate when no
            // display is found.
            deviceInfo.refreshRate = refreshDisplay == null ? 0.0F : refreshDisplay.getRefreshRate();

            // 屏幕尺寸类别
            Context layoutContext = agentConfig.context;
            String screenSize;
            if (layoutContext != null && layoutContext.getResources() != null
                && layoutContext.getResources().getConfiguration() != null) {
                // The low four bits of screenLayout hold the size class; e.g. 0x12 & 0xf = 2 gives
                // normal, and 0 falls through to unknown.
                int sizeType = layoutContext.getResources().getConfiguration().screenLayout & 0xf;
                if (sizeType == 1) {
                    screenSize = "small";
                } else if (sizeType == 2) {
                    screenSize = "normal";
                } else if (sizeType == 3) {
                    screenSize = "large";
                } else if (sizeType > 3) {
                    screenSize = "xlarge";
                } else {
                    screenSize = "unknown";
                }
            } else {
                screenSize = "unknown";
            }
            deviceInfo.screenSize = screenSize;
            deviceInfo.cpuInfo = DeviceResourceMonitor.getCpuInfo();

            // 从 /proc/cpuinfo 读取硬件名称
            String hardware = "";
            FileInputStream stream = null;
            BufferedReader reader = null;
            try {
                stream = new FileInputStream("/proc/cpuinfo");
                reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Takes the first line containing Hardware and a colon; e.g. "Hardware\t: abc"
                    // yields abc. Only the text between the first and second colon is kept, and if
                    // no line matches, hardware stays empty.
                    if (line.contains("Hardware") && line.split(":").length > 1) {
                        hardware = line.split(":")[1].trim();
                        break;
                    }
                }
            } catch (Throwable e) {
                DeviceResourceMonitor.LOG.warn("open /proc/cpuinfo file failed. Cause: " + e.getMessage());
            } finally {
                // Both streams are closed separately, reader first, so a failure closing one still
                // lets the other be closed, and each failure is logged on its own.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        DeviceResourceMonitor.LOG.warn("close /proc/cpuinfo file failed. Cause: " + e.getMessage());
                    }
                }
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        DeviceResourceMonitor.LOG.warn("close /proc/cpuinfo file failed. Cause: " + e.getMessage());
                    }
                }
            }
            deviceInfo.hardware = hardware;

            // 总内存
            Context memoryContext = agentConfig.context;
            ActivityManager.MemoryInfo memoryInfo = null;
            try {
                // The MemoryInfo is made before the service lookup; a missing activity service
                // sets it back to null, which makes totalMemory -1.
                memoryInfo = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = (ActivityManager) memoryContext.getSystemService("activity");
                if (activityManager == null) {
                    memoryInfo = null;
                } else {
                    activityManager.getMemoryInfo(memoryInfo);
                }
            } catch (Throwable e) {
                DeviceResourceMonitor.LOG.warn("get memory info failed. Cause: " + e.getMessage());
            }
            deviceInfo.totalMemory = memoryInfo != null ? memoryInfo.totalMem : -1L;

            // 总存储空间
            long totalStorage = -1L;
            try {
                File dataDirectory = Environment.getDataDirectory();
                StatFs statFs = new StatFs(dataDirectory.getPath());
                long blockSize = statFs.getBlockSize();
                // blockSize is a long, so the product is computed in long arithmetic; e.g.
                // 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes, which would not fit in
                // an int.
                totalStorage = statFs.getBlockCount() * blockSize;
            } catch (Throwable e) {
                // 获取失败时保持 -1
            }
            // -1 means the storage size could not be read.
            deviceInfo.totalStorage = totalStorage;
            agentConfig.deviceInfo = deviceInfo;
        }
        if (agentConfig.osInfo == null) {
            OsInfo osInfo = new OsInfo("Android", agentConfig.sdkName, agentConfig.sdkVersion);
            osInfo.osVersion = Build.VERSION.RELEASE;
            osInfo.romVersion = DeviceUtil.getRomVersion();
            // Only for this one manufacturer is the incremental build string used, and even then
            // an empty value still falls back to Build.DISPLAY.
            if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                incremental = Build.VERSION.INCREMENTAL;
            }
            osInfo.buildVersion = TextUtils.isEmpty(incremental) ? Build.DISPLAY : incremental;
            agentConfig.osInfo = osInfo;
        }
        if (agentConfig.regionInfo == null) {
            RegionInfo regionInfo = new RegionInfo();
            TimeZone zone = TimeZone.getDefault();
            // Joins the zone ID with its short, non-daylight display name, e.g. Europe/Berlin/CET.
            regionInfo.timeZone = zone.getID() + "/" + zone.getDisplayName(false, 0);
            Context localeContext = agentConfig.context;
            if (localeContext != null && localeContext.getResources() != null
                && agentConfig.context.getResources().getConfiguration() != null
                && agentConfig.context.getResources().getConfiguration().locale != null) {
                Locale locale = agentConfig.context.getResources().getConfiguration().locale;
                // Language and country are joined with an underscore, e.g. en_US; a locale without
                // a country gives en_.
                regionInfo.setLocale(locale.getLanguage() + "_" + locale.getCountry());
            } else {
                regionInfo.setLocale("");
            }
            Context networkContext = agentConfig.context;
            if (networkContext != null) {
                // networkType is left unset when there is no context.
                regionInfo.networkType = NetworkUtil.getNetworkType(networkContext);
            }
            agentConfig.regionInfo = regionInfo;
        }
        // Runs on every first init whether or not the blocks above were built; track's start
        // action calls it again.
        agentConfig.collectDeviceInfo();

        // 创建目录
        if (LogFileUtils.ensureDirectory(filesDir)) {
            // 清空日志文件内容
            File logFile = new File(filesDir + "/custom.log.log");
            // Done only when the directory exists or can be made; writing an empty string discards
            // custom log lines left by a previous run of the process.
            CrashFileManager.getInstance().writeFile(logFile, "");
        }

        // The context reference and preferences are set only here, so crash collection and report
        // building depend on init.
        contextWeakReference = new WeakReference<>(context);
        CrashPreferences.init(context);

        // The file manager must be initialised before the cleanup check below, which reads its
        // crashPath and cleanState.
        CrashFileManager.getInstance().init(logDir);
        CrashFileManager.getInstance().manageCacheFiles(cacheDir);

        // 清理崩溃文件：延时为 0 立即清理，否则定时清理
        CrashFileManager fileReader = CrashFileManager.getInstance();
        if (fileReader.crashPath != null) {
            // cleanState is both switch and delay: below 0 skips cleanup, 0 starts a FileManager
            // thread now, and a positive value is a Timer delay in milliseconds, e.g. 3000 runs
            // the task after 3 seconds.
            int clearDelay = fileReader.cleanState;
            if (clearDelay >= 0) {
                try {
                    if (clearDelay == 0) {
                        CrashFileManager.LOG.info("need to clear crash file now.");
                        new Thread(new TaskRunnable(fileReader), "FileManager").start();
                    } else {
                        CrashFileManager.LOG.info("need to clear crash file later.");
                        new Timer("FileManager").schedule(new FlushTimerTask(fileReader), fileReader.cleanState);
                    }
                } catch (Exception e) {
                    // A failure to start the thread or timer is only logged, and init still
                    // completes.
                    CrashFileManager.LOG.error("manage file failed. Cause: " + e.getMessage());
                }
            }
        }

        // Set only after every step above has finished; an exception earlier leaves it false, so a
        // later call repeats the whole init.
        hasInit = true;
        LOG.info("init crash handler success");
        return this;
    }

    /**
     * Runs on the crashing thread. Collection happens only when checkExceptionHandler accepts the
     * crash, and any Throwable from collection is swallowed, so the crash still reaches the
     * chained handler or kills the process.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // 先把初始化的handler 给注册回去
        if (defaultCrashHandler != null) {
            // From here on, uncaught exceptions in threads without their own handler go to the
            // previous handler instead of this one.
            Thread.setDefaultUncaughtExceptionHandler(defaultCrashHandler);
        }

        boolean handled = false;
        try {
            // 1.检查
            handled = checkExceptionHandler(thread, ex);
            if (handled) {
                // Written synchronously to a .java.crash file before delegating, because the
                // chained handler or killProcess can end the process right after.
                collectJavaInfo(ex, CRASH_FATAL, JAVA_CRASH_TYPE, null);
            }
        } catch (Throwable handlerException) {
            LOG.error("handle uncaught exception failed. Cause: " + handlerException.getMessage());
        }

        // Cleared only after collection, and only by the thread that took the guard, so a second
        // uncaught exception raised while this one is being written is skipped by
        // checkExceptionHandler rather than re-entering it; reset before delegating so a later
        // crash in a process that survives the chained handler is still recorded.
        if (handled) {
            CRASH_HANDED.set(false);
        }
        if (defaultCrashHandler != null) {
            // The original thread and throwable are passed on unchanged.
            defaultCrashHandler.uncaughtException(thread, ex);
        } else {
            // kill掉，避免卡死
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 上报自定义崩溃信息
     *
     * @param t exception
     * @return FutureTask<ReportResult>
     */
    public FutureTask<ReportResult> recordCrash(Throwable t) {
        // Reports at once under the fatal code, so the event also carries every thread's state;
        // nothing is written to a crash file on this path.
        return record(t, CRASH_FATAL);
    }

    /**
     * 上报自定义异常信息
     *
     * @param t exception
     * @return FutureTask<ReportResult>
     */
    public FutureTask<ReportResult> recordException(Throwable t) {
        // Same path as recordCrash but with the exception code, so no thread list is gathered.
        return record(t, CRASH_EXCEPTION);
    }

    /**
     * 创建上报任务
     *
     * @param t throwable
     * @param crashType 崩溃类型
     * @return FutureTask<ReportResult>
     */
    private FutureTask<ReportResult> record(final Throwable t, final String crashType) {
        FutureTask<ReportResult> futureTask;
        try {
            // Collection and reporting both run inside this callable on the shared executor, so
            // the calling thread does no file or network work; the returned future yields the
            // ReportResult.
            Callable<ReportResult> reportResultCallable = new Callable<ReportResult>() {

                @Override
                public ReportResult call() throws Exception {
                    ReportResult reportResult;
                    // An Exception here becomes a failed ReportResult carrying its message, so
                    // get() returns a result instead of throwing for those; an Error still
                    // surfaces through the future as an ExecutionException.
                    try {
                        String strData = collectJavaInfoJson(t, crashType, JAVA_CRASH_TYPE, null);
                        reportResult = CrashReporter2.getInstance().reportCrashContent(strData, true);
                    } catch (Exception e) {
                        LOG.error("handle custom record exception failed. Cause: " + e.getMessage());
                        reportResult = new ReportResult(false, e.getMessage());
                    }

                    return reportResult;
                }
            };

            futureTask = new FutureTask<>(reportResultCallable);
            // 线程池启动
            ExecutorHolder execute = ExecutorHolder.getInstance();
            execute.executor.execute(futureTask);
        } catch (Exception e) {
            // Null when creating or submitting the task throws, so callers must check for null
            // before calling get().
            futureTask = null;
            LOG.error("creat futureTask failed. Cause: " + e.getMessage());
        }

        return futureTask;
    }

    /**
     * 检查崩溃是否需要录入缓存
     *
     * @param thread 引起crash的线程
     * @param ex     error or exception
     * @return 是否录入
     */
    private boolean checkExceptionHandler(Thread thread, Throwable ex) {
        // Checked before the guard is taken, so with collection off the guard stays free and there
        // is nothing to reset.
        if (!CrashConfig.getInstance().isCollectionEnabled()) {
            LOG.info("the collection status is off, do not need to handler exception.");
            return false;
        }

        // CRASH_HANDED acts as a re-entry guard: it is taken in one atomic step, so only one of
        // two threads crashing at the same moment can pass this check.
        if (!CRASH_HANDED.compareAndSet(false, true)) {
            LOG.warn("apm default uncaughtException handler is handling.");
            return false;
        }

        if (ex == null) {
            // The guard was already taken above, and uncaughtException releases it only for
            // handled crashes, so it must be released here before declining a null throwable or
            // every later crash would be skipped.
            CRASH_HANDED.set(false);
            LOG.info("catch exception: 'null' from thread: " + thread.getName());
            return false;
        }

        LOG.info(new StringBuilder()
            .append("catch exception: '")
            .append(ex.getMessage())
            .append("' from thread: ")
            .append(thread.getName())
            .toString());

        // Returning true leaves the guard held; uncaughtException releases it after collection.
        return true;
    }

    /**
     * 将日志录入缓存文件
     *
     * @param throwableStrData crash信息
     * @param eventCode        event code
     * @param eventType        event type
     * @param nativeCrashObj   the native crash info
     */
    private File collectJavaInfo(Throwable throwableStrData, String eventCode, String eventType,
        JSONObject nativeCrashObj) {
        // Returns the written file, or null when no report could be built or a JSON field is
        // missing. Only JSONException is caught here; other exceptions reach the callers, which
        // both catch Throwable.
        try {
            StatsReport2 statsReport = getFileInformation(throwableStrData, eventCode, eventType, nativeCrashObj);
            if (statsReport == null) {
                return null;
            }

            File file = null;
            // Every event type other than jvm gets the native suffix.
            if (JAVA_CRASH_TYPE.equals(eventType)) {
                file = CrashFileManager.createCrashFile(logDir, ".java.crash");
            } else {
                file = CrashFileManager.createCrashFile(logDir, ".native.crash");
            }
            CrashFileManager.getInstance().writeFile(file, statsReport.toJsonArray().toString());

            return file;
        } catch (JSONException e) {
            LOG.error("collect crash info failed. Cause: " + (nativeCrashObj == null ? "" : nativeCrashObj.toString()));
            return null;
        }
    }

    /**
     * Builds the event. As a side effect, when a context is still reachable and the process name
     * equals the package name, it also queues a LoginEventSaver for the current session, so such
     * crashes and custom records also write a pause file.
     */
    private StatsReport2 getFileInformation(Throwable throwableStrData, String eventCode, String eventType,
        JSONObject nativeCrashObj) throws JSONException {
        LOG.debug("start recordCrash");
        Context context = contextWeakReference.get();
        if (context != null) {
            String processName;
            try {
                // Application.getProcessName exists from API 28; older versions read
                // ActivityThread.currentProcessName by reflection and fall back to the package
                // name if that fails.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    processName = Application.getProcessName();
                } else {
                    try {
                        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                        Method finalMethod = activityThreadClass.getMethod("currentProcessName");
                        processName = (String) finalMethod.invoke(null);
                    } catch (Throwable e) {
                        processName = context.getPackageName();
                    }
                }
            } catch (Exception processedE) {
                AgentLogManager.getAgentLog().error("ProcessUtil getProcessName e : " + processedE.getMessage());
                // An empty name never equals the package name, so no pause record is queued in
                // this case.
                processName = "";
            }

            if (processName.equals(context.getPackageName())) {
                ExecutorHolder execute = ExecutorHolder.getInstance();
                LoginEventSaver loginRecord = new LoginEventSaver(logDir, SessionManager.sessionId,
                    System.currentTimeMillis());
                execute.executor.execute(loginRecord);
            }
        }
        // 1. 通过 JNI 传递过来的native crash 信息
        if (NATIVE_CRASH_TYPE.equals(eventType) && nativeCrashObj == null) {
            // Returning null makes collectJavaInfo write nothing and collectJavaInfoJson return an
            // empty string.
            LOG.error("collect native crash info failed. Cause: jni callback is null");
            return null;
        }
        LOG.debug("creat crashEvent");
        // Java events are stamped now; native events keep the time held in the JSON eventtime
        // field, and a missing field throws JSONException.
        long eventTime = JAVA_CRASH_TYPE.equals(eventType) ? System.currentTimeMillis()
            : nativeCrashObj.getLong("eventtime");
        DeviceEventReport crashEvent = new DeviceEventReport(eventTime,
            eventCode,
            eventType,
            CustomInfoMake.getInstance().getUserId(),
            SessionManager.sessionId);
        if (JAVA_CRASH_TYPE.equals(eventType)) {
            crashEvent.summary = collectSummary(throwableStrData);
            crashEvent.stackTraces = collectStackTraceFromThrowable(throwableStrData);
            // Only fatal Java events get the all-threads snapshot; recordException and native
            // crashes do not.
            if (CRASH_FATAL.equals(eventCode)) {
                crashEvent.threads = collectStackTraceFromThread();
            }
        } else {
            crashEvent.summary = nativeCrashObj.getString("summary");
            crashEvent.stackTraces = collectStackTraceFromNdk(nativeCrashObj);
        }
        crashEvent.customKeyValues = CustomInfoMake.getInstance().getCustomKeyValueInfoList();
        // Custom logs are read from logDir, the same directory in which init empties
        // custom.log.log.
        crashEvent.customLogs = CustomInfoMake.getInstance().getCustomLogInfo(logDir);
        crashEvent.memoryInfo = DeviceResourceMonitor.getMemoryInfo(contextWeakReference.get());

        crashEvent.logcat = LogFileUtils.dumpLogcat();

        // Section headers end with the line.separator property and the rest with
        // System.lineSeparator; both give the platform separator.
        String memoryString = System.lineSeparator();
        StringBuilder logInfo = new StringBuilder();
        StringBuilder section = new StringBuilder();

        section.append("Process Summary")
            .append(" (From: android.os.Debug.MemoryInfo)")
            .append(System.getProperty("line.separator"));
        // The header and underline rows use the short row format with an empty label.
        section.append(String.format(Locale.US, LogFileUtils.SHORT_ROW_FORMAT, "", "Pss(KB)"));
        section.append(String.format(Locale.US, LogFileUtils.SHORT_ROW_FORMAT, "", "------"));
        try {
            // getMemoryStat needs API 23; any exception leaves the section with only its header
            // rows, and the /proc sections below are still added.
            Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(memoryInfo);
            section.append(String.format(Locale.US, LogFileUtils.SHORT_ROW_FORMAT, "Java Heap:",
                memoryInfo.getMemoryStat("summary.java-heap")));
            section.append(String.format(Locale.US, LogFileUtils.SHORT_ROW_FORMAT, "Native Heap:",
                memoryInfo.getMemoryStat("summary.native-heap")));
            section.append(String.format(Locale.US, LogFileUtils.SHORT_ROW_FORMAT, "Code:",
                memoryInfo.getMemoryStat("summary.code")));
            section.append(String.format(Locale.US, LogFileUtils.SHORT_ROW_FORMAT, "Stack:",
                memoryInfo.getMemoryStat("summary.stack")));
            section.append(String.format(Locale.US, LogFileUtils.SHORT_ROW_FORMAT, "Graphics:",
                memoryInfo.getMemoryStat("summary.graphics")));
            section.append(String.format(Locale.US, LogFileUtils.SHORT_ROW_FORMAT, "Private Other:",
                memoryInfo.getMemoryStat("summary.private-other")));
            section.append(String.format(Locale.US, LogFileUtils.SHORT_ROW_FORMAT, "System:",
                memoryInfo.getMemoryStat("summary.system")));
            // The last row uses the long format to put total PSS and total swap on one line.
            section.append(String.format(Locale.US, LogFileUtils.LONG_ROW_FORMAT, "TOTAL:",
                memoryInfo.getMemoryStat("summary.total-pss"), "TOTAL SWAP:",
                memoryInfo.getMemoryStat("summary.total-swap")));
        } catch (Exception e) {
            LogFileUtils.logger.error("get process memory detail failed. Cause: " + e.getMessage());
        }

        // Sections are separated by a lone dash line; /proc/self resolves to this process, so
        // status and limits belong to the crashing app.
        logInfo.append(section)
            .append("-")
            .append(memoryString)
            .append(" System Summary")
            .append(" (From: /proc/meminfo)")
            .append(memoryString)
            .append(LogFileUtils.readFileContent("/proc/meminfo"))
            .append("-")
            .append(memoryString)
            .append(" Process Status")
            .append(" (From: /proc/PID/status)")
            .append(memoryString)
            .append(LogFileUtils.readFileContent("/proc/self/status"))
            .append("-")
            .append(memoryString)
            .append(" Process Limits")
            .append(" (From: /proc/PID/limits)")
            .append(memoryString)
            .append(LogFileUtils.readFileContent("/proc/self/limits"));

        crashEvent.memoryDetail = logInfo.toString();
        LOG.debug("crashEvent: " + crashEvent.toString());

        // Wraps the single event; callers serialize it with toJsonArray.
        return new StatsReport2(crashEvent);
    }

    /**
     * 将ndk层的信息收集成堆栈信息
     *
     * @param nativeCrashObj native crash content
     * @return ndk层的堆栈信息
     */
    private List<ThrowableInfo> collectStackTraceFromNdk(JSONObject nativeCrashObj) {
        // Produces at most one entry pairing the summary with the raw stack text; a missing field
        // is logged and leaves the list empty rather than throwing.
        List<ThrowableInfo> throwableStrData = new ArrayList<>();

        try {
            String summary = nativeCrashObj.getString("summary");
            String stack = nativeCrashObj.getString("stack");

            throwableStrData.add(new ThrowableInfo(summary, stack));
        } catch (JSONException e) {
            LOG.error("collect crash info failed. Cause native crash info is error: " + nativeCrashObj.toString());
        }

        return throwableStrData;
    }

    /**
     * 收集发生crash时线程列表
     *
     * @return throwable list
     */
    private List<ThreadInfo> collectStackTraceFromThread() {
        List<ThreadInfo> stackTrace = new ArrayList<>();

        // Threads whose stack trace is empty at this moment are left out; only the Thread object
        // is passed on, so ThreadInfo takes its own data from it.
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            StackTraceElement[] value = entry.getValue();
            if (value.length > 0) {
                stackTrace.add(new ThreadInfo(entry.getKey()));
            }
        }

        return stackTrace;
    }

    /**
     * 收集堆栈信息
     *
     * @param throwable throwable
     * @return throwable list
     */
    private List<ThrowableInfo> collectStackTraceFromThrowable(Throwable throwable) {
        // Walks the cause chain: the top throwable gets level 0 and flag false, each cause gets
        // true and the next level; e.g. an exception with two nested causes gives levels 0, 1 and
        // 2.
        List<ThrowableInfo> throwableStrData = new ArrayList<>();
        int level = 0;

        throwableStrData.add(new ThrowableInfo(throwable, false, level++));
        Throwable cause = throwable.getCause();
        while (cause != null) {
            throwableStrData.add(new ThrowableInfo(cause, true, level++));
            cause = cause.getCause();
        }

        return throwableStrData;
    }

    /**
     * Class name plus the top stack frame, e.g. java.lang.IllegalStateException|(at
     * com.example.Foo.bar(Foo.java:10)); an empty stack gives java.lang.IllegalStateException|(at
     * ).
     */
    private String collectSummary(Throwable throwable) {
        StackTraceElement element = null;
        if (throwable.getStackTrace().length != 0) {
            element = throwable.getStackTrace()[0];
        }

        return String.format(Locale.ENGLISH, "%s|(at %s)", throwable.getClass().getName(),
            element == null ? "" : element.toString());
    }

    /**
     * Same build as collectJavaInfo, but returns the JSON text instead of writing a file; an empty
     * string means nothing could be built.
     */
    private String collectJavaInfoJson(Throwable throwableStrData, String eventCode, String eventType,
        JSONObject nativeCrashObj) {
        try {
            StatsReport2 statsReport = getFileInformation(throwableStrData, eventCode, eventType, nativeCrashObj);
            if (statsReport == null) {
                return "";
            }

            return statsReport.toJsonArray().toString();
        } catch (JSONException e) {
            LOG.error("collect crash info failed. Cause: " + (nativeCrashObj == null ? "" : nativeCrashObj.toString()));
            return "";
        }
    }

    /**
     * 上报crash信息
     */
    public void initUploadFiles(final String logDirPath) {
        // With collection off nothing is scheduled, so the files stay on disk.
        if (!CrashConfig.getInstance().isCollectionEnabled()) {
            LOG.info("the collection status is off, do not need to upload.");
            return;
        }

        // 采集数据延迟5s上报。
        Handler handle = new Handler();
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread; the scan runs there 5000 ms later.
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The directory is listed when the delay ends, not when the call is made, and each
                // file gets its own pool task.
                for (final File file : CrashFileManager.listCrashFiles(new File(logDirPath))) {
                    ExecutorHolder execute = ExecutorHolder.getInstance();
                    Runnable uploadTask = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Files ending in .login.temp are uploaded with false and every
                                // other file with true.
                                CrashReporter2.getInstance()
                                    .uploadCrashFile(file, !file.getName().endsWith(".login.temp"));
                            } catch (Exception e) {
                                LOG.error("upload to ha failed. Cause: " + e.getMessage());
                            }
                        }
                    };

                    execute.executor.execute(uploadTask);
                }
            }
        }, 5000);
    }

    /**
     * 将文件拷贝到缓存目录
     *
     * @param file 日志文件
     */
    public void cacheFile(File file) {
        try {
            // Errors are only logged, so the caller cannot tell whether the copy was made.
            CrashFileManager.getInstance().fileTransferCopy(file);
        } catch (Exception e) {
            LOG.error("create cache file failed. Cause: " + e.getMessage());
        }
    }

    /**
     * 获取上传失败缓存的文件列表
     *
     * @return List<CacheFileInfo>
     */
    public List<CacheFileInfo> getCacheFiles() {
        return CrashFileManager.getInstance().getCacheFiles();
    }

    /**
     * 查看某个缓存文件的内容
     *
     * @param fileName file name
     * @return String
     */
    public String getCacheFileContent(final String fileName) {
        // fileName is appended to cacheDir as given; a missing file gives an empty string and a
        // warning.
        File file = new File(cacheDir + "/" + fileName);
        if (file.exists()) {
            return CrashFileManager.getInstance().readFile(file);
        }

        LOG.warn("cache file doesn't exists.");
        return "";
    }

    /**
     * 删除缓存文件
     *
     * @param fileName file name
     */
    public boolean deleteCacheFile(final String fileName) {
        // False means either the file is missing or the delete did not succeed.
        File file = new File(cacheDir + "/" + fileName);
        if (file.exists()) {
            return file.delete();
        }

        LOG.warn("cache file doesn't exists.");
        return false;
    }

    public void setCustomLogInfo(String content, int type) {
        // Entries are kept under logDir, where getFileInformation later reads them into each crash
        // event.
        CustomInfoMake.getInstance().setCustomLogInfo(logDir, content, type);
    }

    public void recordNdkCrash(JSONObject nativeCrashObj) {
        try {
            LOG.debug("start recordNdkCrash");
            // No Throwable is passed; the event is built entirely from the JSON and written as a
            // .native.crash file. The collection switch and the re-entry guard are not consulted
            // on this path.
            collectJavaInfo(null, CRASH_FATAL, NATIVE_CRASH_TYPE, nativeCrashObj);
        } catch (Throwable e) {
            LOG.error("handle record native exception failed. Cause: " + e.getMessage());
        }
    }

    /**
     * 登录事件收集
     */
    public void track(int action, long id, long time) {
        try {
            if (!CrashConfig.getInstance().isCollectionEnabled()) {
                LOG.info("the collection status is off, do not need to save login info.");
                return;
            }

            // Action codes: 0 starts a session and collects device info again, 1 queues a pause
            // record with the caller's id and time, 2 turns the pause file into a login file; any
            // other value does nothing.
            if (action == 0) { // 保存登录
                LOG.debug("track start.");
                SessionManager.getInstance().start();
                AgentConfig.getInstance().collectDeviceInfo();
            } else if (action == 1) { // 保存暂停
                LOG.debug("track pause. paused time :" + time);
                ExecutorHolder execute = ExecutorHolder.getInstance();
                LoginEventSaver loginRecord = new LoginEventSaver(logDir, id, time);
                execute.executor.execute(loginRecord);
            } else if (action == 2) { // 保存退出
                LOG.debug("track end.");
                final String LOG_FILE_NAME = "apm_crash";
                final String PAUSED_FILE_SUFFIX = ".pause.temp";
                // The %s/%s_%s format gives logDir/apm_crash_.pause.temp, e.g.
                // .../apmCrash/apm_crash_.pause.temp.
                final String pauseFilePath = String.format(Locale.US, "%s/%s_%s", logDir, LOG_FILE_NAME,
                    PAUSED_FILE_SUFFIX);
                ExecutorHolder execute = ExecutorHolder.getInstance();
                Runnable saveLoginTask = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File disgardLogFile = new File(pauseFilePath);
                            if (!disgardLogFile.exists()) {
                                return;
                            }
                            // A fresh .login.temp crash file is created, and the pause file is
                            // renamed onto it only when that file exists; initUploadFiles later
                            // uploads such files with false.
                            File saveLogFile = CrashFileManager.createCrashFile(logDir, ".login.temp");
                            if (!saveLogFile.exists()) {
                                return;
                            }
                            disgardLogFile.renameTo(saveLogFile);
                        } catch (Exception e) {
                            LOG.error("save login file failed. Cause: " + e.getMessage());
                        }
                    }
                };
                execute.executor.execute(saveLoginTask);
            }
        } catch (Exception e) {
            LOG.error("track event failed. Cause: " + e.getMessage());
        }
    }
}
