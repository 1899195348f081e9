package com.huawei.plugin.remotelog.params;

/**
 * Constant parameter class
 *
 */
public class Constants {
    /**
     * Http server_url
     */
    public static final String SERVER_URL = "url";

    /**
     * Time Stamp
     */
    public static final String TIME_STAMP = "timestamp";

    /**
     * Seqid
     */
    public static final String SEQID = "seqid";

    /**
     * FEEDBACK shared preferences kyea_end_time
     */
    public static final String SP_KEY_END_TIME = "endTime";

    /**
     * FEEDBACK shared preferences server_url
     */
    public static final String SP_SERVER_URL = "url";

    /**
     * Http transaction id type
     */
    public static final String TRANSACTION_ID = "transactionid";

    /**
     * Feedback result
     */
    public static final String KEY_RESULT = "result";

    /**
     * Feedback reason
     */
    public static final String KEY_REASON = "reason";

    /**
     * Open result open
     */
    public static final String KEY_OPEN = "OPEN";

    /**
     * Open time out
     */
    public static final String KEY_TIME_OUT = "timeout";

    /**
     * Package Name
     */
    public static final String PACKAGE_NAME = "com.huawei.hwdiagnosis";

    /**
     * App ID key
     */
    public static final String KEY_APP_ID = "appID";

    /**
     * Extra Key
     */
    public static final String KEY_EXTRA = "extra";

    /**
     * Json Key
     */
    public static final String KEY_JSON = "JSON";

    /**
     * Type Key
     */
    public static final String KEY_TYPE = "type";

    /**
     *触发远程上传
     */
    public static final String DIRECT_UPLOAD = "directUpload";
    /**
     * App ID
     */
    public static final String VALUE_APP_ID = "900001";

    /**
     * Sub transaction id
     */
    public static final String SUB_TRANSACTION_ID = "subTransactionID";

    /**
     * App device type
     */
    public static final String APP_DEVICE_TYPE = "80000000";

    /**
     * App device type int
     */
    public static final int APP_DEVICE_TYPE_INT = 4;

    /**
     * HILINK device type
     */
    public static final String HILINK_DEVICE_TYPE = "70000000";

    /**
     * ROUTE tool file path.
     */
    public static final String FILES_PATH = "/files";
    /**
     * ROUTE tool temp directory.
     */
    public static final String LOG_TEMP_DIR = "/data/data/com.huawei.hwdetectrepair/files/logtemp";

    /**
     * Feedback times sharePreference key
     */
    public static final String FEEDBACK_TIMES = "feedbackTimes";

    /**
     * SHAREDPREFERENCES name
     */
    public static final String SHREDPREFERENCES_NAME = "languageConfig";

    /**
     * Language code
     */
    public static final String LANGUAGE_CODE = "langCode";

    /**
     * Marks the car device case.
     */
    public static final String CAR = "car";

    /**
     * Font family
     */
    public static final String FONT_FAMILY_MEDIUM = "sans-serif-medium";

    /**
     * Null string
     */
    public static final String EMPTY_STRING = "";

    /**
     * Key for the device id; the matching default is UUID_SELF "0".
     */
    public static final String DEVICE_ID = "deviceId";

    /**
     * Key for the list of device uuids; read together with DEVICE_TYPE_LIST.
     */
    public static final String DEVICE_UUID_LIST = "uuidList";

    /**
     * Log dir files sharePreferences name
     */
    public static final String LOG_SP_NAME = "feedback";

    /**
     * Close feedback sharePreferences key
     */
    public static final String SP_CLOSE_FEEDBACK = "closewithoutnet";

    /**
     * Log dir file key
     */
    public static final String SP_DEVICE_INFOS = "deviceInfos";

    /**
     * Transaction id
     */
    public static final String SP_TRANSACTION_ID = "transactionId";

    /**
     * Fila name key
     */
    public static final String FILA_NAME = "fileName";

    /**
     * File name key
     */
    public static final String FILE_NAME = "filename";

    /**
     * Device type key
     */
    public static final String DEVICE_TYPE_LIST = "typeList";

    /**
     * Uuid self, default device_id
     */
    public static final String UUID_SELF = "0";

    /**
     * Uuid app
     */
    public static final String UUID_APP = "00";

    /**
     * Char set uft8
     */
    public static final String CHAR_SET_UTF8 = "UTF-8";

    /**
     * Values Remotefetch
     */
    public static final String VALUE_REMOTEFETCH = "REMOTEFETCH";

    /**
     * Task Clear state
     */
    public static final int TASK_RUN_FINISH = 1;

    /**
     * Task type
     */
    public static final int CREATE_TASK_TYPE = 1;

    /**
     * Task type
     */
    public static final int CLOSE_TASK_TYPE = 0;

    /**
     * Historical log type integer
     */
    public static final int HISTORY_LOG_TYPE = 4;

    /**
     * Remote log debug type
     */
    public static final int REMOTE_LOG_DEBUG_TYPE = 1;

    /**
     * Remote log HISTORICAL type
     */
    public static final int REMOTE_LOG_HISTORICAL_TYPE = 2;

    /**
     * Column type button
     */
    public static final int COLUMN_LAYOUT_TYPE_BUTTON = 1;

    /**
     * Column type content
     */
    public static final int COLUMN_LAYOUT_TYPE_CONTENT = 0;

    /**
     * Column type card
     */
    public static final int COLUMN_LAYOUT_TYPE_CARD = 3;

    /**
     * Request three s
     */
    public static final long TIME_THREE_SECOND = 3000;

    /**
     * Seventy seconds in millis
     */
    public static final long TIME_SEVENTY_SECOND = 70000;

    /**
     * Ninety seconds in millis
     */
    public static final long TIME_NINETY_SECOND = 90000;

    /**
     * Comma separator
     */
    public static final String COMMA = ",";

    /**
     * One second in millis
     */
    public static final long TIME_ONE_SECOND = 1000;

    /**
     * Zip file suffix
     */
    public static final String STRING_ZIP = ".zip";

    /**
     * File size
     */
    public static final String FILE_SIZE = "fileSize";

    /**
     * Upload business type
     */
    public static final String UPLOAD_BUSI_TYPE = "uploadBusiType";

    /**
     * Smart home package name
     */
    public static final String SMART_HOME_PACKAGE = "com.huawei.smarthome";

    /**
     * ALLHOME device type
     */
    public static final int ALLHOME_DEVICE_TYPE_INT = 3;

    /**
     * Audio device type
     */
    public static final int AUDIO_DEVICE_TYPE = 2;

    /***
     * feedback to action key
     */
    public static final String ACTION_TYPE = "actionType";

    /**
     * log result key
     */
    public static final String KEY_FEEDBACK_STATUS = "feedback_status";

    /**
     * Log list key
     */
    public static final String KEY_LOG_LIST = "log_list";

    /**
     * Intent bundle tag
     */
    public static final String INTENT_TAG = "uploadHis";

    /***
     * Close feedback ACTION string
     */
    public static final String CLOSE_FEEDBACK_ACTIVITY_ACTION = "CLOSE_REMOTE_DIAGNOSIS_LOG";

    /**
     * Remote receiver permission
     */
    public static final String REMOTE_RECEIVER_PERSISSION = "com.huawei.diagnosis.DETECT_REPAIR";

    /**
     * Business id
     */
    public static final String RELATED_BUSI_ID = "relatedBusiID";

    /**
     *  Unit b
     */
    public static final String UNIT_BYTE = "B";

    /**
     * Duplicate open switch command error code
     */
    public static final int DEVICE_STATUS_REPEAT_OPEN = -4;

    /***
     * Offline status when opening a switch
     */
    public static final int DEVICE_STATUS_OFFLINE = -101;

    /**
     * Unit mb
     */
    public static final String UNIT_MB = "MB";

    /**
     * Device state calling in progress
     */
    public static final int DEVICE_STATUS_IN_CALL = 104;

    /**
     * Device state playing music
     */
    public static final int DEVICE_STATUS_IN_MUSIC = 105;

    /**
     * Unknown device type
     */
    public static final int DEVICE_TYPE_UNKNOWN = -1;

    /**
     * Task flag key
     */
    public static final String TASK_FLAG = "taskFlag";

    /**
     * Task failure recall
     */
    public static final int FEATURE_TASK_TYPE = 2;

    /**
     * User selects closing diagnostic switch type
     */
    public static final int CLOSE_TASK_BY_USER = 1;

    /**
     * Cloud closure task triggered
     */
    public static final int CLOSE_TASK_BY_CLOUD = 2;

    /**
     * Failure of diagnostic mode opening scenario
     */
    public static final int DIAGNOSIS_MODE_OPEN_FAIL = 1;

    /**
     * Successfully opened
     */
    public static final int DIAGNOSIS_MODE_OPEN_SUC = 0;

    /**
     * Has the same value as FEATURE_TASK_TYPE, so the two cannot be told apart by number alone.
     */
    public static final int FEATURE_TASK_CLOUD_TYPE = 2;

    /**
     * Key of the more-service URL; REMOTE_LOG_MORE_SERVICE_URL_OVERSEAS below is its overseas
     * twin.
     */
    public static final String REMOTE_LOG_MORE_SERVICE_URL = "RemoteLogMoreServiceUrl";

    /**下拉框弹出标志， 1 单设备处理
     *
     */
    public static final int FLAG_SINGLE = 1;

    /**
     * 2 多设备处理
     */
    public static final int FLAG_MULTI = 2;

    /***
     * 等待上传
     */
    public static final int LOG_WAIT_UPLOAD = 1;

    /***
     * 后台等待上传
     */
    public static final int LOG_WAIT_UPLOAD_BACKGROUND = 2;

    /***
     * 日志已到达中转
     */
    public static final int LOG_ARRIVED_TRANSIT = 3;

    /***
     * 上传失败
     */
    public static final int LOG_UPLOAD_FAIL = 4;

    /***
     * 上传成功
     */
    public static final int LOG_UPLOAD_SUCCESS = 5;

    /***
     * 上传文件被删除
     */
    public static final int LOG_FILE_DELETED = 6;

    /***
     * 上传成功
     */
    public static final int UPLOAD_RESULT_SUCCESS = 1;

    /**
     * Overseas counterpart of REMOTE_LOG_MORE_SERVICE_URL; the caller chooses between the two
     * keys.
     */
    public static final String REMOTE_LOG_MORE_SERVICE_URL_OVERSEAS
            = "RemoteLogMoreServiceUrlOverseas";

    /**
     * 默认值
     */
    public static final int OPEN_RESULT_SUCCESS_BUSINISS = 0;

    /**
     * 暗码 开启结果是-10
     */
    public static final int OPEN_RESULT_SUCCESS_BETA = -10;

    /***
     * 允许最大单个日志文件大小为 256M
     */
    public static final long MAX_FILE_BYTES = 256 * 1024 * 1024;

    /**
     * Holds constants only, so it is never instantiated.
     */
    private Constants() {
    }
}
