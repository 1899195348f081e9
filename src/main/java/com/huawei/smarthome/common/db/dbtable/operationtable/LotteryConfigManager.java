/*
 * Keeps the lottery configuration in a table read and written through the shared database from
 * AppGlobals.getDatabase(). setConfig hands deleteAndInsert the single row built from one
 * LotteryConfigTable, and getConfig reads all rows back and returns the entry at index 0. Empty
 * strings are left out on write. On read, a field keeps its default when its column is missing or
 * not a String.
 */
package com.huawei.smarthome.common.db.dbtable.operationtable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 抽奖配置数据库管理类
 */
public class LotteryConfigManager {
    /**
     * 抽奖配置数据库表名
     */
    public static final String DATABASE_TABLE = "LotteryConfigTable";
    /**
     * Public column name; it is also part of CREATE_TABLE_SQL and COLUMNS below.
     */
    public static final String COLUMN_SHARE_CARD_INFO = "shareCardInfo";
    /**
     * 抽奖配置数据库的列名
     */
    private static final String COLUMN_ID = "_id";
    // 抽奖规则-中文
    private static final String COLUMN_LOTTERY_RULE_CN = "lotteryRuleCn";
    // 抽奖规则-英文
    private static final String COLUMN_LOTTERY_RULE_EN = "lotteryRuleEn";
    // 广告位配置列表
    private static final String COLUMN_ADVERTISEMENT_SPACE_LIST = "advertisementSpaceList";
    /**
     * 日志TAG
     */
    private static final String TAG = "LotteryConfigManager";

    /**
     * 创建抽奖配置数据库语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table if not exists ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_LOTTERY_RULE_CN)
        .append(" nvarchar(1024),")
        .append(COLUMN_LOTTERY_RULE_EN)
        .append(" nvarchar(1024),")
        .append(COLUMN_ADVERTISEMENT_SPACE_LIST)
        .append(" nvarchar(1024),")
        .append(COLUMN_SHARE_CARD_INFO)
        .append(" nvarchar(1024)")
        .append(")")
        .toString();
    /**
     * Projection for getConfig; each name is also a key read back in getLotteryConfigTable.
     */
    private static final String[] COLUMNS = new String[]{COLUMN_ID, COLUMN_LOTTERY_RULE_CN,
        COLUMN_LOTTERY_RULE_EN, COLUMN_ADVERTISEMENT_SPACE_LIST, COLUMN_SHARE_CARD_INFO};

    private static ArrayList<LotteryConfigTable> convertToLotteryConfigTable(
        List<Map<String, Object>> maps) {
        // A null query result gives an empty list, so getConfig always passes a list to
        // CommonUtils2.getOrNull.
        ArrayList<LotteryConfigTable> lotteryConfigTableList = new ArrayList<>(10);
        if (maps == null) {
            return lotteryConfigTableList;
        }
        for (Map<String, Object> stringObjMap : maps) {
            // Null rows are dropped rather than turned into empty entities.
            if (stringObjMap == null) {
                continue;
            }

            lotteryConfigTableList.add(getLotteryConfigTable(stringObjMap));
        }
        return lotteryConfigTableList;
    }

    /**
     *  把配置表的属性封装
     * @param table 配置表
     * @return 封装结果
     */
    private static ContentValues getContentValues(LotteryConfigTable table) {
        ContentValues values = new ContentValues();
        // All four columns are nullable, so an empty field just leaves its column out, and an
        // entity with every field empty produces empty values.
        if (!TextUtils.isEmpty(table.getLotteryRuleCn())) {
            values.put(COLUMN_LOTTERY_RULE_CN, table.getLotteryRuleCn());
        }
        if (!TextUtils.isEmpty(table.getLotteryRuleEn())) {
            values.put(COLUMN_LOTTERY_RULE_EN, table.getLotteryRuleEn());
        }
        if (!TextUtils.isEmpty(table.getAdvertisementSpaceList())) {
            values.put(COLUMN_ADVERTISEMENT_SPACE_LIST, table.getAdvertisementSpaceList());
        }
        if (!TextUtils.isEmpty(table.getShareCardInfo())) {
            values.put(COLUMN_SHARE_CARD_INFO, table.getShareCardInfo());
        }
        return values;
    }

    /**
     * 将map转化为配置表
     *
     * @param strMap map
     * @return 需要实例化的对象
     */
    private static LotteryConfigTable getLotteryConfigTable(Map<String, Object> strMap) {
        LotteryConfigTable table = new LotteryConfigTable();
        // The fields are set independently, so the order of these reads does not matter.
        if (strMap.get(COLUMN_LOTTERY_RULE_CN) instanceof String) {
            table.setLotteryRuleCn((String) strMap.get(COLUMN_LOTTERY_RULE_CN));
        }
        if (strMap.get(COLUMN_LOTTERY_RULE_EN) instanceof String) {
            table.setLotteryRuleEn((String) strMap.get(COLUMN_LOTTERY_RULE_EN));
        }
        if (strMap.get(COLUMN_SHARE_CARD_INFO) instanceof String) {
            table.setShareCardInfo((String) strMap.get(COLUMN_SHARE_CARD_INFO));
        }
        if (strMap.get(COLUMN_ADVERTISEMENT_SPACE_LIST) instanceof String) {
            table.setAdvertisementSpaceList((String) strMap.get(COLUMN_ADVERTISEMENT_SPACE_LIST));
        }
        return table;
    }

    /**
     * 删除全部信息
     *
     * @return 删除的行数
     */
    public int delete() {
        // A null selection deletes every row and returns the count the database reports.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 查询配置信息
     * @return 配置信息
     */
    public LotteryConfigTable getConfig() {
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // No selection, so every row is read, and getOrNull is given index 0 of the converted
        // list.
        ArrayList<LotteryConfigTable> tables = convertToLotteryConfigTable(appDatabase
            .query(DATABASE_TABLE, COLUMNS, null, null));

        return CommonUtils2.getOrNull(tables, 0);
    }


    /**
     *  用传入的配置替换表中全部数据
     * @param table 配置信息
     * @return 结果
     */
    public boolean setConfig(LotteryConfigTable table) {
        // A null config returns false and leaves the table as it is.
        if (table == null) {
            return false;
        }
        List<ContentValues> dataList = new ArrayList<>(10);

         // The list holds exactly one entry, so deleteAndInsert receives a single row of values.
         dataList.add(getContentValues(table));

        long insertState = AppGlobals.getDatabase().deleteAndInsert(DATABASE_TABLE, dataList,
            null, null);
        // Only -1 is treated as failure; any other result returns true.
        if (insertState == -1) {
            return false;
        }
        return true;
    }
}
