/*
 * Stores lottery and exchange win records in the LotteryWinnerTable SQL table through the database
 * object returned by AppGlobals.getDatabase(). Writes turn a LotteryWinnerTable into ContentValues
 * with getContentValues, leaving out empty fields. Reads turn the list of column-name maps
 * returned by query into records with convertToLotteryWinnerTable and getLotteryWinnerTable. The
 * awardSubType column, holding TYPE_LOTTERY "1" or TYPE_EXCHANGE "2", is the key that the queries
 * and typed deletes filter on. CREATE_TABLE_SQL defines the table that every other method expects
 * to exist.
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
 * 抽奖结果表
 *
 */
public class LotteryWinnerManager {
    private static final String TAG = "LotteryWinnerManager";
    /**
     * Shared by CREATE_TABLE_SQL and every query, update and delete, so renaming it changes which
     * table all of them touch.
     */
    private static final String DATABASE_TABLE = "LotteryWinnerTable";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_ACTIVITY_CODE = "activityCode";
    private static final String COLUMN_LOTTERY_ID = "lotteryId";
    private static final String COLUMN_AWARD_TYPE = "awardType";
    private static final String COLUMN_AWARD_SUB_TYPE = "awardSubType";
    private static final String COLUMN_TICKET_TYPE = "ticketType";
    private static final String COLUMN_ORDER = "orderKey";
    private static final String COLUMN_ORDER_TYPE = "orderType";
    private static final String COLUMN_ACCOUNT_ID = "accountId";
    private static final String COLUMN_AWARD_NAME = "awardName";
    private static final String COLUMN_AWARD_SPEC_ID = "awardSpecId";
    private static final String COLUMN_WIN_TIME = "winTime";

    /**
     * 奖励类型为: 兑换奖项
     */
    public static final String TYPE_EXCHANGE = "2";

    /**
     * 奖励类型为: 抽奖奖项
     */
    public static final String TYPE_LOTTERY = "1";

    /**
     * Projection passed to every query. getLotteryWinnerTable looks values up by column name, so
     * the order here does not affect the mapping.
     */
    private static final String[] COLUMNS = new String[]{
        COLUMN_ID, COLUMN_ACTIVITY_CODE, COLUMN_LOTTERY_ID, COLUMN_AWARD_TYPE, COLUMN_AWARD_SUB_TYPE,
        COLUMN_TICKET_TYPE, COLUMN_ORDER, COLUMN_ORDER_TYPE, COLUMN_ACCOUNT_ID, COLUMN_AWARD_NAME,
        COLUMN_AWARD_SPEC_ID, COLUMN_WIN_TIME
    };

    /**
     * 建表语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table if not exists ").append(DATABASE_TABLE).append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_ACTIVITY_CODE).append(" nvarchar(128),")
        .append(COLUMN_LOTTERY_ID).append(" nvarchar(128),")
        .append(COLUMN_AWARD_TYPE).append(" nvarchar(128),")
        .append(COLUMN_AWARD_SUB_TYPE).append(" nvarchar(128),")
        .append(COLUMN_TICKET_TYPE).append(" nvarchar(128),")
        .append(COLUMN_ORDER).append(" nvarchar(128),")
        .append(COLUMN_ORDER_TYPE).append(" nvarchar(128),")
        .append(COLUMN_ACCOUNT_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_AWARD_NAME).append(" nvarchar(128),")
        .append(COLUMN_AWARD_SPEC_ID).append(" NVARCHAR(128) not null,")
        .append(COLUMN_WIN_TIME).append(" nvarchar(128)")
        .append(")")
        .toString();

    /**
     * Never returns null: null rows give an empty list and null maps are skipped, so three input
     * maps with one null yield two records.
     */
    private static ArrayList<LotteryWinnerTable> convertToLotteryWinnerTable(List<Map<String, Object>> rows) {
        ArrayList<LotteryWinnerTable> lotteryRecordList = new ArrayList<>(10);
        if (rows == null) {
            return lotteryRecordList;
        }
        for (Map<String, Object> items : rows) {
            if (items == null) {
                continue;
            }
            lotteryRecordList.add(getLotteryWinnerTable(items));
        }

        return lotteryRecordList;
    }

    /**
     * The _id column is never put, so inserted rows get an autoincrement id. Because accountId and
     * awardSpecId are declared not null and empty values are left out, records written here need
     * both set to non-empty strings.
     */
    private static ContentValues getContentValues(LotteryWinnerTable lotteryWinner) {
        ContentValues contentValues = new ContentValues();
        putInitialStringDefault(contentValues, COLUMN_ACTIVITY_CODE, lotteryWinner.getActivityCode());
        putInitialStringDefault(contentValues, COLUMN_LOTTERY_ID, lotteryWinner.getLotteryId());
        putInitialStringDefault(contentValues, COLUMN_AWARD_TYPE, lotteryWinner.getAwardType());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SUB_TYPE, lotteryWinner.getAwardSubType());
        putInitialStringDefault(contentValues, COLUMN_TICKET_TYPE, lotteryWinner.getTicketType());
        putInitialStringDefault(contentValues, COLUMN_ORDER, lotteryWinner.getOrderKey());
        putInitialStringDefault(contentValues, COLUMN_ORDER_TYPE, lotteryWinner.getOrderType());
        putInitialStringDefault(contentValues, COLUMN_ACCOUNT_ID, lotteryWinner.getAccountId());
        putInitialStringDefault(contentValues, COLUMN_AWARD_NAME, lotteryWinner.getAwardName());
        putInitialStringDefault(contentValues, COLUMN_AWARD_SPEC_ID, lotteryWinner.getAwardSpecId());
        putInitialStringDefault(contentValues, COLUMN_WIN_TIME, lotteryWinner.getWinTime());
        return contentValues;
    }

    /**
     * A field is copied only when its map value is a String; a missing key or a value of another
     * type leaves that field null.
     */
    private static LotteryWinnerTable getLotteryWinnerTable(Map<String, Object> item) {
        LotteryWinnerTable lotteryRecord = new LotteryWinnerTable();
        if (item.get(COLUMN_ACTIVITY_CODE) instanceof String) {
            lotteryRecord.setActivityCode((String) item.get(COLUMN_ACTIVITY_CODE));
        }
        if (item.get(COLUMN_LOTTERY_ID) instanceof String) {
            lotteryRecord.setLotteryId((String) item.get(COLUMN_LOTTERY_ID));
        }
        if (item.get(COLUMN_AWARD_TYPE) instanceof String) {
            lotteryRecord.setAwardType((String) item.get(COLUMN_AWARD_TYPE));
        }
        if (item.get(COLUMN_AWARD_SUB_TYPE) instanceof String) {
            lotteryRecord.setAwardSubType((String) item.get(COLUMN_AWARD_SUB_TYPE));
        }
        if (item.get(COLUMN_TICKET_TYPE) instanceof String) {
            lotteryRecord.setTicketType((String) item.get(COLUMN_TICKET_TYPE));
        }
        if (item.get(COLUMN_ORDER) instanceof String) {
            lotteryRecord.setOrderKey((String) item.get(COLUMN_ORDER));
        }
        if (item.get(COLUMN_ORDER_TYPE) instanceof String) {
            lotteryRecord.setOrderType((String) item.get(COLUMN_ORDER_TYPE));
        }
        if (item.get(COLUMN_ACCOUNT_ID) instanceof String) {
            lotteryRecord.setAccountId((String) item.get(COLUMN_ACCOUNT_ID));
        }
        if (item.get(COLUMN_AWARD_NAME) instanceof String) {
            lotteryRecord.setAwardName((String) item.get(COLUMN_AWARD_NAME));
        }
        if (item.get(COLUMN_AWARD_SPEC_ID) instanceof String) {
            lotteryRecord.setAwardSpecId((String) item.get(COLUMN_AWARD_SPEC_ID));
        }
        if (item.get(COLUMN_WIN_TIME) instanceof String) {
            lotteryRecord.setWinTime((String) item.get(COLUMN_WIN_TIME));
        }
        return lotteryRecord;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an awardName of "" adds no key at all
     * rather than storing an empty string.
     */
    private static void putInitialStringDefault(ContentValues contentValues, String column, String value) {
        if (!TextUtils.isEmpty(value)) {
            contentValues.put(column, value);
        }
    }


    /**
     * 更新抽奖结果表
     *
     * @param lotteryWinnerTable 当前待更新的对象
     * @return -1表示更新失败
     */
    public long update(LotteryWinnerTable lotteryWinnerTable) {
        // A null record returns -1 without touching the database.
        if (lotteryWinnerTable == null) {
            return -1;
        }
        ContentValues contentValues = getContentValues(lotteryWinnerTable);
        // Rows are matched by accountId alone, so every row of that account receives the non-empty
        // fields of this record, and fields left empty keep their stored values. The result is
        // whatever the database update returns.
        return AppGlobals.getDatabase().update(
            DATABASE_TABLE, contentValues, COLUMN_ACCOUNT_ID + " = ? ", new String[]{lotteryWinnerTable.getAccountId()});
    }

    /**
     * 查询所有兑换中奖者信息
     *
     * @return 所有兑换中奖者列表
     */
    public ArrayList<LotteryWinnerTable> getAllExchangers() {
        // Only rows whose awardSubType equals TYPE_EXCHANGE "2" are returned; the awardType column
        // plays no part in this filter.
        List<Map<String, Object>> winners = AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, COLUMN_AWARD_SUB_TYPE + " = ? ", new String[]{TYPE_EXCHANGE});
        return convertToLotteryWinnerTable(winners);
    }

    /**
     * 根据指定的抽奖活动ID，查询该抽奖活动的所有中奖者
     *
     * @param lotteryId 指定的抽奖活动ID
     * @return 该抽奖活动的中奖者列表
     */
    public ArrayList<LotteryWinnerTable> getAllWinnersByLotteryId(String lotteryId) {
        // A null or empty lotteryId returns an empty list and skips the query.
        if (TextUtils.isEmpty(lotteryId)) {
            return CommonUtils2.newEmptyArrayList(LotteryWinnerTable.class);
        }
        // Both conditions must hold, so exchange rows ("2") that share the same lotteryId are left
        // out.
        List<Map<String, Object>> winners = AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, COLUMN_LOTTERY_ID + " = ? and " +
                COLUMN_AWARD_SUB_TYPE + " = ? ", new String[]{lotteryId, TYPE_LOTTERY});
        return convertToLotteryWinnerTable(winners);
    }

    /**
     * 删除表中所有兑换中奖或抽奖中奖信息
     *
     * @return 操作影响的行数
     */
    public int delete() {
        // A null where clause with null arguments matches every row, removing lottery and exchange
        // records alike.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 根据指定类型删除中奖信息
     *
     * @param typeNumber 若为抽奖结果，则为1；兑换结果为2
     * @return 操作影响的行数
     */
    public int deleteByType(String typeNumber) {
        // typeNumber is bound as the value of awardSubType; a value other than "1" or "2" simply
        // matches no rows unless such rows were stored.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, COLUMN_AWARD_SUB_TYPE + " = ? ", new String[]{typeNumber});
    }

    /**
     * 根据指定类型，先删除该类型的中奖纪录然后插入传入的纪录
     *
     * @param lotteryWinnerTables 传入的数据
     * @param typeNumber          当前数据包含中奖结果: 兑换结果为2/抽奖结果为1
     * @return true为操作成功
     */
    public boolean deleteInsertByType(List<LotteryWinnerTable> lotteryWinnerTables, String typeNumber) {
        // A null list returns false before any delete, so existing rows of that type stay. An
        // empty list still reaches deleteAndInsert.
        if (lotteryWinnerTables == null) {
            return false;
        }
        List<ContentValues> list = new ArrayList<>(10);
        // Null entries are skipped, so the number of inserted rows can be smaller than the list
        // size.
        for (LotteryWinnerTable item : lotteryWinnerTables) {
            if (item == null) {
                continue;
            }
            list.add(getContentValues(item));
        }
        // The delete selection uses typeNumber, while each inserted row keeps its own
        // awardSubType. Callers therefore pass records whose sub type matches typeNumber, or later
        // calls filtering on typeNumber will not find them. A result of -1 maps to false, and any
        // other value maps to true.
        long result = AppGlobals.getDatabase().deleteAndInsert(
            DATABASE_TABLE, list, COLUMN_AWARD_SUB_TYPE + " = ? ", new String[]{typeNumber});
        return result != -1;
    }

}
