/*
 * Stores history records of captured log files in a database reached only through a content
 * provider URI, keyed by file name. The constructor may create the database file and ask the
 * provider to run the table's create SQL. Reads query the provider and map each row to a
 * HistoryLogInfo. Writes first trim the table to its newest records, then merge the new record
 * into any stored one and insert or update. The public methods return empty results or do nothing
 * when a non-null context fails Utils.isPlugin, and three of them are synchronized on the instance
 * so their read-then-write steps do not interleave.
 */
package com.huawei.plugin.remotelog.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.ApplicationHolder;
import cafebabe.EmptyCheckUtils;

import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.bean.HistoryLogInfo;
import com.huawei.plugin.remotelog.utils.FeedbackLogUtils;
import com.huawei.plugin.remotelog.utils.FileUtils;
import com.huawei.plugin.remotelog.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * database manager
 *
 */
public class DatabaseManager {
    private static final String TAG = "DatabaseManager";

    private static final String HISTORY_LOG_TABLE = "history_log";

    private static final String FIELD_TRANSACTION_ID = "transaction_id";

    private static final String FIELD_FILE_NAME = "file_name";

    private static final String FIELD_DEVICES = "devices";

    private static final String FIELD_FILE_SIZE = "file_size";

    private static final String FIELD_CAPTURE_TIME = "capture_time";

    private static final String FIELD_STATUS = "status";

    private static final String FIELD_STATUS_TIME = "status_time";

    private static final String FIELD_FEEDBACK_TIMES = "feedback_times";

    /**
     * Selection used for every single-row query, update and delete; the file name is bound as its
     * one argument.
     */
    private static final String FILE_NAME = "file_name=?";

    private static final String HISTORY_LOG_DB_PATH = "/log/hwdiagnosis/";

    private static final String HISTORY_LOG_DB_FILE = HISTORY_LOG_DB_PATH + "history_record.db";

    private static final int ITEM_NUMBER_LIMIT = 100;

    /**
     * checkOverSize moves to this position and then advances once, so deletion starts at position
     * 90 and the 90 rows with the latest status time remain. Example: with 100 rows, positions 90
     * to 99 (10 rows) are deleted.
     */
    private static final int RESERVED_ITEM = 89;

    private static final int DEFAULT_SIZE = 4;

    /**
     * Maximum length of each text column written by insertLogInfo; longer strings are cut by
     * getLimitString.
     */
    private static final int TEXT_LENGTH_LIMIT = 1000;

    private static final String EMPTY_STRING = "";

    private static final String DB_CONTENT = "content://com.huawei.hwdetectrepair.dbprovider/dbFile?";

    /**
     * Query part of the URI naming the database file and the table the provider should act on.
     */
    private static final String TARGET = "path=" + HISTORY_LOG_DB_PATH + "history_record.db&table=" + HISTORY_LOG_TABLE;

    private static final String DB_URI_STRING = DB_CONTENT + TARGET;

    private static final String CREATE_HISTORY_TABLE_SQL = "create table "
        + HISTORY_LOG_TABLE
        + " ("
        + FIELD_FILE_NAME
        + " text primary key, "
        + FIELD_TRANSACTION_ID
        + " text, "
        + FIELD_DEVICES
        + " text, "
        + FIELD_STATUS
        + " integer, "
        + FIELD_STATUS_TIME
        + " integer, "
        + FIELD_FILE_SIZE
        + " text, "
        + FIELD_CAPTURE_TIME
        + " integer, "
        + FIELD_FEEDBACK_TIMES
        + " integer)";

    /**
     * Same database path as DB_URI, but with the create-table SQL carried as a query parameter
     * instead of a table name; initDatabase sends it through an update call.
     */
    private static final String DB_CREATE_URI_STRING = DB_CONTENT
        + "path="
        + HISTORY_LOG_DB_PATH
        + "history_record.db"
        + "&sql="
        + CREATE_HISTORY_TABLE_SQL;

    private static final Uri DB_URI = Uri.parse(DB_URI_STRING);

    private static final Uri DB_CREATE_URI = Uri.parse(DB_CREATE_URI_STRING);

    /**
     * When null, the plugin check in each public method is skipped and database access goes ahead.
     */
    private Context mContext;

    /**
     * Creation is attempted only when the database file is missing and tryCreate is true; an
     * existing file is used as is.
     */
    public DatabaseManager(Context context, boolean tryCreate) {
        mContext = context;
        initDatabase(tryCreate);
    }

    /**
     * Rows are ordered newest status time first, so the rows past the reserved count are the
     * oldest, and each is deleted one by one by its file name. Rows with an empty file name are
     * skipped. Only SQLException is caught, leaving the table trimmed as far as it got.
     */
    private void checkOverSize() {
        try (Cursor cursor = ApplicationHolder.getApplication()
            .getContentResolver()
            .query(DB_URI, null, null, null, FIELD_STATUS_TIME + " desc")) {
            if (cursor != null && cursor.getCount() >= ITEM_NUMBER_LIMIT) {
                Log.i(TAG, "is over size");
                cursor.moveToPosition(RESERVED_ITEM);
                while (cursor.moveToNext()) {
                    HistoryLogInfo info = getLogInfoByCursor(cursor).orElse(null);
                    if (info != null && !TextUtils.isEmpty(info.getFileName())) {
                        ApplicationHolder.getApplication()
                            .getContentResolver()
                            .delete(DB_URI, FILE_NAME, new String[] {info.getFileName()});
                    }
                }
            }
        } catch (SQLException exception) {
            Log.e(TAG, "get all log infos error");
        }
    }

    private boolean createDbFileSucc() {
        if (!FileUtils.createDirIfNotExist(HISTORY_LOG_DB_PATH)) {
            return false;
        }
        if (!FeedbackLogUtils.createNewFile(HISTORY_LOG_DB_FILE)) {
            Log.e(TAG, "create db file error");
            return false;
        }
        return true;
    }

    /**
     * Returns 0 when the cursor lacks the column, so a missing field reads as the default status
     * or count.
     */
    private int getFieldInt(@NonNull Cursor cursor, @NonNull String fieldName) {
        int index = cursor.getColumnIndex(fieldName);
        if (index < 0) {
            return 0;
        }
        return cursor.getInt(index);
    }

    private long getFieldLong(@NonNull Cursor cursor, @NonNull String fieldName) {
        int index = cursor.getColumnIndex(fieldName);
        if (index < 0) {
            return 0;
        }
        return cursor.getLong(index);
    }

    /**
     * Returns an empty string rather than null when the column is absent from the cursor.
     */
    private String getFieldString(@NonNull Cursor cursor, @NonNull String fieldName) {
        int index = cursor.getColumnIndex(fieldName);
        if (index < 0) {
            return EMPTY_STRING;
        }
        return cursor.getString(index);
    }

    /**
     * Merges newInfo into the stored oldInfo and returns oldInfo itself, modified. Transaction id
     * and capture time always stay from the stored record. Devices, status and file size change
     * only when newInfo carries a non-empty, different value, while feedback times always take
     * newInfo's value. A status change also stamps statusTime with the current time, which is what
     * orders records for listing and trimming.
     */
    private HistoryLogInfo getInsertLogInfo(@NonNull HistoryLogInfo oldInfo, @NonNull HistoryLogInfo newInfo) {
        List<DeviceInfo> deviceInfoList = newInfo.getDeviceInfoList();
        if (!EmptyCheckUtils.isEmptyList(deviceInfoList)) {
            oldInfo.setDeviceInfoList(deviceInfoList);
        }
        int status = newInfo.getStatus();
        // a status of 0 leaves the stored status unchanged
        if (status != 0 && status != oldInfo.getStatus()) {
            oldInfo.setStatus(status);
            oldInfo.setStatusTime(System.currentTimeMillis());
        }
        String fileSize = newInfo.getFileSize();
        if (!TextUtils.isEmpty(fileSize) && !fileSize.equals(oldInfo.getFileSize())) {
            oldInfo.setFileSize(fileSize);
        }
        int feedbackTimes = newInfo.getFeedbackTimes();
        if (feedbackTimes != oldInfo.getFeedbackTimes()) {
            oldInfo.setFeedbackTimes(feedbackTimes);
        }
        return oldInfo;
    }

    /**
     * Null and empty strings pass through unchanged; for example, a 1500-character string comes
     * back as its first 1000 characters.
     */
    private String getLimitString(String origin) {
        if (!TextUtils.isEmpty(origin) && origin.length() > TEXT_LENGTH_LIMIT) {
            return origin.substring(0, TEXT_LENGTH_LIMIT);
        }
        return origin;
    }

    /**
     * Always returns a present Optional; absent columns become 0 or empty strings through the
     * getField helpers.
     */
    private Optional<HistoryLogInfo> getLogInfoByCursor(@NonNull Cursor cursor) {
        String fileName = getFieldString(cursor, FIELD_FILE_NAME);
        String transactionId = getFieldString(cursor, FIELD_TRANSACTION_ID);
        HistoryLogInfo logInfo = new HistoryLogInfo(fileName, transactionId);
        logInfo.setDeivces(getFieldString(cursor, FIELD_DEVICES));
        logInfo.setStatus(getFieldInt(cursor, FIELD_STATUS));
        logInfo.setStatusTime(getFieldLong(cursor, FIELD_STATUS_TIME));
        logInfo.setFileSize(getFieldString(cursor, FIELD_FILE_SIZE));
        logInfo.setCaptureTime(getFieldLong(cursor, FIELD_CAPTURE_TIME));
        logInfo.setFeedbackTimes(getFieldInt(cursor, FIELD_FEEDBACK_TIMES));
        return Optional.of(logInfo);
    }

    /**
     * Reads from the cursor's current position onward, so a fresh cursor yields every row. The
     * list is sorted again in memory by status time, newest first, so the order holds whatever
     * order the provider returns. Example: status times 5, 9 and 7 come out as 9, 7, 5.
     */
    private List<HistoryLogInfo> getLogInfoListByCursor(@NonNull Cursor cursor) {
        List<HistoryLogInfo> logInfoList = new ArrayList<>(DEFAULT_SIZE);
        while (cursor.moveToNext()) {
            getLogInfoByCursor(cursor).ifPresent(logInfoList::add);
        }
        if (!logInfoList.isEmpty()) {
            logInfoList.sort((o1, o2) -> Long.compare(o2.getStatusTime(), o1.getStatusTime()));
        }
        return logInfoList;
    }

    /**
     * The create SQL is sent only after the directory and an empty database file have been made;
     * if either step fails, the method returns without logging a further error.
     */
    private void initDatabase(boolean tryCreate) {
        if (FeedbackLogUtils.isFileExist(HISTORY_LOG_DB_FILE)) {
            return;
        }
        if (!tryCreate) {
            return;
        }
        if (!createDbFileSucc()) {
            return;
        }
        Log.i(TAG, "history db file created");
        // The update carries no values; the provider receives the SQL through the URI.
        ApplicationHolder.getApplication().getContentResolver().update(DB_CREATE_URI, new ContentValues(), null, null);
    }

    /**
     * get all log infos
     *
     * @return List<HistoryLogInfo>
     */
    public synchronized List<HistoryLogInfo> getAllLogInfos() {
        // Non-plugin contexts get an empty list without touching the provider.
        if (mContext != null && !Utils.isPlugin(mContext)) {
            Log.i(TAG, "aar do not need db");
            return Collections.emptyList();
        }
        try (Cursor cursor = ApplicationHolder.getApplication()
            .getContentResolver()
            .query(DB_URI, null, null, null, FIELD_STATUS_TIME + " desc")) {
            // A null cursor from the resolver is treated like an empty table.
            if (cursor == null) {
                return Collections.emptyList();
            }
            return getLogInfoListByCursor(cursor);
        } catch (SQLException exception) {
            Log.e(TAG, "get all log infos error");
            return Collections.emptyList();
        }
    }

    /**
     * get log info
     *
     * @param fileName file name
     * @return Optional<HistoryLogInfo>
     */
    public Optional<HistoryLogInfo> getLogInfo(String fileName) {
        // Not synchronized itself, but insertLogInfo and onLogFilesDeleted call it while holding
        // the instance lock.
        if (mContext != null && !Utils.isPlugin(mContext)) {
            Log.i(TAG, "aar do not need db");
            return Optional.empty();
        }
        if (TextUtils.isEmpty(fileName)) {
            return Optional.empty();
        }
        try (Cursor cursor = ApplicationHolder.getApplication()
            .getContentResolver()
            .query(DB_URI, null, FILE_NAME, new String[] {fileName}, null, null)) {
            // Only the first matching row is read; file name is the primary key, so at most one
            // row matches.
            if (cursor != null && cursor.moveToNext()) {
                return getLogInfoByCursor(cursor);
            }
            return Optional.empty();
        } catch (SQLException exception) {
            Log.e(TAG, "get log info error");
            return Optional.empty();
        }
    }

    /**
     * insert or update log info
     *
     * @param newLogInfo log info
     */
    public synchronized void insertLogInfo(HistoryLogInfo newLogInfo) {
        if (mContext != null && !Utils.isPlugin(mContext)) {
            Log.i(TAG, "aar do not need db");
            return;
        }
        if (newLogInfo == null || TextUtils.isEmpty(newLogInfo.getFileName())) {
            Log.w(TAG, "insert log info fail");
            return;
        }
        // Trimming runs before the lookup, so a record among the oldest may be deleted here and
        // then be inserted as new rather than merged and updated.
        checkOverSize();
        HistoryLogInfo oldLogInfo = getLogInfo(newLogInfo.getFileName()).orElse(null);
        // With no stored record, newLogInfo is written as given, including its own status time;
        // otherwise the merged stored record is written.
        HistoryLogInfo logInfo = oldLogInfo == null ? newLogInfo : getInsertLogInfo(oldLogInfo, newLogInfo);
        ContentValues values = new ContentValues();
        values.put(FIELD_TRANSACTION_ID, getLimitString(logInfo.getTransactionId()));
        values.put(FIELD_FILE_NAME, getLimitString(logInfo.getFileName()));
        values.put(FIELD_DEVICES, getLimitString(logInfo.getDeivces()));
        values.put(FIELD_STATUS, logInfo.getStatus());
        values.put(FIELD_STATUS_TIME, logInfo.getStatusTime());
        values.put(FIELD_FILE_SIZE, getLimitString(logInfo.getFileSize()));
        values.put(FIELD_CAPTURE_TIME, logInfo.getCaptureTime());
        values.put(FIELD_FEEDBACK_TIMES, logInfo.getFeedbackTimes());
        try {
            // Insert versus update depends only on whether the lookup above found a row.
            if (oldLogInfo == null) {
                ApplicationHolder.getApplication().getContentResolver().insert(DB_URI, values);
            } else {
                ApplicationHolder.getApplication()
                    .getContentResolver()
                    .update(DB_URI, values, FILE_NAME, new String[] {newLogInfo.getFileName()});
            }
        } catch (SQLException exception) {
            Log.e(TAG, "insert log info error");
        }
    }

    /**
     * when log files deleted
     *
     * @param fileNames file names
     */
    public synchronized void onLogFilesDeleted(@NonNull List<String> fileNames) {
        if (mContext != null && !Utils.isPlugin(mContext)) {
            Log.i(TAG, "aar do not need db");
            return;
        }
        // Each name is looked up and rewritten through insertLogInfo, which re-enters the same
        // lock, trims the table and, unless the stored status is already 6, stamps a new status
        // time. Names with no stored row are skipped.
        for (String each : fileNames) {
            HistoryLogInfo logInfo = getLogInfo(each).orElse(null);
            if (logInfo == null) {
                continue;
            }
            // status 6 marks the record's file as deleted
            logInfo.setStatus(6);
            insertLogInfo(logInfo);
        }
    }
}
