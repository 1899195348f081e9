/*
 * Creates and opens the app's single SQLite database, builds every table when the file is first
 * created, and hands version changes on to DataBaseUpgradeManager. Callers get the shared instance
 * through getInstance. On first creation that method also opens the database and applies a
 * protection level to the file. getDatabase returns the writable handle, or null when the open
 * fails with SQLiteEceLockedIOException. SQLiteOpenHelper runs onCreate, and through it
 * createTables and the grouped create helpers, only for a new file; onUpgrade or onDowngrade runs
 * when the stored version differs from DATABASE_VERSION.
 */
package com.huawei.smarthome.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import cafebabe.AppEnvironment2;
import cafebabe.LogUtil4;

import com.huawei.hwsqlite.SQLiteEceLockedIOException;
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
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceLocalControlTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DevicePinTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceRuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceUserDataManager;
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
import com.huawei.smarthome.common.db.dbtable.othertable.ProductAbilityManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.SceneInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ThunderAccountManager;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkManager;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.manager.DailySignInfoManager;
import com.huawei.smarthome.common.db.manager.MessageCenterDetailInfoTableManager;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.db.provider.DeviceProfileProvider;
import com.huawei.smarthome.common.db.provider.DeviceVersionProvider;
import com.huawei.smarthome.common.db.utils.HwSfpPolicyUtils;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * You can use this class to create the tables and upgrade the database
 *
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    private static final String TAG = DataBaseHelper.class.getSimpleName();
    /**
     * The restricted flag picks a separate file name, so the two variants never share tables or
     * stored versions. Flipping the flag on a device opens a different database; it does not carry
     * the old one over.
     */
    private static final String DATABASE_NAME = AppEnvironment2.isRestricted()
        ? "SmartHome-beta.db" : "SmartHome.db";
    /**
     * Monitor for the double-checked creation in getInstance. It is a separate object because it
     * must exist before any instance does.
     */
    private static final Object LOCK = new Object();

    /**
     * SQLiteOpenHelper compares this value with the version stored in the file. A higher value
     * here runs onUpgrade on existing databases, a lower one runs onDowngrade, and a new file gets
     * onCreate and is then stamped with this number. A table added only to createTables therefore
     * reaches existing installs only if the upgrade path also creates it.
     */
    public static final int DATABASE_VERSION = 164;

    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully constructed helper
     * and not a partly published reference.
     */
    private static volatile DataBaseHelper sInstance;

    /**
     * A null cursor factory selects the default cursors. Constructing the helper does not open the
     * file; that happens on the first getWritableDatabase call.
     */
    private DataBaseHelper(@NonNull Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        LogUtil4.infoWithFile(true, TAG, "new DataBaseHelper()  ");
    }

    private void createDeviceRuleTable(SQLiteDatabase db) {
        db.execSQL(DeviceIftttManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceRuleInfoManager.CREATE_TABLE_SQL);
    }

    private void createDeviceShareTable(SQLiteDatabase db) {
        db.execSQL(ShareMemberInfoManager.CREATE_TABLE_SQL);
        db.execSQL(ReceiveMemberInfoManager.CREATE_TABLE_SQL);
    }

    private void createGroupTable(SQLiteDatabase db) {
        db.execSQL(GroupInfoTableManager.CREATE_TABLE_SQL);
        db.execSQL(GroupMemberTableManager.CREATE_TABLE_SQL);
        db.execSQL(GroupDeviceTableManager.CREATE_TABLE_SQL);
    }

    private void createHouseTable(SQLiteDatabase db) {
        db.execSQL(HouseMemberTableManager.CREATE_TABLE_SQL);
    }

    /**
     * Besides the message center and daily sign tables, this also creates the domain and pin
     * tables. Moving those elsewhere means creating them from createTables directly.
     */
    private void createMessageTables(SQLiteDatabase db) {
        db.execSQL(MessageCenterListInfoTableManager.CREATE_TABLE_SQL);
        db.execSQL(MessageCenterDetailInfoTableManager.CREATE_TABLE_SQL);
        db.execSQL(DailySignInfoManager.CREATE_TABLE_SQL);
        db.execSQL(DomainTableManager.CREATE_TABLE_SQL);

        // 置顶
        db.execSQL(DevicePinTableManager.CREATE_TABLE_SQL);
    }

    /**
     * Creates the lottery, social, score award, ability and discovery tables, in that order;
     * createTables calls it once.
     */
    private void createOperationTable(SQLiteDatabase db) {
        db.execSQL(LotteryActivityManager.CREATE_TABLE_SQL);
        db.execSQL(LotteryInfoManager.CREATE_TABLE_SQL);
        db.execSQL(LotteryWinnerManager.CREATE_TABLE_SQL);
        db.execSQL(LotteryTaskManager.CREATE_TABLE_SQL);
        db.execSQL(LotteryConfigManager.CREATE_TABLE_SQL);
        db.execSQL(SocialBindManager.CREATE_TABLE_SQL);
        db.execSQL(SocialSwitchManager.CREATE_TABLE_SQL);
        db.execSQL(ScoreAwardManager.CREATE_TABLE_SQL);
        db.execSQL(AbilityDbManager.CREATE_TABLE_SQL);
        db.execSQL(DiscoveryCommentTableMgr.CREATE_TABLE_SQL);
        db.execSQL(DiscoveryReplyCommentTableMgr.CREATE_TABLE_SQL);
        db.execSQL(DiscoveryDraftBoxTableMgr.CREATE_TABLE_SQL);
    }

    private void createPluginTable(SQLiteDatabase db) {
        db.execSQL(PluginApkTableManager.CREATE_TABLE_SQL);
        db.execSQL(PluginInfoVersionTableManager.CREATE_TABLE_SQL);
        db.execSQL(PluginInfoTableManager.CREATE_TABLE_SQL);
        db.execSQL(PluginConfigTableManager.CREATE_TABLE_SQL);
        db.execSQL(ArkUiXPluginInfoTableManager.CREATE_TABLE_SQL);
    }

    private void createReactTable(SQLiteDatabase db) {
        db.execSQL(ReactBundleInfoVersionManager.CREATE_TABLE_SQL);
        db.execSQL(ReactBundleInfoManager.CREATE_TABLE_SQL);
    }

    /**
     * Runs inside the transaction SQLiteOpenHelper opens around onCreate. If any statement throws,
     * the whole creation rolls back and onCreate runs again on the next open.
     */
    private void createTables(SQLiteDatabase db) {
        // 家庭/房间/设备表
        db.execSQL(HomeInfoManager.CREATE_TABLE_SQL);
        db.execSQL(RoomInfoManager.CREATE_TABLE_SQL);
        db.execSQL(DeviceInfoManager.CREATE_TABLE_SQL);

        // 场景表
        db.execSQL(SceneInfoManager.CREATE_TABLE_SQL);

        // 规则表
        db.execSQL(RuleInfoManager.CREATE_TABLE_SQL);

        // 网关登录信息表
        db.execSQL(GatewayLoginManager.CREATE_TABLE_SQL);

        // 登录信息表
        db.execSQL(LoginInfoManager.CREATE_TABLE_SQL);

        // 内部存储表
        db.execSQL(InternalStorageManger.CREATE_TABLE_SQL);

        // 设备列表
        db.execSQL(DeviceListManager.CREATE_TABLE_SQL);

        // 设备描述表
        db.execSQL(DeviceProfileProvider.CREATE_TABLE_SQL);

        // 用户数据表
        db.execSQL(UserDataManager.CREATE_TABLE_SQL);

        // 体重数据表
        db.execSQL(WeightDataManager.CREATE_TABLE_SQL);

        // 迅雷账户表
        db.execSQL(ThunderAccountManager.CREATE_TABLE_SQL);

        // IFTTT规则表
        db.execSQL(IftttRuleManager.CREATE_TABLE_SQL);

        // 设备版本表
        db.execSQL(DeviceVersionProvider.CREATE_TABLE_SQL);

        // 首屏信息表
        db.execSQL(FirstScreenManager.CREATE_TABLE_SQL);

        // 设备用户数据表
        db.execSQL(DeviceUserDataManager.CREATE_TABLE_SQL);

        // 设备卡片信息
        db.execSQL(CardNodeManager.CREATE_TABLE_SQL);

        // 路由器密码表
        db.execSQL(RouterPasswordManager.CREATE_TABLE_SQL);

        // 用户自定义数据表
        db.execSQL(CustomerDataManager.CREATE_TABLE_SQL);
        // Executed once, at creation, directly after the customer data table that it goes with has
        // been created.
        db.execSQL(CustomerDataManager.ALTER_UNION_UNIQUE);

        // 插件信息表
        createPluginTable(db);

        // Member info and BLE data tables are created here without a flag check, together with the
        // plugin tables above.
        db.execSQL(MemberInfoManager.CREATE_TABLE_SQL);

        db.execSQL(BleDataManager.CREATE_TABLE_SQL);

        // 其他设备列表
        db.execSQL(DeviceListManager.CREATE_OTHER_DEVICE_LIST_TABLE);
        // 设备版本信息表
        db.execSQL(DeviceVersionInfoDataTableManager.CREATE_TABLE_SQL);
        // 番茄工作表
        db.execSQL(TomatoWorkManager.CREATE_TABLE_SQL);

        // 保存设备数据表
        db.execSQL(DeviceDataManager.CREATE_TABLE_SQL);

        // 保存设备扩展信息表
        db.execSQL(ExtendDataManager.CREATE_TABLE_SQL);

        // 保存设备本地控制信息表
        if (CustCommUtil.n("localControl")) {
            // The table is created only when the "localControl" check passes at the moment the
            // database is first made. onCreate does not run again for an existing file, so a check
            // that passes only later leaves that database without this table unless an upgrade
            // step creates it.
            db.execSQL(DeviceLocalControlTableManager.CREATE_TABLE_SQL);
        }

        // HMS登录信息表
        db.execSQL(HmsLoginInfoTableManager.CREATE_TABLE_SQL);

        // Operation tables come before the flag-gated third-party table and the message, rule,
        // group, house, share and React tables, following the same one-shot creation.
        createOperationTable(db);

        if (CustCommUtil.n("thirdDevice")) {
            // Same one-time, flag-gated creation as the local control table, keyed by
            // "thirdDevice". Its SQL comes from a method call rather than a constant.
            db.execSQL(ThirdPartyInfoTableManager.getCreateSql());
        }

        // 消息中心，首页签到表
        createMessageTables(db);

        createDeviceRuleTable(db);

        createGroupTable(db);

        // 保存产品能力表
        db.execSQL(ProductAbilityManager.CREATE_TABLE_SQL);

        createHouseTable(db);

        createDeviceShareTable(db);

        createReactTable(db);
    }

    /**
     * Double-checked locking: the unsynchronized read keeps later calls lock-free, and the second
     * check inside the lock stops two racing threads from each building a helper. Only the call
     * that constructs the instance uses the context for construction.
     */
    public static DataBaseHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DataBaseHelper(context);
                }
                // Reached only by calls that saw no instance before taking the lock, which is
                // normally once per process. getDatabase opens the file at this point, running
                // onCreate or onUpgrade first. If that open hits SQLiteEceLockedIOException, null
                // is what gets passed on.
                HwSfpPolicyUtils.setProtectionLevelS2(context, sInstance.getDatabase(), DATABASE_NAME);
            }
        }
        return sInstance;
    }

    /**
     * 获取可写数据库，抛出SQLiteEceLockedIOException时返回null
     */
    public SQLiteDatabase getDatabase() {
        // Starts as null so the lock-exception path returns null, and callers must check for it.
        // Any other exception from getWritableDatabase, including a plain SQLiteException, is not
        // caught and reaches the caller.
        SQLiteDatabase db = null;
        try {
            // The first successful call opens the file and triggers onCreate, onUpgrade or
            // onDowngrade as needed. Later calls return the already open handle.
            db = getWritableDatabase();
        } catch (SQLiteEceLockedIOException e) {
            LogUtil4.errorWithFile(true, TAG, "SQLiteEceLockedIOException");
        }
        return db;
    }

    /**
     * Create table method
     *
     * @param db SQLiteDatabase Object
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtil4.infoWithFile(true, TAG, "onCreate()");
        // Guard so createTables never dereferences a null handle. Returning early leaves the file
        // without tables while the helper still records the new version.
        if (db == null) {
            LogUtil4.warnWithFile(true, TAG, "onCreate() db is null and return");
            return;
        }
        createTables(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil4.warnWithFile(true, TAG, "downgrade database from version ", oldVersion, " to ",
            newVersion);
        if (db == null) {
            LogUtil4.warnWithFile(true, TAG, "onDowngrade() database is null and return");
            return;
        }
        try {
            // The framework's default downgrade throws SQLiteException to refuse the open.
            // Catching it lets the open go on with the existing tables; for example, a version 165
            // file opened by this version 164 helper keeps its schema, and only the warnings are
            // logged.
            super.onDowngrade(db, oldVersion, newVersion);
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "SQLiteException");
        }
    }


    /**
     * upgrade database
     *
     * @param db         SQLiteDatabase Object
     * @param oldVersion old db version
     * @param newVersion new db version
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil4.warnWithFile(true, TAG, "onUpgrade");
        if (db == null) {
            LogUtil4.warnWithFile(true, TAG, "db is null and return");
            return;
        }
        // All migration steps live in DataBaseUpgradeManager, which receives the raw version pair,
        // for example 160 and 164 for a file four versions behind. The call runs inside the
        // transaction the helper opened for the upgrade.
        DataBaseUpgradeManager.getInstance().upgradeDbToNewVersion(db, oldVersion, newVersion);
    }

    /**
     * 空实现，不执行任何操作
     */
    public void closeDatabase() {
    }
}
