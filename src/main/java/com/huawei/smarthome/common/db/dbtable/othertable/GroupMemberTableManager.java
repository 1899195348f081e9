/*
 * Stores, reads and deletes group member rows in a local SQLite table, with rows matched on userId
 * alone, on userId and groupId, or on userId, groupId and memberId. A lazily created singleton
 * holds one database helper. Each public operation is synchronized, calls open() to fetch the
 * database, runs one statement and calls close() in its finally block, so no connection stays open
 * between calls. getContentValues encrypts nicknames on write, and the two get methods decrypt
 * them on read. SQLiteException is caught and logged, and the caller gets -1, 0, null, false or an
 * empty list instead.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.DataBaseHelper;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * GroupMemberTable operation
 *
 */
public class GroupMemberTableManager {
    /**
     * Create table SQL
     */
    public static final String CREATE_TABLE_SQL;

    /**
     * Columns
     */
    private static final String COLUMN_ID = "_id";

    private static final String TAG = "GroupMemberTableManager";

    private static final String COLUMN_USER_ID = "userId";

    private static final String COLUMN_GROUP_ID = "groupId";

    private static final String COLUMN_MEMBER_ID = "memberId";

    private static final String COLUMN_IS_CURRENT_USER = "isCurrentUser";

    private static final String COLUMN_ROLE = "role";

    private static final String COLUMN_USER_NICKNAME = "userNickname";

    private static final String COLUMN_MEMBER_NICKNAME = "memberNickname";

    private static final String COLUMN_ACCOUNT_ANONYMOUS = "accountAnonymous";

    private static final String COLUMN_IMAGE_URL = "imageUrl";

    /**
     * String form of the integer flag stored in isCurrentUser. Reads compare the column text with
     * it, so a stored 1 reads as true and a stored 0 reads as false.
     */
    private static final String TRUE_VALUE = "1";

    /**
     * Database table
     */
    private static final String DATABASE_TABLE = "GroupMemberTable";

    /**
     * Projection used by every query. Reads look columns up with getColumnIndex, so the order here
     * does not have to match the table.
     */
    private static final String[] COLUMNS = new String[]{
            COLUMN_ID,
            COLUMN_USER_ID,
            COLUMN_GROUP_ID,
            COLUMN_MEMBER_ID,
            COLUMN_IS_CURRENT_USER,
            COLUMN_ROLE,
            COLUMN_USER_NICKNAME,
            COLUMN_MEMBER_NICKNAME,
            COLUMN_ACCOUNT_ANONYMOUS,
            COLUMN_IMAGE_URL
    };


    /**
     * Returned by the delete, insert and update methods for rejected arguments, a null database or
     * a caught SQLiteException. It is also the starting value of each count, so any path that
     * skips the database call returns it.
     */
    private static final int DATABASE_OPERATION_EXCEPTION = -1;

    private static final int CURSOR_EMPTY_COUNT = 0;

    /**
     * Returned only by insert when the entity or one of its three ids is missing. This keeps that
     * case apart from the -1 used for database failures. Autoincrement row ids start at 1, so 0
     * does not match a real row id.
     */
    private static final int TABLE_IS_NULL_ERROR = 0;

    private static final Object LOCK = new Object();

    /**
     * Volatile so the double-checked read in getInstance never sees a half-built instance from
     * another thread.
     */
    private static volatile GroupMemberTableManager sInstance;

    static {
        StringBuilder sb = new StringBuilder(10);
        // Because of "if not exists", running the statement against a database that already has
        // the table does nothing. _id is the only key. Nothing in the schema stops two rows from
        // sharing the same userId, groupId and memberId, even though isExist, update and the
        // three-id lookups all match on that triple.
        sb.append("create table if not exists ").append(GroupMemberTableManager.DATABASE_TABLE)
                .append("(")
                .append(COLUMN_ID).append(" integer primary key autoincrement,")
                .append(COLUMN_USER_ID).append(" nvarchar(128),")
                .append(COLUMN_GROUP_ID).append(" nvarchar(128),")
                .append(COLUMN_MEMBER_ID).append(" nvarchar(128),")
                .append(COLUMN_IS_CURRENT_USER).append(" integer,")
                .append(COLUMN_ROLE).append(" nvarchar(128),")
                .append(COLUMN_USER_NICKNAME).append(" nvarchar(128),")
                .append(COLUMN_MEMBER_NICKNAME).append(" nvarchar(128),")
                .append(COLUMN_ACCOUNT_ANONYMOUS).append(" nvarchar(128),")
                .append(COLUMN_IMAGE_URL).append(" text")
                .append(")");

        CREATE_TABLE_SQL = sb.toString();
    }

    /**
     * Database helper
     */
    private DataBaseHelper mDbHelper;

    /**
     * Database
     */
    private SQLiteDatabase mDatabase;

    /**
     * private constructor
     */
    private GroupMemberTableManager() {
        // Only the helper is fetched here. The SQLiteDatabase itself is obtained later by open()
        // on each call.
        this.mDbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
    }

    /**
     * Builds the column values for insert and update. Null or empty strings are left out, so an
     * insert leaves those columns NULL and an update keeps their stored values. For example, an
     * entity with a role but no image URL overwrites role and leaves imageUrl unchanged.
     */
    private ContentValues getContentValues(GroupMemberTable groupMemberTable) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(groupMemberTable.getUserId())) {
            values.put(COLUMN_USER_ID, groupMemberTable.getUserId());
        }
        if (!TextUtils.isEmpty(groupMemberTable.getGroupId())) {
            values.put(COLUMN_GROUP_ID, groupMemberTable.getGroupId());
        }
        if (!TextUtils.isEmpty(groupMemberTable.getMemberId())) {
            values.put(COLUMN_MEMBER_ID, groupMemberTable.getMemberId());
        }
        // Always written, unlike the string fields, so an update sets the flag to the entity's
        // value even if the caller never set it.
        values.put(COLUMN_IS_CURRENT_USER, groupMemberTable.getIsCurrentUser() ? 1 : 0);
        if (!TextUtils.isEmpty(groupMemberTable.getRole())) {
            values.put(COLUMN_ROLE, groupMemberTable.getRole());
        }
        if (!TextUtils.isEmpty(groupMemberTable.getUserNickname())) {
            // Both nicknames are stored encrypted. The get methods pass them through aesDecrypt,
            // so any other reader of this table sees ciphertext.
            values.put(COLUMN_USER_NICKNAME, AesCryptUtils.aesEncrypt(groupMemberTable.getUserNickname()));
        }
        if (!TextUtils.isEmpty(groupMemberTable.getMemberNickname())) {
            values.put(COLUMN_MEMBER_NICKNAME, AesCryptUtils.aesEncrypt(groupMemberTable.getMemberNickname()));
        }
        if (!TextUtils.isEmpty(groupMemberTable.getAccountAnonymous())) {
            values.put(COLUMN_ACCOUNT_ANONYMOUS, groupMemberTable.getAccountAnonymous());
        }
        if (!TextUtils.isEmpty(groupMemberTable.getImageUrl())) {
            values.put(COLUMN_IMAGE_URL, groupMemberTable.getImageUrl());
        }
        return values;
    }

    /**
     * Get singleton instance
     *
     * @return the singleton object
     */
    public static GroupMemberTableManager getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists. The second check inside the lock stops two threads that both saw null from
        // building two managers.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new GroupMemberTableManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Close open database connections
     */
    public synchronized void close() {
        // Clearing mDatabase forces the next operation to call open() again. Every operation here
        // calls close() in its finally block, including after its early returns.
        mDbHelper.closeDatabase();
        mDatabase = null;
    }

    /**
     * Delete table content
     *
     * @param userId User id
     * @return -1: error, >=0: successfully
     */
    public synchronized int delete(String userId) {
        // Removes every row of the user across all groups and returns the number of rows deleted.
        // An empty userId returns -1 before the database is touched.
        LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | delete() enter");
        if (TextUtils.isEmpty(userId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        int count = DATABASE_OPERATION_EXCEPTION;
        try {
            open();
            // open() can leave mDatabase null. In that case -1 is returned, and the finally block
            // still runs close().
            if (mDatabase == null) {
                LogUtil4.warnWithFile(true, TAG, "GroupMemberTableManager | delete() mDatabase = null");
                return count;
            }
            String[] selectionArgs = {userId};

            // The id is bound through the ? placeholder, so its content is never spliced into the
            // SQL text.
            count = mDatabase.delete(DATABASE_TABLE, COLUMN_USER_ID + " = ? ", selectionArgs);
            LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | delete() count = ", count);
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "GroupMemberTableManager | delete() SQLiteException");
        } finally {
            close();
        }
        return count;
    }

    /**
     * Delete table content
     *
     * @param userId User id
     * @param groupId Group Id
     * @return -1: error, >=0: successfully
     */
    public synchronized int delete(String userId, String groupId) {
        // Same flow as the single-id delete, narrowed to one group of the user. Either id being
        // empty returns -1.
        LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | delete() enter");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(groupId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        int count = DATABASE_OPERATION_EXCEPTION;
        try {
            open();
            if (mDatabase == null) {
                LogUtil4.warnWithFile(true, TAG, "GroupMemberTableManager | delete() mDatabase = null");
                return count;
            }
            String[] selectionArgs = {userId, groupId};

            count = mDatabase.delete(DATABASE_TABLE,
                    COLUMN_USER_ID + " = ? and "
                            + COLUMN_GROUP_ID + " = ? ", selectionArgs);
            LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | delete() count = ", count);
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "GroupMemberTableManager | delete() SQLiteException");
        } finally {
            close();
        }
        return count;
    }

    /**
     * Delete table content
     *
     * @param userId User id
     * @param groupId Group Id
     * @param memberId Member Id
     * @return -1: error, >=0: successfully
     */
    public synchronized int delete(String userId, String groupId, String memberId) {
        LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | delete() enter");
        // Removes the rows of one member in one group of the user. All three ids must be non-empty
        // or -1 is returned.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(groupId) || TextUtils.isEmpty(memberId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        int count = DATABASE_OPERATION_EXCEPTION;
        try {
            open();
            if (mDatabase == null) {
                LogUtil4.warnWithFile(true, TAG, "GroupMemberTableManager | delete() mDatabase = null");
                return count;
            }
            String[] selectionArgs = {userId, groupId, memberId};

            count = mDatabase.delete(DATABASE_TABLE,
                    COLUMN_USER_ID + " = ? and "
                            + COLUMN_GROUP_ID + " = ? and "
                            + COLUMN_MEMBER_ID + " = ? ", selectionArgs);
            LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | delete() count = ", count);
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "GroupMemberTableManager | delete() SQLiteException");
        } finally {
            close();
        }
        return count;
    }

    /**
     * Delete table content
     *
     * @return -1: error, >=0: successfully
     */
    public synchronized int delete() {
        // Deletes all rows of the table with no filter, whatever user or group they belong to.
        LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | delete() enter");
        int count = DATABASE_OPERATION_EXCEPTION;
        try {
            open();
            if (mDatabase == null) {
                LogUtil4.warnWithFile(true, TAG, "GroupMemberTableManager | delete() mDatabase = null");
                return count;
            }

            count = mDatabase.delete(DATABASE_TABLE, null, null);
            LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | delete() count = ", count, "delete rules info");
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "GroupMemberTableManager | delete() SQLiteException");
        } finally {
            close();
        }
        return count;
    }

    /**
     * Query table content
     *
     * @param userId user id
     * @param groupId group id
     * @return content
     */
    public synchronized List<GroupMemberTable> get(String userId, String groupId) {
        // Returns the matching rows as entities. For empty ids, a null database, no match or a
        // SQLiteException it returns an empty list and never null.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(groupId)) {
            return CommonUtils2.newEmptyArrayList();
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                LogUtil4.warnWithFile(true, TAG, "GroupMemberTableManager | get() mDatabase = null");
                return CommonUtils2.newEmptyArrayList();
            }
            String[] selection = new String[]{
                    userId, groupId
            };

            cursor = mDatabase.query(DATABASE_TABLE, COLUMNS,
                    COLUMN_USER_ID + " = ? and " + COLUMN_GROUP_ID + " = ? ", selection, null,
                    null, null);
            // An empty result is answered early with a new empty list instead of an empty
            // ArrayList built below.
            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | get() not found");
                return CommonUtils2.newEmptyArrayList();
            }
            List<GroupMemberTable> list = new ArrayList<>(10);

            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop after the last row.
            while (cursor.moveToNext()) {
                GroupMemberTable groupMemberTable = new GroupMemberTable();
                groupMemberTable.setUserId(cursor.getString(cursor.getColumnIndex(COLUMN_USER_ID)));
                groupMemberTable.setGroupId(cursor.getString(cursor.getColumnIndex(COLUMN_GROUP_ID)));
                groupMemberTable.setMemberId(cursor.getString(cursor.getColumnIndex(COLUMN_MEMBER_ID)));
                // getString on the integer column yields "1" or "0". insert and update always
                // write one of those two values.
                groupMemberTable.setIsCurrentUser(cursor.getString(cursor.getColumnIndex(
                        COLUMN_IS_CURRENT_USER)).equals(TRUE_VALUE));
                groupMemberTable.setRole(cursor.getString(cursor.getColumnIndex(COLUMN_ROLE)));
                // Reverses the aesEncrypt done in getContentValues. Nicknames that were empty on
                // write are stored as NULL and go into aesDecrypt as null.
                groupMemberTable.setUserNickname(AesCryptUtils.aesDecrypt(cursor.getString(cursor.getColumnIndex(
                        COLUMN_USER_NICKNAME))));
                groupMemberTable.setMemberNickname(AesCryptUtils.aesDecrypt(cursor.getString(cursor.getColumnIndex(
                        COLUMN_MEMBER_NICKNAME))));

                groupMemberTable.setAccountAnonymous(cursor.getString(cursor.getColumnIndex(
                        COLUMN_ACCOUNT_ANONYMOUS)));
                groupMemberTable.setImageUrl(cursor.getString(cursor.getColumnIndex(COLUMN_IMAGE_URL)));
                list.add(groupMemberTable);
            }
            // The return inside try still runs the finally block, which closes the cursor and then
            // the database.
            return list;
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "GroupMemberTableManager | get() SQLiteException");
        } finally {
            // The cursor is closed before close() drops the database reference.
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        // Reached only after a caught SQLiteException, because every other path returns inside
        // try.
        return CommonUtils2.newEmptyArrayList();
    }

    /**
     * Query table content
     *
     * @param userId userId
     * @param groupId group id
     * @param memberId member id
     * @return content
     */
    public synchronized GroupMemberTable get(String userId, String groupId, String memberId) {

        // Returns null instead of an entity for empty ids, a null database, no matching row or a
        // SQLiteException.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(groupId) || TextUtils.isEmpty(memberId)) {
            return null;
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                LogUtil4.warnWithFile(true, TAG, "GroupMemberTableManager | get() mDatabase = null");
                return null;
            }
            String[] selection = new String[]{
                    userId, groupId, memberId
            };

            cursor = mDatabase.query(DATABASE_TABLE, COLUMNS,
                    COLUMN_USER_ID + " = ? and "
                            + COLUMN_GROUP_ID + " = ? and "
                            + COLUMN_MEMBER_ID + " = ? ", selection, null,
                    null, null);
            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | get() not found");
                return null;
            }
            // A single entity is reused across the loop. If several rows share the three ids, each
            // row overwrites the fields and the last row read is returned.
            GroupMemberTable groupMemberTable = new GroupMemberTable();

            while (cursor.moveToNext()) {
                groupMemberTable.setUserId(cursor.getString(cursor.getColumnIndex(COLUMN_USER_ID)));
                groupMemberTable.setGroupId(cursor.getString(cursor.getColumnIndex(COLUMN_GROUP_ID)));
                groupMemberTable.setMemberId(cursor.getString(cursor.getColumnIndex(COLUMN_MEMBER_ID)));
                groupMemberTable.setIsCurrentUser(cursor.getString(cursor.getColumnIndex(
                        COLUMN_IS_CURRENT_USER)).equals(TRUE_VALUE));
                groupMemberTable.setRole(cursor.getString(cursor.getColumnIndex(COLUMN_ROLE)));
                groupMemberTable.setUserNickname(AesCryptUtils.aesDecrypt(cursor.getString(cursor.getColumnIndex(
                        COLUMN_USER_NICKNAME))));
                groupMemberTable.setMemberNickname(AesCryptUtils.aesDecrypt(cursor.getString(cursor.getColumnIndex(
                        COLUMN_MEMBER_NICKNAME))));
                groupMemberTable.setAccountAnonymous(cursor.getString(cursor.getColumnIndex(
                        COLUMN_ACCOUNT_ANONYMOUS)));
                groupMemberTable.setImageUrl(cursor.getString(cursor.getColumnIndex(COLUMN_IMAGE_URL)));

            }
            return groupMemberTable;
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "GroupMemberTableManager | get() SQLiteException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        return null;
    }

    /**
     * Check if the data exists
     *
     * @param groupMemberTable Group Member Table
     * @return true: exists,false: Does not exist
     */
    public synchronized boolean isExist(GroupMemberTable groupMemberTable) {
        // Only the three ids are used. Role, nicknames and the other fields are ignored, and a
        // null entity or a missing id counts as not existing.
        if (groupMemberTable == null
                || TextUtils.isEmpty(groupMemberTable.getUserId())
                || TextUtils.isEmpty(groupMemberTable.getGroupId())
                || TextUtils.isEmpty(groupMemberTable.getMemberId())) {
            return false;
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                LogUtil4.warnWithFile(true, TAG, "GroupMemberTableManager | isExist() mDatabase = null");
                return false;
            }
            String[] selection = new String[]{
                    groupMemberTable.getUserId(), groupMemberTable.getGroupId(), groupMemberTable.getMemberId()
            };

            cursor = mDatabase.query(DATABASE_TABLE, COLUMNS,
                    COLUMN_USER_ID + " = ? and "
                            + COLUMN_GROUP_ID + " = ? and "
                            + COLUMN_MEMBER_ID + " = ? ",
                    selection, null, null, null);
            // Any row count above zero means existence. The rows themselves are never read.
            if (cursor != null && cursor.getCount() != CURSOR_EMPTY_COUNT) {
                return true;
            }
            LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | isExist() return false");
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "GroupMemberTableManager | isExist() SQLiteException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        return false;
    }

    /**
     * Open db connection
     */
    public synchronized void open() {
        // Fetches the database from the helper each time. The result may be null, and every caller
        // checks for that before use.
        mDatabase = mDbHelper.getDatabase();
    }

    /**
     * Insert data
     *
     * @param groupMemberTable Group Member Table
     * @return -1: error, >0: successfully
     */
    public synchronized long insert(GroupMemberTable groupMemberTable) {
        // Adds a new row without checking for an existing row with the same three ids. Callers
        // that want one row per member can check isExist first or use update.
        if (groupMemberTable == null
                || TextUtils.isEmpty(groupMemberTable.getUserId())
                || TextUtils.isEmpty(groupMemberTable.getGroupId())
                || TextUtils.isEmpty(groupMemberTable.getMemberId())) {
            return TABLE_IS_NULL_ERROR;
        }
        long count = DATABASE_OPERATION_EXCEPTION;
        try {
            open();
            if (mDatabase == null) {
                LogUtil4.warnWithFile(true, TAG, "GroupMemberTableManager | insert() mDatabase = null");
                return count;
            }
            ContentValues values = getContentValues(groupMemberTable);
            // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed, so the
            // result is the row id and not a row count.
            count = mDatabase.insert(DATABASE_TABLE, null, values);
            LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | insert() count = ", count);
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "GroupMemberTableManager | insert() SQLiteException");
        } finally {
            close();
        }
        return count;
    }

    /**
     * Update data
     *
     * @param groupMemberTable Group Member Table
     * @return -1: error, >=0: successfully
     */
    public synchronized long update(GroupMemberTable groupMemberTable) {
        // Matches on the three ids and returns the number of rows changed. A count of 0 means no
        // row matched, and no row is inserted in that case.
        if (groupMemberTable == null
                || TextUtils.isEmpty(groupMemberTable.getUserId())
                || TextUtils.isEmpty(groupMemberTable.getGroupId())
                || TextUtils.isEmpty(groupMemberTable.getMemberId())) {
            return DATABASE_OPERATION_EXCEPTION;
        }

        long count = DATABASE_OPERATION_EXCEPTION;
        try {
            open();
            if (mDatabase == null) {
                LogUtil4.warnWithFile(true, TAG, "GroupMemberTableManager | update() mDatabase = null");
                return count;
            }
            ContentValues values = getContentValues(groupMemberTable);
            String[] selectionArgs = {
                    groupMemberTable.getUserId(),
                    groupMemberTable.getGroupId(),
                    groupMemberTable.getMemberId()
            };
            count = mDatabase.update(DATABASE_TABLE, values,
                    COLUMN_USER_ID + " = ? and "
                            + COLUMN_GROUP_ID + " = ? and "
                            + COLUMN_MEMBER_ID + " = ? ",
                    selectionArgs);
            LogUtil4.infoWithFile(true, TAG, "GroupMemberTableManager | update() count = ", count);
        } catch (SQLiteException e) {
            LogUtil4.errorWithFile(true, TAG, "GroupMemberTableManager | update() SQLiteException");
        } finally {
            close();
        }
        return count;
    }
}
