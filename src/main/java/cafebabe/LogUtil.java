/*
 * Joins each log call's arguments into one message, prints it to logcat in pieces of at most 4000
 * characters and, when the file flag is set or a record-style method is used, appends a
 * timestamped line to files/Log/0.log. logFile finds that file and moves it to 1.log once it
 * passes 2 MB. writeFile appends each line. Both work under the shared LOCK, so a rollover and an
 * append never overlap. Most public methods are aliases that only fix a priority and the file flag
 * before calling write, logcat or writeFile.
 */
package cafebabe;

import android.app.ActivityThread;
import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log front used across the app: short forms (i/w/e/d) and tagged forms; the leading boolean also
 * writes the line to the app's log file (files/Log/0.log, as LogUtil4 keeps it).
 */
public class LogUtil {
    /**
     * Tag for this class's own failure warnings, and for the lines logged by error(String) and
     * warnWithoutTag.
     */
    private static final String TAG = "LogUtil";
    /**
     * Largest piece passed to one Log.println call: a 9000-character message goes out as 4000,
     * 4000 and 1000.
     */
    private static final int CHUNK = 4000;
    /**
     * Equals 2 * 1024 * 1024 bytes. It is checked against the file length only when logFile runs,
     * so one line may push the file slightly past it.
     */
    private static final long MAX_FILE_SIZE = 2097152;
    /**
     * Shared by logFile and writeFile.
     */
    private static final Object LOCK = new Object();

    /** Optional receiver of log lines; callers check it and fall back to android.util.Log. */
    public static volatile LogProxy logger;

    /** The same hook under the name other callers read. */
    public static volatile LogProxy sLogger;

    /**
     * Protected so the other log fronts can extend this class; every member is static, so no
     * instance is needed.
     */
    protected LogUtil() {
    }

    /**
     * A null tag drops the line entirely, and a null message is printed as an empty one.
     */
    private static void logcat(int priority, String tag, String msg) {
        if (tag == null) {
            return;
        }
        String text = msg == null ? "" : msg;
        int length = text.length();
        int start = 0;
        // do-while rather than while, so an empty message still prints one empty line instead of
        // nothing.
        do {
            int end = Math.min(start + CHUNK, length);
            Log.println(priority, tag, text.substring(start, end));
            start = end;
        } while (start < length);
    }

    /**
     * The file line gets the same joined text as logcat, without the priority.
     */
    private static void write(int priority, boolean toFile, String tag, Object... args) {
        String msg = join(args);
        logcat(priority, tag, msg);
        if (toFile) {
            writeFile(tag, msg);
        }
    }

    /**
     * Returns files/Log/0.log, moving it to 1.log once it passes 2 MB; null without an app or folder.
     */
    protected static File logFile() {
        // When there is no current application, no file line can be written and the caller skips
        // the append.
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return null;
        }
        synchronized (LOCK) {
            File dir = new File(app.getFilesDir(), "Log");
            // If the folder can't be created, returning null makes writeFile skip the line
            // silently.
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, "0.log");
            // After a rename the returned File still names 0.log, so the next append creates a
            // fresh file. If the rename fails, the oversized file keeps growing and this warning
            // repeats on every write.
            if (file.length() > MAX_FILE_SIZE && !file.renameTo(new File(dir, "1.log"))) {
                Log.w(TAG, "rename log file failed");
            }
            return file;
        }
    }

    protected static String stamp(String prefix, String msg) {
        // A new SimpleDateFormat is made per call because that class is not thread-safe.
        // Locale.ROOT keeps the digits ASCII.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
        // A null prefix or message contributes nothing, giving "time | " plus whatever is set.
        return time + " | " + (prefix == null ? "" : prefix) + (msg == null ? "" : msg);
    }

    protected static void writeFile(String tag, String msg) {
        // A file line reads "time | tag||message". A null tag is concatenated as the text "null".
        String line = stamp(tag + "||", msg) + System.lineSeparator();
        // The app is looked up before the lock is taken, so a log line written while the app starts
        // can't wait on the lock that a pool thread holds while it waits on the app.
        File file = logFile();
        if (file == null) {
            return;
        }
        synchronized (LOCK) {
            // The stream is opened in append mode and closed per line, so nothing is buffered.
            // That is why flushNow and flush have nothing to do.
            try (FileOutputStream out = new FileOutputStream(file, true)) {
                out.write(line.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // A failed append is only reported to logcat; the caller sees no exception.
                Log.w(TAG, "append log file failed");
            }
        }
    }

    public static void d(String tag, Object... args) {
        write(Log.DEBUG, false, tag, args);
    }

    public static void d(boolean toFile, String tag, Object... args) {
        write(Log.DEBUG, toFile, tag, args);
    }

    public static void debug(String tag, Object... args) {
        d(tag, args);
    }

    public static void debug(boolean toFile, String tag, Object... args) {
        d(toFile, tag, args);
    }

    public static void i(String tag, Object... args) {
        write(Log.INFO, false, tag, args);
    }

    public static void i(boolean toFile, String tag, Object... args) {
        write(Log.INFO, toFile, tag, args);
    }

    public static void info(String tag, Object... args) {
        write(Log.INFO, false, tag, args);
    }

    public static void info(boolean toFile, String tag, Object... args) {
        write(Log.INFO, toFile, tag, args);
    }

    public static void infoWithFile(boolean toFile, String tag, Object... args) {
        write(Log.INFO, toFile, tag, args);
    }

    public static void log(String tag, Object... args) {
        write(Log.INFO, false, tag, args);
    }

    public static void log(boolean toFile, String tag, Object... args) {
        write(Log.INFO, toFile, tag, args);
    }

    public static void logTime(String tag, String msg) {
        // Adds the current epoch milliseconds after the message, so two calls can be compared for
        // elapsed time.
        write(Log.INFO, false, tag, msg, " time: ", System.currentTimeMillis());
    }

    public static void log(int priority, String tag, Object... args) {
        // Goes to logcat only, never to the file; the priority is handed to Log.println unchanged.
        logcat(priority, tag, join(args));
    }

    public static void print(String tag, Object... args) {
        write(Log.INFO, false, tag, args);
    }

    public static void dfx(boolean toFile, String tag, Object... args) {
        write(Log.INFO, toFile, tag, args);
    }

    public static void perf(String tag, Object... args) {
        // The file flag is fixed to true. The arguments are joined first, so they follow the
        // prefix as one string.
        write(Log.INFO, true, tag, "Performance Testing ", join(args));
    }

    public static void logPerformance(String tag, Object... args) {
        write(Log.INFO, true, tag, "Performance Testing ", join(args));
    }

    public static void record(String tag, Object... args) {
        // Writes to the file only, with nothing printed to logcat.
        writeFile(tag, join(args));
    }

    public static void logToFile(String tag, Object... args) {
        writeFile(tag, join(args));
    }

    public static void flushNow() {
        // Lines are appended to the file as they are logged; nothing is held back.
    }

    public static String format(Object... args) {
        return join(args);
    }

    public static String join(Object[] args, String separator) {
        return joinArgs(args, separator);
    }

    /**
     * Unlike join, a null element appears as "null": {"a", null, 3} with "," gives "a,null,3". A
     * null array gives "".
     */
    public static String joinArgs(Object[] args, String separator) {
        if (args == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(args[i]);
        }
        return sb.toString();
    }

    public static void warning(String tag, Object... args) {
        write(Log.WARN, false, tag, args);
    }

    public static void logWarn(String tag, Object... args) {
        write(Log.WARN, false, tag, args);
    }

    public static void logWarn(boolean toFile, String tag, Object... args) {
        write(Log.WARN, toFile, tag, args);
    }

    public static void trace(String tag, Object... args) {
        write(Log.DEBUG, false, tag, args);
    }

    public static void debugConcat(String tag, Object... args) {
        write(Log.DEBUG, false, tag, args);
    }

    public static void printDebug(String tag, Object... args) {
        write(Log.DEBUG, false, tag, args);
    }

    public static void recordDebug(String tag, Object... args) {
        // The prefix marks the level inside the file text, since file lines carry no priority.
        writeFile(tag, "[DEBUG]" + join(args));
    }

    public static void logInfo(String tag, Object... args) {
        write(Log.INFO, false, tag, args);
    }

    public static void infoConcat(String tag, Object... args) {
        write(Log.INFO, false, tag, args);
    }

    public static void printLog(String tag, Object... args) {
        write(Log.INFO, false, tag, args);
    }

    public static void recordLog(String tag, Object... args) {
        writeFile(tag, join(args));
    }

    /** Format in the HiLog style: "%{public}d" and the like are taken as "%d". */
    public static void printFormat(String tag, String format, Object... args) {
        // Both markers reduce to a plain "%": "id=%{public}d" becomes "id=%d". A format that
        // doesn't match the arguments throws from String.format. This line never reaches the file.
        String plain = format == null ? "" : format.replace("%{public}", "%").replace("%{private}", "%");
        logcat(Log.INFO, tag, String.format(Locale.ROOT, plain, args));
    }

    public static void print(int priority, String tag, Object... args) {
        logcat(priority, tag, join(args));
    }

    public static void warnConcat(String tag, Object... args) {
        write(Log.WARN, false, tag, args);
    }

    public static void warnWithoutTag(String msg) {
        // Uses this class's TAG because the caller supplies no tag.
        write(Log.WARN, false, TAG, msg);
    }

    public static String formatArgs(Object... args) {
        return join(args);
    }

    public static String buildMessage(Object[] args) {
        return join(args);
    }

    public static String joinMessage(Object[] args) {
        return join(args);
    }

    public static void w(String tag, Object... args) {
        write(Log.WARN, false, tag, args);
    }

    public static void w(boolean toFile, String tag, Object... args) {
        write(Log.WARN, toFile, tag, args);
    }

    public static void warn(String tag, Object... args) {
        write(Log.WARN, false, tag, args);
    }

    public static void warn(boolean toFile, String tag, Object... args) {
        write(Log.WARN, toFile, tag, args);
    }

    public static void warnWithFile(boolean toFile, String tag, Object... args) {
        write(Log.WARN, toFile, tag, args);
    }

    public static void warnWithTag(String tag, boolean toFile, Object... args) {
        write(Log.WARN, toFile, tag, args);
    }

    public static void warnLog(String tag, Object... args) {
        write(Log.WARN, false, tag, args);
    }

    public static void e(String tag, Object... args) {
        write(Log.ERROR, false, tag, args);
    }

    public static void e(boolean toFile, String tag, Object... args) {
        write(Log.ERROR, toFile, tag, args);
    }

    public static void error(String msg) {
        // A call with a single String argument resolves to this overload and logs under TAG. With
        // two or more arguments, the first is taken as the tag.
        write(Log.ERROR, false, TAG, msg);
    }

    public static void error(String tag, Object... args) {
        write(Log.ERROR, false, tag, args);
    }

    public static void error(boolean toFile, String tag, Object... args) {
        write(Log.ERROR, toFile, tag, args);
    }

    public static void errorWithFile(boolean toFile, String tag, Object... args) {
        write(Log.ERROR, toFile, tag, args);
    }

    public static void errorLog(String tag, Object... args) {
        write(Log.ERROR, false, tag, args);
    }

    public static void logError(String tag, Object... args) {
        write(Log.ERROR, false, tag, args);
    }

    public static void logError(boolean toFile, String tag, Object... args) {
        write(Log.ERROR, toFile, tag, args);
    }

    /**
     * Parts are concatenated with no separator, and nulls add nothing: {"count=", 3, null} gives
     * "count=3".
     */
    protected static String join(Object[] args) {
        if (args == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            sb.append(arg == null ? "" : arg);
        }
        return sb.toString();
    }
}
