/*
 * Stores plugin records for products in one SQLite table. The install flag in each row separates
 * installed rows ("1") from cloud rows ("0"). Every write goes through getContentValues, which
 * maps the product id and leaves out empty strings. Every read asks AppGlobals.getDatabase() for
 * rows as maps and turns them into ArkUiXPluginInfoTable objects with convertToTable. The
 * shared-plugin methods find the other products whose rows have the same bundle name and main
 * module. For each of those products they write an installed row, merged with that product's own
 * cloud row in addInstallPluginTableWithCloud. One lookup skips the local table: it asks a content
 * provider through ContentResolver.call and parses the JSON body of the reply.
 */
package com.huawei.smarthome.common.db.dbmanager;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CommonUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.AppGlobals;
import cafebabe.LogUtil4;
import cafebabe.StringUtils5;
import cafebabe.TypeConverter;

import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * ArkUiX插件信息表的数据库操作
 *
 */
public class ArkUiXPluginInfoTableManager {
    /**
     * 数据库表名
     */
    public static final String DATABASE_TABLE = "ArkUiXPluginInfoTable";

    /**
     * 包名
     */
    public static final String COLUMN_BUNDLE_NAME = "_bundleName";

    /**
     * 主模块
     */
    public static final String COLUMN_MAIN_MODULE = "_mainModule";

    /**
     * binder action
     */
    public static final String COLUMN_BINDER_ACTION = "_binderAction";

    /**
     * 对外提供的方法
     */
    public static final String COLUMN_ACCESS_METHODS = "_accessMethods";

    /**
     * 插件数据
     */
    public static final String COLUMN_PLUGIN_DATA = "_pluginData";

    /**
     * 主页面
     */
    public static final String COLUMN_MAIN_PAGE = "_mainPage";

    /**
     * 灰度范围
     */
    public static final String COLUMN_GRAY_SCOPE = "_grayScope";

    /**
     * 插件size
     */
    public static final String COLUMN_PLUGIN_SIZE = "_pluginSize";
    private static final String TAG = "ArkUiXPluginInfoTableManager";
    /**
     * 主键
     */
    private static final String COLUMN_ID = "_id";
    /**
     * 产品id
     */
    private static final String COLUMN_PRODUCT_ID = "_productId";
    /**
     * 是否安装 0：未安装 1：已安装
     */
    private static final String COLUMN_IS_INSTALLED = "_idInstalled";

    /**
     * 版本号
     */
    private static final String COLUMN_VERSION_CODE = "_versionCode";
    /**
     * 存放路径
     */
    private static final String COLUMN_FOLDER = "_folder";
    /**
     * 文件名称
     */
    private static final String COLUMN_FILE_NAME = "_fileName";
    /**
     * 版本匹配信息
     */
    private static final String COLUMN_APP_VERSION_MATCH = "_appVersionMatch";
    /**
     * 签名
     */
    private static final String COLUMN_SIGN_DIGEST = "_signDigest";
    /**
     * 状态
     */
    private static final String COLUMN_STATUS = "_status";
    /**
     * 详细的版本号
     */
    private static final String COLUMN_BUNDLE_VERSION = "_bundleVersion";
    /**
     * 跨应用查询已安装插件信息的调用方法
     */
    private static final String CALL_GET_SHARED_INSTALLED_PLUGIN_INFO = "/call/plugin/getInstalledPluginInfoByProductId";
    /**
     * Content URI of the provider that getCrossInstalledPluginInfoByProductId calls. The call path
     * above is passed separately as the method name and is not appended to this URI.
     */
    private static final String AUTHORITY = "content://com.huawei.smarthome.host.AppHostContentProvider";
    /**
     * Projection used by every query in this class. convertToTable reads values back by these same
     * keys, so a new column has to be added both here and in convertToTable before it is returned.
     */
    private static final String[] COLUMNS = new String[]{
            COLUMN_ID,
            COLUMN_IS_INSTALLED,
            COLUMN_BUNDLE_NAME,
            COLUMN_MAIN_MODULE,
            COLUMN_MAIN_PAGE,
            COLUMN_BINDER_ACTION,
            COLUMN_PRODUCT_ID,
            COLUMN_ACCESS_METHODS,
            COLUMN_PLUGIN_DATA,
            COLUMN_VERSION_CODE,
            COLUMN_FOLDER,
            COLUMN_FILE_NAME,
            COLUMN_APP_VERSION_MATCH,
            COLUMN_SIGN_DIGEST,
            COLUMN_STATUS,
            COLUMN_BUNDLE_VERSION,
            COLUMN_GRAY_SCOPE
    };
    /**
     * Guards only the lazy creation in getInstance. None of the database calls in this class take
     * this or any other lock.
     */
    private static final Object LOCK = new Object();
    /**
     * String forms of the install flag, needed because the query and delete calls take String[]
     * selection arguments. "0" selects cloud rows that are not installed, and "1" selects
     * installed rows.
     */
    private static final String DEFAULT_PRODUCT_ID_DB_VALUES_ZERO = "0";
    private static final String DEFAULT_PRODUCT_ID_DB_VALUES_ONE = "1";
    /**
     * Fallback that convertToTable passes to toIntOrDefault for every integer column.
     */
    private static final int DEFAULT_VALUE = 0;
    /**
     * Returned instead of a row count when the input is null or empty or no product qualifies.
     * Callers can tell it apart from 0, which means the statement ran and matched nothing.
     */
    private static final int DB_OPERATOR_INT_RESULT = -1;
    /**
     * Returned by insert(table) for a null table, before any database call is made.
     */
    private static final long DB_OPERATOR_LONG_RESULT = -1;
    private static final int DEFAULT_VIRTUAL_MACHINE_DIGITS = 32;
    private static final int LIST_INIT_SIZE = 2;
    /**
     * Only an initial capacity hint. The builder grows well past 21 characters as the statement is
     * appended.
     */
    private static final int STRING_BUILDER_INIT_SIZE = 21;
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile ArkUiXPluginInfoTableManager sInstance;
    /**
     * 建表语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(STRING_BUILDER_INIT_SIZE).append(
                    "create table ")
            .append(" IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_PRODUCT_ID)
            .append(" NVARCHAR(128),")
            .append(COLUMN_IS_INSTALLED)
            .append(" integer,")
            .append(COLUMN_BUNDLE_NAME)
            .append(" NVARCHAR(128),")
            .append(COLUMN_MAIN_MODULE)
            .append(" NVARCHAR(128),")
            .append(COLUMN_MAIN_PAGE)
            .append(" NVARCHAR(128),")
            .append(COLUMN_BINDER_ACTION)
            .append(" NVARCHAR(128),")
            .append(COLUMN_ACCESS_METHODS)
            .append(" VARCHAR(8000),")
            .append(COLUMN_PLUGIN_DATA)
            .append(" VARCHAR(8000),")
            .append(COLUMN_VERSION_CODE)
            .append(" integer,")
            .append(COLUMN_FOLDER)
            .append(" NVARCHAR(128),")
            .append(COLUMN_FILE_NAME)
            .append(" NVARCHAR(128),")
            .append(COLUMN_APP_VERSION_MATCH)
            .append(" NVARCHAR(128),")
            .append(COLUMN_SIGN_DIGEST)
            .append(" NVARCHAR(128),")
            .append(COLUMN_STATUS)
            .append(" integer,")
            .append(COLUMN_BUNDLE_VERSION)
            .append(" integer,")
            .append(COLUMN_GRAY_SCOPE)
            .append(" integer,")
            .append(COLUMN_PLUGIN_SIZE)
            .append(" long")
            .append(")").toString();

    /**
     * getInstance
     *
     * @return ArkUiXPluginInfoTableManager instance
     */
    public static ArkUiXPluginInfoTableManager getInstance() {
        // The first check, done without the lock, keeps repeat calls cheap. The second check
        // inside LOCK stops two threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new ArkUiXPluginInfoTableManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Inserts an installed row for productId. If that product already has a cloud row, the cloud
     * row is cloned, and only install status, version code, status, sign digest, app version match
     * and gray scope are copied into it from installStatusTable. Otherwise installStatusTable
     * itself is cloned. Nothing is deleted here, so callers must first remove any existing
     * installed row for that product, or call this only for products that have none.
     */
    private void addInstallPluginTableWithCloud(ArkUiXPluginInfoTable installStatusTable, String productId) {
        // getAllCloudInfo maps the id and keeps only rows with install flag "0". When a product
        // has several cloud rows, only the one firstOrNull picks is merged.
        ArkUiXPluginInfoTable cloudInstalledInfoTable = CommonUtils2.firstOrNull(getAllCloudInfo(productId));
        if (cloudInstalledInfoTable != null) {
            ArkUiXPluginInfoTable targetTable = cloudInstalledInfoTable.clone();
            // The product id is set to the raw productId. getContentValues maps it again when
            // insert builds the stored values.
            targetTable.setProductId(productId);
            targetTable.setInstallStatus(installStatusTable.getInstallStatus());
            targetTable.setVersionCode(installStatusTable.getVersionCode());
            targetTable.setStatus(installStatusTable.getStatus());
            targetTable.setSignDigest(installStatusTable.getSignDigest());
            targetTable.setAppVersionMatch(installStatusTable.getAppVersionMatch());
            targetTable.setGrayScope(installStatusTable.getGrayScope());
            insert(targetTable);
        } else {
            // Cloning lets the caller's loop reuse the same installStatusTable for the next
            // product without it carrying this product's id.
            ArkUiXPluginInfoTable installedTable = installStatusTable.clone();
            installedTable.setProductId(productId);
            insert(installedTable);
        }
    }

    /**
     * Clear table, delete all data in table
     *
     * @return Clear table result
     */
    public int clear() {
        LogUtil4.warnWithFile(true, TAG, " clear() enter");
        // A null where clause and null arguments select every row. Installed and cloud rows of all
        // products are removed, and the count removed is returned.
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
        LogUtil4.warnWithFile(true, TAG, " clear() count = ", count);
        return count;
    }

    /**
     * 清除产品的未安装的云信息
     *
     * @param productId 清除productId对应的未安装的云信息
     * @return count
     */
    public int clearCloudInfo(String productId) {
        LogUtil4.warnWithFile(true, TAG, " clearCloudInfo() enter");
        // Targets only the cloud rows (install flag "0") of one product. That product's installed
        // row is kept.
        final String where = COLUMN_IS_INSTALLED +
                " = ? and " +
                COLUMN_PRODUCT_ID +
                " = ?";
        // The id is mapped the same way getContentValues maps it on write, so the delete matches
        // the stored rows.
        String mProductId = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        String[] whereArgs = new String[]{DEFAULT_PRODUCT_ID_DB_VALUES_ZERO, mProductId};
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, where, whereArgs);
        LogUtil4.warnWithFile(true, TAG, " clearCloudInfo() count = ", count);
        return count;
    }

    /**
     * Convert cursor to List
     *
     * @param cursor DB search result
     * @return Convert result
     */
    public ArrayList<ArkUiXPluginInfoTable> convertToTable(List<Map<String, Object>> cursor) {
        // A null result list gives an empty list instead of null, so callers can loop over it or
        // pass it to firstOrNull without checking.
        if (cursor == null) {
            return CommonUtils2.newEmptyArrayList();
        } else {
            ArrayList<ArkUiXPluginInfoTable> tables = new ArrayList<>(cursor.size());
            for (Map<String, Object> maps : cursor) {
                ArkUiXPluginInfoTable table = convertToTable(maps);
                // Null maps inside the list are dropped, so the result can be shorter than the
                // input.
                if (table == null) {
                    continue;
                }
                tables.add(table);
            }
            return tables;
        }
    }

    /**
     * Delete data from table
     *
     * @param table Object of delete data
     * @return Delete result
     */
    public int delete(ArkUiXPluginInfoTable table) {
        LogUtil4.warnWithFile(true, TAG, " delete() enter");
        // A null table returns -1 without touching the database.
        if (table == null) {
            return DB_OPERATOR_INT_RESULT;
        }
        // All five fields must match. Only the row with this exact product, install flag, version
        // code, bundle name and main module is removed; a row for the same plugin with another
        // version code stays.
        final String where = COLUMN_PRODUCT_ID +
                " = ? and " +
                COLUMN_IS_INSTALLED +
                " = ? and " +
                COLUMN_VERSION_CODE +
                " = ? and " +
                COLUMN_BUNDLE_NAME +
                " = ? and " +
                COLUMN_MAIN_MODULE +
                " = ?";
        // Integer fields are turned into strings for the bind arguments, and the product id is
        // mapped as it is on write.
        String[] whereArgs = new String[]{
                ProductUtils.mapProductIdIfNeedByArkUiX(table.getProductId()),
                String.valueOf(table.getInstallStatus()),
                String.valueOf(table.getVersionCode()),
                table.getBundleName(),
                table.getMainModule()
        };
        final int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, where, whereArgs);
        LogUtil4.warnWithFile(true, TAG, " delete() count = ", count);
        return count;
    }

    /**
     * 删除产品安装信息
     *
     * @param productId 产品id
     * @return 删除条数
     */
    public int deleteInstalledInfo(String productId) {
        LogUtil4.infoWithFile(true, TAG, " deleteInstalledInfo enter --------- ");
        // Removes only this product's installed rows (flag "1") and keeps its cloud rows.
        // updateSharedPluginTable(table) relies on this when it deletes an installed row and then
        // rebuilds it from the cloud row.
        final String where = COLUMN_PRODUCT_ID + " = ? and " + COLUMN_IS_INSTALLED + " = ? ";
        String mProductId = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        String[] whereArgs = new String[]{mProductId, DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, where, whereArgs);
        LogUtil4.infoWithFile(true, TAG, " deleteInstalledInfo count = ", count);
        return count;
    }

    /**
     * 删除安装信息及相关联的所有共享插件
     *
     * @param productId 产品id
     * @return 删除条数
     */
    public int deleteInstalledInfoIncludeSharedPlugin(String productId) {
        LogUtil4.infoWithFile(true, TAG, "deleteSharedPluginInstalledInfo, productId is ", productId);
        // An empty id returns -1 before any lookup.
        if (TextUtils.isEmpty(productId)) {
            return DB_OPERATOR_INT_RESULT;
        }
        String mProductId = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        // Finds the product's installed row only to learn which bundle name and main module it
        // uses.
        ArkUiXPluginInfoTable targetPlugin = getInstalledInfo(mProductId);
        // Returns -1 when there is no installed row, or when its bundle name or main module is
        // empty. The broad delete below therefore never runs with blank keys.
        if (targetPlugin == null
                || TextUtils.isEmpty(targetPlugin.getBundleName())
                || TextUtils.isEmpty(targetPlugin.getMainModule())) {
            LogUtil4.infoWithFile(true, TAG, "invalid info");
            return DB_OPERATOR_INT_RESULT;
        }
        // The clause has no product id. Every installed row with this bundle name and main module
        // is removed, across all products; for example, products A, B and C all installed with the
        // same bundle and module give a count of 3.
        final String where = COLUMN_BUNDLE_NAME + " = ? and " + COLUMN_MAIN_MODULE
                + " = ? and " + COLUMN_IS_INSTALLED + " = ? ";
        String[] whereArgs = new String[]{
                targetPlugin.getBundleName(), targetPlugin.getMainModule(), DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, where, whereArgs);
        LogUtil4.infoWithFile(true, TAG, "deleteSharedPluginInstalledInfo, count = ", count);
        return count;
    }

    /**
     * 获取表格中的所有数据
     *
     * @return All data in table
     */
    public List<ArkUiXPluginInfoTable> getAll() {
        // A null selection returns every row, installed and cloud, for all products.
        List<Map<String, Object>> cursor = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToTable(cursor);
    }

    /**
     * getAllCloudInfo
     *
     * @param productId 产品id
     * @return 产品未安装的云端插件信息
     */
    public List<ArkUiXPluginInfoTable> getAllCloudInfo(String productId) {
        // get adds install flag "0" to the clause, so only this product's cloud rows come back. An
        // empty mapped id gives an empty list without a query.
        String mProductId = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        return get(mProductId, COLUMN_PRODUCT_ID);
    }

    /**
     * 查询所有已安装的插件信息
     *
     * @return 所有已安装的插件信息
     */
    public List<ArkUiXPluginInfoTable> getAllInstalledInfo() {
        // Selects the installed rows of every product. getUpdatedTableBySharedPlugin scans this
        // list for a newer copy of the same plugin.
        String[] selectionArgs = new String[]{DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        List<Map<String, Object>> list =
                AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS,
                        COLUMN_IS_INSTALLED + " = ? ", selectionArgs);
        return convertToTable(list);
    }

    /**
     * 根据产品id获取其所有Plugin信息，不区分安装
     *
     * @param packageName 产品id
     * @return ArkUiXPluginInfoTable
     */
    public List<ArkUiXPluginInfoTable> getAllPluginInfo(String packageName) {
        // Collections.emptyList() cannot be changed, unlike the ArrayList that convertToTable
        // returns, so callers must not add to the result.
        if (TextUtils.isEmpty(packageName)) {
            LogUtil4.warnWithFile(true, TAG, " get() productId is empty!");
            return Collections.emptyList();
        }
        // The argument is matched against the product id column after the same mapping that is
        // applied on write.
        String mPackageName = ProductUtils.mapProductIdIfNeedByArkUiX(packageName);
        String[] selectionArgs = new String[]{mPackageName};
        final String where = COLUMN_PRODUCT_ID + " = ?";
        // The clause has no install flag, so both installed and cloud rows of the product come
        // back, in whatever order the database returns them.
        List<Map<String, Object>> list =
                AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, where, selectionArgs);
        return convertToTable(list);
    }

    /**
     * getContentValues
     *
     * @param table table
     * @return ContentValues
     */
    public ContentValues getContentValues(ArkUiXPluginInfoTable table) {
        // A null table yields empty ContentValues rather than null.
        ContentValues initialValues = new ContentValues();
        if (table == null) {
            return initialValues;
        }
        String mProductId = ProductUtils.mapProductIdIfNeedByArkUiX(table.getProductId());
        // The product id column is left out when the mapped id is empty. An update with such a
        // table then leaves the stored id as it was, since ContentValues only sets the columns it
        // holds.
        if (!TextUtils.isEmpty(mProductId)) {
            initialValues.put(COLUMN_PRODUCT_ID, mProductId);
        }
        // Together, the two helpers and the product id above write every column in COLUMNS except
        // _id. Integer fields are always written; string fields are written only when they are
        // non-empty.
        putContentValuesPartOne(table, initialValues);
        putContentValues(table, initialValues);
        return initialValues;
    }

    /**
     * 从跨应用获取到已安装数据
     *
     * @param productId 产品id
     * @return 已安装的数据，null 代表没查到
     */
    public ArkUiXPluginInfoTable getCrossInstalledPluginInfoByProductId(String productId) {
        LogUtil4.infoWithFile(true, TAG, "getCrossInstalledPluginInfoByProductId");
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "getInstalledPluginInfoByProductId productId is empty!");
            return null;
        }
        Context context = AppGlobals.getAppContext();
        // Without a context or content resolver the call cannot be made. null is returned, the
        // same result as a failed lookup.
        if (context == null || context.getContentResolver() == null) {
            LogUtil4.warnWithFile(true, TAG, "getInstalledPluginInfoByProductId context or "
                    + "contentResolver is null!");
            return null;
        }
        // The request carries the raw product id, not the mapped id that the local table uses.
        Uri uri = Uri.parse(AUTHORITY);
        Bundle pluginInfoBundle = new Bundle();
        pluginInfoBundle.putString("productId", productId);
        BaseBundle installedPluginInfoBundle = null;
        // call can throw IllegalArgumentException, for example when the provider is unknown, or
        // SecurityException when access is denied. Both are logged and leave the bundle null,
        // which returns null below.
        try {
            installedPluginInfoBundle = context.getContentResolver().call(
                    uri, CALL_GET_SHARED_INSTALLED_PLUGIN_INFO, null, pluginInfoBundle);
        } catch (IllegalArgumentException | SecurityException exception) {
            LogUtil4.errorWithFile(true, TAG, "getCrossInstalledPluginInfoByProductId error");
        }
        if (installedPluginInfoBundle == null) {
            // 查询跨应用数据异常，则返回为空
            return null;
        }
        // A missing code reads as -1, so only an explicit 0 counts as success.
        int rtnCode = installedPluginInfoBundle.getInt("code", -1);
        if (rtnCode != 0) {
            LogUtil4.errorWithFile(true, TAG, "getCrossInstalledPluginInfoByProductId code: ", rtnCode);
            return null;
        }
        // The body must be a String holding JSON. Anything else, including a missing key, returns
        // null.
        Object res = installedPluginInfoBundle.get("body");
        if (!(res instanceof String)) {
            LogUtil4.warnWithFile(true, TAG, "getInstalledPluginInfoByProductId body not instanceof ArkUiXPluginInfoTable!");
            return null;
        }
        // The parsed record is returned to the caller only and is not written to the local table.
        return FastJsonUtils2.parseObjectOfClass((String) res, ArkUiXPluginInfoTable.class);
    }

    /**
     * 获取产品安装信息，需要判断节点是否安装
     *
     * @param productId 产品id
     * @return 已安装的产品数据
     */
    @Nullable
    public ArkUiXPluginInfoTable getInstalledInfo(String productId) {
        // An empty id returns null without a query.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, " getInstalledInfo productId is empty!");
            return null;
        }
        String mProductId = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        String[] selectionArgs = new String[]{mProductId, DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        String whereClause = COLUMN_PRODUCT_ID + " = ? and " + COLUMN_IS_INSTALLED + " = ? ";
        List<Map<String, Object>> list = AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS, whereClause, selectionArgs);
        // If several installed rows share this product id, only the one firstOrNull picks is
        // returned.
        return CommonUtils2.firstOrNull(convertToTable(list));
    }

    /**
     * 根据包名包Plugin信息,已安装插件
     *
     * @param packageName 包名
     * @param targetModule 主模块
     * @return ArkUiXPluginInfoTable
     */
    public ArkUiXPluginInfoTable getInstalledPluginInfo(String packageName, String targetModule) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(targetModule)) {
            LogUtil4.warnWithFile(true, TAG, " getInstalledPluginInfo packageName is empty!");
            return null;
        }
        // Several products can hold an installed row for the same bundle name and main module.
        // Only one of them, chosen by firstOrNull, is returned.
        return CommonUtils2.firstOrNull(getMultiInstalledPluginInfo(packageName, targetModule));
    }

    /**
     * 获取产品安装信息，需要判断节点是否安装
     *
     * @param productId 产品id
     * @return 已安装的产品数据
     */
    public ArkUiXPluginInfoTable getInstalledPluginInfoByProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, " getInstalledPluginInfoByProductId productId is empty!");
            return null;
        }
        String mProductId = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        // Checked again after mapping, so an empty mapped id returns null instead of being
        // queried.
        if (TextUtils.isEmpty(mProductId)) {
            return null;
        }
        String[] selectionArgs = new String[]{mProductId, DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        String whereClause = COLUMN_PRODUCT_ID + " = ? and " + COLUMN_IS_INSTALLED + " = ? ";
        List<Map<String, Object>> list = AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS, whereClause, selectionArgs);
        return CommonUtils2.firstOrNull(convertToTable(list));
    }

    /**
     * 根据签名digest字段，查询表中数据
     *
     * @param signDigest 签名
     * @return 已安装的更新的Table的数据
     */
    public ArkUiXPluginInfoTable getInstalledUpdatedTableInfo(String signDigest) {
        // Goes through get, so the sign digest is matched only among rows with install flag "0".
        // An empty digest returns null.
        return CommonUtils2.firstOrNull(get(signDigest, COLUMN_SIGN_DIGEST));
    }

    /**
     * 根据包名包Plugin信息,已安装插件
     *
     * @param packageName 包名
     * @param targetModule 主模块
     * @return ArkUiXPluginInfoTable
     */
    public List<ArkUiXPluginInfoTable> getMultiInstalledPluginInfo(String packageName, String targetModule) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(targetModule)) {
            LogUtil4.warnWithFile(true, TAG, " getInstalledPluginInfo packageName is empty!");
            return CommonUtils2.newEmptyArrayList();
        }
        // Bundle name and main module are bound as given, without product id mapping. The product
        // id is not part of the clause, so installed rows of every product can match.
        String[] selectionArgs = new String[]{packageName, targetModule, DEFAULT_PRODUCT_ID_DB_VALUES_ONE};
        String whereClause = COLUMN_BUNDLE_NAME
                + " = ? and " + COLUMN_MAIN_MODULE
                + " = ? and " + COLUMN_IS_INSTALLED
                + " = ? ";
        List<Map<String, Object>> list = AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS, whereClause, selectionArgs);
        return convertToTable(list);
    }

    /**
     * Version code, status and bundle version are written even when 0, so an update can reset
     * them. Empty folder, file name, app version match, sign digest and gray scope are left out,
     * so an update keeps the stored values.
     */
    private void putContentValues(@NonNull ArkUiXPluginInfoTable table, @NonNull ContentValues initialValues) {
        initialValues.put(COLUMN_VERSION_CODE, table.getVersionCode());
        if (!TextUtils.isEmpty(table.getFolder())) {
            initialValues.put(COLUMN_FOLDER, table.getFolder());
        }
        if (!TextUtils.isEmpty(table.getFileName())) {
            initialValues.put(COLUMN_FILE_NAME, table.getFileName());
        }
        if (!TextUtils.isEmpty(table.getAppVersionMatch())) {
            initialValues.put(COLUMN_APP_VERSION_MATCH, table.getAppVersionMatch());
        }
        if (!TextUtils.isEmpty(table.getSignDigest())) {
            initialValues.put(COLUMN_SIGN_DIGEST, table.getSignDigest());
        }
        initialValues.put(COLUMN_STATUS, table.getStatus());
        initialValues.put(COLUMN_BUNDLE_VERSION, table.getBundleVersion());
        if (!TextUtils.isEmpty(table.getGrayScope())) {
            initialValues.put(COLUMN_GRAY_SCOPE, table.getGrayScope());
        }
    }

    private void putContentValuesPartOne(@NonNull ArkUiXPluginInfoTable table, @NonNull ContentValues initialValues) {
        // Install status is always written. The string fields below are written only when
        // non-empty, so an update can never clear them to an empty value.
        initialValues.put(COLUMN_IS_INSTALLED, table.getInstallStatus());
        if (!TextUtils.isEmpty(table.getBundleName())) {
            initialValues.put(COLUMN_BUNDLE_NAME, table.getBundleName());
        }
        if (!TextUtils.isEmpty(table.getMainModule())) {
            initialValues.put(COLUMN_MAIN_MODULE, table.getMainModule());
        }
        if (!TextUtils.isEmpty(table.getMainPage())) {
            initialValues.put(COLUMN_MAIN_PAGE, table.getMainPage());
        }
        if (!TextUtils.isEmpty(table.getBinderAction())) {
            initialValues.put(COLUMN_BINDER_ACTION, table.getBinderAction());
        }
        if (!TextUtils.isEmpty(table.getAccessMethods())) {
            initialValues.put(COLUMN_ACCESS_METHODS, table.getAccessMethods());
        }
        if (!TextUtils.isEmpty(table.getPluginData())) {
            initialValues.put(COLUMN_PLUGIN_DATA, table.getPluginData());
        }
    }

    /**
     * getUpdatedTableBySharedPlugin
     *
     * @param installStatusTable installStatusTable
     * @return 返回更新版本的插件表格
     */
    @Nullable
    public ArkUiXPluginInfoTable getUpdatedTableBySharedPlugin(ArkUiXPluginInfoTable installStatusTable) {
        // A null input returns null. On every other path the method returns either the input or a
        // clone, never null.
        if (installStatusTable == null) {
            return null;
        }
        List<ArkUiXPluginInfoTable> installedTables = getAllInstalledInfo();
        // With no installed rows anywhere, there is nothing newer to take, so the input comes back
        // unchanged.
        if (CommonUtils2.isListEmpty(installedTables)) {
            return installStatusTable;
        }
        // 先查安装了同包名主模块的插件
        for (ArkUiXPluginInfoTable installedTable : installedTables) {
            if (installedTable == null) {
                continue;
            }
            if (!StringUtils5.equalsNullSafe(installedTable.getBundleName(), installStatusTable.getBundleName())) {
                continue;
            }
            if (!StringUtils5.equalsNullSafe(installedTable.getMainModule(), installStatusTable.getMainModule())) {
                continue;
            }
            // Only a strictly newer installed copy wins. Installed versionCode 5 against incoming
            // 3 returns a clone of the installed row, while 3 against 3 is skipped. The first
            // qualifying row in query order is taken, which need not be the highest version.
            if (installedTable.getVersionCode() <= installStatusTable.getVersionCode()) {
                continue;
            }
            // Cloned so the installed row from the list stays unchanged. The clone takes the
            // incoming product id so the caller can store it under its own product.
            ArkUiXPluginInfoTable targetTable = installedTable.clone();
            targetTable.setProductId(installStatusTable.getProductId());
            LogUtil4.infoWithFile(true, TAG, "getUpdatedTableBySharedPlugin of product ",
                    installedTable.getProductId(), " , versionCode is ", installedTable.getVersionCode());
            return targetTable;
        }
        return installStatusTable;
    }

    /**
     * Insert table
     *
     * @param table table
     * @return Insert result
     */
    public long insert(ArkUiXPluginInfoTable table) {
        LogUtil4.warnWithFile(true, TAG, " insert() enter");
        if (table == null) {
            return DB_OPERATOR_LONG_RESULT;
        }
        // Built through getContentValues, so the product id is mapped and empty string fields are
        // absent from the new row.
        ContentValues contentValues = getContentValues(table);
        long count = AppGlobals.getDatabase().insert(DATABASE_TABLE, null, contentValues);
        LogUtil4.warnWithFile(true, TAG, " insert() count = ", count);
        return count;
    }

    /**
     * Modify data in table
     *
     * @param table Modified data
     * @return Modification result
     */
    public int update(ArkUiXPluginInfoTable table) {
        LogUtil4.warnWithFile(true, TAG, " update() enter");
        if (table == null) {
            return DB_OPERATOR_INT_RESULT;
        }

        // The same table supplies both the SET values and the key. A row is found by product,
        // install flag, bundle name and main module, not by _id.
        ContentValues contentValues = getContentValues(table);
        final String where = COLUMN_PRODUCT_ID +
                " = ? and " +
                COLUMN_IS_INSTALLED +
                " = ? and " +
                COLUMN_BUNDLE_NAME +
                " = ? and " +
                COLUMN_MAIN_MODULE +
                " = ? ";
        String[] whereArgs = new String[]{
                ProductUtils.mapProductIdIfNeedByArkUiX(table.getProductId()),
                String.valueOf(table.getInstallStatus()),
                table.getBundleName(),
                table.getMainModule()
        };
        // Returns the number of rows changed, which is 0 when no row has this key, because update
        // never inserts.
        return AppGlobals.getDatabase().update(DATABASE_TABLE, contentValues, where, whereArgs);
    }

    /**
     * 更新共享的插件
     *
     * @param table table
     * @return 更新插件的数目
     */
    public int updateSharedPluginTable(ArkUiXPluginInfoTable table) {
        LogUtil4.infoWithFile(true, TAG, "updateSharedPluginTable");
        if (table == null) {
            return DB_OPERATOR_INT_RESULT;
        }
        // Scans all rows, installed and cloud, to find the other products that use the same
        // plugin.
        List<ArkUiXPluginInfoTable> allDataList = getAll();
        if (CommonUtils2.isListEmpty(allDataList)) {
            return DB_OPERATOR_INT_RESULT;
        }
        List<String> productList = CommonUtils2.newEmptyArrayList(String.class);
        for (ArkUiXPluginInfoTable data : allDataList) {
            if (data == null) {
                continue;
            }
            // The source product is skipped, so only other products with the same bundle name and
            // main module are collected.
            if (StringUtils5.equalsNullSafe(data.getProductId(), table.getProductId())) {
                continue;
            }
            if (!StringUtils5.equalsNullSafe(data.getBundleName(), table.getBundleName())) {
                continue;
            }
            if (!StringUtils5.equalsNullSafe(data.getMainModule(), table.getMainModule())) {
                continue;
            }
            // A product can have both a cloud row and an installed row, so duplicates are dropped.
            // For example, rows A (the source), B cloud, B installed and C cloud give [B, C] and a
            // return value of 2.
            if (productList.contains(data.getProductId())) {
                continue;
            }
            productList.add(data.getProductId());
        }
        LogUtil4.infoWithFile(true, TAG, "updateSharedPluginTable product List is ", productList);
        // Returns -1 when no other product shares the plugin. Otherwise each collected product's
        // installed row is deleted and then rebuilt from the source table merged with its cloud
        // row. The delete comes first because addInstallPluginTableWithCloud only inserts.
        if (CommonUtils2.isListEmpty(productList)) {
            return DB_OPERATOR_INT_RESULT;
        }
        // 更新子产品安装表
        for (String listItem : productList) {
            // 先删原有安装表
            deleteInstalledInfo(listItem);
            // 再添加安装表
            addInstallPluginTableWithCloud(table, listItem);
        }
        // The count is of products processed, not of rows written; the insert results are not
        // checked.
        return productList.size();
    }

    /**
     * Convert cursor to data
     *
     * @param cursor cursor
     * @return Convert result
     */
    private ArkUiXPluginInfoTable convertToTable(Map<String, Object> cursor) {
        // Determine whether the cursor is empty
        if (cursor == null) {
            LogUtil4.warnWithFile(true, TAG, " convertToTable:cursor == null");
            return null;
        }

        // Assign each data field to the object in turn
        ArkUiXPluginInfoTable table = new ArkUiXPluginInfoTable();
        // Each integer column is read through toIntOrDefault with DEFAULT_VALUE, and each string
        // column through toStringOrEmpty. The setters therefore receive 0 or an empty string for
        // columns the map lacks.
        table.setId(CommonUtils2.toIntOrDefault(cursor.get(COLUMN_ID), DEFAULT_VALUE));
        table.setInstallStatus(CommonUtils2.toIntOrDefault(cursor.get(COLUMN_IS_INSTALLED), DEFAULT_VALUE));
        table.setBundleName(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_BUNDLE_NAME)));
        table.setMainModule(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_MAIN_MODULE)));
        table.setMainPage(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_MAIN_PAGE)));
        table.setBinderAction(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_BINDER_ACTION)));
        table.setProductId(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_PRODUCT_ID)));
        table.setAccessMethods(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_ACCESS_METHODS)));
        table.setPluginData(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_PLUGIN_DATA)));
        table.setVersionCode(CommonUtils2.toIntOrDefault(cursor.get(COLUMN_VERSION_CODE), DEFAULT_VALUE));
        table.setFolder(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_FOLDER)));
        table.setFileName(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_FILE_NAME)));
        table.setAppVersionMatch(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_APP_VERSION_MATCH)));
        table.setSignDigest(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_SIGN_DIGEST)));
        table.setStatus(CommonUtils2.toIntOrDefault(cursor.get(COLUMN_STATUS), DEFAULT_VALUE));
        table.setBundleVersion(CommonUtils2.toIntOrDefault(cursor.get(COLUMN_BUNDLE_VERSION), DEFAULT_VALUE));
        table.setGrayScope(TypeConverter.toStringOrEmpty(cursor.get(COLUMN_GRAY_SCOPE)));
        // _id is read back here even though getContentValues never writes it, so a table obtained
        // from a query carries its row id.
        return table;
    }

    /**
     * 根据字段：字段数据，查询表中未安装的数据
     *
     * @param column 查询的列
     * @param params 查询的值
     * @return 根据字段：字段数据，查询表中数据
     */
    private List<ArkUiXPluginInfoTable> get(String params, String column) {
        // An empty value returns an empty list that cannot be changed, without querying.
        if (TextUtils.isEmpty(params)) {
            LogUtil4.warnWithFile(true, TAG, " ArkUiXPluginInfoTable productId is empty!");
            return Collections.emptyList();
        }
        // The column name is concatenated into the SQL, while params is bound as an argument;
        // callers pass one of this class's column constants. The install flag is fixed to "0", so
        // only cloud rows match.
        StringBuffer whereClauseBuffer = new StringBuffer(column).append(" = ? and ")
                .append(COLUMN_IS_INSTALLED).append(" = ? ");
        String[] selectionArgs = new String[]{params, DEFAULT_PRODUCT_ID_DB_VALUES_ZERO};
        List<Map<String, Object>> list =
                AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, String.valueOf(whereClauseBuffer), selectionArgs);
        return convertToTable(list);
    }

    /**
     * Insert table
     *
     * @param tables List of insert data
     * @return insert result
     */
    public boolean insert(List<ArkUiXPluginInfoTable> tables) {
        // A null or empty list returns false without a database call. Otherwise true is returned
        // once the batch is handed to batchInsert, with no result per row.
        if (tables == null || tables.isEmpty()) {
            return false;
        }
        List<ContentValues> cursors = new ArrayList<>(tables.size());
        for (ArkUiXPluginInfoTable data : tables) {
            // Null entries are skipped, so the batch can hold fewer rows than the input.
            if (data == null) {
                continue;
            }
            ContentValues contentValues = getContentValues(data);
            if (contentValues == null) {
                continue;
            }
            cursors.add(contentValues);
        }
        AppGlobals.getDatabase().batchInsert(DATABASE_TABLE, cursors);
        return true;
    }

    /**
     * updateSharedPluginTable
     * try to update all shared plugins installed if conditions is ok.
     *
     * @param productId productId
     * @return 更新插件的数目
     */
    public int updateSharedPluginTable(String productId) {
        LogUtil4.infoWithFile(true, TAG, "updateSharedPluginTable productId = ", productId);
        if (TextUtils.isEmpty(productId)) {
            return DB_OPERATOR_INT_RESULT;
        }
        // The product's first row, installed or cloud, supplies the bundle name and main module to
        // look for.
        ArkUiXPluginInfoTable targetPlugin = CommonUtils2.firstOrNull(getAllPluginInfo(productId));
        if (targetPlugin == null) {
            LogUtil4.warnWithFile(true, TAG, "targetPlugin is null");
            return DB_OPERATOR_INT_RESULT;
        }
        // Some product must already have this plugin installed, and that installed row is what
        // gets copied to the others. An empty bundle name or main module also ends here with -1,
        // because getInstalledPluginInfo returns null for them.
        ArkUiXPluginInfoTable installedInfo = getInstalledPluginInfo(targetPlugin.getBundleName(), targetPlugin.getMainModule());
        if (installedInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "plugin not installed");
            return DB_OPERATOR_INT_RESULT;
        }
        List<ArkUiXPluginInfoTable> allDataList = getAll();
        if (CommonUtils2.isListEmpty(allDataList)) {
            LogUtil4.warnWithFile(true, TAG, "pluginInfoTables is empty");
            return DB_OPERATOR_INT_RESULT;
        }
        List<String> productList = new ArrayList<>(allDataList.size());
        for (ArkUiXPluginInfoTable data : allDataList) {
            if (data == null) {
                continue;
            }
            if (!StringUtils5.equalsNullSafe(targetPlugin.getBundleName(), data.getBundleName())) {
                continue;
            }
            if (!StringUtils5.equalsNullSafe(targetPlugin.getMainModule(), data.getMainModule())) {
                continue;
            }
            // Products that already have their own installed row are skipped, including the one
            // holding installedInfo. This method therefore only adds missing installed rows and
            // never replaces one, unlike updateSharedPluginTable(table), which deletes and
            // rewrites them.
            ArkUiXPluginInfoTable installedTable = getInstalledPluginInfoByProductId(data.getProductId());
            if (installedTable != null) {
                continue;
            }
            // Removes duplicates for products with several cloud rows. For example, B with two
            // cloud rows and no installed row, plus C already installed, gives [B] and a return
            // value of 1.
            if (productList.contains(data.getProductId())) {
                continue;
            }
            productList.add(data.getProductId());
        }
        LogUtil4.infoWithFile(true, TAG, "updateSharedPluginTable productList is: ", productList);
        if (CommonUtils2.isListEmpty(productList)) {
            LogUtil4.warnWithFile(true, TAG, "updateSharedPluginTable productList is empty");
            return DB_OPERATOR_INT_RESULT;
        }
        // 更新子产品安装数据
        for (String listItem : productList) {
            // 添加安装表
            addInstallPluginTableWithCloud(installedInfo, listItem);
        }
        // Returns the number of products that were given an installed row by the loop above.
        return productList.size();
    }
}
