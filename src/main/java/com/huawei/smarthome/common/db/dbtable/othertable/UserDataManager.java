/*
 * Maps user profile rows to and from the UserData table through the shared database from
 * AppGlobals, with no open or close step of its own. getContentValues AES-encrypts name, sort,
 * age, height and weight, turning the numbers into decimal strings first; userId and headIndex are
 * stored in plain form. Reads come back as row maps, are filtered by checkDecryptSuccess and
 * rebuilt by getUserDataTable, so a row whose encrypted fields cannot be decrypted is dropped
 * rather than returned. Lookup, update and delete all match rows by userId.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;
import cafebabe.TypeConverter;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserDataManager {
    /**
     * Every column except headIndex is not null; age, weight and height are text columns because
     * they hold ciphertext.
     */
    public static final String CREATE_TABLE_SQL;
    public static final String DATABASE_TABLE = "UserData";
    /**
     * getDefaultUser and creatTestData use the same text as userId, name and sort, but write it as
     * a literal.
     */
    public static final String DEFAULT_ID = "default";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_USERID = "userId";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_SORT = "sort";
    private static final String COLUMN_AGE = "age";
    private static final String COLUMN_HEIGHT = "height";
    private static final String COLUMN_HEADINDEX = "headIndex";
    private static final String COLUMN_WEIGHT = "weight";
    private static final String TAG = UserDataManager.class.getSimpleName();
    /**
     * Rows are looked up by column name, so this order does not have to match the create
     * statement.
     */
    private static final String[] COLUMNS = {"_id", "userId", "name", "sort", COLUMN_AGE, "height", "headIndex", COLUMN_WEIGHT};
    /**
     * Values of the default profile; getDefaultUser and creatTestData repeat them as literals.
     */
    private static final int DEFAULT_AGE = 22;
    private static final int DEFAULT_HEIGHT = 160;
    private static final int DEFAULT_WEIGHT = 60;
    private static final int DEFAULT_HEAD = 3;

    static {
        final StringBuilder sb = new StringBuilder(10);
        sb.append("create table if not exists ");
        sb.append(DATABASE_TABLE);
        sb.append("(");
        sb.append(COLUMN_ID);
        sb.append(" integer primary key autoincrement,");
        sb.append("userId");
        sb.append(" NVARCHAR(128) not null,");
        sb.append(COLUMN_NAME);
        sb.append(" NVARCHAR(256) not null,");
        sb.append(COLUMN_SORT);
        sb.append(" NVARCHAR(256) not null,");
        sb.append(COLUMN_AGE);
        sb.append(" NVARCHAR(256) not null,");
        sb.append("headIndex");
        sb.append(" integer,");
        sb.append(COLUMN_WEIGHT);
        sb.append(" NVARCHAR(256) not null,");
        sb.append("height");
        sb.append(" NVARCHAR(256) not null");
        sb.append(")");
        CREATE_TABLE_SQL = sb.toString();
    }

    public UserDataManager() {
    }

    /**
     * Checks the five encrypted columns in turn and returns false if any holds a non-empty string
     * that decrypts to empty. Non-string or empty values count as success, and userId and
     * headIndex are not checked.
     */
    private static boolean checkDecryptSuccess(Map<String, Object> map) {
        boolean isSuccess = true;
        if (map.get(COLUMN_NAME) instanceof String) {
            String aesStr = TypeConverter.toStringOrEmpty(map.get(COLUMN_NAME));
            if (!TextUtils.isEmpty(aesStr)) {
                String aesStr1 = AesCryptUtils.aesDecrypt(aesStr);
                if (TextUtils.isEmpty(aesStr1)) {
                    isSuccess = false;
                }
            }
        }
        if (map.get(COLUMN_SORT) instanceof String) {
            String aesStr2 = TypeConverter.toStringOrEmpty(map.get(COLUMN_SORT));
            if (!TextUtils.isEmpty(aesStr2)) {
                String aesStr3 = AesCryptUtils.aesDecrypt(aesStr2);
                if (TextUtils.isEmpty(aesStr3)) {
                    isSuccess = false;
                }
            }
        }
        if (map.get(COLUMN_AGE) instanceof String) {
            String aesStr4 = TypeConverter.toStringOrEmpty(map.get(COLUMN_AGE));
            if (!TextUtils.isEmpty(aesStr4)) {
                String aesStr5 = AesCryptUtils.aesDecrypt(aesStr4);
                if (TextUtils.isEmpty(aesStr5)) {
                    isSuccess = false;
                }
            }
        }
        if (map.get("height") instanceof String) {
            String aesStr6 = TypeConverter.toStringOrEmpty(map.get("height"));
            if (!TextUtils.isEmpty(aesStr6)) {
                String aesStr7 = AesCryptUtils.aesDecrypt(aesStr6);
                if (TextUtils.isEmpty(aesStr7)) {
                    isSuccess = false;
                }
            }
        }
        if (map.get(COLUMN_WEIGHT) instanceof String) {
            String aesStr8 = TypeConverter.toStringOrEmpty(map.get(COLUMN_WEIGHT));
            if (!TextUtils.isEmpty(aesStr8) && TextUtils.isEmpty(AesCryptUtils.aesDecrypt(aesStr8))) {
                return false;
            }
        }
        return isSuccess;
    }

    /**
     * Null input yields an empty list; null maps and rows failing checkDecryptSuccess are skipped,
     * so the result can hold fewer entries than there are rows.
     */
    public static ArrayList<UserDataTable> convertToUserDataTable(final List<Map<String, Object>> list) {
        final ArrayList<UserDataTable> userDataTables = CommonUtils2.newArrayList();
        if (list == null) {
            return userDataTables;
        }
        for (final Map<String, Object> map : list) {
            if (map != null) {
                if (!checkDecryptSuccess(map)) {
                    continue;
                }
                userDataTables.add(getUserDataTable(map));
            }
        }
        return userDataTables;
    }

    /**
     * Removes every row through the shared database and returns the count.
     */
    public static int delete() {
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    public static String[] getCloneColumns() {
        return UserDataManager.COLUMNS.clone();
    }

    /**
     * Name, sort and userId are omitted when empty, but age, headIndex, height and weight are
     * always written, even when 0. For an age of 22, the age column receives the encryption of the
     * string "22".
     */
    public static ContentValues getContentValues(final UserDataTable userDataTable) {
        final ContentValues contentValues = new ContentValues();
        if (userDataTable == null) {
            return contentValues;
        }
        if (!TextUtils.isEmpty(userDataTable.getUserDataId())) {
            contentValues.put("userId", userDataTable.getUserDataId());
        }
        if (!TextUtils.isEmpty(userDataTable.getName())) {
            contentValues.put(COLUMN_NAME, AesCryptUtils.aesEncrypt(userDataTable.getName()));
        }
        if (!TextUtils.isEmpty(userDataTable.getSort())) {
            contentValues.put(COLUMN_SORT, AesCryptUtils.aesEncrypt(userDataTable.getSort()));
        }
        contentValues.put(COLUMN_AGE, AesCryptUtils.aesEncrypt(String.valueOf(userDataTable.getAge())));
        contentValues.put("headIndex", Integer.valueOf(userDataTable.getHeadIndex()));
        contentValues.put("height", AesCryptUtils.aesEncrypt(String.valueOf(userDataTable.getHeight())));
        contentValues.put(COLUMN_WEIGHT, AesCryptUtils.aesEncrypt(String.valueOf(userDataTable.getWeight())));
        return contentValues;
    }

    /**
     * Returns a new, unsaved profile each call, so callers can change it without affecting other
     * copies.
     */
    public static UserDataTable getDefaultUser() {
        final UserDataTable userDataTable = new UserDataTable();
        userDataTable.setUserDataId("default");
        userDataTable.setName("default");
        userDataTable.setSort("default");
        userDataTable.setHeadIndex(3);
        userDataTable.setAge(22);
        userDataTable.setHeight(160);
        userDataTable.setWeight(60);
        return userDataTable;
    }

    /**
     * Text fields are copied only when the map holds a String, and headIndex only when it holds a
     * Long; any other type leaves that field at the record's default.
     */
    private static UserDataTable getUserDataTable(final Map<String, Object> map) {
        final UserDataTable userDataTable = new UserDataTable();
        if (map.get(COLUMN_NAME) instanceof String) {
            userDataTable.setName(AesCryptUtils.aesDecrypt(TypeConverter.toStringOrEmpty(map.get(COLUMN_NAME))));
        }
        if (map.get(COLUMN_SORT) instanceof String) {
            userDataTable.setSort(AesCryptUtils.aesDecrypt(TypeConverter.toStringOrEmpty(map.get(COLUMN_SORT))));
        }
        // One try covers all three numbers, so parsing stops at the first bad value. If age
        // decrypts to "abc", height and weight are not parsed either and keep the record's
        // defaults.
        try {
            if (map.get(COLUMN_AGE) instanceof String) {
                final String stringOrEmpty = TypeConverter.toStringOrEmpty(map.get(COLUMN_AGE));
                // Decrypts twice, once to test for empty and once to parse; an empty result leaves
                // the field unchanged.
                if (!TextUtils.isEmpty(AesCryptUtils.aesDecrypt(stringOrEmpty))) {
                    userDataTable.setAge(Integer.parseInt(AesCryptUtils.aesDecrypt(stringOrEmpty)));
                }
            }
            if (map.get("height") instanceof String) {
                final String stringOrEmpty2 = TypeConverter.toStringOrEmpty(map.get("height"));
                if (!TextUtils.isEmpty(AesCryptUtils.aesDecrypt(stringOrEmpty2))) {
                    userDataTable.setHeight(Integer.parseInt(AesCryptUtils.aesDecrypt(stringOrEmpty2)));
                }
            }
            if (map.get(COLUMN_WEIGHT) instanceof String) {
                final String stringOrEmpty3 = TypeConverter.toStringOrEmpty(map.get(COLUMN_WEIGHT));
                if (!TextUtils.isEmpty(AesCryptUtils.aesDecrypt(stringOrEmpty3))) {
                    userDataTable.setWeight(Integer.parseInt(AesCryptUtils.aesDecrypt(stringOrEmpty3)));
                }
            }
        }
        catch (NumberFormatException ex) {
            LogUtil4.errorWithFile(true, TAG, "Number Format Error.");
        }
        if (map.get("userId") instanceof String) {
            userDataTable.setUserDataId(TypeConverter.toStringOrEmpty(map.get("userId")));
        }
        if (map.get("headIndex") instanceof Long) {
            userDataTable.setHeadIndex(TypeConverter.castTo(map.get("headIndex"), Long.class).intValue());
        }
        return userDataTable;
    }

    /**
     * Inserts the default profile; each call adds another row, since the table does not make
     * userId unique.
     */
    public void creatTestData() {
        final UserDataTable userDataTable = new UserDataTable();
        userDataTable.setUserDataId("default");
        userDataTable.setName("default");
        userDataTable.setSort("default");
        userDataTable.setHeadIndex(3);
        userDataTable.setAge(22);
        userDataTable.setHeight(160);
        userDataTable.setWeight(60);
        this.insert(userDataTable);
    }

    /**
     * An empty id gives null; otherwise returns the first decryptable row with that userId, or
     * null when none matches.
     */
    public UserDataTable get(final String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return CommonUtils2.firstOrNull(convertToUserDataTable(AppGlobals.getDatabase().query(DATABASE_TABLE, UserDataManager.COLUMNS, "userId = ? ", new String[]{s})));
    }

    /**
     * Returns every row that passes the decryption check, in the order the query returns them.
     */
    public ArrayList<UserDataTable> getUserDatas() {
        return convertToUserDataTable(AppGlobals.getDatabase().query(DATABASE_TABLE, UserDataManager.COLUMNS, null, null));
    }

    /**
     * Returns 0 for null; otherwise returns the result of the shared database's insert.
     */
    public long insert(final UserDataTable userDataTable) {
        if (userDataTable == null) {
            return 0L;
        }
        return AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(userDataTable));
    }

    /**
     * Rewrites every row whose userId matches the record's. An empty name or sort is left out of
     * the values, so those columns keep their stored text.
     */
    public long update(final UserDataTable userDataTable) {
        if (userDataTable == null) {
            return 0L;
        }
        return AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValues(userDataTable), "userId = ? ", new String[]{userDataTable.getUserDataId()});
    }

    /**
     * Returns -1 for an empty id without touching the database; otherwise returns the count of
     * rows deleted with that userId.
     */
    public static int delete(final String s) {
        if (TextUtils.isEmpty(s)) {
            return -1;
        }
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, "userId = ? ", new String[]{s});
    }
}
