/*
 * Maps the daily sign-in table between SQLite rows and DailySignInfoTable objects. Reads start in
 * getDailySignInfoTables, which queries every row and passes the rows to
 * convertToDailySignInfoTable. That method builds each object in two passes:
 * getDailySignInfoTable, then refreshDailySignInfoTable. Writes start in setDailySignInfoTables,
 * which turns each object into ContentValues through getContentValues and sends the whole batch in
 * one deleteAndInsert call. All database access uses the shared AppDatabase from AppGlobals, and
 * the class keeps no state of its own.
 */
package com.huawei.smarthome.common.db.manager;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;

import com.huawei.smarthome.common.db.table.DailySignInfoTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 每日签到信息管理器
 *
 */
public class DailySignInfoManager {
    private static final String TAG = "DailySignInfoManager";

    /**
     * 表名
     */
    public static final String DATABASE_TABLE = "DailySignTable";

    /**
     * 表的ID
     */
    private static final String COLUMN_ID = "_id";

    /**
     * 每日签到ID
     */
    public static final String COLUMN_DAILY_SIGN_ID = "DailySignId";

    /**
     * 天数
     */
    private static final String COLUMN_DAY_TIME = "DayTime";

    /**
     * 图标类型
     */
    private static final String COLUMN_LABEL_TYPE = "LabelType";

    /**
     * 图片地址
     */
    private static final String COLUMN_IMAGE_URL = "ImageUrl";

    /**
     * 英文图片地址
     */
    public static final String COLUMN_IMAGE_URL_EN = "ImageUrlEn";

    /**
     * 跳转信息
     */
    private static final String COLUMN_ACTION = "Action";

    /**
     * 任务ID
     */
    private static final String COLUMN_TASK_ID = "TaskId";

    /**
     * 积分
     */
    private static final String COLUMN_CREDIT = "Credit";

    /**
     * 中文积分标题
     */
    private static final String COLUMN_TITLE_CN = "TitleCn";

    /**
     * 英文积分标题
     */
    private static final String COLUMN_TITLE_EN = "TitleEn";

    /**
     * 中文积分描述
     */
    private static final String COLUMN_DESCRIPTION_CN = "DescriptionCn";

    /**
     * 英文积分描述
     */
    private static final String COLUMN_DESCRIPTION_EN = "DescriptionEn";

    /**
     * Projection used for queries. Each name is also the key that getDailySignInfoTable and
     * refreshDailySignInfoTable use to read a value from a returned row map, so a new column must
     * be added here, to CREATE_TABLE_SQL and to both mapping methods.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID,
        COLUMN_DAILY_SIGN_ID,
        COLUMN_DAY_TIME,
        COLUMN_LABEL_TYPE,
        COLUMN_IMAGE_URL,
        COLUMN_IMAGE_URL_EN,
        COLUMN_ACTION,
        COLUMN_TASK_ID,
        COLUMN_CREDIT,
        COLUMN_TITLE_CN,
        COLUMN_TITLE_EN,
        COLUMN_DESCRIPTION_CN,
        COLUMN_DESCRIPTION_EN,
    };

    /**
     * 每日签到信息
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_DAILY_SIGN_ID)
            .append(" integer,")
            .append(COLUMN_DAY_TIME)
            .append(" nvarchar(1024),")
            .append(COLUMN_LABEL_TYPE)
            .append(" nvarchar(128),")
            .append(COLUMN_IMAGE_URL)
            .append(" nvarchar(1024),")
            .append(COLUMN_IMAGE_URL_EN)
            .append(" nvarchar(1024),")
            .append(COLUMN_ACTION)
            .append(" nvarchar(1024),")
            .append(COLUMN_TASK_ID)
            .append(" nvarchar(128),")
            .append(COLUMN_CREDIT)
            .append(" integer,")
            .append(COLUMN_TITLE_CN)
            .append(" nvarchar(128),")
            .append(COLUMN_TITLE_EN)
            .append(" nvarchar(128),")
            .append(COLUMN_DESCRIPTION_CN)
            .append(" nvarchar(128),")
            .append(COLUMN_DESCRIPTION_EN)
            .append(" nvarchar(128)")
            .append(")")
            .toString();

    /**
     * 转成每日签到信息表结构.
     *
     * @param queryFires 数据库查询结果.
     * @return 以ArrayList方式返回
     */
    private static ArrayList<DailySignInfoTable> convertToDailySignInfoTable(List<Map<String, Object>> queryFires) {
        // A null query result gives an empty list rather than null, so callers can iterate without
        // a check.
        ArrayList<DailySignInfoTable> dailySignInfoTables = CommonUtils2.newArrayList();
        if (queryFires == null) {
            return dailySignInfoTables;
        }
        for (Map<String, Object> fire : queryFires) {
            // Null rows are skipped, so the result can be shorter than the query result but never
            // holds a null element.
            if (fire == null) {
                continue;
            }
            DailySignInfoTable dailySignInfoTable = getDailySignInfoTable(fire);
            dailySignInfoTables.add(dailySignInfoTable);
        }
        return dailySignInfoTables;
    }

    /**
     * 将每日签到信息表转换成对象存储
     *
     * @param item 待转换的项.
     * @return 转化后的对象.
     */
    private static ContentValues getContentValues(DailySignInfoTable item) {
        // DailySignId and Credit are always written. Each text field is written only when it is
        // non-empty. An omitted column has no DEFAULT in CREATE_TABLE_SQL, so on insert it is
        // stored as NULL, and an empty string is not kept as such.
        ContentValues values = new ContentValues();
        values.put(COLUMN_DAILY_SIGN_ID, item.getDailySignId());
        if (!TextUtils.isEmpty(item.getDayTime())) {
            values.put(COLUMN_DAY_TIME, item.getDayTime());
        }
        if (!TextUtils.isEmpty(item.getLabelType())) {
            values.put(COLUMN_LABEL_TYPE, item.getLabelType());
        }
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            values.put(COLUMN_IMAGE_URL, item.getImageUrl());
        }
        if (!TextUtils.isEmpty(item.getImageUrlEn())) {
            values.put(COLUMN_IMAGE_URL_EN, item.getImageUrlEn());
        }
        if (!TextUtils.isEmpty(item.getAction())) {
            values.put(COLUMN_ACTION, item.getAction());
        }
        if (!TextUtils.isEmpty(item.getTaskId())) {
            values.put(COLUMN_TASK_ID, item.getTaskId());
        }
        values.put(COLUMN_CREDIT, item.getCredit());
        // TitleCn is declared as a text column in CREATE_TABLE_SQL and is stored and read as a
        // String here.
        if (!TextUtils.isEmpty(item.getTitleCn())) {
            values.put(COLUMN_TITLE_CN, item.getTitleCn());
        }
        if (!TextUtils.isEmpty(item.getTitleEn())) {
            values.put(COLUMN_TITLE_EN, item.getTitleEn());
        }
        if (!TextUtils.isEmpty(item.getDescriptionCn())) {
            values.put(COLUMN_DESCRIPTION_CN, item.getDescriptionCn());
        }
        if (!TextUtils.isEmpty(item.getDescriptionEn())) {
            values.put(COLUMN_DESCRIPTION_EN, item.getDescriptionEn());
        }
        return values;
    }

    /**
     * 将查询结果转换成每日签到信息对象
     *
     * @param item 待转换的项.
     * @return 转化后的对象.
     */
    private static DailySignInfoTable getDailySignInfoTable(Map<String, Object> item) {
        DailySignInfoTable table = new DailySignInfoTable();
        // Only Long values are accepted for the integer columns, here and for Credit. A number of
        // any other boxed type, or a missing key, leaves the object's own default in place instead
        // of failing.
        if ((item.get(COLUMN_DAILY_SIGN_ID)) != null && item.get(COLUMN_DAILY_SIGN_ID) instanceof Long) {
            table.setDailySignId((Long) item.get(COLUMN_DAILY_SIGN_ID));
        }
        if (item.get(COLUMN_DAY_TIME) != null && item.get(COLUMN_DAY_TIME) instanceof String) {
            table.setDayTime((String) item.get(COLUMN_DAY_TIME));
        }
        if (item.get(COLUMN_LABEL_TYPE) != null && item.get(COLUMN_LABEL_TYPE) instanceof String) {
            table.setLabelType((String) item.get(COLUMN_LABEL_TYPE));
        }
        if (item.get(COLUMN_IMAGE_URL) != null && item.get(COLUMN_IMAGE_URL) instanceof String) {
            table.setImageUrl((String) item.get(COLUMN_IMAGE_URL));
        }
        if (item.get(COLUMN_IMAGE_URL_EN) != null && item.get(COLUMN_IMAGE_URL_EN) instanceof String) {
            table.setImageUrlEn((String) item.get(COLUMN_IMAGE_URL_EN));
        }
        if (item.get(COLUMN_ACTION) != null && item.get(COLUMN_ACTION) instanceof String) {
            table.setAction((String) item.get(COLUMN_ACTION));
        }
        // The rest of the columns are mapped in a separate method, which applies the same
        // type-checked copy rule.
        refreshDailySignInfoTable(table, item);
        return table;
    }

    /**
     * 获取数据库中所有的每日签到信息情况, 以对象列表方式返回.
     *
     * @return 以对象列表方式返回
     */
    public static ArrayList<DailySignInfoTable> getDailySignInfoTables() {
        AppDatabase database = AppGlobals.getDatabase();
        // A null selection and null arguments place no filter on the query, so every stored row is
        // read.
        List<Map<String, Object>> query = database.query(DATABASE_TABLE, COLUMNS, null, null);
        ArrayList<DailySignInfoTable> dailySignInfoTables = convertToDailySignInfoTable(query);
        return dailySignInfoTables;
    }

    /**
     * Second half of the row-to-object mapping, covering TaskId, Credit and the four title and
     * description columns. A value whose type does not match, for example Credit arriving as an
     * Integer, is silently left unset.
     */
    private static void refreshDailySignInfoTable(DailySignInfoTable table, Map<?, ?> item) {
        if (item.get(COLUMN_TASK_ID) != null && item.get(COLUMN_TASK_ID) instanceof String) {
            table.setTaskId((String) item.get(COLUMN_TASK_ID));
        }
        if (item.get(COLUMN_CREDIT) != null && item.get(COLUMN_CREDIT) instanceof Long) {
            table.setCredit((Long) item.get(COLUMN_CREDIT));
        }
        if (item.get(COLUMN_TITLE_CN) != null && item.get(COLUMN_TITLE_CN) instanceof String) {
            table.setTitleCn((String) item.get(COLUMN_TITLE_CN));
        }
        if (item.get(COLUMN_TITLE_EN) != null && item.get(COLUMN_TITLE_EN) instanceof String) {
            table.setTitleEn((String) item.get(COLUMN_TITLE_EN));
        }
        if (item.get(COLUMN_DESCRIPTION_CN) != null && item.get(COLUMN_DESCRIPTION_CN) instanceof String) {
            table.setDescriptionCn((String) item.get(COLUMN_DESCRIPTION_CN));
        }
        if (item.get(COLUMN_DESCRIPTION_EN) != null && item.get(COLUMN_DESCRIPTION_EN) instanceof String) {
            table.setDescriptionEn((String) item.get(COLUMN_DESCRIPTION_EN));
        }
    }

    /**
     * 重新设置每日签到信息.
     *
     * @param dailySignInfoTables 待添加的每日签到信息.
     * @return 是否设置成功.
     */
    public static boolean setDailySignInfoTables(List<DailySignInfoTable> dailySignInfoTables) {
        // A null or empty list returns false before the database is touched, so the stored rows
        // stay as they are.
        if (dailySignInfoTables == null || dailySignInfoTables.isEmpty()) {
            return false;
        }
        List<ContentValues> contentValues = CommonUtils2.newArrayList();
        for (DailySignInfoTable table : dailySignInfoTables) {
            // Null entries are skipped. If every entry is null, an empty batch still reaches
            // deleteAndInsert.
            if (table == null) {
                continue;
            }
            ContentValues values = getContentValues(table);
            contentValues.add(values);
        }
        AppDatabase database = AppGlobals.getDatabase();
        long res = database.deleteAndInsert(DATABASE_TABLE, contentValues, null, null);
        // Only a result of -1 counts as failure; any other value is reported as success.
        return res != -1;
    }

    /**
     * 删除每日签到信息表所有数据.
     *
     * @return 删除的条数.
     */
    public int delete() {
        // Unlike the other members this is an instance method. It passes no selection and returns
        // the count that the database layer reports.
        AppDatabase database = AppGlobals.getDatabase();
        return database.delete(DATABASE_TABLE, null, null);
    }
}
