/*
 * Each level method joins its arguments and writes them to the platform log through
 * SensitiveLogUtil, in pieces of at most 4000 characters. When asked, it also appends a copy to a
 * shared in-memory buffer, which a background HandlerThread writes to numbered, rotating files
 * under the app's external Log directory. The buffer, handler and directory path are static and
 * are changed under LOCK. Handler message 1 flushes the buffer and schedules message 2 five
 * minutes later. Message 2 stops the thread if no flush is pending, and the next buffered write
 * then starts a new thread.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class LogUtil4 {
    public static final String TAG = "kz6";
    public static final Object LOCK = new Object();
    /**
     * Null until the first buffered write, and null again after the thread quits for being idle.
     */
    public static Handler handler;
    /**
     * Created on the first buffered write and set back to null by each flush, so a null buffer
     * means nothing is waiting.
     */
    public static StringBuffer buffer;
    public static String logDir = null;
    public static final String LINE_SEPARATOR = System.lineSeparator();

    public static class LogHandler extends Handler {
        public LogHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            int i = message.what;
            if (i == 1) {
                synchronized (getLock()) {
                    // Drops any other queued flush, since this one drains the whole buffer.
                    getHandler().removeMessages(1);
                    LogUtil4.flush();
                    // The thread may stop after 300000 ms, five minutes, of quiet; any buffered
                    // write in between cancels this message.
                    LogUtil4.getHandler().sendEmptyMessageDelayed(2, 300000);
                }
            } else if (i == 2) {
                quitIfIdle();
            }
        }

        public final void quitIfIdle() {
            synchronized (LogUtil4.getLock()) {
                // A pending flush means new text has arrived, so the thread stays. Otherwise its
                // looper quits and the handler is cleared, so that appendToBuffer builds a fresh
                // thread next time.
                if (!LogUtil4.getHandler().hasMessages(1)) {
                    LogUtil4.getHandler().getLooper().quit();
                    LogUtil4.setHandler(null);
                }
            }
        }
    }

    public static Object getLock() {
        return LOCK;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static Handler setHandler(Handler newHandler) {
        handler = newHandler;
        return newHandler;
    }

    public static void flush() {
        flushLogFileBuffer();
    }

    public static void error(String tag, Object... args) {
        errorWithFile(false, tag, args);
    }

    public static void errorWithFile(boolean toFile, String tag, Object... args) {
        String joinArgs = joinArgs(args);
        writeChunked("e", tag, joinArgs);
        if (toFile) {
            writeToFile(tag, false, joinArgs);
        }
    }

    public static void warn(String tag, Object... args) {
        warnWithFile(false, tag, args);
    }

    public static void warn(boolean toFile, String tag, Object... args) {
        warnWithFile(toFile, tag, args);
    }

    public static void info(boolean toFile, String tag, Object... args) {
        infoWithFile(toFile, tag, args);
    }

    public static void error(boolean toFile, String tag, Object... args) {
        errorWithFile(toFile, tag, args);
    }

    public static void w(boolean toFile, String tag, Object... args) {
        warnWithFile(toFile, tag, args);
    }

    public static void i(boolean toFile, String tag, Object... args) {
        infoWithFile(toFile, tag, args);
    }

    public static void e(boolean toFile, String tag, Object... args) {
        errorWithFile(toFile, tag, args);
    }

    /**
     * Debug entries are the only ones written to the file with the [DEBUG] marker.
     */
    public static void d(boolean toFile, String tag, Object... args) {
        String joinArgs = joinArgs(args);
        writeChunked("d", tag, joinArgs);
        if (toFile) {
            writeToFile(tag, true, joinArgs);
        }
    }

    public static void warnWithFile(boolean toFile, String tag, Object... args) {
        String joinArgs = joinArgs(args);
        writeChunked("w", tag, joinArgs);
        if (toFile) {
            writeToFile(tag, false, joinArgs);
        }
    }

    public static void errorDebug(boolean toFile, String tag, Object... args) {
        String joinArgs = joinArgs(args);
        writeChunked("e", tag, joinArgs);
        if (toFile) {
            writeToFile(tag, false, joinArgs);
        }
    }

    public static void info(String tag, Object... args) {
        infoWithFile(false, tag, args);
    }

    public static void infoWithFile(boolean toFile, String tag, Object... args) {
        String joinArgs = joinArgs(args);
        writeChunked("i", tag, joinArgs);
        if (toFile) {
            writeToFile(tag, false, joinArgs);
        }
    }

    /**
     * Logs at info level like infoWithFile and writes the log file buffer out at once.
     */
    public static void infoExFlush(boolean toFile, String tag, Object... args) {
        infoWithFile(toFile, tag, args);
        if (toFile) {
            flush();
        }
    }

    public static void logPerformance(String tag, Object... args) {
        // Does nothing for an empty tag or when there are no arguments; otherwise the text always
        // goes to the file as well, prefixed with "Performance Testing ".
        if (!TextUtils.isEmpty(tag) && args != null && args.length != 0) {
            infoWithFile(true, tag, "Performance Testing ", joinArgs(args));
        }
    }

    /**
     * A file line holds an optional [DEBUG] marker, then the tag and "||"; buildLogMessage places
     * these after the timestamp header and before the message.
     */
    public static void writeToFile(String tag, boolean isDebug, String msg) {
        StringBuilder sb = new StringBuilder();
        if (isDebug) {
            sb.append("[DEBUG]");
        }
        sb.append(tag);
        sb.append("||");
        appendToBuffer(buildLogMessage(msg, sb.toString()));
    }

    public static void appendToBuffer(String msg) {
        synchronized (LOCK) {
            if (buffer == null) {
                buffer = new StringBuffer(512);
            }
            // A message longer than 10485760 characters is skipped, but the line separator is
            // still added, which leaves an empty line in its place.
            if (msg.length() <= 10485760) {
                buffer.append(msg);
            }
            String separator = LINE_SEPARATOR;
            if (separator.length() <= 10485760) {
                buffer.append(separator);
            }
            boolean immediate = true;
            // At 131072 buffered characters, a flush is requested at once instead of after the
            // 6000 ms delay.
            boolean isFull = buffer.length() >= 131072;
            // The first write after startup or after an idle quit creates the thread, and its
            // first flush is due at once if the buffer is already full, otherwise after 6000 ms.
            if (handler == null) {
                HandlerThread handlerThread = new HandlerThread("logfile_thread");
                handlerThread.start();
                handler = new LogHandler(handlerThread.getLooper());
                Handler newHandler = handler;
                if (!isFull) {
                    immediate = false;
                }
                newHandler.sendEmptyMessageDelayed(1, immediate ? 0 : 6000L);
            } else {
                // New text cancels a pending idle quit. A full buffer swaps the pending flush for
                // an immediate one; otherwise a delayed flush is queued only when none is waiting,
                // so a steady stream of writes still gets flushed within 6000 ms of the first.
                handler.removeMessages(2);
                if (isFull) {
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(1);
                } else if (!handler.hasMessages(1)) {
                    handler.sendEmptyMessageDelayed(1, 6000L);
                }
            }
        }
    }

    /**
     * Requests an immediate flush only when buffered text and a live thread both exist; otherwise
     * it does nothing.
     */
    public static void requestFlush() {
        synchronized (LOCK) {
            if (buffer != null && handler != null) {
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
            }
        }
    }

    public static void flushLogFileBuffer() {
        String content;
        synchronized (LOCK) {
            // The buffer is detached under LOCK, so later writes start a new one. If getLogFile
            // returns null, the detached text is lost, and the warning about it goes only to the
            // platform log.
            if (buffer != null) {
                content = buffer.toString();
                buffer = null;
            } else {
                return;
            }
        }
        File logFile = getLogFile();
        if (logFile == null) {
            warn(TAG, "flushLogFileBufferLocked: file is null");
        } else {
            appendFile(logFile, content);
        }
    }

    public static void appendFile(@NonNull File file, @NonNull String content) {
        try {
            // A Throwable from write or flush closes the stream, attaches any close failure as
            // suppressed, and is rethrown. Only IllegalArgumentException and IOException are then
            // caught and logged by class name, so other errors reach the caller.
            OutputStream stream = FileUtils5.openOutputStream(file, true);
            try {
                stream.write(content.getBytes(StandardCharsets.UTF_8));
                stream.flush();
            } catch (Throwable th) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                }
                throw th;
            }
            stream.close();
        } catch (IllegalArgumentException | IOException e) {
            warn(TAG, "appendFile: append file failed due to ", e.getClass().getName());
        }
    }

    @Nullable
    public static File getLogFile() {
        synchronized (LOCK) {
            // The limits are 10 files of 2097152 bytes normally, and 50 files of 10485760 bytes
            // when isDebugEnabled is true.
            int maxFiles = 10;
            int maxSize = 2097152;
            if (isDebugEnabled()) {
                maxFiles = 50;
                maxSize = 10485760;
            }
            if (logDir == null) {
                logDir = SecurityUtils2.getAppExternalFilePath() + File.separator + "Log" + File.separator;
            }
            File file = new File(logDir);
            if (!file.exists() && !file.mkdirs()) {
                error(TAG, "create log directory failed!");
                return null;
            }
            // The returned file is always 0.log. Once it grows past maxSize, slot maxFiles-1 is
            // deleted and every file moves up one number: with 10 files, 9.log goes, 8.log becomes
            // 9.log and 0.log becomes 1.log, so the returned 0.log path no longer exists.
            File currentFile = new File(logDir + "0.log");
            if (currentFile.exists() && currentFile.length() > ((long) maxSize)) {
                File oldestFile = new File(logDir + (maxFiles - 1) + ".log");
                // A failed delete or rename returns null, which flushLogFileBuffer treats as
                // having no file.
                if (oldestFile.exists() && !oldestFile.delete()) {
                    error(TAG, "delete log file failed");
                    return null;
                } else if (rotateLogFiles(maxFiles)) {
                    return null;
                }
            }
            return currentFile;
        }
    }

    public static String getLogFilePath() {
        // Same lazy setup as in getLogFile, but without taking LOCK.
        if (logDir == null) {
            logDir = SecurityUtils2.getAppExternalFilePath() + File.separator + "Log" + File.separator;
        }
        return logDir;
    }

    /**
     * Renames from the highest slot downward so each target name is already free. It returns true,
     * meaning failure, at the first rename that fails, which leaves the lower files unshifted.
     */
    public static boolean rotateLogFiles(int maxFiles) {
        for (int index = maxFiles - 2; index >= 0; index--) {
            File file = new File(logDir + index + ".log");
            if (file.exists() && !file.renameTo(new File(logDir + (index + 1) + ".log"))) {
                error(TAG, "rename log file failed");
                return true;
            }
        }
        return false;
    }

    public static void writeChunked(@NonNull String level, String tag, @Nullable String msg) {
        if (tag == null) {
            return;
        }
        // A null tag skips only the platform log, and the callers still write the file copy. The
        // header is added before splitting, so only the first piece carries it; a 9000-character
        // line prints as 4000, 4000 and 1000 characters.
        String buildLogMessage = buildLogMessage(msg, "|");
        int length = buildLogMessage.length();
        int i = 0;
        while (i < length) {
            int min = Math.min(i + 4000, length);
            printLog(level, tag, buildLogMessage.substring(i, min));
            i = min;
        }
    }

    public static void printLog(@NonNull String level, @NonNull String tag, String msg) {
        // Any level other than d, e or w, including i, is logged at info.
        switch (level) {
            case "d":
                SensitiveLogUtil.logDebug(tag, msg);
                break;
            case "e":
                SensitiveLogUtil.logError(tag, msg);
                break;
            case "w":
                SensitiveLogUtil.logWarn(tag, msg);
                break;
            default:
                SensitiveLogUtil.logInfo(tag, msg);
                break;
        }
    }

    @NonNull
    public static String buildLogMessage(@Nullable String msg, @Nullable String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(DateUtil2.formatNow("yMd-H:m:s:S"));
        sb.append(" | ");
        sb.append(AppGlobals.getSystemInfo());
        String header = sb.toString();
        // With no message, only the timestamp and system info header is returned, without the
        // leading " | ", the caller info or the prefix.
        if (msg == null || msg.isEmpty()) {
            return header;
        }
        StringBuilder result = new StringBuilder();
        result.append(" | ");
        result.append(header);
        // The caller's file and line are added only when isDebugEnabled is true, since each one
        // costs a fresh stack trace.
        result.append(isDebugEnabled() ? " | " + getCallerInfo() + " | " : "");
        result.append(prefix == null ? "" : prefix);
        result.append(msg);
        return result.toString();
    }

    @NonNull
    public static String joinArgs(@Nullable Object[] args) {
        // Arguments are joined with no separator and nulls become empty strings, so ("a", null, 3)
        // gives "a3".
        if (args == null || args.length <= 0) {
            return "";
        }
        if (args.length == 1) {
            return Objects.toString(args[0], "");
        }
        StringBuilder sb = new StringBuilder();
        for (Object obj : args) {
            sb.append(Objects.toString(obj, ""));
        }
        return sb.toString();
    }

    public static String getCallerInfo() {
        // Walks adjacent frame pairs from the top of the stack. It returns "file:line" for the
        // first frame whose file name contains neither Log nor RunningLog, provided the frame
        // before it is in a file whose name contains Log but not InnerLog, and it returns an empty
        // string when no pair matches.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        int length = stackTrace.length;
        for (int i = 1; i < length; i++) {
            StackTraceElement stackTraceElement = stackTrace[i - 1];
            if (stackTraceElement != null) {
                StackTraceElement callerElement = stackTrace[i];
                String fileName = stackTraceElement.getFileName();
                String callerFileName = callerElement.getFileName();
                if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(callerFileName) && (fileName.contains("RunningLog") || fileName.contains("Log") || fileName.contains("InnerLog")) && !callerFileName.contains("RunningLog") && !callerFileName.contains("Log") && !fileName.contains("InnerLog")) {
                    return callerFileName + ":" + callerElement.getLineNumber();
                }
            }
        }
        return "";
    }

    public static boolean isDebugEnabled() {
        return AppEnvironment2.isDebuggable(AppGlobals.getAppContext());
    }

    public static void debug(String tag, Object... args) {
        d(false, tag, args);
    }

    public static void debug(boolean toFile, String tag, Object... args) {
        d(toFile, tag, args);
    }

    public static void errorWithFlag(String tag, boolean toFile, Object... args) {
        error(toFile, tag, args);
    }
}
