/*
 * Logs INFO and ERROR messages to the console in pieces of at most 4000 characters and, when
 * asked, appends the whole message to a static buffer that is later written to the "run" log file.
 * Both print methods return without doing anything while LogUploadManager3 reports the feature
 * disabled. Each append schedules a flush through TaskScheduler: at once when the buffer holds 128
 * × 1024 = 131072 characters or more, otherwise after 6000 ms. Every buffer access is guarded by
 * bufferLock.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;

/**
 * 封装日志输出
 *
 */
public class DeviceLog {
    /**
     * A message of this length (10 × 1024 × 1024 = 10485760 characters) or longer is not buffered,
     * but its line separator still is.
     */
    private static final int MAX_SINGLE_FILE_SIZE_BYTE = 10 * 1024 * 1024;
    private static final int MAX_LINE_SIZE = 1024;

    private static final int MAX_PRINT_LENGTH = 4000;

    private static final int MAX_NUMBER_CACHE = 128;

    private static final Object bufferLock = new Object();

    /**
     * Null until the first buffered message, and set back to null after each successful write to
     * file.
     */
    private static StringBuilder logBuffer;

    /**
     * 封装日志实现，将INFO日志输出到控制台和日志文件
     *
     * @param tag     日志输出tag
     * @param message 日志信息
     */
    public static void logInfo(String tag, Object... message) {
        printInfo(true, tag, message);
    }

    /**
     * 封装日志实现，将ERROR日志输出到控制台和日志文件
     *
     * @param tag     日志输出tag
     * @param message 日志信息
     */
    public static void logErrorCode(String tag, int errorCode, Object... message) {
        printError(true, tag, errorCode, message);
    }

    private static boolean isBufferFull() {
        synchronized (bufferLock) {
            // The size is counted in characters: full means 128 × 1024 = 131072 characters or
            // more, whatever the number of lines.
            return logBuffer != null && logBuffer.length() >= MAX_NUMBER_CACHE * MAX_LINE_SIZE;
        }
    }

    /**
     * flush
     */
    public static void flushLogs() {
        writeBufferToFile();
    }

    public static void scheduleFlush() {
        // Queues a flush with zero delay on TaskScheduler instead of writing on the caller's
        // thread.
        synchronized (bufferLock) {
            TaskScheduler.getInstance().postDelayed(0L, new TaskScheduler.Task() {
                @Override
                public void execute() {
                    DeviceLog.flushLogs();
                }
            });
        }
    }

    private static void writeBufferToFile() {
        synchronized (bufferLock) {
            // CrashReportUtil's own buffer is flushed on every call, even when this class has
            // nothing buffered.
            CrashReportUtil.flushLogBuffer();
            if (logBuffer == null) {
                return;
            }
            String content = logBuffer.toString();
            File logFile = CrashReportUtil.findLogFile("run");
            // The buffer is cleared only once a "run" log file is found; otherwise its text stays
            // and the next flush tries again with anything added since.
            if (logFile != null) {
                logBuffer = null;
                CrashReportUtil.writeText(logFile, content, true);
            }
        }
    }

    public static void printInfo(boolean enableInfoToFile, String tag, Object... message) {
        if (!LogUploadManager3.getInstance().isFeatureEnable()) {
            return;
        }
        String headInfo = tag + "|INFO|";
        String curMsg = Logger4.buildLogMessage(Logger4.joinArgs(message), headInfo);
        String fullMsg = curMsg;
        if (curMsg != null) {
            // Trace: 9000 characters print as 4000, 4000 and then 1000. Exactly 8000 print as two
            // pieces of 4000, because the loop stops when 4000 remain and the last print takes
            // them.
            if (curMsg.length() <= MAX_PRINT_LENGTH) {
                SensitiveLogUtil.logDebug(tag, curMsg);
            } else {
                int length;
                do {
                    SensitiveLogUtil.logDebug(tag, curMsg.substring(0, MAX_PRINT_LENGTH));
                    curMsg = curMsg.substring(MAX_PRINT_LENGTH);
                    length = curMsg.length();
                } while (length > MAX_PRINT_LENGTH);
                if (length > 0) {
                    SensitiveLogUtil.logDebug(tag, curMsg);
                }
            }
        }
        // The whole message is buffered for the file, unsplit. The buffered copy is taken before
        // any splitting.
        if (enableInfoToFile) {
            appendLog("INFO", fullMsg);
        }
    }

    public static void printError(boolean enableErrorToFile, String tag, int errorCode, Object... message) {
        if (!LogUploadManager3.getInstance().isFeatureEnable()) {
            return;
        }
        // The header also carries the code; for example, tag "X" and code 7 give
        // "X|ERROR|errorCode=7|".
        String headInfo = tag + "|ERROR|errorCode=" + errorCode + "|";
        String curMsg = Logger4.buildLogMessage(Logger4.joinArgs(message), headInfo);
        String fullMsg = curMsg;
        if (curMsg != null) {
            if (curMsg.length() <= MAX_PRINT_LENGTH) {
                SensitiveLogUtil.logDebug(tag, curMsg);
            } else {
                int length;
                do {
                    SensitiveLogUtil.logDebug(tag, curMsg.substring(0, MAX_PRINT_LENGTH));
                    curMsg = curMsg.substring(MAX_PRINT_LENGTH);
                    length = curMsg.length();
                } while (length > MAX_PRINT_LENGTH);
                if (length > 0) {
                    SensitiveLogUtil.logDebug(tag, curMsg);
                }
            }
        }
        if (enableErrorToFile) {
            appendLog("ERROR", fullMsg);
        }
    }

    private static void appendLog(String level, String curMsg) {
        if (curMsg == null) {
            return;
        }
        // File output always uses "run"; the level argument matters only for the DEBUG check in
        // appendToBuffer.
        String logLevel = "run";
        appendToBuffer(curMsg, level, logLevel);
    }

    private static void appendToBuffer(String curMsg, String level, String logLevel) {
        if (curMsg == null) {
            return;
        }
        synchronized (bufferLock) {
            // Every message goes to CrashReportUtil, but only non-DEBUG messages at the "run"
            // level reach logBuffer.
            CrashReportUtil.appendLog(curMsg);
            if (TextUtils.equals("run", logLevel) && !TextUtils.equals("DEBUG",
                level)) {
                if (logBuffer == null) {
                    logBuffer = new StringBuilder(MAX_LINE_SIZE);
                }
                if (curMsg.length() < MAX_SINGLE_FILE_SIZE_BYTE) {
                    logBuffer.append(curMsg);
                }
                if (CrashReportUtil.LINE_SEPARATOR.length() < MAX_SINGLE_FILE_SIZE_BYTE) {
                    logBuffer.append(CrashReportUtil.LINE_SEPARATOR);
                }
            }
            // Every append queues its own flush task, so a burst of messages queues one task each.
            // The delay is 0 once the buffer is full and 6000 ms otherwise.
            TaskScheduler.getInstance().postDelayed(isBufferFull() ? 0L : 6 * 1000L, new TaskScheduler.Task() {
                @Override
                public void execute() {
                    DeviceLog.flushLogs();
                }
            });
        }
    }
}
