package com.huawei.smarthome.iotlogupload.openapi.constants;

/**
 * OpenApi中的日志常量
 *
 */
public class DeviceLogConstants {
    /**
     * 上传Hiview
     */
    public static final String FAULT_TYPE_HIVIEW = "0";

    /**
     * 表示Hiview上报
     */
    public static final int LOG_REPORT_TYPE_HIVIEW = 0;

    /**
     * 表示beta上报
     */
    public static final int LOG_REPORT_TYPE_BETA = 1;

    /**
     * Hiview上传时key
     */
    public static final String UNIVERSAL_LOG_REPORT_TYPE = "logReportType";

    /**
     * Hiview上传时小写key
     */
    public static final String CUSTOM_LOG_REPORT_TYPE = "logreporttype";

    /**
     * Hiview上传时key
     */
    public static final String UNIVERSAL_FAULT_TYPE = "faultType";

    /**
     * Hiview上传时小写key
     */
    public static final String CUSTOM_FAULT_TYPE = "faulttype";

    /**
     *  Hiview上传时key
     */
    public static final String UNIVERSAL_FAULT_NUMBER = "faultNumber";

    /**
     * Hiview上传时小写key
     */
    public static final String CUSTOM_FAULT_NUMBER = "faultnumber";
}
