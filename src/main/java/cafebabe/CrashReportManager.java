/*
 * Turns a Throwable into a CrashInfo record, reports it, and appends a crash log to a file.
 * handleException drives the flow: it reloads the plugin configs from shared preferences, then
 * calls createCrashInfo, which picks the blamed stack frame and builds the reason, key and stack
 * text. It then calls processCrash, which records the key, sends a fault event and writes the log
 * file. createCrashInfo sets the instance field isCrashInApp, which buildCrashKey reads right
 * after, so the two must run in that order on the same instance. The static configure methods set
 * up APMCrash collection separately and unlock setLogCollectionEnabled.
 */
package cafebabe;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Debug;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import com.huawei.apm.crash.APMCrash;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;

public class CrashReportManager {
    public static final String LINE_SEPARATOR = System.lineSeparator();
    /**
     * Used as the log tag for every LogUtil call in this class.
     */
    public static final String TAG = "qt1";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile CrashReportManager instance;
    /**
     * Parsed from the "launcherPlugin" preference by loadPluginConfigs and read in
     * findCrashElement; stays null until a non-empty value has been loaded.
     */
    public static JSONObject launcherConfig;
    public static final Object LOCK = new Object();
    public static final String PREFS_NAME = StringUtils3.appendBetaSuffix("plugin_data");
    /**
     * Set by createCrashInfo to true when an app or plugin frame was found in the throwable or its
     * cause, and read by buildCrashKey to choose the hashed key form.
     */
    public boolean isCrashInApp = false;
    public static JSONObject voIpConfig;

    /**
     * 缓存字符
     * @param key 变量名
     * @param value 值
     */
    public static void saveString(String key, String value) {
        // Empty keys and empty values are silently dropped, so an empty string can never be stored
        // to clear an entry.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        SharedPreferences sharedPreferences = getPrefs();
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor == null) {
            return;
        }
        editor.putString(key, value);
        // commit writes synchronously and waits for the write to finish, unlike apply.
        editor.commit();
    }

    /**
     * Joins the class and file into "Class(File.java)" and keeps only the last 100 characters, so
     * the end of a long class name survives the cut.
     */
    public static String buildClassLocation(String className, String fileName) {
        String location = className + "(" + fileName + ")";
        int length = location.length();
        return length > 100 ? location.substring(length - 100) : location;
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls off LOCK, and the second
     * check stops two threads that both saw null from creating two instances.
     */
    public static CrashReportManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CrashReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the fourth dot-separated segment, so "com.huawei.smarthome.device.Foo" gives
     * "device". Names with four or fewer segments give an empty string.
     */
    public static String getModuleFromPackage(String className) {
        if (!TextUtils.isEmpty(className)) {
            String[] split = className.split("\\.");
            if (split.length > 3) {
                // the fourth package segment names the module
                return split[3];
            }
        }
        return "";
    }

    public static SharedPreferences getPrefs() {
        return AppContextHolder.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing or empty preference leaves the existing static config untouched, so a value parsed
     * earlier stays in effect.
     */
    public static void loadPluginConfigs() {
        SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            return;
        }
        String string = prefs.getString("launcherPlugin", "");
        String string2 = prefs.getString("voIpPlugin", "");
        if (!TextUtils.isEmpty(string)) {
            launcherConfig = JsonUtils3.parseJsonObject(string);
        }
        if (!TextUtils.isEmpty(string2)) {
            voIpConfig = JsonUtils3.parseJsonObject(string2);
        }
    }

    /**
     * Matches when the class name contains the config's pluginName or its launcherClassName. Only
     * on a match does it copy the product, plugin and device version fields into crashInfo. A null
     * config or an empty class name never matches.
     */
    public static boolean fillPluginInfo(String className, JSONObject config, CrashInfo crashInfo) {
        if (TextUtils.isEmpty(className) || config == null) {
            return false;
        }
        String pluginName = config.getString("pluginName");
        String launcherClass = config.getString("launcherClassName");
        boolean matchName = !TextUtils.isEmpty(pluginName) && className.contains(pluginName);
        boolean matchClass = !TextUtils.isEmpty(launcherClass) && className.contains(launcherClass);
        if (!matchName && !matchClass) {
            return false;
        }
        crashInfo.setProductId(config.getString("prodId"));
        crashInfo.setPluginName(pluginName);
        crashInfo.setPluginVersion(config.getString("pluginVersion"));
        crashInfo.setDeviceFirmwareVersion(config.getString("devFwv"));
        crashInfo.setDeviceSoftwareVersion(config.getString("devSwv"));
        return true;
    }

    /**
     * Scans the frames from the top down and fills crashInfo from the first frame whose class is
     * in an app package or belongs to a configured plugin. If no frame matches, or the array is
     * null, it returns an empty CrashInfo whose crash class is unset.
     */
    public static CrashInfo findCrashElement(StackTraceElement[] stackTraceElementArr) {
        CrashInfo crashInfo = new CrashInfo();
        if (stackTraceElementArr == null) {
            return crashInfo;
        }
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            if (stackTraceElement != null) {
                String className = stackTraceElement.getClassName();

                boolean isAppClass =
                        className.contains("com.huawei.smarthome") || className.contains("com.huawei.app");

                // The launcher config is tried first, and || skips the voIp config once it
                // matches, so the plugin fields come from at most one config.
                boolean isPluginClass =
                        fillPluginInfo(className, launcherConfig, crashInfo)
                                || fillPluginInfo(className, voIpConfig, crashInfo);
                if (isAppClass || isPluginClass) {
                    crashInfo.setCrashModule(getModuleFromPackage(className));
                    crashInfo.setCrashClass(buildClassLocation(className, stackTraceElement.getFileName()));
                    crashInfo.setCrashMethod(stackTraceElement.getMethodName());
                    crashInfo.setCrashLine(stackTraceElement.getLineNumber());
                    return crashInfo;
                }
            }
        }
        return crashInfo;
    }

    /**
     * Opens the file in append mode, so each crash adds a block to the file named by the prefix.
     * The block holds the normalized content, the leak activity list, the memory report, the
     * thread dump and a fixed suffix.
     */
    public final void saveCrashInfo(String content, Context context, String prefix) {
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;
        try {
            File logFile = new File(AppInstallInfo.createLogFilePath(prefix));

            fos = FileUtils5.openOutputStream(logFile, true);
            osw = new OutputStreamWriter(fos, "UTF-8");

            // NFKC folds compatibility characters, such as full-width letters, into their standard
            // forms before the text is written.
            String normalizedContent = Normalizer.normalize(content, Normalizer.Form.NFKC);
            osw.write(normalizedContent);
            osw.write(LINE_SEPARATOR);

            osw.write("LeakActivityList:");
            osw.write(LINE_SEPARATOR);

            List leakActivityList = AppGlobals.getLeakActivityList();
            osw.write(CommonUtils2.listToString(leakActivityList));
            osw.write(LINE_SEPARATOR);
            osw.write(LINE_SEPARATOR);

            String memoryInfo = buildMemoryReport(context);
            osw.write(memoryInfo);
            osw.write(LINE_SEPARATOR);

            String threadStack = buildThreadDump();
            osw.write(threadStack);
            osw.write(LINE_SEPARATOR);
            osw.write(AppInstallInfo.getCrashLogSuffix());
            osw.flush();
        } catch (IllegalArgumentException | IOException e) {
            LogUtil2.error(true, TAG, "crashHiViewLogUtil saveCrashInfo error");
        } finally {
            // The writer is closed before the raw stream so that any text it still buffers is
            // flushed first.
            if (osw != null) {
                try {
                    osw.close();
                } catch (IOException e1) {
                    LogUtil2.error(true, TAG, "crashHiViewLogUtil saveCrashInfo outputStreamWriter close error");
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                    LogUtil2.error(true, TAG, "crashHiViewLogUtil saveCrashInfo fileOutputStream close error");
                }
            }
        }
    }

    public final void reportCrashKey(CrashInfo crashInfoBean) {
        CrashReportUtil.putValue(crashInfoBean.getCrashKey(), crashInfoBean.getCrashReason());
    }

    public void cleanUp() {
        HivLogManager.getInstance().startHivLogging();
    }

    /**
     * The "ml_" prefix is added whenever the leak activity list is non-empty. For example, key
     * "abc" with one leaked activity becomes "ml_abc".
     */
    public final String addMlPrefix(String crashKey) {
        List list = AppGlobals.getLeakActivityList();
        return list != null && !list.isEmpty() ? "ml_" + crashKey : crashKey;
    }

    /**
     * Returns a key for this crash. In-app crashes get a hex form of a 16-character signature;
     * other crashes use the reason text as it is. Both forms pass through addMlPrefix, and a null
     * bean or an empty result gives the prefix over "".
     */
    public final String buildCrashKey(CrashInfo infoBean) {
        if (infoBean == null) {
            return addMlPrefix("");
        }
        String reason = infoBean.getCrashReason();
        String module = infoBean.getCrashModule();
        String cls = infoBean.getCrashClass();
        String method = infoBean.getCrashMethod();
        if (isCrashInApp) {
            String joined = joinCrashSignature(reason, module, cls, method);
            if (TextUtils.isEmpty(joined)) {
                return addMlPrefix("");
            }
            // Example: reason "NullPointerException", module "app", class "Foo(Foo.java)" and
            // method "run" join to "NullappFoo(run". That is 14 characters, so padString appends
            // "01" to reach 16 before the hex encoding.
            String key = joined.length() >= 16
                    ? joined.substring(0, 16)
                    : padString(joined);
            reason = toHexString(toUtf8Bytes(key));
        } else if (TextUtils.isEmpty(reason)) {
            return addMlPrefix("");
        }
        return addMlPrefix(reason);
    }

    /**
     * Keeps at most the first four characters of each non-empty part, in the order given, and
     * skips empty or null parts, so the result has at most 16 characters.
     */
    public final String joinCrashSignature(String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(10);
        for (String v : new String[]{str, str2, str3, str4}) {
            if (!TextUtils.isEmpty(v) && v.length() > 4) {
                sb.append(v.substring(0, 4));
            } else if (!TextUtils.isEmpty(v)) {
                sb.append(v);
            }
        }
        return sb.toString();
    }

    /**
     * Builds the fault event from the bean's fields and sends it through EventReporter. The same
     * parameter map, with the stack text added, also goes to uploadExtras.
     */
    public final void reportCrashEvent(CrashInfo infoBean) {
        // A LinkedHashMap keeps the insertion order of the fields for the JSON and for the extras
        // upload.
        LinkedHashMap param = new LinkedHashMap(10);
        param.put("cmodule", infoBean.getCrashModule());
        param.put("creason", infoBean.getCrashReason());
        param.put("cclass", infoBean.getCrashClass());
        param.put("cmethod", infoBean.getCrashMethod());
        param.put("prodId", infoBean.getProductId());
        param.put("pluginName", infoBean.getPluginName());
        param.put("pluginVersion", infoBean.getPluginVersion());
        param.put("cline", "" + infoBean.getCrashLine());
        param.put("ckey", infoBean.getCrashKey());
        param.put("devFwv", infoBean.getDeviceFirmwareVersion());
        param.put("devSwv", infoBean.getDeviceSoftwareVersion());
        org.json.JSONObject json = new org.json.JSONObject(param);
        // stackInfo is put only after the JSON object has been built from the map, so it goes into
        // the extras passed to uploadExtras.
        param.put("stackInfo", infoBean.getStackInfo());

        uploadExtras(param);

        Map event = new HashMap(10);
        event.put("param", json);
        event.put("eventid", "980000007");
        event.put("etype", "fault");
        // The pattern gives 17 digits, from the year down to the milliseconds, in the device's
        // time zone.
        event.put("happentime",
                new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH)
                        .format(Long.valueOf(System.currentTimeMillis())));
        org.json.JSONObject root = new org.json.JSONObject(event);
        EventReporter.reportEvent(root.toString());
    }

    /**
     * Writes process identity lines, then one header per live thread with its name, priority, id,
     * group and state, then its frames, indented with dashes.
     */
    public final String buildThreadDump() {
        StringBuilder sb = new StringBuilder(16);
        sb.append(LINE_SEPARATOR).append("PID (").append(Process.myPid()).append(") :")
                .append(LINE_SEPARATOR);
        sb.append("ProcessName (").append(AppGlobals.getProcessName()).append(") :")
                .append(LINE_SEPARATOR);
        sb.append("UID (").append(Process.myUid()).append(") :")
                .append(LINE_SEPARATOR);
        sb.append("ThreadName ").append(CommonUtils2.getThreadName()).append(":")
                .append(LINE_SEPARATOR);

        Map stacks = Thread.getAllStackTraces();
        sb.append("DALVIK THREADS (").append(stacks.size()).append(") :")
                .append(LINE_SEPARATOR);

        // This value carries over between iterations, so a thread with no ThreadGroup is shown
        // with the group of the thread listed before it. It is "TERMINATED" only if no earlier
        // thread had a group.
        String groupName = "TERMINATED";
        for (Map.Entry entry2 : (Set<Map.Entry>) stacks.entrySet()) {
            if (entry2 == null || entry2.getKey() == null || entry2.getValue() == null) {
                continue;
            }

            Thread thread = (Thread) entry2.getKey();
            StackTraceElement[] frames = (StackTraceElement[]) entry2.getValue();

            ThreadGroup group = thread.getThreadGroup();
            if (group != null) {
                groupName = group.getName();
            }

            sb.append("----\"").append(thread.getName()).append("\"")
                    .append(" prio=").append(thread.getPriority())
                    .append(" tid=").append(thread.getId())
                    .append(" group=").append(groupName)
                    .append(" ").append(thread.getState())
                    .append(LINE_SEPARATOR);

            for (StackTraceElement frame : frames) {
                if (frame != null) {
                    sb.append("-------- ").append(frame.toString())
                            .append(LINE_SEPARATOR);
                }
            }
            sb.append(LINE_SEPARATOR);
        }
        sb.append(LINE_SEPARATOR);
        return sb.toString();
    }

    public final byte[] toUtf8Bytes(String s) {
        try {
            return s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so in practice this fallback never runs. It would hand an
            // empty array to toHexString.
            return new byte[0];
        }
    }

    private static final String HEX_CHARS = "0123456789abcdef";

    /**
     * Writes two lowercase hex digits per byte. The nibble masks keep negative bytes in range, so
     * byte -1 gives "ff". An underscore is placed before the bytes at indexes 7, 15, 23 and so on,
     * so a 16-byte key gives 32 hex digits plus 2 underscores.
     */
    public final String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(16);
        for (int i = 0; bytes != null && i < bytes.length; i++) {
            if (i != 0 && (i + 1) % 8 == 0) {
                builder.append("_");
            }
            builder.append(HEX_CHARS.charAt((bytes[i] >> 4) & 0x0F)).append(HEX_CHARS.charAt(bytes[i] & 0x0F));
        }
        return builder.toString();
    }

    /**
     * Pads by appending the running index as decimal text. For example, "abcdefghijklmn" (14
     * characters) needs 2 more, so "01" is added.
     */
    private String padString(String v) {
        StringBuilder pad = new StringBuilder(10);
        pad.append(v);
        int needed = 16 - v.length();
        for (int i = 0; i < needed; i++) {
            pad.append(i);
        }
        return pad.toString();
    }

    /**
     * Starts with the system memory summary, then adds this process's usage, split into six
     * categories and given in whole megabytes. A null context gives only a one-line notice.
     */
    public final String buildMemoryReport(Context context) {
        StringBuilder sb = new StringBuilder(16);
        if (context == null) {
            return sb.append("context is null ").append(LINE_SEPARATOR).toString();
        }

        ActivityManager am = (ActivityManager) context.getSystemService("activity");

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        sb.append(buildSystemMemoryInfo(mi));

        int pid = Process.myPid();
        // Queries only the current pid, so the loop below normally adds up a single entry.
        Debug.MemoryInfo[] memInfos = am.getProcessMemoryInfo(new int[]{pid});
        if (memInfos == null) {
            return sb.append("memory information is null ").append(LINE_SEPARATOR).toString();
        }

        int java = 0, nativeHeap = 0, graphics = 0;
        int stack = 0, code = 0, system = 0;

        for (Debug.MemoryInfo item : memInfos) {
            java += getMemoryStatMb(item, "summary.java-heap");
            nativeHeap += getMemoryStatMb(item, "summary.native-heap");
            graphics += getMemoryStatMb(item, "summary.graphics");
            stack += getMemoryStatMb(item, "summary.stack");
            code += getMemoryStatMb(item, "summary.code");
            system += getMemoryStatMb(item, "summary.system");
        }

        // Total is the sum of the six rounded-down category values. It can therefore be a few MB
        // under the sum of the raw values.
        int total = java + nativeHeap + graphics + stack + code + system;

        sb.append("Process(").append(pid).append(") ")
                .append(LINE_SEPARATOR)
                .append("getStartElapsedRealtime(").append(Process.getStartElapsedRealtime()).append(") ")
                .append(LINE_SEPARATOR)
                .append("Total    : ").append(total).append(" MB").append(LINE_SEPARATOR)
                .append("Java     : ").append(java).append(" MB").append(LINE_SEPARATOR)
                .append("Native   : ").append(nativeHeap).append(" MB").append(LINE_SEPARATOR)
                .append("Graphics : ").append(graphics).append(" MB").append(LINE_SEPARATOR)
                .append("Stack    : ").append(stack).append(" MB").append(LINE_SEPARATOR)
                .append("Code     : ").append(code).append(" MB").append(LINE_SEPARATOR)
                .append("Other    : ").append(system).append(" MB").append(LINE_SEPARATOR);

        return sb.toString();
    }

    /**
     * Reads one named memory stat, which Android reports in kilobytes, and converts it to whole
     * megabytes. For example, "20480" gives 20 and "1500" gives 1. A missing or unparsable value
     * counts as 0.
     */
    public final int getMemoryStatMb(Debug.MemoryInfo info, String stat) {
        if (info == null) {
            return 0;
        }
        String stat2 = info.getMemoryStat(stat);
        if (TextUtils.isEmpty(stat2)) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.parseInt(stat2);
        } catch (NumberFormatException e) {
            LogUtil2.error(true, TAG, "getMemoryStat parseInt NumberFormatException", stat2);
        }
        return (int) (((double) value) / 1024.0d);
    }

    /**
     * Converts byte counts to whole megabytes. For example, totalMem 4294967296 gives 4096 MB.
     */
    public final String buildSystemMemoryInfo(ActivityManager.MemoryInfo information) {
        StringBuilder sb = new StringBuilder(16);
        sb.append("Memory ").append(LINE_SEPARATOR).append(" ").append(LINE_SEPARATOR).append("System Total Memory          : ").append((int) (((double) information.totalMem) / 1024.0d / 1024.0d)).append(" MB").append(LINE_SEPARATOR).append("System Free  Memory          : ").append((int) (((double) information.availMem) / 1024.0d / 1024.0d)).append(" MB").append(LINE_SEPARATOR).append("System Running in Low Memory : ").append(information.lowMemory).append(LINE_SEPARATOR).append("System Low Memory ThreadHold : ").append((int) (((double) information.threshold) / 1024.0d / 1024.0d)).append(" MB").append(LINE_SEPARATOR).append(LINE_SEPARATOR);
        return sb.toString();
    }

    /**
     * Gives "ClassName:message", or just the class name when the localized message is empty or
     * null.
     */
    public final String describeThrowable(Throwable th) {
        String name = th.getClass().getName();
        String localizedMessage = th.getLocalizedMessage();
        return !TextUtils.isEmpty(localizedMessage) ? name + ":" + localizedMessage : name;
    }

    /**
     * The hand-built trace below is used only when Log.getStackTraceString returns an empty
     * string. It lists the frames of the top throwable only, not those of its cause chain.
     */
    public final String getStackTraceInfo(Throwable th) {
        String stackTraceString = Log.getStackTraceString(th);
        if (!TextUtils.isEmpty(stackTraceString)) {
            return stackTraceString;
        }
        StringBuilder sb = new StringBuilder(2048);
        sb.append(getCrashReason(th));
        sb.append(":");
        sb.append(th.getMessage());
        sb.append(LINE_SEPARATOR);
        StackTraceElement[] stackTraceElementArr = th.getStackTrace();
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            if (stackTraceElement != null) {
                sb.append("    ");
                sb.append(stackTraceElement.toString());
                sb.append(LINE_SEPARATOR);
            }
        }
        return sb.toString();
    }

    /**
     * Checks whether CrashReportUtil holds a value for the key. processCrash calls it right after
     * reportCrashKey has stored one.
     */
    public final boolean shouldUpload(CrashInfo crashInfoBean) {
        StringUtils3.maskText(crashInfoBean.getCrashKey());
        return CrashReportUtil.hasValue(crashInfoBean.getCrashKey());
    }

    /**
     * Used when no app or plugin frame was found. It fills the bean from each non-null frame in
     * turn and stops at the first one with a non-empty class name, so if none has one, the last
     * non-null frame's values remain.
     */
    public final CrashInfo findFallbackElement(StackTraceElement[] stackTraceElementArr) {
        CrashInfo crashInfo = new CrashInfo();
        if (stackTraceElementArr != null) {
            for (StackTraceElement stackTraceElement : stackTraceElementArr) {
                if (stackTraceElement != null) {
                    String className = stackTraceElement.getClassName();
                    crashInfo.setCrashModule("");
                    crashInfo.setCrashClass(className);
                    crashInfo.setCrashMethod(stackTraceElement.getMethodName());
                    crashInfo.setCrashLine(stackTraceElement.getLineNumber());
                    if (!TextUtils.isEmpty(className)) {
                        return crashInfo;
                    }
                }
            }
        }
        return crashInfo;
    }

    /**
     * The key is recorded before shouldUpload runs, since that check looks the key up. The crash
     * file is written only when the check passes.
     */
    public void processCrash(CrashInfo crashInfoBean, Context context) {
        if (crashInfoBean == null) {
            return;
        }
        reportCrashKey(crashInfoBean);
        reportCrashEvent(crashInfoBean);
        if (shouldUpload(crashInfoBean)) {
            saveCrashInfo(crashInfoBean.getStackInfo(), context, crashInfoBean.getPrefix());
        }
    }

    /**
     * Prefers the cause's exception name over the top throwable's. For example, a RuntimeException
     * wrapping "java.lang.IllegalStateException: x" gives "IllegalStateException".
     */
    public final String getCrashReason(Throwable th) {
        String extractExceptionName = extractExceptionName(th.getCause() != null ? th.getCause().toString() : "");
        return TextUtils.isEmpty(extractExceptionName) ? extractExceptionName(describeThrowable(th)) : extractExceptionName;
    }

    /**
     * Splits on dots and returns the first segment that contains "Exception" or "Error", cut at
     * its first colon. For example, "java.io.IOException: disk" gives "IOException". An input with
     * no such segment gives "".
     */
    public final String extractExceptionName(String reason) {
        if (TextUtils.isEmpty(reason)) {
            return "";
        }
        for (String part : reason.split("\\.")) {
            if (part != null && (part.contains("Exception") || part.contains("Error"))) {
                int indexOf = part.indexOf(":");
                return indexOf < 0 ? part : part.substring(0, indexOf);
            }
        }
        return "";
    }

    /**
     * Search order: the throwable's own frames, then its cause's frames, then findFallbackElement
     * on the original frames. The reason must be set before the key is built, because
     * buildCrashKey reads both the reason and isCrashInApp.
     */
    public final CrashInfo createCrashInfo(Throwable th) {
        StackTraceElement[] stackTrace = th.getStackTrace();
        CrashInfo findCrashElement = findCrashElement(stackTrace);
        if (findCrashElement == null || TextUtils.isEmpty(findCrashElement.getCrashClass())) {
            findCrashElement =
                    findCrashElement(th.getCause() != null ? th.getCause().getStackTrace() : null);
            if (findCrashElement == null || TextUtils.isEmpty(findCrashElement.getCrashClass())) {
                this.isCrashInApp = false;
                findCrashElement = findFallbackElement(stackTrace);
            } else {
                this.isCrashInApp = true;
            }
        } else {
            this.isCrashInApp = true;
        }
        findCrashElement.setCrashReason(getCrashReason(th));
        findCrashElement.setCrashKey(buildCrashKey(findCrashElement));
        findCrashElement.setStackInfo(getStackTraceInfo(th));
        return findCrashElement;
    }

    /**
     * A null throwable is ignored. The plugin configs are reloaded on every call, so frames are
     * matched against the latest stored plugin data.
     */
    public void handleException(Throwable th, Context context) {
        if (th == null) {
            return;
        }
        loadPluginConfigs();

        CrashInfo createCrashKeyBean = createCrashInfo(th);

        // The prefix is passed to saveCrashInfo and chooses the log file path for this crash.
        createCrashKeyBean.setPrefix("Crash_");

        processCrash(createCrashKeyBean, context);
        cleanUp();
    }

    public final void uploadExtras(LinkedHashMap<String, String> extras) {
        // The extras are sent only when customer collection is enabled or the cloud reporter was
        // already initialized.
        if (CustCommUtil.isCollectEnabled() || CloudReporter.isInitialized()) {
            CloudReporter collector =
                    CloudReporter.getInstance(AppContextHolder.getAppContext());
            collector.setAppInstallUuid(AppInstallInfo.getAppInstallUuid());
            collector.reportStartInfo(extras);
        }
    }
    /**
     * Set only by configureCollection. Until then, setLogCollectionEnabled has no effect.
     */
    public static volatile boolean collectionEnabled = false;

    /**
     * User toggles made before configureCollection has run are dropped, not queued.
     */
    public static void setLogCollectionEnabled(boolean isEnabled) {
        if (!collectionEnabled) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "enableLogCollection ", Boolean.valueOf(isEnabled));
        APMCrash.getInstance().enableCrashCollectionByUser(isEnabled);
    }

    /**
     * Collection is configured only when a non-empty log URL is found, and that work runs off the
     * main thread.
     */
    public static void initFromConfig(Context context) {
        if (context == null) {
            return;
        }
        String logUrl = AnalyticLogConfig.getInstance().getLogUrl(context);
        if (!TextUtils.isEmpty(logUrl)) {
            configureCollectionAsync(logUrl);
        }
    }

    public static void initInSubProcess(Context context) {
        if (context == null) {
            return;
        }
        APMCrash.getInstance().initCrashInAnotherProcess(context);
    }

    public static void configureCollectionAsync(String url) {
        ThreadPoolUtils2.runOffMainThread(() -> CrashReportManager.configureCollection(url));
    }

    /**
     * Sets the URL and user id, then marks collection as configured. Crash collection is enabled
     * only when the privacy sign check passes and the stored status is exactly "true"; otherwise
     * it is turned off.
     */
    public static void configureCollection(String url) {
        APMCrash.getInstance().setCollectionUrl(url, true, true);
        APMCrash.getInstance().setUserId(LogFileManager.getOrCreateUuid());
        collectionEnabled = true;
        if (PrivacyConfirmUtil.checkPrivacySign()) {
            boolean equals = TextUtils.equals("true", LogCollectionPrefs.getLogCollectionStatus());
            LogUtil4.infoWithFile(true, TAG, "APM LOG report enable ", Boolean.valueOf(equals));
            APMCrash.getInstance().enableCrashCollectionByUser(equals);
            return;
        }
        APMCrash.getInstance().enableCrashCollectionByUser(false);
    }
}
