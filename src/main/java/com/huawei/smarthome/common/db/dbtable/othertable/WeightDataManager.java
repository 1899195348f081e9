/*
 * Maps rows of the WeightData table to and from WeightDataTable objects, keeping each weight
 * encrypted in storage. Reads run a query on the shared app database and pass the rows to
 * convertToWeightDataTable. That method drops rows whose weight cannot be decrypted and builds one
 * object per remaining row through getWeightDataTable. Writes build ContentValues, through
 * getContentValues or inline in update, and encrypt the weight's decimal text before storing it.
 * Rows are found by measure time, by user id, or by both, and every query sorts by measure time,
 * newest first.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;
import cafebabe.TypeConverter;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WeightDataManager {
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_MEASURE_TIME = "measureTime";
    private static final String COLUMN_USER_ID = "userId";
    private static final String COLUMN_WEIGHT = "weight";
    private static final int DATABASE_RESULT_FAIL = -1;
    public static final String DATABASE_TABLE = "WeightData";
    private static final String ORDER_MEASURETIME_DESC = "measureTime desc";
    private static final String[] COLUMNS = new String[]{COLUMN_ID, COLUMN_USER_ID, COLUMN_WEIGHT, COLUMN_MEASURE_TIME};
    private static final String TAG = WeightDataManager.class.getSimpleName();
    /**
     * All three data columns are text and not null. Weight is text because it holds the encrypted
     * form of the number, not the number itself.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder().append("create table").append(" IF NOT EXISTS ").append(
        DATABASE_TABLE).append("(").append(COLUMN_ID).append(" integer primary key autoincrement,").append(
            COLUMN_USER_ID).append(" NVARCHAR(128)").append(" not null,").append(COLUMN_WEIGHT).append(
            " NVARCHAR(256)").append(" not null,").append(COLUMN_MEASURE_TIME).append(" NVARCHAR(64)").append(
                " not null").append(")").toString();

    /**
     * Returns an empty list, never null, for a null or empty input. Null maps and rows that fail
     * isDecryptSuccess are skipped, so the result can be shorter than the input while keeping its
     * order.
     */
    public static ArrayList<WeightDataTable> convertToWeightDataTable(List<Map<String, Object>> list) {
        ArrayList<WeightDataTable> newArrayList = CommonUtils2.newArrayList();
        if (CommonUtils2.isListEmpty(list)) {
            return newArrayList;
        }

        for (Map<String, Object> map : list) {
            if (map != null) {
                if (isDecryptSuccess(map)) {
                    newArrayList.add(getWeightDataTable(map));
                }
            }
        }
        return newArrayList;
    }

    /**
     * Fills only the fields whose map values have the expected Java type; any other field keeps
     * its default of 0 or null. Example: a stored weight that decrypts to "65" gives weight 65.
     * One that decrypts to "abc" throws NumberFormatException, which is logged and leaves weight
     * at 0.
     */
    private static WeightDataTable getWeightDataTable(Map<String, Object> map) {
        WeightDataTable weightDataTable = new WeightDataTable();
        try {
            if (map.get(COLUMN_WEIGHT) instanceof String) {
                String stringOrEmpty = TypeConverter.toStringOrEmpty(map.get(COLUMN_WEIGHT));
                if (!TextUtils.isEmpty(AesCryptUtils.aesDecrypt(stringOrEmpty))) {
                    weightDataTable.setWeight(Integer.parseInt(AesCryptUtils.aesDecrypt(stringOrEmpty)));
                }
            }
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, TAG, "Weight Data Format Exception.");
        }

        if (map.get(COLUMN_ID) instanceof Long) {
            // The row id arrives as a Long and is narrowed to int with intValue, so ids above
            // Integer.MAX_VALUE would wrap.
            weightDataTable.setDataId(TypeConverter.<Long>castTo(map.get(COLUMN_ID), Long.class).intValue());
        }

        if (map.get(COLUMN_USER_ID) instanceof String) {
            weightDataTable.setWeightDataUserId(TypeConverter.toStringOrEmpty(map.get(COLUMN_USER_ID)));
        }

        if (map.get(COLUMN_MEASURE_TIME) instanceof String) {
            weightDataTable.setMeasureTime(TypeConverter.toStringOrEmpty(map.get(COLUMN_MEASURE_TIME)));
        }
        return weightDataTable;
    }

    /**
     * Removes every row of the given user and returns the database delete's result. An empty or
     * null uid returns -1 without touching the database.
     */
    public static int delete(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return -1;
        }
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, new StringBuilder().append(
            COLUMN_USER_ID).append(" = ? ").toString(), new String[]{uid});
    }

    /**
     * Returns a copy so callers cannot change the shared projection used by every query here.
     */
    public static String[] getCloneColumns() {
        return (String[]) COLUMNS.clone();
    }

    /**
     * A null table yields empty values. User id and measure time are left out when empty, but the
     * weight is always put, encrypted from its decimal text; for example, 72 becomes the
     * ciphertext of "72".
     */
    public static ContentValues getContentValues(WeightDataTable weightDataTable) {
        ContentValues contentValues = new ContentValues();
        if (weightDataTable == null) {
            return contentValues;
        }

        if (!TextUtils.isEmpty(weightDataTable.getWeightDataUserId())) {
            contentValues.put(COLUMN_USER_ID, weightDataTable.getWeightDataUserId());
        }

        try {
            contentValues.put(COLUMN_WEIGHT, AesCryptUtils.aesEncrypt(String.valueOf(weightDataTable.getWeight())));
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, TAG, "encrypt fail.");
        }

        if (!TextUtils.isEmpty(weightDataTable.getMeasureTime())) {
            contentValues.put(COLUMN_MEASURE_TIME, weightDataTable.getMeasureTime());
        }
        return contentValues;
    }

    // A row counts as unreadable when its stored weight is non-empty but cannot be decrypted.
    private static boolean isDecryptSuccess(Map<String, Object> map) {
        if (map.get(COLUMN_WEIGHT) instanceof String) {
            String stringOrEmpty = TypeConverter.toStringOrEmpty(map.get(COLUMN_WEIGHT));
            if (!TextUtils.isEmpty(stringOrEmpty)) {
                if (TextUtils.isEmpty(AesCryptUtils.aesDecrypt(stringOrEmpty))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Several rows, one per user, may share a measure time. After sorting and decrypt filtering,
     * the first remaining row is returned, or null when none match or the argument is empty.
     */
    public WeightDataTable get(String measureTime) {
        if (TextUtils.isEmpty(measureTime)) {
            return null;
        }
        AppDatabase database = AppGlobals.getDatabase();
        StringBuilder sb = new StringBuilder();
        sb.append(COLUMN_MEASURE_TIME);
        sb.append(" = ? ");
        return CommonUtils2.firstOrNull(convertToWeightDataTable(
            database.query(DATABASE_TABLE, COLUMNS, sb.toString(), new String[]{measureTime}, ORDER_MEASURETIME_DESC)));
    }

    /**
     * An empty or null userId returns an empty list without querying.
     */
    public ArrayList<WeightDataTable> getUserWeightDatas(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return CommonUtils2.newEmptyArrayList();
        }
        AppDatabase database = AppGlobals.getDatabase();
        StringBuilder sb = new StringBuilder();
        sb.append(COLUMN_USER_ID);
        sb.append(" = ? ");
        return convertToWeightDataTable(
            database.query(DATABASE_TABLE, COLUMNS, sb.toString(), new String[]{userId}, ORDER_MEASURETIME_DESC));
    }

    /**
     * Reads every row of every user.
     */
    public ArrayList<WeightDataTable> getWeightDatas() {
        return convertToWeightDataTable(
            AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null, ORDER_MEASURETIME_DESC));
    }

    /**
     * Returns 0 for null input without touching the database; otherwise returns the result of the
     * database insert.
     */
    public long insert(WeightDataTable weightDataTable) {
        if (weightDataTable == null) {
            return 0;
        }
        return AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(weightDataTable));
    }

    /**
     * Writes only the user id and the re-encrypted weight. Measure time is the match key, so every
     * row with that measure time is updated, whichever user it belongs to.
     */
    public long update(WeightDataTable weightDataTable) {
        if (weightDataTable == null) {
            return 0;
        }

        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(weightDataTable.getWeightDataUserId())) {
            contentValues.put(COLUMN_USER_ID, weightDataTable.getWeightDataUserId());
        }

        try {
            contentValues.put(COLUMN_WEIGHT, AesCryptUtils.aesEncrypt(String.valueOf(weightDataTable.getWeight())));
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, TAG, "Weight data format exception.");
        }

        AppDatabase database = AppGlobals.getDatabase();
        String tableName = DATABASE_TABLE;
        StringBuilder sb = new StringBuilder();
        sb.append(COLUMN_MEASURE_TIME);
        sb.append(" = ? ");
        return database.update(tableName, contentValues, sb.toString(), new String[]{weightDataTable.getMeasureTime()});
    }

    /**
     * Each element, null ones included, becomes one ContentValues through getContentValues, and
     * all are passed to a single batchInsert call. A null or empty list returns 0.
     */
    public long insert(List<WeightDataTable> list) {
        if (CommonUtils2.isListEmpty(list)) {
            return 0;
        }
        ArrayList<ContentValues> newArrayList = CommonUtils2.newArrayList();
        for (WeightDataTable weightDataTable : list) {
            newArrayList.add(getContentValues(weightDataTable));
        }
        return AppGlobals.getDatabase().batchInsert(DATABASE_TABLE, newArrayList);
    }

    /**
     * Clears the whole table, and returns -1 only when no database is available.
     */
    public static int delete() {
        AppDatabase database = AppGlobals.getDatabase();
        if (database == null) {
            return -1;
        }
        return database.delete(DATABASE_TABLE, null, null);
    }

    /**
     * Matches on both user id and measure time. The measure time goes through String.valueOf, so a
     * null one is passed as the text "null".
     */
    public long delete(WeightDataTable weightDataTable) {
        if (weightDataTable == null) {
            return 0;
        }

        AppDatabase database = AppGlobals.getDatabase();
        String tableName = DATABASE_TABLE;
        StringBuilder sb = new StringBuilder();
        sb.append(COLUMN_USER_ID);
        sb.append(" = ? and ");
        sb.append(COLUMN_MEASURE_TIME);
        sb.append(" = ? ");
        return database.delete(tableName, sb.toString(), new String[]{weightDataTable.getWeightDataUserId(), String.valueOf(weightDataTable.getMeasureTime())});
    }
}
