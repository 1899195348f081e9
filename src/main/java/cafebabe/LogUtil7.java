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

/**
 * Static logger that sends messages to logcat and also appends each one to ddt_test_log.txt in the
 * detect-and-repair directory.
 */
public class LogUtil7 {
    private static final String DDT_TEST_LOG_TXT = "ddt_test_log.txt";
    private static final String LOG_TAG = "DDTLog";
    /**
     * Gates only debug(); error, warn and info always log.
     */
    public static boolean enabled = true;
    public static File logDir = null;
    public static File logFile = null;
    public static String logFileName = null;
    public static FileWriter fileWriter = null;
    public static String logLine = null;
    public static BufferedWriter writer = null;
    /**
     * SimpleDateFormat is not thread-safe, so it is only used inside getTimestamp under the class
     * lock.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Returns true when the directory already exists or was created. A plain file at that path
     * makes mkdirs fail, so the result is false and nothing is written.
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

    public static void error(String str, String str2) {
        log(str, str2, 'e');
    }

    public static void warn(String str, String str2) {
        log(str, str2, 'w');
    }

    public static void debug(String str, String str2) {
        if (enabled) {
            log(str, str2, 'd');
        }
    }

    public static void info(String str, String str2) {
        log(str, str2, 'i');
    }

    public static void d(String str, String str2) {
        debug(str, str2);
    }

    public static void i(String str, String str2) {
        info(str, str2);
    }

    public static void w(String str, String str2) {
        warn(str, str2);
    }

    public static void e(String str, String str2) {
        error(str, str2);
    }

    /**
     * A null message is dropped entirely. Level 'd', or any char other than 'e', 'w' and 'i',
     * skips logcat but is still written to the file.
     */
    public static void log(String str, String str2, char c) {
        if (str2 == null) {
            return;
        }
        if (c == 'e') {
            Log.e(str, str2);
        } else if (c != 'i') {
            if (c == 'w') {
                Log.w(str, str2);
            }
        } else {
            Log.i(str, str2);
        }
        writeToFile(String.valueOf(c), str, str2);
    }

    public static synchronized String getTimestamp() {
        String format;
        synchronized (LogUtil7.class) {
            format = dateFormat.format(new Date());
        }
        return format;
    }

    /**
     * Opens the file in append mode and closes it on every call, so no handle stays open between
     * calls. Each line reads "timestamp: level: tag: message".
     */
    public static synchronized void writeToFile(String str, String str2, String str3) {
        synchronized (LogUtil7.class) {
            if (!ensureLogDir()) {
                Log.e(LOG_TAG, "Failed to make directory");
                return;
            }
            logLine = getTimestamp() + ": " + str + ": " + str2 + ": " + str3;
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
                IoUtils3.closeQuietly(writer);
                IoUtils3.closeQuietly(fileWriter);
                throw th;
            }
            IoUtils3.closeQuietly(writer);
            IoUtils3.closeQuietly(fileWriter);
        }
    }

    public static String getDdtLogFileFullName() {
        return Constants.HW_DETECT_REPAIR_DIR + Constants.FILE_SEPARATOR + DDT_TEST_LOG_TXT;
    }
}
