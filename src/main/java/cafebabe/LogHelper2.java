package cafebabe;

import com.huawei.ailife.service.kit.callback.LogInterface;

/**
 * 日志输出辅助类
 */
public class LogHelper2 {
    /**
     * Static and shared by every caller; while it is null, all log calls do nothing.
     */
    public static LogInterface logger;

    public static void setLogger(LogInterface log) {
        logger = log;
    }

    /**
     * 打印Info级别日志
     *
     * @param isReportException 透传给日志接口的标志位
     * @param tag 日志标签
     * @param objects 日志信息
     */
    public static void info(boolean isReportException, String tag, Object... objects) {
        // The logger is dropped silently until setLogger has been called.
        if (logger != null) {
            logger.info(isReportException, tag, objects);
        }
    }

    /**
     * 打印Debug级别日志
     *
     * @param isReportException 透传给日志接口的标志位
     * @param tag 日志标签
     * @param objects 日志信息
     */
    public static void debug(boolean isReportException, String tag, Object... objects) {
        if (logger != null) {
            logger.debug(isReportException, tag, objects);
        }
    }

    /**
     * 打印Warn级别日志
     *
     * @param isReportException 透传给日志接口的标志位
     * @param tag 日志标签
     * @param objects 日志信息
     */
    public static void warn(boolean isReportException, String tag, Object... objects) {
        if (logger != null) {
            logger.warn(isReportException, tag, objects);
        }
    }

    /**
     * 打印Error级别日志
     *
     * @param isReportException 透传给日志接口的标志位
     * @param tag 日志标签
     * @param objects 日志信息
     */
    public static void error(boolean isReportException, String tag, Object... objects) {
        if (logger != null) {
            logger.error(isReportException, tag, objects);
        }
    }
}
