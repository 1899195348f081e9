/*
 * Stores the list of share-member records in ShareMemberInfoTable, keeping member info and device
 * info as text encrypted through AesCryptUtils. setMemberInfoList converts every non-null record
 * into ContentValues and writes the batch with the database's deleteAndInsert.
 * getShareMemberInfoList reads all rows back and decrypts each text column into a
 * ShareMemberInfoTable. It mirrors ReceiveMemberInfoManager field for field, but works on its own
 * table.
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
 * dbhelper ShareMemberInfoTable
 *
 */
public class ShareMemberInfoManager {
    private static final String TAG = ShareMemberInfoManager.class.getSimpleName();

    private static final String COLUMN_ID = "_id";

    /**
     * These names serve as both the SQL column names and the keys looked up in each query result
     * map.
     */
    private static final String TO_STRING_MEMBER_INFO = "memberInfo";

    private static final String TO_STRING_DEVICE_INFO = "devInfo";

    private static final String DATABASE_TABLE = "ShareMemberInfoTable";

    /**
     * _id is requested with the other columns but is not copied into the returned objects.
     */
    private static final String COLUMNS[] = {
        COLUMN_ID,
        TO_STRING_MEMBER_INFO,
        TO_STRING_DEVICE_INFO
    };

    /**
     * ShareMemberInfoTable create table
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
     * convertDeceiveShareTable
     *
     * @param list userList
     * @return ArrayList
     */
    private static ArrayList<ShareMemberInfoTable> convertDeceiveShareTable(List<Map<String, Object>> list) {
        // A null query result gives an empty list, never null; 10 is just the initial capacity.
        ArrayList<ShareMemberInfoTable> tables = new ArrayList<>(10);
        if (list == null) {
            return tables;
        }
        for (Map<String, Object> item : list) {
            // Null row maps are dropped, so the output can hold fewer entries than the query
            // returned.
            if (item == null) {
                continue;
            }
            tables.add(getShareMemberInfoTable(item));
        }
        return tables;
    }

    /**
     * Null or empty text is not put into the ContentValues, so that column is left unset on
     * insert; non-empty text is encrypted first.
     */
    private static ContentValues getContentValues(ShareMemberInfoTable memberInfo) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(memberInfo.getMemberInfo())) {
            values.put(TO_STRING_MEMBER_INFO, AesCryptUtils.aesEncrypt(memberInfo.getMemberInfo()));
        }
        if (!TextUtils.isEmpty(memberInfo.getShareDeviceInfo())) {
            values.put(TO_STRING_DEVICE_INFO, AesCryptUtils.aesEncrypt(memberInfo.getShareDeviceInfo()));
        }
        return values;
    }

    /**
     * getShareMemberInfoTable
     *
     * @param item map
     * @return ShareMemberInfoTable
     */
    private static ShareMemberInfoTable getShareMemberInfoTable(Map<String, Object> item) {
        // No null guard here; the only caller skips null maps before calling in.
        ShareMemberInfoTable deviceShareToTable = new ShareMemberInfoTable();
        // Values that are absent or not Strings are ignored, so that field stays null on the
        // result.
        if (item.get(TO_STRING_MEMBER_INFO) instanceof String) {
            deviceShareToTable.setMemberInfo(AesCryptUtils.aesDecrypt((String) item.get(TO_STRING_MEMBER_INFO)));
        }
        if (item.get(TO_STRING_DEVICE_INFO) instanceof String) {
            deviceShareToTable.setShareDeviceInfo(AesCryptUtils.aesDecrypt((String) item.get(TO_STRING_DEVICE_INFO)));
        }
        return deviceShareToTable;
    }

    /**
     * delete
     *
     * @return int
     */
    public int delete() {
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // With no where clause every row is deleted; the count comes from AppDatabase.delete.
        return appDatabase.delete(DATABASE_TABLE, null, null);
    }

    /**
     * getShareMemberInfoList
     *
     * @return ArrayList
     */
    public ArrayList<ShareMemberInfoTable> getShareMemberInfoList() {
        AppDatabase appDatabase = AppGlobals.getDatabase();
        List<Map<String, Object>> list = appDatabase.query(DATABASE_TABLE, COLUMNS, null, null);
        return convertDeceiveShareTable(list);
    }

    /**
     * setMemberInfoList
     *
     * @param items items
     * @return true is success
     */
    public boolean setMemberInfoList(List<ShareMemberInfoTable> items) {
        // A null list returns false without changing the table, while an empty list is still
        // passed on to deleteAndInsert.
        if (items == null) {
            LogUtil4.infoWithFile(true, TAG, " ShareMemberInfoTable | setTaskList() tables == null");
            return false;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        List<ContentValues> contentValues = new ArrayList<>(10);
        for (ShareMemberInfoTable item : items) {
            if (item == null) {
                continue;
            }
            contentValues.add(getContentValues(item));
        }
        // Any result other than -1 from deleteAndInsert counts as success.
        return appDatabase.deleteAndInsert(DATABASE_TABLE, contentValues, null, null) != -1;
    }
}
