/*
 * Writes call-event log lines to the platform log and, for the home panel, to an in-memory buffer
 * that a background handler thread appends to a rotating file. Callers go through logCallEvent,
 * which splits text into chunks for the platform log and hands it to appendLogLine. appendLogLine
 * guards the shared buffer with mLock and schedules a flush message, and LogWriteHandler drains
 * the buffer and writes it to 0.log under the app's external log directory. The same handler runs
 * two self-rescheduling timers: one logs and resets the MQTT report counters, and the other logs a
 * process memory summary.
 */
package cafebabe;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class CallEventLogger {
    /**
     * Milliseconds a small buffer may wait before the flush message (what 1) fires.
     */
    private static final long LOG_FLUSH_DELAY = 6000;

    /**
     * Size in bytes (8 × 1024 × 1024) above which 0.log is rotated before the next write.
     */
    private static final long MAX_LOG_FILE_LENGTH = 8388608L;

    private static final String EVENT_LOGFILE_THREAD = "event_logfile_thread";

    private static final String CALL_EVENT_LOG_TAG = "CallEventLog";

    private static final String INFO_TYPE = "info";

    private static final String WARN_TYPE = "warn";

    private static final String DEBUG_TYPE = "debug";

    private static final String ERROR_TYPE = "error";

    /**
     * Separator placed after the tag in each buffered line.
     */
    private static final String ESCAPE_N = "|";

    private static final String LOG_DIR = "callEvent";

    private static final String SPACE = " ";

    private static final String MEMORY_SUMMARY_JAVA = "summary.java-heap";

    private static final String MEMORY_SUMMARY_NATIVE = "summary.native-heap";

    private static final String MEMORY_SUMMARY_GRAPHICS = "summary.graphics";

    private static final String MEMORY_SUMMARY_STACK = "summary.stack";

    private static final String MEMORY_SUMMARY_CODE = "summary.code";

    private static final String MEMORY_SUMMARY_SYSTEM = "summary.system";

    private static final String MEMORY_INFO_HEAP = "Memory";

    private static final String MEMORY_INFO_TOTAL = " Total:";

    private static final String MEMORY_INFO_JAVA = " Java:";

    private static final String MEMORY_INFO_NATIVE = " Native:";

    private static final String MEMORY_INFO_GRAPHICS = " Graphics:";

    private static final String MEMORY_INFO_STACK = " Stack:";

    private static final String MEMORY_INFO_CODE = " Code:";

    private static final String MEMORY_INFO_OTHER = " Other:";

    private static final String MEMORY_INFO_NULL = "_memoryInfoArrayNull";

    private static final String MEMORY_INFO_CONTEXT_NULL = "_contextNull";

    private static final String MEMORY_INFO_MANAGER_NULL = "_activityManagerNull";

    private static final String LOW_MEMORY = "onLowMemory:";

    private static final String TRIM_MEMORY = "onTrimMemory:";

    private static final long SIZE_B2KB = 1024L;

    /**
     * Period in milliseconds of the MQTT counter report driven by message 2.
     */
    private static final int REPORT_TIME_GAP = 10000;

    /**
     * Period in milliseconds of the memory summary driven by message 3.
     */
    private static final int MEMORY_DETAIL_TIME_GAP = 15000;

    private static final int LOG_MEMORY_USAGE_MSG = 2;

    private static final int MEMORY_DETAIL_MSG = 3;

    /**
     * Guards every read, append and reset of bufferedLogText.
     */
    public static final Object mLock = new Object();

    public static final Handler mHandler;

    public static final TimestampFormatHolder dateFormat = new TimestampFormatHolder();

    /**
     * Characters and report counts gathered by accumulateReportStats since the last reportTotals,
     * which swaps both back to zero.
     */
    public static final AtomicLong totalSize = new AtomicLong(0L);

    public static final AtomicInteger reportCount = new AtomicInteger(0);

    /**
     * Pending file text. Null means nothing is pending, and drainLogBuffer sets it back to null
     * after taking its contents.
     */
    public static volatile StringBuilder bufferedLogText;

    static {
        // Starts the dedicated writer thread once per class load; its looper runs every flush and
        // both periodic timers, so file I/O happens off the callers' threads.
        HandlerThread handlerThread = new HandlerThread(EVENT_LOGFILE_THREAD);
        handlerThread.start();
        mHandler = new LogWriteHandler(handlerThread.getLooper());
        // Primes both periodic timers; handleMessage re-posts each one after it runs, so they keep
        // repeating.
        mHandler.sendEmptyMessageDelayed(LOG_MEMORY_USAGE_MSG, REPORT_TIME_GAP);
        mHandler.sendEmptyMessageDelayed(MEMORY_DETAIL_MSG, MEMORY_DETAIL_TIME_GAP);
    }

    /**
     * Gives each thread its own SimpleDateFormat, because one instance is not safe to share across
     * threads.
     */
    public static class TimestampFormatHolder extends ThreadLocal<SimpleDateFormat> {
        public SimpleDateFormat createFormatter() {
            return new SimpleDateFormat("yyyyMMdd-HH:mm:ss:SSS|", Locale.ENGLISH);
        }

        @Override
        public SimpleDateFormat initialValue() {
            return createFormatter();
        }
    }

    /**
     * Looks up one memory summary stat, parses it and divides it by 1024 with integer division, so
     * "20480" gives 20. A null info, a missing stat or unparsable text gives 0.
     */
    public static int getMemoryStatKb(Debug.MemoryInfo info, String key) {
        if (info == null) {
            return 0;
        }
        String memoryValue = info.getMemoryStat(key);
        if (memoryValue == null || TextUtils.isEmpty(memoryValue)) {
            return 0;
        }
        return parseIntSafe(memoryValue) / ((int) SIZE_B2KB);
    }

    /**
     * Parses trimmed text as an int and falls back to a float truncated toward zero, so "12.7"
     * gives 12 and "-3.9" gives -3. Null, blank or unparsable text gives 0, and the unparsable
     * case also logs an error.
     */
    public static int parseIntSafe(String digits) {
        int value = 0;
        if (digits == null || digits.trim().isEmpty()) {
            return value;
        }
        String trimmed = digits.trim();
        try {
            value = Integer.parseInt(trimmed);
        } catch (NumberFormatException intException) {
            try {
                value = Float.valueOf(trimmed).intValue();
            } catch (NumberFormatException floatException) {
                Log.error(true, CALL_EVENT_LOG_TAG, "floatException NumberFormatException");
            }
        }
        return value;
    }

    public static void logToBuffer(String tagName, boolean isDebug, Object... data) {
        // The prefix is the timestamp, the " pid:tid " tag and the tag name, ending in the
        // separator; joinObjects puts it in front of the data.
        String str = getCurrentTime() + getProcessTag() + tagName + ESCAPE_N;
        if (isDebug) {
            str = "[DEBUG]" + str;
        }
        // With no data, joinObjects returns an empty string despite the prefix, so nothing is
        // buffered.
        String message = joinObjects(data, str);
        if (!TextUtils.isEmpty(message)) {
            appendLogLine(message);
        }
    }

    public static String getBufferedLog() {
        return drainLogBuffer();
    }

    public static void appendLogLine(String message) {
        synchronized (mLock) {
            if (bufferedLogText == null) {
                bufferedLogText = new StringBuilder(16);
            }
            // Empty messages and any longer than 10485760 characters are skipped, but the flush
            // scheduling below still runs.
            if (!TextUtils.isEmpty(message) && message.length() <= 10485760) {
                bufferedLogText.append(message).append(System.lineSeparator());
            }
            // Below 4096 buffered characters one delayed flush is enough, so an already queued
            // message 1 is left alone. At 4096 or more, the pending delayed flush is replaced with
            // an immediate one.
            if (bufferedLogText.length() < 4096) {
                if (!mHandler.hasMessages(1)) {
                    mHandler.sendEmptyMessageDelayed(1, LOG_FLUSH_DELAY);
                }
            } else {
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Routes a message to the platform log by type name. A null type, an empty tag or message, or
     * any type other than the four names is dropped.
     */
    public static void logMessage(String logType, String tag, String message) {
        if (logType == null || TextUtils.isEmpty(tag) || TextUtils.isEmpty(message)) {
            return;
        }
        switch (logType) {
            case INFO_TYPE:
                Log.info(tag, message);
                return;
            case WARN_TYPE:
                Log.warn(tag, message);
                return;
            case DEBUG_TYPE:
                Log.debug(tag, message);
                return;
            case ERROR_TYPE:
                Log.error(tag, message);
                return;
            default:
                return;
        }
    }

    public static void printLog(String logType, String tag, String message) {
        logMessage(logType, tag, message);
    }

    /**
     * The format pattern ends in "|", which separates the time from the process tag that follows
     * it.
     */
    public static String getCurrentTime() {
        SimpleDateFormat formatter = dateFormat.get();
        if (formatter == null) {
            return "";
        }
        return formatter.format(Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * Concatenates the non-null items after an optional prefix, skipping null items without a
     * placeholder. A null or empty array yields "" even when a prefix is given.
     */
    public static String joinObjects(Object[] data, String pid) {
        if (data == null || data.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder(16);
        if (!TextUtils.isEmpty(pid)) {
            builder.append(pid);
        }
        for (Object object : data) {
            if (object != null) {
                builder.append(object);
            }
        }
        return builder.toString();
    }

    /**
     * Logs the joined data in chunks of at most 4000 characters, so a 9000-character message goes
     * out as [0,4000), [4000,8000) and [8000,9000). Because the "|" prefix is always added, any
     * non-empty data produces output.
     */
    public static void logLong(String logType, String tag, Object... data) {
        String message = joinObjects(data, "|");
        if (TextUtils.isEmpty(message)) {
            return;
        }
        int length = message.length();
        int index = 0;
        int endIndex = 4000;
        while (index < length) {
            logMessage(logType, tag, endIndex < length ? message.substring(index, endIndex) : message.substring(index));
            index = endIndex;
            endIndex += 4000;
        }
    }

    /**
     * Always sends the data to the platform log at info level, but adds it to the file buffer only
     * when AppContextHolder4.isHomePanel returns true.
     */
    public static void logCallEvent(Object... data) {
        logLong(INFO_TYPE, CALL_EVENT_LOG_TAG, data);
        if (AppContextHolder4.isHomePanel()) {
            logToBuffer(CALL_EVENT_LOG_TAG, false, data);
        }
    }

    public static void logCallEventDetail(String className, String methodName, int threadId, int index) {
        // Produces a line such as "onCallEvent:Foo,bar,7,2" from the class name, method name,
        // thread id and index.
        logCallEvent("onCallEvent:", className, ",", methodName, ",", Integer.valueOf(threadId), ",", Integer.valueOf(index));
    }

    /**
     * Logs the trim level and then the memory summary; the summary itself is logged only on the
     * home panel.
     */
    public static void logTrimMemory(String methodLocal, int printDetail) {
        logCallEvent(TRIM_MEMORY, methodLocal, ",level:", Integer.valueOf(printDetail));
        logMemoryUsage();
    }

    public static void logLowMemory(String mPlatformType) {
        logCallEvent(LOW_MEMORY, mPlatformType);
        logMemoryUsage();
    }

    public static String getLogDirectory() {
        return buildLogDirectory();
    }

    public static Handler getHandler() {
        return mHandler;
    }

    /**
     * Adds the combined length of device id and payload, times count, to totalSize, and adds count
     * to reportCount. A 10-character id, a 90-character payload and a count of 3 grow totalSize by
     * 300 and reportCount by 3. Null or empty strings count as length 0.
     */
    public static void accumulateReportStats(String deviceId, String payload, int count) {
        int deviceLength = TextUtils.isEmpty(deviceId) ? 0 : deviceId.length();
        int payloadLength = TextUtils.isEmpty(payload) ? 0 : payload.length();
        totalSize.addAndGet((deviceLength + payloadLength) * count);
        reportCount.addAndGet(count);
    }

    public static void reportMqttStats() {
        reportTotals();
    }

    public static void dumpMemoryUsage() {
        logMemoryUsage();
    }

    /**
     * getAndSet empties each counter while reading it, so every report covers only what arrived
     * since the previous one. Counts added between the two swaps land in the next report.
     */
    public static void reportTotals() {
        long total = totalSize.getAndSet(0L);
        int timesTmp = reportCount.getAndSet(0);
        logCallEvent("MqttEventReport totalSize:", Long.valueOf(total), ",reportTimes:", Integer.valueOf(timesTmp));
    }

    /**
     * Returns the external files path followed by Log, the package name and callEvent, with a
     * trailing separator, so callers append file names directly. An empty external path gives "",
     * and an empty package name falls back to "iotplatform".
     */
    public static String buildLogDirectory() {
        String folderPath = CommonLibUtil.getAppExternalFilePath();
        if (TextUtils.isEmpty(folderPath)) {
            logLong(WARN_TYPE, CALL_EVENT_LOG_TAG, "getLogFilePath return null");
            return "";
        }
        String packageName = PackageUtil.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = "iotplatform";
        }
        return folderPath + File.separator + "Log" + File.separator + packageName + File.separator + LOG_DIR + File.separator;
    }

    /**
     * Takes all pending text and resets the buffer to null in one locked step, so lines appended
     * during a file write go into a fresh buffer and are neither lost nor written twice.
     */
    public static String drainLogBuffer() {
        String result;
        synchronized (mLock) {
            if (bufferedLogText == null) {
                result = "";
            } else {
                result = bufferedLogText.toString();
                bufferedLogText = null;
            }
        }
        return result;
    }

    /**
     * Formats the process and thread ids as " pid:tid ", with a space on each side.
     */
    public static String getProcessTag() {
        return SPACE + android.os.Process.myPid() + ":" + android.os.Process.myTid() + SPACE;
    }

    /**
     * Runs on the writer thread's looper; handleMessage drives the static file methods from there.
     */
    public static class LogWriteHandler extends Handler {
        /**
         * Cached log directory, filled on first use. While the external path is unavailable it
         * stays empty, and the lookup is retried on the next write.
         */
        public static volatile String logDirPath;

        public LogWriteHandler(Looper looper) {
            super(looper);
        }

        /**
         * Drains the buffer before resolving the file, so if the file cannot be resolved the
         * drained text is discarded.
         */
        public static void flushBuffer() {
            String logData = getBufferedLog();
            if (TextUtils.isEmpty(logData)) {
                Log.warn(CALL_EVENT_LOG_TAG, "flushLogFileBufferLocked, text is empty");
                return;
            }
            File logFile = getLogFile();
            if (logFile == null) {
                Log.warn(CALL_EVENT_LOG_TAG, "flushLogFileBufferLocked, file is null");
            } else {
                writeToFile(logFile, logData);
            }
        }

        /**
         * Appends the UTF-8 bytes of the text to the file, creating it when absent. I/O failures
         * are logged and swallowed, while any other throwable closes the stream and is rethrown.
         */
        public static void writeToFile(File targetFile, String logData) {
            if (targetFile == null || TextUtils.isEmpty(logData)) {
                return;
            }
            byte[] data = logData.getBytes(StandardCharsets.UTF_8);
            FileOutputStream outputStream = null;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(targetFile, true);
                try {
                    fileOutputStream.write(data);
                    fileOutputStream.flush();
                    try {
                        fileOutputStream.close();
                    } catch (IOException closeException) {
                        Log.error(CALL_EVENT_LOG_TAG, "writeFile close failed");
                    }
                } catch (IOException writeException) {
                    outputStream = fileOutputStream;
                    Log.error(CALL_EVENT_LOG_TAG, "writeFile write exception");
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException closeException) {
                            Log.error(CALL_EVENT_LOG_TAG, "writeFile close failed");
                        }
                    }
                } catch (Throwable throwable) {
                    outputStream = fileOutputStream;
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException closeException) {
                            Log.error(CALL_EVENT_LOG_TAG, "writeFile close failed");
                        }
                    }
                    throw throwable;
                }
            } catch (IOException openException) {
                Log.error(CALL_EVENT_LOG_TAG, "writeFile write exception");
            }
        }

        /**
         * Resolves and caches the directory, creates it when needed, and returns logDirPath +
         * "0.log", rotating first when the existing file exceeds MAX_LOG_FILE_LENGTH. The returned
         * file may not exist yet; the append in writeToFile creates it.
         */
        public static File getLogFile() {
            if (TextUtils.isEmpty(logDirPath)) {
                String path = getLogDirectory();
                logDirPath = path;
                printLog(DEBUG_TYPE, CALL_EVENT_LOG_TAG, "file path:" + logDirPath);
                if (TextUtils.isEmpty(logDirPath)) {
                    return null;
                }
            }
            File targetFile = new File(logDirPath);
            if (!targetFile.exists() && !targetFile.mkdirs()) {
                printLog(ERROR_TYPE, CALL_EVENT_LOG_TAG, "create log directory failed!");
                return null;
            }
            File logFile = new File(logDirPath + "0.log");
            if (logFile.exists() && logFile.length() > MAX_LOG_FILE_LENGTH) {
                rotateLogFiles();
            }
            return logFile;
        }

        // Drops the backup file and moves the current log to "1.log"
        public static void rotateLogFiles() {
            // If the old backup cannot be deleted, the method returns without renaming, and writes
            // keep going to the large 0.log.
            File lastFile = new File(logDirPath + "1.log");
            if (lastFile.exists() && !lastFile.delete()) {
                printLog(ERROR_TYPE, CALL_EVENT_LOG_TAG, "delete last log file failed");
                return;
            }
            int index = 0;
            // The body runs once: index starts at 0, 0.log is renamed to 1.log, and the decrement
            // to -1 ends the loop.
            while (index >= 0) {
                File currentFile = new File(logDirPath + index + ".log");
                if (currentFile.exists() && !currentFile.renameTo(new File(logDirPath + (index + 1) + ".log"))) {
                    String errorMsg = "rename log file failed";
                    printLog(ERROR_TYPE, CALL_EVENT_LOG_TAG, errorMsg);
                    return;
                }
                index--;
            }
        }

        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            if (message.what == 1) {
                getHandler().removeMessages(1);
                flushBuffer();
            } else if (message.what == LOG_MEMORY_USAGE_MSG) {
                getHandler().removeMessages(LOG_MEMORY_USAGE_MSG);
                CallEventLogger.reportMqttStats();
                getHandler().sendEmptyMessageDelayed(LOG_MEMORY_USAGE_MSG, REPORT_TIME_GAP);
            } else if (message.what == MEMORY_DETAIL_MSG) {
                getHandler().removeMessages(MEMORY_DETAIL_MSG);
                CallEventLogger.dumpMemoryUsage();
                getHandler().sendEmptyMessageDelayed(MEMORY_DETAIL_MSG, MEMORY_DETAIL_TIME_GAP);
            }
        }
    }

    /**
     * Only the home panel gets memory lines; elsewhere this does nothing.
     */
    public static void logMemoryUsage() {
        if (AppContextHolder4.isHomePanel()) {
            logCallEvent(buildMemoryReport());
        }
    }

    /**
     * Builds "Memory Total:… Java:… Native:… Graphics:… Stack:… Code:… Other:…", where Total is
     * the sum of the six stats and Other is the system stat. When the context, the ActivityManager
     * or the info array is missing, it returns "Memory" with a marker suffix instead.
     */
    @NonNull
    public static String buildMemoryReport() {
        StringBuilder memoryReport = new StringBuilder(MEMORY_INFO_HEAP);
        if (AppContextHolder4.getAppContext() == null) {
            memoryReport.append(MEMORY_INFO_CONTEXT_NULL);
            return memoryReport.toString();
        }
        ActivityManager manager = getActivityManager();
        if (manager == null) {
            memoryReport.append(MEMORY_INFO_MANAGER_NULL);
            return memoryReport.toString();
        }
        // Requests only the current process, but the loop sums every entry that comes back.
        Debug.MemoryInfo[] memoryInfoArray = manager.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
        if (memoryInfoArray == null) {
            memoryReport.append(MEMORY_INFO_NULL);
            return memoryReport.toString();
        }
        int javaTotal = 0;
        int nativeTotal = 0;
        int graphicsTotal = 0;
        int stackTotal = 0;
        int codeTotal = 0;
        int systemTotal = 0;
        for (Debug.MemoryInfo memoryInfo : memoryInfoArray) {
            javaTotal += getMemoryStatKb(memoryInfo, MEMORY_SUMMARY_JAVA);
            nativeTotal += getMemoryStatKb(memoryInfo, MEMORY_SUMMARY_NATIVE);
            graphicsTotal += getMemoryStatKb(memoryInfo, MEMORY_SUMMARY_GRAPHICS);
            stackTotal += getMemoryStatKb(memoryInfo, MEMORY_SUMMARY_STACK);
            codeTotal += getMemoryStatKb(memoryInfo, MEMORY_SUMMARY_CODE);
            systemTotal += getMemoryStatKb(memoryInfo, MEMORY_SUMMARY_SYSTEM);
        }
        memoryReport.append(MEMORY_INFO_TOTAL).append(javaTotal + nativeTotal + graphicsTotal + stackTotal + codeTotal + systemTotal)
            .append(MEMORY_INFO_JAVA).append(javaTotal).append(MEMORY_INFO_NATIVE).append(nativeTotal)
            .append(MEMORY_INFO_GRAPHICS).append(graphicsTotal).append(MEMORY_INFO_STACK).append(stackTotal)
            .append(MEMORY_INFO_CODE).append(codeTotal).append(MEMORY_INFO_OTHER).append(systemTotal);
        return memoryReport.toString();
    }

    /**
     * Returns null when there is no app context or when the "activity" system service is not an
     * ActivityManager.
     */
    public static ActivityManager getActivityManager() {
        Context context = AppContextHolder4.getAppContext();
        if (context == null) {
            return null;
        }
        Object service = context.getSystemService("activity");
        return service instanceof ActivityManager ? (ActivityManager) service : null;
    }
}
