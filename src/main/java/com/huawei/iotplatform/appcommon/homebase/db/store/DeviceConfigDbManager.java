/*
 * Stores device configuration rows, each holding profile, version, IFTTT and chat-menu text, in
 * the DeviceConfigTable of the home-base SQLite database, using static methods only. Each row is
 * addressed by productid and language together. updateDeviceConfig first reads through
 * getDeviceConfig, then updates the matching row or inserts a new one. Query results arrive as
 * column maps that convertTable turns into DeviceConfigTable objects, and getContentValues does
 * the reverse for writes. Rejected input or a missing app context gives -1 or null. A separate
 * boolean flag is kept in shared preferences through isColumnChanged and setColumnChanged.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceConfigTable;

import java.util.List;
import java.util.Map;

/**
 * 配置定义数据库管理器
 */
public class DeviceConfigDbManager {
    private static final String TAG = "DeviceConfigDbManager";

    public static final String DATABASE_TABLE = "DeviceConfigTable";

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_PRODUCT_ID = "productid";

    public static final String COLUMN_LANGUAGE = "language";

    public static final String COLUMN_DEVICE_PROFILE = "profilecontent";

    public static final String COLUMN_DEVICE_VERSION = "versioncontent";

    public static final String COLUMN_DEVICE_IFTTT = "iftttcontent";

    public static final String COLUMN_CHAT_MENU = "chatMenuContent";

    /**
     * Shared-preferences key for the flag read by isColumnChanged and written by setColumnChanged.
     */
    private static final String DEVICE_CONFIG_COLUMN_CHANGED = "device_config_column_changed";

    /**
     * Returned for rejected input or when no app context is available.
     */
    private static final int ERROR_CODE = -1;

    /**
     * The language column is selected, so a row read back through these columns keeps its
     * language value.
     */
    private static final String[] COLUMNS = {
            COLUMN_ID,
            COLUMN_PRODUCT_ID,
            COLUMN_LANGUAGE,
            COLUMN_DEVICE_VERSION,
            COLUMN_DEVICE_PROFILE,
            COLUMN_DEVICE_IFTTT,
            COLUMN_CHAT_MENU
    };

    /**
     * productid and language are declared not null, and IF NOT EXISTS makes running the statement
     * against an existing table a no-op.
     */
    public static final String CREATE_TABLE_SQL = "create table " + " IF NOT EXISTS " + DATABASE_TABLE
            + "(" + COLUMN_ID + " integer primary key autoincrement,"
            + COLUMN_PRODUCT_ID + " NVARCHAR(64) not null," + COLUMN_LANGUAGE + " NVARCHAR(10) not null,"
            + COLUMN_DEVICE_VERSION + " NVARCHAR(128)," + COLUMN_DEVICE_PROFILE + " NTEXT,"
            + COLUMN_DEVICE_IFTTT + " NTEXT," + COLUMN_CHAT_MENU + " NTEXT" + ")";

    private DeviceConfigDbManager() {
    }

    /**
     * Copies each content column from a query row, converting the values to strings; _id is not
     * copied, and a null row gives null.
     */
    private static DeviceConfigTable convertTable(Map<String, Object> columns) {
        if (columns == null) {
            return null;
        }

        DeviceConfigTable table = new DeviceConfigTable();
        table.setProductId(ObjectConvertUtil.convertToString(columns.get(COLUMN_PRODUCT_ID)));
        table.setLanguage(ObjectConvertUtil.convertToString(columns.get(COLUMN_LANGUAGE)));
        table.setVersionContent(ObjectConvertUtil.convertToString(columns.get(COLUMN_DEVICE_VERSION)));
        table.setProfileContent(ObjectConvertUtil.convertToString(columns.get(COLUMN_DEVICE_PROFILE)));
        table.setIftttContent(ObjectConvertUtil.convertToString(columns.get(COLUMN_DEVICE_IFTTT)));
        table.setChatMenuContent(ObjectConvertUtil.convertToString(columns.get(COLUMN_CHAT_MENU)));
        return table;
    }

    /**
     * Passes a null selection and null arguments, which in SQLite matches every row; the returned
     * count comes from DatabaseUtil.delete.
     */
    public static int deleteAll() {
        if (SdkConfigHolder.getAppContext() == null) {
            return ERROR_CODE;
        }

        return DatabaseUtil.delete(getDatabase(), DATABASE_TABLE, null, null);
    }

    public static int deleteDeviceConfig(String deviceTypeId, String language) {
        if (TextUtils.isEmpty(deviceTypeId)) {
            return ERROR_CODE;
        }

        if (SdkConfigHolder.getAppContext() == null) {
            return ERROR_CODE;
        }

        // Both values are bound as ? arguments, so only rows with this product id and this
        // language match.
        String selection = COLUMN_PRODUCT_ID + " = ? and " + COLUMN_LANGUAGE + " = ? ";
        String[] selectionArgs = {deviceTypeId, language};

        return DatabaseUtil.delete(getDatabase(), DATABASE_TABLE, selection, selectionArgs);
    }

    /**
     * Only non-empty fields are put, so a table carrying just productId, language and profile
     * content writes only productid, language and profilecontent, and an update leaves the other
     * columns as they were; a null table gives empty ContentValues.
     */
    private static ContentValues getContentValues(DeviceConfigTable table) {
        ContentValues contentValues = new ContentValues();

        if (table == null) {
            return contentValues;
        }

        if (!TextUtils.isEmpty(table.getProductId())) {
            contentValues.put(COLUMN_PRODUCT_ID, table.getProductId());
        }

        if (!TextUtils.isEmpty(table.getLanguage())) {
            contentValues.put(COLUMN_LANGUAGE, table.getLanguage());
        }

        if (!TextUtils.isEmpty(table.getProfileContent())) {
            contentValues.put(COLUMN_DEVICE_PROFILE, table.getProfileContent());
        }

        if (!TextUtils.isEmpty(table.getVersionContent())) {
            contentValues.put(COLUMN_DEVICE_VERSION, table.getVersionContent());
        }

        if (!TextUtils.isEmpty(table.getIftttContent())) {
            contentValues.put(COLUMN_DEVICE_IFTTT, table.getIftttContent());
        }

        if (!TextUtils.isEmpty(table.getChatMenuContent())) {
            contentValues.put(COLUMN_CHAT_MENU, table.getChatMenuContent());
        }

        return contentValues;
    }

    /**
     * Returns null, after logging, when no app context is set or the helper throws
     * SQLiteException.
     */
    private static SQLiteDatabase getDatabase() {
        if (SdkConfigHolder.getAppContext() == null) {
            Log.error(true, TAG, "Base util app context is null.");
            return null;
        }

        SQLiteDatabase database;
        try {
            database = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        } catch (SQLiteException e) {
            database = null;
            Log.error(true, TAG, "SQLite exception.");
        }

        return database;
    }

    public static DeviceConfigTable getDeviceConfig(String deviceTypeId, String language) {
        // Both keys are required; if either is empty, null is returned without querying.
        if (TextUtils.isEmpty(deviceTypeId) || TextUtils.isEmpty(language)) {
            return null;
        }

        if (SdkConfigHolder.getAppContext() == null) {
            return null;
        }

        String selection = COLUMN_PRODUCT_ID + " = ? and " + COLUMN_LANGUAGE + " = ? ";
        String[] selectionArgs = {deviceTypeId, language};

        // Queries only the columns listed in COLUMNS, then converts just the first matching row.
        List<Map<String, Object>> cursor = DatabaseUtil.query(getDatabase(), DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        Map<String, Object> result = CompatUtil.getFirstElement(cursor);
        return convertTable(result);
    }

    public static boolean isColumnChanged() {
        // Defaults to false when the key has never been set.
        return SharedPreferencesUtil.getBoolean(DEVICE_CONFIG_COLUMN_CHANGED, false);
    }

    public static void setColumnChanged(boolean state) {
        SharedPreferencesUtil.setBoolean(DEVICE_CONFIG_COLUMN_CHANGED, state);
    }

    /**
     * Upsert keyed by product id and language: returns -1 for rejected input, otherwise whatever
     * DatabaseUtil.update or DatabaseUtil.insert returns.
     */
    public static long updateDeviceConfig(DeviceConfigTable deviceConfigTable) {
        if (deviceConfigTable == null) {
            return ERROR_CODE;
        }

        if (SdkConfigHolder.getAppContext() == null) {
            return ERROR_CODE;
        }

        String deviceTypeId = deviceConfigTable.getProductId();
        if (TextUtils.isEmpty(deviceConfigTable.getProductId())) {
            return ERROR_CODE;
        }

        // Built before the branch, so update and insert use the same values, which hold only
        // non-empty fields.
        ContentValues contentValues = getContentValues(deviceConfigTable);
        String selection = COLUMN_PRODUCT_ID + " = ? and " + COLUMN_LANGUAGE + " = ? ";
        String[] selectionArgs = {deviceTypeId, deviceConfigTable.getLanguage()};

        SQLiteDatabase database = getDatabase();
        // An existence check through getDeviceConfig picks the path: if productId "A1" with
        // language "en" is already stored, that row is updated in place; otherwise a new row is
        // inserted with an autoincremented _id.
        if (getDeviceConfig(deviceTypeId, deviceConfigTable.getLanguage()) != null) {
            return DatabaseUtil.update(database, DATABASE_TABLE, contentValues, selection, selectionArgs);
        } else {
            return DatabaseUtil.insert(database, DATABASE_TABLE, null, contentValues);
        }
    }
}
