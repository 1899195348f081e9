/*
 * Migrates the app's SQLite schema one version at a time. upgradeDbToNewVersion walks from
 * oldVersion + 1 up to newVersion, capped at 164, and calls the step method whose name is
 * "upgradeDbToVersion" plus that number. Each step gets the same open database. Most steps add
 * columns, create tables, or drop and recreate tables, and they catch SQLException so that a
 * failed step is logged and the loop goes on. A few steps copy rows out and back through the
 * private query, delete and batchInsert helpers, and version 40 also moves settings from
 * InternalStorage into shared preferences. The class keeps no per-call state, and one lazily
 * created instance is shared through getInstance.
 */
package com.huawei.smarthome.common.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.CommonUtils;
import cafebabe.LogUtil;
import cafebabe.SharedPrefsHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginConfigTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoVersionTableManager;
import com.huawei.smarthome.common.db.dbmanager.ReactBundleInfoManager;
import com.huawei.smarthome.common.db.dbmanager.ReactBundleInfoVersionManager;
import com.huawei.smarthome.common.db.dbtable.devicesharetable.ReceiveMemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicesharetable.ShareMemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.CardNodeManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.CustomerDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceLocalControlTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DevicePinTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceRuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceUserDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceUserDataTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GroupDeviceTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryCommentTableMgr;
import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryDraftBoxTableMgr;
import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryReplyCommentTableMgr;
import com.huawei.smarthome.common.db.dbtable.operationtable.AbilityDbManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryActivityManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryConfigManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryInfoManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryWinnerManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialBindManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialSwitchManager;
import com.huawei.smarthome.common.db.dbtable.othertable.GroupInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.GroupMemberTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.HouseMemberTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.IftttRuleManager;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageManger;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginApkTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ProductAbilityManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.SceneInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ThunderAccountManager;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkManager;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkTable;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.common.db.manager.DailySignInfoManager;
import com.huawei.smarthome.common.db.manager.MessageCenterDetailInfoTableManager;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.db.provider.DeviceProfileProvider;
import com.huawei.smarthome.common.db.provider.DeviceVersionProvider;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one public step method per schema version plus private helpers. Steps are found by name at
 * run time, so renaming any upgradeDbToVersionN method takes it out of the upgrade path without a
 * compile error.
 */
@SuppressWarnings("PMD.PreserveStackTrace")
public class DataBaseUpgradeManager {
    /**
     * Six product id strings, read only by version 129, which deletes each matching proId row from
     * PluginInfoVersionTable. Arrays.asList returns a fixed-size list, so adding to or removing
     * from it at run time throws.
     */
    private static final List<String> SUPPORT_CAMERA = Arrays.asList(
            "113J",
            "131F",
            "201T",
            "2C60",
            "2BBH",
            "21AZ");
    private static final String TAG = "DataBaseUpgradeManager";
    /**
     * Legacy InternalStorage key. getConfigInfo matches it exactly and stores its value under
     * DEV_SCENSE_CLICK_SOUND so that version 40 can carry it into the settings JSON.
     */
    private static final String CLICK_SOUND_NEW = "click_sound_new";
    /**
     * Legacy InternalStorage key. getConfigInfo matches it exactly and remaps its value to
     * DEV_SCENSE_CLICK_VIBRATE.
     */
    private static final String CLICK_VIBRATE_NEW = "click_vibrate_new";
    /**
     * Matched by substring in getConfigInfo, so any key that contains this text, with a prefix or
     * suffix, is collected under this plain name.
     */
    private static final String DEVICE_ORDER_IDS = "device_order_ids";
    /**
     * This key and the seven after it, together with the two router serial keys, are the
     * InternalStorage rows that dropAesKey removes.
     */
    private static final String PUSH_TOKEN = "push_token";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String AUTH_CODE = "auth_code";
    private static final String JD_USER_AVATAR = "jd_user_avatar";
    private static final String JD_USER_NICK_NAME = "jd_user_nick_name";
    private static final String SESSION = "session";
    private static final String THIRD_ACCESS_TOKEN = "third_access_token";
    private static final String WEATHER_LOCATION = "weather_location";
    /**
     * Matched by substring in getConfigInfo. Version 40 carries it across the rebuild of
     * InternalStorage.
     */
    private static final String CLOUD_ACCOUNT_LOGIN_STATUS = "login_status";
    /**
     * Also matched by substring in getConfigInfo and reinserted by version 40 after
     * InternalStorage is recreated.
     */
    private static final String CLOUD_ACCOUNT_PRE_CHECKED = "cloud_account_pre_checked";
    /**
     * Removed from InternalStorage by dropAesKey, together with KEY_CONNECT_ROUTER_SERIAL_NUMBER
     * below.
     */
    private static final String KEY_ROUTER_SERIAL_NUMBER = "key_router_serial_number";
    private static final String KEY_CONNECT_ROUTER_SERIAL_NUMBER = "key_connect_router_serial_number";
    /**
     * prodId value whose rows version 142 deletes from DeviceProfileTable right after it adds the
     * deleteJson column.
     */
    private static final String ROBOT_PRODUCT_ID = "Y200";

    /**
     * Written as true unconditionally into the settings JSON that version 40 builds. The old
     * database is not consulted for it.
     */
    private static final String REC_PUSH_AD_AGREEMENT = "rec_push_ad_agreement";

    /**
     * Serves both as the key getConfigInfo fills from CLICK_SOUND_NEW and as the key in the
     * settings JSON, so the two maps line up by name.
     */
    private static final String DEV_SCENSE_CLICK_SOUND = "dev_scense_click_sound";

    /**
     * Serves as the configInfo key filled from CLICK_VIBRATE_NEW and as the settings JSON key.
     */
    private static final String DEV_SCENSE_CLICK_VIBRATE = "dev_scense_click_vibrate";

    /**
     * Shared-preferences key under which version 40 stores the settings map serialized as a JSON
     * string.
     */
    private static final String APP_SETTINGS = "appsettings";

    /**
     * Shared-preferences key holding System.currentTimeMillis() as a decimal string, written at
     * the same moment as APP_SETTINGS.
     */
    private static final String UPDATE_SETTING_TIMESTAMP = "updateSettingTimeStamp";

    /**
     * Version 131 compares plugin file names to this as a substring with contains, not as an exact
     * match.
     */
    private static final String ROUTER_PLUGIN_FILE_NAME = "com.huawei.router";

    /**
     * Cutoff for version 131. A plugin row whose file name contains ROUTER_PLUGIN_FILE_NAME is
     * dropped only when its versionCode is strictly below this value, so a row exactly at
     * 199999999 is kept.
     */
    private static final int MAX_LOCAL_PRESET_PLUGIN_VERSION = 199999999;

    /**
     * Cursor column positions in getConfigInfo. They are valid only because that query projects
     * {COLUMN_KEY, COLUMN_VALUE} in this order, so the key sits at index 0 and the value at index
     * 1.
     */
    private static final int INTERNAL_STORAGE_VALUE_INDEX = 1;

    private static final int INTERNAL_STORAGE_KEY_INDEX = 0;

    /**
     * Returned by batchInsert when an SQLException interrupts the transaction, which tells it
     * apart from 0 for an empty or null list.
     */
    private static final int INVALID_COUNT = -1;

    /**
     * Initial capacity of the map built by getConfigInfo. HashMap grows past it as needed, so it
     * does not cap how many keys are kept.
     */
    private static final int DEFAULT_SIZE = 3;

    private static final String INTERNAL_STORAGE = "InternalStorage";

    private static final String COLUMN_KEY = "key";

    private static final String COLUMN_VALUE = "value";

    /**
     * Appended to a column name to build a parameterized where clause. For example COLUMN_KEY +
     * SQL_ASSIGN gives "key = ? ", and the value comes in through selectionArgs rather than being
     * concatenated into SQL.
     */
    private static final String SQL_ASSIGN = " = ? ";

    /**
     * IF EXISTS makes each drop a no-op when the table is absent, so a drop step also works on a
     * database that never had that table.
     */
    private static final String SQL_DROP_TABLE = "DROP TABLE IF EXISTS ";

    /**
     * volatile so that a thread which sees a non-null value in the unlocked check of getInstance
     * also sees the fully constructed object.
     */
    private static volatile DataBaseUpgradeManager sInstance;

    /**
     * Monitor for the second check in getInstance. It is a private object, so outside code cannot
     * hold this lock.
     */
    private static final Object LOCK = new Object();

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DataBaseUpgradeManager() {
    }

    /**
     * Deletes eleven fixed InternalStorage rows one key at a time with a parameterized "key = ?"
     * filter. A key that is not present removes zero rows without error. If InternalStorage itself
     * is missing, delete throws SQLiteException, a subclass of SQLException, which the calling
     * steps 47 and 48 catch, skipping whatever comes after this call in their try block.
     */
    private void dropAesKey(SQLiteDatabase db) {
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[]{PUSH_TOKEN});
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[]{ACCESS_TOKEN});
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[]{WEATHER_LOCATION});
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[]{AUTH_CODE});
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[]{JD_USER_AVATAR});
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[]{JD_USER_NICK_NAME});
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[]{SESSION});
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[]{THIRD_ACCESS_TOKEN});
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[]{KEY_CONNECT_ROUTER_SERIAL_NUMBER});
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[]{KEY_ROUTER_SERIAL_NUMBER});
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[]{"DeviceInfoListVersionCode"});
    }

    /**
     * Removes only the current_language row from InternalStorage. Version 48 is its only caller.
     */
    private void dropLanguagKey(SQLiteDatabase db) {
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN, new String[]{"current_language"});
    }

    /**
     * Drops thirteen tables in the same order in which createAesDb recreates them. Any rows they
     * hold are discarded, not copied, so callers must run createAesDb afterwards or the app is
     * left without these tables.
     */
    private void dropAesDb(SQLiteDatabase db) {
        db.execSQL(SQL_DROP_TABLE + "HomeInfoTable");
        db.execSQL(SQL_DROP_TABLE + "RoomInfoTable");
        db.execSQL(SQL_DROP_TABLE + "DeviceInfoTable");
        db.execSQL(SQL_DROP_TABLE + "SceneInfoTable");
        db.execSQL(SQL_DROP_TABLE + "RuleInfoTable");
        db.execSQL(SQL_DROP_TABLE + "GatewayLoginTable");
        db.execSQL(SQL_DROP_TABLE + "LoginInfo");
        db.execSQL(SQL_DROP_TABLE + "DeviceList");
        db.execSQL(SQL_DROP_TABLE + "ThunderAccountList");
        db.execSQL(SQL_DROP_TABLE + "RouterPasswordTable");
        db.execSQL(SQL_DROP_TABLE + "CustomerDataTable");
        db.execSQL(SQL_DROP_TABLE + "MemberInfoTable");
        db.execSQL(SQL_DROP_TABLE + "DeviceListOther");
    }

    /**
     * Extends dropAesDb with five more tables. createAllAesDb is its counterpart and recreates the
     * same eighteen.
     */
    private void dropAllAesDb(SQLiteDatabase db) {
        dropAesDb(db);
        db.execSQL(SQL_DROP_TABLE + "UserData");
        db.execSQL(SQL_DROP_TABLE + "WeightData");
        db.execSQL(SQL_DROP_TABLE + "DeviceUserData");
        db.execSQL(SQL_DROP_TABLE + "TomatoWorkTable");
        db.execSQL(SQL_DROP_TABLE + "HmsLoginInfo");
    }

    /**
     * Recreates the thirteen tables removed by dropAesDb from the managers' CREATE_TABLE_SQL
     * constants. CustomerDataManager.ALTER_UNION_UNIQUE must run right after the CustomerData
     * create, because it acts on that table. The log call passes true as its first argument, as
     * the other log calls here do.
     */
    private void createAesDb(SQLiteDatabase db) {
        LogUtil.i(true, TAG, " createADb()");
        db.execSQL(HomeInfoManager.CREATE_TABLE_SQL);
        db.execSQL(RoomInfoManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceInfoManager.CREATE_TABLE_SQL);
        db.execSQL(SceneInfoManager.CREATE_TABLE_SQL);
        db.execSQL(RuleInfoManager.CREATE_TABLE_SQL);
        db.execSQL(GatewayLoginManager.CREATE_TABLE_SQL);
        db.execSQL(LoginInfoManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceListManager.CREATE_TABLE_SQL);
        db.execSQL(ThunderAccountManager.CREATE_TABLE_SQL);
        db.execSQL(RouterPasswordManager.CREATE_TABLE_SQL);
        db.execSQL(CustomerDataManager.CREATE_TABLE_SQL);
        db.execSQL(CustomerDataManager.ALTER_UNION_UNIQUE);
        db.execSQL(MemberInfoManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceListManager.CREATE_OTHER_DEVICE_LIST_TABLE);
    }

    /**
     * Builds on createAesDb and then creates the five tables that dropAllAesDb removes in addition
     * to dropAesDb's set.
     */
    private void createAllAesDb(SQLiteDatabase db) {
        createAesDb(db);
        db.execSQL(UserDataManager.CREATE_TABLE_SQL);
        db.execSQL(WeightDataManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceUserDataManager.CREATE_TABLE_SQL);
        db.execSQL(TomatoWorkManager.CREATE_TABLE_SQL);
        db.execSQL(HmsLoginInfoTableManager.CREATE_TABLE_SQL);
    }

    /**
     * 升级到版本3
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion3(SQLiteDatabase db) {
        // This guard and the matching guards in later steps return quietly, so
        // upgradeDbToNewVersion keeps calling later steps even though none of them can do anything
        // with a null database.
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }

        // Unlike most steps, this one has no try block, so an SQLException from any drop or create
        // here propagates out of upgradeDbToNewVersion. All rows in the eight tables,
        // InternalStorage included, are lost because they are dropped before being recreated
        // empty.
        db.execSQL(SQL_DROP_TABLE + "HomeInfoTable");
        db.execSQL(SQL_DROP_TABLE + "RoomInfoTable");
        db.execSQL(SQL_DROP_TABLE + "DeviceInfoTable");
        db.execSQL(SQL_DROP_TABLE + "SceneInfoTable");
        db.execSQL(SQL_DROP_TABLE + "GatewayLoginTable");
        db.execSQL(SQL_DROP_TABLE + "LoginInfo");
        db.execSQL(SQL_DROP_TABLE + INTERNAL_STORAGE);
        db.execSQL(SQL_DROP_TABLE + "DeviceList");
        // Creates run only after every drop has finished. RuleInfoTable is not part of this set
        // and is first created in version 5.
        db.execSQL(HomeInfoManager.CREATE_TABLE_SQL);
        db.execSQL(RoomInfoManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceInfoManager.CREATE_TABLE_SQL);
        db.execSQL(SceneInfoManager.CREATE_TABLE_SQL);
        db.execSQL(GatewayLoginManager.CREATE_TABLE_SQL);
        db.execSQL(LoginInfoManager.CREATE_TABLE_SQL);
        db.execSQL(InternalStorageManger.CREATE_TABLE_SQL);
        db.execSQL(DeviceListManager.CREATE_TABLE_SQL);
    }

    /**
     * 升级到版本4
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion4(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }

        // Single ALTER. If the column already exists, SQLite raises SQLException, which is logged
        // and swallowed so that the loop moves on to version 5.
        try {
            db.execSQL("ALTER TABLE DeviceInfoTable ADD COLUMN controlstatus integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion4 exception");
        }
    }

    /**
     * 升级到版本5
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion5(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }

        // The three statements share one try block, so the first failure skips the rest. For
        // example, if DeviceProfileProvider's create fails, RuleInfo is not created and DeviceList
        // gets no profile column in this step.
        try {
            db.execSQL(DeviceProfileProvider.CREATE_TABLE_SQL);
            db.execSQL(RuleInfoManager.CREATE_TABLE_SQL);
            // SQLite does not enforce declared lengths such as NVARCHAR(64). The number is
            // recorded in the schema, but longer strings are still stored.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN profile "
                    + "NVARCHAR(64);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion5 exception");
        }
    }

    /**
     * 升级到版本6
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion6(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }

        try {
            db.execSQL(UserDataManager.CREATE_TABLE_SQL);
            db.execSQL(WeightDataManager.CREATE_TABLE_SQL);
            db.execSQL(ThunderAccountManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion6 exception");
        }
    }

    /**
     * 升级到版本7
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion7(SQLiteDatabase db) {
        // Logs only. The loop still reaches this method by name and no schema change happens at
        // version 7.
        LogUtil.i(true, TAG, "upgradeDbToVersion7");
    }

    /**
     * 升级数据库到8
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion8(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        // First try block. A failure in the Ifttt create skips the prodIdList column and the
        // DeviceVersion table. Version 62 attempts these three statements again.
        try {
            LogUtil.i(true, TAG, "IftttRuleManager.CREATE_TABLE_SQL");
            db.execSQL(IftttRuleManager.CREATE_TABLE_SQL);
            db.execSQL("ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN prodIdList NVARCHAR(128);");
            db.execSQL(DeviceVersionProvider.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "IftttRuleManager.CREATE_TABLE_SQL exception");
        }

        // Separate try block, so the first-screen table is created even when the block above
        // failed partway.
        try {
            db.execSQL(FirstScreenManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion8 exception");
        }
    }

    public void upgradeDbToVersion9(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds to DeviceProfileTable, which version 5 creates, so this ALTER only succeeds
            // when that create succeeded earlier.
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN quickmenuJson NVARCHAR;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion9 exception");
        }
    }

    /**
     * 升级到版本10
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion10(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        // All four ALTERs share one try block. If onlineIcon already exists, the other three
        // columns are not added in this step either.
        try {
            db.execSQL("ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN onlineIcon NVARCHAR(32);");
            db.execSQL("ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN offlineIcon NVARCHAR(32);");
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN uiType NVARCHAR(32);");
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN uriInfo NVARCHAR;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion10 exception");
        }
    }

    /**
     * 升级到版本11
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion11(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the router password table. Any SQLException, including one raised because
            // the table already exists when the SQL has no IF NOT EXISTS, is logged and ignored.
            db.execSQL(RouterPasswordManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion11 exception");
        }
    }

    /**
     * 升级到版本12
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion12(SQLiteDatabase db) {
    }

    /**
     * 升级到版本13
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion13(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // A single create, logged on failure so that the loop moves on.
            db.execSQL(DeviceUserDataManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion13 exception");
        }
    }

    /**
     * 升级到版本14
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion14(SQLiteDatabase db) {
    }

    /**
     * 升级到版本15
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion15(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // The unique constraint must be added after the table is created. If the create fails,
            // the ALTER_UNION_UNIQUE statement is skipped.
            db.execSQL(CustomerDataManager.CREATE_TABLE_SQL);
            db.execSQL(CustomerDataManager.ALTER_UNION_UNIQUE);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion15 exception");
        }
    }

    /**
     * 升级到版本16
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion16(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds onlineOffIcon to DeviceList only. DeviceListOther is not touched here.
            db.execSQL("ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN onlineOffIcon NVARCHAR(32);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion16 exception");
        }
    }

    /**
     * 升级到版本17
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion17(SQLiteDatabase db) {
    }

    /**
     * routerScore 路由器评分;
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion18(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // integer column with no default, so existing DeviceList rows read NULL for
            // routerScore.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN routerScore integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion18 exception= ");
        }
    }

    /**
     * 增加插件安装包表
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion19(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Version 21 runs the same statement again, so a database going through both versions
            // meets it twice. The second run's outcome depends on the shared CREATE_TABLE_SQL, and
            // its exception is caught.
            db.execSQL(PluginApkTableManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion19 exception= ");
        }
    }

    /**
     * 新增插件版本表和插件信息表
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion20(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // The version table is created before the info table. If the first create fails,
            // PluginInfoTable is not created in this step.
            db.execSQL(PluginInfoVersionTableManager.CREATE_TABLE_SQL);
            db.execSQL(PluginInfoTableManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion20 exception= ");
        }
    }

    /**
     * 增加插件安装包表
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion21(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Repeats version 19's create for databases that reach 21.
            db.execSQL(PluginApkTableManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion21 exception= ");
        }
    }

    public void upgradeDbToVersion22(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds category to DeviceList. Existing rows get NULL.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN category "
                    + "NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion22 exception= ");
        }
    }

    public void upgradeDbToVersion23(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the member table, which version 35 later extends with isJioned.
            db.execSQL(MemberInfoManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion23 exception= ");
        }
    }

    /**
     * 插件启动参数
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion24(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Four PluginInfoTable columns in one try block. A failure on _launcherParams leaves
            // the other three out as well.
            db.execSQL("ALTER TABLE " + "PluginInfoTable" + " ADD COLUMN _launcherParams"
                    + " NVARCHAR(128);");
            db.execSQL("ALTER TABLE " + "PluginInfoTable" + " ADD COLUMN _offlineClassName"
                    + " NVARCHAR(128);");
            db.execSQL("ALTER TABLE " + "PluginInfoTable" + " ADD COLUMN _offlineParams"
                    + " NVARCHAR(128);");
            db.execSQL("ALTER TABLE " + "PluginInfoTable" + " ADD COLUMN _binderAction"
                    + " NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion24 exception= ");
        }
    }

    /**
     * Public step, invoked by name from upgradeDbToNewVersion when the loop reaches 25.
     */
    public void upgradeDbToVersion25(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // The ALTER runs before the BLE table create, so if btDevInfo already exists, the BLE
            // table is not created in this step.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN btDevInfo "
                    + "NVARCHAR(128);");
            db.execSQL(BleDataManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion25 exception= ");
        }
    }

    public void upgradeDbToVersion26(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the secondary device list table. Most later DeviceList column steps also
            // alter DeviceListOther, so they depend on this table.
            db.execSQL(DeviceListManager.CREATE_OTHER_DEVICE_LIST_TABLE);
        } catch (SQLException e) {
            // The message names version 24 while the step is 26, so searching logs for
            // "upgradeDbToVersion26 exception" finds nothing from this catch.
            LogUtil.e(true, TAG, "upgradeDbToVersion24 exception= ");
        }
    }

    /**
     * Empty step, so version 27 changes nothing.
     */
    public void upgradeDbToVersion27(SQLiteDatabase db) {
    }

    public void upgradeDbToVersion28(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // IftttRuleTable is created by version 8 and again attempted by version 62. This ALTER
            // needs that table to exist.
            db.execSQL("ALTER TABLE " + "IftttRuleTable" + " ADD COLUMN devCategory "
                    + "NVARCHAR(256);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion28 exception= ");
        }
    }

    public void upgradeDbToVersion29(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Declared as VARCHAR(8000), but SQLite applies TEXT affinity and no length limit.
            // Both columns share one try block.
            db.execSQL("ALTER TABLE " + "PluginInfoTable" + " ADD COLUMN _accessMethods"
                    + " VARCHAR(8000);");
            db.execSQL("ALTER TABLE " + "PluginInfoTable" + " ADD COLUMN _pluginData"
                    + " VARCHAR(8000);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion29 exception= ");
        }
    }

    public void upgradeDbToVersion30(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the device version info table, which version 32 extends with a matched
            // column and which version 98 clears through its manager.
            db.execSQL(DeviceVersionInfoDataTableManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion30 exception= ");
        }
    }

    /**
     * extendData写入数据库
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion31(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the extend-data table. Failure is logged and the upgrade continues.
            db.execSQL(ExtendDataManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion31 exception= ");
        }
    }

    /**
     * 适配多型号
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion32(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // The three ALTERs span DeviceList, DeviceListOther and DeviceVersionInfoDataTable in
            // one try block, so a failure on the first table skips the other two.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "supportMultipleVersion integer;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "supportMultipleVersion integer;");
            db.execSQL("ALTER TABLE " + "DeviceVersionInfoDataTable" + " ADD COLUMN matched "
                    + "integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion32 exception= ");
        }
    }

    public void upgradeDbToVersion33(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Four ALTERs in one block. Adding masterDevice to DeviceList first means that if that
            // column already exists, none of the four is added in this step.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "masterDevice NVARCHAR(40);");
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "slaveDevice NVARCHAR(40);");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "masterDevice NVARCHAR(40);");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "slaveDevice NVARCHAR(40);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion33 exception= ");
        }
    }

    /**
     * 配网方式
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion34(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // The same two ALTERs appear again in version 41. On a path through both versions, the
            // second attempt finds the columns present and its exception is caught.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "isSupportSoftAP integer;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "isSupportSoftAP integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion34 exception= ");
        }
    }

    public void upgradeDbToVersion35(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds isShared with default 0, so existing DeviceInfoTable rows read 0 without being
            // rewritten. The next statement likewise gives existing member rows isJioned = 0.
            db.execSQL("ALTER TABLE " + "DeviceInfoTable" + " ADD COLUMN "
                    + "isShared integer default 0;");
            db.execSQL("ALTER TABLE " + "MemberInfoTable" + " ADD COLUMN "
                    + "isJioned integer default 0;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion35 exception= ");
        }
    }

    public void upgradeDbToVersion36(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // The same deviceSsid ALTERs are repeated in version 41's second block.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "deviceSsid NVARCHAR(32);");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "deviceSsid NVARCHAR(32);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion36 exception= ");
        }
    }

    /**
     * Rebuilds three tables, moves settings from InternalStorage into shared preferences, and
     * rebuilds InternalStorage keeping only five keys. The order is essential: getConfigInfo must
     * read InternalStorage before that table is dropped further down.
     */
    @SuppressWarnings("unchecked")
    public void upgradeDbToVersion40(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "db is null and return");
            return;
        }

        // 房间表、家庭表、设备表更新
        try {
            // Room, home and device info tables are dropped and recreated empty. Their rows are
            // not copied.
            db.execSQL(SQL_DROP_TABLE + "RoomInfoTable");
            db.execSQL(RoomInfoManager.CREATE_TABLE_SQL);
            db.execSQL(SQL_DROP_TABLE + "HomeInfoTable");
            db.execSQL(HomeInfoManager.CREATE_TABLE_SQL);
            db.execSQL(SQL_DROP_TABLE + "DeviceInfoTable");
            db.execSQL(DeviceInfoManager.CREATE_TABLE_SQL);
            // Reads the remapped key/value pairs while the old InternalStorage still exists. On
            // SQLException this returns an empty map and the step continues with defaults.
            Map<String, String> configInfo = getConfigInfo(db);
            Map<String, Object> configItemList = CommonUtils.newHashMap();
            configItemList.put(REC_PUSH_AD_AGREEMENT, true);
            // getBooleanValue yields true only for a stored "true", ignoring case. For example,
            // click_sound_new = "true" and no click_vibrate_new row give sound true and vibrate
            // false in the JSON.
            configItemList.put(DEV_SCENSE_CLICK_SOUND, getBooleanValue(configInfo, DEV_SCENSE_CLICK_SOUND));
            configItemList.put(DEV_SCENSE_CLICK_VIBRATE, getBooleanValue(configInfo, DEV_SCENSE_CLICK_VIBRATE));
            // Serialized with fastjson. Shared preferences are written before InternalStorage is
            // dropped, so they stay written even if a later statement in this block throws.
            SharedPrefsHelper.putDefaultString(APP_SETTINGS, JSON.toJSONString(configItemList));
            SharedPrefsHelper.putDefaultString(UPDATE_SETTING_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
            // From here on the old InternalStorage contents are gone, apart from the five keys
            // reinserted below from configInfo.
            db.execSQL(SQL_DROP_TABLE + INTERNAL_STORAGE);
            db.execSQL(InternalStorageManger.CREATE_TABLE_SQL);
            // Each insert stores the carried-over value, or NULL when getConfigInfo found no
            // matching key. SQLiteDatabase.insert returns -1 on failure instead of throwing, and
            // that result is not checked here.
            db.insert(INTERNAL_STORAGE, null, getContentValues(CLOUD_ACCOUNT_LOGIN_STATUS, configInfo));
            db.insert(INTERNAL_STORAGE, null, getContentValues("last_id", configInfo));
            db.insert(INTERNAL_STORAGE, null, getContentValues(CLOUD_ACCOUNT_PRE_CHECKED, configInfo));
            db.insert(INTERNAL_STORAGE, null, getContentValues("hw_account_state", configInfo));
            db.insert(INTERNAL_STORAGE, null, getContentValues("ske", configInfo));
            // The local-control table is created only when CustCommUtil reports the localControl
            // feature as enabled, so schemas can differ between builds.
            if (CustCommUtil.isFeatureEnabled("localControl")) {
                db.execSQL(DeviceLocalControlTableManager.CREATE_TABLE_SQL);
            }
            // iconNew is added last. If any earlier statement in the block threw, neither device
            // list table gets the column in this step.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN iconNew"
                    + " NVARCHAR(32);");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN iconNew"
                    + " NVARCHAR(32);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion40 exception= ");
        }
    }

    /**
     * Repeats the columns of versions 34 and 36. Two separate try blocks keep a duplicate-column
     * failure on isSupportSoftAP from stopping the deviceSsid attempt.
     */
    public void upgradeDbToVersion41(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "isSupportSoftAP integer;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "isSupportSoftAP integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion41 isSupportSoftAp Exception= ");
        }
        try {
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "deviceSsid NVARCHAR(32);");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "deviceSsid NVARCHAR(32);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion41 deviceSsid Exception= ");
        }
    }

    public void upgradeDbToVersion42(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds platform to both device list tables. If the DeviceList ALTER fails,
            // DeviceListOther is skipped.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "platform NVARCHAR(32);");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "platform NVARCHAR(32);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion42 deviceSsid exception= ");
        }
    }

    /**
     * No null check of its own. upgradeDbToVersion43BackUpData returns early on null, and any
     * SQLException that escapes it is logged here.
     */
    public void upgradeDbToVersion43(SQLiteDatabase db) {
        try {
            upgradeDbToVersion43BackUpData(db);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion43 exception= ");
        }
    }

    public void upgradeDbToVersion44(SQLiteDatabase db) {
        // The column name is built as a local before the null check, and the ALTER concatenates it
        // with the " integer;" type.
        String columns = "voiceControl";
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN " + columns + " integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion44 exception= ");
        }
    }

    public void upgradeDbToVersion45(SQLiteDatabase db) {
        // devicePin is added as integer to both device list tables in one try block.
        String columns = "devicePin";
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN " + columns + " integer;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN " + columns + " integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion45 exception");
        }
    }

    public void upgradeDbToVersion46(SQLiteDatabase db) {
        // language is declared as text, giving TEXT affinity in SQLite.
        String columns = "language";
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN " + columns + " text;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN " + columns + " text;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion46 exception");
        }
    }

    /**
     * Rebuilds the thirteen-table set and removes the InternalStorage keys from dropAesKey.
     * Everything runs in one try block, so a failed create leaves the remaining creates, the key
     * deletions and the HmsLoginInfo create undone.
     */
    @SuppressWarnings("unchecked")
    public void upgradeDbToVersion47(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // The drop comes first and the create second. Reversing the order would make the
            // creates meet existing tables and then drop the fresh ones.
            dropAesDb(db);
            createAesDb(db);
            dropAesKey(db);
            // Created separately because createAesDb does not include HmsLoginInfo. Only
            // createAllAesDb, used by version 48, creates it.
            db.execSQL(HmsLoginInfoTableManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion47 exception");
        }
    }

    /**
     * 回溯所有表
     *
     * @param db 数据库对象
     */
    @SuppressWarnings("unchecked")
    public void upgradeDbToVersion48(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Drops and recreates eighteen tables, HmsLoginInfo included, then deletes the
            // dropAesKey keys and current_language. Every row in those tables is discarded.
            dropAllAesDb(db);
            createAllAesDb(db);
            dropAesKey(db);
            dropLanguagKey(db);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion48 exception");
        }
    }

    public void upgradeDbToVersion49(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // knowledgeId is added in the first block. The third-party table create below sits in
            // its own block and runs even if this one fails.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "knowledgeId integer;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "knowledgeId integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion49 exception");
        }

        try {
            // Creates the third-party table only when CustCommUtil reports thirdDevice as enabled.
            // With the feature off, later ThirdPartyInfo column steps behind the same flag also do
            // nothing.
            if (CustCommUtil.isFeatureEnabled("thirdDevice")) {
                LogUtil.i(true, TAG, "upgradeDbToVersion49 ThirdPartyInfo");
                db.execSQL(ThirdPartyInfoTableManager.getCreateSql());
            }
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion49 ThirdPartyInfo Exception");
        }
    }

    /**
     * 乐透信息表和配置表
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion50(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Five lottery tables created in order. A failure stops the rest, and later steps that
            // alter LotteryConfigTable or LotteryActivityTable then have no table to alter.
            db.execSQL(LotteryActivityManager.CREATE_TABLE_SQL);
            db.execSQL(LotteryInfoManager.CREATE_TABLE_SQL);
            db.execSQL(LotteryWinnerManager.CREATE_TABLE_SQL);
            db.execSQL(LotteryTaskManager.CREATE_TABLE_SQL);
            db.execSQL(LotteryConfigManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersionFifty exception");
        }
    }

    public void upgradeDbToVersion51(SQLiteDatabase db) {
        String columns = "manualLanguage";
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // manualLanguage is added as text to both device list tables.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN " + columns + " text;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN " + columns + " text;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion51 exception");
        }
    }

    public void upgradeDbToVersion52(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Attempts the same third-party create as version 49 under the same flag, so a
            // database that ran 49 meets it twice. The second run's exception, if any, is caught.
            if (CustCommUtil.isFeatureEnabled("thirdDevice")) {
                LogUtil.i(true, TAG, "upgradeDbToVersion52, ThirdPartyInfo");
                db.execSQL(ThirdPartyInfoTableManager.getCreateSql());
            }
        } catch (SQLException exception) {
            LogUtil.e(true, TAG, "upgradeDbToVersion52 thirdPartyInfo exception");
        }
    }

    /**
     * 消息中心
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion53(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // The list table is created before the detail table. Version 54 adds summary to the
            // list table and version 67 adds body.
            db.execSQL(MessageCenterListInfoTableManager.CREATE_TABLE_SQL);
            db.execSQL(MessageCenterDetailInfoTableManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion53 exception");
        }
    }

    public void upgradeDbToVersion54(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds summary to the message list table from version 53.
            db.execSQL("ALTER TABLE " + "MessageCenterListInfoTable" + " ADD "
                    + "COLUMN summary nvarchar(1024);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion54 failed");
        }
    }

    public void upgradeDbToVersion55(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds shareCardInfo to the lottery config table created in version 50.
            db.execSQL("ALTER TABLE " + "LotteryConfigTable" + " ADD "
                    + "COLUMN shareCardInfo nvarchar(1024);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion55 failed");
        }
    }

    public void upgradeDbToVersion56(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        // The feature check sits outside the try block, so with the feature off no statement runs
        // and nothing is logged.
        if (CustCommUtil.isFeatureEnabled("thirdDevice")) {
            try {
                db.execSQL(ThirdPartyInfoTableManager.getAddColumnAppLogoSql());
            } catch (SQLException e) {
                LogUtil.e(true, TAG, "upgradeDbToVersion56 failed");
            }
        }
    }

    /**
     * 签到活动
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion57(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the daily sign table and then adds two counters with default 0 to
            // LotteryActivityTable, so existing activity rows read 0 for both.
            db.execSQL(DailySignInfoManager.CREATE_TABLE_SQL);
            db.execSQL("ALTER TABLE " + "LotteryActivityTable"
                    + " ADD COLUMN maxDayDrawCount integer default 0;");
            db.execSQL("ALTER TABLE " + "LotteryActivityTable"
                    + " ADD COLUMN dayDrawnCount integer default 0;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion57 exception");
        }
    }

    public void upgradeDbToVersion58(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Inserts a fixed key/value row into InternalStorage. insert returns -1 on failure
            // rather than throwing, so this catch does not see a failed insert, and the result is
            // not checked.
            ContentValues contentValues = new ContentValues();
            String name = "need_notify_name_change";
            contentValues.put(COLUMN_KEY, name);
            contentValues.put(COLUMN_VALUE, "true");
            db.insert(INTERNAL_STORAGE, null, contentValues);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion58 failed");
        }
    }

    public void upgradeDbToVersion59(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Repeats version 57's create of the daily sign table. If the table is already there,
            // the outcome depends on that SQL, and any exception is logged.
            db.execSQL(DailySignInfoManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion59 failed");
        }
    }

    public void upgradeDbToVersion60(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // discMultiDevice is added to both device list tables in one block.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN " + "discMultiDevice" + " integer;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN " + "discMultiDevice" + " integer;");
        } catch (SQLException e) {
            // The log text names version 6 while this step is 60, so log searches for this step
            // must use that text.
            LogUtil.e(true, TAG, "upgradeDbToVersion6 exception");
        }
    }

    public void upgradeDbToVersion61(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds an id with default 0 and an English image URL column to the daily sign table.
            // Existing rows read 0 and NULL respectively.
            db.execSQL("ALTER TABLE " + "DailySignTable" + " ADD "
                    + "COLUMN DailySignId integer default 0;");
            db.execSQL("ALTER TABLE " + "DailySignTable" + " ADD "
                    + "COLUMN ImageUrlEn nvarchar(1024);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion61 failed");
        }
    }

    /**
     * ifttt
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion62(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Attempts the Ifttt and device version creates of version 8 again, in their own
            // block.
            LogUtil.i(true, TAG, "upgradeDbToVersion62 create");
            db.execSQL(IftttRuleManager.CREATE_TABLE_SQL);
            db.execSQL(DeviceVersionProvider.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion62 create fail");
        }

        // Separate block, so prodIdList is attempted even when the creates above fail. If version
        // 8 already added the column, this ALTER throws and is logged.
        try {
            LogUtil.i(true, TAG, "upgradeDbToVersion62 alter");
            db.execSQL("ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN prodIdList NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion62 alter fail");
        }
    }

    public void upgradeDbToVersion63(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // horizontal integer is added to both device list tables.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN horizontal integer;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN horizontal integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion63 exception");
        }
    }

    public void upgradeDbToVersion64(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // accessMode text is added to both device list tables.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN accessMode text;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN accessMode text;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion64 exception");
        }
    }

    public void upgradeDbToVersion65(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // default -1, so existing rows read WifiBgnSwitch = -1 rather than NULL.
            db.execSQL("ALTER TABLE " + "DeviceList"
                    + " ADD COLUMN WifiBgnSwitch integer default -1;");
            db.execSQL("ALTER TABLE " + "DeviceListOther"
                    + " ADD COLUMN WifiBgnSwitch integer default -1;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersionSixtyFive alter fail");
        }
    }

    /**
     * 新增accessDomain字段
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion66(SQLiteDatabase db) {
        // Goes through addTextColumnForUpdateDb, which executes "ALTER TABLE DeviceList ADD COLUMN
        // accessDomain text;" and then the same for DeviceListOther. The helper stops at the first
        // failing table.
        String code = "accessDomain";
        addTextColumnForUpdateDb(db, code, new String[]{"DeviceList",
                "DeviceListOther"});
    }

    /**
     * 新增消息Body字段
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion67(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds body text to the message list table from version 53. The log text repeats the
            // one used by version 65.
            db.execSQL("ALTER TABLE " + "MessageCenterListInfoTable"
                    + " ADD COLUMN body text;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersionSixtyFive alter fail");
        }
    }

    /**
     * 端到端能力支持
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion68(SQLiteDatabase db) {
        String enableCtrl = "e2eCtrl";
        // Only DeviceList gets e2eCtrl. The type string " integer default 0;" is appended right
        // after the column name, so it must keep its leading space.
        addColumnForUpdateDb(db, enableCtrl, " integer default 0;",
                new String[]{"DeviceList"});
    }

    /**
     * 深色模式适配
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion69(SQLiteDatabase db) {
        String darkMode = "darkMode";
        // darkMode text is added to both device list tables through the helper, which also handles
        // a null database.
        addTextColumnForUpdateDb(db, darkMode, new String[]{"DeviceList",
                "DeviceListOther"});
    }

    /**
     * 配置化域名
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion70(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the domain table. The log text names a different version.
            db.execSQL(DomainTableManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersionSixtyNine alter fail");
        }
    }

    /**
     * wifi wifiCapacity 支持情况
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion71(SQLiteDatabase db) {
        String ability = "wifiCapacity";
        // wifiCapacity text is added to DeviceList only.
        addTextColumnForUpdateDb(db, ability, new String[]{"DeviceList"});
    }

    public void upgradeDbToVersion72(SQLiteDatabase db) {
        String subcategory = "subcategory";
        // subcategory text is added to both device list tables. A failure on DeviceList skips
        // DeviceListOther.
        addTextColumnForUpdateDb(
                db, subcategory, new String[]{"DeviceList",
                        "DeviceListOther"});
    }

    /**
     * netConfigType
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion73(SQLiteDatabase db) {
        String netConfigType = "netConfigType";
        // netConfigType text is added to DeviceList only.
        addTextColumnForUpdateDb(db, netConfigType, new String[]{"DeviceList"});
    }

    public void upgradeDbToVersion74(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // notShow integer is added to both device list tables in one block.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN " + "notShow" + " integer;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN " + "notShow" + " integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion74 exception");
        }
    }

    public void upgradeDbToVersion75(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // offeringCode is added to DeviceProfileTable.
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN " + "offeringCode" + " NVARCHAR(32);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion75 exception");
        }
    }

    public void upgradeDbToVersion76(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the device pin table. Failure is logged and the upgrade continues.
            db.execSQL(DevicePinTableManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion76 exception");
        }
    }

    public void upgradeDbToVersion77(SQLiteDatabase db) {
        String uitype = "uiType";
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // uiType is added to both device list tables. DeviceProfileTable got its own uiType
            // column in version 10.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN " + uitype + " NVARCHAR(32);");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN " + uitype + " NVARCHAR(32);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion77 device uitype exception");
        }
    }

    public void upgradeDbToVersion78(SQLiteDatabase db) {
        String rulename = "rulename";
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds rulename to RuleInfoTable, which exists only if an earlier create of it
            // succeeded, in version 5 or in one of the rebuild steps.
            db.execSQL("ALTER TABLE " + "RuleInfoTable" + " ADD COLUMN " + rulename + " NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion78 exception");
        }
    }

    public void upgradeDbToVersion79(SQLiteDatabase db) {
        String homeCenter = "homeCenter";
        LogUtil.i(true, TAG, "upgradeDbToVersion79");
        // homeCenter integer is added to both device list tables through the helper, which logs
        // and returns on a null database.
        addColumnForUpdateDb(db, homeCenter, " integer;",
                new String[]{"DeviceList",
                        "DeviceListOther"
                });
    }

    public void upgradeDbToVersion80(SQLiteDatabase db) {
        String groupId = "groupId";
        LogUtil.i(true, TAG, "upgradeDbToVersion80");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // groupId is added to DeviceInfoTable. Existing rows read NULL.
            db.execSQL("ALTER TABLE " + "DeviceInfoTable" + " ADD COLUMN " + groupId + " NVARCHAR(64);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion80 exception");
        }
    }

    public void upgradeDbToVersion81(SQLiteDatabase db) {
        String refreshToken = "refreshToken";
        LogUtil.i(true, TAG, "upgradeDbToVersion81");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // refreshToken is added to HmsLoginInfo, which versions 47 and 48 create.
            db.execSQL("ALTER TABLE " + "HmsLoginInfo" + " ADD COLUMN " + refreshToken + " NVARCHAR(256);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion81 exception");
        }
    }

    /**
     * 增加表PluginInfoTable字段:_pluginGreyRule 插件灰度配置
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion82(SQLiteDatabase db) {
        String pluginGreyRule = "_pluginGreyRule";
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // _pluginGreyRule is added to PluginInfoTable. The log text says version 81.
            db.execSQL("ALTER TABLE " + "PluginInfoTable" + " ADD COLUMN " + pluginGreyRule + " NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion81 exception ");
        }
    }

    public void upgradeDbToVersion83(SQLiteDatabase db) {
        String allowToDetail = "allowToDetail";
        LogUtil.i(true, TAG, "upgradeDbToVersion83");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // allowToDetail integer is added to DeviceProfileTable.
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN " + allowToDetail + " integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion83 exception");
        }
    }

    /**
     * 增加插件配置表
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion84(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the plugin config table.
            db.execSQL(PluginConfigTableManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion84 exception");
        }
    }

    public void upgradeDbToVersion85(SQLiteDatabase db) {
        String isSupportDeviceIfttt = "supportDeviceIfttt";
        LogUtil.i(true, TAG, "upgradeDbToVersion85");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // The two table creates are inside this try block, but the column helper catches its
            // own SQLException, so this catch only ever sees failures from the two creates.
            db.execSQL(DeviceIftttManager.CREATE_TABLE_SQL);
            db.execSQL(DeviceRuleInfoManager.CREATE_TABLE_SQL);
            addColumnForUpdateDb(db, isSupportDeviceIfttt, " integer;",
                    new String[]{"DeviceList",
                            "DeviceListOther"
                    });
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion85 exception");
        }
    }

    public void upgradeDbToVersion86(SQLiteDatabase sqLiteDatabase) {
        String upgradeDialog = "upgradeDialog";
        LogUtil.i(true, TAG, "upgradeDbToVersion86");
        // Goes through the helper, which checks the database for null, so this step needs no guard
        // of its own.
        addColumnForUpdateDb(sqLiteDatabase, upgradeDialog, " integer;",
                new String[]{"DeviceProfileTable"});
    }

    public void upgradeDbToVersion87(SQLiteDatabase sqLiteDatabase) {
        String supportOfflineControl = "supportOfflineControl";
        LogUtil.i(true, TAG, "upgradeDbToVersion87");
        // supportOfflineControl integer is added to DeviceProfileTable through the helper.
        addColumnForUpdateDb(sqLiteDatabase, supportOfflineControl, " integer;",
                new String[]{"DeviceProfileTable"});
    }

    /**
     * addColumnLocalDeviceType
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion88(SQLiteDatabase db) {
        String localDeviceType = "localDeviceType";
        LogUtil.i(true, TAG, "upgradeDbToVersion88");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // localDeviceType is added to DeviceInfoTable.
            db.execSQL("ALTER TABLE " + "DeviceInfoTable" + " ADD COLUMN " + localDeviceType + " NVARCHAR(64);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion88 exception");
        }
    }

    public void upgradeDbToVersion89(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion89");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }

        // Adds the app package name column to the third-party table only when thirdDevice is
        // enabled. The SQL comes from ThirdPartyInfoTableManager.
        if (CustCommUtil.isFeatureEnabled("thirdDevice")) {
            try {
                db.execSQL(ThirdPartyInfoTableManager.getAddColumnAppPackageNameSql());
            } catch (SQLException e) {
                LogUtil.e(true, TAG, "upgradeDbToVersion89 failed");
            }
        }
    }

    /**
     * 按版本号依次调用对应的升级方法，最高升级到版本164
     *
     * @param db 数据库对象
     * @param oldVersion 旧版本号
     * @param newVersion 新版本号
     */
    public void upgradeDbToNewVersion(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Entry point of the migration chain. It logs before the null check, so the log shows the
        // call even when it returns at once.
        LogUtil.i(true, TAG, "upgradeDbToNewVersion begin");
        if (db == null) {
            LogUtil.w(true, TAG, "db is null and return");
            return;
        }
        // Runs each version strictly after oldVersion, up to and including newVersion. For
        // oldVersion 150 and newVersion 152 it calls steps 151 and 152. When oldVersion is at or
        // above newVersion the loop body never runs.
        for (int version = oldVersion + 1; version <= newVersion; version++) {
            // Hard cap. With newVersion 170, steps up to 164 run and the method returns at 165.
            // Raising the schema version beyond 164 needs this bound raised as well as a new step
            // method.
            if (version > 164) {
                return;
            }
            LogUtil.i(true, TAG, "enter upgradeDbToVersion" + version);
            // The step is looked up by its composed name, so a step method must be named exactly
            // "upgradeDbToVersion" plus the number and take a single SQLiteDatabase. What happens
            // when no such method exists is up to CommonUtils.invokeMethod.
            CommonUtils.invokeMethod(this, "upgradeDbToVersion" + version, db);
        }
    }

    public void upgradeDbToVersion90(SQLiteDatabase db) {

        // _virtualMachineDigits integer is added to PluginInfoTable.
        String virtualMachineDigits = "_virtualMachineDigits";
        LogUtil.i(true, TAG, "upgradeDbToVersion90");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            db.execSQL("ALTER TABLE " + "PluginInfoTable" + " ADD COLUMN " + virtualMachineDigits + " integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion90 exception");
        }
    }

    public void upgradeDbToVersion91(SQLiteDatabase db) {
        String supportGroup = "supportGroup";
        LogUtil.i(true, TAG, "upgradeDbToVersion91");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // supportGroup is added to DeviceList only.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN " + supportGroup + " NVARCHAR(40);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion91 exception");
        }
    }

    public void upgradeDbToVersion92(SQLiteDatabase db) {
        String subProdIdList = "subProdIdList";
        LogUtil.i(true, TAG, "upgradeDbToVersion92");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        // Each table has its own try block, so DeviceListOther gets subProdIdList even if the
        // DeviceList ALTER fails.
        try {
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN " + subProdIdList + " NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "DeviceListTable upgradeDbToVersion92 exception");
        }
        try {
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN " + subProdIdList + " NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "DeviceListOtherTable upgradeDbToVersion92 exception");
        }
    }

    public void upgradeDbToVersion93(SQLiteDatabase db) {
        // Logs only, so version 93 leaves the schema as it is.
        LogUtil.i(true, TAG, "upgradeDbToVersion93，" + " do nothing");
    }

    /**
     * 家庭分组和分组设备
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion94(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion94");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Three group tables created in order. A failure stops the remaining creates, and
            // version 99 then has no GroupDeviceTable to alter.
            db.execSQL(GroupInfoTableManager.CREATE_TABLE_SQL);
            db.execSQL(GroupMemberTableManager.CREATE_TABLE_SQL);
            db.execSQL(GroupDeviceTableManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion94 exception");
        }
    }

    public void upgradeDbToVersion95(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion95");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the product ability table.
            db.execSQL(ProductAbilityManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion95 exception");
        }
    }

    /**
     * 社交绑定关系
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion96(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion96");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the social bind table and then the social switch table in one block.
            db.execSQL(SocialBindManager.CREATE_TABLE_SQL);
            db.execSQL(SocialSwitchManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion96 exception");
        }
    }

    public void upgradeDbToVersion97(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion97");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // homeType is added to DeviceInfoTable. HomeInfoTable gets its own homeType column in
            // version 121.
            db.execSQL("ALTER TABLE " + "DeviceInfoTable" + " ADD COLUMN " + "homeType" + " NVARCHAR(64);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion97 exception");
        }
    }

    /**
     * 兑换奖品表
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion98(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion98");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // The award table create has its own try block. The column helper below runs whether
            // or not it succeeds.
            db.execSQL(ScoreAwardManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion98 Exception ScoreAwardManager");
        }
        // supportHagAbility integer is added to DeviceProfileTable. The helper catches its own
        // failure.
        addColumnForUpdateDb(db, "supportHagAbility", " integer;",
                new String[]{"DeviceProfileTable"});
        // A new manager instance is built and clear() is called with no local catch. It is not
        // given db, so it works through whatever database access that manager uses itself.
        DeviceVersionInfoDataTableManager mgr = new DeviceVersionInfoDataTableManager();
        mgr.clear();
    }

    public void upgradeDbToVersion99(SQLiteDatabase db) {
        String deviceGroupId = "deviceGroupId";
        LogUtil.i(true, TAG, "upgradeDbToVersion99");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds deviceGroupId to the GroupDeviceTable created in version 94.
            db.execSQL("ALTER TABLE " + "GroupDeviceTable" + " ADD COLUMN " + deviceGroupId + " NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion99 exception");
        }
    }

    public void upgradeDbToVersion100(SQLiteDatabase db) {
        // Logs only. Version 100 changes nothing.
        LogUtil.i(true, TAG, "upgradeDbToVersion100, do nothing");
    }

    public void upgradeDbToVersion101(SQLiteDatabase db) {
        // Logs only. Version 101 changes nothing.
        LogUtil.i(true, TAG, "upgradeDbToVersion101, do nothing");
    }

    public void upgradeDbToVersion102(SQLiteDatabase sqLiteDatabase) {
        LogUtil.i(true, TAG, "upgradeDbToVersion102");
        if (sqLiteDatabase == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        // configCapability is added to each device list table in its own try block, so one failure
        // does not block the other.
        try {
            sqLiteDatabase.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "configCapability NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "DeviceListTable upgradeDbToVersion102 exception");
        }
        try {
            sqLiteDatabase.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "configCapability NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "DeviceListOtherTable upgradeDbToVersion102 exception");
        }
    }

    public void upgradeDbToVersion103(SQLiteDatabase sqLiteDatabase) {
        LogUtil.i(true, TAG, "upgradeDbToVersion103");
        if (sqLiteDatabase == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }

        // Both third-party ALTERs share one block under the thirdDevice flag, so if the signature
        // column fails, the flip-enabled column is not added.
        if (CustCommUtil.isFeatureEnabled("thirdDevice")) {
            try {
                sqLiteDatabase.execSQL(ThirdPartyInfoTableManager.getAddColumnAppSignatureSql());
                sqLiteDatabase.execSQL(ThirdPartyInfoTableManager.getAddColumnAppFlipEnabledSql());
            } catch (SQLException exception) {
                LogUtil.e(true, TAG, "upgradeDbToVersion103 failed");
            }
        }
    }

    public void upgradeDbToVersion104(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion104");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        // No try block here. An SQLException, for example a missing InternalStorage table,
        // propagates out of the upgrade loop. A missing key simply deletes zero rows.
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN,
                new String[]{"DeviceInfoListVersionCode"});
    }

    public void upgradeDbToVersion105(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion105");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // supportHiCall integer is added to DeviceProfileTable.
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN " + "supportHiCall" + " integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion105 exception");
        }
    }

    public void upgradeDbToVersion106(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion106");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        // The two lists are parallel, so index i pairs a column with its type. For i = 1 the loop
        // executes "ALTER TABLE DeviceProfileTable ADD COLUMN deviceBluetoothName NVARCHAR(32);".
        // The type strings carry their own leading space.
        List<String> columns = new ArrayList<>(
                Arrays.asList("supportStereo", "deviceBluetoothName", "independentSurvey", "saleInfoVersion"));
        List<String> type = new ArrayList<>(
                Arrays.asList(" NVARCHAR;", " NVARCHAR(32);", " integer;", " NVARCHAR(32);"));
        try {
            // The loop sits inside the try, so the first failing column stops the loop and later
            // columns are not added.
            for (int i = 0; i < columns.size(); i++) {
                db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN "
                        + columns.get(i) + type.get(i));
            }
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion106 exception");
        }
    }

    public void upgradeDbToVersion107(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion107");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        // These type strings have no leading space, so the loop inserts " " between name and type.
        // i = 0 gives "_pluginSize long;", and SQLite gives the type name long NUMERIC affinity.
        List<String> columns = new ArrayList<>(
                Arrays.asList("_pluginSize", "_pluginIconUrl", "_appMarketName", "_versionName", "_newFeatures"));
        List<String> type = new ArrayList<>(
                Arrays.asList("long;", "NVARCHAR(128);", "NVARCHAR(128);", "NVARCHAR(64);", "NVARCHAR(512);"));
        try {
            for (int i = 0; i < columns.size(); i++) {
                db.execSQL("ALTER TABLE " + "PluginInfoTable" + " ADD COLUMN "
                        + columns.get(i) + " " + type.get(i));
            }
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion107 exception");
        }

        // Separate block, so pluginTag is attempted on DeviceProfileTable even when a
        // PluginInfoTable column above failed.
        try {
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN " + "pluginTag" + " NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion107-2 exception");
        }
    }

    public void upgradeDbToVersion108(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion108");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // shareDevNum integer is added to MemberInfoTable.
            db.execSQL("ALTER TABLE " + "MemberInfoTable" + " ADD COLUMN " + "shareDevNum" + " integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion108 exception");
        }
    }

    public void upgradeDbToVersion109(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion89");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }

        // Adds the third phone number column only with thirdDevice enabled. The log lines in this
        // step name version 89.
        if (CustCommUtil.isFeatureEnabled("thirdDevice")) {
            try {
                db.execSQL(ThirdPartyInfoTableManager.getAddColumnThirdPhoneNumber());
            } catch (SQLException e) {
                LogUtil.e(true, TAG, "upgradeDbToVersion89 failed");
            }
        }
    }

    /**
     * Public step, invoked by name. The loop asks for version 110 by the same naming pattern
     * between 109 and this step.
     */
    public void upgradeDbToVersion111(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion111");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Three award columns are added, then RoomInfoTable is dropped and recreated empty.
            // All five statements share the block, so a failed column add also leaves the room
            // table as it was.
            db.execSQL(ScoreAwardManager.getAddColumnProdSql());
            db.execSQL(ScoreAwardManager.getAddColumnProdNameSql());
            db.execSQL(ScoreAwardManager.getAddColumnDescSql());
            db.execSQL(SQL_DROP_TABLE + "RoomInfoTable");
            db.execSQL(RoomInfoManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion111 Exception ScoreAwardManager");
        }
    }

    public void upgradeDbToVersion112(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion112");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the ability table.
            db.execSQL(AbilityDbManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion112 exception");
        }
    }

    public void upgradeDbToVersion113(SQLiteDatabase db) {
        String refreshTokenTime = "refreshTokenTime";
        LogUtil.i(true, TAG, "upgradeDbToVersion113");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // refreshTokenTime is added to HmsLoginInfo with the type name long.
            db.execSQL("ALTER TABLE " + "HmsLoginInfo" + " ADD COLUMN " + refreshTokenTime + " long;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion113 exception");
        }
    }

    public void upgradeDbToVersion114(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion114");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // supportEncyclopedia is attempted on each device list table in its own block.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "supportEncyclopedia" + " NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "DeviceListTable upgradeDbToVersion114 exception");
        }
        try {
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "supportEncyclopedia" + " NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "DeviceListOtherTable upgradeDbToVersion114 exception");
        }
        // Runs with no try block after both ALTERs. It removes the DeviceInfoListVersionCode row,
        // the same key that dropAesKey and versions 104 and 157 delete.
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN,
                new String[]{"DeviceInfoListVersionCode"});
    }

    public void upgradeDbToVersion115(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion115");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // merged is declared BOOLEAN default false and mergeInfo follows in the same block. A
            // failure on merged skips mergeInfo.
            db.execSQL("ALTER TABLE " + "HomeInfoTable" + " ADD COLUMN " + "merged"
                    + " BOOLEAN default false;");
            db.execSQL("ALTER TABLE " + "HomeInfoTable" + " ADD COLUMN " + "mergeInfo" + " NVARCHAR(512);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion115 exception");
        }
    }

    public void upgradeDbToVersion116(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion116");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // sku on DeviceList has its own try block.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN " + "sku" + " NVARCHAR(40);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion116 exception");
        }
        try {
            // This block pairs DeviceListOther's sku with the house member table create, so if
            // that ALTER fails, the house member table is not created in this step.
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN " + "sku" + " NVARCHAR(40);");
            db.execSQL(HouseMemberTableManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion116 other exception");
        }
    }

    public void upgradeDbToVersion117(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion117");
        String walletPassTypeId = "walletPassTypeId";
        // walletPassTypeId text is added to both tables through the helper.
        String[] tableName = {"DeviceList", "DeviceListOther"};
        addTextColumnForUpdateDb(db, walletPassTypeId, tableName);
    }

    public void upgradeDbToVersion118(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion118");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Adds summary to HomeInfoTable.
            db.execSQL("ALTER TABLE " + "HomeInfoTable" + " ADD COLUMN " + "summary" + " NVARCHAR(512);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion118 exception");
        }
    }

    /**
     * 设备tag
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion119(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion119");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // devTags is added to DeviceInfoTable.
            db.execSQL("ALTER TABLE " + "DeviceInfoTable" + " ADD COLUMN " + "devTags" + " NVARCHAR(1024);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion119 exception");
        }
    }

    public void upgradeDbToVersion120(SQLiteDatabase db) {
        // The log text names version 119 while this step adds authInfo to DeviceProfileTable
        // through the helper.
        LogUtil.i(true, TAG, "upgradeDbToVersion119");
        String authInfo = "authInfo";
        addColumnForUpdateDb(db, authInfo, " NVARCHAR;",
                new String[]{"DeviceProfileTable"});
    }

    public void upgradeDbToVersion121(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion121");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // homeType is added to HomeInfoTable.
            db.execSQL("ALTER TABLE " + "HomeInfoTable" + " ADD COLUMN " + "homeType" + " NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion121 exception");
        }
    }

    public void upgradeDbToVersion122(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion122");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // _accessProperties is added to PluginInfoTable.
            db.execSQL("ALTER TABLE " + "PluginInfoTable" + " ADD COLUMN " + "_accessProperties" + " VARCHAR(1024);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion122 exception");
        }
    }

    public void upgradeDbToVersion123(SQLiteDatabase db) {
        // Logs only. Version 123 changes nothing.
        LogUtil.i(true, TAG, "upgradeDbToVersion123");
    }

    public void upgradeDbToVersion124(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion124");
        String supportDevType = "supportDevType";
        // supportDevType is added to DeviceProfileTable through the helper.
        addColumnForUpdateDb(db, supportDevType, " NVARCHAR;",
                new String[]{"DeviceProfileTable"});
    }

    /**
     * Public step, invoked by name. The loop asks for version 125 by the same naming pattern
     * between 124 and this step.
     */
    public void upgradeDbToVersion126(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion126");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }

        // Adds the event type column to the third-party table when thirdDevice is enabled.
        if (CustCommUtil.isFeatureEnabled("thirdDevice")) {
            try {
                db.execSQL(ThirdPartyInfoTableManager.getAddColumnEventType());
            } catch (SQLException e) {
                LogUtil.e(true, TAG, "upgradeDbToVersion126 failed");
            }
        }
    }

    public void upgradeDbToVersion127(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion127");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }

        // Reads every PluginInfoTable row limited to the column set returned by
        // getColumnsVersion127. query returns an empty list rather than null on SQLException, and
        // then the no-data branch below runs.
        List<Map<String, Object>> resMap = query(db,
                "PluginInfoTable", PluginInfoTableManager.getColumnsVersion127(),
                (String) null, (String[]) null);
        // The manager turns the row maps into PluginInfoTable objects. This step handles both a
        // null result and an empty list as no data.
        ArrayList<PluginInfoTable> pluginTables = PluginInfoTableManager.getInstance().convertToTable(resMap);
        if (pluginTables == null || pluginTables.isEmpty()) {
            LogUtil.i(true, TAG, "upgradeDbToVersion127 no data");
        } else {
            LogUtil.i(true, TAG, "upgradeDbToVersion127 : pluginTables.size = ", pluginTables.size());
            ArrayList<ContentValues> pluginDataList = new ArrayList<>(10);
            for (PluginInfoTable pluginInfoTable : pluginTables) {
                // Skips null entries and any plugin whose file name equals
                // com.huawei.smartaudioplugin.jar exactly. Those rows do not reach pluginDataList.
                if (pluginInfoTable == null
                        || TextUtils.equals(pluginInfoTable.getFileName(), "com.huawei.smartaudioplugin.jar")) {
                    continue;
                }
                ContentValues pluginInfoData = PluginInfoTableManager.getInstance()
                        .getContentValuesForUpgrade(pluginInfoTable);
                // A null ContentValues from the manager is also dropped, which makes the two list
                // sizes differ.
                if (pluginInfoData != null) {
                    pluginDataList.add(pluginInfoData);
                }
            }
            LogUtil.i(true, TAG, "upgradeDbToVersion127 : pluginDataList.size = ", pluginDataList.size());
            // The table is rewritten only when some row was dropped. For example, 5 rows with one
            // skipped give 4 values, so the table is emptied and 4 rows are reinserted, while 5
            // kept out of 5 leave the table untouched.
            if (pluginTables.size() != pluginDataList.size()) {
                LogUtil.i(true, TAG, "upgradeDbToVersion127 : delete and batchInsert");
                // The delete runs outside batchInsert's transaction. If batchInsert then fails,
                // its own transaction rolls back but the rows are already deleted.
                delete(db, "PluginInfoTable", (String) null, (String[]) null);
                batchInsert(db, "PluginInfoTable", pluginDataList);
            }
        }
    }

    public void upgradeDbToVersion128(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion128");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // supportScene is added to DeviceList only.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN " + "supportScene" + " NVARCHAR(40);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion128 exception");
        }
    }

    public void upgradeDbToVersion129(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion129");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // The ALTER and the six deletes share one block, so if _securityBinderAction already
            // exists, no PluginInfoVersionTable row is deleted in this step.
            db.execSQL("ALTER TABLE " + "PluginInfoTable" + " ADD COLUMN "
                    + "_securityBinderAction" + " NVARCHAR(128);");
            // Each SUPPORT_CAMERA id is passed as a bound argument to "proId = ? ", removing every
            // version row with that id. Ids with no rows delete nothing.
            for (String str : SUPPORT_CAMERA) {
                db.delete("PluginInfoVersionTable",
                        "proId" + SQL_ASSIGN, new String[]{str});
            }
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion129 exception");
        }
    }

    public void upgradeDbToVersion130(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion130");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the share member table and then the receive member table.
            db.execSQL(ShareMemberInfoManager.CREATE_TABLE_SQL);
            db.execSQL(ReceiveMemberInfoManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion130 exception");
        }
    }

    public void upgradeDbToVersion131(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion131");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }

        // Same read-and-convert flow as version 127, but over getColumnsVersion131's column set.
        List<Map<String, Object>> resMap = query(db,
                "PluginInfoTable", PluginInfoTableManager.getColumnsVersion131(),
                (String) null, (String[]) null);
        ArrayList<PluginInfoTable> pluginTables = PluginInfoTableManager.getInstance().convertToTable(resMap);
        if (pluginTables == null || pluginTables.isEmpty()) {
            LogUtil.w(true, TAG, "upgradeDbToVersion131 no data");
        } else {
            LogUtil.w(true, TAG, "upgradeDbToVersion131 : pluginTables.size = ", pluginTables.size());
            ArrayList<ContentValues> pluginDataList = new ArrayList<>(10);
            for (PluginInfoTable pluginInfoTable : pluginTables) {
                if (pluginInfoTable == null) {
                    continue;
                }
                String fileName = pluginInfoTable.getFileName();
                // Drops a row when its file name contains ROUTER_PLUGIN_FILE_NAME and its
                // versionCode is below MAX_LOCAL_PRESET_PLUGIN_VERSION. A versionCode of 100 is
                // dropped, while 199999999 is kept because the comparison is strict. A null file
                // name is always kept.
                if (fileName != null && fileName.contains(ROUTER_PLUGIN_FILE_NAME)
                        && pluginInfoTable.getVersionCode() < MAX_LOCAL_PRESET_PLUGIN_VERSION) {
                    continue;
                }
                // Unlike version 127, this step adds the manager's result without a null check.
                pluginDataList.add(PluginInfoTableManager.getInstance().getContentValuesForUpgrade(pluginInfoTable));
            }
            LogUtil.i(true, TAG, "upgradeDbToVersion131 : pluginDataList.size = ", pluginDataList.size());
            // Rewrites the table only when at least one row was filtered out. The logged value is
            // delete's row count, or -1 if the delete threw.
            if (pluginTables.size() != pluginDataList.size()) {
                int pluginInfoData = delete(db, "PluginInfoTable",
                        (String) null, (String[]) null);
                LogUtil.i(true, TAG, "upgradeDbToVersion131 : delete and batchInsert, and pluginInfoData: ",
                        pluginInfoData);
                batchInsert(db, "PluginInfoTable", pluginDataList);
            }
        }
    }

    public void upgradeDbToVersion132(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion132");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // deviceOption is added as text to DeviceList only.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN " + "deviceOption" + " text;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion132 exception");
        }
    }

    public void upgradeDbToVersion133(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion133");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        String columnCallPushRulesJson = "callPushRulesJson";
        // Checks first so that the ALTER runs only when callPushRulesJson is absent. When the
        // column already exists the step returns early and nothing else happens.
        if (isColumnExists(db, "DeviceProfileTable", columnCallPushRulesJson)) {
            LogUtil.i(true, TAG, "upgradeDbToVersion133 "
                    + columnCallPushRulesJson + " is exist return");
            return;
        }
        try {
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN "
                    + columnCallPushRulesJson + " NVARCHAR;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion133 exception");
        }
    }

    public void upgradeDbToVersion134(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion134");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        String columnType = "type";
        String columnZhValue = "zhValue";
        String columnInitializeKey = "initializeKey";
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows but still exposes the table's column names, which is all the
            // checks below need.
            cursor = db.rawQuery("SELECT * FROM " + "RoomInfoTable" + " LIMIT 0;", null);
            if (cursor != null) {
                // Each of the three columns is checked and added on its own, so a table that
                // already has type still gets zhValue and initializeKey.
                if (!isColumnExists(cursor, columnType)) {
                    db.execSQL("ALTER TABLE " + "RoomInfoTable"
                            + " ADD COLUMN type NVARCHAR(128);");
                }
                if (!isColumnExists(cursor, columnZhValue)) {
                    db.execSQL("ALTER TABLE " + "RoomInfoTable"
                            + " ADD COLUMN zhValue NVARCHAR(128);");
                }
                if (!isColumnExists(cursor, columnInitializeKey)) {
                    db.execSQL("ALTER TABLE " + "RoomInfoTable"
                            + " ADD COLUMN initializeKey NVARCHAR(128);");
                }
            } else {
                LogUtil.w(true, TAG, "cursor is null");
            }
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion134 SQLException");
        } finally {
            // The cursor is closed in finally, so it is released even when an ALTER throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void upgradeDbToVersion135(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion135");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        String columnProtocolType = "protocolType";
        // Adds protocolType to DeviceProfileTable only when that column is absent. The log text on
        // the early return names callPushRulesJson.
        if (isColumnExists(db, "DeviceProfileTable", columnProtocolType)) {
            LogUtil.i(true, TAG, "upgradeDbToVersion135 callPushRulesJson is exist return");
            return;
        }
        try {
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN "
                    + columnProtocolType + " NVARCHAR;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion135 exception");
        }
    }

    public void upgradeDbToVersion136(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion136");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        String visible = "visible";
        // Adds visible to DeviceInfoTable with DEFAULT 0 only when the column is absent. Version
        // 148 later tries to drop this column.
        if (isColumnExists(db, "DeviceInfoTable", visible)) {
            LogUtil.i(true, TAG, "upgradeDbToVersion136 callPushRulesJson is exist return");
            return;
        }
        try {
            db.execSQL("ALTER TABLE " + "DeviceInfoTable" + " ADD COLUMN "
                    + visible + " integer DEFAULT 0;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion136 exception");
        }
    }

    public void upgradeDbToVersion137(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion137");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Drops three tables. IF EXISTS lets each drop pass when the table is already gone,
            // and a failure on one skips the ones after it.
            db.execSQL(SQL_DROP_TABLE + "HouseAiSceneConfigTable");
            db.execSQL(SQL_DROP_TABLE + "FullHouseConfigTable");
            db.execSQL(SQL_DROP_TABLE + "IotLoginInfo");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion101 Exception drop fail");
        }
    }

    public void upgradeDbToVersion138(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion138");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Runs without the thirdDevice check used by the other ThirdPartyInfo steps. If the
            // table was never created, the ALTER throws and is logged.
            db.execSQL("ALTER TABLE " + "ThirdPartyInfo" + " ADD COLUMN " + "scope" + " NVARCHAR(2048);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion138 exception");
        }
    }

    /**
     * react 插件 bundle表
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion139(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // The bundle version table is created before the bundle table. Version 150 later
            // empties both.
            db.execSQL(ReactBundleInfoVersionManager.CREATE_TABLE_SQL);
            db.execSQL(ReactBundleInfoManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion139 exception");
        }
    }

    public void upgradeDbToVersion140(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // bundleId is added to DeviceProfileTable.
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN " + "bundleId" + " NVARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion140 exception");
        }
    }

    public void upgradeDbToVersion141(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Four text ALTERs in one block across both device list tables. A failure on the first
            // skips all the others.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "deviceShortName text;");
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "deviceShortNameEn text;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "deviceShortName text;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "deviceShortNameEn text;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion141 exception");
        }
    }

    public void upgradeDbToVersion142(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion142");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        String deleteJson = "deleteJson";
        // Returns early when deleteJson exists, and then the row delete below does not run either.
        if (isColumnExists(db, "DeviceProfileTable", deleteJson)) {
            LogUtil.i(true, TAG, "upgradeDbToVersion142 callPushRulesJson is exist return");
            return;
        }
        try {
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN " + deleteJson + " NVARCHAR;");
            // Deletes DeviceProfileTable rows whose prodId equals ROBOT_PRODUCT_ID and logs how
            // many rows were removed, which is 0 when none matched.
            int deleteResult = db.delete("DeviceProfileTable",
                    "prodId" + SQL_ASSIGN, new String[]{ROBOT_PRODUCT_ID});
            LogUtil.w(true, TAG, "Delete--->", ROBOT_PRODUCT_ID, "deleteResult--->", deleteResult);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion142 exception");
        }
    }

    public void upgradeDbToVersion143(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // subDeviceTypeId is added to both device list tables. The log text names version 141.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "subDeviceTypeId" + " NVARCHAR;");
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "subDeviceTypeId" + " NVARCHAR;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion141 exception");
        }
    }

    public void upgradeDbToVersion144(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        LogUtil.i(true, TAG, "upgradeDbToVersion144");
        try {
            // redPointFlag defaults to 0 for existing DeviceInfoTable rows.
            db.execSQL("ALTER TABLE " + "DeviceInfoTable" + " ADD COLUMN " + "redPointFlag"
                    + " integer default 0;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion144 exception");
        }
    }

    public void upgradeDbToVersion145(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        LogUtil.i(true, TAG, "upgradeDbToVersion145");
        try {
            // hubDeviceId is added to HomeInfoTable.
            db.execSQL("ALTER TABLE " + "HomeInfoTable" + " ADD COLUMN " + "hubDeviceId" + " NVARCHAR(2048);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion145 exception");
        }
    }

    /**
     * 新增字段 isSupportVoipCall
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion146(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        LogUtil.i(true, TAG, "upgradeDbToVersion146");
        try {
            // isSupportVoipCall is declared BOOLEAN default false, and SQLite stores booleans as
            // integers.
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN "
                    + "isSupportVoipCall" + " BOOLEAN default false;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion146 exception");
        }
    }

    public void upgradeDbToVersion147(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        String remark = "remark";
        // remark is added to LotteryInfoTable through the helper.
        addColumnForUpdateDb(db, remark, " NVARCHAR;",
                new String[]{"LotteryInfoTable"});
    }

    public void upgradeDbToVersion148(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }

        try {
            // ALTER TABLE ... DROP COLUMN needs SQLite 3.35 or later. On an older engine, or when
            // the column is absent, it throws and only the log line follows.
            db.execSQL("ALTER TABLE " + "DeviceInfoTable" + " DROP COLUMN " + "visible");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion148 delete visiable");
        }

        // In its own block, so the card node table is created whether or not the drop above
        // succeeded.
        try {
            db.execSQL(CardNodeManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion148 create");
        }
    }

    public void upgradeDbToVersion149(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        String faceValue = "faceValue";
        // faceValue is added to ScoreAwardTable, which version 98 creates.
        addColumnForUpdateDb(db, faceValue, " nvarchar(128);",
                new String[]{"ScoreAwardTable"});
    }

    public void upgradeDbToVersion150(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "upgradeDbToVersion150: database is null");
            return;
        }
        // Both calls delete every row, since the where clause is null, and keep the tables. Each
        // call catches its own SQLException, so the second delete runs even if the first fails.
        delete(db, "ReactBundleInfoTable", null, null);
        delete(db, "ReactBundleInfoVersionTable", null, null);
    }

    public void upgradeDbToVersion151(SQLiteDatabase db) {
        LogUtil.i(true, TAG, "upgradeDbToVersion151");
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // geolocationEnable has one try block per table, so the DeviceListOther ALTER is
            // attempted whether or not the DeviceList one succeeds.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "geolocationEnable" + " integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion151 exception");
        }
        try {
            db.execSQL("ALTER TABLE " + "DeviceListOther" + " ADD COLUMN "
                    + "geolocationEnable" + " integer;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion151 other exception");
        }
    }

    public void upgradeDbToVersion152(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "upgradeDbToVersion152 : database is null and return");
            return;
        }

        try {
            // categoryLv1 and categoryLv4 are added to DeviceList only. A failure on the first
            // skips the second.
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "categoryLv1 NVARCHAR(128);");
            db.execSQL("ALTER TABLE " + "DeviceList" + " ADD COLUMN "
                    + "categoryLv4 NVARCHAR(64);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion152 exception");
        }
    }

    public void upgradeDbToVersion153(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        try {
            // Creates the ArkUI-X plugin info table.
            db.execSQL(ArkUiXPluginInfoTableManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion153 create");
        }
    }

    public void upgradeDbToVersion154(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "upgradeDbToVersion153 : database is null and return");
            return;
        }
        try {
            // _target30Version is added to PluginInfoTable. The log lines in this step name
            // version 153.
            db.execSQL("ALTER TABLE " + "PluginInfoTable" + " ADD COLUMN "
                    + "_target30Version" + " VARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion153 exception");
        }
    }

    public void upgradeDbToVersion155(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "upgradeDbToVersion155 : database is null and return");
            return;
        }
        try {
            // grayPhoneId is added to PluginInfoVersionTable.
            db.execSQL("ALTER TABLE " + "PluginInfoVersionTable" + " ADD COLUMN "
                    + "grayPhoneId" + " VARCHAR(128);");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion155 exception");
        }
    }

    public void upgradeDbToVersion156(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "upgradeProfileDBToVersion156 : database is null and return");
            return;
        }
        try {
            // restartDesc is added to DeviceProfileTable.
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN "
                    + "restartDesc" + " NVARCHAR;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeProfileDBToVersion156 exception");
        }
    }

    /**
     * 添加isSupportNearLink字段，清除版本表
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion157(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        LogUtil.i(true, TAG, "upgradeDbToVersion157");
        try {
            // Only the ALTER sits in a try block. The two deletes that follow run whether or not
            // it succeeds.
            db.execSQL("ALTER TABLE " + "DeviceProfileTable" + " ADD COLUMN "
                    + "isSupportNearLink"
                    + " BOOLEAN default false;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion157 exception");
        }

        // No try block, so an SQLException here propagates out of the upgrade loop.
        db.delete(INTERNAL_STORAGE, COLUMN_KEY + SQL_ASSIGN,
                new String[]{"DeviceInfoListVersionCode"});

        // Empties DeviceVersionTable through the helper, which catches its own SQLException and
        // keeps the table itself.
        delete(db, "DeviceVersionTable",
                null, null);
    }

    public void upgradeDbToVersion158(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "upgradeDbToVersion158 : database is null and return");
            return;
        }
        try {
            // floor is added to RoomInfoTable.
            db.execSQL("ALTER TABLE " + "RoomInfoTable" + " ADD COLUMN " + "floor" + " NVARCHAR;");
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion158 exception");
        }
    }

    public void upgradeDbToVersion159(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "upgradeDbToVersion159 : database is null and return");
            return;
        }
        try {
            // Creates the discovery comment table. Versions 160 and 161 add the draft box and
            // reply tables.
            db.execSQL(DiscoveryCommentTableMgr.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion159 exception");
        }
    }

    public void upgradeDbToVersion160(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "upgradeDbToVersion160 : database is null and return");
            return;
        }
        try {
            // Creates the discovery draft box table.
            db.execSQL(DiscoveryDraftBoxTableMgr.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion160 exception");
        }
    }

    public void upgradeDbToVersion161(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "upgradeDbToVersion161 : database is null and return");
            return;
        }
        try {
            // Creates the discovery reply comment table.
            db.execSQL(DiscoveryReplyCommentTableMgr.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "upgradeDbToVersion161 exception");
        }
    }

    public void upgradeDbToVersion162(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "upgradeDbToVersion162 : database is null and return");
            return;
        }
        String uiType2 = "uiType2";
        // Two independent helper calls on DeviceProfileTable, so a failure adding uiType2 does not
        // stop arkuixInfo.
        addColumnForUpdateDb(db, uiType2, " NVARCHAR;",
                new String[]{"DeviceProfileTable"});
        String arkuixInfo = "arkuixInfo";
        addColumnForUpdateDb(db, arkuixInfo, " NVARCHAR;",
                new String[]{"DeviceProfileTable"});
    }

    /**
     * 增加_InstallProId字段
     *
     * @param db 数据库对象
     */
    public void upgradeDbToVersion163(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "upgradeDbToVersion163 : database is null and return");
            return;
        }
        // _InstallProId is added to PluginInfoTable through the helper.
        addColumnForUpdateDb(db, "_InstallProId",
                " NVARCHAR;", new String[]{"PluginInfoTable"});
    }

    public void upgradeDbToVersion164(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "upgradeDbToVersion164 : database is null and return");
            return;
        }
        String jsAPIRules = "jsAPIRules";
        // jsAPIRules is added to DeviceProfileTable. This is the last step that
        // upgradeDbToNewVersion can reach.
        addColumnForUpdateDb(db, jsAPIRules, " NVARCHAR;",
                new String[]{"DeviceProfileTable"});
    }

    /**
     * Reads rows into one map per row, keyed by column name, and never returns null. On
     * SQLException it returns the rows collected so far, possibly none. db must be non-null
     * because it is dereferenced right away.
     */
    private List<Map<String, Object>> query(SQLiteDatabase db, String tableName, String[] columns,
            String selection, String[] selectionArgs) {
        List<Map<String, Object>> result = new ArrayList<>(10);
        Cursor cursor = null;
        try {
            cursor = db.query(tableName, columns, selection, selectionArgs, null, null, null);
            // Read once, because every row of this cursor has the same column count.
            int columnCount = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                Map<String, Object> row = new HashMap<>(10);
                setMapData(cursor, columnCount, row);
                result.add(row);
            }
        } catch (SQLException e) {
            LogUtil.e(true, TAG, " query got SQLException ");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Picks the Java type from each cell's SQLite storage class. FLOAT values come back as Float,
     * so precision is narrowed from SQLite's double. INTEGER values come back as Long, and every
     * other class is read as a String. A NULL cell gives a null value in the map.
     */
    private void setMapData(Cursor cursor, int columnCount, Map<String, Object> row) {
        for (int i = 0; i < columnCount; i++) {
            int fieldType = cursor.getType(i);
            Object data;
            switch (fieldType) {
                case Cursor.FIELD_TYPE_FLOAT:
                    data = cursor.getFloat(i);
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    data = cursor.getLong(i);
                    break;
                case Cursor.FIELD_TYPE_STRING:
                case Cursor.FIELD_TYPE_NULL:
                case Cursor.FIELD_TYPE_BLOB:
                default:
                    data = cursor.getString(i);
                    break;
            }
            // If two projected columns share a name, the later one overwrites the earlier entry in
            // row.
            row.put(cursor.getColumnName(i), data);
        }
    }

    /**
     * For each of four tables: read the clone columns, delete every row, convert back to
     * ContentValues and batch insert. The read must come before the delete. If query catches an
     * error and returns an empty list, the delete still empties the table and nothing is
     * reinserted.
     */
    private void upgradeDbToVersion43BackUpData(SQLiteDatabase db) {
        if (db == null) {
            LogUtil.w(true, TAG, "database is null and return");
            return;
        }
        ArrayList<UserDataTable> UserData = UserDataManager.convertToUserDataTable(
                query(db, "UserData",
                        UserDataManager.getCloneColumns(), null, null));
        // Runs outside batchInsert's transaction, so a later failed batchInsert leaves this table
        // empty.
        delete(db, "UserData", null, null);
        ArrayList<ContentValues> UserDataContentValue = new ArrayList<>(10);
        for (UserDataTable userDataTable : UserData) {
            UserDataContentValue.add(UserDataManager.getContentValues(userDataTable));
        }
        batchInsert(db, "UserData", UserDataContentValue);
        ArrayList<WeightDataTable> weightData = WeightDataManager.convertToWeightDataTable(
                query(db, "WeightData",
                        WeightDataManager.getCloneColumns(), null, null));
        delete(db, "WeightData", null, null);
        ArrayList<ContentValues> weightDataContentValue = new ArrayList<>(10);
        for (WeightDataTable weightDataTable : weightData) {
            weightDataContentValue.add(WeightDataManager.getContentValues(weightDataTable));
        }
        batchInsert(db, "WeightData", weightDataContentValue);
        ArrayList<DeviceUserDataTable> deviceUserData = DeviceUserDataManager.convertToDeviceUserDataTable(
                query(db, "DeviceUserData",
                        DeviceUserDataManager.getCloneColumns(), null, null));
        delete(db, "DeviceUserData", null, null);
        ArrayList<ContentValues> deviceUserDataContentValue = new ArrayList<>(10);
        for (DeviceUserDataTable deviceUserDataTable : deviceUserData) {
            deviceUserDataContentValue.add(DeviceUserDataManager.getContentValues(deviceUserDataTable));
        }
        batchInsert(db, "DeviceUserData", deviceUserDataContentValue);
        ArrayList<TomatoWorkTable> tomatoWorkTable = TomatoWorkManager.convertToTomatoWorkTable(
                query(db, "TomatoWorkTable",
                        TomatoWorkManager.getCloneColumns(), null, null));
        delete(db, "TomatoWorkTable", null, null);
        ArrayList<ContentValues> tomatoWorkTableContentValue = new ArrayList<>(10);
        for (TomatoWorkTable tomatoWorkTable1 : tomatoWorkTable) {
            tomatoWorkTableContentValue.add(TomatoWorkManager.getContentValues(tomatoWorkTable1));
        }
        batchInsert(db, "TomatoWorkTable", tomatoWorkTableContentValue);
    }

    /**
     * batchInsert
     *
     * @param db SQLiteDatabase Object
     * @param table table
     * @param values ContentValue
     * @return long
     */
    private long batchInsert(SQLiteDatabase db, String table, List<ContentValues> values) {
        long result = 0;
        try {
            db.beginTransaction();
            if (values != null) {
                int size = values.size();
                for (int i = 0; i < size; i++) {
                    result = db.insert(table, null, values.get(i));
                }
            }
            // Marking success before endTransaction commits the inserts. When an exception skips
            // this call, endTransaction rolls them back.
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            LogUtil.e(true, TAG, " batchInsert got SQLException ");
            return INVALID_COUNT;
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
        return result;
    }

    /**
     * 增加一列
     *
     * @param database database
     * @param columnName columnName
     * @param text type
     * @param tableNames tableList
     */
    private void addColumnForUpdateDb(SQLiteDatabase database, String columnName, String text, String[] tableNames) {
        if (database == null || TextUtils.isEmpty(columnName) || TextUtils.isEmpty(text) || tableNames == null) {
            LogUtil.w(true, TAG, "input null");
            return;
        }
        try {
            for (String tableName : tableNames) {
                if (!TextUtils.isEmpty(tableName)) {
                    // For columnName "remark", text " NVARCHAR;" and table LotteryInfoTable this
                    // executes "ALTER TABLE LotteryInfoTable ADD COLUMN remark NVARCHAR;".
                    database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + text);
                }
            }
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "addColumnForUpdateDb Exception");
        }
    }

    /**
     * Fixes the type to " text;", so each callee gets a TEXT-affinity column with no default, and
     * NULL in existing rows.
     */
    private void addTextColumnForUpdateDb(SQLiteDatabase database, String columnName, String[] tableNames) {
        String type = " text;";
        addColumnForUpdateDb(database, columnName, type, tableNames);
    }

    /**
     * getInstance
     *
     * @return DataBaseUpgradeManager
     */
    public static DataBaseUpgradeManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DataBaseUpgradeManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * delete
     *
     * @param db SQLiteDatabase Object
     * @param table table
     * @param where where
     * @param args where args
     * @return int
     */
    private int delete(SQLiteDatabase db, String table, String where, String[] args) {
        int result = -1;
        try {
            result = db.delete(table, where, args);
        } catch (SQLException e) {
            LogUtil.e(true, TAG, " delete got SQLException ");
        }
        return result;
    }

    /**
     * Looks only at the cursor's column names, so a LIMIT 0 cursor is enough. getColumnIndex
     * returns -1 when the name is absent.
     */
    private boolean isColumnExists(Cursor cursorTemp, String columnName) {
        if (cursorTemp == null || TextUtils.isEmpty(columnName)) {
            LogUtil.w(true, TAG, "isColumnExists::paras is invalid");
            return false;
        }

        return (cursorTemp.getColumnIndex(columnName) != -1);
    }

    /**
     * Asks for no rows by passing limit "0", only to inspect the column names. If the table does
     * not exist, the query throws SQLiteException, which is caught, and false is returned.
     */
    private boolean isColumnExists(SQLiteDatabase db, String tableName, String columnName) {
        boolean isExists = false;
        Cursor cursor = null;
        try {
            cursor = db.query(true, tableName, null, null, null, null, null, null, "0");
            if (cursor == null) {
                return false;
            }
            isExists = cursor.getColumnIndex(columnName) != -1;
            // Closed early on success. The finally block checks isClosed so it does not close the
            // cursor twice.
            cursor.close();
        } catch (SQLiteException e) {
            LogUtil.error(TAG, "checkColumnExists exception!");
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return isExists;
    }

    /**
     * Scans every InternalStorage key/value row and returns a map under fixed names. The two click
     * keys need an exact match; the rest match when the stored key contains the text. A later row
     * with the same target name overwrites an earlier one. On SQLException it returns whatever was
     * collected.
     */
    private Map<String, String> getConfigInfo(SQLiteDatabase db) {
        Cursor cursor = null;
        Map<String, String> configInfo = new HashMap<>(DEFAULT_SIZE);
        try {
            cursor = db.query(INTERNAL_STORAGE, new String[]{COLUMN_KEY, COLUMN_VALUE}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String key = cursor.getString(INTERNAL_STORAGE_KEY_INDEX);
                if (CLICK_SOUND_NEW.equals(key)) {
                    configInfo.put(DEV_SCENSE_CLICK_SOUND, cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (CLICK_VIBRATE_NEW.equals(key)) {
                    configInfo.put(DEV_SCENSE_CLICK_VIBRATE, cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (key.contains(DEVICE_ORDER_IDS)) {
                    configInfo.put(DEVICE_ORDER_IDS, cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (key.contains(CLOUD_ACCOUNT_LOGIN_STATUS)) {
                    configInfo.put(CLOUD_ACCOUNT_LOGIN_STATUS, cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (key.contains("last_id")) {
                    configInfo.put("last_id", cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (key.contains(CLOUD_ACCOUNT_PRE_CHECKED)) {
                    configInfo.put(CLOUD_ACCOUNT_PRE_CHECKED, cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (key.contains("hw_account_state")) {
                    configInfo.put("hw_account_state", cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else if (key.contains("ske")) {
                    configInfo.put("ske", cursor.getString(INTERNAL_STORAGE_VALUE_INDEX));
                } else {
                    LogUtil.i(false, TAG, "no use data");
                }
            }
        } catch (SQLException e) {
            LogUtil.e(true, TAG, "getConfigInfo got SQLException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return configInfo;
    }

    /**
     * 从配置信息中取出key对应的值，拼接为ContentValues对象。
     *
     * @param key key
     * @param configInfo configInfo
     * @return ContentValues
     */
    private ContentValues getContentValues(String key, Map<String, String> configInfo) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, key);
        String value = configInfo == null ? "" : configInfo.get(key);
        values.put(COLUMN_VALUE, value);

        return values;
    }

    /**
     * true only when the stored text is "true" in any letter case, so "TRUE" gives true while "1",
     * null or "" give false. configInfo must be non-null because get is called on it directly.
     */
    private boolean getBooleanValue(Map<String, String> configInfo, String key) {
        String value = configInfo.get(key);
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }
}
