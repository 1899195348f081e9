/*
 * Static logger that sends each message to the Android log and also appends it, with a timestamp,
 * to ddt_test_log.txt in Constants.HW_DETECT_REPAIR_DIR. log is the common path for the level
 * methods and their one-letter aliases. writeToFile creates the directory if needed and opens,
 * writes and closes the file on every call, holding the class lock while it uses the shared static
 * writer fields.
 */
package cafebabe;

import android.util.Log;

import com.huawei.diagnosis.commonutil.Constants;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil7 {
    private static final String DDT_TEST_LOG_TXT = "ddt_test_log.txt";
    private static final String LOG_TAG = "DDTLog";
    /**
     * Gates only debug; error, warn and info are logged regardless of this flag.
     */
    public static boolean enabled = true;
    public static File logDir = null;
    public static File logFile = null;
    public static String logFileName = null;
    public static FileWriter fileWriter = null;
    public static String logLine = null;
    public static BufferedWriter writer = null;
    /**
     * SimpleDateFormat is not thread-safe, so getTimestamp formats only while holding the class
     * lock.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Returns true when the directory exists or mkdirs creates it. A failed mkdirs gives false, as
     * does a path that exists as a plain file or a security or runtime exception.
     */
    public static boolean ensureLogDir() {
        logDir = new File(Constants.HW_DETECT_REPAIR_DIR);
        try {
            if (!logDir.exists() || !logDir.isDirectory()) {
                boolean mkdirs = logDir.mkdirs();
                if (!mkdirs) {
                    Log.e(LOG_TAG, "Failed to make directory ");
                    return false;
                }
            }
            return true;
        } catch (SecurityException e) {
            Log.e(LOG_TAG, "SecurityException");
            return false;
        } catch (RuntimeException e2) {
            Log.e(LOG_TAG, "RunTimeException");
            return false;
        }
    }

    public static void error(String tag, String message) {
        log(tag, message, 'e');
    }

    public static void warn(String tag, String message) {
        log(tag, message, 'w');
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            log(tag, message, 'd');
        }
    }

    public static void info(String tag, String message) {
        log(tag, message, 'i');
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }

    /**
     * A null message is dropped. Level 'd' and any unknown level skip the Android log but are
     * still written to the file.
     */
    public static void log(String tag, String message, char level) {
        if (message == null) {
            return;
        }
        if (level == 'e') {
            Log.e(tag, message);
        } else if (level != 'i') {
            if (level == 'w') {
                Log.w(tag, message);
            }
        } else {
            Log.i(tag, message);
        }
        writeToFile(String.valueOf(level), tag, message);
    }

    public static synchronized String getTimestamp() {
        String format;
        synchronized (LogUtil7.class) {
            format = dateFormat.format(new Date());
        }
        return format;
    }

    public static synchronized void writeToFile(String level, String tag, String message) {
        synchronized (LogUtil7.class) {
            if (!ensureLogDir()) {
                Log.e(LOG_TAG, "Failed to make directory");
                return;
            }
            // Each line reads timestamp: level: tag: message, where level is the single letter
            // passed in by log.
            logLine = getTimestamp() + ": " + level + ": " + tag + ": " + message;
            logFileName = DDT_TEST_LOG_TXT;
            logFile = new File(logDir, logFileName);
            try {
                fileWriter = new FileWriter(logFile, true);
                writer = new BufferedWriter(fileWriter);
                writer.write(logLine);
                writer.newLine();
            } catch (IOException e) {
                Log.e(LOG_TAG, "Failed to write with IOException");
            } catch (Throwable th) {
                // The writers are closed after both normal and failed writes. An IOException is
                // logged and swallowed, while other throwables are rethrown after closing.
                IoUtils3.closeQuietly(writer);
                IoUtils3.closeQuietly(fileWriter);
                throw th;
            }
            IoUtils3.closeQuietly(writer);
            IoUtils3.closeQuietly(fileWriter);
        }
    }

    /**
     * Builds the path as a string only, without touching the file system.
     */
    public static String getDdtLogFileFullName() {
        return Constants.HW_DETECT_REPAIR_DIR + Constants.FILE_SEPARATOR + DDT_TEST_LOG_TXT;
    }
}
