/*
 * Stores a list of received share-member records in ReceiveMemberInfoTable, with each record's
 * member info and device info kept as text passed through AesCryptUtils.
 * setReceiveShareMemberInfoList turns each non-null record into ContentValues and hands the whole
 * batch to the database's deleteAndInsert. getReceiveShareMemberInfoList queries every row and
 * decrypts the two text columns back into table objects. The database is fetched from
 * AppGlobals.getDatabase on every call, so the class keeps no state of its own.
 */
package com.huawei.smarthome.common.db.dbtable.devicesharetable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * dbhelper ReceiveMemberInfoTable
 *
 */
public class ReceiveMemberInfoManager {
    /**
     * Used only as the log tag when a null list is rejected.
     */
    private static final String TAG = ReceiveMemberInfoManager.class.getSimpleName();

    private static final String COLUMN_ID = "_id";

    /**
     * These two names are the table's column names and also the keys read back from each query
     * result map, so renaming one changes both the schema and the lookup.
     */
    private static final String TO_STRING_MEMBER_INFO = "memberInfo";

    private static final String TO_STRING_DEVICE_INFO = "devInfo";

    private static final String DATABASE_TABLE = "ReceiveMemberInfoTable";

    /**
     * Column list used for reads; _id is fetched but not copied into the returned objects.
     */
    private static final String COLUMNS[] = {
        COLUMN_ID,
        TO_STRING_MEMBER_INFO,
        TO_STRING_DEVICE_INFO
    };

    /**
     * ReceiveMemberInfoTable create table
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table if not exists ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(TO_STRING_MEMBER_INFO)
        .append(" nvarchar(1024),")
        .append(TO_STRING_DEVICE_INFO)
        .append(" nvarchar(1024)")
        .append(")")
        .toString();

    /**
     * convertToLotteryTaskTable
     *
     * @param list data
     * @return ArrayList
     */
    private static ArrayList<ReceiveMemberInfoTable> convertToLotteryTaskTable(List<Map<String, Object>> list) {
        // Capacity 10 is only an initial size hint; a null query result gives back this empty list
        // rather than null, so callers can iterate without a check.
        ArrayList<ReceiveMemberInfoTable> tables = new ArrayList<>(10);
        if (list == null) {
            return tables;
        }
        for (Map<String, Object> item : list) {
            // Null rows are skipped rather than turned into blank records, so the result can be
            // shorter than the raw query result.
            if (item == null) {
                continue;
            }

            tables.add(getReceiveMemberInfoTable(item));
        }
        return tables;
    }

    /**
     * Null or empty fields are left out of the ContentValues, so the insert does not set that
     * column; non-empty fields are encrypted before they are put.
     */
    private static ContentValues getContentValues(ReceiveMemberInfoTable memberInfoTable) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(memberInfoTable.getMemberInfo())) {
            values.put(TO_STRING_MEMBER_INFO, AesCryptUtils.aesEncrypt(memberInfoTable.getMemberInfo()));
        }
        if (!TextUtils.isEmpty(memberInfoTable.getShareDeviceInfo())) {
            values.put(TO_STRING_DEVICE_INFO, AesCryptUtils.aesEncrypt(memberInfoTable.getShareDeviceInfo()));
        }
        return values;
    }

    /**
     * getReceiveMemberInfoTable
     *
     * @param item map
     * @return ReceiveMemberInfoTable
     */
    private static ReceiveMemberInfoTable getReceiveMemberInfoTable(Map<String, Object> item) {
        ReceiveMemberInfoTable memberInfoTable = new ReceiveMemberInfoTable();
        if (item == null) {
            return memberInfoTable;
        }
        // The instanceof check passes over missing keys and non-text values, which leaves that
        // field null on the returned object.
        if (item.get(TO_STRING_MEMBER_INFO) instanceof String) {
            memberInfoTable.setMemberInfo(AesCryptUtils.aesDecrypt((String) item.get(TO_STRING_MEMBER_INFO)));
        }
        if (item.get(TO_STRING_DEVICE_INFO) instanceof String) {
            memberInfoTable.setShareDeviceInfo(AesCryptUtils.aesDecrypt((String) item.get(TO_STRING_DEVICE_INFO)));
        }
        return memberInfoTable;
    }

    /**
     * delete
     *
     * @return int
     */
    public int delete() {
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // A null where clause and null args match every row, so this empties the table; the count
        // comes straight from AppDatabase.delete.
        return appDatabase.delete(DATABASE_TABLE, null, null);
    }

    /**
     * getReceiveShareMemberInfoList
     *
     * @return ArrayList
     */
    public ArrayList<ReceiveMemberInfoTable> getReceiveShareMemberInfoList() {
        AppDatabase appDatabase = AppGlobals.getDatabase();
        List<Map<String, Object>> list = appDatabase.query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToLotteryTaskTable(list);
    }

    /**
     * setReceiveShareMemberInfoList
     *
     * @param items items
     * @return true is success
     */
    public boolean setReceiveShareMemberInfoList(List<ReceiveMemberInfoTable> items) {
        // A null list is rejected before the database is touched, so the stored rows stay as they
        // are; an empty list still reaches deleteAndInsert.
        if (items == null) {
            LogUtil4.infoWithFile(true, TAG, " ReceiveMemberInfoTable | setTaskList() tables == null");
            return false;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        List<ContentValues> contentValues = new ArrayList<>(10);
        for (ReceiveMemberInfoTable item : items) {
            if (item == null) {
                continue;
            }
            contentValues.add(getContentValues(item));
        }
        // Success means any result other than -1 from deleteAndInsert, which is called with null
        // selection and args.
        return appDatabase.deleteAndInsert(DATABASE_TABLE, contentValues, null, null) != -1;
    }
}
