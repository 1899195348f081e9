/*
 * Provides levelled logging that prints to the platform log and, when asked, also buffers
 * timestamped lines for a background thread that appends them to rotating files. Each call such as
 * info or warn first passes a level filter, then prints in 4000-character chunks, then formats the
 * line and appends it to a shared buffer under lock. appendToBuffer schedules message 1 on a
 * handler bound to a dedicated thread, which drains the buffer and writes it to file index 0,
 * rotating files by size. An optional quota, switched on by startLogLimit, counts written
 * characters in LogSpCache over a 24-hour window, adds a marker and reports the span when the cap
 * is passed, then drops writes until the window expires.
 */
package com.huawei.iotplatform.appcommon.base.openapi.log;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import cafebabe.AppContextHolder4;
import cafebabe.SensitiveLogUtil;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ReflectionUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * All state is static, and the static block starts the file thread when the class is first loaded,
 * so any first use of Log starts it.
 */
public class Log {
    /**
     * Guards logBuffer: every append to the buffer and every swap of it happens inside
     * synchronized(lock).
     */
    public static final Object lock = new Object();

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own formatter through this
     * ThreadLocal.
     */
    public static final DateFormatThreadLocal dateFormatHolder = new DateFormatThreadLocal();

    /**
     * Pending file text; null until the first append and set back to null each time getBufferedLog
     * drains it.
     */
    public static volatile StringBuilder logBuffer;

    /**
     * Global switch read by shouldSaveToFile; when false, toFile requests still print but are not
     * buffered.
     */
    public static volatile boolean saveLogEnabled = true;

    /**
     * Threshold for output: a call is emitted when its level number is at least this one. With the
     * default INFO (4), info, warn and error pass and debug (3) is skipped; NONE (7) blocks every
     * call.
     */
    public static volatile LogLevel logLevel = LogLevel.INFO;

    /**
     * Set by the static block from the build type and by setLogFileParam, and read when rotating.
     */
    public static volatile int maxFileCount;

    /**
     * Compared with the byte length of file 0 before each write, so a file can exceed it by up to
     * one flush.
     */
    public static volatile int maxFileSize;

    /**
     * Character cap for one 24-hour window while the quota is on.
     */
    public static volatile long maxLogLength;

    /**
     * In-memory switch that enables the quota check in writeLogToFile; distinct from the persisted
     * "isLogLimited" flag, which records that the cap was reached.
     */
    public static volatile boolean logLimited = false;

    /**
     * Handler on the "logfile_thread" looper; flushes it handles run one at a time on that thread.
     */
    public static volatile Handler logHandler;

    /**
     * Ordered so that a larger number means a more severe level; filtering compares only these
     * numbers.
     */
    public enum LogLevel {
        VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6), NONE(7);

        private final int mLevel;

        LogLevel(int lvl) {
            mLevel = lvl;
        }

        public int getLevel() {
            return mLevel;
        }
    }

    static {
        // Debug builds keep 50 files of 10 MiB (10485760 bytes); other builds keep 10 files of 2
        // MiB (2097152 bytes).
        if (PackageUtil.isDebug()) {
            maxFileCount = 50;
            maxFileSize = 10 * 1024 * 1024;
        } else {
            maxFileCount = 10;
            maxFileSize = 2 * 1024 * 1024;
        }
        maxLogLength = 30;
        // The multiply runs on the long field: 30 * 1048576 = 31457280 characters per window.
        maxLogLength *= 1024 * 1024;
        // The thread must be started before getLooper, which waits until its looper exists.
        HandlerThread handlerThread = new HandlerThread("logfile_thread");
        handlerThread.start();
        logHandler = new LogFileHandler(handlerThread.getLooper());
    }

    /**
     * File buffering needs both the caller's toFile and the global saveLogEnabled.
     */
    public static boolean shouldSaveToFile(boolean toFile) {
        return toFile && saveLogEnabled;
    }

    /**
     * 便民设置文件大小 logFileMaxLength文件最大缓存量；logFileMaxCount最大记录数量
     *
     * @param logFileMaxCount 最大的日志缓存文件个数
     * @param logFileMaxLength 最大的日志缓存文件长度
     */
    public static void setLogFileParam(int logFileMaxCount, int logFileMaxLength) {
        // New limits apply at the next resolve or rotate; existing files are not renamed or
        // deleted to match them.
        maxFileCount = logFileMaxCount;
        maxFileSize = logFileMaxLength;
    }

    /**
     * 设置日志最大上报长度
     *
     * @param maxLength 上传的最大限制长度
     */
    public static void setLogMaxLength(long maxLength) {
        // Compared with the persisted character count, not with bytes on disk.
        maxLogLength = maxLength;
    }

    /**
     * 是否需要写到文件
     *
     * @param flag 设置日志写入本地的标志位
     */
    public static void setSaveLogFlag(boolean flag) {
        saveLogEnabled = flag;
    }

    /**
     * 设置日志写到文件的光方法
     *
     * @param level 定义日志详细度级别的等级
     */
    public static void setSaveLogLevel(LogLevel level) {
        logLevel = level;
    }

    /**
     * 开启日志限流
     *
     */
    public static void startLogLimit() {
        // Only enables counting; it does not clear a cap already recorded in LogSpCache.
        logLimited = true;
    }

    /**
     * 停止日志限流
     *
     */
    public static void stopLogLimit() {
        logLimited = false;
    }

    public static boolean isLimitStarted() {
        return logLimited;
    }

    public static int getMaxFileCount() {
        return maxFileCount;
    }

    public static int getMaxFileSize() {
        return maxFileSize;
    }

    public static Handler getLogHandler() {
        return logHandler;
    }

    /**
     * Same test as isLauncherPackage; the file code uses it to pick the .xlog suffix.
     */
    public static boolean isSmarthomePackage(String packageName) {
        return isLauncherPackage(packageName);
    }

    /**
     * Starts a new quota window by storing startTime and zeroing the running count.
     */
    public static void resetLogSession(long startTime) {
        LogSpCache.setLong(LogFileHandler.LOG_START_TIME_KEY, startTime);
        LogSpCache.setLong(LogFileHandler.LOG_CURRENT_WRITE_LENGTH_KEY, 0);
    }

    /**
     * Adds to the persisted running total rather than overwriting it.
     */
    public static void addWrittenLength(long length) {
        saveWrittenLength(length);
    }

    public static long getSaveStartTimeValue() {
        return getSaveStartTime();
    }

    public static long getMaxLogLength() {
        return maxLogLength;
    }

    /**
     * Reads the persisted flag, which is kept in LogSpCache rather than in a field, unlike
     * logLimited.
     */
    public static boolean isLogLimited() {
        return readLogLimited();
    }

    public static void setLogLimited(boolean isLimited) {
        saveLogLimited(isLimited);
    }

    public static long getWrittenLength() {
        return readWrittenLength();
    }

    public static void reportLogSpan(long startTime, long endTime) {
        reportLogTimeSpan(startTime, endTime);
    }

    public static void reportEventMap(Map map) {
        reportToHiView(992500605, map);
    }

    /**
     * Reports the map as JSON to HiView, looked up by reflection.
     */
    public static void reportToHiView(int eventId, Map<String, Object> map) {
        // Both classes are resolved by name at run time; if either lookup returns null, a warning
        // is logged with toFile true, so it is also buffered, and nothing is reported.
        Class hiViewClass = ReflectionUtils.getClass("com.huawei.android.app.HiView");
        Class hiEventClass = ReflectionUtils.getClass("com.huawei.android.app.HiEvent");
        if (hiViewClass == null || hiEventClass == null) {
            warn(true, "Log", "reportMessage reflection class is null");
            return;
        }
        Method byContentMethod = ReflectionUtils.getMethod(hiViewClass, "byContent", int.class, Context.class,
            String.class);
        Method reportMethod = ReflectionUtils.getMethod(hiViewClass, "report", hiEventClass);
        if (reportMethod == null || byContentMethod == null) {
            warn(true, "Log", "reportMessage reflection method is null");
            return;
        }
        String content = JsonUtil.toJsonString(map);
        try {
            // byContent builds the event from id, app context and JSON, and report sends it; both
            // are invoked as static methods, hence the null receivers. Failures go to
            // android.util.Log directly rather than through this class.
            reportMethod.invoke(null, byContentMethod.invoke(null, eventId, AppContextHolder4.getAppContext(),
                content));
        } catch (IllegalAccessException | IllegalArgumentException e) {
            android.util.Log.e("Log", "IllegalAccessException");
        } catch (InvocationTargetException e) {
            android.util.Log.e("Log", "InvocationTargetException");
        }
    }

    public static String getProcessThreadTag() {
        return getPidTidPrefix();
    }

    public static void startNewLogSession(long startTime) {
        resetLogSession(startTime);
    }

    public static String getTimePrefix() {
        // The cast is needed because DateFormatThreadLocal is a raw ThreadLocal.
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) dateFormatHolder.get();
        if (simpleDateFormat == null) {
            return "";
        }
        // The output ends with "|" from the pattern, so it can be joined straight to the pid:tid
        // part.
        return simpleDateFormat.format(Long.valueOf(System.currentTimeMillis()));
    }

    public static String getLogFilePath() {
        StringBuilder sb;
        // An empty external path yields "", so resolveLogFile finds no directory and that flush
        // writes nothing; since sLogPath stays empty, the path is asked for again on the next
        // flush.
        String appExternalFilePath = CommonLibUtil.getAppExternalFilePath();
        if (TextUtils.isEmpty(appExternalFilePath)) {
            printChunked("warn", "Log", "getLogFilePath return null");
            return "";
        }
        String packageName = PackageUtil.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = "iotplatform";
        }
        // The launcher package logs under <ext>/<pkg>/Smarthome/ and any other under
        // <ext>/Log/<pkg>/; the trailing separator lets callers append a file name such as "0.log"
        // directly.
        if (isLauncherPackage(packageName)) {
            sb = new StringBuilder();
            sb.append(appExternalFilePath);
            sb.append(File.separator);
            sb.append(packageName);
            sb.append(File.separator);
            sb.append("Smarthome");
        } else {
            sb = new StringBuilder();
            sb.append(appExternalFilePath);
            sb.append(File.separator);
            sb.append("Log");
            sb.append(File.separator);
            sb.append(packageName);
        }
        sb.append(File.separator);
        return sb.toString();
    }

    public static boolean isLauncherPackage(String packageName) {
        return TextUtils.equals(packageName, "com.huawei.android.launcher");
    }

    public static void reportLogTimeSpan(final long startTime, final long endTime) {
        final HashMap hashMap = new HashMap();
        hashMap.put("startTime", Long.valueOf(startTime));
        hashMap.put("endTime", Long.valueOf(endTime));
        // Reporting runs on the shared pool, so the reflective call stays off the log file thread.
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                Log.reportEventMap(hashMap);
            }
        });
    }

    /**
     * Produces " pid:tid " with a space on each side, e.g. " 1234:1250 ".
     */
    public static String getPidTidPrefix() {
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        sb.append(Process.myPid());
        sb.append(":");
        sb.append(Process.myTid());
        sb.append(" ");
        return sb.toString();
    }

    public static boolean readLogLimited() {
        // Persisted flag meaning the quota was reached; false when unset or unreadable.
        return LogSpCache.getBoolean("isLogLimited", false);
    }

    public static void saveLogLimited(boolean isLimited) {
        LogSpCache.setBoolean("isLogLimited", isLimited);
    }

    /**
     * Zero means no window has started; the first read starts one at the current time and stores
     * it.
     */
    public static long getSaveStartTime() {
        long startTime = LogSpCache.getLong(LogFileHandler.LOG_START_TIME_KEY);
        if (startTime != 0) {
            return startTime;
        }
        long currentTimeMillis = System.currentTimeMillis();
        LogSpCache.setLong(LogFileHandler.LOG_START_TIME_KEY, currentTimeMillis);
        return currentTimeMillis;
    }

    public static long readWrittenLength() {
        // Returns 0 when nothing has been stored or the preferences are unavailable.
        return LogSpCache.getLong(LogFileHandler.LOG_CURRENT_WRITE_LENGTH_KEY);
    }

    public static void saveWrittenLength(long length) {
        // Read-modify-write of the stored total: a stored 1000 plus a length of 200 stores 1200.
        LogSpCache.setLong(LogFileHandler.LOG_CURRENT_WRITE_LENGTH_KEY, readWrittenLength() + length);
    }

    public static void appendToBuffer(String logLine) {
        synchronized (lock) {
            if (logBuffer == null) {
                logBuffer = new StringBuilder(16);
            }
            // Empty lines and lines longer than 10 Mi characters are dropped without notice; each
            // kept line gets a line separator.
            if (!TextUtils.isEmpty(logLine) && logLine.length() <= 1024 * 1024 * 10) {
                logBuffer.append(logLine).append(System.lineSeparator());
            }
            // Below 128 Ki characters the flush is batched: one message 1 is posted 6 seconds out
            // if none is pending. At or above that size, any pending message is replaced by an
            // immediate one, which bounds memory.
            if (logBuffer.length() < 1024 * 128) {
                if (!logHandler.hasMessages(1)) {
                    logHandler.sendEmptyMessageDelayed(1, 6000);
                }
            } else {
                logHandler.removeMessages(1);
                logHandler.sendEmptyMessage(1);
            }
        }
    }

    public static String getBufferedLog() {
        String bufferedLog;
        synchronized (lock) {
            bufferedLog = null;
            if (logBuffer != null) {
                // Taking the text and nulling the reference under the lock hands it to one caller
                // only, so no line is written twice and the next append starts a fresh buffer.
                bufferedLog = logBuffer.toString();
                logBuffer = null;
            }
        }
        // Callers always get a non-null string; "" means nothing was buffered.
        return bufferedLog == null ? "" : bufferedLog;
    }

    public static String pollBufferedLog() {
        return getBufferedLog();
    }

    /**
     * Keeps headCount leading and tailCount trailing characters and stars out the middle. For example,
     * ("abcdefghij", 3, 3) gives "abc****hij". Negative counts, or counts that leave nothing to
     * hide, return "***".
     */
    public static String maskString(String text, int headCount, int tailCount) {
        // Null or empty input returns "" rather than "***".
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        int length = text.length();
        if (headCount < 0 || tailCount < 0 || length <= headCount + tailCount) {
            return "***";
        }
        StringBuilder sb = new StringBuilder(text);
        StringBuilder mask = new StringBuilder(16);
        for (int index = 0; index < (length - headCount) - tailCount; index++) {
            mask.append("*");
        }
        // Exactly length - head - tail characters become stars, so the output length equals the
        // input length.
        sb.replace(headCount, length - tailCount, mask.toString());
        return sb.toString();
    }

    public static String joinMessage(Object[] messages, String prefix) {
        // A null or empty array returns "" even when a prefix is given, so no prefix-only line is
        // produced.
        if (messages == null || messages.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(16);
        if (!TextUtils.isEmpty(prefix)) {
            sb.append(prefix);
        }
        // Null elements are skipped, and the others are appended through toString with no
        // separator.
        for (Object message : messages) {
            if (message != null) {
                sb.append(message);
            }
        }
        return sb.toString();
    }

    public static void printByLevel(String level, String tag, String message) {
        // A null level, an empty tag or message, or a level other than the four names prints
        // nothing.
        if (level != null && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message)) {
            switch (level) {
                case "info":
                    SensitiveLogUtil.logInfo(tag, message);
                    break;
                case "warn":
                    SensitiveLogUtil.logWarn(tag, message);
                    break;
                case "debug":
                    SensitiveLogUtil.logDebug(tag, message);
                    break;
                case "error":
                    SensitiveLogUtil.logError(tag, message);
                    break;
                default:
                    break;
            }
        }
    }

    public static String fuzzy(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // Up to 2 characters become "**". From 3 to 8 characters, the first is kept along with
        // length/3 - 1 trailing ones: "abcdef" (6) keeps 1 and 1 to give "a****f", and "abcd"
        // keeps 1 and 0 to give "a***". Longer strings keep 3 and 3.
        int length = text.length();
        if (length <= 2) {
            return "**";
        }
        if (length <= 8) {
            return maskString(text, 1, (length / 3) - 1);
        }
        return maskString(text, 3, 3);
    }

    /**
     * Prints the joined message in chunks of at most 4000 characters.
     */
    public static void printChunked(String level, String tag, Object... messages) {
        int chunkStart;
        int chunkLimit;
        // The "|" prefix means each printed message starts with "|", and only the first chunk
        // carries it.
        String joinMessage = joinMessage(messages, "|");
        if (!TextUtils.isEmpty(joinMessage)) {
            int length = joinMessage.length();
            int end = 4000;
            int start = 0;
            // Walks 4000-character windows: for 9000 characters it prints [0,4000), [4000,8000)
            // and [8000,9000), then returns once start reaches 9000.
            while (true) {
                chunkStart = start;
                chunkLimit = end;
                if (chunkStart >= length) {
                    return;
                }
                end = chunkLimit < length ? chunkLimit : length;
                printByLevel(level, tag, joinMessage.substring(start, end));
                start = end;
                end = chunkLimit + 4000;
            }
        }
    }

    public static void debug(String tag, Object... messages) {
        debug(false, tag, messages);
    }

    public static void debug(boolean toFile, String tag, Object... messages) {
        // Debug output needs both a debug build and a threshold at DEBUG or lower.
        if (PackageUtil.isDebug() && LogLevel.DEBUG.getLevel() >= logLevel.getLevel()) {
            printChunked("debug", tag, messages);
            if (shouldSaveToFile(toFile)) {
                formatAndBuffer(tag, true, messages);
            }
        }
    }

    public static void formatAndBuffer(String tag, boolean isDebug, Object... messages) {
        // Line layout is the time ending in "|", then " pid:tid ", the tag, "|" and the joined
        // messages; debug lines get "[DEBUG]" in front of the time.
        String prefix = getTimePrefix() + getPidTidPrefix() + tag + "|";
        if (isDebug) {
            prefix = "[DEBUG]" + prefix;
        }
        String joinMessage = joinMessage(messages, prefix);
        // The prefix is never empty, so this is empty only for null or empty messages.
        if (!TextUtils.isEmpty(joinMessage)) {
            appendToBuffer(joinMessage);
        }
    }

    public static void info(String tag, Object... messages) {
        info(false, tag, messages);
    }

    public static void info(boolean toFile, String tag, Object... messages) {
        // Printing does not depend on toFile; only the buffering step does.
        if (LogLevel.INFO.getLevel() >= logLevel.getLevel()) {
            printChunked("info", tag, messages);
            if (shouldSaveToFile(toFile)) {
                formatAndBuffer(tag, false, messages);
            }
        }
    }

    public static void warn(String tag, Object... messages) {
        warn(false, tag, messages);
    }

    public static void warn(boolean toFile, String tag, Object... messages) {
        if (LogLevel.WARN.getLevel() >= logLevel.getLevel()) {
            printChunked("warn", tag, messages);
            if (shouldSaveToFile(toFile)) {
                formatAndBuffer(tag, false, messages);
            }
        }
    }

    public static void error(String tag, Object... messages) {
        error(false, tag, messages);
    }

    public static void error(boolean toFile, String tag, Object... messages) {
        if (LogLevel.ERROR.getLevel() >= logLevel.getLevel()) {
            printChunked("error", tag, messages);
            if (shouldSaveToFile(toFile)) {
                formatAndBuffer(tag, false, messages);
            }
        }
    }

    public static void logWithLevel(String level, String tag, String message) {
        printByLevel(level, tag, message);
    }

    public static class DateFormatThreadLocal extends ThreadLocal {
        /**
         * Raw ThreadLocal, so get returns Object; initialValue builds one formatter per thread on
         * its first get.
         */
        private DateFormatThreadLocal() {
        }

        public SimpleDateFormat createFormatter() {
            return new SimpleDateFormat("yyyyMMdd-HH:mm:ss:SSS|", Locale.ENGLISH);
        }

        @Override
        public Object initialValue() {
            return createFormatter();
        }
    }

    /**
     * Cancels any delayed flush and queues one to run next on the log thread; the write itself
     * still happens asynchronously.
     */
    public static void putLogFileBufferNoDelay() {
        logHandler.removeMessages(1);
        logHandler.sendEmptyMessage(1);
    }

    /**
     * Runs on the logfile_thread looper, but its static helpers run on whichever thread calls
     * them.
     */
    public static class LogFileHandler extends Handler {
        private static final String DEFAULT_TAG = "Log";

        /**
         * This key and LOG_START_TIME_KEY name the quota's running character count and window
         * start in LogSpCache.
         */
        private static final String LOG_CURRENT_WRITE_LENGTH_KEY = "logWrittenLength";

        private static final String LOG_START_TIME_KEY = "logSaveStartTime";

        /**
         * resolveLogFile and rotateLogFiles choose the suffix with the same package test, so
         * rotation acts on the same files that are written.
         */
        private static final String LOG_XLOG_FORMAT = ".xlog";

        private static final String LOG_ZIP_FORMAT = ".log";

        /**
         * Cached directory with its trailing separator; computed lazily and reused once non-empty.
         */
        public static volatile String sLogPath;

        public LogFileHandler(Looper looper) {
            super(looper);
        }

        public static File resolveLogFile() {
            String fileSuffix;
            if (TextUtils.isEmpty(sLogPath)) {
                sLogPath = Log.getLogFilePath();
                Log.logWithLevel("debug", "Log", "file path:" + sLogPath);
                if (TextUtils.isEmpty(sLogPath)) {
                    return null;
                }
            }
            File file = new File(sLogPath);
            // On mkdirs failure the method returns null, so the drained batch is not written.
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    Log.logWithLevel("error", "Log", "create log directory failed!");
                    return null;
                }
            }
            if (Log.isSmarthomePackage(PackageUtil.getPackageName())) {
                fileSuffix = LOG_XLOG_FORMAT;
            } else {
                fileSuffix = LOG_ZIP_FORMAT;
            }
            // Because sLogPath ends with a separator, this names "<dir>/0.log" or "<dir>/0.xlog".
            File file2 = new File(sLogPath + "0" + fileSuffix);
            // After rotation file 0 has been renamed to 1, so the returned File names a missing
            // path that the append then creates.
            if (file2.exists() && file2.length() > ((long) Log.getMaxFileSize())) {
                rotateLogFiles();
            }
            return file2;
        }

        /**
         * Drops the oldest log file and shifts every other file up by one index.
         */
        public static void rotateLogFiles() {
            String fileSuffix;
            if (Log.isSmarthomePackage(PackageUtil.getPackageName())) {
                fileSuffix = LOG_XLOG_FORMAT;
            } else {
                fileSuffix = LOG_ZIP_FORMAT;
            }
            // The oldest slot is index maxFileCount - 1: with 10 files, 9 is deleted, then 8 goes
            // to 9, 7 to 8, down to 0 going to 1. Counting down keeps each rename target free.
            File file = new File(sLogPath + (Log.getMaxFileCount() - 1) + fileSuffix);
            if (!file.exists() || file.delete()) {
                for (int index = Log.getMaxFileCount() - 2; index >= 0; index--) {
                    File file2 = new File(sLogPath + index + fileSuffix);
                    // A failed rename stops rotation there; lower-indexed files stay where they
                    // are, so file 0 keeps growing.
                    if (file2.exists() && !file2.renameTo(new File(sLogPath + (index + 1) + fileSuffix))) {
                        Log.logWithLevel("error", "Log", "rename log file failed");
                        return;
                    }
                }
                return;
            }
            // When the oldest file cannot be deleted, no file is shifted.
            Log.logWithLevel("error", "Log", "delete last log file failed");
        }

        public static void flushLogBuffer() {
            // The buffer is drained before the file is resolved, so if no file can be resolved the
            // drained text is discarded.
            String bufferedLog = Log.getBufferedLog();
            if (TextUtils.isEmpty(bufferedLog)) {
                // warn without toFile only prints, so this path never feeds the buffer again.
                Log.warn("Log", "flushLogFileBufferLocked, text is empty");
                return;
            }
            File resolveLogFile = resolveLogFile();
            if (resolveLogFile == null) {
                Log.warn("Log", "flushLogFileBufferLocked, file is null");
            } else {
                writeLogToFile(resolveLogFile, bufferedLog);
            }
        }

        public static void writeLogToFile(File file, String logText) {
            if (file == null || TextUtils.isEmpty(logText)) {
                return;
            }
            // The quota logic runs only after startLogLimit has been called.
            if (Log.isLimitStarted()) {
                // After more than 24 hours (86400000 ms) since the window start, a new window
                // begins with a zero count and the persisted cap cleared.
                if (System.currentTimeMillis() - Log.getSaveStartTimeValue() > 86400000) {
                    Log.startNewLogSession(System.currentTimeMillis());
                    Log.setLogLimited(false);
                    android.util.Log.i("Log", "over 24 hours");
                }
                // While capped, the whole batch is dropped.
                if (Log.isLogLimited()) {
                    return;
                }
                // Counts UTF-16 characters, not written bytes. With the 31457280 default, a stored
                // 31457000 plus a 500-character batch gives 31457500, which passes the cap, so
                // this batch is written with a marker and later batches are dropped.
                Log.addWrittenLength((long) logText.length());
                if (Log.getWrittenLength() > Log.getMaxLogLength()) {
                    String prefix = getTimePrefix() + Log.getProcessThreadTag() + DEFAULT_TAG + "|";
                    // The marker records the window start in epoch milliseconds; the span from
                    // that start to now is reported through the thread pool.
                    String thresholdLine = (prefix + "<<<log has reach threshold, time:") + Log.getSaveStartTimeValue() + ">>>";
                    Log.reportLogSpan(Log.getSaveStartTimeValue(), System.currentTimeMillis());
                    StringBuilder sb = new StringBuilder();
                    sb.append(logText);
                    sb.append(System.lineSeparator());
                    sb.append(thresholdLine);
                    String textWithMarker = sb.toString();
                    Log.setLogLimited(true);
                    android.util.Log.i("Log", thresholdLine);
                    logText = textWithMarker;
                }
            }
            byte[] bytes = logText.getBytes(StandardCharsets.UTF_8);
            FileOutputStream fileOutputStream = null;
            try {
                // Append mode adds each flush to the end of file 0, and the finally block closes
                // the stream whether or not the write succeeded.
                fileOutputStream = new FileOutputStream(file, true);
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
            } catch (IOException e) {
                // A write error is only logged; the text is lost, and the quota count already
                // includes it.
                Log.error("Log", "writeFile write exception");
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        Log.error("Log", "writeFile close failed");
                    }
                }
            }
        }

        @Override
        public void handleMessage(Message message) {
            if (message != null && message.what == 1) {
                // Removes any other queued flush, so a delayed one does not run right after this
                // one.
                Log.getLogHandler().removeMessages(1);
                flushLogBuffer();
            }
        }
    }
}
