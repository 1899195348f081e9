/*
 * String keys and values for the remote log feature: error and result keys for feedback
 * statistics, field names for HTTP request and response JSON, and the relative paths of the
 * fault-check server endpoints. It holds no state and has no behaviour. Several keys differ only
 * in spelling style, so each must be matched exactly to the side that reads it.
 */
package com.huawei.plugin.remotelog.params;

public class ConnectionParams {
    /**
     * Camel-case key; KEY_ERROR_CODE below is the separate snake-case key "error_code", so the two
     * cannot be used in place of each other.
     */
    public static final String ERROR_CODE = "errorCode";

    public static final String ERROR_MSG = "errorMsg";

    // 发起feedback相关
    public static final String STAT_NET_ERROR = "NetError";

    public static final String STAT_SUCC = "Succ";

    public static final String STAT_FAIL = "Fail";

    // http
    public static final String KEY_RESULT = "result";

    public static final String KEY_ERROR = "error";

    public static final String KEY_CONTENT = "content";

    /**
     * Kept as text, so it must be compared as a string, not as the number -3.
     */
    public static final String OUT_BY_USER = "-3";

    /**
     * Same text as Constants.TRANSACTION_ID, so either constant reads the same field.
     */
    public static final String TRANS_ID = "transactionid";

    public static final String KEY_REASON = "reason";

    /**
     * Matches Constants.FILE_NAME; Constants.FILA_NAME is the different key "fileName" with a
     * capital N.
     */
    public static final String FILE_NAME = "filename";

    /**
     * The action string is prefixed with the same package text as Constants.PACKAGE_NAME.
     */
    public static final String PRIVACY_POLICY_ACTION = "com.huawei.hwdiagnosis.PRIVACY_POLICY";

    public static final String PHONE_TEMPERATURE = "phoneTemperature";

    public static final String AVAILABLE_SPACE = "availableSpace";

    public static final String COUNTRY_CODE = "countryCode";

    public static final String IS_APP_NEW_VERSION = "isAppNewVer";

    public static final String MODE_TYPE = "modeType";

    // http request param key
    public static final String KEY_VERIFY_CODE = "imei";

    public static final String KEY_RAM = "ram";

    public static final String KEY_CPU = "cpu";

    public static final String KEY_APK_VERSION = "apkVer";

    public static final String KEY_STATUS = "status";

    public static final String KEY_ERROR_CODE = "error_code";

    public static final String KEY_ERROR_MSG = "error_msg";

    // http uri
    public static final String METHOD_SET_SECRET = "/faultcheck/setFaultCheckSecretStatus";

    /**
     * Each METHOD_ value is a path starting with a slash under /faultcheck, not a full URL.
     */
    public static final String METHOD_GET_TASK = "/faultcheck/getTask";

    public static final String METHOD_CHECK_ARRIVED = "/faultcheck/queryLogIsArrived";

    public static final String METHOD_SET_OPEN_SWITCH = "/faultcheck/setOpenSwitchSucc";

    public static final String METHOD_UPLOAD_LOG_SUCC = "/faultcheck/uploadOpenSwitchLogSucc";

    public static final String METHOD_FEEDBACK_LOG_TYPE = "/faultcheck/setUploadType";

    public static final String METHOD_SET_CLOSE_SWITCH = "/faultcheck/closeOpenSwitchTask";

    public static final String METHOD_CATCH_LOG_SUCC = "/faultcheck/setCatchLogSucc";

    // http data
    public static final String KEY_DATA = "data";
}
