/*
 * Sends error, info and warn messages to logcat and, when asked, to a rotating log file written by
 * a background handler thread; debug calls write nothing. Each call builds a line from a time
 * stamp, the process and thread ids and the text, then prints it to logcat in chunks of at most
 * 4000 characters. For file logging the line gets a level and tag prefix and is appended to a
 * shared StringBuffer guarded by LOCK. A LogFileHandler on its own HandlerThread flushes that
 * buffer to security.log after a delay, or at once when it grows large, and quits the thread after
 * a long idle spell. getInstance must set the directory before any flush can find a file.
 */
package com.huawei.iotplatform.security.common.impl;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.openapi.InterfaceLog;
import com.huawei.iotplatform.security.common.util.CompatUtil;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Log implementation.
 */
public class LogImpl implements InterfaceLog {
    private static final String TAG = "LogImpl";

    private static final int FUZZY_STRING_LENGTH = 256;
    private static final int DEFAULT_INT_ZERO = 0;
    private static final int RET_STRING_LENGTH = 512;
    /**
     * Longest piece passed to one logcat call; longer lines are split by printLogToConsole.
     */
    private static final int LOGCAT_MESSAGE_MAX_LENGTH = 4000;
    private static final int BUFFER_INITIAL_CAPACITY = 3072;
    /**
     * Each file line is cut to this many characters, so with its newline it fits the initial
     * buffer capacity of 3072.
     */
    private static final int MAX_TEXT_LENGTH = 3071;
    /**
     * Once the pending file text reaches this many characters, a flush is requested at once
     * instead of after LOG_FILE_DELAY.
     */
    private static final int LOG_FILE_BUFFER_MAX = 131072;
    /**
     * Milliseconds between the first unsaved file line and the flush that writes it.
     */
    private static final int LOG_FILE_DELAY = 6000;
    /**
     * Milliseconds the handler thread stays alive after a flush with no new file lines before it
     * quits (five minutes).
     */
    private static final int LOG_FILE_THREAD_EXIT_DELAY = 300000;
    private static final int MSG_SAVE_LOG_FILE = 1;
    private static final int MSG_LOG_FILE_THREAD_EXIT = 2;
    private static final int TAG_NO_CONTAIN = -1;
    private static final int DEFAULT_LIST_SIZE = 10;
    /**
     * Size in bytes (2097152) above which security.log is renamed to a history file before the
     * next write.
     */
    private static final int MAX_LOG_FILE_LENGTH = 2 * 1024 * 1024;
    /**
     * Count of files in the log directory, the current file included, at which the oldest history
     * file is deleted during rotation.
     */
    private static final int MAX_LOG_FILE_NUMBER = 10;
    private static final int MAX_LOG_FILE_LENGTH_DEBUG = 10 * 1024 * 1024;
    private static final int MAX_LOG_FILE_NUMBER_DEBUG = 50;

    private static final List<String> FUZZY_TAG_LIST = Arrays.asList("https://", "http://");

    private static final String FUZZY_STRING_TAG = "FUZZYFUZZY";

    private static final String NEXT_LINE = "\n";

    private static final String UNDERLINE = "_";

    private static final String COLON = ":";

    private static final String LINE = " | ";

    private static final String LOG_FILE_THREAD = "logfile_thread";

    private static final String STRING_DEFAULT_LOG_NAME = "security";

    /**
     * Guards sLogFileBuffer and sLogFileHandler, which are touched both by logging threads and by
     * the handler thread.
     */
    private static final Object LOCK = new Object();

    /**
     * Serializes directory creation, rotation and file lookup in getLogFile.
     */
    private static final Object LOG_FILE_LOCK = new Object();

    private static final String EMPTY_VALUE = "";

    private static final String LOG_DEBUG = "d";

    private static final String LOG_ERROR = "e";

    private static final String LOG_INFO = "i";

    private static final String LOG_WARN = "w";

    private static final String LOG_PREFIX_SPLIT = "|";

    /**
     * Pattern for history file names; it runs from year down to milliseconds, so sorting the names
     * as strings sorts them oldest first.
     */
    private static final String AUDIT_LOG_FORMAT = "yyyyMMddHHmmssSSS";

    private static final String STRING_LOG_NAME = ".log";

    // log路径前缀
    private static final String BUSINESS_NAME = "Security";

    private static final String LOG_DEBUG_PREFIX = "[DEBUG]";

    private static final String LOG_ERROR_PREFIX = "[ERROR]";

    private static final String LOG_INFO_PREFIX = "[INFO]";

    private static final String LOG_WARN_PREFIX = "[WARN]";

    private static final String LOG_PREFIX_APP_VERSION = "|";

    private static final String LOG_UTIL = "LogImpl";

    private static final String LOG_PREFIX_TIME_FORMAT = "yyyyMMdd-HH:mm:ss:SSS";

    /**
     * Pending file text; null when nothing is waiting, set to a fresh buffer by putLogFileBuffer
     * and taken back to null by each flush.
     */
    private static StringBuffer sLogFileBuffer;

    /**
     * Log directory with a trailing separator; null until getInstance runs, and while null no file
     * is written.
     */
    private static String sLogFilePath = null;

    /**
     * Handler of the live file thread; null before the first file line and again after the thread
     * quits, which makes the next file line start a new thread.
     */
    private static Handler sLogFileHandler;

    private static LogImpl sInstance = new LogImpl();

    private LogImpl() {
    }

    /**
     * Joins " | ", the time and pid/tid text, the prefix and the unchanged message through
     * CompatUtil.join; a null message yields only the time and pid/tid text, without the leading "
     * | " or prefix.
     */
    private static String buildMessage(String callerMessage, String prefix) {
        List<String> logBuilder = new ArrayList<>(DEFAULT_LIST_SIZE);

        String initLogMessage =
                getTimePrefix() + LINE + FuzzyUtil.getPidAndTid();

        if (callerMessage == null) {
            return initLogMessage;
        }

        logBuilder.add(LINE);
        logBuilder.add(initLogMessage);
        logBuilder.add(prefix);
        logBuilder.add(getFuzzyMessage(callerMessage));

        return CompatUtil.join(logBuilder);
    }

    /**
     * Debug level logging; currently does nothing.
     *
     * @param isFile      whether to print log to the file
     * @param callerTag   log tag
     * @param caller      caller message
     */
    public static void debug(boolean isFile, String callerTag, @NonNull String caller) {
    }

    /**
     * Deletes the oldest history log file when the directory holds at least fileNum files.
     *
     * @param filePath Log path.
     * @param fileNum  number of log file.
     * @return true if nothing had to be deleted or the deletion succeeded; false if the deletion failed.
     */
    private static boolean deleteEarlyFile(File filePath, int fileNum) {

        // Collects history names without extension; the current security.log is counted but never
        // chosen for deletion.
        List<String> arrayFile = new ArrayList<>(DEFAULT_LIST_SIZE);
        File[] files = filePath.listFiles();
        if (files == null || files.length == 0) {
            return true;
        }
        int fileCount = 0;
        for (File file : files) {
            if (file.isFile()) {
                fileCount++;
                String name = file.getName().substring(0, file.getName().lastIndexOf("."));
                if (!STRING_DEFAULT_LOG_NAME.equals(name)) {
                    arrayFile.add(name);
                }
            }
        }
        // Example: with security.log and nine history files, fileCount is 10 and fileNum 10, so
        // the oldest history file goes, and the rename that follows still leaves ten files once a
        // new security.log is written.
        if (fileCount >= fileNum) {
            Collections.sort(arrayFile);
            File file = new File(sLogFilePath + arrayFile.get(0) + STRING_LOG_NAME);
            if (file.exists() && !file.delete()) {
                Log.e(LOG_UTIL, "delete log file failed");
                return false;
            }
        }
        return true;
    }

    /**
     * Print error level logs on the console.
     *
     * @param isFile      whether to save log to file
     * @param callerTag   log tag
     * @param callerMessage      caller message
     */
    public static void error(boolean isFile, String callerTag, @NonNull String callerMessage) {
        printLogToConsole(LOG_ERROR, callerTag, buildMessage(callerMessage, LOG_PREFIX_SPLIT));

        if (isFile) {
            saveLogToFile(callerTag, LOG_ERROR_PREFIX, callerMessage);
        }
    }

    /**
     * Must run while LOCK is held, as handleMessage does; it detaches the buffer so the next log
     * line starts a new one, then appends the text to the current log file.
     */
    private static void flushLogFileBufferLocked() {
        String logMessage;
        synchronized (LOCK) {
            if (sLogFileBuffer == null) {
                return;
            }
            logMessage = sLogFileBuffer.toString();
            sLogFileBuffer = null;
        }

        File file = getLogFile();
        if (file != null) {
            writeFile(file, logMessage, true);
        } else {
            Log.w(LOG_UTIL, "get log file failed.");
        }
    }

    private static String getCallerInfo() {
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        int logStackIndex;
        String line = "";
        for (int stackIndex = 1, count = stackTraces.length; stackIndex < count; ++stackIndex) {
            logStackIndex = stackIndex - 1;
            StackTraceElement log = stackTraces[logStackIndex];
            StackTraceElement caller = stackTraces[stackIndex];
            String callerFrame = log.getFileName();
            if (callerFrame == null) {
                Log.w(LOG_UTIL, "last file name is null");
                return line;
            }
            String logFrame = caller.getFileName();
            if (logFrame == null) {
                Log.w(LOG_UTIL, "current file name is null");
                break;
            }
            if (callerFrame.contains(TAG) && !logFrame.contains(TAG)) {
                line = logFrame + COLON + caller.getLineNumber();
                break;
            }
        }
        return line;
    }

    private static String getFuzzyMessage(String message) {
        return message;
    }

    /** 
     * Get the class instance.
     *
     * @param sdkPath log file path.
     * @return The logInterface.
     */
    public static LogImpl getInstance(@NonNull String sdkPath) {
        // Each call replaces the shared directory, so later flushes write under the most recent
        // sdkPath, inside a Security subfolder.
        sLogFilePath = sdkPath + File.separator + BUSINESS_NAME + File.separator;
        return sInstance;
    }

    /**
     * Returns the current log file, rotating it into a history file first when it is too large.
     *
     * @return file.
     */
    private static File getLogFile() {
        // Returns the path of security.log whether or not the file exists yet; opening it in
        // writeFile creates it.
        synchronized (LOG_FILE_LOCK) {
            if (sLogFilePath != null) {
                File logFilePath = new File(sLogFilePath);
                boolean flag = logFilePath.exists() || logFilePath.mkdirs();
                if (!flag) {
                    Log.e(LOG_UTIL, "create log directory failed!");
                    return null;
                }
                File file = new File(sLogFilePath + STRING_DEFAULT_LOG_NAME + STRING_LOG_NAME);
                // Rotation happens only here, so a file can grow past the limit by up to one
                // flushed buffer before the next flush renames it.
                if (file.exists() && file.length() > MAX_LOG_FILE_LENGTH) {
                    if (!deleteEarlyFile(logFilePath, MAX_LOG_FILE_NUMBER)) {
                        return null;
                    }
                    if (!renameToHistoryFile()) {
                        return null;
                    }
                }
                return file;
            } else {
                Log.e(LOG_UTIL, "log path is null!");
            }
            return null;
        }
    }

    /**
     * Returns the text unchanged, or an empty string when it is null or empty.
     */
    private static String getLogMsg(String tag) {
        StringBuilder msgBuilder = new StringBuilder(RET_STRING_LENGTH);
        if (!TextUtils.isEmpty(tag)) {
            msgBuilder.append(tag);
        }
        return msgBuilder.toString();
    }

    private static String getMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return EMPTY_VALUE;
        }
        List<String> resultList = new ArrayList<>(DEFAULT_LIST_SIZE);
        boolean kpiFlag = false;
        for (String fuzzySting : FUZZY_TAG_LIST) {
            int index = message.indexOf(fuzzySting);
            if (index != TAG_NO_CONTAIN) {
                kpiFlag = true;
                break;
            }
        }

        if (message.length() < FUZZY_STRING_LENGTH && !kpiFlag) {
            return message;
        }

        resultList.add(FUZZY_STRING_TAG);
        resultList.add(UNDERLINE);
        resultList.add(String.valueOf(message.length()));
        resultList.add(UNDERLINE);

        if (!kpiFlag) {
            resultList.add(message);
        } else {
            resultList.add(FuzzyUtil.fuzzyData(message));
        }

        return CompatUtil.join(resultList);
    }

    private static String getTimePrefix() {
        // A new formatter per call, with Locale.ROOT so digits and separators do not depend on the
        // device locale.
        SimpleDateFormat formatter = new SimpleDateFormat(LOG_PREFIX_TIME_FORMAT, Locale.ROOT);
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Log at the info level.
     *
     * @param isFile      Whether to save log to file.
     * @param callerTag   Operation tag name, logs of different modules can be
     *                    distinguished
     * @param callerMessage      Log text.
     */
    public static void info(boolean isFile, String callerTag, @NonNull String callerMessage) {
        printLogToConsole(LOG_INFO, callerTag, buildMessage(callerMessage, LOG_PREFIX_SPLIT));
        if (isFile) {
            saveLogToFile(callerTag, LOG_INFO_PREFIX, callerMessage);
        }
    }

    /**
     * Print the log to console.
     *
     * @param type      Log type.
     * @param callerTag   Operation tag name, logs of different modules can be
     *                    distinguished by tag.
     * @param message   Information to be printed.
     */
    private static void printLogToConsole(String type, String callerTag, String message) {
        // Example: a 9000-character message becomes pieces of 4000, 4000 and 1000; one of exactly
        // 8000 gives two pieces and the zero-length remainder is skipped.
        if (message != null) {
            int length = message.length();
            if (length > LOGCAT_MESSAGE_MAX_LENGTH) {
                while (length > LOGCAT_MESSAGE_MAX_LENGTH) {
                    String subMsg = message.substring(0, LOGCAT_MESSAGE_MAX_LENGTH);
                    message = message.substring(LOGCAT_MESSAGE_MAX_LENGTH);
                    length = message.length();
                    recordLogMessage(type, callerTag, subMsg);
                }

                if (length > 0) {
                    recordLogMessage(type, callerTag, message);
                }
            } else {
                recordLogMessage(type, callerTag, message);
            }
        }
    }

    /**
     * Runs entirely under LOCK, so appending, the size check and handler scheduling are seen in
     * one order by every logging thread and by the handler.
     */
    private static void putLogFileBuffer(String logMessage) {
        synchronized (LOCK) {
            if (sLogFileBuffer == null) {
                sLogFileBuffer = new StringBuffer(BUFFER_INITIAL_CAPACITY);
            }
            int size = logMessage.length();
            boolean isSaveRightNow = false;

            if (size <= MAX_TEXT_LENGTH) {
                sLogFileBuffer.append(logMessage);
            } else {
                sLogFileBuffer.append(logMessage.substring(0, MAX_TEXT_LENGTH));
            }

            sLogFileBuffer.append(NEXT_LINE);
            if (sLogFileBuffer.length() >= LOG_FILE_BUFFER_MAX) {
                isSaveRightNow = true;
            }
            // The first file line, or the first after the thread quit, starts the thread;
            // getLooper waits until the looper exists. If it fails, the line stays buffered but no
            // flush is scheduled.
            if (sLogFileHandler == null) {
                HandlerThread handlerThread = new HandlerThread(LOG_FILE_THREAD);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                if (looper == null) {
                    Log.e(LOG_UTIL, "get looper failed.");
                    return;
                }
                sLogFileHandler = new LogFileHandler(looper);
                sLogFileHandler.sendEmptyMessageDelayed(MSG_SAVE_LOG_FILE, isSaveRightNow ? 0 : LOG_FILE_DELAY);
                return;
            }
            // New activity cancels a pending quit so the thread is reused instead of torn down.
            sLogFileHandler.removeMessages(MSG_LOG_FILE_THREAD_EXIT);
            if (isSaveRightNow) {
                sLogFileHandler.removeMessages(MSG_SAVE_LOG_FILE);
                sLogFileHandler.sendEmptyMessage(MSG_SAVE_LOG_FILE);
            } else {
                // An already pending delayed save is not pushed back, so a steady stream of lines
                // is still written about every LOG_FILE_DELAY milliseconds.
                if (sLogFileHandler.hasMessages(MSG_SAVE_LOG_FILE)) {
                    return;
                }
                sLogFileHandler.sendEmptyMessageDelayed(MSG_SAVE_LOG_FILE, LOG_FILE_DELAY);
            }
        }
    }

    /**
     * Record log for type, tag and text information.
     *
     * @param type Log type.
     * @param callerTag  Log tag.
     * @param logText Log text.
     */
    private static void recordLogMessage(String type, String callerTag, String logText) {
        // Lines with no type or tag, or with empty text, are dropped; any type other than d, e or
        // i is logged as a warning, and type d reaches no logcat call.
        if (type == null || callerTag == null) {
            return;
        }
        if (TextUtils.isEmpty(logText)) {
            return;
        }
        if (LOG_DEBUG.equalsIgnoreCase(type)) {
            getLogMsg(logText);
        } else if (LOG_ERROR.equalsIgnoreCase(type)) {
            Log.e(callerTag, getLogMsg(logText));
        } else if (LOG_INFO.equalsIgnoreCase(type)) {
            Log.i(callerTag, getLogMsg(logText));
        } else {
            Log.w(callerTag, getLogMsg(logText));
        }
    }

    private static boolean renameToHistoryFile() {
        // The name carries milliseconds so two rotations in the same second get distinct names
        // that still sort by time.
        SimpleDateFormat formatter = new SimpleDateFormat(AUDIT_LOG_FORMAT, Locale.ROOT);
        Date curDate = new Date(System.currentTimeMillis());
        String currentTime = formatter.format(curDate);
        currentTime = currentTime + STRING_LOG_NAME;
        File file = new File(sLogFilePath + STRING_DEFAULT_LOG_NAME + STRING_LOG_NAME);
        // A missing security.log counts as success, leaving nothing to rename.
        if (file.exists() && !file
                .renameTo(new File(sLogFilePath + currentTime))) {
            Log.e(LOG_UTIL, "rename log file failed");
            return false;
        }
        return true;
    }

    /**
     * Despite its name, callerMessage holds the level marker such as [ERROR]; the prefix comes out
     * as level, tag, then two | characters, ahead of the text built by buildMessage.
     */
    private static void saveLogToFile(String callerTag, String callerMessage, String callerText) {
        StringBuilder logBuilder = new StringBuilder();

        logBuilder.append(callerMessage);
        logBuilder.append(callerTag);
        logBuilder.append(LOG_PREFIX_APP_VERSION);
        logBuilder.append(LOG_PREFIX_SPLIT);

        String logStr = buildMessage(callerText, logBuilder.toString());
        if (logStr != null) {
            putLogFileBuffer(logStr);
        }
    }

    /**
     * Print log at the alarm level.
     *
     * @param isFile      whether to save log to the file.
     * @param callerTag   operation tag name, logs of different modules can be
     *                    distinguished by tag.
     * @param callerMessage      Log text.
     */
    public static void warn(boolean isFile, String callerTag, @NonNull String callerMessage) {
        printLogToConsole(LOG_WARN, callerTag, buildMessage(callerMessage, LOG_PREFIX_SPLIT));
        if (isFile) {
            saveLogToFile(callerTag, LOG_WARN_PREFIX, callerMessage);
        }
    }

    /**
     * Opens the file in append mode when isAppend is true, writes the text as UTF-8 and logs a
     * failed write as a warning rather than throwing.
     */
    private static void writeFile(File file, String logMessage, boolean isAppend) {
        if (file == null) {
            return;
        }
        if (logMessage == null) {
            return;
        }
        FileOutputStream outputStream = null;
        OutputStreamWriter outputWriter = null;
        try {
            outputStream = new FileOutputStream(file, isAppend);
            outputWriter = new OutputStreamWriter(outputStream, "UTF-8");
            outputWriter.write(logMessage);
            outputWriter.flush();
        } catch (IOException e) {
            Log.w(LOG_UTIL, "write file failed");
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Log.e(LOG_UTIL, "file output stream close failed");
                }
            }
            if (outputWriter != null) {
                try {
                    outputWriter.close();
                } catch (IOException e) {
                    Log.e(LOG_UTIL, "output stream writer close failed");
                }
            }
        }
    }

    /**
     * Debug level logging; currently does nothing.
     *
     * @param tag      log tag
     * @param value    caller message
     */
    @Override
    public void d(String tag, @NonNull String value) {
        // Delegates to debug, so nothing is logged for this level.
        debug(true, tag, value);
    }

    /**
     *  Print error level logs on the console.
     *
     * @param tag      log tag
     * @param value    caller message
     */
    @Override
    public void e(String tag, @NonNull String value) {
        // Each interface method logs to logcat and also asks for a file write.
        error(true, tag, value);
    }

    /**
     * Print info logs on the console.
     *
     * @param tag      log tag
     * @param value    caller message
     */
    @Override
    public void i(String tag, @NonNull String value) {
        info(true, tag, value);
    }

    /**
     *  Print warn logs on the console.
     *
     * @param tag      log tag
     * @param value    caller message
     */
    @Override
    public void w(String tag, @NonNull String value) {
        warn(true, tag, value);
    }

    /**
     * Runs on the logfile_thread and does all file writing, so logging callers never wait on disk
     * I/O except for contention on LOCK.
     */
    public static class LogFileHandler extends Handler {
        private LogFileHandler(Looper looper) {
            super(looper);
        }

        /**
         * A save cancels duplicate pending saves, flushes while holding LOCK and schedules the
         * idle quit; a new file line cancels that quit in putLogFileBuffer.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }

            switch (msg.what) {
                case MSG_SAVE_LOG_FILE:
                    synchronized (LOCK) {
                        sLogFileHandler.removeMessages(MSG_SAVE_LOG_FILE);
                        flushLogFileBufferLocked();
                        sLogFileHandler.sendEmptyMessageDelayed(MSG_LOG_FILE_THREAD_EXIT, LOG_FILE_THREAD_EXIT_DELAY);
                    }
                    break;
                case MSG_LOG_FILE_THREAD_EXIT:
                    quitHandler();
                    break;
                default:
                    break;
            }
        }

        /**
         * Quits only when no save is pending; clearing sLogFileHandler under LOCK makes the next
         * putLogFileBuffer create a new thread instead of posting to a dead looper.
         */
        private void quitHandler() {
            synchronized (LOCK) {
                if (sLogFileHandler.hasMessages(MSG_SAVE_LOG_FILE)) {
                    return;
                }
                sLogFileHandler.getLooper().quit();
                sLogFileHandler = null;
            }
        }
    }
}
