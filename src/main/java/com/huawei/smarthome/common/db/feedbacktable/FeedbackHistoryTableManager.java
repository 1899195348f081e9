/*
 * Keeps a local SQLite history of feedback records, keyed by a feedback id, with the content
 * stored encrypted. One shared instance serves all callers. Each public operation is synchronized:
 * it opens the connection into mDatabase, runs private execute helpers that use that field, then
 * closes it in finally, so those helpers only work inside such a bracket. Writes go through
 * getContentValues, and reads go through readFeedbackHistories and getFeedbackHistory. Batch
 * inserts trim the table to the newest 100 rows by timestamp, and every read path deletes rows
 * whose decrypted content is empty instead of returning them.
 */
package com.huawei.smarthome.common.db.feedbacktable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈历史记录操作管理
 */
public class FeedbackHistoryTableManager {
    /**
     * Returned when no database is available, when a SQLiteException is caught, or when delete
     * gets an empty id.
     */
    private static final int DATABASE_OPERATION_EXCEPTION = -1;
    /**
     * Returned only by update, when the record or its feedback id is missing. Callers cannot tell
     * it apart from a successful update that matched no rows, which also yields 0.
     */
    private static final int TABLE_IS_NULL_ERROR = 0;
    private static final String DATABASE_TABLE = "FeedbackHistoryTable";
    private static final String TAG = FeedbackHistoryTableManager.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_TIMESTAMP = "timestamp";
    private static final String COLUMN_FEEDBACK_ID = "feedbackId";
    private static final String COLUMN_PRODUCT_ID = "productId";
    private static final String COLUMN_DEVICE_ID = "deviceId";
    private static final String COLUMN_STATUS = "status";
    private static final String COLUMN_CONTENT = "content";
    private static final String COLUMN_TYPE = "feedbackType";
    private static final String COLUMN_LV1_ISSUE_TYPE = "lv1IssueType";
    private static final String COLUMN_LV2_ISSUE_TYPE = "lv2IssueType";
    /**
     * 建表语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(1 << 3 | 1 << 1)
            .append("create table if not exists ")
            .append(DATABASE_TABLE).append("(")
            .append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(COLUMN_TIMESTAMP).append(" long,")
            .append(COLUMN_FEEDBACK_ID).append(" nvarchar(128),")
            .append(COLUMN_LV1_ISSUE_TYPE).append(" nvarchar(128),")
            .append(COLUMN_DEVICE_ID).append(" nvarchar(128),")
            .append(COLUMN_PRODUCT_ID).append(" nvarchar(128),")
            .append(COLUMN_LV2_ISSUE_TYPE).append(" nvarchar(128),")
            .append(COLUMN_STATUS).append(" integer,")
            .append(COLUMN_TYPE).append(" integer,")
            .append(COLUMN_CONTENT).append(" text")
            .append(")").toString();

    /**
     * Projection used by every query. getFeedbackHistory looks columns up by name, so their order
     * here does not matter, but a column read there must be listed here for getColumnIndex to find
     * it.
     */
    private static final String[] COLUMNS = new String[]{
            COLUMN_ID, COLUMN_FEEDBACK_ID, COLUMN_TIMESTAMP, COLUMN_PRODUCT_ID, COLUMN_DEVICE_ID,
            COLUMN_LV1_ISSUE_TYPE, COLUMN_LV2_ISSUE_TYPE, COLUMN_STATUS, COLUMN_TYPE, COLUMN_CONTENT};

    private static final int CURSOR_EMPTY_COUNT = 0;

    /**
     * Maximum number of rows batchInsert keeps. It is a long, so the trimming loop compares in
     * long arithmetic; a list shorter than 100 gives a negative bound and no deletions.
     */
    private static final long LIMIT = 100;
    /**
     * Obtained once from the application context; it supplies the shared SQLiteDatabase and closes
     * it.
     */
    private DatabaseHelper mDbHelper;
    /**
     * Set by open and reset to null by close. Private helpers read it and return an error value
     * when it is null, so they only act between those two calls.
     */
    private SQLiteDatabase mDatabase;

    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed instance.
     */
    private static volatile FeedbackHistoryTableManager sInstance;

    private FeedbackHistoryTableManager() {
        mDbHelper = DatabaseHelper.getInstance(AppGlobals.getAppContext());
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static FeedbackHistoryTableManager getInstance() {
        // Double-checked locking: the outer check skips LOCK once the instance exists, and the
        // inner check stops two threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new FeedbackHistoryTableManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 打开数据库连接
     */
    public synchronized void open() {
        // May leave the field null; each public caller checks for that right after opening.
        mDatabase = mDbHelper.getDatabase();
    }

    /**
     * 关闭数据库
     */
    public synchronized void close() {
        mDbHelper.closeDatabase();
        // Clearing the field makes any helper called after close return its error value instead of
        // using a closed handle.
        mDatabase = null;
    }

    /**
     * 插入单条反馈记录
     *
     * @param feedbackHistory 反馈实例
     */
    public void insert(FeedbackHistory feedbackHistory) {
        // Null or id-less records are dropped silently, since rows are found, updated and deleted
        // by feedback id.
        if (feedbackHistory == null) {
            return;
        }

        if (TextUtils.isEmpty(feedbackHistory.getCustomFeedbackId())) {
            return;
        }

        // A one-element list reuses batchInsert's locking, open/close bracket and trimming.
        List<FeedbackHistory> historyList = new ArrayList<>();
        historyList.add(feedbackHistory);
        batchInsert(historyList);
    }

    /**
     * 批量插入反馈记录
     *
     * @param feedbackHistoryList 反馈历史数据
     */
    public synchronized void batchInsert(List<FeedbackHistory> feedbackHistoryList) {
        // Opening inside the try means the finally close also runs on the early return when no
        // database is available.
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warnWithFile(true, TAG, "FeedbackHistoryTableManager | batchInsert() mDatabase = null");
                return;
            }

            // A null list still opens and closes the database but inserts and trims nothing.
            if (feedbackHistoryList != null) {
                for (FeedbackHistory feedbackHistory : feedbackHistoryList) {
                    // Each element is checked on its own, so a bad entry is skipped without
                    // stopping the rest of the batch.
                    if (feedbackHistory == null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(feedbackHistory.getCustomFeedbackId())) {
                        continue;
                    }
                    executeInsert(feedbackHistory);
                }
                // The list comes back oldest first and has already dropped (and deleted) rows with
                // empty content, so only rows with content count toward the limit.
                List<FeedbackHistory> historyList = executeQueryAll();
                LogUtil.infoWithFile(true, TAG, "after insert count=", historyList.size());
                // 只保留最新的LIMIT条记录，删除较早的记录
                for (long i = 0; i < (historyList.size() - LIMIT); i++) {
                    // Index i walks the oldest entries. With 103 rows, 103 - 100 = 3, so items 0,
                    // 1 and 2 go. The long index is converted to int for List.get.
                    FeedbackHistory feedbackHistory = historyList.get(Integer.parseInt(String.valueOf(i)));
                    if (feedbackHistory != null) {
                        String feedbackId = feedbackHistory.getCustomFeedbackId();
                        if (!TextUtils.isEmpty(feedbackId)) {
                            // Deletion is by feedback id, so every row sharing that id is removed,
                            // not only this entry.
                            executeDeleteByFeedbackId(feedbackId);
                        }
                    }
                }
            }
        } catch (SQLiteException exception) {
            // Only SQLite errors are caught here; the finally block closes the database on every
            // path.
            LogUtil.errorWithFile(true, TAG, "FeedbackHistoryTableManager | batchInsert() SQLiteException");
        } finally {
            close();
        }
    }

    /**
     * 更新反馈记录
     *
     * @param feedbackHistory 历史记录
     * @return 更新条数
     */
    public synchronized long update(FeedbackHistory feedbackHistory) {
        // Invalid input returns 0 without opening the database.
        if (feedbackHistory == null) {
            return TABLE_IS_NULL_ERROR;
        }

        if (TextUtils.isEmpty(feedbackHistory.getCustomFeedbackId())) {
            return TABLE_IS_NULL_ERROR;
        }
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warnWithFile(true, TAG, "FeedbackHistoryTableManager | update() mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }

            // Empty fields are left out of the values, so those columns keep what is stored;
            // timestamp, status and type are always overwritten.
            ContentValues contentValues = getContentValues(feedbackHistory);
            // Every row with this feedback id is updated, and the returned count is the number of
            // rows changed.
            String where = COLUMN_FEEDBACK_ID + " = ? ";
            String[] args = new String[]{feedbackHistory.getCustomFeedbackId()};
            long count = mDatabase.update(DATABASE_TABLE, contentValues, where, args);
            LogUtil.infoWithFile(true, TAG, "FeedbackHistoryTableManager | update() count = ", count);
            return count;
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "FeedbackHistoryTableManager | update() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
    }

    /**
     * 删除反馈数据
     *
     * @param feedbackId 反馈ID
     * @return 删除结果
     */
    public synchronized int delete(String feedbackId) {
        LogUtil.infoWithFile(true, TAG, "FeedbackHistoryTableManager | delete() enter");
        // An empty id returns -1 without opening the database.
        if (TextUtils.isEmpty(feedbackId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }

        try {
            open();
            if (mDatabase == null) {
                LogUtil.warnWithFile(true, TAG, "FeedbackHistoryTableManager | delete() mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
            // Returns the number of rows removed, or 0 if none matched.
            return executeDeleteByFeedbackId(feedbackId);
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "feedbackId | delete() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
    }

    /**
     * 删除全部数据
     *
     * @return 删除结果
     */
    public synchronized int delete() {
        LogUtil.infoWithFile(true, TAG, "FeedbackHistoryTableManager | delete() enter");
        int count;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warnWithFile(true, TAG, "FeedbackHistoryTableManager | delete() mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
            // A null where clause removes every row; the return value is how many were removed.
            count = mDatabase.delete(DATABASE_TABLE, null, null);
            LogUtil.infoWithFile(true, TAG, "FeedbackHistoryTableManager | delete() count = ", count,
                    "delete rules info");
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "FeedbackHistoryTableManager | delete() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
        // Reached only when the try completed normally, so count is always assigned here.
        return count;
    }

    /**
     * Has no open or close of its own, so callers must already have opened mDatabase. It is used
     * by both delete methods, by batch trimming and by the empty-content cleanup in reads.
     */
    private int executeDeleteByFeedbackId(String feedbackId) {
        if (mDatabase == null) {
            LogUtil.warnWithFile(true, TAG, "FeedbackHistoryTableManager | executeDeleteByFeedbackId() mDatabase = null");
            return DATABASE_OPERATION_EXCEPTION;
        }
        String where = COLUMN_FEEDBACK_ID + " = ? ";
        String[] args = new String[]{feedbackId};
        int count = mDatabase.delete(DATABASE_TABLE, where, args);
        LogUtil.infoWithFile(true, TAG, "feedbackId | delete() count = ", count);
        return count;
    }

    /**
     * Returns the row id from SQLiteDatabase.insert, which is -1 on failure, or 0 when no database
     * is open. batchInsert ignores the value.
     */
    private long executeInsert(FeedbackHistory feedbackHistory) {
        if (mDatabase == null) {
            LogUtil.warnWithFile(true, TAG, "FeedbackHistoryTableManager | executeInsert() mDatabase = null");
            return 0;
        }
        ContentValues values = getContentValues(feedbackHistory);
        long count = mDatabase.insert(DATABASE_TABLE, null, values);
        LogUtil.infoWithFile(true, TAG, "FeedbackHistoryTableManager | executeInsert() count = ", count);
        return count;
    }

    /**
     * 通过反馈id获取历史记录
     *
     * @param feedbackId 反馈Id
     * @return 反馈历史记录
     */
    @Nullable
    public synchronized FeedbackHistory getById(String feedbackId) {
        if (TextUtils.isEmpty(feedbackId)) {
            return null;
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warnWithFile(true, TAG, "FeedbackHistoryTableManager | getById() mDatabase = null");
                return null;
            }

            String where = COLUMN_FEEDBACK_ID + " = ? ";
            String[] args = new String[]{feedbackId};
            cursor = mDatabase.query(DATABASE_TABLE, COLUMNS, where, args, null, null, null);
            // An empty result and a null cursor both give null.
            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                LogUtil.infoWithFile(true, TAG, "FeedbackHistoryTableManager | getById() not found");
                return null;
            }
            // There is no ORDER BY, so if several rows share the id, the first one the query
            // returns is used.
            cursor.moveToFirst();
            FeedbackHistory feedbackHistory = getFeedbackHistory(cursor);
            // A row whose decrypted content is empty is deleted, together with any other rows of
            // that id, and is reported as not found.
            if (TextUtils.isEmpty(feedbackHistory.getContent())) {
                executeDeleteByFeedbackId(feedbackHistory.getCustomFeedbackId());
                return null;
            }
            return feedbackHistory;
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "FeedbackHistoryTableManager | getById() SQLiteException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        // Reached only after a caught SQLiteException.
        return null;
    }

    /**
     * 查询全部
     *
     * @return 反馈历史
     */
    public synchronized List<FeedbackHistory> getAll() {
        try {
            open();
            // executeQueryAll relies on the connection opened just above; the list it returns is
            // oldest first.
            return executeQueryAll();
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "FeedbackHistoryTableManager | getAll() SQLiteException");
        } finally {
            close();
        }
        // Reached only after a caught SQLiteException.
        return CommonUtils.newEmptyArrayList();
    }

    /**
     * 根据产品id获取数据
     *
     * @param productId 产品id
     * @return 反馈历史记录
     */
    public synchronized List<FeedbackHistory> getByProduct(String productId) {
        // An empty product id returns an empty list without opening the database.
        if (TextUtils.isEmpty(productId)) {
            return CommonUtils.newEmptyArrayList();
        }

        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warnWithFile(true, TAG, "FeedbackHistoryTableManager | getByProduct() mDatabase = null");
                return CommonUtils.newEmptyArrayList();
            }
            String where = COLUMN_PRODUCT_ID + " = ? ";
            String[] args = new String[]{productId};
            // Newest first, the reverse of executeQueryAll's order.
            cursor = mDatabase.query(DATABASE_TABLE, COLUMNS, where, args, null, null, COLUMN_TIMESTAMP + " DESC");
            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                LogUtil.infoWithFile(true, TAG, "FeedbackHistoryTableManager | getByProduct() not found");
                return CommonUtils.newEmptyArrayList();
            }

            List<FeedbackHistory> result = readFeedbackHistories(cursor);
            result = filterQueryResult(result);
            return result;
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "FeedbackHistoryTableManager | getByProduct() SQLiteException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        return CommonUtils.newEmptyArrayList();
    }

    /**
     * 根据问题反馈场景获取数据
     *
     * @param feedbackType 反馈场景
     * @return 反馈历史记录
     */
    public synchronized List<FeedbackHistory> getByFeedbackType(int feedbackType) {
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warnWithFile(true, TAG, "FeedbackHistoryTableManager | getByFeedbackType() mDatabase = null");
                return CommonUtils.newEmptyArrayList();
            }
            String where = COLUMN_TYPE + " = ? ";
            // Selection arguments are strings; the integer affinity of the column lets SQLite
            // compare this text numerically.
            String[] args = new String[]{String.valueOf(feedbackType)};
            cursor = mDatabase.query(DATABASE_TABLE, COLUMNS, where, args, null, null, COLUMN_TIMESTAMP + " DESC");
            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                LogUtil.infoWithFile(true, TAG, "FeedbackHistoryTableManager | getByFeedbackType() not found");
                return CommonUtils.newEmptyArrayList();
            }

            // Filtering runs after reading, so the returned list can be shorter than the cursor
            // count.
            List<FeedbackHistory> result = readFeedbackHistories(cursor);
            result = filterQueryResult(result);
            return result;
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "FeedbackHistoryTableManager | getByFeedbackType() SQLiteException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        return CommonUtils.newEmptyArrayList();
    }

    /**
     * 查询全部反馈记录，按时间升序排列
     */
    private List<FeedbackHistory> executeQueryAll() {
        // Opens and closes nothing, so callers must hold the connection. Exceptions are caught
        // here, so on failure batchInsert's trimming sees an empty list and deletes nothing.
        Cursor cursor = null;
        try {
            if (mDatabase == null) {
                LogUtil.warnWithFile(true, TAG, "FeedbackHistoryTableManager | executeQueryAll() mDatabase = null");
                return CommonUtils.newEmptyArrayList();
            }
            // Ordering by timestamp alone sorts ascending, which batchInsert relies on to delete
            // the oldest rows first.
            cursor = mDatabase.query(DATABASE_TABLE, COLUMNS, null, null, null, null, COLUMN_TIMESTAMP);
            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                LogUtil.infoWithFile(true, TAG, "FeedbackHistoryTableManager | executeQueryAll() not found");
                return CommonUtils.newEmptyArrayList();
            }
            List<FeedbackHistory> resultSet = readFeedbackHistories(cursor);
            return filterQueryResult(resultSet);
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "FeedbackHistoryTableManager | executeQueryAll() SQLiteException");
            return CommonUtils.newEmptyArrayList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @NonNull
    private List<FeedbackHistory> filterQueryResult(List<FeedbackHistory> histories) {
        // Builds a new list rather than removing in place. Each dropped record is also deleted
        // from the table, so every read has a write side effect and needs an open database.
        List<FeedbackHistory> result = new ArrayList<>();
        for (FeedbackHistory feedbackHistory : histories) {
            if (TextUtils.isEmpty(feedbackHistory.getContent())) {
                executeDeleteByFeedbackId(feedbackHistory.getCustomFeedbackId());
                continue;
            }
            result.add(feedbackHistory);
        }
        return result;
    }

    /**
     * Content is stored only when non-empty, after passing through AesCryptUtils.aesEncrypt. Other
     * empty text fields are skipped too, which leaves NULL on insert and the old value on update.
     * Upload success is stored as 1 or 0.
     */
    private ContentValues getContentValues(FeedbackHistory feedbackHistory) {
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(feedbackHistory.getContent())) {
            contentValues.put(COLUMN_CONTENT, AesCryptUtils.aesEncrypt(feedbackHistory.getContent()));
        }
        contentValues.put(COLUMN_TIMESTAMP, feedbackHistory.getQuestionTimestamp());
        if (!TextUtils.isEmpty(feedbackHistory.getCustomFeedbackId())) {
            contentValues.put(COLUMN_FEEDBACK_ID, feedbackHistory.getCustomFeedbackId());
        }
        if (!TextUtils.isEmpty(feedbackHistory.getFeedbackDeviceProId())) {
            contentValues.put(COLUMN_PRODUCT_ID, feedbackHistory.getFeedbackDeviceProId());
        }
        if (!TextUtils.isEmpty(feedbackHistory.getFeedbackDeviceId())) {
            contentValues.put(COLUMN_DEVICE_ID, feedbackHistory.getFeedbackDeviceId());
        }
        if (!TextUtils.isEmpty(feedbackHistory.getLv1IssueType())) {
            contentValues.put(COLUMN_LV1_ISSUE_TYPE, feedbackHistory.getLv1IssueType());
        }

        if (!TextUtils.isEmpty(feedbackHistory.getLv2IssueType())) {
            contentValues.put(COLUMN_LV2_ISSUE_TYPE, feedbackHistory.getLv2IssueType());
        }
        contentValues.put(COLUMN_STATUS, feedbackHistory.isUploadSuccess() ? 1 : 0);
        contentValues.put(COLUMN_TYPE, feedbackHistory.getFeedbackType());
        return contentValues;
    }

    @NonNull
    private List<FeedbackHistory> readFeedbackHistories(Cursor cursor) {
        // Initial capacity is 10 (8 | 2), growing as needed. The cursor must still sit before its
        // first row, because moveToNext starts from the current position.
        List<FeedbackHistory> result = new ArrayList<>(1 << 3 | 1 << 1);
        while (cursor.moveToNext()) {
            FeedbackHistory one = getFeedbackHistory(cursor);
            result.add(one);
        }
        return result;
    }

    @NonNull
    private FeedbackHistory getFeedbackHistory(Cursor cursor) {
        // Maps the cursor's current row by column name and decrypts content with
        // AesCryptUtils.aesDecrypt; a status above 0 means upload success.
        FeedbackHistory one = new FeedbackHistory();
        one.setCustomFeedbackId(cursor.getString(moveToIndex(cursor, COLUMN_FEEDBACK_ID)));
        one.setFeedbackDeviceProId(cursor.getString(moveToIndex(cursor, COLUMN_PRODUCT_ID)));
        String content = cursor.getString(moveToIndex(cursor, COLUMN_CONTENT));
        one.setContent(AesCryptUtils.aesDecrypt(content));
        one.setLv1IssueType(cursor.getString(moveToIndex(cursor, COLUMN_LV1_ISSUE_TYPE)));
        one.setLv2IssueType(cursor.getString(moveToIndex(cursor, COLUMN_LV2_ISSUE_TYPE)));
        one.setFeedbackDeviceId(cursor.getString(moveToIndex(cursor, COLUMN_DEVICE_ID)));
        one.setQuestionTimestamp(cursor.getLong(moveToIndex(cursor, COLUMN_TIMESTAMP)));
        one.setUploadSuccess(cursor.getInt(moveToIndex(cursor, COLUMN_STATUS)) > 0);
        one.setFeedbackType(cursor.getInt(moveToIndex(cursor, COLUMN_TYPE)));
        return one;
    }

    /**
     * Only looks up the column's index and leaves the cursor position unchanged;
     * Cursor.getColumnIndex gives -1 for a column not in the projection.
     */
    private int moveToIndex(Cursor cursor, String columnId) {
        return cursor.getColumnIndex(columnId);
    }
}
