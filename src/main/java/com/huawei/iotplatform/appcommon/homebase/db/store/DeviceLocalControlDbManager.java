/*
 * Stores one row of local-control data per device ID in a SQLite table and converts between those
 * rows and DeviceLocalControlTable objects. Each public method first gets the shared database
 * through getDatabase, which returns null when no app context is set or opening fails; the method
 * then returns quietly or with an empty result. Writes go through getContentValues, which drops
 * empty strings and unset numbers and passes the auth code, session info and hichain key through
 * AppCryptoHelper.encryptText. Reads go through convertMap2DeviceLocalControl, which runs the same
 * three columns through decryptText. updateLocalControlInfo counts rows with the same device ID
 * and then updates or inserts.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.AppCryptoHelper;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static-only helper: the private constructor blocks instances, and all state lives in the
 * database table rather than in fields.
 */
public class DeviceLocalControlDbManager {
    private static final String TAG = DeviceLocalControlDbManager.class.getSimpleName();

    public static final String DATABASE_TABLE = "DeviceLocalControl";

    public static final String COLUMN_DEVICE_ID = "deviceID";

    public static final String COLUMN_AUTH_CODE_ID = "authCodeID";

    public static final String COLUMN_AUTH_CODE = "authCode";

    public static final String COLUMN_MOBILE_ACCOUNT_ID = "mobileAccountID";

    public static final String COLUMN_DEVICE_IP = "deviceIP";

    public static final String COLUMN_SESSION_INFO = "sessionInfo";

    public static final String COLUMN_SESSION_APP_REQ_NO = "sessionAppReqNo";

    public static final String COLUMN_SESSION_DEVICE_REQ_NO = "sessionDeviceReqNo";

    public static final String COLUMN_HAND_SHAKE_FLAG = "handShakeFlag";

    public static final String COLUMN_AUTH_CODE_FLAG = "authCodeFlag";

    public static final String COLUMN_LOCAL_CUSTOM_INFO = "localCustomInfo";

    public static final String COLUMN_SESSION_TIMESTAMP = "sessionTimestamp";

    public static final String COLUMN_HICHAIN_KEY = "hichainKey";

    public static final String COLUMN_HICHAIN_VERSION = "hichainVersion";

    public static final String COLUMN_HICHAIN_SALT = "hichainSalt";

    /**
     * Projection for the single-row lookup in getDeviceLocalControlTable(String). Its entries
     * match the columns in CREATE_TABLE_SQL, so a new column must be added to both.
     */
    private static final String[] COLUMNS = new String[]{COLUMN_DEVICE_ID, COLUMN_AUTH_CODE_ID, COLUMN_AUTH_CODE,
            COLUMN_MOBILE_ACCOUNT_ID, COLUMN_DEVICE_IP, COLUMN_SESSION_INFO, COLUMN_SESSION_APP_REQ_NO,
            COLUMN_SESSION_DEVICE_REQ_NO, COLUMN_HAND_SHAKE_FLAG, COLUMN_AUTH_CODE_FLAG, COLUMN_LOCAL_CUSTOM_INFO,
            COLUMN_SESSION_TIMESTAMP, COLUMN_HICHAIN_KEY, COLUMN_HICHAIN_VERSION, COLUMN_HICHAIN_SALT};

    /**
     * The device ID is the primary key, so a device has at most one row, and
     * updateLocalControlInfo relies on this when it counts matches and updates in place.
     * getContentValues never writes a 0 flag, so a fresh insert takes the flag columns' default of
     * 0. IF NOT EXISTS lets the statement run again on an existing database.
     */
    public static final String CREATE_TABLE_SQL = "create table " + " IF NOT EXISTS " + DATABASE_TABLE
            + "(" +

            COLUMN_DEVICE_ID + " NVARCHAR(64) primary key not null," +

            COLUMN_AUTH_CODE_ID + " NVARCHAR(64)," +

            COLUMN_AUTH_CODE + " NVARCHAR(64)," +

            COLUMN_MOBILE_ACCOUNT_ID + " NVARCHAR(64)," +

            COLUMN_DEVICE_IP + " NVARCHAR(40)," +

            COLUMN_SESSION_INFO + " NVARCHAR(64)," +

            COLUMN_SESSION_APP_REQ_NO + " integer," +

            COLUMN_SESSION_DEVICE_REQ_NO + " integer," +

            COLUMN_HAND_SHAKE_FLAG + " integer default 0," +

            COLUMN_AUTH_CODE_FLAG + " integer default 0," +

            COLUMN_LOCAL_CUSTOM_INFO + " TEXT," +

            COLUMN_SESSION_TIMESTAMP + " NVARCHAR(64)," +

            COLUMN_HICHAIN_KEY + " NVARCHAR(64)," +

            COLUMN_HICHAIN_VERSION + " integer," +

            COLUMN_HICHAIN_SALT + " NVARCHAR(64)" + ")";

    private DeviceLocalControlDbManager() {
    }

    /**
     * Builds a table object from one query row. Returns null for a null map or when the device ID
     * is absent or not a String, which is how getAllLocalDeviceList skips bad rows. Every other
     * column is copied only when its value has the expected Java type, so a missing column leaves
     * the object's own default.
     */
    private static DeviceLocalControlTable convertMap2DeviceLocalControl(Map<String, Object> tempMap) {
        if (tempMap == null) {
            return null;
        }

        if (!(tempMap.containsKey(COLUMN_DEVICE_ID) && tempMap.get(COLUMN_DEVICE_ID) instanceof String)) {
            return null;
        }
        DeviceLocalControlTable localControlTable = new DeviceLocalControlTable();

        localControlTable.setDeviceId((String) tempMap.get(COLUMN_DEVICE_ID));

        Object value = tempMap.get(COLUMN_AUTH_CODE_ID);
        if (value instanceof String) {
            localControlTable.setAuthCodeId((String) value);
        }

        value = tempMap.get(COLUMN_AUTH_CODE);
        if (value instanceof String) {
            // getContentValues stores the auth code encrypted, so it is decrypted here. The other
            // text columns in this method are stored as plain text.
            localControlTable.setAuthCode(AppCryptoHelper.decryptText((String) value));
        }

        value = tempMap.get(COLUMN_MOBILE_ACCOUNT_ID);
        if (value instanceof String) {
            localControlTable.setMobileAccountId((String) value);
        }

        value = tempMap.get(COLUMN_DEVICE_IP);
        if (value instanceof String) {
            localControlTable.setDeviceIp((String) value);
        }

        value = tempMap.get(COLUMN_LOCAL_CUSTOM_INFO);
        if (value instanceof String) {
            localControlTable.setLocalCustomInfo((String) value);
        }

        // The helper below fills the remaining columns and returns the same object it was given.
        return getDeviceLocalControlTable(tempMap, localControlTable);
    }

    /**
     * Copies the request numbers, flags, timestamp, hichain fields and session info. Integer
     * columns are accepted only as Long and are narrowed with intValue.
     */
    private static DeviceLocalControlTable getDeviceLocalControlTable(Map<String, Object> tempMap,
        DeviceLocalControlTable localControlTable) {
        if (tempMap.get(COLUMN_SESSION_APP_REQ_NO) instanceof Long) {
            localControlTable.setSessionAppReqNo(((Long) tempMap.get(COLUMN_SESSION_APP_REQ_NO)).intValue());
        }

        if (tempMap.get(COLUMN_SESSION_DEVICE_REQ_NO) instanceof Long) {
            localControlTable.setSessionDeviceReqNo(((Long) tempMap.get(COLUMN_SESSION_DEVICE_REQ_NO)).intValue());
        }

        if (tempMap.get(COLUMN_HAND_SHAKE_FLAG) instanceof Long) {
            localControlTable.setHandShakeFlag(((Long) tempMap.get(COLUMN_HAND_SHAKE_FLAG)).intValue());
        }

        if (tempMap.get(COLUMN_AUTH_CODE_FLAG) instanceof Long) {
            localControlTable.setAuthCodeFlag(((Long) tempMap.get(COLUMN_AUTH_CODE_FLAG)).intValue());
        }

        if (tempMap.get(COLUMN_SESSION_TIMESTAMP) instanceof String) {
            localControlTable.setSessionTimestamp((String) tempMap.get(COLUMN_SESSION_TIMESTAMP));
        }

        // The hichain key and the session info are decrypted to match the encryption in
        // getContentValues. The salt is stored and read as plain text.
        Object object = tempMap.get(COLUMN_HICHAIN_KEY);
        if (object instanceof String) {
            localControlTable.setHichainSecret(AppCryptoHelper.decryptText((String) object));
        }

        object = tempMap.get(COLUMN_HICHAIN_VERSION);
        if (object instanceof Long) {
            localControlTable.setHichainVersion(((Long) object).intValue());
        }

        object = tempMap.get(COLUMN_HICHAIN_SALT);
        if (object instanceof String) {
            localControlTable.setSalt((String) object);
        }

        object = tempMap.get(COLUMN_SESSION_INFO);
        if (object instanceof String) {
            localControlTable.setSessionInfo(AppCryptoHelper.decryptText((String) object));
        }
        return localControlTable;
    }

    /**
     * Removes every row. When the database is unavailable, nothing is deleted and no error is
     * reported.
     */
    public static void clearData() {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return;
        }
        DatabaseUtil.delete(db, DATABASE_TABLE, null, null);
    }

    /**
     * Reads every row with a raw select and converts each one. Rows that fail conversion are
     * dropped without stopping the loop, so the list can be shorter than the table. A null
     * database or a null query result yields CompatUtil.emptyList(); otherwise a new ArrayList is
     * returned.
     */
    public static List<DeviceLocalControlTable> getAllLocalDeviceList() {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            Log.error(true, TAG, "db == null");
            return CompatUtil.emptyList();
        }
        List<DeviceLocalControlTable> deviceLocalControlTableList = new ArrayList<>();
        List<Map<String, Object>> tempList = DatabaseUtil.rawQuery(db, "select * from " + DATABASE_TABLE, null);

        if (tempList == null) {
            return CompatUtil.emptyList();
        }

        int size = tempList.size();
        for (int i = 0; i < size; i++) {
            DeviceLocalControlTable localControlTable = convertMap2DeviceLocalControl(tempList.get(i));
            if (localControlTable != null) {
                deviceLocalControlTableList.add(localControlTable);
            }
        }
        return deviceLocalControlTableList;
    }

    /**
     * Adds the hichain salt only when it is non-empty, so an update that carries no salt leaves
     * the stored salt unchanged.
     */
    private static ContentValues getNewContentValues(DeviceLocalControlTable deviceLocalControlTable,
        ContentValues contentValues) {
        if (!TextUtils.isEmpty(deviceLocalControlTable.getSalt())) {
            contentValues.put(COLUMN_HICHAIN_SALT, deviceLocalControlTable.getSalt());
        }
        return contentValues;
    }

    /**
     * Builds the values for insert or update and leaves out every unset field: empty strings, 0
     * for the request numbers and flags, and -1 for the hichain version. An update therefore
     * changes only the columns that are set, and it cannot clear a column back to empty or zero.
     * Example: an object with device ID d1, hichain version 2 and nothing else set gives only
     * deviceID and hichainVersion. Inserted as a new row, its two flags take the default 0. A null
     * object gives empty values.
     */
    private static ContentValues getContentValues(DeviceLocalControlTable deviceLocalControlTable) {
        ContentValues contentValues = new ContentValues();
        if (deviceLocalControlTable == null) {
            return contentValues;
        }
        if (!TextUtils.isEmpty(deviceLocalControlTable.getDeviceId())) {
            contentValues.put(COLUMN_DEVICE_ID, deviceLocalControlTable.getDeviceId());
        }
        if (!TextUtils.isEmpty(deviceLocalControlTable.getAuthCodeId())) {
            contentValues.put(COLUMN_AUTH_CODE_ID, deviceLocalControlTable.getAuthCodeId());
        }
        // The log line reports only that a code is present, not its value. The value is encrypted
        // before it is put.
        if (!TextUtils.isEmpty(deviceLocalControlTable.getAuthCode())) {
            Log.info(true, TAG, "getDeviceAuthCode authCode is not null");
            contentValues.put(COLUMN_AUTH_CODE, AppCryptoHelper.encryptText(deviceLocalControlTable.getAuthCode()));
        }
        if (!TextUtils.isEmpty(deviceLocalControlTable.getMobileAccountId())) {
            contentValues.put(COLUMN_MOBILE_ACCOUNT_ID, deviceLocalControlTable.getMobileAccountId());
        }
        if (!TextUtils.isEmpty(deviceLocalControlTable.getDeviceIp())) {
            contentValues.put(COLUMN_DEVICE_IP, deviceLocalControlTable.getDeviceIp());
        }
        if (!TextUtils.isEmpty(deviceLocalControlTable.getSessionInfo())) {
            contentValues.put(COLUMN_SESSION_INFO, AppCryptoHelper.encryptText(deviceLocalControlTable.getSessionInfo()));
        }
        if (deviceLocalControlTable.getSessionAppReqNo() != 0) {
            contentValues.put(COLUMN_SESSION_APP_REQ_NO, deviceLocalControlTable.getSessionAppReqNo());
        }
        if (deviceLocalControlTable.getSessionDeviceReqNo() != 0) {
            contentValues.put(COLUMN_SESSION_DEVICE_REQ_NO, deviceLocalControlTable.getSessionDeviceReqNo());
        }
        if (deviceLocalControlTable.getHandShakeFlag() != 0) {
            contentValues.put(COLUMN_HAND_SHAKE_FLAG, deviceLocalControlTable.getHandShakeFlag());
        }
        if (deviceLocalControlTable.getAuthCodeFlag() != 0) {
            contentValues.put(COLUMN_AUTH_CODE_FLAG, deviceLocalControlTable.getAuthCodeFlag());
        }
        if (!TextUtils.isEmpty(deviceLocalControlTable.getSessionTimestamp())) {
            contentValues.put(COLUMN_SESSION_TIMESTAMP, deviceLocalControlTable.getSessionTimestamp());
        }
        if (!TextUtils.isEmpty(deviceLocalControlTable.getLocalCustomInfo())) {
            contentValues.put(COLUMN_LOCAL_CUSTOM_INFO, deviceLocalControlTable.getLocalCustomInfo());
        }
        if (!TextUtils.isEmpty(deviceLocalControlTable.getHichainSecret())) {
            contentValues.put(COLUMN_HICHAIN_KEY, AppCryptoHelper.encryptText(deviceLocalControlTable.getHichainSecret()));
        }
        // Here -1 marks an unset version, while the other numbers use 0 for unset, so a version of
        // 0 is written.
        if (deviceLocalControlTable.getHichainVersion() != -1) {
            contentValues.put(COLUMN_HICHAIN_VERSION, deviceLocalControlTable.getHichainVersion());
        }

        return getNewContentValues(deviceLocalControlTable, contentValues);
    }

    /**
     * Returns null when no app context is set or when getting the shared helper's database throws
     * SQLiteException. Every caller checks for null.
     */
    private static SQLiteDatabase getDatabase() {
        if (SdkConfigHolder.getAppContext() == null) {
            Log.error(true, TAG, "getAppContext() == null");
            return null;
        }
        SQLiteDatabase db = null;
        try {
            db = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        } catch (SQLiteException e) {
            Log.error(true, TAG, "get Database error");
        }
        return db;
    }

    /**
     * Looks up the row for one device ID through a bound parameter. Returns null for an empty ID,
     * an unavailable database, no match, or a row that fails conversion. Only the first result is
     * used, which suffices because the ID is the primary key.
     */
    public static DeviceLocalControlTable getDeviceLocalControlTable(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Log.error(true, TAG, "deviceId == null");
            return null;
        }
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            Log.error(true, TAG, "db == null");
            return null;
        }
        String where = COLUMN_DEVICE_ID + " = ? ";
        String[] whereArray = new String[]{deviceId};

        List<Map<String, Object>> tempList = DatabaseUtil.query(db, DATABASE_TABLE, COLUMNS, where, whereArray);

        Map<String, Object> tempMap = CompatUtil.getFirstElement(tempList);

        return convertMap2DeviceLocalControl(tempMap);
    }

    /**
     * Deletes the row for one device. An empty ID or an unavailable database is ignored without
     * notice.
     */
    public static void deleteLocalControl(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return;
        }
        String whereClause = COLUMN_DEVICE_ID + " = ? ";
        String[] whereArgs = new String[]{deviceId};
        DatabaseUtil.delete(db, DATABASE_TABLE, whereClause, whereArgs);
    }

    /**
     * Upserts one device row: it counts rows with the same ID, updates when one exists, and
     * inserts otherwise. Returns false for a null object, an empty device ID, an unavailable
     * database, or a non-positive return from update or insert; the last case also logs a warning.
     * getContentValues always includes the non-empty device ID, so an inserted row takes its
     * primary key from the object.
     */
    public static boolean updateLocalControlInfo(DeviceLocalControlTable deviceLocalControlTable) {
        if (deviceLocalControlTable == null) {
            return false;
        }
        if (TextUtils.isEmpty(deviceLocalControlTable.getDeviceId())) {
            return false;
        }
        boolean result = false;
        String where = COLUMN_DEVICE_ID + "= ?";
        String[] whereArray = new String[]{deviceLocalControlTable.getDeviceId()};
        String sql = "select count(*) from " + DATABASE_TABLE + " where " + COLUMN_DEVICE_ID + "= ?";

        ContentValues contentValues = getContentValues(deviceLocalControlTable);
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return false;
        }
        long rows = 0;
        if (DatabaseUtil.countQuery(db, sql, whereArray) > 0) {
            rows = DatabaseUtil.update(db, DATABASE_TABLE, contentValues, where, whereArray);
        } else {
            rows = DatabaseUtil.insert(db, DATABASE_TABLE, null, contentValues);
        }
        if (rows > 0) {
            result = true;
        }
        if (!result) {
            Log.warn(true, TAG, "updateLocalControlInfo failed");
        }
        return result;
    }
}
