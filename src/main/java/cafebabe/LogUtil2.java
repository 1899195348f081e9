package cafebabe;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Same log front as LogUtil, under the name part of the app calls it by. Its callers print a joined
 * line (writeLog, saveLog, debugArgs) and keep the parts in the log file (verbose, logArgs, saveInfo).
 */
public class LogUtil2 extends LogUtil {
    private static final String TAG = "LogUtil2";

    protected LogUtil2() {
    }

    public static void writeLog(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void saveLog(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void debugArgs(String tag, Object... args) {
        log(Log.DEBUG, tag, args);
    }

    public static void printInfo(String tag, Object... args) {
        info(tag, args);
    }

    public static void verbose(String tag, Object[] args) {
        writeFile(tag, join(args));
    }

    public static void logArgs(String tag, Object[] args) {
        writeFile(tag, join(args));
    }

    public static void saveInfo(String tag, Object[] args) {
        writeFile(tag, join(args));
    }

    public static String joinParams(Object[] args, String separator) {
        return joinArgs(args, separator);
    }

    public static String joinMessages(Object[] args, String separator) {
        return joinArgs(args, separator);
    }

    public static void writeToFile(File file, String content, boolean append) {
        if (file == null || content == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w(TAG, "write log file failed");
        }
    }
}
