package cafebabe;

import android.util.Log;

public class LogUtil8 {
    /**
     * E级别日志
     *
     * @param classTag 类名字
     * @param logStr 日志
     */
    public static void logError(String classTag, String logStr) {
        Log.e(classTag + "", logStr);
    }

    /**
     * I级别日志
     *
     * @param classTag 类名字
     * @param logStr 日志
     */
    public static void logInfo(String classTag, String logStr) {
        Log.i(classTag + "", logStr);
    }

    /**
     * W级别日志
     *
     * @param classTag 类名字
     * @param logStr 日志
     */
    public static void logWarn(String classTag, String logStr) {
        Log.w(classTag + "", logStr);
    }
}
