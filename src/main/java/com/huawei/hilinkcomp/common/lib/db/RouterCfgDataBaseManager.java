/*
 * Stores router configuration backups in the RouterCfg SQLite table and converts rows to and from
 * RouterCfgTable objects, matching rows by serial number or uuid together with an account id. Each
 * public method that reaches the database opens it through the shared helper, runs one query,
 * insert, update or delete, and closes it in a finally block, so the database field is only
 * non-null during a call. On write, router name, room name and backup version are merged into one
 * JSON string, and cfg, password and salt are AES-encrypted. On read the steps are reversed, and
 * values that are not in that form are passed through as they are. Failures are logged and
 * reported as -1, null, an empty string or an empty list rather than thrown.
 */
package com.huawei.hilinkcomp.common.lib.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;

import java.util.ArrayList;

public class RouterCfgDataBaseManager {
    private static final String TAG = RouterCfgDataBaseManager.class.getSimpleName();

    private static final String AND = " and ";

    private static final String EQ_Q = " = ?";

    private static final String OR = " or ";

    private static final String EMPTY_STR = "";

    private static final String DATABASE_TABLE = "RouterCfg";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_SN = "sn";

    private static final String COLUMN_SSID = "ssid";

    private static final String COLUMN_CFG = "cfg";

    /**
     * Holds the router login password, stored AES-encrypted by checkEncryptSensitiveField.
     */
    private static final String COLUMN_CIPHER = "pwd";

    private static final String COLUMN_HW_ID = "hwid";

    private static final String COLUMN_BACK_FLAG = "flag";

    private static final String COLUMN_DATE = "date";

    private static final String COLUMN_RECORD_ID = "recordId";

    private static final String COLUMN_UUID = "uuid";

    private static final String COLUMN_ISUSERPASS = "isuserpass";

    private static final String COLUMN_CFG_SALT = "salt";

    private static final String COLUMN_PROID = "prodId";

    /**
     * The column is named routerName but holds a JSON object with router name, room name and
     * backup version; a value that is not a JSON object is read back as a bare router name.
     */
    private static final String COLUMN_JSON_DATA = "routerName";

    private static final String COLUMN_ROUTER_CAPABILITY = "routerCapability";

    private static final String COLUMN_ROUTER_LOCAL_BACKUP = "localBackup";

    private static final String COLUMN_ROUTER_WIFI5_COMPANT = "wifi5Compant";

    private static final String COLUMN_ROUTER_SUPPORT_CLOUD_BACKUP = "cloudBackup";

    /**
     * Projection for every query; values are read back by column name through getColumnIndex, so
     * order does not matter, but any column read in getCfgTableFromCursor or
     * checkDecryptSensitiveField must be listed here or getColumnIndex returns -1.
     */
    private static final String[] COLUMNS;

    private static final String TYPE_CHAR40 = " NVARCHAR(40),";

    /**
     * Returned by the count and row-id methods on any failure; it also matches the -1 that
     * SQLiteDatabase.insert returns on error.
     */
    private static final int TABLE_OPERATION_EXCEPTION = -1;

    private static final String WHERE_HW_ID = COLUMN_HW_ID + EQ_Q;

    private static final String WHERE_UUID = COLUMN_UUID + EQ_Q;

    private static final String WHERE_SN = COLUMN_SN + EQ_Q;

    /**
     * Expands to "(sn = ? or uuid = ?) and hwid = ?" with three placeholders; the parentheses are
     * needed because AND binds tighter than OR, and without them the hwid filter would apply only
     * to the uuid branch.
     */
    private static final String WHERE_SN_OR_UUID_AND_HWID =
            "(" + WHERE_SN + OR + WHERE_UUID + ")" + AND + WHERE_HW_ID;

    private static final String LEFT_BREAK = "(";

    private static final String RIGHT_BREAK = ")";

    private static final String EQUAL = "=";

    /**
     * The qualified name makes this forward reference to the later constant legal in Java. It
     * sorts by the routerName column, which holds the JSON text or bare name. Date is NVARCHAR, so
     * the descending order is textual.
     */
    private static final String ORDER_BY_ALL =
            COLUMN_DATE + " DESC," + RouterCfgDataBaseManager.KEY_ROUTER_NAME + " ASC";

    /**
     * Number of rows one sn/uuid plus hwid lookup is expected to match; getRecordIdFromDb only
     * logs when more are found.
     */
    private static final int ROW_COUNT = 1;

    /**
     * Initial StringBuilder capacity only; the builder grows to fit the full statement.
     */
    private static final int DEFAULT_SIZE = 16;

    private static final int DEFAULT_SIZE_LIST = 10;

    private static final String KEY_VERSION = "backupVersion";

    private static final String KEY_ROOM_NAME = "roomName";

    private static final String KEY_ROUTER_NAME = "routerName";

    /**
     * The last column has no trailing comma so the closing parenthesis yields valid SQL. SQLite
     * does not enforce the NVARCHAR lengths, so they do not cap stored values. There is no unique
     * constraint, so repeated inserts for the same router add separate rows.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(DEFAULT_SIZE)
            .append("create table ")
            .append("IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append(LEFT_BREAK)
            .append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(COLUMN_SN).append(TYPE_CHAR40)
            .append(COLUMN_SSID).append(" NVARCHAR(512),")
            .append(COLUMN_CFG).append(" NVARCHAR(2048),")
            .append(COLUMN_CIPHER).append(TYPE_CHAR40)
            .append(COLUMN_HW_ID).append(TYPE_CHAR40)
            .append(COLUMN_BACK_FLAG).append(TYPE_CHAR40)
            .append(COLUMN_DATE).append(TYPE_CHAR40)
            .append(COLUMN_RECORD_ID).append(TYPE_CHAR40)
            .append(COLUMN_UUID).append(TYPE_CHAR40)
            .append(COLUMN_ISUSERPASS).append(" integer,")
            .append(COLUMN_CFG_SALT).append(" NVARCHAR(1024),")
            .append(COLUMN_PROID).append(TYPE_CHAR40)
            .append(COLUMN_JSON_DATA).append(TYPE_CHAR40)
            .append(COLUMN_ROUTER_CAPABILITY).append(TYPE_CHAR40)
            .append(COLUMN_ROUTER_LOCAL_BACKUP).append(TYPE_CHAR40)
            .append(COLUMN_ROUTER_WIFI5_COMPANT).append(TYPE_CHAR40)
            .append(COLUMN_ROUTER_SUPPORT_CLOUD_BACKUP).append(" NVARCHAR(40)")
            .append(RIGHT_BREAK)
            .toString();

    /**
     * Set by openDataBase and cleared by closeDataBase; getCursorFromDb relies on the caller
     * having opened it first.
     */
    private SQLiteDatabase database;

    private DataBaseHelperHiLink dbHelper;

    static {
        COLUMNS =
                new String[]{
                        COLUMN_ID,
                        COLUMN_SN,
                        COLUMN_SSID,
                        COLUMN_CFG,
                        COLUMN_CIPHER,
                        COLUMN_HW_ID,
                        COLUMN_BACK_FLAG,
                        COLUMN_DATE,
                        COLUMN_RECORD_ID,
                        COLUMN_UUID,
                        COLUMN_ISUSERPASS,
                        COLUMN_CFG_SALT,
                        COLUMN_PROID,
                        COLUMN_JSON_DATA,
                        COLUMN_ROUTER_CAPABILITY,
                        COLUMN_ROUTER_LOCAL_BACKUP,
                        COLUMN_ROUTER_WIFI5_COMPANT,
                        COLUMN_ROUTER_SUPPORT_CLOUD_BACKUP
                };
    }

    public RouterCfgDataBaseManager() {
        // Uses the helper singleton built from the application context, so every instance of this
        // class shares one database.
        dbHelper = DataBaseHelperHiLink.getInstance(App.getAppContext());
    }

    /**
     * Builds bind arguments in step with getWhereClause. For example, sn "A1", uuid "U9" and hwId
     * "H" give ["A1", "U9", "H"]; sn "A1" with an empty uuid and null hwId gives ["A1", ""]. An
     * empty hwId is bound as "", which matches rows storing an empty string but not NULL. Callers
     * reject the case where both sn and uuid are empty.
     */
    private String[] getWhereArgs(String sn, String uuid, String hwId) {
        boolean hasUuid = !TextUtils.isEmpty(uuid);
        boolean hasSn = !TextUtils.isEmpty(sn);
        if (hasUuid && hasSn) {
            return new String[]{sn, uuid, TextUtils.isEmpty(hwId) ? EMPTY_STR : hwId};
        }

        String args = hasUuid ? uuid : sn;
        return new String[]{args, TextUtils.isEmpty(hwId) ? EMPTY_STR : hwId};
    }

    /**
     * Must stay in step with getWhereArgs: three placeholders when both sn and uuid are present,
     * otherwise two (uuid preferred over sn, then hwid).
     */
    private String getWhereClause(String sn, String uuid) {
        boolean hasUuid = !TextUtils.isEmpty(uuid);
        boolean hasSn = !TextUtils.isEmpty(sn);
        return hasUuid && hasSn
                ? WHERE_SN_OR_UUID_AND_HWID
                : (hasUuid ? WHERE_UUID : WHERE_SN) + AND + WHERE_HW_ID;
    }

    /**
     * _id is never set, so insert gets an autoincrement id and update leaves the existing id
     * unchanged. The JSON merge and the encryption write different columns, so their order does
     * not matter.
     */
    private ContentValues getContentValues(@NonNull RouterCfgTable backupTable) {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_SN, backupTable.getSn());
        cv.put(COLUMN_UUID, backupTable.getUuid());
        cv.put(COLUMN_HW_ID, backupTable.getHwId());
        cv.put(COLUMN_RECORD_ID, backupTable.getRecordId());
        cv.put(COLUMN_DATE, backupTable.getDate());
        cv.put(COLUMN_BACK_FLAG, backupTable.getBackupFlag());
        cv.put(COLUMN_ROUTER_LOCAL_BACKUP, backupTable.getLocalBackup());
        cv.put(COLUMN_ROUTER_SUPPORT_CLOUD_BACKUP, backupTable.getIsSupportCloudBackup());
        cv.put(COLUMN_PROID, backupTable.getProId());
        cv.put(COLUMN_SSID, backupTable.getSsid());

        cv.put(COLUMN_ISUSERPASS, backupTable.getIsUserPass());

        cv.put(COLUMN_ROUTER_CAPABILITY, backupTable.getRouterCap());
        cv.put(COLUMN_ROUTER_WIFI5_COMPANT, backupTable.getWifi5Compat());
        // 字段合并后放入数据库
        checkFillJsonDataField(backupTable, cv);
        // 加密处理敏感字段
        checkEncryptSensitiveField(backupTable, cv);
        return cv;
    }

    /**
     * The account id is inlined as a quoted literal because getAllCfg passes no selection args;
     * sqlEscapeString wraps it in single quotes and doubles any inner quote. With no account id,
     * the clause becomes hwid='' and only rows stored with an empty account id match.
     */
    private String getWhereForAllCfg() {
        String hwId = HwAccountManager.getInstance().getHwId();
        return new StringBuilder().append(COLUMN_HW_ID)
                .append(EQUAL)
                .append(TextUtils.isEmpty(hwId) ? "''" : DatabaseUtils.sqlEscapeString(hwId))
                .toString();
    }

    /**
     * The cursor must already be on a row. The plain columns are copied directly; routerName and
     * the three encrypted columns go through the JSON and decryption helpers.
     */
    private RouterCfgTable getCfgTableFromCursor(@NonNull Cursor cursor) {
        RouterCfgTable backupTable = new RouterCfgTable();
        backupTable.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
        backupTable.setSn(cursor.getString(cursor.getColumnIndex(COLUMN_SN)));
        backupTable.setUuid(cursor.getString(cursor.getColumnIndex(COLUMN_UUID)));
        backupTable.setHwId(cursor.getString(cursor.getColumnIndex(COLUMN_HW_ID)));
        backupTable.setRecordId(cursor.getString(cursor.getColumnIndex(COLUMN_RECORD_ID)));
        backupTable.setDate(cursor.getString(cursor.getColumnIndex(COLUMN_DATE)));
        backupTable.setBackupFlag(cursor.getString(cursor.getColumnIndex(COLUMN_BACK_FLAG)));
        backupTable.setLocalBackup(cursor.getString(cursor.getColumnIndex(COLUMN_ROUTER_LOCAL_BACKUP)));
        backupTable.setIsSupportCloudBackup(cursor.getString(cursor.getColumnIndex(COLUMN_ROUTER_SUPPORT_CLOUD_BACKUP)));
        backupTable.setProId(cursor.getString(cursor.getColumnIndex(COLUMN_PROID)));
        backupTable.setSsid(cursor.getString(cursor.getColumnIndex(COLUMN_SSID)));
        backupTable.setIsUserPass(cursor.getInt(cursor.getColumnIndex(COLUMN_ISUSERPASS)));
        backupTable.setRouterCap(cursor.getString(cursor.getColumnIndex(COLUMN_ROUTER_CAPABILITY)));
        backupTable.setWifi5Compat(cursor.getString(cursor.getColumnIndex(COLUMN_ROUTER_WIFI5_COMPANT)));
        checkParseJsonDataFromRouterNameField(cursor, backupTable);
        checkDecryptSensitiveField(cursor, backupTable);
        return backupTable;
    }

    /**
     * 获取数据库
     */
    private void openDataBase() {
        database = dbHelper.getDatabase();
    }

    /**
     * 关闭数据库
     */
    private void closeDataBase() {
        dbHelper.closeDatabase();
        // Clearing the field makes later null checks fail instead of letting code use a closed
        // handle.
        database = null;
    }

    private String encryptField(String original) {
        // Null or empty input becomes "" rather than NULL. The insert and update methods then
        // reject an empty cfg.
        return TextUtils.isEmpty(original) ? "" : AesCryptUtils.aesEncrypt(original);
    }

    /**
     * Null or empty input becomes "" without calling the decryptor.
     */
    private String decryptField(String encrypted) {
        return TextUtils.isEmpty(encrypted) ? "" : AesCryptUtils.aesDecrypt(encrypted);
    }

    private void checkDecryptSensitiveField(Cursor cursor, RouterCfgTable backupTable) {
        String cfg = cursor.getString(cursor.getColumnIndex(COLUMN_CFG));
        String pwd = cursor.getString(cursor.getColumnIndex(COLUMN_CIPHER));
        String salt = cursor.getString(cursor.getColumnIndex(COLUMN_CFG_SALT));
        // 非空且不为Json格式时需要进行解密
        boolean isNeedDecrypted = !TextUtils.isEmpty(cfg) && !FastJsonUtils.isJsonObject(cfg);
        backupTable.setCfg(isNeedDecrypted ? decryptField(cfg) : cfg);
        backupTable.setLoginPwd(isNeedDecrypted ? decryptField(pwd) : pwd);
        backupTable.setCfgSalt(isNeedDecrypted ? decryptField(salt) : salt);
    }

    private void checkEncryptSensitiveField(@NonNull RouterCfgTable cfgTable, ContentValues cv) {
        cv.put(COLUMN_CFG, encryptField(cfgTable.getCfg()));
        cv.put(COLUMN_CIPHER, encryptField(cfgTable.getLoginPwd()));
        cv.put(COLUMN_CFG_SALT, encryptField(cfgTable.getCfgSalt()));
    }

    /**
     * Always writes a JSON object, even when name, room and version are unset, so rows written
     * here are read back through the JSON branch of checkParseJsonDataFromRouterNameField.
     */
    private void checkFillJsonDataField(@NonNull RouterCfgTable cfgTable, ContentValues cv) {
        // 将路由器名称、房间名称和备份版本合并为json放入cv中
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_ROUTER_NAME, cfgTable.getRouterName());
        jsonObject.put(KEY_ROOM_NAME, cfgTable.getRouterRoomName());
        jsonObject.put(KEY_VERSION, cfgTable.getBackupVersion());
        cv.put(COLUMN_JSON_DATA, jsonObject.toJSONString());
    }

    private void checkParseJsonDataFromRouterNameField(@NonNull Cursor cursor,
                                                       RouterCfgTable backupTable) {
        String jsonData = cursor.getString(cursor.getColumnIndex(COLUMN_JSON_DATA));
        // 非json格式时该字段直接为路由器名称
        if (FastJsonUtils.isJsonObject(jsonData)) {
            JSONObject jsonObject = FastJsonUtils.parseObject(jsonData);
            backupTable.setRouterName(jsonObject.getString(KEY_ROUTER_NAME));
            backupTable.setRouterRoomName(jsonObject.getString(KEY_ROOM_NAME));
            // A missing or non-numeric version falls back to 0.
            backupTable.setBackupVersion(
                    FastJsonUtils.getIntValueFromJson(jsonObject, KEY_VERSION, 0));
        } else {
            // Room name and backup version stay at the RouterCfgTable defaults in this branch.
            backupTable.setRouterName(jsonData);
        }
    }

    /**
     * Requires openDataBase to have been called. The caller owns the returned cursor and must
     * close it. It returns null when the database is not open or the query throws SQLiteException.
     */
    private Cursor getCursorFromDb(String sn, String uuid, String hwId) {
        Cursor cursor = null;
        try {
            if (database == null) {
                LogUtil.w(TAG, "fail getCursorFromDb, database is null.");
                return null;
            }
            cursor =
                    database.query(
                            DATABASE_TABLE,
                            COLUMNS,
                            getWhereClause(sn, uuid),
                            getWhereArgs(sn, uuid, hwId),
                            null,
                            null,
                            null);
            if (cursor == null) {
                LogUtil.w(TAG, "fail getCursorFromDb, cursor is null");
            } else {
                LogUtil.i(TAG, "getCursorFromDb success, count =", cursor.getCount());
            }
        } catch (SQLiteException e) {
            LogUtil.e(TAG, "fail getBackupCursorFromDb, error happen");
        }
        return cursor;
    }

    /**
     * Returns rows for the currently signed-in account, newest first, keeping only rows whose
     * decrypted cfg is non-empty; any failure yields the list built so far, which may be empty.
     */
    public ArrayList<RouterCfgTable> getAllCfg() {
        ArrayList<RouterCfgTable> backupTables = new ArrayList<RouterCfgTable>(DEFAULT_SIZE_LIST);
        Cursor cursor = null;
        try {
            openDataBase();
            if (database == null) {
                LogUtil.w(TAG, "fail getAllCfg, database is null");
                return backupTables;
            }
            cursor =
                    database.query(
                            DATABASE_TABLE,
                            COLUMNS,
                            getWhereForAllCfg(), // 根据登录账号过滤备份项
                            null,
                            null,
                            null,
                            ORDER_BY_ALL); // 按日期降序、路由器名称升序排序
            if (cursor == null || cursor.getCount() == 0) {
                LogUtil.w(TAG, "fail getAllCfg, cursor is null or no data");
                return backupTables;
            }
            LogUtil.i(TAG, "getAllCfg, srcBackupSize =", cursor.getCount());
            while (cursor.moveToNext()) {
                RouterCfgTable backupTable = getCfgTableFromCursor(cursor);
                // Rows whose cfg is empty after decryption are logged and dropped, so the result
                // can be shorter than the cursor count.
                if (!TextUtils.isEmpty(backupTable.getCfg())) {
                    backupTables.add(backupTable);
                } else {
                    LogUtil.w(TAG, "except no backCfg, cfgTable =", backupTable);
                }
            }
            LogUtil.i(TAG, "getAllCfg success, backupSize =", backupTables.size());
        } catch (SQLiteException e) {
            LogUtil.e(TAG, "fail getAllCfg, error happen");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDataBase();
        }
        return backupTables;
    }

    /**
     * Returns the number of rows deleted, or -1 when both sn and uuid are empty, the database is
     * unavailable, or SQLite throws. An empty hwId only matches rows with an empty account id.
     */
    public int deleteBackupFromDb(String sn, String uuid, String hwId) {
        int allCount = TABLE_OPERATION_EXCEPTION;
        if (TextUtils.isEmpty(sn) && TextUtils.isEmpty(uuid)) {
            LogUtil.w(TAG, "fail deleteBackupFromDb, sn and uuid is null.");
            return allCount;
        }
        try {
            openDataBase();
            if (database != null) {
                allCount =
                        database.delete(
                                DATABASE_TABLE,
                                getWhereClause(sn, uuid),
                                getWhereArgs(sn, uuid, hwId));
                LogUtil.i(TAG, "deleteBackupFromDb count =", allCount);
            } else {
                LogUtil.w(TAG, "fail deleteBackupFromDb, database is null.");
            }
        } catch (SQLiteException e) {
            LogUtil.e(TAG, "fail deleteBackupFromDb, error happen");
        } finally {
            closeDataBase();
        }
        return allCount;
    }

    public void deleteAllBackup() {
        try {
            openDataBase();
            if (database != null) {
                // A null where clause deletes every row, across all accounts.
                int allCount = database.delete(DATABASE_TABLE, null, null);
                LogUtil.i(TAG, "deleteAllBackup success, allCount =", allCount);
            } else {
                LogUtil.w(TAG, "fail deleteAllBackup, database is null.");
            }
        } catch (SQLiteException e) {
            LogUtil.e(TAG, "fail deleteAllBackup, error happen");
        } finally {
            closeDataBase();
        }
    }

    /**
     * Returns the first matching row only, or null when sn and uuid are both empty, nothing
     * matches, or the query fails.
     */
    public RouterCfgTable getBackupTableFromDb(String sn, String uuid, String hwId) {
        if (TextUtils.isEmpty(sn) && TextUtils.isEmpty(uuid)) {
            LogUtil.w(TAG, "fail getBackupTableFromDb, sn and uuid is null.");
            return null;
        }
        Cursor cursor = null;
        RouterCfgTable backupTable;
        try {
            openDataBase();
            cursor = getCursorFromDb(sn, uuid, hwId);
            backupTable = null;
            if (cursor != null && cursor.moveToFirst()) {
                backupTable = getCfgTableFromCursor(cursor);
            }
        } catch (SQLiteException e) {
            backupTable = null;
            LogUtil.e(TAG, "fail getBackupFromDb, error happen");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDataBase();
        }
        return backupTable;
    }

    public String getRecordIdFromDb(String sn, String uuid, String hwId) {
        // Unlike the other lookups, a non-empty account id is required here.
        if (TextUtils.isEmpty(hwId)) {
            LogUtil.w(TAG, "fail getRecordIdFromDb, hwId is null");
            return EMPTY_STR;
        }
        if (TextUtils.isEmpty(sn) && TextUtils.isEmpty(uuid)) {
            LogUtil.w(TAG, "fail getRecordIdFromDb, sn and uuid is null.");
            return EMPTY_STR;
        }
        Cursor cursor = null;
        try {
            openDataBase();
            cursor = getCursorFromDb(sn, uuid, hwId);
            if (cursor == null || cursor.getCount() <= 0) {
                LogUtil.i(TAG, "fail getRecordIdFromDb cursor = null or count = 0");
                return EMPTY_STR;
            }
            int count = cursor.getCount();
            // Duplicates are possible because the table has no unique key; the loop below still
            // returns the first usable record id.
            if (count > ROW_COUNT) {
                LogUtil.w(TAG, "except getRecordIdFromDb, count =", count);
            }

            String recordId;
            // 取第一个非空的recordId
            while (cursor.moveToNext()) {
                recordId = cursor.getString(cursor.getColumnIndex(COLUMN_RECORD_ID));
                if (!TextUtils.isEmpty(recordId)) {
                    return recordId;
                }
            }
        } catch (SQLiteException e) {
            LogUtil.e(TAG, "fail getRecordIdFromDb, error happen");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDataBase();
        }
        return EMPTY_STR;
    }

    /**
     * Always inserts a new row without checking for an existing one; use updateBackupToDb to
     * change a stored backup. Returns the new row id or -1.
     */
    public long insertToDb(RouterCfgTable backupTable) {
        if (backupTable == null) {
            LogUtil.w(TAG, "fail insertToDb, backupTable is null");
            return TABLE_OPERATION_EXCEPTION;
        }
        if (TextUtils.isEmpty(backupTable.getCfg())) {
            LogUtil.w(TAG, "fail insertToDb, cfg is null.");
            return TABLE_OPERATION_EXCEPTION;
        }
        try {
            openDataBase();
            if (database == null) {
                LogUtil.w(TAG, "fail insertToDb, database is null");
                return TABLE_OPERATION_EXCEPTION;
            }
            ContentValues cv = getContentValues(backupTable);
            // Checked after encryption as well as before, so an empty encrypt result is not stored
            // as a backup without a cfg.
            if (TextUtils.isEmpty(cv.getAsString(COLUMN_CFG))) {
                LogUtil.w(TAG, "fail insertToDb, encryptCfg result is null.");
                return TABLE_OPERATION_EXCEPTION;
            }
            long rowId = database.insert(DATABASE_TABLE, null, cv);
            LogUtil.i(TAG, "insertToDb success, rowId =", rowId);
            return rowId;
        } catch (SQLiteException e) {
            LogUtil.e(TAG, "fail insertToDb, error happen");
        } finally {
            closeDataBase();
        }
        return TABLE_OPERATION_EXCEPTION;
    }

    /**
     * Overwrites every column except _id on the rows matching the object's sn or uuid and its
     * hwId. It returns the row count, which is 0 when nothing matches because no row is inserted,
     * or -1 on failure.
     */
    public int updateBackupToDb(RouterCfgTable backupTable) {
        if (backupTable == null) {
            LogUtil.w(TAG, "fail updateBackupToDb, backupTable is null.");
            return TABLE_OPERATION_EXCEPTION;
        }
        String sn = backupTable.getSn();
        String uuid = backupTable.getUuid();
        if (TextUtils.isEmpty(sn) && TextUtils.isEmpty(uuid)) {
            LogUtil.w(TAG, "fail updateBackupToDb, sn and uuid is null.");
            return TABLE_OPERATION_EXCEPTION;
        }
        if (TextUtils.isEmpty(backupTable.getCfg())) {
            LogUtil.w(TAG, "fail updateBackupToDb, cfg is null.");
            return TABLE_OPERATION_EXCEPTION;
        }
        try {
            openDataBase();
            if (database == null) {
                LogUtil.w(TAG, "fail updateBackupToDb, database is null.");
                return TABLE_OPERATION_EXCEPTION;
            }
            ContentValues cv = getContentValues(backupTable);
            if (TextUtils.isEmpty(cv.getAsString(COLUMN_CFG))) {
                LogUtil.w(TAG, "fail updateBackupToDb, encryptCfg result is null.");
                return TABLE_OPERATION_EXCEPTION;
            }
            int rows =
                    database.update(
                            DATABASE_TABLE,
                            cv,
                            getWhereClause(sn, uuid),
                            getWhereArgs(sn, uuid, backupTable.getHwId()));
            LogUtil.i(TAG, "updateBackupToDb success, rows =", rows);
            return rows;
        } catch (SQLiteException e) {
            LogUtil.e(TAG, "fail updateBackupToDb, error happen");
        } finally {
            closeDataBase();
        }
        return TABLE_OPERATION_EXCEPTION;
    }
}
