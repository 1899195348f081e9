package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Process;
import android.util.Log;

import com.huawei.smarthome.jalnero.JalneRoSdk;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Commom Logger for device
 */
public final class Logger2 {
    private static final String LOG_TAG = "JalneRo";
    private static final int DEBUG_FLAG_UNINITIALIZED = -1;
    private static final int DEBUG_FLAG_DEBUG = 1;
    private static final int LEVEL_VERBOSE = 1;
    private static final int LEVEL_DEBUG = 2;
    private static final int LEVEL_INFO = 3;
    private static final int LEVEL_WARN = 4;
    private static final int LEVEL_ERROR = 5;
    private static final int LEVEL_FATAL = 6;
    /**
     * -1 means not yet read; it is resolved once from the app flags and then cached as 1 or 0.
     */
    public static int debugFlag = DEBUG_FLAG_UNINITIALIZED;

    /**
     * log verbose
     *
     * @param className class name
     * @param msg message
     */
    public static void logVerbose(String className, String msg) {
        if (!isDebuggable()) {
            return;
        }
        writeLog(className, LEVEL_VERBOSE, msg);
    }

    /**
     * log verbose
     *
     * @param className class name
     * @param objects   msg content
     */
    public static void logVerboseArgs(String className, Object... objects) {
        if (!isDebuggable()) {
            return;
        }
        writeLog(className, LEVEL_VERBOSE, joinArgs(objects));
    }

    /**
     * log error
     *
     * @param className class name
     * @param msg message
     */
    public static void logError(String className, String msg) {
        writeLog(className, LEVEL_ERROR, msg);
    }

    /**
     * log info
     *
     * @param className class name
     * @param msg message
     */
    public static void logInfo(String className, String msg) {
        writeLog(className, LEVEL_INFO, msg);
    }

    /**
     * log info
     *
     * @param className class name
     * @param objects   msg content
     */
    public static void logInfoArgs(String className, Object... objects) {
        writeLog(className, LEVEL_INFO, joinArgs(objects));
    }

    /**
     * log warn
     *
     * @param className class name
     * @param msg message
     */
    public static void logWarn(String className, String msg) {
        writeLog(className, LEVEL_WARN, msg);
    }

    /**
     * log warn
     *
     * @param className class name
     * @param objects msg content
     */
    public static void logWarnArgs(String className, Object... objects) {
        writeLog(className, LEVEL_WARN, joinArgs(objects));
    }

    /**
     * get args
     *
     * @param objects   msg content
     *
     * @return String
     */
    public static String joinArgs(Object... objects) {
        StringBuilder builder = new StringBuilder(16);
        // A null varargs array throws here; null elements print as "null". Each argument is
        // followed by a space, so the result ends with one.
        for (Object object:objects) {
            builder.append(object).append(" ");
        }
        return builder.toString();
    }

    /**
     * write file log
     *
     * @param className class name
     * @param level level
     * @param msg message
     */
    public static void writeLog(String className, int level, String msg) {
        // Logcat output happens only in debuggable builds and debug-level messages never reach it;
        // the file line below is written at every level regardless.
        if (isDebuggable()) {
            switch (level) {
                case LEVEL_WARN:
                    Log.w(LOG_TAG, className + ", " + msg);
                    break;
                case LEVEL_ERROR:
                    Log.e(LOG_TAG, className + ", " + msg);
                    break;
                case LEVEL_DEBUG:
                    break;
                case LEVEL_INFO:
                    Log.i(LOG_TAG, className + ", " + msg);
                    break;
                default:
                    break;
            }
        }
        String flag;
        // A new formatter per call because SimpleDateFormat is not thread-safe. Example line:
        // "<time> 1234-5678 I/Cls: msg".
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
        StringBuilder builder = new StringBuilder(256);
        builder.append(dateFormat.format(Calendar.getInstance().getTime())).append(" ").append(Process.myPid());
        builder.append('-').append(Process.myTid()).append(' ');
        switch (level) {
            case LEVEL_VERBOSE:
                flag = "V";
                break;
            case LEVEL_DEBUG:
                flag = "D";
                break;
            case LEVEL_INFO:
                flag = "I";
                break;
            case LEVEL_WARN:
                flag = "W";
                break;
            case LEVEL_ERROR:
                flag = "E";
                break;
            case LEVEL_FATAL:
                flag = "F";
                break;
            default:
                flag = "D";
                break;
        }
        builder.append(flag).append('/').append(className).append(": ").append(msg);
        String line = builder.toString();
        JalneRoFileLogger.println(line);
    }

    /**
     * check whether the app is debuggable
     *
     * @return true or false
     */
    public static boolean isDebuggable() {
        if (debugFlag == DEBUG_FLAG_UNINITIALIZED) {
            Context context = JalneRoSdk.getInstance().mAppContext;
            // Without a context the flag stays unresolved, so the check is repeated on the next
            // call.
            if (context == null || context.getApplicationInfo() == null) {
                return false;
            }
            debugFlag = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? 1 : 0;
        }
        return debugFlag == DEBUG_FLAG_DEBUG;
    }
}
