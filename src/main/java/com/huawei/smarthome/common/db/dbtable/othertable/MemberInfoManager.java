/*
 * Stores and reads family-member rows in a single SQLite table through the database object from
 * AppGlobals, keyed in practice by user id, home id, member id and the joined flag (0 or 1).
 * Writes go through getContentValues, which drops empty strings, out-of-range joined flags and
 * negative device counts and encrypts the member info. Reads map each result row back through
 * getMemberByMap, which decrypts it. Deletes and both clearOldAddNewBatch forms narrow rows with
 * the same where clauses, and the batch forms delete the matching rows and insert the new ones in
 * one deleteAndInsert call. The class keeps no state besides constants.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 保存家庭成员信息
 *
 */
public class MemberInfoManager {
    private static final String TAG = "MemberInfoManager";

    public static final String DATABASE_TABLE = "MemberInfoTable";

    /**
     * Rows written by this class hold 0 for a non-shared member and 1 for a shared one, or NULL
     * when the entity's flag was neither.
     */
    public static final String COLUMN_IS_JOINED = "isJioned";

    public static final String COLUMN_SHARE_DEV_NUM = "shareDevNum";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_USER_ID = "userId";

    private static final String COLUMN_HOME_ID = "homeId";

    private static final String COLUMN_MEMBER_ID = "memberId";

    private static final String COLUMN_MEMBER_INFO = "memberInfo";

    /**
     * Projection used by every query here; these names are the keys that getMemberByMap reads from
     * each result map.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID, COLUMN_USER_ID, COLUMN_HOME_ID, COLUMN_MEMBER_ID,
        COLUMN_MEMBER_INFO, COLUMN_IS_JOINED, COLUMN_SHARE_DEV_NUM
    };

    /**
     * The user, home and member id and member info columns are not null and have no default, so
     * SQLite rejects an insert that leaves any of them out; the joined flag and device count may
     * be NULL. There is no unique key, so inserting the same ids twice makes duplicate rows, which
     * the clearOldAddNewBatch methods avoid by deleting first.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_USER_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_HOME_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_MEMBER_ID).append(" NVARCHAR(64) not null,")
        .append(COLUMN_MEMBER_INFO).append(" NVARCHAR(1024) not null,")
        .append(COLUMN_IS_JOINED + " integer,")
        .append(COLUMN_SHARE_DEV_NUM + " integer")
        .append(")")
        .toString();

    /**
     * Only static methods are offered, so the class is not instantiated.
     */
    private MemberInfoManager() {
    }

    /**
     * 插入一条成员信息
     *
     * @param memberInfoTable MemberInfoTable
     * @return 成功则为行号,参数为空则为0
     */
    public static long insert(MemberInfoTable memberInfoTable) {
        // A null entity returns 0 without touching the database; otherwise the method returns
        // whatever the database insert returns, after logging it.
        if (memberInfoTable == null) {
            return 0;
        }
        // Empty strings are left out of the values, so the caller must fill user, home and member
        // id and member info to satisfy the not-null columns.
        ContentValues contentValues = getContentValues(memberInfoTable);
        long insertCount = AppGlobals.getDatabase().insert(DATABASE_TABLE, null, contentValues);
        LogUtil4.infoWithFile(true, TAG, " MemberInfoManager | insert() count = ", insertCount);
        return insertCount;
    }

    /**
     * 更新成员信息
     *
     * @param memberInfoTable MemberInfoTable
     * @return 更新的行数, 参数非法返回0
     */
    public static long update(MemberInfoTable memberInfoTable) {
        // Returns 0 for a null entity, any empty key id, or a joined flag other than 0 or 1.
        if (checkIfTableIllegal(memberInfoTable)) {
            return 0;
        }
        ContentValues args = new ContentValues();

        // The key ids are already known to be non-empty, and the where clause matches on these
        // same values, so rewriting them changes nothing; in effect only the member info and the
        // device count change.
        if (!TextUtils.isEmpty(memberInfoTable.getUserId())) {
            args.put(COLUMN_USER_ID, memberInfoTable.getUserId());
        }

        if (!TextUtils.isEmpty(memberInfoTable.getHomeId())) {
            args.put(COLUMN_HOME_ID, memberInfoTable.getHomeId());
        }

        if (!TextUtils.isEmpty(memberInfoTable.getMemberId())) {
            args.put(COLUMN_MEMBER_ID, memberInfoTable.getMemberId());
        }

        if (!TextUtils.isEmpty(memberInfoTable.getMemberInfo())) {
            args.put(COLUMN_MEMBER_INFO, AesCryptUtils.aesEncrypt(memberInfoTable.getMemberInfo()));
        }

        // As in insert, a negative device count is omitted; zero is stored.
        if (memberInfoTable.getMemberDevNum() >= 0) {
            args.put(COLUMN_SHARE_DEV_NUM, memberInfoTable.getMemberDevNum());
        }
        // This check always passes here, because checkIfTableIllegal has already accepted the
        // flag.
        if (!checkIfIsJoinedIllegal(memberInfoTable.getIsJoined())) {
            args.put(COLUMN_IS_JOINED, memberInfoTable.getIsJoined());
        }

        // Every row with these ids and this flag matches, so all duplicates are updated and the
        // count can exceed 1.
        String whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
            + COLUMN_MEMBER_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ";

        String[] whereArgs = {memberInfoTable.getUserId(), memberInfoTable.getHomeId(),
            memberInfoTable.getMemberId(), String.valueOf(memberInfoTable.getIsJoined())};

        long updateCount = AppGlobals.getDatabase().update(DATABASE_TABLE, args, whereClause, whereArgs);
        LogUtil4.infoWithFile(true, TAG, " MemberInfoManager | update() count = ", updateCount);
        return updateCount;
    }

    /**
     * 删除非共享的成员数据
     *
     * @param userId 个人id
     * @param homeId 家庭组id
     * @return 删除的行数，参数非法则为-1
     */
    public static int delete(String userId, String homeId) {
        // Deletes non-shared rows only: for user u and home h the arguments become {u, h, "0"}, so
        // rows with the flag 1 stay.
        return delete(userId, homeId, MemberInfoTable.IS_JOINED_DEAULT);
    }

    /**
     * 根据主键删除数据
     *
     * @param userId 个人id
     * @param homeId 家庭组id
     * @param isJoined 是否属于共享取值0 非共享， 1 共享
     * @return 删除的行数，参数非法则为-1
     */
    public static int delete(String userId, String homeId, int isJoined) {
        // Returns -1 before any database call for an empty id or a flag outside 0 and 1, for
        // example isJoined 2.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || checkIfIsJoinedIllegal(isJoined)) {
            return -1;
        }

        // Removes every member of the home for this user and flag, not a single member.
        String whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
            + COLUMN_IS_JOINED + " = ? ";

        String[] whereArgs = {userId, homeId, String.valueOf(isJoined)};
        int deleteCount = AppGlobals.getDatabase().delete(DATABASE_TABLE, whereClause, whereArgs);
        LogUtil4.infoWithFile(true, TAG, " MemberInfoManager | delete() count = ", deleteCount);
        return deleteCount;
    }

    /**
     * 根据主键删除单个成员数据
     *
     * @param userId 个人id
     * @param homeId 家庭组id
     * @param memberId 成员id
     * @param isJoined 是否属于共享取值0 非共享， 1 共享
     * @return 删除的行数，参数非法则为-1
     */
    public static int delete(String userId, String homeId, String memberId, int isJoined) {
        // Adds a non-empty member id to the checks of the three-argument form; all duplicate rows
        // of that member are removed together.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId)
            || checkIfIsJoinedIllegal(isJoined)) {
            return -1;
        }

        String whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
            + COLUMN_MEMBER_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ";

        String[] whereArgs = {userId, homeId, memberId, String.valueOf(isJoined)};
        int deleteCount = AppGlobals.getDatabase().delete(DATABASE_TABLE, whereClause, whereArgs);
        LogUtil4.infoWithFile(true, TAG, " MemberInfoManager | delete() count = ", deleteCount);
        return deleteCount;
    }

    /**
     * 根据主键删除数据库
     *
     * @param memberInfoTable MemberInfoTable
     * @return 删除的行数，参数非法则为-1
     */
    public static int delete(MemberInfoTable memberInfoTable) {
        // Uses the same validation and key as the four-argument delete, taken from the entity; its
        // member info and device count play no part.
        if (checkIfTableIllegal(memberInfoTable)) {
            return -1;
        }
        String whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
            + COLUMN_MEMBER_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ";
        String[] whereArgs = {memberInfoTable.getUserId(), memberInfoTable.getHomeId(), memberInfoTable.getMemberId(),
            String.valueOf(memberInfoTable.getIsJoined())};
        int deleteCount = AppGlobals.getDatabase().delete(DATABASE_TABLE, whereClause, whereArgs);
        LogUtil4.infoWithFile(true, TAG, " MemberInfoManager | delete() count = ", deleteCount);
        return deleteCount;
    }

    /**
     * 全部删除database
     *
     * @return 删除的行数
     */
    public static int delete() {
        // A null where clause and null arguments remove every row in the table, whatever the user
        // or home.
        int deleteCount = AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
        LogUtil4.infoWithFile(true, TAG, " MemberInfoManager | delete() count = ", deleteCount);
        return deleteCount;
    }

    /**
     * 根据userId和homeId查询成员信息
     *
     * @param userId 个人id
     * @param homeId 家庭组id
     * @return ArrayList MemberInfoTable
     */
    public static ArrayList<MemberInfoTable> get(String userId, String homeId) {
        // An empty user id or home id gives an empty list, never null.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId)) {
            return CommonUtils2.newEmptyArrayList(MemberInfoTable.class);
        }

        // There is no joined filter here, so shared and non-shared rows are both returned.
        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ";

        String[] selectionArgs = {userId, homeId};
        List<Map<String, Object>> memberInfoTableList = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS,
            selection, selectionArgs);
        // A null or empty query result also yields an empty list rather than null.
        if (memberInfoTableList == null || memberInfoTableList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, " MemberInfoManager | get() not found");
            SecurityUtils2.maskText(userId);
            SecurityUtils2.maskText(homeId);
            SecurityUtils2.maskText(DataBaseApi.getInternalStorage("last_id"));
            SecurityUtils2.maskText(DataBaseApi.getCurrentHomeId());
            return CommonUtils2.newEmptyArrayList(MemberInfoTable.class);
        }

        // Builds one entity per row, in the order the query returned the rows.
        ArrayList<MemberInfoTable> memberInfoArrayList = new ArrayList<>(memberInfoTableList.size());
        for (Map<String, Object> memberInfoMap : memberInfoTableList) {
            memberInfoArrayList.add(getMemberByMap(memberInfoMap));
        }
        return memberInfoArrayList;
    }

    /**
     * 根据userId查询成员信息，homeId为空时不按家庭过滤
     *
     * @param userId 个人id
     * @param homeId 家庭id
     * @param isJoined 是否属于共享, 0非共享，1共享
     * @return ArrayList MemberInfoTable
     */
    public static ArrayList<MemberInfoTable> get(String userId, String homeId, int isJoined) {
        // Only the user id is required. The flag is not validated here, so a value other than 0 or
        // 1 matches no row written by this class.
        if (TextUtils.isEmpty(userId)) {
            return CommonUtils2.newEmptyArrayList(MemberInfoTable.class);
        }
        List<Map<String, Object>> memberInfoTableList;
        // With a home id, the query is limited to that home; with an empty home id, it covers
        // every home of the user.
        if (!TextUtils.isEmpty(homeId)) {
            String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
                + COLUMN_IS_JOINED + " = ? ";
            String[] selectionArgs = {userId, homeId, String.valueOf(isJoined)};
            memberInfoTableList = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS,
                selection, selectionArgs);
        } else {
            String selection = COLUMN_USER_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ";
            String[] selectionArgs = {userId, String.valueOf(isJoined)};
            memberInfoTableList = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS,
                selection, selectionArgs);
        }
        if (memberInfoTableList == null || memberInfoTableList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, " MemberInfoManager | get() not found");
            SecurityUtils2.maskText(userId);
            SecurityUtils2.maskText(homeId);
            SecurityUtils2.maskText(DataBaseApi.getInternalStorage("last_id"));
            SecurityUtils2.maskText(DataBaseApi.getCurrentHomeId());
            return CommonUtils2.newEmptyArrayList(MemberInfoTable.class);
        }
        ArrayList<MemberInfoTable> memberInfoArrayList = new ArrayList<>(memberInfoTableList.size());
        for (Map<String, Object> memberInfoMap : memberInfoTableList) {
            memberInfoArrayList.add(getMemberByMap(memberInfoMap));
        }
        return memberInfoArrayList;
    }
    /**
     * 根据主键查询单个MemberInfoTable数据
     *
     * @param userId 个人id
     * @param homeId 家庭id
     * @param memberId 成员id
     * @param isJoined 是否属于共享, 0非共享，1共享
     * @return 存在则返回实体类，失败则为null
     */
    public static MemberInfoTable get(String userId, String homeId, String memberId, int isJoined) {
        // Returns null, not an empty entity, for an empty id or a flag outside 0 and 1.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId)
            || checkIfIsJoinedIllegal(isJoined)) {
            return null;
        }

        String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
            + COLUMN_MEMBER_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ";

        String[] selectionArgs = {userId, homeId, memberId, String.valueOf(isJoined)};
        List<Map<String, Object>> memberInfoTableList = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS,
            selection, selectionArgs);
        if (memberInfoTableList == null || memberInfoTableList.isEmpty()) {
            SecurityUtils2.maskText(userId);
            SecurityUtils2.maskText(homeId);
            SecurityUtils2.maskText(memberId);
            SecurityUtils2.maskText(DataBaseApi.getInternalStorage("last_id"));
            SecurityUtils2.maskText(DataBaseApi.getCurrentHomeId());
            return null;
        }

        // When duplicate rows share the key, only the first row returned is converted.
        Map<String, Object> memberInfoMap = CommonUtils2.firstOrNull(memberInfoTableList);
        return getMemberByMap(memberInfoMap);
    }

    /**
     * True when the flag is neither 0 nor 1: 0 and 1 return false, while -1 and 2 return true.
     */
    private static boolean checkIfIsJoinedIllegal(int isJoined) {
        return isJoined != MemberInfoTable.IS_JOINED_DEAULT
            && isJoined != MemberInfoTable.IS_JOINED_TRUE;
    }

    /**
     * True for a null entity, an empty user, home or member id, or an illegal joined flag. Update,
     * the entity delete and the single-entity batch write all use it as their guard.
     */
    private static boolean checkIfTableIllegal(MemberInfoTable memberInfoTable) {
        return memberInfoTable == null || TextUtils.isEmpty(memberInfoTable.getUserId())
            || TextUtils.isEmpty(memberInfoTable.getHomeId()) || TextUtils.isEmpty(memberInfoTable.getMemberId())
            || checkIfIsJoinedIllegal(memberInfoTable.getIsJoined());
    }

    /**
     * A null entity gives empty values. Each field is added only when valid, so an empty string
     * leaves its column out instead of storing an empty value.
     */
    private static ContentValues getContentValues(MemberInfoTable memberInfoTable) {
        ContentValues values = new ContentValues();
        if (memberInfoTable == null) {
            return values;
        }
        if (!TextUtils.isEmpty(memberInfoTable.getUserId())) {
            values.put(COLUMN_USER_ID, memberInfoTable.getUserId());
        }
        if (!TextUtils.isEmpty(memberInfoTable.getHomeId())) {
            values.put(COLUMN_HOME_ID, memberInfoTable.getHomeId());
        }
        if (!TextUtils.isEmpty(memberInfoTable.getMemberId())) {
            values.put(COLUMN_MEMBER_ID, memberInfoTable.getMemberId());
        }
        // 加密保存
        if (!TextUtils.isEmpty(memberInfoTable.getMemberInfo())) {
            values.put(COLUMN_MEMBER_INFO, AesCryptUtils.aesEncrypt(memberInfoTable.getMemberInfo()));
        }
        // An illegal flag is left out, so an insert stores the column as NULL.
        if (!checkIfIsJoinedIllegal(memberInfoTable.getIsJoined())) {
            values.put(COLUMN_IS_JOINED, memberInfoTable.getIsJoined());
        }
        if (memberInfoTable.getMemberDevNum() >= 0) {
            values.put(COLUMN_SHARE_DEV_NUM, memberInfoTable.getMemberDevNum());
        }
        memberInfoTable.toString();
        return values;
    }

    /**
     * 先清除再插入
     *
     * @param memberInfoTable MemberInfoTable
     * @return 插入成功返回true, 否则false
     */
    public static boolean clearOldAddNewBatch(MemberInfoTable memberInfoTable) {
        // Returns false, without any database call, for an entity that checkIfTableIllegal
        // rejects.
        if (checkIfTableIllegal(memberInfoTable)) {
            return false;
        }
        // Deletes exactly the rows with this entity's key before inserting it, so the key is left
        // with only the newly written row.
        String whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
            + COLUMN_MEMBER_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ";
        String[] whereArgs = {memberInfoTable.getUserId(), memberInfoTable.getHomeId(), memberInfoTable.getMemberId(),
            String.valueOf(memberInfoTable.getIsJoined())};

        List<ContentValues> valuesList = new ArrayList<>(1);
        valuesList.add(getContentValues(memberInfoTable));

        // Only -1 counts as failure; deleteAndInsert returning any other value is reported as
        // success.
        long result = AppGlobals.getDatabase().deleteAndInsert(DATABASE_TABLE, valuesList, whereClause, whereArgs);
        return result != -1;
    }

    /**
     * 先清除再批量插入
     *
     * @param userId userId
     * @param homeId homeId
     * @param memberInfoTableList List MemberInfoTable
     * @param isJoined 是否属于共享取值0 非共享， 1 共享
     * @return 成功返回true，否则false
     */
    public static boolean clearOldAddNewBatch(String userId, String homeId, List<MemberInfoTable> memberInfoTableList,
        int isJoined) {
        // A null list is rejected, but an empty list is accepted and passes the delete clause with
        // no values to insert.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || memberInfoTableList == null
            || checkIfIsJoinedIllegal(isJoined)) {
            return false;
        }

        // Covers every member of the user's home that has this flag, so members missing from the
        // new list are removed.
        String whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_JOINED + " = ? ";
        String[] whereArgs = {userId, homeId, String.valueOf(isJoined)};

        List<ContentValues> valuesList = new ArrayList<>(memberInfoTableList.size());
        for (MemberInfoTable memberInfoTable : memberInfoTableList) {
            // Null items are skipped instead of failing the whole batch.
            if (memberInfoTable == null) {
                continue;
            }
            // Overwrites the flag on each of the caller's entities with the method argument, so an
            // entry carrying another flag is stored under this one, and the caller sees the
            // changed flag afterwards.
            memberInfoTable.setIsJoined(isJoined);
            valuesList.add(getContentValues(memberInfoTable));
        }
        long result = AppGlobals.getDatabase().deleteAndInsert(DATABASE_TABLE, valuesList, whereClause, whereArgs);
        return result != -1;
    }

    /**
     * 根据map组装表实体类
     *
     * @param memberInfoMap Map
     * @return MemberInfoTable
     */
    private static MemberInfoTable getMemberByMap(Map<String, Object> memberInfoMap) {
        // A field whose map value is absent or of another type keeps the entity's default: null
        // for strings and 0 for ints. The row id is never read.
        MemberInfoTable memberInfoTable = new MemberInfoTable();
        Object userId = memberInfoMap.get(COLUMN_USER_ID);
        if (userId instanceof String) {
            memberInfoTable.setUserId((String) userId);
        }
        Object homeId = memberInfoMap.get(COLUMN_HOME_ID);
        if (homeId instanceof String) {
            memberInfoTable.setHomeId((String) homeId);
        }
        Object memberId = memberInfoMap.get(COLUMN_MEMBER_ID);
        if (memberId instanceof String) {
            memberInfoTable.setMemberId((String) memberId);
        }
        Object memberInfo = memberInfoMap.get(COLUMN_MEMBER_INFO);
        if (memberInfo instanceof String) {
            // Reverses the encryption applied on write, so callers receive the plain member info.
            memberInfoTable.setMemberInfo(AesCryptUtils.aesDecrypt((String) memberInfo));
        }
        Object memberJoined = memberInfoMap.get(COLUMN_IS_JOINED);
        // Integer columns are taken only as Long and narrowed with intValue, so Long 3 becomes 3.
        // A NULL flag leaves isJoined at 0, which reads as non-shared.
        if (memberJoined instanceof Long) {
            memberInfoTable.setIsJoined(((Long) memberJoined).intValue());
        }
        Object memberDevNum = memberInfoMap.get(COLUMN_SHARE_DEV_NUM);
        if (memberDevNum instanceof Long) {
            memberInfoTable.setMemberDevNum(((Long) memberDevNum).intValue());
        }
        return memberInfoTable;
    }
}
