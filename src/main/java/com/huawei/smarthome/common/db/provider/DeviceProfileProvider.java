/*
 * Holds the table name, the column names and the creation statement for a database table of
 * per-product device profile data. Every member is a static constant, and the private constructor
 * keeps the class from being instantiated. CREATE_TABLE_SQL joins the column constants in their
 * declaration order, so queries that use these constants name the same columns the schema creates.
 */
package com.huawei.smarthome.common.db.provider;

public class DeviceProfileProvider {
    /**
     * CREATE_TABLE_SQL embeds this name, so a different value changes which table the statement
     * creates.
     */
    public static final String DATABASE_TABLE = "DeviceProfileTable";

    /**
     * Surrogate key declared integer primary key autoincrement, so inserts can leave it out and
     * let the database assign it.
     */
    public static final String COLUMN_ID = "_id";

    // ProductId
    public static final String COLUMN_PRODID = "prodId";

    // Protocol Type
    public static final String COLUMN_PROTOCOL_TYPE = "protocolType";

    // Call push rules JSON
    public static final String COLUMN_CALL_PUSH_RULES_JSON = "callPushRulesJson";

    // Profile JSON
    public static final String COLUMN_PROFILE_JSON = "profileJson";

    // Quickmenu JSON
    public static final String COLUMN_QUICK_MENU_JSON = "quickmenuJson";

    // Delete JSON
    public static final String COLUMN_DELETE_JSON = "deleteJson";

    // restart DESC
    public static final String COLUMN_RESTART_DESC = "restartDesc";

    // UiType
    public static final String COLUMN_UI_TYPE = "uiType";

    // UriInfo
    public static final String COLUMN_URI_INFO = "uriInfo";

    // AuthInfo
    public static final String COLUMN_AUTH_INFO = "authInfo";

    // Voice Control
    public static final String COLUMN_VOICE_CONTROL = "voiceControl";

    // Offering code
    public static final String COLUMN_OFFERING_CODE = "offeringCode";

    // AllowToDetail
    public static final String COLUMN_ALLOW_TO_DETAIL = "allowToDetail";

    // UpgradeDialog
    public static final String COLUMN_UPGRADE_DIALOG = "upgradeDialog";

    // SupportOfflineControl
    public static final String COLUMN_SUPPORT_OFFLINE_CONTROL = "supportOfflineControl";

    // SupportHagAbility
    public static final String COLUMN_SUPPORT_HAG_ABILITY = "supportHagAbility";

    // hi call
    public static final String COLUMN_SUPPORT_HI_CALL = "supportHiCall";

    // Support stereo
    public static final String COLUMN_SUPPORT_STEREO = "supportStereo";


    /**
     * Stored as NVARCHAR with no length limit, unlike the integer flag columns declared just
     * before it.
     */
    public static final String COLUMN_SUPPORT_DEV_TYPE = "supportDevType";

    /**
     * The constant name and its column string differ, so raw SQL must say deviceBluetoothName,
     * which the schema limits to NVARCHAR(32).
     */
    public static final String COLUMN_DEVICE_BLUETOOTH = "deviceBluetoothName";

    // Independent survey
    public static final String COLUMN_INDEPENDENT_SURVEY = "independentSurvey";

    // Sale info version
    public static final String COLUMN_SALE_INFO_VERSION = "saleInfoVersion";

    // plugin tag
    public static final String COLUMN_SUPPORT_PLUGIN_TAG = "pluginTag";

    // bundle id
    public static final String COLUMN_SUPPORT_BUNDLE_ID = "bundleId";

    // is Support Voip call
    public static final String COLUMN_IS_SUPPORT_VOIP_CALL = "isSupportVoipCall";

    // is Support Near Link
    public static final String COLUMN_IS_SUPPORT_NEAR_LINK = "isSupportNearLink";

    /**
     * A second UI type column, declared NVARCHAR without the length of 32 that uiType gets in the
     * schema.
     */
    public static final String COLUMN_UI_TYPE2 = "uiType2";

    // arkuix_info
    public static final String COLUMN_ARKUIX_INFO = "arkuixInfo";

    // JS API
    public static final String COLUMN_JS_API_RULES = "jsAPIRules";

    /**
     * IF NOT EXISTS means running this on a database that already has the table leaves that table
     * as it is, so a column added here reaches only tables created afterwards. Every insert must
     * supply prodId and profileJson, the two not-null columns. The two BOOLEAN columns default to
     * false, and any other column left out of an insert holds NULL.
     */
    public static final String CREATE_TABLE_SQL = "create table IF NOT EXISTS " + DATABASE_TABLE
            + "(" + COLUMN_ID + " integer primary key autoincrement," + COLUMN_PRODID
            + " NVARCHAR(128) not null," + COLUMN_PROTOCOL_TYPE + " NVARCHAR,"
            + COLUMN_CALL_PUSH_RULES_JSON + " NVARCHAR,"
            + COLUMN_PROFILE_JSON + " NVARCHAR not null," + COLUMN_QUICK_MENU_JSON + " NVARCHAR,"
            + COLUMN_DELETE_JSON + " NVARCHAR," + COLUMN_RESTART_DESC + " NVARCHAR,"
            + COLUMN_UI_TYPE + " NVARCHAR(32)," + COLUMN_URI_INFO + " NVARCHAR," + COLUMN_AUTH_INFO
            + " NVARCHAR," + COLUMN_VOICE_CONTROL + " integer," + COLUMN_OFFERING_CODE
            + " NVARCHAR(32)," + COLUMN_ALLOW_TO_DETAIL + " integer,"
            + COLUMN_UPGRADE_DIALOG + " integer," + COLUMN_SUPPORT_OFFLINE_CONTROL + " integer,"
            + COLUMN_SUPPORT_HAG_ABILITY + " integer," + COLUMN_SUPPORT_HI_CALL + " integer,"
            + COLUMN_SUPPORT_STEREO + " NVARCHAR," + COLUMN_SUPPORT_DEV_TYPE + " NVARCHAR,"
            + COLUMN_DEVICE_BLUETOOTH + " NVARCHAR(32),"
            + COLUMN_INDEPENDENT_SURVEY + " integer,"
            + COLUMN_SALE_INFO_VERSION + " NVARCHAR(32),"
            + COLUMN_SUPPORT_PLUGIN_TAG + " NVARCHAR(128),"
            + COLUMN_SUPPORT_BUNDLE_ID + " NVARCHAR(128),"
            + COLUMN_IS_SUPPORT_VOIP_CALL + " BOOLEAN default false,"
            + COLUMN_IS_SUPPORT_NEAR_LINK + " BOOLEAN default false,"
            + COLUMN_UI_TYPE2 + " NVARCHAR,"
            + COLUMN_ARKUIX_INFO + " NVARCHAR,"
            + COLUMN_JS_API_RULES + " NVARCHAR" + ")";

    /**
     * DataBase construction method
     */
    private DeviceProfileProvider() {
    }
}
