package cafebabe;

import android.util.Log;

/**
 * 控制安全日志输出的类
 *
 */
public class SecurityLog
{
    /**
     * Adds the fixed prefix so every security log line can be filtered by one tag start.
     */
    public static String buildTag(String tag) {
        return "SecurityComp10300301: " + tag;
    }

    /**
     * 输出信息日志的函数
     *
     * @param tag 报告者tag
     * @param msg 输出信息
     */
    public static void logInfo(String tag, String msg) {
        Log.i(buildTag(tag), msg);
    }

    /**
     * 输出故障日志的函数
     *
     * @param tag 报告者
     * @param msg 错误信息
     */
    public static void logError(String tag, String msg) {
        Log.e(buildTag(tag), msg);
    }
}
