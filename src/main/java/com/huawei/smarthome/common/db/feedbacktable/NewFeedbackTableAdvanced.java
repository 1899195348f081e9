/*
 * Stores feedback records in a table that repeats the basic feedback columns and adds report,
 * contact, scoring and task columns, mapping each NewFeedbackInfo to a row and back. Each public
 * operation that takes a DatabaseHelper gets the database from it, runs one statement and closes
 * the database in a finally block, so the caller never manages the connection. Content and email
 * pass through AesCryptUtils on the way in and out; all other columns are stored as given. insert
 * writes the new row id back into the record, and updateNew later uses that id to find the row.
 */
package com.huawei.smarthome.common.db.feedbacktable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import cafebabe.LogUtil;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈问题表（扩展列）：问题、回复及其上报状态。内容加密存储。
 */
public final class NewFeedbackTableAdvanced {
    public static final String DATABASE_TABLE = "NewFeedbackTableAdvanced";
    private static final String TAG = NewFeedbackTableAdvanced.class.getSimpleName();
    /**
     * Reuses the basic table's id column name, so both tables key their rows by the same _id
     * column.
     */
    private static final String COLUMN_ID = NewFeedbackTable.COLUMN_ID;
    private static final String COLUMN_APP_ID = "appId";
    private static final String COLUMN_CUSTOM_FEEDBACK_ID = "customFeedbackId";
    private static final String COLUMN_EMAIL = "email";
    private static final String COLUMN_ENCRYPT_KEY = "encryptKey";
    private static final String COLUMN_FREQUENCY = "frequency";
    private static final String COLUMN_IS_LOGCAT = "isLogcat";
    private static final String COLUMN_IS_REPORT = "isReport";
    private static final String COLUMN_QUESTION_TIMESTAMP = "questionTimestamp";
    private static final String COLUMN_QUESTION_TYPE_OTHERS = "questionTypeFromOthers";
    private static final String COLUMN_RECORD_TYPE = "recordType";
    private static final String COLUMN_SCORE = "score";
    private static final String COLUMN_TASK_ID = "taskId";
    private static final String COLUMN_TYPE = "type";

    /**
     * Must stay in step with toValues and fromCursor. A column read in fromCursor but missing here
     * makes getColumnIndex return -1. Because of "if not exists", editing this string does not
     * change a table already created on a device.
     */
    private static final String CREATE_TABLE_SQL = "create table if not exists " + DATABASE_TABLE + "("
        + COLUMN_ID + " integer primary key autoincrement," + NewFeedbackTable.COLUMN_QUESTION_ID + " nvarchar(128),"
        + NewFeedbackTable.COLUMN_ROOT_QUESTION_ID + " nvarchar(128)," + NewFeedbackTable.COLUMN_CONTENT + " text,"
        + NewFeedbackTable.COLUMN_QUESTION_TYPE + " nvarchar(128)," + NewFeedbackTable.COLUMN_QUESTION_DATE
        + " nvarchar(64)," + NewFeedbackTable.COLUMN_FILE_PATH + " text," + NewFeedbackTable.COLUMN_STATUS
        + " nvarchar(32)," + COLUMN_APP_ID + " nvarchar(64)," + COLUMN_CUSTOM_FEEDBACK_ID + " nvarchar(128),"
        + COLUMN_EMAIL + " text," + COLUMN_ENCRYPT_KEY + " text," + COLUMN_FREQUENCY + " nvarchar(64),"
        + COLUMN_IS_LOGCAT + " integer," + COLUMN_IS_REPORT + " integer," + COLUMN_QUESTION_TIMESTAMP + " long,"
        + COLUMN_QUESTION_TYPE_OTHERS + " nvarchar(128)," + COLUMN_RECORD_TYPE + " integer," + COLUMN_SCORE
        + " integer," + COLUMN_TASK_ID + " nvarchar(128)," + COLUMN_TYPE + " integer)";

    private NewFeedbackTableAdvanced() {
    }

    /**
     * 创建表
     *
     * @param database 数据库
     */
    public static void createTable(SQLiteDatabase database) {
        // Same guard as the basic table: a null database is skipped, and SQLite errors are logged
        // and swallowed.
        if (database == null) {
            return;
        }
        try {
            database.execSQL(CREATE_TABLE_SQL);
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "createTable SQLiteException");
        }
    }

    /**
     * 创建表（通过数据库帮助类打开连接）
     *
     * @param helper 数据库帮助类
     */
    public static void createTable(DatabaseHelper helper) {
        // The finally block closes the helper's database whether or not creation succeeds, so the
        // connection opened by getDatabase is always released.
        if (helper == null) {
            return;
        }
        try {
            createTable(helper.getDatabase());
        } finally {
            helper.closeDatabase();
        }
    }

    /**
     * 删除所有记录
     *
     * @param helper 数据库帮助类
     */
    public static void delete(DatabaseHelper helper) {
        if (helper == null) {
            return;
        }
        try {
            SQLiteDatabase database = helper.getDatabase();
            if (database != null) {
                // A null where clause removes every row but keeps the table. With autoincrement
                // the id counter is not reset, so later inserts continue from the highest id used.
                database.delete(DATABASE_TABLE, null, null);
            }
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "delete SQLiteException");
        } finally {
            helper.closeDatabase();
        }
    }

    /**
     * 插入一条记录，并把新行号写回记录
     *
     * @param helper 数据库帮助类
     * @param info   记录
     * @return 新行号，失败为-1
     */
    public static long insert(DatabaseHelper helper, NewFeedbackInfo info) {
        if (helper == null || info == null) {
            return -1;
        }
        // Stays -1 for a null database, an SQLite error, or an insert that SQLiteDatabase.insert
        // itself reports as -1, so one value covers every failure.
        long rowId = -1;
        try {
            SQLiteDatabase database = helper.getDatabase();
            if (database != null) {
                rowId = database.insert(DATABASE_TABLE, null, toValues(info));
                // Only a real row id is written back. For example, new row 42 sets the record's db
                // id to 42. The cast to int is exact only up to Integer.MAX_VALUE.
                if (rowId >= 0) {
                    info.setDbId((int) rowId);
                }
            }
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "insert SQLiteException");
        } finally {
            helper.closeDatabase();
        }
        return rowId;
    }

    /**
     * 按行号更新一条记录
     *
     * @param helper 数据库帮助类
     * @param info   记录
     */
    public static void updateNew(DatabaseHelper helper, NewFeedbackInfo info) {
        // A negative id cannot match a row written by insert, so the call returns without opening
        // the database.
        if (helper == null || info == null || info.getDatabaseId() < 0) {
            return;
        }
        try {
            SQLiteDatabase database = helper.getDatabase();
            if (database != null) {
                // Rewrites every mapped column from the record, re-encrypting content and email.
                // The affected-row count is not checked, so an id with no matching row passes
                // silently.
                database.update(DATABASE_TABLE, toValues(info), COLUMN_ID + "=?",
                    new String[]{String.valueOf(info.getDatabaseId())});
            }
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "updateNew SQLiteException");
        } finally {
            helper.closeDatabase();
        }
    }

    /**
     * 查询所有记录，按插入顺序
     *
     * @param helper 数据库帮助类
     * @return 记录列表
     */
    public static List<NewFeedbackInfo> search(DatabaseHelper helper) {
        // Created first so that every exit returns a non-null list: a null helper, a null
        // database, or an SQLite error. After an error the list holds the rows read before it.
        List<NewFeedbackInfo> result = new ArrayList<>();
        if (helper == null) {
            return result;
        }
        Cursor cursor = null;
        try {
            SQLiteDatabase database = helper.getDatabase();
            // Returning here still runs the finally block, so the database is closed on this path
            // too.
            if (database == null) {
                return result;
            }
            // Reads all columns ordered by ascending _id. Because ids come from autoincrement,
            // this ascending order matches insertion order.
            cursor = database.query(DATABASE_TABLE, null, null, null, null, null, COLUMN_ID + " asc");
            while (cursor != null && cursor.moveToNext()) {
                result.add(fromCursor(cursor));
            }
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "search SQLiteException");
        } finally {
            // The cursor is closed before the database, since it reads through that connection.
            if (cursor != null) {
                cursor.close();
            }
            helper.closeDatabase();
        }
        return result;
    }

    /**
     * The id column is left out, so insert lets SQLite assign it and update never changes it.
     * Booleans become 1 or 0, for example isReport true stores 1.
     */
    private static ContentValues toValues(NewFeedbackInfo info) {
        ContentValues values = new ContentValues();
        values.put(NewFeedbackTable.COLUMN_QUESTION_ID, info.getQuestionId());
        values.put(NewFeedbackTable.COLUMN_ROOT_QUESTION_ID, info.getRootQuestionId());
        // Only content and email are encrypted; every other value is written in plain form.
        values.put(NewFeedbackTable.COLUMN_CONTENT, AesCryptUtils.aesEncrypt(info.getContent()));
        values.put(NewFeedbackTable.COLUMN_QUESTION_TYPE, info.getQuestionType());
        values.put(NewFeedbackTable.COLUMN_QUESTION_DATE, info.getQuestionDate());
        values.put(NewFeedbackTable.COLUMN_FILE_PATH, info.getFilePath());
        values.put(NewFeedbackTable.COLUMN_STATUS, info.getStatus());
        values.put(COLUMN_APP_ID, info.getFeedbackAppId());
        values.put(COLUMN_CUSTOM_FEEDBACK_ID, info.getCustomFeedbackId());
        values.put(COLUMN_EMAIL, AesCryptUtils.aesEncrypt(info.getEmail()));
        values.put(COLUMN_ENCRYPT_KEY, info.getEncryptKey());
        values.put(COLUMN_FREQUENCY, info.getFrequency());
        values.put(COLUMN_IS_LOGCAT, info.isLogcat() ? 1 : 0);
        values.put(COLUMN_IS_REPORT, info.isReport() ? 1 : 0);
        values.put(COLUMN_QUESTION_TIMESTAMP, info.getQuestionTimestamp());
        values.put(COLUMN_QUESTION_TYPE_OTHERS, info.getQuestionTypeFromOthers());
        values.put(COLUMN_RECORD_TYPE, info.getRecordType());
        values.put(COLUMN_SCORE, info.getScore());
        values.put(COLUMN_TASK_ID, info.getTaskId());
        values.put(COLUMN_TYPE, info.getType());
        return values;
    }

    /**
     * Columns are looked up by name, so their order in the table does not matter. Flags read true
     * only for a stored 1, so 0 or any other value gives false.
     */
    private static NewFeedbackInfo fromCursor(Cursor cursor) {
        NewFeedbackInfo info = new NewFeedbackInfo();
        info.setDbId(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
        info.setQuestionId(cursor.getString(cursor.getColumnIndex(NewFeedbackTable.COLUMN_QUESTION_ID)));
        info.setRootQuestionId(cursor.getString(cursor.getColumnIndex(NewFeedbackTable.COLUMN_ROOT_QUESTION_ID)));
        // Decrypts what toValues encrypted, so the record carries plain content again.
        info.setContent(AesCryptUtils.aesDecrypt(cursor.getString(cursor.getColumnIndex(NewFeedbackTable.COLUMN_CONTENT))));
        info.setQuestionType(cursor.getString(cursor.getColumnIndex(NewFeedbackTable.COLUMN_QUESTION_TYPE)));
        info.setQuestionDate(cursor.getString(cursor.getColumnIndex(NewFeedbackTable.COLUMN_QUESTION_DATE)));
        info.setFilePath(cursor.getString(cursor.getColumnIndex(NewFeedbackTable.COLUMN_FILE_PATH)));
        info.setStatus(cursor.getString(cursor.getColumnIndex(NewFeedbackTable.COLUMN_STATUS)));
        info.setFeedbackAppId(cursor.getString(cursor.getColumnIndex(COLUMN_APP_ID)));
        info.setCustomFeedbackId(cursor.getString(cursor.getColumnIndex(COLUMN_CUSTOM_FEEDBACK_ID)));
        info.setEmail(AesCryptUtils.aesDecrypt(cursor.getString(cursor.getColumnIndex(COLUMN_EMAIL))));
        info.setEncryptKey(cursor.getString(cursor.getColumnIndex(COLUMN_ENCRYPT_KEY)));
        info.setFrequency(cursor.getString(cursor.getColumnIndex(COLUMN_FREQUENCY)));
        info.setLogcat(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_LOGCAT)) == 1);
        info.setReport(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_REPORT)) == 1);
        info.setQuestionTimestamp(cursor.getLong(cursor.getColumnIndex(COLUMN_QUESTION_TIMESTAMP)));
        info.setQuestionTypeFromOthers(cursor.getString(cursor.getColumnIndex(COLUMN_QUESTION_TYPE_OTHERS)));
        info.setRecordType(cursor.getInt(cursor.getColumnIndex(COLUMN_RECORD_TYPE)));
        info.setScore(cursor.getInt(cursor.getColumnIndex(COLUMN_SCORE)));
        info.setTaskId(cursor.getString(cursor.getColumnIndex(COLUMN_TASK_ID)));
        info.setType(cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE)));
        return info;
    }
}
