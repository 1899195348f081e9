/*
 * Stores and reads household member rows in the HouseMemberTable SQLite table through the shared
 * database returned by AppGlobals.getDatabase(). Writes go through getContentValues, which skips
 * empty fields and encrypts the nickname. Reads go through updateHouseMemberTable, which turns
 * each result map back into a HouseMemberTable and decrypts the nickname, so the two must change
 * together. Lookup and update match rows on userId, houseId and memberId, while the existence
 * check and the two-argument delete match on houseId and memberId only.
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

/**
 * HouseMemberTableManager
 * 和HouseMemberTable表相关的操作:
 * 插入  insert
 * 查询  get
 * 删除  delete
 *
 */
public class HouseMemberTableManager {
    private static final String TAG = HouseMemberTableManager.class.getSimpleName();
    private static final String DATABASE_TABLE = "HouseMemberTable";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_MEMBER_ID = "memberId";
    private static final String COLUMN_USER_ID = "userId";
    private static final String COLUMN_HOUSE_ID = "houseId";
    private static final String COLUMN_ROLE = "role";
    private static final String COLUMN_CONFIRM_STATUS = "confirmStatus";
    private static final String COLUMN_ACCOUNT_ID = "accountId";
    private static final String COLUMN_MEMBER_NICKNAME = "memberNickname";
    private static final String COLUMN_IMAGE_URL = "imageUrl";
    private static final String COLUMN_IS_CURRENT_USER = "isCurrentUser";

    private static final Object LOCK = new Object();
    /**
     * Projection used by every query in this class; each name becomes a key in the returned row
     * maps that updateHouseMemberTable reads back.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID,
        COLUMN_MEMBER_ID,
        COLUMN_USER_ID,
        COLUMN_HOUSE_ID,
        COLUMN_ROLE,
        COLUMN_CONFIRM_STATUS,
        COLUMN_ACCOUNT_ID,
        COLUMN_MEMBER_NICKNAME,
        COLUMN_IMAGE_URL,
        COLUMN_IS_CURRENT_USER
    };
    /**
     * create house member info table sql
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table if not exists ").append(
            DATABASE_TABLE)
            .append("(").append(COLUMN_ID).append(" integer primary key autoincrement,").append(COLUMN_MEMBER_ID).append(
                    " nvarchar(128),")
            .append(COLUMN_USER_ID).append(" nvarchar(128),").append(COLUMN_HOUSE_ID).append(" nvarchar(128),").append(
                    COLUMN_ROLE)
            .append(" nvarchar(128),").append(COLUMN_CONFIRM_STATUS).append(" nvarchar(128),").append(COLUMN_ACCOUNT_ID)
            .append(" nvarchar(128),").append(COLUMN_MEMBER_NICKNAME).append(" nvarchar(128),").append(
                    COLUMN_IS_CURRENT_USER)
            .append(" integer,").append(COLUMN_IMAGE_URL).append(" text").append(")").toString();

    /**
     * The integer column isCurrentUser is read back as text, so a stored 1 arrives as this string
     * and marks the member as the current user.
     */
    private static final String TRUE_VALUE = "1";

    /**
     * Returned by insert, update and getExistSize for rejected input; getExistSize also returns it
     * when no row matches, so a caller cannot tell the two cases apart.
     */
    private static final int TABLE_IS_NULL_ERROR = 0;

    /**
     * Returned by the delete overloads when a required id is empty, so it stays distinct from a
     * real deletion count of 0.
     */
    private static final int DATABASE_OPERATION_EXCEPTION = -1;

    private static volatile HouseMemberTableManager sInstance;

    /**
     * Private so that the holder class below creates the only instance.
     */
    private HouseMemberTableManager() {
    }

    /**
     * getInstance
     *
     * @return HouseMemberTableManager
     */
    public static HouseMemberTableManager getInstance() {
        // The holder class is loaded, and the instance built, on the first call here; class
        // initialization makes this thread-safe without a lock.
        return HouseMemberTableManagerHolder.INSTANCE;
    }

    /**
     * getContentValues
     *
     * @param table table
     * @return ContentValues
     */
    private ContentValues getContentValues(HouseMemberTable table) {
        // Builds the column values shared by insert and update; _id is never set, so the database
        // assigns it.
        ContentValues values = new ContentValues();
        // Empty fields are left out, so an insert leaves that column null and an update keeps the
        // value already stored.
        if (!TextUtils.isEmpty(table.getMemberId())) {
            values.put(COLUMN_MEMBER_ID, table.getMemberId());
        }
        if (!TextUtils.isEmpty(table.getUserId())) {
            values.put(COLUMN_USER_ID, table.getUserId());
        }
        if (!TextUtils.isEmpty(table.getHouseId())) {
            values.put(COLUMN_HOUSE_ID, table.getHouseId());
        }
        if (!TextUtils.isEmpty(table.getRole())) {
            values.put(COLUMN_ROLE, table.getRole());
        }
        if (!TextUtils.isEmpty(table.getConfirmStatus())) {
            values.put(COLUMN_CONFIRM_STATUS, table.getConfirmStatus());
        }
        if (!TextUtils.isEmpty(table.getAccountId())) {
            values.put(COLUMN_ACCOUNT_ID, table.getAccountId());
        }
        if (!TextUtils.isEmpty(table.getMemberNickName())) {
            // The nickname is written encrypted; updateHouseMemberTable decrypts it on the way
            // back.
            values.put(COLUMN_MEMBER_NICKNAME, AesCryptUtils.aesEncrypt(table.getMemberNickName()));
        }
        // Written on every call, unlike the text fields, so each update also resets the stored
        // flag to the object's current value.
        values.put(COLUMN_IS_CURRENT_USER, table.isCurrentUser() ? 1 : 0);
        if (!TextUtils.isEmpty(table.getImageUrl())) {
            values.put(COLUMN_IMAGE_URL, table.getImageUrl());
        }
        return values;
    }

    /**
     * 根据houseId查询家庭成员，houseId为空时按confirmStatus为"0"查询
     *
     * @param houseId houseId
     * @return List<HouseMemberTable>
     */
    public List<HouseMemberTable> get(String houseId) {
        // Chooses one of two filters below and maps each returned row into a new HouseMemberTable.
        List<Map<String, Object>> mapList = null;
        if (!TextUtils.isEmpty(houseId)) {
            String selection = COLUMN_HOUSE_ID + " = ? ";
            mapList = AppGlobals.getDatabase()
                    .query(DATABASE_TABLE, COLUMNS, selection, new String[] {houseId});
        } else {
            // With no houseId, rows whose confirmStatus is "0" are returned instead of an empty
            // result.
            String selection = COLUMN_CONFIRM_STATUS + " = ? ";
            mapList = AppGlobals.getDatabase()
                    .query(DATABASE_TABLE, COLUMNS, selection, new String[] {"0"});
        }
        // No rows yields a new empty list, never null.
        if (mapList == null || mapList.isEmpty()) {
            return CommonUtils2.newEmptyArrayList();
        }
        List<HouseMemberTable> houseMemberTables = new ArrayList<>(mapList.size());
        for (Map<String, Object> map : mapList) {
            // Null row maps are skipped, so the result can be shorter than the query result.
            if (map == null) {
                continue;
            }
            HouseMemberTable table = new HouseMemberTable();
            updateHouseMemberTable(table, map);
            houseMemberTables.add(table);
        }
        return houseMemberTables;
    }

    /**
     * get
     *
     * @param userId userId
     * @param houseId houseId
     * @param memberId memberId
     * @return HouseMemberTable
     */
    public HouseMemberTable get(String userId, String houseId, String memberId) {
        // All three ids are required; an empty one returns null without querying.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(houseId) || TextUtils.isEmpty(memberId)) {
            return null;
        }
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOUSE_ID + " = ? and " + COLUMN_MEMBER_ID + " = ? ";

        List<Map<String, Object>> list = AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS, selection, new String[] {userId, houseId, memberId});
        if (list == null || list.isEmpty()) {
            return null;
        }
        HouseMemberTable table = new HouseMemberTable();
        // Every matching row is written into the same object, so when several rows match, the
        // fields of the last one are returned.
        for (Map<String, Object> map : list) {
            if (map == null) {
                continue;
            }
            updateHouseMemberTable(table, map);
        }
        return table;
    }

    /**
     * updateHouseMemberTable
     *
     * @param table table
     * @param map map
     */
    private void updateHouseMemberTable(HouseMemberTable table, Map<String, Object> map) {
        // Copies every column except _id; each value goes through TypeConverter.toStringOrEmpty
        // before the setter.
        table.setUserId(TypeConverter.toStringOrEmpty(map.get(COLUMN_USER_ID)));
        table.setHouseId(TypeConverter.toStringOrEmpty(map.get(COLUMN_HOUSE_ID)));
        table.setMemberId(TypeConverter.toStringOrEmpty(map.get(COLUMN_MEMBER_ID)));
        // Example: a stored 1 becomes "1" and equals TRUE_VALUE, giving true; 0 or any other value
        // gives false.
        table.setCurrentUser(TypeConverter.toStringOrEmpty(map.get(COLUMN_IS_CURRENT_USER)).equals(TRUE_VALUE));
        table.setRole(TypeConverter.toStringOrEmpty(map.get(COLUMN_ROLE)));
        table.setMemberNickName(AesCryptUtils.aesDecrypt(TypeConverter.toStringOrEmpty(map.get(COLUMN_MEMBER_NICKNAME))));
        table.setAccountId(TypeConverter.toStringOrEmpty(map.get(COLUMN_ACCOUNT_ID)));
        table.setImageUrl(TypeConverter.toStringOrEmpty(map.get(COLUMN_IMAGE_URL)));
        table.setConfirmStatus(TypeConverter.toStringOrEmpty(map.get(COLUMN_CONFIRM_STATUS)));
    }

    /**
     * insert
     *
     * @param table table
     * @return long
     */
    public long insert(HouseMemberTable table) {
        // Null input, or an empty userId, houseId or memberId, returns 0 and writes nothing.
        if (table == null) {
            return TABLE_IS_NULL_ERROR;
        }
        if (TextUtils.isEmpty(table.getUserId()) || TextUtils.isEmpty(table.getHouseId())
                || TextUtils.isEmpty(table.getMemberId())) {
            return TABLE_IS_NULL_ERROR;
        }
        // The value returned by the database insert is logged and passed back unchanged.
        long count = AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(table));
        LogUtil4.infoWithFile(true, TAG, "insert() count = ", count);
        return count;
    }

    /**
     * isExist
     *
     * @param table table
     * @return boolean
     */
    public boolean isExist(HouseMemberTable table) {
        // True when at least one row has this houseId and memberId.
        return getExistSize(table) > 0;
    }

    /**
     * getExistSize
     *
     * @param table table
     * @return int
     */
    public int getExistSize(HouseMemberTable table) {
        if (table == null) {
            return TABLE_IS_NULL_ERROR;
        }
        // userId is not part of the match, unlike get and update.
        String selection = COLUMN_HOUSE_ID + " = ? and " + COLUMN_MEMBER_ID + " = ? ";
        String[] selectionArgs = {table.getHouseId(), table.getMemberId()};

        List<Map<String, Object>> list = AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        if (list == null || list.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "isExist() return false");
            return TABLE_IS_NULL_ERROR;
        }
        // Example: one member stored under two userIds in the same house gives two rows, so this
        // returns 2.
        return list.size();
    }

    /**
     * update
     *
     * @param table table
     * @return long
     */
    public long update(HouseMemberTable table) {
        if (table == null) {
            return TABLE_IS_NULL_ERROR;
        }
        // The three ids form the update's row filter, so none of them may be empty.
        if (TextUtils.isEmpty(table.getUserId()) || TextUtils.isEmpty(table.getHouseId())) {
            return TABLE_IS_NULL_ERROR;
        }
        if (TextUtils.isEmpty(table.getMemberId())) {
            return TABLE_IS_NULL_ERROR;
        }
        // The ids also travel in the values, so they are rewritten with the same values; empty
        // text fields are left out and keep their stored values.
        long count = AppGlobals.getDatabase()
                .update(DATABASE_TABLE, getContentValues(table),
                        COLUMN_USER_ID + " = ? and " + COLUMN_HOUSE_ID + " = ? and " + COLUMN_MEMBER_ID + " = ? ",
                        new String[] {table.getUserId(), table.getHouseId(), table.getMemberId()});
        LogUtil4.infoWithFile(true, TAG, "update() count = ", count);
        return count;
    }

    /**
     * delete
     *
     * @param houseId houseId
     * @param memberId memberId
     * @return int
     */
    public int delete(String houseId, String memberId) {
        // Both ids are required; otherwise -1 is returned and nothing is deleted.
        if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(memberId)) {
            LogUtil4.warnWithFile(true, TAG, "delete by houseId & memberId, param is invalid");
            return DATABASE_OPERATION_EXCEPTION;
        }
        // Removes every row for this member in this house, whatever its userId.
        int count = AppGlobals.getDatabase()
                .delete(DATABASE_TABLE,
                        COLUMN_HOUSE_ID + " = ? and " + COLUMN_MEMBER_ID + " = ? ", new String[] {houseId, memberId});
        LogUtil4.warnWithFile(true, TAG, "delete by userId & houseId & memberId, count = ", count);
        return count;
    }

    /**
     * delete
     *
     * @param houseId houseId
     * @return int
     */
    public int delete(String houseId) {
        // An empty houseId returns -1 so that a blank argument never widens into a broad delete.
        if (TextUtils.isEmpty(houseId)) {
            LogUtil4.warnWithFile(true, TAG, "delete by houseId, param is invalid");
            return DATABASE_OPERATION_EXCEPTION;
        }
        // Removes all members of the given house.
        int count = AppGlobals.getDatabase()
                .delete(DATABASE_TABLE, COLUMN_HOUSE_ID + " = ? ",
                        new String[] {houseId});
        LogUtil4.infoWithFile(true, TAG, "delete by userId and houseId, count = ", count);
        return count;
    }

    /**
     * delete
     *
     * @return int
     */
    public int delete() {
        // A null where clause removes every row in the table.
        int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
        LogUtil4.infoWithFile(true, TAG, "delete() count = ", count, "delete rules info");
        return count;
    }

    /**
     * default instance holder
     *
     */
    public static class HouseMemberTableManagerHolder {
        /**
         * Built when this holder class is first initialized, which happens on the first
         * getInstance call.
         */
        private static final HouseMemberTableManager INSTANCE = new HouseMemberTableManager();

        private HouseMemberTableManagerHolder() {
        }
    }
}
