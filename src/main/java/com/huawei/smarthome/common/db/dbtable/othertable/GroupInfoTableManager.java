/*
 * Stores share-group records (user id, group id and group name) in one SQLite table through a
 * single process-wide instance. Each data operation is synchronized on that instance and follows
 * the same path: check the ids, call open() to take the database from the shared helper, run one
 * parameterized insert, query, update or delete, then close any cursor and call close() in
 * finally. Group names are AES-encrypted by getContentValues before writing and decrypted after
 * reading, so the name column holds ciphertext. Failures become sentinel results rather than
 * exceptions: -1 for a missing database or SQLiteException, 0 for invalid insert or update
 * arguments, and an empty list, null or false for queries.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CollectionUtil;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.DataBaseHelper;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享群数据库管理
 */
public class GroupInfoTableManager {
    private static final String COLUMN_GROUP_ID = "groupId";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_NAME = "groupName";

    private static final String COLUMN_USER_ID = "userId";

    /**
     * Queries compare the cursor's row count with this value, so a query with zero matching rows
     * takes the "not found" branch before any row is read.
     */
    private static final int CURSOR_EMPTY_COUNT = 0;

    /**
     * Returned by every insert, update and delete variant when the helper gives no database or
     * SQLite throws; the delete variants also return it for empty ids.
     */
    private static final int DATABASE_OPERATION_EXCEPTION = -1;

    private static final String DATABASE_TABLE = "GroupInfoTable";

    private static final String TAG = GroupInfoTableManager.class.getSimpleName();

    /**
     * Volatile so that the double-checked read in getInstance never sees a reference to a partly
     * constructed instance.
     */
    private static volatile GroupInfoTableManager sInstance;

    /**
     * Projection passed to both query methods; its order does not matter because rows are read by
     * column name through getColumnIndex.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID, COLUMN_USER_ID, COLUMN_GROUP_ID, COLUMN_NAME
    };

    /**
     * Guards only the creation of the singleton; the data operations lock on the instance itself
     * through synchronized.
     */
    private static final Object LOCK = new Object();

    /**
     * Returned by insert and update for a null record or an empty user or group id; it cannot be
     * confused with a new row id, since autoincrement ids start at 1.
     */
    private static final int TABLE_IS_NULL_ERROR = 0;

    /**
     * SQL command to create the "GroupInfoTable" database.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table if not exists ")
        .append(DATABASE_TABLE).append("(").append(COLUMN_ID)
        .append(" integer primary key autoincrement,").append(COLUMN_USER_ID)
        .append(" nvarchar(128),").append(COLUMN_GROUP_ID)
        .append(" nvarchar(128),").append(COLUMN_NAME)
        .append(" nvarchar(128)").append(")").toString();

    /**
     * This field is shared by every caller of the singleton. Each public operation calls open()
     * and then close() in finally, which resets it to null. The operations are synchronized on the
     * instance, so one call cannot null it under another.
     */
    private SQLiteDatabase mDatabase;

    /**
     * Taken once when the singleton is built; open() and close() delegate to this helper rather
     * than managing a connection themselves.
     */
    private DataBaseHelper mDbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());

    /**
     * Private so that all callers share the one instance, and with it the mDatabase field.
     */
    private GroupInfoTableManager() {
    }

    /**
     * 获取ContentValues数据
     *
     * @param table 需要存入数据库的对象
     * @return ContentValues数据
     */
    private ContentValues getContentValues(GroupInfoTable table) {
        // Puts only non-empty fields, so update leaves a column unchanged when its value is empty,
        // and insert leaves it null; for example userId "u1", groupId "g1" and an empty name give
        // values with just the two ids, and the stored name stays as it was.
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(table.getUserId())) {
            values.put(COLUMN_USER_ID, table.getUserId());
        }
        if (!TextUtils.isEmpty(table.getGroupId())) {
            values.put(COLUMN_GROUP_ID, table.getGroupId());
        }
        if (!TextUtils.isEmpty(table.getGroupName())) {
            // Only the name is encrypted; the ids are stored as given because the queries match on
            // them.
            values.put(COLUMN_NAME, AesCryptUtils.aesEncrypt(table.getGroupName()));
        }
        return values;
    }

    /**
     * 获取GroupInfoTableManager实例
     *
     * @return GroupInfoTableManager实例
     */
    public static GroupInfoTableManager getInstance() {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two racing threads from each building an instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new GroupInfoTableManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 关闭数据库
     */
    public synchronized void close() {
        // Runs in finally after each operation, so the database is released on success, on early
        // return and on SQLiteException alike.
        mDbHelper.closeDatabase();
        mDatabase = null;
    }

    /**
     * delete group table by group id
     *
     * @param groupId group id
     * @return delete count
     */
    public synchronized int delete(String groupId) {
        // Removes the group's rows for all users, unlike the two-argument variant, which removes
        // only one user's row.
        LogUtil4.i(true, TAG, "GroupInfoTableManager | delete() enter");
        // An empty id gives -1 here, not 0 as in insert and update, so callers cannot tell bad
        // input from a database failure by the result.
        if (TextUtils.isEmpty(groupId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        try {
            open();
            int count;
            // open() may leave mDatabase null if the helper returns none, so every operation
            // checks before using it.
            if (mDatabase != null) {
                String where = COLUMN_GROUP_ID + " = ? ";
                String[] args = new String[] {groupId};
                count = mDatabase.delete(DATABASE_TABLE, where, args);
                LogUtil4.i(true, TAG, "groupId | delete() count = ", count);
                return count;
            } else {
                LogUtil4.w(true, TAG, "GroupInfoTableManager | delete() mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
        } catch (SQLiteException e) {
            LogUtil4.e(true, TAG, "groupId | delete() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
    }

    /**
     * 根据条件查询群列表
     *
     * @param userId 查询条件userid
     * @return 群列表
     */
    public synchronized List<GroupInfoTable> get(String userId) {
        // An empty id yields a new empty list rather than null, so callers can iterate over the
        // result without a null check.
        if (TextUtils.isEmpty(userId)) {
            return CollectionUtil.newEmptyArrayList();
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase != null) {
                String where = COLUMN_USER_ID + " = ? ";
                String[] args = new String[] {userId};
                cursor = mDatabase.query(DATABASE_TABLE, COLUMNS, where, args, null, null, null);
                // Returning early on zero rows avoids allocating the list; the finally block still
                // closes the cursor and the database.
                if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                    LogUtil4.i(true, TAG, "GroupInfoTableManager | get() not found");
                    return CollectionUtil.newEmptyArrayList();
                }
                List<GroupInfoTable> infoList = new ArrayList<>(10);
                // A new cursor sits before the first row, so moveToNext visits every row starting
                // with the first.
                while (cursor.moveToNext()) {
                    GroupInfoTable groupTable = new GroupInfoTable();
                    groupTable.setUserId(cursor.getString(cursor.getColumnIndex(COLUMN_USER_ID)));
                    groupTable.setGroupId(cursor.getString(cursor.getColumnIndex(COLUMN_GROUP_ID)));
                    // Reverses the encryption that getContentValues applies on write.
                    String decryptName = AesCryptUtils.aesDecrypt(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
                    groupTable.setGroupName(decryptName);
                    infoList.add(groupTable);
                }
                return infoList;
            } else {
                LogUtil4.w(true, TAG, "GroupInfoTableManager | get() mDatabase = null");
                return CollectionUtil.newEmptyArrayList();
            }
        } catch (SQLiteException e) {
            LogUtil4.e(true, TAG, "GroupInfoTableManager | get() SQLiteException");
            return CollectionUtil.newEmptyArrayList();
        } finally {
            // The cursor is closed before close() releases the database it reads from.
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
    }

    /**
     * 存入群数据
     *
     * @param table 需存入的群数据对象
     * @return 新插入行的id, 参数无效为0,失败为-1
     */
    public synchronized long insert(GroupInfoTable table) {
        // A null record is reported as invalid input (0), not as a database failure (-1).
        if (table == null) {
            return TABLE_IS_NULL_ERROR;
        }
        // Both ids are required; the name is optional and stays null in the row when it is empty.
        if (!TextUtils.isEmpty(table.getUserId()) && !TextUtils.isEmpty(table.getGroupId())) {
            try {
                open();
                if (mDatabase != null) {
                    ContentValues values = getContentValues(table);
                    // Android's insert returns the new row id, or -1 if the insert fails. The
                    // table has no unique key on the ids, so inserting the same pair twice adds
                    // two rows; isExist can be checked first.
                    long id = mDatabase.insert(DATABASE_TABLE, null, values);
                    LogUtil4.i(true, TAG, "GroupInfoTableManager | insert() count = ", id);
                    return id;
                } else {
                    LogUtil4.w(true, TAG, "GroupInfoTableManager | insert() mDatabase = null");
                    return DATABASE_OPERATION_EXCEPTION;
                }
            } catch (SQLiteException e) {
                LogUtil4.e(true, TAG, "GroupInfoTableManager | insert() SQLiteException");
                return DATABASE_OPERATION_EXCEPTION;
            } finally {
                close();
            }
        } else {
            return TABLE_IS_NULL_ERROR;
        }
    }

    /**
     * 判断群数据是否存在
     *
     * @param table 待查询群数据对象
     * @return 群数据是否存在,true为存在,false为不存在
     */
    public synchronized boolean isExist(GroupInfoTable table) {
        if (table == null) {
            return false;
        }
        // With an empty id the record cannot match a row stored by insert, which requires both
        // ids, so the method answers false without querying.
        if (TextUtils.isEmpty(table.getUserId()) || TextUtils.isEmpty(table.getGroupId())) {
            return false;
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase != null) {
                String where = COLUMN_USER_ID + " = ? and " + COLUMN_GROUP_ID + " = ? ";
                // Both ids were checked for emptiness above, so no null id reaches the selection
                // arguments.
                String[] args = new String[] {table.getUserId(), table.getGroupId()};
                cursor = mDatabase.query(DATABASE_TABLE, COLUMNS, where, args, null, null, null);
                // Any count above zero means at least one row with this user and group exists;
                // duplicate rows still give true.
                if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                    LogUtil4.i(true, TAG, "GroupInfoTableManager | isExist() return false");
                    return false;
                }
                return true;
            } else {
                LogUtil4.w(true, TAG, "GroupInfoTableManager | isExist() mDatabase = null");
                return false;
            }
        } catch (SQLiteException e) {
            LogUtil4.e(true, TAG, "GroupInfoTableManager | isExist() SQLiteException");
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
    }

    /**
     * 打开数据
     */
    public synchronized void open() {
        // Replaces whatever mDatabase held with the helper's current database, which may be null;
        // each caller checks this before use.
        mDatabase = mDbHelper.getDatabase();
    }

    /**
     * 更新GroupInfoTable中的数据
     *
     * @param table 更新内容对应的对象
     * @return 更新的行数, 参数无效为0,失败为-1
     */
    public synchronized long update(GroupInfoTable table) {
        if (table == null) {
            return TABLE_IS_NULL_ERROR;
        }
        // The ids form the WHERE clause, so an update without both would have no row to target.
        if (TextUtils.isEmpty(table.getUserId()) || TextUtils.isEmpty(table.getGroupId())) {
            return TABLE_IS_NULL_ERROR;
        }
        try {
            open();
            if (mDatabase != null) {
                ContentValues values = getContentValues(table);
                // Rows are matched on both ids. The values also carry those same ids, so the ids
                // are rewritten with unchanged values and only a non-empty name changes.
                String where = COLUMN_USER_ID + " = ? and " + COLUMN_GROUP_ID + " = ? ";
                String[] args = new String[] {table.getUserId(), table.getGroupId()};
                // Gives the number of rows changed. If no row matches it is 0, the same value that
                // invalid input returns.
                long updateResult = mDatabase.update(DATABASE_TABLE, values, where, args);
                LogUtil4.i(true, TAG, "GroupInfoTableManager | update() count = ", updateResult);
                return updateResult;
            } else {
                LogUtil4.w(true, TAG, "GroupInfoTableManager | update() mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
        } catch (SQLiteException e) {
            LogUtil4.e(true, TAG, "GroupInfoTableManager | update() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
    }

    /**
     * delete group table by group id and user id
     *
     * @param userId user id
     * @param groupId group id
     * @return delete count
     */
    public synchronized int delete(String userId, String groupId) {
        // Removes only this user's row for the group; other users' rows for the same group remain.
        LogUtil4.i(true, TAG, "GroupInfoTableManager | delete() enter");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(groupId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        try {
            open();
            int count;
            if (mDatabase != null) {
                String where = COLUMN_USER_ID + " = ? and " + COLUMN_GROUP_ID + " = ? ";
                String[] args = new String[] {userId, groupId};
                count = mDatabase.delete(DATABASE_TABLE, where, args);
                LogUtil4.i(true, TAG, "GroupInfoTableManager | delete() count = ", count);
                return count;
            } else {
                LogUtil4.w(true, TAG, "GroupInfoTableManager | delete() mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
        } catch (SQLiteException e) {
            LogUtil4.e(true, TAG, "GroupInfoTableManager | delete() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
    }

    /**
     * delete all rows of the groupInfo table
     *
     * @return delete count
     */
    public synchronized int delete() {
        // A null WHERE clause deletes every row of the table, for all users and groups.
        LogUtil4.i(true, TAG, "GroupInfoTableManager | delete() enter");
        try {
            open();
            int count;
            if (mDatabase != null) {
                // The result counts the rows removed, so an empty table gives 0 rather than -1.
                count = mDatabase.delete(DATABASE_TABLE, null, null);
                LogUtil4.i(true, TAG, "GroupInfoTableManager | delete() count = ", count, "delete rules info");
                return count;
            } else {
                LogUtil4.w(true, TAG, "GroupInfoTableManager | delete() mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
        } catch (SQLiteException e) {
            LogUtil4.e(true, TAG, "GroupInfoTableManager | delete() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
    }

    /**
     * 根据条件查询群信息
     *
     * @param userId 查询条件userid
     * @param groupId 查询条件groupId
     * @return 群信息对象
     */
    public synchronized GroupInfoTable get(String userId, String groupId) {
        // Returns null, not an empty record, for missing ids, no match or any database failure, so
        // callers must check for null.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(groupId)) {
            return null;
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase != null) {
                String where = COLUMN_USER_ID + " = ? and " + COLUMN_GROUP_ID + " = ? ";
                String[] args = new String[] {userId, groupId};
                cursor = mDatabase.query(DATABASE_TABLE, COLUMNS, where, args, null, null, null);
                if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                    LogUtil4.i(true, TAG, "GroupInfoTableManager | get() not found");
                    return null;
                }
                // One object is filled on each pass, so if duplicate rows share the pair, the
                // values of the last row read are returned.
                GroupInfoTable groupTable = new GroupInfoTable();
                while (cursor.moveToNext()) {
                    groupTable.setUserId(cursor.getString(cursor.getColumnIndex(COLUMN_USER_ID)));
                    groupTable.setGroupId(cursor.getString(cursor.getColumnIndex(COLUMN_GROUP_ID)));
                    String decryptName = AesCryptUtils.aesDecrypt(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
                    groupTable.setGroupName(decryptName);
                }
                return groupTable;
            } else {
                LogUtil4.w(true, TAG, "GroupInfoTableManager | get() mDatabase = null");
                return null;
            }
        } catch (SQLiteException e) {
            LogUtil4.e(true, TAG, "GroupInfoTableManager | get() SQLiteException");
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
    }
}
