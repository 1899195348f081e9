package com.huawei.smarthome.iotlogupload.openapi;

/**
 * 日志适配类
 *
 */
public interface LogInterface {
    /**
     * debug日志
     *
     * @param debugFlag debug标志
     * @param tag 标签
     * @param objArray 打印输出...
     */
    void debug(boolean debugFlag, String tag, Object... objArray);

    /**
     * debug日志
     *
     * @param tag 标签
     * @param objArray 打印输出...
     */
    void debug(String tag, Object... objArray);

    /**
     * info日志
     *
     * @param infoFlag info标志
     * @param tag 标签
     * @param objArray 打印输出...
     */
    void info(boolean infoFlag, String tag, Object... objArray);

    /**
     * info日志
     *
     * @param tag 标签
     * @param objArray 打印输出...
     */
    void info(String tag, Object... objArray);

    /**
     * warn日志
     *
     * @param warnFlag warn标志
     * @param tag 标签
     * @param objArray 打印输出...
     */
    void warn(boolean warnFlag, String tag, Object... objArray);

    /**
     * warn日志
     *
     * @param tag 标签
     * @param objArray 打印输出...
     */
    void warn(String tag, Object... objArray);

    /**
     * error日志
     *
     * @param errorFlag error标志
     * @param tag 标签
     * @param objArray 打印输出...
     */
    void error(boolean errorFlag, String tag, Object... objArray);

    /**
     * error日志
     *
     * @param tag 标签
     * @param objArray 打印输出...
     */
    void error(String tag, Object... objArray);
}
