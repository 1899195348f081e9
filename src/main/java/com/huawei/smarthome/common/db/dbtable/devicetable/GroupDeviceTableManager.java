/*
 * Stores group-shared device rows in one SQLite table and reads them back, matched mostly on user
 * id, group id and device id. A single lazily created instance keeps a database helper built from
 * the application context. Every public query, insert, update or delete method calls open() to put
 * a handle into a shared field, runs one statement, and calls close() in a finally block, so no
 * handle stays held between those calls. Writes turn a GroupDeviceTable into ContentValues through
 * getContentValues and the two checkAndPutValue helpers, and reads turn each cursor row back into
 * a GroupDeviceTable. Failures come back as return values, not exceptions: -1 for a missing handle
 * or SQLiteException, 0 for missing keys on insert and update, and an empty list, null or false
 * for reads.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.db.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组设备接口
 */
public class GroupDeviceTableManager {
    public static final String COLUMN_DEVICE_GROUP_ID = "deviceGroupId";
    public static final String DATABASE_TABLE = "GroupDeviceTable";
    private static final String TAG = GroupDeviceTableManager.class.getSimpleName();
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_USER_ID = "userId";
    private static final String COLUMN_GROUP_ID = "groupId";
    private static final String COLUMN_MEMBER_ID = "memberId";
    private static final String COLUMN_USER_NICKNAME = "userNickname";
    private static final String COLUMN_MEMBER_NICKNAME = "memberNickname";
    private static final String COLUMN_ROOM_ID = "roomId";
    private static final String COLUMN_ROOM_NAME = "roomName";
    private static final String COLUMN_DEVICE_ID = "deviceId";
    private static final String COLUMN_DEVICE_NAME = "deviceName";
    private static final String COLUMN_GATEWAY_ID = "gatewayId";
    private static final String COLUMN_NODE_TYPE = "nodeType";
    private static final String COLUMN_STATUS = "status";
    private static final String COLUMN_DEVICE_TAGS = "deviceTags";
    private static final String COLUMN_IS_PRE_REVOKED = "isPreRevoked";
    private static final String COLUMN_DEVICE_INFO = "deviceInfo";
    private static final String COLUMN_ROLE = "role";
    private static final String COLUMN_THIRD_PARTY_ID = "thirdPartyId";
    private static final String COLUMN_IS_CURRENT_USER = "isCurrentUser";
    private static final String COLUMN_DEVICE_IDS = "deviceIds";
    /**
     * Both flag columns are declared integer and written as 1 or 0; Cursor.getString returns a
     * stored integer 1 as the text "1", so reads compare the text against this constant.
     */
    private static final String TRUE_VALUE = "1";
    /**
     * Projection used by every query. convertToGroupDeviceTable looks columns up by name, so their
     * order here does not matter, but a column dropped from this array would make getColumnIndex
     * return -1 for it. _id is fetched but never copied into the result.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID, COLUMN_USER_ID, COLUMN_GROUP_ID, COLUMN_MEMBER_ID,
        COLUMN_USER_NICKNAME, COLUMN_MEMBER_NICKNAME, COLUMN_ROOM_ID, COLUMN_ROOM_NAME,
        COLUMN_DEVICE_ID, COLUMN_DEVICE_NAME, COLUMN_GATEWAY_ID, COLUMN_NODE_TYPE, COLUMN_STATUS,
        COLUMN_DEVICE_TAGS, COLUMN_IS_PRE_REVOKED, COLUMN_DEVICE_INFO, COLUMN_ROLE,
        COLUMN_THIRD_PARTY_ID, COLUMN_IS_CURRENT_USER, COLUMN_DEVICE_IDS, COLUMN_DEVICE_GROUP_ID
    };
    /**
     * Returned for empty id arguments on the delete methods, a null handle from open(), or an
     * SQLiteException. SQLiteDatabase.insert also returns -1 by itself when an insert fails, so
     * insert() yields -1 on either path.
     */
    private static final int DATABASE_OPERATION_EXCEPTION = -1;
    /**
     * Returned by insert() and update() when the row, or its user, group or device id, is missing,
     * before the database is opened. For update() a 0 can also be a real result meaning no row
     * matched.
     */
    private static final int TABLE_IS_NULL_ERROR = 0;
    private static final int CURSOR_EMPTY_COUNT = 0;
    /**
     * DDL for the table: _id autoincrements, the two flags are integer, deviceIds is text, and the
     * rest are nvarchar. No unique constraint is declared, so the schema lets two rows share the
     * same user, group and device id, the triple that update, isExist, the three-argument delete
     * and the single-row get all match on. The builder's initial capacity of 10 is only a starting
     * size and grows as the text is appended.
     */
    public static final String CREATE_TABLE_SQL =
        new StringBuilder(10)
            .append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_USER_ID)
            .append(" nvarchar(128),")
            .append(COLUMN_GROUP_ID)
            .append(" nvarchar(128),")
            .append(COLUMN_MEMBER_ID)
            .append(" nvarchar(128),")
            .append(COLUMN_USER_NICKNAME)
            .append(" nvarchar(128),")
            .append(COLUMN_MEMBER_NICKNAME)
            .append(" nvarchar(128),")
            .append(COLUMN_ROOM_ID)
            .append(" nvarchar(128),")
            .append(COLUMN_ROOM_NAME)
            .append(" nvarchar(128),")
            .append(COLUMN_DEVICE_ID)
            .append(" nvarchar(128),")
            .append(COLUMN_DEVICE_NAME)
            .append(" nvarchar(128),")
            .append(COLUMN_GATEWAY_ID)
            .append(" nvarchar(128),")
            .append(COLUMN_NODE_TYPE)
            .append(" nvarchar(128),")
            .append(COLUMN_STATUS)
            .append(" nvarchar(128),")
            .append(COLUMN_DEVICE_TAGS)
            .append(" nvarchar(1024),")
            .append(COLUMN_IS_PRE_REVOKED)
            .append(" integer,")
            .append(COLUMN_DEVICE_INFO)
            .append(" nvarchar(1024),")
            .append(COLUMN_ROLE)
            .append(" nvarchar(128),")
            .append(COLUMN_THIRD_PARTY_ID)
            .append(" nvarchar(128),")
            .append(COLUMN_IS_CURRENT_USER)
            .append(" integer,")
            .append(COLUMN_DEVICE_GROUP_ID)
            .append(" nvarchar(128),")
            .append(COLUMN_DEVICE_IDS)
            .append(" text")
            .append(")")
            .toString();
    /**
     * Guards only the first creation of the instance in getInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * volatile, so the unsynchronized read in getInstance sees a fully constructed instance
     * published by another thread.
     */
    private static volatile GroupDeviceTableManager sInstance;
    /**
     * Set by open() and cleared by close(). Each public query, insert, update or delete fills it
     * at its start and clears it in its finally block, so after any of them it is null again.
     */
    private SQLiteDatabase mDatabase;
    /**
     * Created once in the constructor and kept for the life of the singleton; open() and close()
     * both go through it.
     */
    private DataBaseHelper mDbHelper;

    /**
     * Private, so getInstance is the only way to get a manager.
     */
    private GroupDeviceTableManager() {
        mDbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
    }

    /**
     * Copies the four key columns (user, group, member, device) only when non-empty, then
     * continues with checkAndPutValueTwo. A null or empty string leaves the key out of the values
     * instead of writing it.
     */
    private void checkAndPutValueOne(GroupDeviceTable groupDeviceTable, ContentValues values) {
        if (!TextUtils.isEmpty(groupDeviceTable.getUserId())) {
            values.put(COLUMN_USER_ID, groupDeviceTable.getUserId());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getGroupId())) {
            values.put(COLUMN_GROUP_ID, groupDeviceTable.getGroupId());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getMemberId())) {
            values.put(COLUMN_MEMBER_ID, groupDeviceTable.getMemberId());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getDeviceId())) {
            values.put(COLUMN_DEVICE_ID, groupDeviceTable.getDeviceId());
        }
        checkAndPutValueTwo(groupDeviceTable, values);
    }

    /**
     * Adds the descriptive text columns under the same skip-if-empty rule. Because skipped keys
     * are absent from the ContentValues, an update keeps the stored value and an insert leaves the
     * column NULL. For example, updating with roomName "" keeps the old room name.
     */
    private void checkAndPutValueTwo(GroupDeviceTable groupDeviceTable, ContentValues values) {
        if (!TextUtils.isEmpty(groupDeviceTable.getUserNickname())) {
            values.put(COLUMN_USER_NICKNAME, groupDeviceTable.getUserNickname());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getMemberNickname())) {
            values.put(COLUMN_MEMBER_NICKNAME, groupDeviceTable.getMemberNickname());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getRoomId())) {
            values.put(COLUMN_ROOM_ID, groupDeviceTable.getRoomId());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getRoomName())) {
            values.put(COLUMN_ROOM_NAME, groupDeviceTable.getRoomName());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getDeviceName())) {
            values.put(COLUMN_DEVICE_NAME, groupDeviceTable.getDeviceName());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getGatewayId())) {
            values.put(COLUMN_GATEWAY_ID, groupDeviceTable.getGatewayId());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getNodeType())) {
            values.put(COLUMN_NODE_TYPE, groupDeviceTable.getNodeType());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getStatus())) {
            values.put(COLUMN_STATUS, groupDeviceTable.getStatus());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getDeviceTags())) {
            values.put(COLUMN_DEVICE_TAGS, groupDeviceTable.getDeviceTags());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getDeviceInfo())) {
            values.put(COLUMN_DEVICE_INFO, groupDeviceTable.getDeviceInfo());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getRole())) {
            values.put(COLUMN_ROLE, groupDeviceTable.getRole());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getThirdPartyId())) {
            values.put(COLUMN_THIRD_PARTY_ID, groupDeviceTable.getThirdPartyId());
        }
        if (!TextUtils.isEmpty(groupDeviceTable.getDeviceIds())) {
            values.put(COLUMN_DEVICE_IDS, groupDeviceTable.getDeviceIds());
        }
        // Written unconditionally, so every update resets this flag to the object's current value,
        // even when only other fields were set on the object.
        values.put(COLUMN_IS_CURRENT_USER, groupDeviceTable.isCurrentUser() ? 1 : 0);
        if (!TextUtils.isEmpty(groupDeviceTable.getDeviceGroupId())) {
            values.put(COLUMN_DEVICE_GROUP_ID, groupDeviceTable.getDeviceGroupId());
        }
    }

    /**
     * Builds one GroupDeviceTable from the cursor's current row, so the caller must already have
     * moved the cursor onto a row. Lookups are by column name and rely on the query projecting
     * COLUMNS; _id is not copied. A null cursor gives null.
     */
    private GroupDeviceTable convertToGroupDeviceTable(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        GroupDeviceTable groupDeviceTable = new GroupDeviceTable();
        groupDeviceTable.setUserId(cursor.getString(cursor.getColumnIndex(COLUMN_USER_ID)));
        groupDeviceTable.setGroupId(cursor.getString(cursor.getColumnIndex(COLUMN_GROUP_ID)));
        groupDeviceTable.setMemberId(cursor.getString(cursor.getColumnIndex(COLUMN_MEMBER_ID)));
        groupDeviceTable.setUserNickname(cursor.getString(cursor
            .getColumnIndex(COLUMN_USER_NICKNAME)));
        groupDeviceTable.setMemberNickname(cursor.getString(cursor
            .getColumnIndex(COLUMN_MEMBER_NICKNAME)));
        groupDeviceTable.setRoomId(cursor.getString(cursor.getColumnIndex(COLUMN_ROOM_ID)));
        groupDeviceTable.setRoomName(cursor.getString(cursor.getColumnIndex(COLUMN_ROOM_NAME)));
        groupDeviceTable.setDeviceId(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE_ID)));
        groupDeviceTable.setDeviceName(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE_NAME)));
        groupDeviceTable.setGatewayId(cursor.getString(cursor.getColumnIndex(COLUMN_GATEWAY_ID)));
        groupDeviceTable.setNodeType(cursor.getString(cursor.getColumnIndex(COLUMN_NODE_TYPE)));
        groupDeviceTable.setStatus(cursor.getString(cursor.getColumnIndex(COLUMN_STATUS)));
        groupDeviceTable.setDeviceTags(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE_TAGS)));
        // The flag is read as text and compared with "1": a stored 1 gives true and a stored 0
        // gives false. insert() always writes one of the two.
        groupDeviceTable.setIsPreRevoked(
            cursor.getString(cursor.getColumnIndex(COLUMN_IS_PRE_REVOKED)).equals(TRUE_VALUE));
        groupDeviceTable.setDeviceInfo(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE_INFO)));
        groupDeviceTable.setRole(cursor.getString(cursor.getColumnIndex(COLUMN_ROLE)));
        groupDeviceTable.setThirdPartyId(cursor.getString(cursor
            .getColumnIndex(COLUMN_THIRD_PARTY_ID)));
        groupDeviceTable
            .setIsCurrentUser(cursor.getString(cursor.getColumnIndex(COLUMN_IS_CURRENT_USER))
                .equals(TRUE_VALUE));
        groupDeviceTable
            .setDeviceGroupId(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE_GROUP_ID)));
        groupDeviceTable.setDeviceIds(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE_IDS)));
        return groupDeviceTable;
    }

    /**
     * Sole builder of write values. It adds all key and text columns through the two helpers plus
     * isPreRevoked, which, like isCurrentUser, is always set. So the result always carries both
     * flags, even when every string field is empty.
     */
    private ContentValues getContentValues(GroupDeviceTable groupDeviceTable) {
        ContentValues values = new ContentValues();
        checkAndPutValueOne(groupDeviceTable, values);
        values.put(COLUMN_IS_PRE_REVOKED, groupDeviceTable.getIsPreRevoked() ? 1 : 0);
        return values;
    }

    /**
     * Returns the shared instance.
     *
     * @return the singleton manager
     */
    public static GroupDeviceTableManager getInstance() {
        // Double-checked locking. The outer null test skips the lock once the instance exists, and
        // the inner test stops two threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new GroupDeviceTableManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Closes the database and drops the cached handle.
     */
    public void close() {
        // Closes through the helper first, then drops the field, so the next operation must fetch
        // a handle again through open().
        mDbHelper.closeDatabase();
        mDatabase = null;
    }

    /**
     * Deletes all rows of a user.
     *
     * @param userId user id
     * @return number of deleted rows, or -1 on error or empty id
     */
    public int delete(String userId) {
        LogUtil.info(true, TAG, "GroupDeviceTableManager | delete(String) enter");
        // A null or empty id returns -1 without touching the database, so this method reports bad
        // input with the same value as a database failure, unlike insert and update.
        if (TextUtils.isEmpty(userId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        int count;
        try {
            open();
            // open() can leave the field null, which is treated as failure. A return inside try
            // still runs the finally, so close() also runs on this path.
            if (mDatabase == null) {
                LogUtil.warn(true, TAG, "GroupDeviceTableManager | delete(String) mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
            // The id is bound as a selection argument rather than concatenated into the SQL text.
            // Every row of that user goes, across all groups.
            count = mDatabase.delete(DATABASE_TABLE, COLUMN_USER_ID + " = ? ", new String[] {userId});
            LogUtil.info(true, TAG, "GroupDeviceTableManager | delete(String) count = ", count);
        } catch (SQLiteException e) {
            LogUtil.error(true, TAG, "GroupDeviceTableManager | delete(String) SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            // Runs on every exit after the id check, including the early return and the catch.
            // Exceptions other than SQLiteException are not caught, but close() still runs before
            // they propagate.
            close();
        }
        return count;
    }

    /**
     * Deletes the rows of a group member.
     *
     * @param userId user id
     * @param groupId group id
     * @param memberId member id
     * @return number of deleted rows, or -1 on error or empty id
     */
    public int deleteMemberDevice(String userId, String groupId, String memberId) {
        LogUtil.info(true, TAG, "GroupDeviceTableManager | deleteMemberDevice() enter");
        // All three ids are required. Matching on memberId removes every device row recorded for
        // that member in that user's group, whatever the device id.
        if (TextUtils.isEmpty(userId)
            || TextUtils.isEmpty(groupId)
            || TextUtils.isEmpty(memberId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        int count;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warn(true, TAG,
                    "GroupDeviceTableManager | deleteMemberDevice() mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
            count =
                mDatabase.delete(DATABASE_TABLE, COLUMN_USER_ID + " = ? and " + COLUMN_GROUP_ID
                        + " = ? and " + COLUMN_MEMBER_ID + " = ? ", new String[] {userId, groupId,
                    memberId});
            LogUtil.info(true, TAG, "GroupDeviceTableManager | deleteMemberDevice() count = ",
                count);
        } catch (SQLiteException e) {
            LogUtil.error(true, TAG,
                "GroupDeviceTableManager | deleteMemberDevice() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
        return count;
    }

    /**
     * Queries the devices of a group.
     *
     * @param userId user id
     * @param groupId group id
     * @return matching rows, empty when none or on error
     */
    public List<GroupDeviceTable> get(String userId, String groupId) {
        // Empty input returns the same kind of empty result as not-found and errors, without
        // opening the database.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(groupId)) {
            return CommonUtils.newEmptyArrayList();
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warn(true, TAG, "GroupDeviceTableManager | get(String, String) mDatabase = null");
                return CommonUtils.newEmptyArrayList();
            }
            cursor =
                mDatabase.query(DATABASE_TABLE, COLUMNS, COLUMN_USER_ID + " = ? and "
                        + COLUMN_GROUP_ID + " = ? ", new String[] {userId, groupId}, null, null,
                    null);
            // A null cursor and a zero-row result both end here, so the loop below runs only when
            // there is at least one row.
            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                LogUtil.info(true, TAG, "GroupDeviceTableManager | get(String, String) not found");
                return CommonUtils.newEmptyArrayList();
            }
            List<GroupDeviceTable> list = new ArrayList<>();
            // A fresh cursor starts before the first row, so the first moveToNext lands on row 0
            // and the loop stops after the last. Each row becomes a new object, added in cursor
            // order.
            while (cursor.moveToNext()) {
                list.add(convertToGroupDeviceTable(cursor));
            }
            return list;
        } catch (SQLiteException e) {
            LogUtil.error(true, TAG, "GroupDeviceTableManager | get(String, String) SQLiteException");
            return CommonUtils.newEmptyArrayList();
        } finally {
            // Releases the cursor and then the database on every exit, including the returns
            // inside try and the catch path.
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
    }

    /**
     * Inserts a row.
     *
     * @param groupDeviceTable row to insert
     * @return new row id, 0 on missing keys, or -1 on error
     */
    public long insert(GroupDeviceTable groupDeviceTable) {
        // A null row, or a missing user, group or device id, returns 0 without opening the
        // database. Those three ids are the triple the other single-row methods match on.
        if (groupDeviceTable == null) {
            return TABLE_IS_NULL_ERROR;
        }
        if (TextUtils.isEmpty(groupDeviceTable.getUserId())
            || TextUtils.isEmpty(groupDeviceTable.getGroupId())) {
            return TABLE_IS_NULL_ERROR;
        }
        if (TextUtils.isEmpty(groupDeviceTable.getDeviceId())) {
            return TABLE_IS_NULL_ERROR;
        }
        long rowId;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warn(true, TAG, "GroupDeviceTableManager | insert() mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
            ContentValues contentValues = getContentValues(groupDeviceTable);
            // No duplicate check happens here, so inserting the same triple twice stores two rows;
            // isExist is the check for an existing row. SQLiteDatabase.insert returns the new _id,
            // or -1 if it fails without throwing.
            rowId = mDatabase.insert(DATABASE_TABLE, null, contentValues);
            LogUtil.info(true, TAG, "GroupDeviceTableManager | insert() count = ", rowId);
        } catch (SQLiteException e) {
            LogUtil.error(true, TAG, "GroupDeviceTableManager | insert() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
        return rowId;
    }

    /**
     * Checks whether a row with the same user, group and device exists.
     *
     * @param groupDeviceTable row to look for
     * @return true if found
     */
    public boolean isExist(GroupDeviceTable groupDeviceTable) {
        if (groupDeviceTable == null) {
            return false;
        }
        // Rejects only null ids, while insert and update also reject empty strings. Rows written
        // through insert never hold an empty user, group or device id, so a query with an empty id
        // finds none of them.
        if (groupDeviceTable.getUserId() == null || groupDeviceTable.getGroupId() == null
            || groupDeviceTable.getDeviceId() == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warn(true, TAG, "GroupDeviceTableManager | isExist() mDatabase = null");
                return false;
            }
            String[] args = {groupDeviceTable.getUserId(), groupDeviceTable.getGroupId(),
                groupDeviceTable.getDeviceId()};
            // Fetches full rows only to count them; any count above zero, duplicates included,
            // gives true.
            cursor =
                mDatabase.query(DATABASE_TABLE, COLUMNS, COLUMN_USER_ID + " = ? and "
                        + COLUMN_GROUP_ID + " = ? and " + COLUMN_DEVICE_ID + " = ? ", args, null,
                    null, null);
            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                LogUtil.info(true, TAG, "GroupDeviceTableManager | isExist() return false");
                return false;
            }
            return true;
        } catch (SQLiteException e) {
            LogUtil.error(true, TAG, "GroupDeviceTableManager | isExist() SQLiteException");
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
    }

    /**
     * Opens the database.
     */
    public void open() {
        // Fetches the handle from the helper on every call and does not check whether one is
        // already held. Callers treat a null result as failure.
        mDatabase = mDbHelper.getDatabase();
    }

    /**
     * Updates the row with the same user, group and device.
     *
     * @param groupDeviceTable new values
     * @return number of updated rows, 0 on missing keys, or -1 on error
     */
    public long update(GroupDeviceTable groupDeviceTable) {
        if (groupDeviceTable == null) {
            return TABLE_IS_NULL_ERROR;
        }
        // Same key checks and 0 return as insert, so a 0 from update can mean missing keys or no
        // row matching the triple.
        if (TextUtils.isEmpty(groupDeviceTable.getUserId())
            || TextUtils.isEmpty(groupDeviceTable.getGroupId())) {
            return TABLE_IS_NULL_ERROR;
        }
        if (TextUtils.isEmpty(groupDeviceTable.getDeviceId())) {
            return TABLE_IS_NULL_ERROR;
        }
        long count;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warn(true, TAG, "GroupDeviceTableManager | update() mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
            // The values include the key columns themselves, set to the same values the where
            // clause matches, plus both flags; memberId and the text columns are written only when
            // non-empty, otherwise the stored values stay.
            ContentValues contentValues = getContentValues(groupDeviceTable);
            String[] args = {groupDeviceTable.getUserId(), groupDeviceTable.getGroupId(),
                groupDeviceTable.getDeviceId()};
            // Every row matching the triple is updated and counted; for example, two stored copies
            // of one device give a count of 2.
            count =
                mDatabase.update(DATABASE_TABLE, contentValues, COLUMN_USER_ID + " = ? and "
                        + COLUMN_GROUP_ID + " = ? and " + COLUMN_DEVICE_ID + " = ? ", args);
            LogUtil.info(true, TAG, "GroupDeviceTableManager | update() count = ", count);
        } catch (SQLiteException e) {
            LogUtil.error(true, TAG, "GroupDeviceTableManager | update() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
        return count;
    }

    /**
     * Deletes all rows of a group.
     *
     * @param userId user id
     * @param groupId group id
     * @return number of deleted rows, or -1 on error or empty id
     */
    public int delete(String userId, String groupId) {
        LogUtil.info(true, TAG, "GroupDeviceTableManager | delete(String, String) enter");
        // Removes every device row of that user's group, for all members and devices.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(groupId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        int count;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warn(true, TAG,
                    "GroupDeviceTableManager | delete(String, String) mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
            count =
                mDatabase.delete(DATABASE_TABLE, COLUMN_USER_ID + " = ? and " + COLUMN_GROUP_ID
                    + " = ? ", new String[] {userId, groupId});
            LogUtil.info(true, TAG, "GroupDeviceTableManager | delete(String, String) count = ",
                count);
        } catch (SQLiteException e) {
            LogUtil.error(true, TAG, "GroupDeviceTableManager | delete(String, String) SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
        return count;
    }

    /**
     * Deletes one device of a group.
     *
     * @param userId user id
     * @param groupId group id
     * @param deviceId device id
     * @return number of deleted rows, or -1 on error or empty id
     */
    public int delete(String userId, String groupId, String deviceId) {
        LogUtil.info(true, TAG, "GroupDeviceTableManager | delete(String, String, String) enter");
        // Matches the same triple as update and the single-row get. If duplicates exist, all
        // copies are removed and the count says how many.
        if (TextUtils.isEmpty(userId)
            || TextUtils.isEmpty(groupId)
            || TextUtils.isEmpty(deviceId)) {
            return DATABASE_OPERATION_EXCEPTION;
        }
        int count;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warn(true, TAG,
                    "GroupDeviceTableManager | delete(String, String, String) mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
            count =
                mDatabase.delete(DATABASE_TABLE, COLUMN_USER_ID + " = ? and " + COLUMN_GROUP_ID
                        + " = ? and " + COLUMN_DEVICE_ID + " = ? ", new String[] {userId, groupId,
                    deviceId});
            LogUtil.info(true, TAG,
                "GroupDeviceTableManager | delete(String, String, String) count = ", count);
        } catch (SQLiteException e) {
            LogUtil.error(true, TAG, "GroupDeviceTableManager | delete(String, String, String) SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
        return count;
    }

    /**
     * Queries one device of a group.
     *
     * @param userId user id
     * @param groupId group id
     * @param deviceId device id
     * @return the last matching row, or null when none or on error
     */
    public GroupDeviceTable get(String userId, String groupId, String deviceId) {
        // Returns null for empty ids, no match, a missing handle or an SQLiteException, so null
        // alone does not tell these cases apart.
        if (TextUtils.isEmpty(userId)
            || TextUtils.isEmpty(groupId)
            || TextUtils.isEmpty(deviceId)) {
            return null;
        }
        Cursor cursor = null;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warn(true, TAG,
                    "GroupDeviceTableManager | get(String, String, String) mDatabase = null");
                return null;
            }
            cursor =
                mDatabase.query(DATABASE_TABLE, COLUMNS, COLUMN_USER_ID + " = ? and "
                        + COLUMN_GROUP_ID + " = ? and " + COLUMN_DEVICE_ID + " = ? ", new String[] {
                    userId, groupId, deviceId}, null, null, null);
            if (cursor == null || cursor.getCount() == CURSOR_EMPTY_COUNT) {
                LogUtil.info(true, TAG,
                    "GroupDeviceTableManager | get(String, String, String) not found");
                return null;
            }
            GroupDeviceTable groupDeviceTable = null;
            // Each pass overwrites the previous result, so with several matches the last row in
            // cursor order wins. For example, two rows for the same triple return the second one.
            while (cursor.moveToNext()) {
                groupDeviceTable = convertToGroupDeviceTable(cursor);
            }
            return groupDeviceTable;
        } catch (SQLiteException e) {
            LogUtil.error(true, TAG, "GroupDeviceTableManager | get(String, String, String) SQLiteException");
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
    }

    /**
     * Deletes all rows.
     *
     * @return number of deleted rows, or -1 on error
     */
    public int delete() {
        LogUtil.info(true, TAG, "GroupDeviceTableManager | delete() enter");
        int count;
        try {
            open();
            if (mDatabase == null) {
                LogUtil.warn(true, TAG, "GroupDeviceTableManager | delete() mDatabase = null");
                return DATABASE_OPERATION_EXCEPTION;
            }
            // A null selection matches every row, so the whole table is cleared for all users and
            // groups. The value from SQLiteDatabase.delete is logged and returned as is.
            count = mDatabase.delete(DATABASE_TABLE, null, null);
            LogUtil.info(true, TAG, "GroupDeviceTableManager | delete() count = ", count,
                "delete rules info");
        } catch (SQLiteException e) {
            LogUtil.error(true, TAG, "GroupDeviceTableManager | delete() SQLiteException");
            return DATABASE_OPERATION_EXCEPTION;
        } finally {
            close();
        }
        return count;
    }
}
