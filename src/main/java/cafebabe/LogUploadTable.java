/*
 * Stores pending feedback log uploads in the SQLite table feedback_log_upload, one row per upload
 * holding file path, feedback package name, transaction ID and creation time. The synchronized
 * methods saveRecord, queryAllRecords and removeRecord each open the database through the
 * FeedbackUploadDb singleton. They then call insertRecord or deleteRecord, or run a query, and
 * close both the database and the helper in finally, so no connection outlives one call. Being
 * static synchronized, those three methods lock on the class and run one at a time. createTable,
 * insertRecord and deleteRecord work on a database the caller has already opened.
 */
package cafebabe;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.provider.BaseColumns;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.List;

public final class LogUploadTable implements BaseColumns {
    /**
     * Returns the new row ID, or -1 when either argument is null or the insert fails.
     * taskCreateTime is set to the current time here and is not taken from logUploadInfo.
     */
    public static long insertRecord(SQLiteDatabase database, LogUploadInfo logUploadInfo) {
        if (database == null || logUploadInfo == null) {
            return -1;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("feedBackPackageName", logUploadInfo.getFeedbackPackageName());
        contentValues.put("transactionId", Long.valueOf(logUploadInfo.getTransactionId()));
        contentValues.put("filePath", logUploadInfo.getFilePath());
        contentValues.put("taskCreateTime", Long.valueOf(System.currentTimeMillis()));
        return database.insert("feedback_log_upload", null, contentValues);
    }

    /**
     * Returns the inserted row ID, or -1 when the helper is missing or the insert throws; the
     * SQLiteException is logged and not rethrown.
     */
    public static synchronized long saveRecord(LogUploadInfo logUploadInfo) {
        FeedbackUploadDb feedbackUploadDb = FeedbackUploadDb.getInstance(LogUploadHelper.getContext());
        if (feedbackUploadDb == null) {
            ToastLog.errorWithFlag(true, "LoguploadTable", "dbHelper is null");
            return -1;
        }
        SQLiteDatabase database = null;
        long rowId = -1;
        try {
            database = feedbackUploadDb.getDatabase();
            rowId = insertRecord(database, logUploadInfo);
        } catch (SQLiteException e) {
            ToastLog.errorWithFlag(true, "LoguploadTable", "insert table feedback_log_upload Error!");
        } finally {
            // Both the database and the helper are closed even after a failed insert, so every
            // call reopens from scratch.
            if (database != null) {
                database.close();
            }
            feedbackUploadDb.closeDb();
        }
        return rowId;
    }

    public static synchronized List<LogUploadInfo> queryAllRecords() {
        FeedbackUploadDb feedbackUploadDb = FeedbackUploadDb.getInstance(LogUploadHelper.getContext());
        // The capacity of 100 only presizes the list; it does not limit how many rows are read.
        List<LogUploadInfo> records = new ArrayList<>(100);
        if (feedbackUploadDb == null) {
            ToastLog.errorWithFlag(true, "LoguploadTable", "dbHelper is null");
            // With no helper, an empty list is returned, the same result as an empty table.
            return records;
        }
        SQLiteDatabase database = null;
        try {
            database = feedbackUploadDb.getDatabase();
            if (database != null) {
                Cursor cursor = database.query("feedback_log_upload", new String[]{"_id", "filePath", "taskCreateTime", "feedBackPackageName", "transactionId"}, null, null, null, null, null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex("_id");
                    int columnIndex2 = cursor.getColumnIndex("filePath");
                    int columnIndex3 = cursor.getColumnIndex("taskCreateTime");
                    int columnIndex4 = cursor.getColumnIndex("feedBackPackageName");
                    int columnIndex5 = cursor.getColumnIndex("transactionId");
                    // Reading stops at once if the _id column is missing, leaving the list empty;
                    // the other four indices are used as found.
                    while (cursor.moveToNext() && columnIndex >= 0) {
                        LogUploadInfo logUploadInfo = new LogUploadInfo();
                        // The integer _id is read as a string into the info's ID.
                        logUploadInfo.setId(cursor.getString(columnIndex));
                        logUploadInfo.setFilePath(cursor.getString(columnIndex2));
                        logUploadInfo.setCreateTime(cursor.getLong(columnIndex3));
                        logUploadInfo.setFeedbackPackageName(cursor.getString(columnIndex4));
                        logUploadInfo.setTransactionId(cursor.getLong(columnIndex5));
                        records.add(logUploadInfo);
                    }
                    cursor.close();
                }
            }
        } catch (SQLiteException e) {
            ToastLog.errorWithFlag(true, "LoguploadTable", "query table feedback_log_upload all column Error");
        } finally {
            if (database != null) {
                database.close();
            }
            feedbackUploadDb.closeDb();
        }
        return records;
    }

    public static void createTable(SQLiteDatabase database) {
        // 10 is only the starting capacity and the builder grows. The finished statement is:
        // create table if not exists feedback_log_upload(_id integer primary key
        // autoincrement,filePath NVARCHAR(256),feedBackPackageName NVARCHAR(256),transactionId
        // Long,taskCreateTime Long).
        StringBuilder sb = new StringBuilder(10);
        sb.append("create table if not exists ");
        sb.append("feedback_log_upload");
        sb.append("(");
        sb.append("_id");
        sb.append(" integer primary key autoincrement,");
        sb.append("filePath");
        sb.append(" NVARCHAR(256),");
        sb.append("feedBackPackageName");
        sb.append(" NVARCHAR(256),");
        sb.append("transactionId");
        sb.append(" Long,");
        sb.append("taskCreateTime");
        sb.append(" Long");
        sb.append(")");
        // A null database skips creation without a log; an SQL error is logged and not thrown.
        if (database != null) {
            try {
                database.execSQL(sb.toString());
            } catch (SQLException e) {
                ToastLog.errorWithFlag(true, "LoguploadTable", "create table error");
            }
        }
    }

    public static void deleteRecord(SQLiteDatabase database, LogUploadInfo logUploadInfo) {
        if (database != null && logUploadInfo != null) {
            // Matches on _ID, which SQLite resolves to the _id column because column names are
            // case-insensitive; when delete returns -1, the ID is logged through fuzzyData.
            if (database.delete("feedback_log_upload", "_ID = ?", new String[]{String.valueOf(logUploadInfo.getId())}) == -1) {
                ToastLog.errorWithFlag(true, "LoguploadTable", " delete id = ", CommonLibUtil.fuzzyData(String.valueOf(logUploadInfo.getId())));
            }
        }
    }

    /**
     * Deletes the row with logUploadInfo's ID. It does nothing when the helper is missing and,
     * like saveRecord, closes both the database and the helper afterwards.
     */
    public static synchronized void removeRecord(LogUploadInfo logUploadInfo) {
        FeedbackUploadDb feedbackUploadDb = FeedbackUploadDb.getInstance(LogUploadHelper.getContext());
        if (feedbackUploadDb == null) {
            ToastLog.errorWithFlag(true, "LoguploadTable", "dbHelper is null");
            return;
        }
        SQLiteDatabase database = null;
        try {
            database = feedbackUploadDb.getDatabase();
            deleteRecord(database, logUploadInfo);
        } catch (SQLiteException e) {
            ToastLog.errorWithFlag(true, "LoguploadTable", "delete table feedback_log_upload Error!");
        } finally {
            if (database != null) {
                database.close();
            }
            feedbackUploadDb.closeDb();
        }
    }
}
