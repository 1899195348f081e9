/*
 * Fixed names and locations for field diagnostics: a test log and a Wi-Fi detection report inside
 * the detect-repair directory from Constants, plus absolute directories for saved zip packages and
 * Wi-Fi temporary files.
 */
package com.huawei.plugin.remotelog.constant;

import com.huawei.diagnosis.commonutil.Constants;

import java.io.File;

/**
 * 现场日志相关常量
 */
public class FieldLogConstant {
    public static final String FIELD_LOG_FILENAME = "ddt_test_log.txt";

    public static final String WIFI_DETECT_REPORT_FILENAME = "diagnosis_detect_result.xml";

    /**
     * Ends with a separator, so file names are appended directly below.
     */
    public static final String FIELD_LOG_PATH = Constants.hwDetectRepairDir + Constants.fileSeparator;

    public static final String FIELD_LOG_FILE = FIELD_LOG_PATH + FIELD_LOG_FILENAME;

    public static final String WIFI_DETECT_REPORT_FILE = FIELD_LOG_PATH + WIFI_DETECT_REPORT_FILENAME;

    /**
     * 指定zip文件保存路径
     */
    public static final String LOG_ZIP_SAVE_PATH =
            File.separator + "data" + File.separator + "log" + File.separator + "remote_debug" + File.separator
                    + "hwdetectrepair" + File.separator;

    /**
     * Resolves to /data/log/hwdetectrepair/ on platforms whose separator is "/".
     */
    public static final String WIFI_TEMP_FOLDER_PATH =
            File.separator + "data" + File.separator + "log" + File.separator + "hwdetectrepair" + File.separator;

    /**
     * Private so the class serves only as a holder of constants.
     */
    private FieldLogConstant() {
    }
}
