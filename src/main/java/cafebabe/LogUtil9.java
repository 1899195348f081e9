package cafebabe;

import android.util.Log;

/**
 * Callers' name for the buffered device log of {@link DeviceLog}; the flag says whether the line also
 * goes to the log file.
 */
public class LogUtil9 extends DeviceLog {
    public static void printInfo(boolean toFile, String tag, Object... message) {
        if (toFile) {
            logInfo(tag, message);
        } else {
            Log.i(tag, Logger4.joinArgs(message));
        }
    }

    public static void printError(boolean toFile, String tag, int errorCode, Object... message) {
        if (toFile) {
            logErrorCode(tag, errorCode, message);
        } else {
            Log.e(tag, "errorCode=" + errorCode + "|" + Logger4.joinArgs(message));
        }
    }
}
