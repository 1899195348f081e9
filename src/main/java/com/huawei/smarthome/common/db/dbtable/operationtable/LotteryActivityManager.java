/*
 * Stores lottery activity records in a table looked up by activityTag, through the shared database
 * from AppGlobals.getDatabase(). Writes turn a LotteryActivityTable into ContentValues, skipping
 * empty strings, and reads turn the returned row maps back into entities. The public methods are
 * instance methods, so callers work through an instance made by the default constructor.
 * setActivityList replaces the table contents in one deleteAndInsert call, while insert and update
 * each work on the rows for one entity.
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
 * 抽奖活动数据库管理类
 */
public class LotteryActivityManager {
    /**
     * 抽奖活动数据库表名
     */
    public static final String DATABASE_TABLE = "LotteryActivityTable";

    /**
     * 抽奖活动数据库的列名
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_ACTIVITY_TAG = "activityTag";
    private static final String COLUMN_ACTIVITY_CODE = "activityCode";
    private static final String COLUMN_CREDIT = "credit";
    private static final String COLUMN_ACTIVITY_INFO = "activityInfo";

    /**
     * 对外公开的列名
     */
    public static final String COLUMN_MAX_DAY_DRAW_COUNT = "maxDayDrawCount";
    /**
     * Both count columns are public, so code outside this class can use the same names that are
     * used here.
     */
    public static final String COLUMN_DAY_DRAWN_COUNT = "dayDrawnCount";

    /**
     * 日志TAG
     */
    private static final String TAG = "LotteryActivityManager";

    /**
     * 创建抽奖活动数据库语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_ACTIVITY_TAG)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_ACTIVITY_CODE)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_CREDIT)
            .append(" integer not null,")
            .append(COLUMN_MAX_DAY_DRAW_COUNT)
            .append(" integer not null,")
            .append(COLUMN_DAY_DRAWN_COUNT)
            .append(" integer not null,")
            .append(COLUMN_ACTIVITY_INFO)
            .append(" nvarchar(1024) not null")
            .append(")")
            .toString();
    /**
     * Projection for getActivity; each name is also a key read back in getLotteryActivityTable.
     */
    private static final String[] COLUMNS = new String[]{COLUMN_ID, COLUMN_ACTIVITY_TAG,
            COLUMN_ACTIVITY_CODE, COLUMN_CREDIT, COLUMN_MAX_DAY_DRAW_COUNT,
            COLUMN_DAY_DRAWN_COUNT, COLUMN_ACTIVITY_INFO};

    private static ArrayList<LotteryActivityTable> convertToLotteryActivityTable(
            List<Map<String, Object>> maps) {
        // A null query result yields an empty list rather than null, so getActivity always gets a
        // list to index.
        ArrayList<LotteryActivityTable> lotteryActivityTableList = new ArrayList<>(10);
        if (maps == null) {
            return lotteryActivityTableList;
        }
        for (Map<String, Object> stringObjMap : maps) {
            // Null rows are dropped, so list positions need not match row positions.
            if (stringObjMap == null) {
                continue;
            }

            lotteryActivityTableList.add(getLotteryActivityTable(stringObjMap));
        }
        return lotteryActivityTableList;
    }

    /**
     *  把抽奖活动对象的属性封装
     * @param table 抽奖活动对象
     * @return 封装结果
     */
    private static ContentValues getContentValues(LotteryActivityTable table) {
        ContentValues values = new ContentValues();
        // An empty tag, code or info is left out of the values. Insert therefore needs all three
        // non-empty, because their columns are not null. Update leaves an omitted column as
        // stored.
        if (!TextUtils.isEmpty(table.getActivityTag())) {
            values.put(COLUMN_ACTIVITY_TAG, table.getActivityTag());
        }
        if (!TextUtils.isEmpty(table.getActivityCode())) {
            values.put(COLUMN_ACTIVITY_CODE, table.getActivityCode());
        }
        // The three counters are always written, so an update from an entity whose counters were
        // never set resets them to 0 in every matched row.
        values.put(COLUMN_CREDIT, table.getCredit());
        values.put(COLUMN_MAX_DAY_DRAW_COUNT, table.getMaxDayDrawCount());
        values.put(COLUMN_DAY_DRAWN_COUNT, table.getDayDrawnCount());
        if (!TextUtils.isEmpty(table.getActivityInfo())) {
            values.put(COLUMN_ACTIVITY_INFO, table.getActivityInfo());
        }
        return values;
    }

    private static LotteryActivityTable getLotteryActivityTable(Map<String, Object> strMap) {
        LotteryActivityTable table = new LotteryActivityTable();
        // Each check leaves its field at null or 0 when the value is missing or of another type.
        if (strMap.get(COLUMN_ACTIVITY_TAG) instanceof String) {
            table.setActivityTag((String) strMap.get(COLUMN_ACTIVITY_TAG));
        }
        if (strMap.get(COLUMN_ACTIVITY_CODE) instanceof String) {
            table.setActivityCode((String) strMap.get(COLUMN_ACTIVITY_CODE));
        }
        // Integer columns are expected to arrive as Long and are narrowed with intValue(), so a
        // stored 4294967297 would become 1.
        if (strMap.get(COLUMN_CREDIT) instanceof Long) {
            table.setCredit(((Long) strMap.get(COLUMN_CREDIT)).intValue());
        }
        if (strMap.get(COLUMN_MAX_DAY_DRAW_COUNT) instanceof Long) {
            table.setMaxDayDrawCount(((Long) strMap.get(COLUMN_MAX_DAY_DRAW_COUNT)).intValue());
        }
        if (strMap.get(COLUMN_DAY_DRAWN_COUNT) instanceof Long) {
            table.setDayDrawnCount(((Long) strMap.get(COLUMN_DAY_DRAWN_COUNT)).intValue());
        }
        if (strMap.get(COLUMN_ACTIVITY_INFO) instanceof String) {
            table.setActivityInfo((String) strMap.get(COLUMN_ACTIVITY_INFO));
        }

        return table;
    }

    /**
     * 删除全部信息
     *
     * @return 删除的行数
     */
    public int delete() {
        // A null selection removes every row; the count is whatever the database reports.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 根据活动tag字段查询 活动数据
     *
     * @param activityTag 活动tag字段
     * @return LotteryActivityTable
     */
    public LotteryActivityTable getActivity(String activityTag) {
        // A null or empty tag returns null without running a query.
        if (TextUtils.isEmpty(activityTag)) {
            return null;
        }
        String[] activityTagList = new String[]{activityTag};
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // All rows with this tag are converted, then index 0 goes to CommonUtils2.getOrNull, so
        // with several rows sharing a tag only the first one reported can come back.
        ArrayList<LotteryActivityTable> tables = convertToLotteryActivityTable(appDatabase
                .query(DATABASE_TABLE, COLUMNS, COLUMN_ACTIVITY_TAG + " = ? ", activityTagList));

        return CommonUtils2.getOrNull(tables, 0);
    }

    /**
     * 插入数据到数据库
     *
     * @param records 活动数据
     * @return 成功：插入行的ID 失败：-1
     */

    public long insert(LotteryActivityTable records) {
        // Null returns 0 and nothing is written.
        if (records == null) {
            return 0;
        }
        return AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(records));
    }

    /**
     * 用传入的活动列表替换表中全部数据
     *
     * @param activityTableList 活动列表
     * @return 结果
     */
    public boolean setActivityList(List<LotteryActivityTable> activityTableList) {
        // A null list returns false and leaves the table untouched, while an empty list still
        // reaches deleteAndInsert, with no rows.
        if (activityTableList == null) {
            return false;
        }
        List<ContentValues> dataList = new ArrayList<>(10);
        for (LotteryActivityTable t : activityTableList) {
            // Null entries are skipped, so a list of three entries with one null gives two
            // ContentValues.
            if (t == null) {
                continue;
            }
            dataList.add(getContentValues(t));
        }
        long insertState = AppGlobals.getDatabase().deleteAndInsert(DATABASE_TABLE, dataList,
                null, null);
        // Only -1 counts as failure; any other value from deleteAndInsert gives true.
        if (insertState == -1) {
            return false;
        }
        return true;
    }

    /**
     * 修改活动缓存数据
     *
     * @param records 数据
     * @return 数量
     */
    public long update(LotteryActivityTable records) {
        if (records == null) {
            // Null returns -1 and nothing is written.
            return -1;
        }
        // The entity's tag selects the rows, so every row with that tag receives the same values.
        String[] activityTag = new String[]{records.getActivityTag()};
        return AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValues(records),
                COLUMN_ACTIVITY_TAG + " = ? ", activityTag);
    }
}
