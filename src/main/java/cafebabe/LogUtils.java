/*
 * Logging helper that joins message parts, prefixes them with "[tag]" and writes through
 * android.util.Log under the fixed tag "v07". Output requires isDebug to be set or
 * Log.isLoggable(TAG, VERBOSE) to be true. The verbose and debug methods build the text but write
 * nothing, while the info and error methods call Log.i and Log.e.
 */
package cafebabe;

import android.util.Log;
import android.util.SparseArray;

/**
 * 日志打印管理器
 */
public class LogUtils {
    public static final String TAG = "v07";

    /**
     * A static switch shared by all callers and set through setIsDebug, which enables output
     * without system log properties.
     */
    public static boolean isDebug = false;

    public static SparseArray<String> LEVEL_NAMES = new SparseArray<>();

    /**
     * Only gets past the early return. Writing still needs isDebug or a loggable tag, so forceLog
     * alone produces no output.
     */
    public static boolean forceLog = false;

    static {
        LEVEL_NAMES.put(Log.VERBOSE, "V");
        LEVEL_NAMES.put(Log.DEBUG, "D");
        LEVEL_NAMES.put(Log.INFO, "I");
        LEVEL_NAMES.put(Log.WARN, "W");
        LEVEL_NAMES.put(Log.ERROR, "E");
    }

    public static void setIsDebug(boolean isDebug) {
        LogUtils.isDebug = isDebug;
    }

    /**
     * 拼接日志
     *
     * @param logs 日志列表
     * @return 最终输出日志
     */
    public static String joinMessages(String... logs) {
        // A null array gives "". Null elements inside the array are appended as the text "null".
        if (logs == null) {
            return "";
        }
        StringBuilder message = new StringBuilder();
        for (String log : logs) {
            message.append(log);
        }
        return message.toString();
    }

    public static void logVerbose(String tag, String... logs) {
        if (!isDebug && !Log.isLoggable(TAG, Log.VERBOSE) && !forceLog) {
            return;
        }
        String message = joinMessages(logs);

        if (isDebug || Log.isLoggable(TAG, Log.VERBOSE)) {
            String result = new StringBuilder().append("[")
                    .append(tag).append("]")
                    .append(message).toString();

        }
    }

    /**
     * 构造debug日志，不输出
     *
     * @param tag  Tag
     * @param logs 日志列表
     */
    public static void logDebug(String tag, String... logs) {
        if (!isDebug && !Log.isLoggable(TAG, Log.VERBOSE) && !forceLog) {
            return;
        }
        String message = joinMessages(logs);

        if (isDebug || Log.isLoggable(TAG, Log.VERBOSE)) {
            String result = new StringBuilder().append("[")
                    .append(tag).append("]")
                    .append(message).toString();
        }
    }

    /**
     * 输出info日志
     *
     * @param tag  Tag
     * @param logs 日志列表
     */
    public static void logInfo(String tag, String... logs) {
        // Delegates with the flag set to true, and logInfoFlagged never reads that flag.
        logInfoFlagged(true, tag, logs);
    }

    /**
     * 输出info日志
     *
     * @param isFlagged 保留参数，未使用
     * @param tag       Tag
     * @param logs      日志列表
     */
    public static void logInfoFlagged(boolean isFlagged, String tag, String... logs) {
        if (!isDebug && !Log.isLoggable(TAG, Log.VERBOSE) && !forceLog) {
            return;
        }
        String message = joinMessages(logs);
        if (isDebug || Log.isLoggable(TAG, Log.VERBOSE)) {
            String result = new StringBuilder().append("[")
                    .append(tag).append("]")
                    .append(message).toString();
            // The line is always written under the class tag. The caller's tag appears only inside
            // the brackets, as in "[Room]loaded".
            Log.i(TAG, result);
        }
    }

    /**
     * 输出error日志
     *
     * @param tag  Tag
     * @param logs 日志列表
     */
    public static void logError(String tag, String... logs) {
        if (!isDebug && !Log.isLoggable(TAG, Log.VERBOSE) && !forceLog) {
            return;
        }
        String message = joinMessages(logs);
        if (isDebug || Log.isLoggable(TAG, Log.VERBOSE)) {
            String result = new StringBuilder().append("[")
                    .append(tag).append("]")
                    .append(message).toString();
            Log.e(TAG, result);
        }
    }

    /**
     * 输出带有throwable的error日志
     *
     * @param tag       Tag
     * @param logs      日志列表
     * @param throwable 异常
     */
    public static void logErrorWithThrowable(String tag, String logs, Throwable throwable) {
        if (!isDebug && !Log.isLoggable(TAG, Log.VERBOSE) && !forceLog) {
            return;
        }
        // The single string is passed as a one-element varargs array, so the message equals logs
        // apart from null, which becomes "null".
        String message = joinMessages(logs);
        if (isDebug || Log.isLoggable(TAG, Log.VERBOSE)) {
            String result = new StringBuilder().append("[")
                    .append(tag).append("]")
                    .append(message).toString();
            // The throwable's message follows the "[Throwable]" marker. The throwable must be
            // non-null whenever logging is enabled, because its getMessage is called without a
            // check.
            Log.e(TAG, result + "[Throwable]" + throwable.getMessage());
        }
    }
}
