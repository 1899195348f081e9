/*
 * Maps lottery award rows to and from LotteryInfoTable objects in the LotteryInfoTable database
 * table. Every method fetches the database from AppGlobals and keeps no state of its own, so the
 * table created by CREATE_TABLE_SQL must exist before any other call. Writes turn an object into
 * ContentValues through getContentValues. Reads pass the list of column-keyed row maps through
 * convertToLotteryInfoTable, then getLotteryInfoTable and getOtherInfo. A lotteryId is not unique:
 * one lottery can own several award rows, and the lookup, update and list methods each treat that
 * differently.
 */
package com.huawei.smarthome.common.db.dbtable.operationtable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * LotteryInfoManager class
 *
 */
public class LotteryInfoManager {
    /**
     * Table name shared by the schema and every read and write below.
     */
    private static final String DATABASE_TABLE = "LotteryInfoTable";

    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_LOTTERY_ID = "lotteryId";
    private static final String COLUMN_AWARD_NAME = "awardName";
    private static final String COLUMN_AWARD_DESCRIPTION = "awardDescription";
    private static final String COLUMN_AWARD_SPEC_DETAIL_URL = "awardSpecDetailUrl";
    private static final String COLUMN_AWARD_SPEC_ID = "awardSpecId";
    private static final String COLUMN_AWARD_SPEC_UNIT = "awardSpecUnit";
    private static final String COLUMN_AWARD_TYPE = "awardType";
    private static final String COLUMN_AWARD_SUB_TYPE = "awardSubType";
    private static final String COLUMN_FACE_VALUE = "faceValue";
    private static final String COLUMN_ITEM_PICTURE = "itemPicture";
    private static final String COLUMN_NUM = "num";
    private static final String COLUMN_PRODUCT = "productKey";
    private static final String COLUMN_TICKET_TYPE = "ticketType";
    private static final String COLUMN_AWARD_SPEC_EXCHANGE_RELATION = "awardSpecExchangeRelation";
    private static final String COLUMN_PIC_INFO = "picInfo";
    private static final String COLUMN_REMARK = "remark";

    /**
     * Projection passed to every query; each row map that comes back is keyed by these names.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID,
        COLUMN_LOTTERY_ID,
        COLUMN_AWARD_NAME,
        COLUMN_AWARD_DESCRIPTION,
        COLUMN_AWARD_SPEC_DETAIL_URL,
        COLUMN_AWARD_SPEC_ID,
        COLUMN_AWARD_SPEC_UNIT,
        COLUMN_AWARD_TYPE,
        COLUMN_AWARD_SUB_TYPE,
        COLUMN_FACE_VALUE,
        COLUMN_ITEM_PICTURE,
        COLUMN_NUM,
        COLUMN_PRODUCT,
        COLUMN_TICKET_TYPE,
        COLUMN_AWARD_SPEC_EXCHANGE_RELATION,
        COLUMN_PIC_INFO,
        COLUMN_REMARK
    };
    private static final String TAG = LotteryInfoManager.class.getSimpleName();

    /**
     * The lotteryId, awardName and awardSpecId columns are not null, and num is the only integer
     * column. Because getContentValues leaves out empty strings, a row written without one of
     * those three values breaks the constraint.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder()
            .append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(COLUMN_LOTTERY_ID).append(" NVARCHAR(128) not null,")
            .append(COLUMN_AWARD_NAME).append(" NVARCHAR(128) not null,")
            .append(COLUMN_AWARD_DESCRIPTION).append(" nvarchar(128),")
            .append(COLUMN_AWARD_SPEC_DETAIL_URL).append(" nvarchar(128),")
            .append(COLUMN_AWARD_SPEC_ID).append(" NVARCHAR(128) not null,")
            .append(COLUMN_AWARD_SPEC_UNIT).append(" NVARCHAR(256),")
            .append(COLUMN_AWARD_TYPE).append(" nvarchar(128),")
            .append(COLUMN_AWARD_SUB_TYPE).append(" nvarchar(128),")
            .append(COLUMN_FACE_VALUE).append(" nvarchar(128),")
            .append(COLUMN_ITEM_PICTURE).append(" nvarchar(128),")
            .append(COLUMN_NUM).append(" integer,")
            .append(COLUMN_PRODUCT).append(" nvarchar(128),")
            .append(COLUMN_TICKET_TYPE).append(" nvarchar(128),")
            .append(COLUMN_AWARD_SPEC_EXCHANGE_RELATION).append(" nvarchar(1024),")
            .append(COLUMN_PIC_INFO).append(" nvarchar(1024),")
            .append(COLUMN_REMARK).append(" nvarchar(128)")
            .append(")")
            .toString();

    /**
     * delete from table
     *
     * @return LotteryInfoTable.delete() returns value
     */
    public int delete() {
        // Passing null for both the where clause and its arguments removes every row. The return
        // value is whatever count the database layer reports.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * get all infos
     *
     * @return all lotteryInfos
     */
    public ArrayList<LotteryInfoTable> getAllInfos() {
        // No filter is applied, so every award of every lottery is returned in the order the query
        // yields them.
        return convertToLotteryInfoTable(AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null));
    }

    /**
     * get one lottery info
     *
     * @param lotteryID lotteryID
     * @return all awards in one lottery
     */
    public ArrayList<LotteryInfoTable> getAllInfosByLotteryId(String lotteryID) {
        // A null or empty id skips the query and returns a new empty list, so callers can iterate
        // without a null check.
        if (TextUtils.isEmpty(lotteryID)) {
            return new ArrayList<>(10);
        }
        // The id is bound through the ? placeholder rather than joined into the SQL. Every award
        // row of that lottery is returned.
        return convertToLotteryInfoTable(AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS, COLUMN_LOTTERY_ID + " = ? ", new String[] {lotteryID}));
    }

    /**
     * get LotteryInfoTable
     *
     * @param lotteryID lotteryID
     * @return LotteryInfoTable
     */
    public LotteryInfoTable getInfo(String lotteryID) {
        // An empty id gives the same null result as an id with no rows.
        if (TextUtils.isEmpty(lotteryID)) {
            return null;
        }
        // Only element 0 is kept, so when a lottery has several awards the others are dropped;
        // getAllInfosByLotteryId returns all of them.
        return CommonUtils2.getOrNull(
            convertToLotteryInfoTable(
                    AppGlobals.getDatabase()
                            .query(DATABASE_TABLE, COLUMNS, COLUMN_LOTTERY_ID + " = ? ",
                                    new String[] {lotteryID})), 0);
    }

    /**
     * insert one info
     *
     * @param lotteryInfoTable info
     * @return LotteryInfoTable.insert() returns value
     */
    public long insert(LotteryInfoTable lotteryInfoTable) {
        // Null input returns 0 without touching the database.
        if (lotteryInfoTable == null) {
            return 0;
        }
        // The three not-null columns must hold non-empty strings here, because empty ones are
        // omitted rather than stored.
        return AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(lotteryInfoTable));
    }

    /**
     * delete all previous values, and insert new values into the database
     *
     * @param lotteryInfoTableList The set of lotteryInfoTable to be written to
     * @return true, indicating success, and vice versa.
     */
    public boolean setInfoList(List<LotteryInfoTable> lotteryInfoTableList) {
        // A null list is rejected before anything is deleted, so the stored rows stay as they are.
        if (lotteryInfoTableList == null) {
            return false;
        }
        List<ContentValues> values = new ArrayList<>(10);
        // Null elements are skipped. An empty list, or one holding only nulls, still reaches
        // deleteAndInsert with no values.
        for (LotteryInfoTable lotteryInfoTable : lotteryInfoTableList) {
            if (lotteryInfoTable == null) {
                continue;
            }
            values.add(getContentValues(lotteryInfoTable));
        }
        // Any result other than -1 counts as success.
        return AppGlobals.getDatabase().deleteAndInsert(DATABASE_TABLE, values, null, null) != -1;
    }

    /**
     * update infos.
     *
     * @param lotteryInfoTable The lotteryInfoTable that needs to be updated
     * @return update query return
     */
    public long update(LotteryInfoTable lotteryInfoTable) {
        // Null input returns -1 without calling the database.
        if (lotteryInfoTable == null) {
            return -1;
        }
        // Rows are matched by lotteryId alone, so every award row of that lottery receives these
        // same values. String fields that are empty are left out and keep their stored text, while
        // num is always overwritten.
        return AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValues(lotteryInfoTable),
                COLUMN_LOTTERY_ID + " = ? ", new String[] {lotteryInfoTable.getLotteryId()});
    }

    /**
     * Builds the column-to-value map used by both insert and update; _id is never put, so the
     * database assigns it.
     */
    private static ContentValues getContentValues(LotteryInfoTable lotteryInfoTable) {
        ContentValues contentValues = new ContentValues();
        putInitialStringDefault(contentValues, COLUMN_LOTTERY_ID, lotteryInfoTable.getLotteryId());
        putInitialStringDefault(contentValues, COLUMN_AWARD_NAME, lotteryInfoTable.getAwardName());
        putInitialStringDefault(contentValues, COLUMN_AWARD_DESCRIPTION, lotteryInfoTable.getAwardDescription());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SPEC_DETAIL_URL, lotteryInfoTable.getAwardSpecDetailUrl());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SPEC_ID, lotteryInfoTable.getAwardSpecId());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SPEC_UNIT, lotteryInfoTable.getAwardSpecUnit());
        putInitialStringDefault(contentValues, COLUMN_AWARD_TYPE, lotteryInfoTable.getAwardType());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SUB_TYPE, lotteryInfoTable.getAwardSubtype());
        putInitialStringDefault(contentValues, COLUMN_FACE_VALUE, lotteryInfoTable.getFaceValue());
        putInitialStringDefault(contentValues, COLUMN_ITEM_PICTURE, lotteryInfoTable.getItemPicture());
        // num is a primitive int and is written unconditionally, so an object whose count was
        // never set stores 0.
        contentValues.put(COLUMN_NUM, lotteryInfoTable.getNum());
        putInitialStringDefault(contentValues, COLUMN_PRODUCT, lotteryInfoTable.getProductKey());
        putInitialStringDefault(contentValues, COLUMN_TICKET_TYPE, lotteryInfoTable.getTicketType());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SPEC_EXCHANGE_RELATION,
                lotteryInfoTable.getAwardSpecExchangeRelation());
        putInitialStringDefault(contentValues, COLUMN_PIC_INFO, lotteryInfoTable.getPicInfo());
        putInitialStringDefault(contentValues, COLUMN_REMARK, lotteryInfoTable.getRemark());
        return contentValues;
    }

    /**
     * convert map to LotteryInfoTable
     *
     * @param map values
     * @return ArrayList of LotteryInfoTable
     */
    private static ArrayList<LotteryInfoTable> convertToLotteryInfoTable(List<Map<String, Object>> map) {
        // A null result set yields an empty list, never null.
        ArrayList<LotteryInfoTable> dbInfos = new ArrayList<>(10);
        if (map == null) {
            return dbInfos;
        }
        for (Map<String, Object> info : map) {
            // Null row maps are skipped, so the list can be shorter than the number of rows.
            if (info == null) {
                continue;
            }
            LotteryInfoTable dbInfo = getLotteryInfoTable(info);
            dbInfos.add(dbInfo);
        }
        return dbInfos;
    }

    /**
     * A field is set only when its column value has the expected Java type; a missing value, a
     * null or any other type leaves the default, either null or 0. The first twelve columns are
     * read here and the last four in getOtherInfo.
     */
    private static LotteryInfoTable getLotteryInfoTable(Map<String, Object> info) {
        LotteryInfoTable lotteryInfo = new LotteryInfoTable();
        Object value = info.get(COLUMN_LOTTERY_ID);
        if (value instanceof String) {
            lotteryInfo.setLotteryId((String) value);
        }
        value = info.get(COLUMN_AWARD_NAME);
        if (value instanceof String) {
            lotteryInfo.setAwardName((String) value);
        }
        value = info.get(COLUMN_AWARD_DESCRIPTION);
        if (value instanceof String) {
            lotteryInfo.setAwardDescription((String) value);
        }
        value = info.get(COLUMN_AWARD_SPEC_DETAIL_URL);
        if (value instanceof String) {
            lotteryInfo.setAwardSpecDetailUrl((String) value);
        }
        value = info.get(COLUMN_AWARD_SPEC_ID);
        if (value instanceof String) {
            lotteryInfo.setAwardSpecId((String) value);
        }
        value = info.get(COLUMN_AWARD_SPEC_UNIT);
        if (value instanceof String) {
            lotteryInfo.setAwardSpecUnit((String) value);
        }
        value = info.get(COLUMN_AWARD_TYPE);
        if (value instanceof String) {
            lotteryInfo.setAwardType((String) value);
        }
        value = info.get(COLUMN_AWARD_SUB_TYPE);
        if (value instanceof String) {
            lotteryInfo.setAwardSubtype((String) value);
        }
        value = info.get(COLUMN_FACE_VALUE);
        if (value instanceof String) {
            lotteryInfo.setFaceValue((String) value);
        }
        value = info.get(COLUMN_ITEM_PICTURE);
        if (value instanceof String) {
            lotteryInfo.setItemPicture((String) value);
        }
        value = info.get(COLUMN_NUM);
        // The integer column arrives as a Long, and intValue keeps only the low 32 bits:
        // 4294967297 becomes 1.
        if (value instanceof Long) {
            lotteryInfo.setNum(((Long) value).intValue());
        }
        value = info.get(COLUMN_PRODUCT);
        if (value instanceof String) {
            lotteryInfo.setProductKey((String) value);
        }

        // Fills the remaining four string columns into the same object before it is returned.
        getOtherInfo(info, lotteryInfo);
        return lotteryInfo;
    }

    /**
     * Uses the same type check as getLotteryInfoTable: a non-String value leaves the field null.
     */
    private static void getOtherInfo(Map<String, Object> info, LotteryInfoTable lotteryInfo) {
        Object value = info.get(COLUMN_TICKET_TYPE);
        if (value instanceof String) {
            lotteryInfo.setTicketType((String) value);
        }
        value = info.get(COLUMN_AWARD_SPEC_EXCHANGE_RELATION);
        if (value instanceof String) {
            lotteryInfo.setAwardSpecExchangeRelation((String) value);
        }
        value = info.get(COLUMN_PIC_INFO);
        if (value instanceof String) {
            lotteryInfo.setPicInfo((String) value);
        }
        value = info.get(COLUMN_REMARK);
        if (value instanceof String) {
            lotteryInfo.setRemark((String) value);
        }
    }

    /**
     * Null and "" both count as empty and leave the key out, so insert does not set that column
     * and update keeps its old value.
     */
    private static void putInitialStringDefault(ContentValues contentValues, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            contentValues.put(key, value);
        }
    }
}
