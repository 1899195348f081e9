/*
 * Stores plugin records in a single database table and converts between PluginInfoTable objects
 * and database rows. Each row carries an install flag in _idInstalled: queries treat "1" as an
 * installed row and "0" as the row read by the cloud lookups (getAllCloudInfo, get,
 * clearCloudInfo). Writes go through getContentValues, which maps the product id with ProductUtils
 * and skips empty strings. Reads go through one column projection and convertToTable, which fills
 * in defaults. The shared-plugin methods copy one product's installed plugin onto other products
 * by deleting their installed rows and inserting new ones built from their cloud row plus the
 * installed row's install fields.
 */
package com.huawei.smarthome.common.db.dbmanager;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil;
import cafebabe.StringUtils;
import cafebabe.TypeConverter;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * PluginInfoTable表操作类
 */
public class PluginInfoTableManager {
    /**
     * Create table PluginInfoTable.
     */
    public static final String CREATE_TABLE_SQL;

    /**
     * 存放插件的表
     */
    public static final String DATABASE_TABLE = "PluginInfoTable";

    /**
     * _id
     */
    private static final String COLUMN_ID = "_id";

    /**
     * _proId
     */
    private static final String COLUMN_PRODUCT_ID = "_proId";

    /**
     * _InstallProId
     */
    public static final String COLUMN_INSTALL_PRODUCT_ID = "_InstallProId";

    /**
     * _idInstalled
     */
    private static final String COLUMN_IS_INSTALLED = "_idInstalled";

    /**
     * _version
     */
    private static final String COLUMN_VERSION = "_version";

    /**
     * _versionCode
     */
    private static final String COLUMN_VERSION_CODE = "_versionCode";

    /**
     * _fileName
     */
    private static final String COLUMN_FILE_NAME = "_fileName";

    /**
     * _packageName
     */
    private static final String COLUMN_PACKAGE_NAME = "_packageName";

    /**
     * _pluginName
     */
    private static final String COLUMN_PLUGIN_NAME = "_pluginName";

    /**
     * _launcherClassName
     */
    private static final String COLUMN_LAUNCHER_CLASS_NAME = "_launcherClassName";

    /**
     * _pluginState
     */
    private static final String COLUMN_PLUGIN_STATUS = "_pluginState";

    /**
     * _signDigest
     */
    private static final String COLUMN_SIGN_DIGEST = "_signDigest";

    /**
     * _pluginPath
     */
    private static final String COLUMN_PLUGIN_PATH = "_pluginPath";

    /**
     * _appVersionMatch
     */
    private static final String COLUMN_APP_VERSION_MATCH = "_appVersionMatch";

    /**
     * _launcherParams
     */
    public static final String COLUMN_LAUNCHER_PARAMS = "_launcherParams";

    /**
     * _offlineClassName
     */
    public static final String COLUMN_OFFLINE_CLASS_NAME = "_offlineClassName";

    /**
     * _offlineParams
     */
    public static final String COLUMN_OFFLINE_PARAMS = "_offlineParams";

    /**
     * _binderAction
     */
    public static final String COLUMN_BINDER_ACTION = "_binderAction";

    /**
     * _accessMethods
     */
    public static final String COLUMN_ACCESS_METHODS = "_accessMethods";

    /**
     * _securityBinderAction
     */
    public static final String COLUMN_SECURITY_BINDER_ACTION = "_securityBinderAction";

    /**
     * _accessProperties
     */
    public static final String COLUMN_ACCESS_PROPERTIES = "_accessProperties";

    /**
     * _pluginData
     */
    public static final String COLUMN_PLUGIN_DATA = "_pluginData";

    /**
     * _pluginGreyRule
     */
    public static final String COLUMN_PLUGIN_GREY_RULE = "_pluginGreyRule";

    /**
     * plugin size
     */
    public static final String COLUMN_PLUGIN_SIZE = "_pluginSize";

    /**
     * plugin icon url
     */
    public static final String COLUMN_PLUGIN_ICON_URL = "_pluginIconUrl";

    /**
     * app market name
     */
    public static final String COLUMN_PLUGIN_APPMARKET_NAME = "_appMarketName";

    /**
     * _virtualMachineDigits
     */
    public static final String COLUMN_VIRTUAL_MACHINE_DIGITS = "_virtualMachineDigits";

    /**
     * plugin version name
     */
    public static final String COLUMN_PLUGIN_VERSION_NAME = "_versionName";

    /**
     * plugin new features
     */
    public static final String COLUMN_PLUGIN_NEW_FEATURES = "_newFeatures";

    /**
     * _target30Version
     */
    public static final String COLUMN_TARGET_THIRTY_VERSION = "_target30Version";

    /**
     * Only the starting capacity of the builder in the static block; the builder grows as the
     * statement is appended, so this value does not limit its length.
     */
    private static final int STRING_BUILDER_INIT_SIZE = 21;

    /**
     * Projection passed to every query in this class; a column left out here is missing from the
     * result maps, and convertToTable then gives that field its default.
     */
    private static final String[] COLUMNS = new String[]{COLUMN_ID, COLUMN_PRODUCT_ID,
            COLUMN_INSTALL_PRODUCT_ID, COLUMN_IS_INSTALLED, COLUMN_VERSION, COLUMN_VERSION_CODE,
            COLUMN_FILE_NAME, COLUMN_PACKAGE_NAME, COLUMN_PLUGIN_NAME, COLUMN_LAUNCHER_CLASS_NAME,
            COLUMN_PLUGIN_STATUS, COLUMN_SIGN_DIGEST, COLUMN_PLUGIN_PATH, COLUMN_APP_VERSION_MATCH,
            COLUMN_LAUNCHER_PARAMS, COLUMN_OFFLINE_CLASS_NAME, COLUMN_OFFLINE_PARAMS, COLUMN_BINDER_ACTION,
            COLUMN_ACCESS_METHODS, COLUMN_SECURITY_BINDER_ACTION, COLUMN_ACCESS_PROPERTIES, COLUMN_PLUGIN_DATA,
            COLUMN_PLUGIN_GREY_RULE, COLUMN_VIRTUAL_MACHINE_DIGITS, COLUMN_PLUGIN_ICON_URL, COLUMN_PLUGIN_APPMARKET_NAME,
            COLUMN_PLUGIN_SIZE, COLUMN_PLUGIN_VERSION_NAME, COLUMN_PLUGIN_NEW_FEATURES, COLUMN_TARGET_THIRTY_VERSION};

    /**
     * Same as COLUMNS but without the install product id, security binder action and target-thirty
     * columns.
     */
    private static final String[] COLUMNS_VERSION_127 = new String[]{COLUMN_ID, COLUMN_PRODUCT_ID,
            COLUMN_IS_INSTALLED, COLUMN_VERSION, COLUMN_VERSION_CODE,
            COLUMN_FILE_NAME, COLUMN_PACKAGE_NAME, COLUMN_PLUGIN_NAME, COLUMN_LAUNCHER_CLASS_NAME,
            COLUMN_PLUGIN_STATUS, COLUMN_SIGN_DIGEST, COLUMN_PLUGIN_PATH, COLUMN_APP_VERSION_MATCH,
            COLUMN_LAUNCHER_PARAMS, COLUMN_OFFLINE_CLASS_NAME, COLUMN_OFFLINE_PARAMS, COLUMN_BINDER_ACTION,
            COLUMN_ACCESS_METHODS, COLUMN_ACCESS_PROPERTIES, COLUMN_PLUGIN_DATA,
            COLUMN_PLUGIN_GREY_RULE, COLUMN_VIRTUAL_MACHINE_DIGITS, COLUMN_PLUGIN_ICON_URL, COLUMN_PLUGIN_APPMARKET_NAME,
            COLUMN_PLUGIN_SIZE, COLUMN_PLUGIN_VERSION_NAME, COLUMN_PLUGIN_NEW_FEATURES};

    /**
     * Differs from COLUMNS only by leaving out the install product id and target-thirty columns;
     * unlike COLUMNS_VERSION_127 it keeps the security binder action.
     */
    private static final String[] COLUMNS_VERSION_131 = new String[]{COLUMN_ID, COLUMN_PRODUCT_ID,
            COLUMN_IS_INSTALLED, COLUMN_VERSION, COLUMN_VERSION_CODE,
            COLUMN_FILE_NAME, COLUMN_PACKAGE_NAME, COLUMN_PLUGIN_NAME, COLUMN_LAUNCHER_CLASS_NAME,
            COLUMN_PLUGIN_STATUS, COLUMN_SIGN_DIGEST, COLUMN_PLUGIN_PATH, COLUMN_APP_VERSION_MATCH,
            COLUMN_LAUNCHER_PARAMS, COLUMN_OFFLINE_CLASS_NAME, COLUMN_OFFLINE_PARAMS, COLUMN_BINDER_ACTION,
            COLUMN_ACCESS_METHODS, COLUMN_SECURITY_BINDER_ACTION, COLUMN_ACCESS_PROPERTIES, COLUMN_PLUGIN_DATA,
            COLUMN_PLUGIN_GREY_RULE, COLUMN_VIRTUAL_MACHINE_DIGITS, COLUMN_PLUGIN_ICON_URL, COLUMN_PLUGIN_APPMARKET_NAME,
            COLUMN_PLUGIN_SIZE, COLUMN_PLUGIN_VERSION_NAME, COLUMN_PLUGIN_NEW_FEATURES};

    private static final String TAG = PluginInfoTableManager.class.getSimpleName();

    /**
     * Returned by the int-valued delete, update and shared-plugin methods when the input is null
     * or empty or nothing matches, so callers can tell it from a real count of 0.
     */
    private static final int DB_OPERATOR_INT_RESULT = -1;

    private static final long DB_OPERATOR_LONG_RESULT = -1;

    /**
     * Whatever its name says, this and the next constant are only bound as values of the install
     * flag: "0" selects rows with flag 0 and "1" selects installed rows.
     */
    private static final String DEFAULT_PRODUCT_ID_DB_VALUES_ZERO = "0";

    private static final String DEFAULT_PRODUCT_ID_DB_VALUES_ONE = "1";

    private static final int LIST_INIT_SIZE = 2;

    /**
     * Volatile so the double-checked read in getInstance sees a fully built instance; the class
     * keeps no per-instance state, so all callers share the same static column data.
     */
    private static volatile PluginInfoTableManager sInstance;

    private static final Object LOCK = new Object();

    /**
     * Used only when a stored row has no usable virtual-machine-digits value; a missing int column
     * otherwise reads back as 0.
     */
    private static final int DEFAULT_VIRTUAL_MACHINE_DIGITS = 32;

    private static final int DEFAULT_VALUE = 0;

    static {
        // The column order in this statement differs from COLUMNS (security binder action comes
        // after access properties here), which is harmless because rows are read by column name,
        // not by position.
        CREATE_TABLE_SQL = new StringBuilder(STRING_BUILDER_INIT_SIZE)
                .append("create table  IF NOT EXISTS PluginInfoTable(").append(COLUMN_ID)
                .append(" integer primary key autoincrement,").append(COLUMN_PRODUCT_ID).append(" NVARCHAR(128),")
                .append(COLUMN_INSTALL_PRODUCT_ID).append(" NVARCHAR(128),")
                .append(COLUMN_IS_INSTALLED).append(" integer,").append(COLUMN_VERSION).append(" NVARCHAR(128),")
                .append(COLUMN_VERSION_CODE).append(" integer,").append(COLUMN_FILE_NAME).append(" NVARCHAR(128),")
                .append(COLUMN_PACKAGE_NAME).append(" NVARCHAR(128),").append(COLUMN_PLUGIN_NAME)
                .append(" NVARCHAR(128),").append(COLUMN_LAUNCHER_CLASS_NAME).append(" NVARCHAR(128),")
                .append(COLUMN_PLUGIN_STATUS).append(" integer,").append(COLUMN_SIGN_DIGEST).append(" NVARCHAR(128),")
                .append(COLUMN_PLUGIN_PATH).append(" NVARCHAR(128),").append(COLUMN_APP_VERSION_MATCH)
                .append(" NVARCHAR(128),").append(COLUMN_LAUNCHER_PARAMS).append(" NVARCHAR(128),")
                .append(COLUMN_OFFLINE_CLASS_NAME).append(" NVARCHAR(128),").append(COLUMN_OFFLINE_PARAMS)
                .append(" NVARCHAR(128),").append(COLUMN_BINDER_ACTION).append(" NVARCHAR(128),")
                .append(COLUMN_ACCESS_METHODS).append(" VARCHAR(8000),").append(COLUMN_ACCESS_PROPERTIES)
                .append(" VARCHAR(1024),").append(COLUMN_SECURITY_BINDER_ACTION).append(" NVARCHAR(128),")
                .append(COLUMN_PLUGIN_DATA).append(" VARCHAR(8000),").append(COLUMN_PLUGIN_GREY_RULE)
                .append(" NVARCHAR(128),").append(COLUMN_PLUGIN_SIZE).append(" long,")
                .append(COLUMN_PLUGIN_ICON_URL).append(" NVARCHAR(128),").append(COLUMN_PLUGIN_APPMARKET_NAME)
                .append(" NVARCHAR(128),").append(COLUMN_PLUGIN_VERSION_NAME).append(" NVARCHAR(64),")
                .append(COLUMN_PLUGIN_NEW_FEATURES).append(" NVARCHAR(512),").append(COLUMN_VIRTUAL_MACHINE_DIGITS)
                .append(" integer,")
                .append(COLUMN_TARGET_THIRTY_VERSION).append(" VARCHAR(128)").append(")").toString();
    }

    /**
     * 克隆字段
     *
     * @return 克隆的字段
     */
    public static String[] getCloneColumns() {
        // Returns a copy so a caller that edits the array cannot change the projection used by
        // this class's queries.
        return COLUMNS.clone();
    }

    /**
     * 获取Columns
     *
     * @return Columns
     */
    public static String[] getColumnsVersion127() {
        return COLUMNS_VERSION_127.clone();
    }

    /**
     * get COLUMNS_VERSION_131
     *
     * @return COLUMNS_VERSION_131
     */
    public static String[] getColumnsVersion131() {
        return COLUMNS_VERSION_131.clone();
    }

    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static PluginInfoTableManager getInstance() {
        // Double-checked locking: the unlocked check avoids synchronizing after the first call,
        // and the second check inside the lock keeps two threads from each creating an instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PluginInfoTableManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 插入安装表到数据库
     *
     * @param table 插件信息表
     * @return 插入的数据条目
     */
    public long insert(PluginInfoTable table) {
        LogUtil.warn(true, TAG, " insert() enter");
        // A null record gives -1 without touching the database; otherwise the value returned by
        // the database insert call is passed back unchanged.
        if (table == null) {
            return DB_OPERATOR_LONG_RESULT;
        }
        ContentValues values = getContentValues(table);
        long count = AppGlobals.getDatabase().insert(DATABASE_TABLE, null, values);
        LogUtil.warn(true, TAG, " insert() count = ", count);
        return count;
    }

    /**
     * Install status, version code and plugin status are written on every call, even when 0; each
     * string column is written only when non-empty, so an empty string leaves the column NULL on
     * insert and unchanged on update.
     */
    private void putContentValuesPartOne(@NonNull PluginInfoTable table, @NonNull ContentValues values) {
        values.put(COLUMN_IS_INSTALLED, table.getInstallStatus());

        // Example: a version of "" is skipped, so update() never clears a stored version string;
        // only a non-empty value replaces it.
        if (!TextUtils.isEmpty(table.getVersion())) {
            values.put(COLUMN_VERSION, table.getVersion());
        }
        values.put(COLUMN_VERSION_CODE, table.getVersionCode());

        if (!TextUtils.isEmpty(table.getFileName())) {
            values.put(COLUMN_FILE_NAME, table.getFileName());
        }

        if (!TextUtils.isEmpty(table.getPackageName())) {
            values.put(COLUMN_PACKAGE_NAME, table.getPackageName());
        }

        if (!TextUtils.isEmpty(table.getPluginName())) {
            values.put(COLUMN_PLUGIN_NAME, table.getPluginName());
        }

        if (!TextUtils.isEmpty(table.getLauncherClassName())) {
            values.put(COLUMN_LAUNCHER_CLASS_NAME, table.getLauncherClassName());
        }

        values.put(COLUMN_PLUGIN_STATUS, table.getPluginStatus());

        if (!TextUtils.isEmpty(table.getSignDigest())) {
            values.put(COLUMN_SIGN_DIGEST, table.getSignDigest());
        }

        if (!TextUtils.isEmpty(table.getPluginPath())) {
            values.put(COLUMN_PLUGIN_PATH, table.getPluginPath());
        }

        if (!TextUtils.isEmpty(table.getAppVersionMatch())) {
            values.put(COLUMN_APP_VERSION_MATCH, table.getAppVersionMatch());
        }
    }

    /**
     * Second half of the column filling, split off from putContentValuesPartOne; getContentValues
     * and getContentValuesForUpgrade call both, so a new column must be added to one of them and
     * to COLUMNS and convertToTable as well.
     */
    private void putContentValues(@NonNull PluginInfoTable table, @NonNull ContentValues values) {
        if (!TextUtils.isEmpty(table.getLauncherParams())) {
            values.put(COLUMN_LAUNCHER_PARAMS, table.getLauncherParams());
        }

        if (!TextUtils.isEmpty(table.getOfflineClassName())) {
            values.put(COLUMN_OFFLINE_CLASS_NAME, table.getOfflineClassName());
        }

        if (!TextUtils.isEmpty(table.getOfflineParams())) {
            values.put(COLUMN_OFFLINE_PARAMS, table.getOfflineParams());
        }

        if (!TextUtils.isEmpty(table.getBinderAction())) {
            values.put(COLUMN_BINDER_ACTION, table.getBinderAction());
        }

        if (!TextUtils.isEmpty(table.getAccessMethods())) {
            values.put(COLUMN_ACCESS_METHODS, table.getAccessMethods());
        }

        if (!TextUtils.isEmpty(table.getAccessProperties())) {
            values.put(COLUMN_ACCESS_PROPERTIES, table.getAccessProperties());
        }

        if (!TextUtils.isEmpty(table.getSecurityBinderAction())) {
            values.put(COLUMN_SECURITY_BINDER_ACTION, table.getSecurityBinderAction());
        }

        if (!TextUtils.isEmpty(table.getPluginData())) {
            values.put(COLUMN_PLUGIN_DATA, table.getPluginData());
        }

        if (!TextUtils.isEmpty(table.getPluginGreyRule())) {
            values.put(COLUMN_PLUGIN_GREY_RULE, table.getPluginGreyRule());
        }

        if (!TextUtils.isEmpty(table.getPluginAppMarketName())) {
            values.put(COLUMN_PLUGIN_APPMARKET_NAME, table.getPluginAppMarketName());
        }

        if (!TextUtils.isEmpty(table.getPluginIconUrl())) {
            values.put(COLUMN_PLUGIN_ICON_URL, table.getPluginIconUrl());
        }

        // Package size is the only boxed field checked for null; a record read back with a NULL
        // size holds Long.MIN_VALUE (see convertToTable), which is not null and so is written back
        // on the next save.
        if (table.getPackageSize() != null) {
            values.put(COLUMN_PLUGIN_SIZE, table.getPackageSize());
        }

        if (!TextUtils.isEmpty(table.getVersionName())) {
            values.put(COLUMN_PLUGIN_VERSION_NAME, table.getVersionName());
        }

        if (!TextUtils.isEmpty(table.getNewFeatures())) {
            values.put(COLUMN_PLUGIN_NEW_FEATURES, table.getNewFeatures());
        }

        // Written without a check, so a record that never set the digits stores whatever
        // PluginInfoTable defaults to.
        values.put(COLUMN_VIRTUAL_MACHINE_DIGITS, table.getVirtualMachineDigits());
        if (!TextUtils.isEmpty(table.getTarget30Version())) {
            values.put(COLUMN_TARGET_THIRTY_VERSION, table.getTarget30Version());
        }
    }

    /**
     * 批量插入表
     *
     * @param tables 插入表集合
     * @return 是否插入成功
     */
    public boolean insert(List<PluginInfoTable> tables) {
        // Returns false only for a null or empty list; true is returned once the batch has been
        // passed to batchInsert, even if every element was null and the batch was empty.
        if (tables == null || tables.isEmpty()) {
            return false;
        }
        // Null elements are skipped, so the batch can hold fewer rows than the input list.
        List<ContentValues> valuesList = new ArrayList<>(tables.size());
        for (PluginInfoTable table : tables) {
            if (table == null) {
                continue;
            }
            ContentValues values = getContentValues(table);
            if (values == null) {
                continue;
            }
            valuesList.add(values);
        }
        AppGlobals.getDatabase().batchInsert(DATABASE_TABLE, valuesList);
        return true;
    }

    /**
     * 删除表所有数据
     *
     * @return 删除的表条目
     */
    public int clear() {
        LogUtil.warn(true, TAG, " clear() enter");
        // A null where clause deletes every row, both installed and cloud.
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
        LogUtil.warn(true, TAG, " clear() count = ", count);
        return count;
    }

    /**
     * 删除云端同步的激活表条目,COLUMN_IS_INSTALLED = 0和COLUMN_PRODUCT_ID = productId
     *
     * @param productId 产品ID
     * @return 删除的表条目数
     */
    public int clearCloudInfo(String productId) {
        LogUtil.warn(true, TAG, " clearCloudInfo enter");
        // Removes only the rows with install flag 0 for the mapped product id, so an installed row
        // for the same product stays.
        String whereClause = new StringBuilder().append(COLUMN_IS_INSTALLED).append(" = ? and ")
                .append(COLUMN_PRODUCT_ID).append(" = ?").toString();
        String mapProductId = ProductUtils.mapProductIdIfNeed(productId);
        String[] whereArgs = {DEFAULT_PRODUCT_ID_DB_VALUES_ZERO, mapProductId};
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, whereClause, whereArgs);
        LogUtil.warn(true, TAG, " clearCloudInfo count = ", count);
        return count;
    }

    /**
     * 删除安装的条目
     *
     * @param productId 产品
     * @return 删除的条目
     */
    public int deleteInstalledInfo(String productId) {
        LogUtil.info(true, TAG, " deleteInstalledInfo enter --------- ");
        // Mirror of clearCloudInfo: removes only the installed rows (flag "1") for the mapped
        // product id and leaves its flag-0 row in place.
        String whereClause = new StringBuilder().append(COLUMN_PRODUCT_ID).append(" = ? and ")
                .append(COLUMN_IS_INSTALLED).append(" = ? ").toString();
        String mapProductId = ProductUtils.mapProductIdIfNeed(productId);
        String[] whereArgs = {mapProductId, DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, whereClause, whereArgs);
        LogUtil.info(true, TAG, " deleteInstalledInfo count = ", count);
        return count;
    }

    /**
     * 删除指定productId的共有插件实例
     *
     * @param productId 产品id
     * @return 删除条目数
     */
    public int deleteInstalledInfoIncludeSharedPlugin(String productId) {
        LogUtil.info(true, TAG, "deleteSharedPluginInstalledInfo, productId is ", productId);
        // An empty id returns -1 before any query, so no rows are deleted.
        if (TextUtils.isEmpty(productId)) {
            return DB_OPERATOR_INT_RESULT;
        }
        // getInstalledInfo maps the id with mapProductIdIfNeed again inside; the record found
        // gives the package name used for the delete.
        PluginInfoTable pluginInfoTable = getInstalledInfo(ProductUtils.mapProductIdIfNeed(productId));
        // Without an installed row or a package name there is nothing to match on, so -1 is
        // returned rather than deleting by an empty name.
        if (pluginInfoTable != null && !TextUtils.isEmpty(pluginInfoTable.getPackageName())) {
            String whereClause = new StringBuilder().append(COLUMN_PACKAGE_NAME).append(" = ? and ")
                    .append(COLUMN_IS_INSTALLED).append(" = ? ").toString();
            String packageName = pluginInfoTable.getPackageName();
            // Matching by package name instead of product id deletes the installed rows of every
            // product that shares this plugin package, not only the product passed in.
            String[] whereArgs = {packageName, DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
            int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, whereClause, whereArgs);
            LogUtil.info(true, TAG, "deleteSharedPluginInstalledInfo, count = ", count);
            return count;
        }
        LogUtil.info(true, TAG, "invalid info");
        return DB_OPERATOR_INT_RESULT;
    }

    /**
     * 删除单条数据
     *
     * @param table 待删除的数据
     * @return 被删除的数据条目
     */
    public int delete(PluginInfoTable table) {
        LogUtil.warn(true, TAG, " delete() enter");
        // All four values below must match a row; the product id is used as stored on the record
        // and is not passed through mapProductIdIfNeed here.
        if (table == null) {
            return DB_OPERATOR_INT_RESULT;
        }
        String whereClause = new StringBuilder().append(COLUMN_PRODUCT_ID).append(" = ? and ")
                .append(COLUMN_IS_INSTALLED).append(" = ? and ").append(COLUMN_VERSION_CODE).append(" = ? and ")
                .append(COLUMN_PLUGIN_NAME).append(" = ? ").toString();
        // Install status and version code are bound as strings, e.g. status 1 and version 20
        // become "1" and "20".
        String[] whereArgs = {table.getProductId(), String.valueOf(table.getInstallStatus()),
                String.valueOf(table.getVersionCode()), table.getPluginName()};
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, whereClause, whereArgs);
        LogUtil.warn(true, TAG, " delete() count = ", count);
        return count;
    }

    /**
     * 更新具体的表
     *
     * @param table 表信息
     * @return 更新的表的数量
     */
    public int update(PluginInfoTable table) {
        LogUtil.info(true, TAG, " update enter");
        // 入参检查
        if (table == null) {
            LogUtil.warn(true, TAG, " update table is null");
            return DB_OPERATOR_INT_RESULT;
        }

        // The new values go through getContentValues, so empty strings leave existing columns
        // unchanged and the product id column is written in mapped form.
        ContentValues values = getContentValues(table);
        String whereClause = new StringBuilder().append(COLUMN_PRODUCT_ID).append(" = ? and ")
                .append(COLUMN_IS_INSTALLED).append(" = ? and ").append(COLUMN_PACKAGE_NAME).append(" = ? and ")
                .append(COLUMN_PLUGIN_NAME).append(" = ? ").toString();
        // The where clause uses the record's product id as it stands, while the values above use
        // the mapped id; rows match on product, install status, package name and plugin name.
        String[] whereArgs = {table.getProductId(), String.valueOf(table.getInstallStatus()), table.getPackageName(),
                table.getPluginName()};
        int count = AppGlobals.getDatabase().update(DATABASE_TABLE, values, whereClause, whereArgs);
        return count;
    }

    /**
     * return the updated table of the shared plugin
     *
     * @param table the PluginInfo Table
     * @return return the updated table
     */
    @Nullable
    public PluginInfoTable getUpdatedTableBySharedPlugin(PluginInfoTable table) {
        // Null input gives null; every other path returns a non-null record, either the input
        // object itself or a clone.
        if (table == null) {
            return null;
        }
        // Only installed rows are scanned; with none, the input record is returned as is.
        List<PluginInfoTable> infoTables = getAllInstalledInfo();
        if (CommonUtils2.isListEmpty(infoTables)) {
            return table;
        }
        for (PluginInfoTable infoTable : infoTables) {
            if (infoTable == null) {
                continue;
            }
            // Picks the first installed row, in query order, with the same plugin name and a
            // strictly higher version code; e.g. input version 5 and an installed row of another
            // product at version 7 gives that row.
            if (StringUtils.equalsNullSafe(infoTable.getPluginName(), table.getPluginName())
                    && infoTable.getVersionCode() > table.getVersionCode()) {
                // Cloned so the returned record can take the caller's product id without changing
                // the object in the list read from the database.
                PluginInfoTable infoTable1 = infoTable.clone();
                infoTable1.setProductId(table.getProductId());
                LogUtil.info(true, TAG, "getUpdatedTableBySharedPlugin of product ", infoTable.getProductId(),
                        " , versionCode is ", infoTable.getVersionCode());
                return infoTable1;
            }
        }
        // No newer installed copy was found, so the caller gets back its own object, not a copy.
        return table;
    }

    /**
     * Inserts one installed row for productId; the caller must first delete any existing installed
     * row for that product, or a second installed row is added beside it.
     */
    private void addInstallPluginTableWithCloud(PluginInfoTable table, String productId) {
        List<PluginInfoTable> cloudInfoTables = getAllCloudInfo(productId);
        // Only the first flag-0 row for the product is used when several exist.
        PluginInfoTable cloudInfoTable = CommonUtils2.firstOrNull(cloudInfoTables);
        // With a cloud row, descriptive fields such as names, paths, launcher data and install
        // product id come from the cloud row, and the install-related fields below come from the
        // passed record.
        if (cloudInfoTable != null) {
            // 基于云端表覆盖安装相关字段
            PluginInfoTable cloudTable = cloudInfoTable.clone();
            cloudTable.setProductId(productId);
            // Copying the install status from the passed record is what marks the new row as
            // installed when that record is an installed one.
            cloudTable.setVersionCode(table.getVersionCode());
            cloudTable.setInstallStatus(table.getInstallStatus());
            cloudTable.setPluginStatus(table.getPluginStatus());
            cloudTable.setSignDigest(table.getSignDigest());
            cloudTable.setAppVersionMatch(table.getAppVersionMatch());
            cloudTable.setPackageSize(table.getPackageSize());
            cloudTable.setVirtualMachineDigits(table.getVirtualMachineDigits());
            cloudTable.setPluginGreyRule(table.getPluginGreyRule());
            insert(cloudTable);
        } else {
            // Without a cloud row the passed record is copied whole, so only its product id
            // differs from the source.
            PluginInfoTable cloudTable = table.clone();
            cloudTable.setProductId(productId);
            insert(cloudTable);
        }
    }

    /**
     * 按签名摘要获取未安装的表
     *
     * @param signDigest 签名摘要
     * @return 匹配的表
     */
    public PluginInfoTable getInstalledUpdatedTableInfo(String signDigest) {
        // Goes through get(), so this matches the sign digest only among rows with install flag 0,
        // despite the method name, and returns the first or null.
        List<PluginInfoTable> installedTables = get(signDigest, COLUMN_SIGN_DIGEST);
        return CommonUtils2.firstOrNull(installedTables);
    }

    /**
     * get content values
     *
     * @param table plugin info table
     * @return content values
     */
    public ContentValues getContentValues(PluginInfoTable table) {
        // Never returns null: null input gives an empty ContentValues, which an insert would turn
        // into a row of NULL columns.
        ContentValues values = new ContentValues();
        if (table == null) {
            return values;
        }

        // The product id is stored in mapped form; all product-id queries in this class map their
        // argument the same way, except getInstalledPluginInfoByProductId, delete and update,
        // which use the id as given.
        String productId = ProductUtils.mapProductIdIfNeed(table.getProductId());
        if (!TextUtils.isEmpty(productId)) {
            values.put(COLUMN_PRODUCT_ID, productId);
        }

        String installProductId = table.getInstallProductId();
        if (!TextUtils.isEmpty(installProductId)) {
            values.put(COLUMN_INSTALL_PRODUCT_ID, installProductId);
        }

        // The two helpers add the remaining columns; the key _id is never written, so the database
        // assigns it on insert and update leaves it alone.
        putContentValuesPartOne(table, values);
        putContentValues(table, values);
        return values;
    }

    /**
     * get content values for upgrade
     *
     * @param table plugin info table
     * @return content values for upgrade
     */
    public ContentValues getContentValuesForUpgrade(PluginInfoTable table) {
        // Unlike getContentValues, null input gives null here instead of an empty set.
        if (table == null) {
            return null;
        }
        ContentValues values = new ContentValues();

        // The product id is written as given, without mapProductIdIfNeed, which is the only
        // difference from getContentValues for non-null input.
        if (!TextUtils.isEmpty(table.getProductId())) {
            values.put(COLUMN_PRODUCT_ID, table.getProductId());
        }

        if (!TextUtils.isEmpty(table.getInstallProductId())) {
            values.put(COLUMN_INSTALL_PRODUCT_ID, table.getInstallProductId());
        }

        putContentValuesPartOne(table, values);
        putContentValues(table, values);
        return values;
    }

    /**
     * 更新所有在安装表的插件信息，主要是同步云端表的信息到安装表
     */
    public void updateInstalledAllPluginTable() {
        // The installed list is read once before the loop, so rows inserted during the loop are
        // not visited again.
        List<PluginInfoTable> allInstalledInfoTable = getAllInstalledInfo();
        if (CommonUtils2.isListEmpty(allInstalledInfoTable)) {
            LogUtil.info(true, TAG, "allInstalledInfoTable is empty");
            return;
        }
        // Each installed row is rebuilt from its product's cloud row: the old installed rows are
        // deleted and a merged row is inserted; products with no cloud row keep their installed
        // row untouched.
        for (PluginInfoTable infoTable : allInstalledInfoTable) {
            if (infoTable == null) {
                continue;
            }
            String productId = infoTable.getProductId();
            // An empty product id gives an empty list in get(), so such a row is skipped by the
            // null check below.
            List<PluginInfoTable> cloudInfoTables = getAllCloudInfo(productId);
            PluginInfoTable cloudInfoTable = CommonUtils2.firstOrNull(cloudInfoTables);
            if (cloudInfoTable == null) {
                LogUtil.info(true, TAG, "cloudInfoTable is null");
                continue;
            }

            // 删除安装表，插入云端表相关的安装表条目
            deleteInstalledInfo(productId);
            // The in-memory record read before the delete still supplies the install fields, so
            // deleting first loses nothing it needs.
            addInstallPluginTableWithCloud(infoTable, productId);
        }
    }
    /**
     * update shared plugin table info
     *
     * @param targetTable target table
     * @return update count
     */
    public int updateSharedPluginTable(PluginInfoTable targetTable) {
        // Returns the number of other products rebuilt, or -1 for null input, an empty table or no
        // product to update.
        LogUtil.info(true, TAG, "updateSharedPluginTable");
        if (targetTable == null) {
            return DB_OPERATOR_INT_RESULT;
        }
        // All rows are scanned, both installed and cloud, so a product counts even if it has only
        // a flag-0 row for this plugin.
        List<PluginInfoTable> allPluginTable = getAll();
        if (CommonUtils2.isListEmpty(allPluginTable)) {
            return DB_OPERATOR_INT_RESULT;
        }
        List<String> productList = CommonUtils2.newEmptyArrayList(String.class);
        for (PluginInfoTable pluginTable : allPluginTable) {
            if (pluginTable == null) {
                continue;
            }
            // The target's own product is skipped so it is never deleted and rebuilt from itself.
            if (StringUtils.equalsNullSafe(pluginTable.getProductId(), targetTable.getProductId())) {
                continue;
            }
            // Collects each distinct other product id having a row with the same plugin name; e.g.
            // target product A with plugin "p" and rows B/p (cloud), B/p (installed), C/q gives
            // [B].
            if (StringUtils.equalsNullSafe(pluginTable.getPluginName(), targetTable.getPluginName())
                && !productList.contains(pluginTable.getProductId())) {
                productList.add(pluginTable.getProductId());
            }
        }
        LogUtil.info(true, TAG, "product List is ", productList);
        if (CommonUtils2.isListEmpty(productList)) {
            return DB_OPERATOR_INT_RESULT;
        }
        // For each product, installed rows are removed first so the add below leaves exactly one
        // installed row built from that product's cloud row and the target's install fields.
        for (String productId: productList) {
            deleteInstalledInfo(productId);
            addInstallPluginTableWithCloud(targetTable, productId);
        }
        // Counts products, not rows; in the example above this returns 1.
        return productList.size();
    }

    /**
     * get cloud plugin table info matched by one column
     *
     * @param productId value of the column
     * @param object column to match
     * @return cloud plugin table info
     */
    private List<PluginInfoTable> get(String productId, String object) {
        // The first parameter holds the value to match in the given column, which is a product id
        // or, from getInstalledUpdatedTableInfo, a sign digest; empty input returns an empty
        // immutable list.
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warn(true, TAG, " get() productId is empty!");
            return Collections.emptyList();
        }
        StringBuffer selectBuf = new StringBuffer();
        // Only rows with install flag 0 are returned, whatever column is matched.
        selectBuf.append(object).append(" = ? ").append("and ").append(COLUMN_IS_INSTALLED).append(" = ? ");
        String[] args = new String[]{productId, DEFAULT_PRODUCT_ID_DB_VALUES_ZERO};
        // Query results come back as one map per row keyed by column name, which convertToTable
        // reads.
        List<Map<String, Object>> list = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, selectBuf.toString(),
                args);
        return convertToTable(list);
    }

    /**
     * 获取数据
     *
     * @return 数据集合
     */
    public List<PluginInfoTable> getAll() {
        // No filter: installed and flag-0 rows of every product are returned together.
        List<Map<String, Object>> list = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToTable(list);
    }

    /**
     * 获取所有安装的数据
     *
     * @return 所有安装的数据
     */
    public List<PluginInfoTable> getAllInstalledInfo() {
        // Every product's installed rows, selected by flag "1".
        String selection = new StringBuilder().append(COLUMN_IS_INSTALLED).append(" = ? ").toString();
        String[] selectionArgs = new String[]{DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        List<Map<String, Object>> list = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, selection,
                selectionArgs);
        return convertToTable(list);
    }

    /**
     * get Cloud info
     *
     * @param productId productId
     * @return get Cloud info
     */
    public List<PluginInfoTable> getAllCloudInfo(String productId) {
        // Maps the id and then selects rows with install flag 0 for that product through get().
        String mapProductId = ProductUtils.mapProductIdIfNeed(productId);
        return get(mapProductId, COLUMN_PRODUCT_ID);
    }

    /**
     * get all plugin info of one product
     *
     * @param productId the product id of the info
     * @return the plugin info of the plugin
     */
    public List<PluginInfoTable> getAllPluginInfo(String productId) {
        // Unlike getAllCloudInfo this has no install-flag filter, so both the installed and the
        // flag-0 rows of the product are returned.
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warn(true, TAG, " get() productId is empty!");
            return Collections.emptyList();
        }
        String mapProductId = ProductUtils.mapProductIdIfNeed(productId);
        String[] selectionArgs = {mapProductId};
        StringBuffer selectBuf = new StringBuffer().append(COLUMN_PRODUCT_ID).append(" = ?");

        List<Map<String, Object>> list = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, selectBuf.toString(),
                selectionArgs);
        return convertToTable(list);
    }

    /**
     * return the installed plugin info of one product
     *
     * @param productId product id
     * @return the installed plugin info of the product
     */
    @Nullable
    public PluginInfoTable getInstalledInfo(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warn(true, TAG, " getInstalledInfo productId is empty!");
            return null;
        }

        StringBuffer selectBuf = new StringBuffer();
        selectBuf.append(COLUMN_PRODUCT_ID).append(" = ? ").append("and ").append(COLUMN_IS_INSTALLED)
                .append(" = ? ");
        // Returns only the first installed row for the mapped id, or null when there is none.
        String[] args = new String[]{ProductUtils.mapProductIdIfNeed(productId), DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        List<Map<String, Object>> list = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, selectBuf.toString(),
                args);
        return CommonUtils2.firstOrNull(convertToTable(list));
    }

    /**
     * return the installed plugin info of one plugin
     *
     * @param packageName plugin package name
     * @return the installed plugin info of the plugin
     */
    public PluginInfoTable getInstalledPluginInfo(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            LogUtil.warn(true, TAG, " getInstalledPluginInfo packageName is empty!");
            return null;
        }

        // Returns the first installed row of the package across all products; which product that
        // is depends on query order.
        return CommonUtils2.firstOrNull(getMultiInstalledPluginInfo(packageName));
    }

    /**
     * return the installed plugins info of the plugin
     *
     * @param packageName plugin package name
     * @return the installed plugin info list
     */
    public List<PluginInfoTable> getMultiInstalledPluginInfo(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            LogUtil.warn(true, TAG, " getInstalledPluginInfo packageName is empty!");
            return CommonUtils2.newEmptyArrayList();
        }

        StringBuffer selectBuf = new StringBuffer();
        selectBuf.append(COLUMN_PACKAGE_NAME).append(" = ? ").append("and ").append(COLUMN_IS_INSTALLED)
                .append(" = ? ");
        // Matches by package name only, so one entry per product that has this plugin installed
        // can come back.
        String[] args = new String[]{packageName, DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        List<Map<String, Object>> list = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, selectBuf.toString(),
                args);
        return convertToTable(list);
    }

    /**
     * return the installed plugin info of one plugin
     *
     * @param productId plugin product id
     * @return the installed plugin info of the plugin
     */
    public PluginInfoTable getInstalledPluginInfoByProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warn(true, TAG, " getInstalledPluginInfoByProductId productId is empty!");
            return null;
        }

        StringBuffer selectBuf = new StringBuffer();
        selectBuf.append(COLUMN_PRODUCT_ID).append(" = ? ").append("and ").append(COLUMN_IS_INSTALLED)
                .append(" = ? ");
        // The id is bound as given; since stored ids are mapped on write, a caller passing an
        // unmapped id that mapProductIdIfNeed would change finds nothing here.
        String[] args = new String[]{productId, DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        List<Map<String, Object>> list = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, selectBuf.toString(),
                args);
        List<PluginInfoTable> infoTables = convertToTable(list);
        return CommonUtils2.firstOrNull(infoTables);
    }

    /**
     * 获取云端插件表信息
     *
     * @param productId plugin product id
     * @return the cloud plugin info of the plugin
     */
    public PluginInfoTable getCloudPluginInfo(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        // getAllCloudInfo maps the id, so this finds the same rows as clearCloudInfo would delete;
        // the first one is returned.
        List<PluginInfoTable> allCloudInfo = getAllCloudInfo(productId);
        if (allCloudInfo == null || allCloudInfo.isEmpty()) {
            return null;
        }
        return allCloudInfo.get(0);
    }

    /**
     * update table for shared plugin
     *
     * @param productId product id
     * @return update table which product size
     */
    public int updateSharedPluginTable(String productId) {
        LogUtil.info(true, TAG, "updateSharedPluginTable productId = ", productId);
        if (TextUtils.isEmpty(productId)) {
            return DB_OPERATOR_INT_RESULT;
        }
        // Any row of the product, installed or not, supplies the package name that links the
        // products sharing the plugin.
        List<PluginInfoTable> allPluginInfo = getAllPluginInfo(productId);
        PluginInfoTable targetPlugin = CommonUtils2.firstOrNull(allPluginInfo);
        if (targetPlugin == null) {
            LogUtil.warn(true, TAG, "targetPlugin is null");
            return DB_OPERATOR_INT_RESULT;
        }
        // The installed row of that package, from whichever product has it first, is the source of
        // the install fields copied to the other products.
        PluginInfoTable installTable = getInstalledPluginInfo(targetPlugin.getPackageName());
        if (installTable == null) {
            LogUtil.warn(true, TAG, "plugin not installed");
            return DB_OPERATOR_INT_RESULT;
        }
        // Full scan so every product with a row of this package is considered, including products
        // that have only a flag-0 row.
        List<PluginInfoTable> allPluginTable = getAll();
        if (CommonUtils2.isListEmpty(allPluginTable)) {
            LogUtil.warn(true, TAG, "pluginInfoTables is empty");
            return DB_OPERATOR_INT_RESULT;
        }
        List<String> productList = new ArrayList<>(allPluginTable.size());
        for (PluginInfoTable pluginTable : allPluginTable) {
            if (pluginTable == null) {
                continue;
            }
            // Picks each distinct product with a row of the same package and no installed row yet;
            // products that already have an installed row are left alone, so no delete is needed
            // before adding.
            if (StringUtils.equalsNullSafe(targetPlugin.getPackageName(), pluginTable.getPackageName())
                    && getInstalledPluginInfoByProductId(pluginTable.getProductId()) == null
                    && !productList.contains(pluginTable.getProductId())) {
                productList.add(pluginTable.getProductId());
            }
        }
        LogUtil.info(true, TAG, "updateSharedPluginTable: productList is ", productList);
        if (CommonUtils2.isListEmpty(productList)) {
            LogUtil.warn(true, TAG, "updateSharedPluginTable: productList is empty");
            return DB_OPERATOR_INT_RESULT;
        }
        // Each chosen product gets one installed row built from its own cloud row, when it has
        // one, plus the install fields of installTable.
        for (String relateProductId : productList) {
            addInstallPluginTableWithCloud(installTable, relateProductId);
        }
        // Number of products that got a new installed row; -1 when any step above found nothing.
        return productList.size();
    }

    /**
     * 将查询结果集合转换为表集合
     *
     * @param maps 数据库查询结果
     * @return 表集合
     */
    public ArrayList<PluginInfoTable> convertToTable(List<Map<String, Object>> maps) {
        // Null input gives an empty list, never null, so callers can iterate the result without a
        // check.
        if (maps == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        ArrayList<PluginInfoTable> tables = new ArrayList<>(maps.size());
        for (Map<String, Object> map : maps) {
            PluginInfoTable table = convertToTable(map);
            // A null map yields no record and is skipped, so the result can be shorter than the
            // query result.
            if (table == null) {
                continue;
            }
            tables.add(table);
        }
        return tables;
    }

    /**
     * 将结果转换为具体的表
     *
     * @param result 数据库查询结果
     * @return 具体的表
     */
    private PluginInfoTable convertToTable(Map<String, Object> result) {
        if (result == null) {
            LogUtil.warn(true, TAG, " convertToTable:cursor == null");
            return null;
        }

        PluginInfoTable installTable = new PluginInfoTable();
        // Int columns that are missing or not convertible read as 0; for the install flag that
        // means such a row reads as not installed.
        installTable.setId(CommonUtils2.toIntOrDefault(result.get(COLUMN_ID), 0));
        // String columns that are NULL read back as empty strings, which putContentValues then
        // skips on the next write.
        installTable.setProductId(TypeConverter.toStringOrEmpty(result.get(COLUMN_PRODUCT_ID)));
        installTable.setInstallProductId(TypeConverter.toStringOrEmpty(result.get(COLUMN_INSTALL_PRODUCT_ID)));

        installTable.setInstallStatus(CommonUtils2.toIntOrDefault(result.get(COLUMN_IS_INSTALLED), 0));
        installTable.setVersion(TypeConverter.toStringOrEmpty(result.get(COLUMN_VERSION)));
        installTable.setVersionCode(CommonUtils2.toIntOrDefault(result.get(COLUMN_VERSION_CODE), 0));
        installTable.setFileName(TypeConverter.toStringOrEmpty(result.get(COLUMN_FILE_NAME)));
        installTable.setPackageName(TypeConverter.toStringOrEmpty(result.get(COLUMN_PACKAGE_NAME)));
        installTable.setPluginName(TypeConverter.toStringOrEmpty(result.get(COLUMN_PLUGIN_NAME)));
        installTable.setLauncherClassName(TypeConverter.toStringOrEmpty(result.get(COLUMN_LAUNCHER_CLASS_NAME)));
        installTable.setPluginStatus(CommonUtils2.toIntOrDefault(result.get(COLUMN_PLUGIN_STATUS), 0));
        installTable.setSignDigest(TypeConverter.toStringOrEmpty(result.get(COLUMN_SIGN_DIGEST)));
        installTable.setPluginPath(TypeConverter.toStringOrEmpty(result.get(COLUMN_PLUGIN_PATH)));
        installTable.setAppVersionMatch(TypeConverter.toStringOrEmpty(result.get(COLUMN_APP_VERSION_MATCH)));

        installTable.setLauncherParams(TypeConverter.toStringOrEmpty(result.get(COLUMN_LAUNCHER_PARAMS)));
        installTable.setOfflineClassName(TypeConverter.toStringOrEmpty(result.get(COLUMN_OFFLINE_CLASS_NAME)));
        installTable.setOfflineParams(TypeConverter.toStringOrEmpty(result.get(COLUMN_OFFLINE_PARAMS)));
        installTable.setBinderAction(TypeConverter.toStringOrEmpty(result.get(COLUMN_BINDER_ACTION)));

        installTable.setAccessMethods(TypeConverter.toStringOrEmpty(result.get(COLUMN_ACCESS_METHODS)));
        installTable.setAccessProperties(TypeConverter.toStringOrEmpty(result.get(COLUMN_ACCESS_PROPERTIES)));
        installTable.setPluginData(TypeConverter.toStringOrEmpty(result.get(COLUMN_PLUGIN_DATA)));

        installTable.setSecurityBinderAction(TypeConverter.toStringOrEmpty(result.get(COLUMN_SECURITY_BINDER_ACTION)));
        installTable.setPluginGreyRule(TypeConverter.toStringOrEmpty(result.get(COLUMN_PLUGIN_GREY_RULE)));

        installTable.setNewFeatures(TypeConverter.toStringOrEmpty(result.get(COLUMN_PLUGIN_NEW_FEATURES)));
        installTable.setPluginAppMarketName(TypeConverter.toStringOrEmpty(result.get(COLUMN_PLUGIN_APPMARKET_NAME)));
        installTable.setPluginIconUrl(TypeConverter.toStringOrEmpty(result.get(COLUMN_PLUGIN_ICON_URL)));
        installTable.setVersionName(TypeConverter.toStringOrEmpty(result.get(COLUMN_PLUGIN_VERSION_NAME)));

        // A missing size reads as Long.MIN_VALUE, which lets a caller tell it from a real size of
        // 0.
        long tempSize = CommonUtils2.toLongOrDefault(result.get(COLUMN_PLUGIN_SIZE), Long.MIN_VALUE);
        installTable.setPackageSize(tempSize);
        // Missing virtual-machine digits fall back to DEFAULT_VIRTUAL_MACHINE_DIGITS rather than
        // 0.
        installTable.setVirtualMachineDigits(
            CommonUtils2.toIntOrDefault(result.get(COLUMN_VIRTUAL_MACHINE_DIGITS), DEFAULT_VIRTUAL_MACHINE_DIGITS));
        installTable.setTarget30Version(TypeConverter.toStringOrEmpty(result.get(COLUMN_TARGET_THIRTY_VERSION)));

        return installTable;
    }
}
