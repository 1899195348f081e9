/*
 * Stores picture entries (URL, link, title, display window, update time and status) in a SQLite
 * table through a lazily created singleton. Each method fetches the shared database from
 * AppGlobals.getDatabase(). Writes build ContentValues with getContentValues, and reads turn query
 * row maps back into FirstScreenTable objects with convertToFirstScreenTable and
 * getFirstScreenTable. Rows are addressed three ways: by _id for delete, by picture URL for update
 * and isPictureExists, and by a time window for getEnableAll. insert, update and delete return -1
 * for a null argument instead of touching the database.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 开机图片数据库
 *
 */
public class FirstScreenManager {
    /**
     * 表名
     */
    public static final String DATABASE_TABLE = "FirstScreen";

    /**
     * 表的列名 -- ID
     */
    private static final String COLUMN_ID = "_id";

    /**
     * 表的列名 -- 图片地址
     */
    private static final String COLUMN_PIC_URL = "picUrl";

    /**
     * 表的列名 -- 图片链接
     */
    private static final String COLUMN_PIC_LINK = "picLink";

    /**
     * 表的列名 -- 开始时间
     */
    private static final String COLUMN_START_DATE = "startDate";

    /**
     * 表的列名 -- 过期时间
     */
    private static final String COLUMN_TERMINATE_DATE = "terminateDate";

    /**
     * 表的列名 -- 更新时间
     */
    private static final String COLUMN_UPDATE_DATE = "updateDate";

    /**
     * 表的列名 -- 标题
     */
    private static final String COLUMN_TITLE = "title";

    /**
     * 表的列名 -- 状态
     */
    private static final String COLUMN_STATUS = "status";

    /**
     * Projection shared by every query; getFirstScreenTable reads each row map under these same
     * names.
     */
    private static final String[] COLUMNS = new String[]{
        COLUMN_ID, COLUMN_PIC_URL, COLUMN_PIC_LINK, COLUMN_START_DATE, COLUMN_TERMINATE_DATE, COLUMN_UPDATE_DATE,
        COLUMN_TITLE, COLUMN_STATUS};

    /**
     * FirstScreenManager
     */
    private static volatile FirstScreenManager sFirstScreenManager;

    /**
     * 同步锁
     */
    private static final Object LOCK = new Object();

    /**
     * 默认失败返回值
     */
    private static final int DEFAULT_FAILED = -1;

    /**
     * 数据库建表语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(16).append("create table ")
            .append(" IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_PIC_URL)
            .append(" NVARCHAR(128),")
            .append(COLUMN_PIC_LINK)
            .append(" NVARCHAR(128),")
            .append(COLUMN_START_DATE)
            .append(" long,")
            .append(COLUMN_TERMINATE_DATE)
            .append(" long,")
            .append(COLUMN_UPDATE_DATE)
            .append(" long,")
            .append(COLUMN_TITLE)
            .append(" NVARCHAR(128),")
            .append(COLUMN_STATUS)
            .append(" integer")
            .append(")")
            .toString();

    /**
     * Private constructor, so instances come only from getInstance.
     */
    private FirstScreenManager() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside LOCK stops two threads that both saw null from
     * creating two instances.
     */
    public static FirstScreenManager getInstance() {
        if (sFirstScreenManager == null) {
            synchronized (LOCK) {
                if (sFirstScreenManager == null) {
                    sFirstScreenManager = new FirstScreenManager();
                }
            }
        }
        return sFirstScreenManager;
    }

    /**
     * Null input gives an empty list, and null row maps are skipped.
     */
    private List<FirstScreenTable> convertToFirstScreenTable(List<Map<String, Object>> listData) {
        if (listData == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        List<FirstScreenTable> dataList = new ArrayList<>(listData.size());
        for (Map<String, Object> data : listData) {
            if (data == null) {
                continue;
            }
            dataList.add(getFirstScreenTable(data));
        }
        return dataList;
    }

    /**
     * An empty or null picture URL, link or title is left out, so an update keeps the stored text
     * and an insert leaves it unset; the four numeric fields are always written, zero included.
     */
    private ContentValues getContentValues(FirstScreenTable firstScreen) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(firstScreen.getPictureUrl())) {
            values.put(COLUMN_PIC_URL, firstScreen.getPictureUrl());
        }
        if (!TextUtils.isEmpty(firstScreen.getPictureLink())) {
            values.put(COLUMN_PIC_LINK, firstScreen.getPictureLink());
        }
        if (!TextUtils.isEmpty(firstScreen.getTitle())) {
            values.put(COLUMN_TITLE, firstScreen.getTitle());
        }
        values.put(COLUMN_START_DATE, firstScreen.getStartDate());
        values.put(COLUMN_TERMINATE_DATE, firstScreen.getTerminateDate());
        values.put(COLUMN_UPDATE_DATE, firstScreen.getUpdateDate());
        values.put(COLUMN_STATUS, firstScreen.getStatus());
        return values;
    }

    /**
     * Each column is copied only when the map holds the expected type; numeric columns must arrive
     * as Long, so any other numeric type leaves the field at 0, and _id and status are narrowed to
     * int with intValue.
     */
    private FirstScreenTable getFirstScreenTable(Map<String, Object> data) {
        FirstScreenTable table = new FirstScreenTable();
        if (data.get(COLUMN_PIC_URL) instanceof String) {
            table.setPictureUrl((String) data.get(COLUMN_PIC_URL));
        }
        if (data.get(COLUMN_PIC_LINK) instanceof String) {
            table.setPictureLink((String) data.get(COLUMN_PIC_LINK));
        }
        if (data.get(COLUMN_ID) instanceof Long) {
            table.setId(((Long) data.get(COLUMN_ID)).intValue());
        }
        if (data.get(COLUMN_START_DATE) instanceof Long) {
            table.setStartDate((Long) data.get(COLUMN_START_DATE));
        }
        if (data.get(COLUMN_TERMINATE_DATE) instanceof Long) {
            table.setTerminateDate((Long) data.get(COLUMN_TERMINATE_DATE));
        }
        if (data.get(COLUMN_STATUS) instanceof Long) {
            table.setStatus(((Long) data.get(COLUMN_STATUS)).intValue());
        }
        if (data.get(COLUMN_UPDATE_DATE) instanceof Long) {
            table.setUpdateDate((Long) data.get(COLUMN_UPDATE_DATE));
        }
        if (data.get(COLUMN_TITLE) instanceof String) {
            table.setTitle((String) data.get(COLUMN_TITLE));
        }
        return table;
    }

    /**
     * 删除数据
     *
     * @param firstScreen 删除数据
     * @return 数据库表中对应条目
     */
    public int delete(FirstScreenTable firstScreen) {
        if (firstScreen == null) {
            return DEFAULT_FAILED;
        }
        // Matches by _id, given as its decimal string; an entry built with the public constructor
        // keeps id 0 until setId is called.
        String[] selectionArgs = new String[]{firstScreen.getId() + ""};
        AppDatabase dataSource = AppGlobals.getDatabase();
        return dataSource.delete(DATABASE_TABLE, COLUMN_ID + " = ? ", selectionArgs);
    }

    /**
     * 删除所有数据
     *
     * @return int该表所有数据条目
     */
    public int deleteAll() {
        AppDatabase dataSource = AppGlobals.getDatabase();
        // Null selection removes every row and returns the count.
        return dataSource.delete(DATABASE_TABLE, null, null);
    }

    /**
     * 查询启动数据信息
     *
     * @return 数据库表中对应条目
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public FirstScreenTable get() {
        AppDatabase dataSource = AppGlobals.getDatabase();
        // Reads the whole table and returns the first row the query yields, or null when the table
        // is empty.
        List<Map<String, Object>> listData = dataSource.query(DATABASE_TABLE, COLUMNS, null, null);
        List<FirstScreenTable> dataList = convertToFirstScreenTable(listData);
        if (!CommonUtils2.isListEmpty(dataList)) {
            return CommonUtils2.firstOrNull(dataList);
        }
        return null;
    }

    /**
     * 返回所有开机广告数据库信息
     *
     * @return 数据库表中对应条目
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public List<FirstScreenTable> getAll() {
        AppDatabase dataSource = AppGlobals.getDatabase();
        List<Map<String, Object>> listData = dataSource.query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToFirstScreenTable(listData);
    }

    /**
     * 返回未过期的开机广告数据库信息
     *
     * @return 数据库表中对应条目
     * @param date 当前时间
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public List<FirstScreenTable> getEnableAll(long date) {
        AppDatabase dataSource = AppGlobals.getDatabase();
        // The same time is bound to both placeholders.
        String[] selectionArgs = new String[]{date + "", date + ""};
        // Keeps rows with startDate <= date < terminateDate; e.g. date 1000 keeps start 1000 /
        // terminate 2000 but drops start 500 / terminate 1000, because the end bound is exclusive.
        List<Map<String, Object>> listData = dataSource
            .query(DATABASE_TABLE, COLUMNS, COLUMN_START_DATE + " <= ? and " + COLUMN_TERMINATE_DATE + " > ?",
                selectionArgs);
        return convertToFirstScreenTable(listData);
    }

    /**
     * 插入数据
     *
     * @param firstScreen 插入数据请求
     * @return 数据库表中对应条目
     */
    public long insert(FirstScreenTable firstScreen) {
        if (firstScreen == null) {
            return -1;
        }
        AppDatabase dataSource = AppGlobals.getDatabase();
        ContentValues contentValues = getContentValues(firstScreen);
        // _id is not in the ContentValues, so the autoincrement column assigns it; the id returned
        // is whatever insert reports.
        long id = dataSource.insert(DATABASE_TABLE, null, contentValues);
        return id;
    }

    /**
     * 查询当前图片是否存在
     *
     * @param picUrl 图片地址
     * @return 是否存在对应开机图片
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public boolean isPictureExists(String picUrl) {
        AppDatabase dataSource = AppGlobals.getDatabase();
        String[] selectionArgs = new String[]{picUrl};
        List<Map<String, Object>> listData = dataSource
            .query(DATABASE_TABLE, COLUMNS, COLUMN_PIC_URL + " = ? ", selectionArgs);
        // True when at least one stored row has exactly this URL.
        return convertToFirstScreenTable(listData).size() > 0;
    }

    /**
     * 更新数据库表
     *
     * @param firstScreen 更新请求
     * @return 更新数据库表中对应条目
     */
    public long update(FirstScreenTable firstScreen) {
        if (firstScreen == null) {
            return -1;
        }
        AppDatabase dataSource = AppGlobals.getDatabase();
        ContentValues contentValues = getContentValues(firstScreen);
        // The picture URL acts as the update key: every row with this picUrl gets the new dates
        // and status, plus any non-empty text fields, and _id is never rewritten.
        String[] selectionArgs = new String[]{firstScreen.getPictureUrl()};
        return dataSource.update(DATABASE_TABLE, contentValues, COLUMN_PIC_URL + " = ? ", selectionArgs);
    }
}
