/*
 * Stores message-center list entries in one SQLite table and converts between
 * MessageCenterListInfoTable objects and table rows. Writes build their column values in
 * getContentValues. Reads come back as column maps from AppGlobals.getDatabase().query and become
 * objects through convertToMessageCenterListTable and getMessageCenterListTable. Rows whose subId
 * is "1000" are the ones returned by getFirstPage, counted by the count methods and replaced by
 * refresh without a type; other rows are fetched and replaced per type. The two kinds meet in
 * read, which subtracts a row's unread count from the same type's "1000" row; readAll and
 * readByType go through DataBaseHelper and close it afterwards.
 */
package com.huawei.smarthome.common.db.manager;

import android.content.ContentValues;
import android.database.SQLException;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.DataBaseHelper;
import com.huawei.smarthome.common.db.table.MessageCenterListInfoTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps no instance fields; all state lives in the table, so separate instances read and write the
 * same rows.
 */
public class MessageCenterListInfoTableManager
{
    /**
     * summary column
     */
    public static final String COLUMN_SUMMARY = "summary";

    /**
     * body column
     */
    public static final String COLUMN_BODY = "body";

    /**
     * This table name
     */
    public static final String DATABASE_TABLE = "MessageCenterListInfoTable";

    /**
     *  标题列名
     */
    private static final String COLUMN_TITLE = "title";

    /**
     *  消息id 列名
     */
    private static final String COLUMN_MSG_ID = "msgId";

    /**
     *  时间戳 列名
     */
    private static final String COLUMN_TIMESTAMP = "timestamp";

    /**
     *  消息类型 列名
     */
    private static final String COLUMN_TYPE = "type";

    /**
     * id列名
     */
    private static final String COLUMN_ID = "_id";

    /**
     * name列名
     */
    private static final String COLUMN_NAME = "name";

    /**
     * subId列名
     */
    private static final String COLUMN_SUB_ID = "subId";

    /**
     * unread列名
     */
    private static final String COLUMN_UNREAD = "unread";

    /**
     *  扩展字段数据列名
     */
    private static final String COLUMN_EXT_DATA = "extData";


    private static final String TAG = "MessageCenterListInfoTableManager";

    /**
     * 建表语句(表名： DATABASE_TABLE)
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_NAME)
            .append(" nvarchar(128),")
            .append(COLUMN_TYPE)
            .append(" nvarchar(64) not null,")
            .append(COLUMN_MSG_ID)
            .append(" long not null,")
            .append(COLUMN_TIMESTAMP)
            .append(" long,")
            .append(COLUMN_TITLE)
            .append(" nvarchar(1024),")
            .append(COLUMN_SUMMARY)
            .append(" nvarchar(1024),")
            .append(COLUMN_SUB_ID)
            .append(" nvarchar(128) not null,")
            .append(COLUMN_UNREAD)
            .append(" integer,")
            .append(COLUMN_EXT_DATA)
            .append(" text,")
            .append(COLUMN_BODY)
            .append(" text")
            .append(")")
            .toString();

    /**
     * id, name, type, msgId, timestamp, title, summary, subId, unread,  extData, body
     */
    private static final String[] COLUMNS = new String[]{COLUMN_ID, COLUMN_NAME, COLUMN_TYPE, COLUMN_MSG_ID,
        COLUMN_TIMESTAMP, COLUMN_TITLE, COLUMN_SUMMARY, COLUMN_SUB_ID, COLUMN_UNREAD, COLUMN_EXT_DATA, COLUMN_BODY};

    /**
     * Written whenever the entity's title is empty or null, so the title column is set on every
     * insert and overwritten on every update.
     */
    private static final String DEFAULT_TITLE = "";

    /**
     * Turns query rows into entities in row order. A null result gives an empty list and null rows
     * are dropped, so callers always get a non-null list whose size is the number of non-null
     * rows.
     */
    private static ArrayList<MessageCenterListInfoTable> convertToMessageCenterListTable(List<Map<String, Object>> maps)
    {
        ArrayList<MessageCenterListInfoTable> messageCenterListInfoTableArrayList = new ArrayList<>(10);

        if (maps == null)
        {
            return messageCenterListInfoTableArrayList;
        }

        for (Map<String, Object> map : maps)
        {
            if (map == null)
            {
                continue;
            }

            messageCenterListInfoTableArrayList.add(getMessageCenterListTable(map));
        }
        return messageCenterListInfoTableArrayList;
    }

    /**
     * Builds the column values for insert and update. Empty or null name, type, summary, subId,
     * extData and body are left out, so an update keeps the stored value of those columns. Title,
     * msgId, timestamp and unread are always written.
     */
    private static ContentValues getContentValues(MessageCenterListInfoTable messageCenterTable)
    {
        ContentValues values = new ContentValues();

        if (!TextUtils.isEmpty(messageCenterTable.getName()))
        {
            values.put(COLUMN_NAME, messageCenterTable.getName());
        }
        if (!TextUtils.isEmpty(messageCenterTable.getType()))
        {
            values.put(COLUMN_TYPE, messageCenterTable.getType());
        }

        values.put(COLUMN_MSG_ID, messageCenterTable.getMsgId());

        values.put(COLUMN_TIMESTAMP, messageCenterTable.getTimestamp());

        // Because title is never left out, an update with an empty title clears the stored title,
        // unlike summary or body.
        if (!TextUtils.isEmpty(messageCenterTable.getTitle()))
        {
            values.put(COLUMN_TITLE, messageCenterTable.getTitle());
        }
        else
        {
            values.put(COLUMN_TITLE, DEFAULT_TITLE);
        }

        if (!TextUtils.isEmpty(messageCenterTable.getSummary()))
        {
            values.put(COLUMN_SUMMARY, messageCenterTable.getSummary());
        }
        if (!TextUtils.isEmpty(messageCenterTable.getSubId()))
        {
            values.put(COLUMN_SUB_ID, messageCenterTable.getSubId());
        }

        values.put(COLUMN_UNREAD, messageCenterTable.getUnread());

        if (!TextUtils.isEmpty(messageCenterTable.getExtData()))
        {
            values.put(COLUMN_EXT_DATA, messageCenterTable.getExtData());
        }
        if (!TextUtils.isEmpty(messageCenterTable.getBody()))
        {
            values.put(COLUMN_BODY, messageCenterTable.getBody());
        }

        return values;
    }

    /**
     * Returns every row whose subId is "1000", of any type; get uses it when no type is given.
     */
    private List<MessageCenterListInfoTable> getFirstPage()
    {
        List<Map<String, Object>> maps = AppGlobals.getDatabase().query(
                DATABASE_TABLE, COLUMNS, COLUMN_SUB_ID + " = ? ", new String[] {"1000"});
        return convertToMessageCenterListTable(maps);
    }

    /**
     * Copies one column map into a new entity. Each field is set only when the map value has the
     * expected Java class (String, or Long for msgId and timestamp), so a missing or differently
     * typed value leaves the entity's own default. The _id column is queried but not copied.
     */
    private static MessageCenterListInfoTable getMessageCenterListTable(Map<String, Object> oneMap)
    {
        MessageCenterListInfoTable messageCenterListInfoTable = new MessageCenterListInfoTable();

        if (oneMap.get(COLUMN_NAME) != null && oneMap.get(COLUMN_NAME) instanceof String)
        {
            messageCenterListInfoTable.setName((String) oneMap.get(COLUMN_NAME));
        }
        if (oneMap.get(COLUMN_TYPE) != null && oneMap.get(COLUMN_TYPE) instanceof String)
        {
            messageCenterListInfoTable.setType((String) oneMap.get(COLUMN_TYPE));
        }
        if (oneMap.get(COLUMN_MSG_ID) != null && oneMap.get(COLUMN_MSG_ID) instanceof Long)
        {
            messageCenterListInfoTable.setMsgId((Long) oneMap.get(COLUMN_MSG_ID));
        }
        if (oneMap.get(COLUMN_TIMESTAMP) != null && oneMap.get(COLUMN_TIMESTAMP) instanceof Long)
        {
            messageCenterListInfoTable.setTimestamp((Long) oneMap.get(COLUMN_TIMESTAMP));
        }
        if (oneMap.get(COLUMN_TITLE) != null && oneMap.get(COLUMN_TITLE) instanceof String)
        {
            messageCenterListInfoTable.setTitle((String) oneMap.get(COLUMN_TITLE));
        }

        // The remaining five columns are read in refreshMessageCenterListTable with the same
        // checks.
        refreshMessageCenterListTable(messageCenterListInfoTable, oneMap);

        return messageCenterListInfoTable;
    }

    /**
     * @param type 消息类型
     */
    private List<MessageCenterListInfoTable> getSecondPage(String type)
    {
        // An empty type returns an empty list without querying.
        if (TextUtils.isEmpty(type))
        {
            return CommonUtils2.newEmptyArrayList(MessageCenterListInfoTable.class);
        }

        // Selects rows of the type whose subId is anything but "1000", the complement of what
        // getFirstPageByType returns for the same type.
        List<Map<String, Object>> maps = AppGlobals.getDatabase().query(
                DATABASE_TABLE, COLUMNS, COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " != ? ",
                new String[] {type, "1000"});
        return convertToMessageCenterListTable(maps);
    }

    /**
     * Unread must arrive as a Long and is narrowed with intValue, so a value outside the int range
     * keeps only its low 32 bits.
     */
    private static void refreshMessageCenterListTable(MessageCenterListInfoTable messageCenterListInfoTable,
                                                      Map<?, ?> oneMap)
    {
        if (oneMap.get(COLUMN_SUMMARY) != null && oneMap.get(COLUMN_SUMMARY) instanceof String)
        {
            messageCenterListInfoTable.setSummary((String) oneMap.get(COLUMN_SUMMARY));
        }
        if (oneMap.get(COLUMN_SUB_ID) != null && oneMap.get(COLUMN_SUB_ID) instanceof String)
        {
            messageCenterListInfoTable.setSubId((String) oneMap.get(COLUMN_SUB_ID));
        }
        if (oneMap.get(COLUMN_UNREAD) != null && oneMap.get(COLUMN_UNREAD) instanceof Long)
        {
            messageCenterListInfoTable.setUnread(((Long) oneMap.get(COLUMN_UNREAD)).intValue());
        }
        if (oneMap.get(COLUMN_EXT_DATA) != null && oneMap.get(COLUMN_EXT_DATA) instanceof String)
        {
            messageCenterListInfoTable.setExtData((String) oneMap.get(COLUMN_EXT_DATA));
        }
        if (oneMap.get(COLUMN_BODY) != null && oneMap.get(COLUMN_BODY) instanceof String)
        {
            messageCenterListInfoTable.setBody((String) oneMap.get(COLUMN_BODY));
        }
    }

    /**
     * 删除所有数据
     *
     * @return int
     */
    public int delete()
    {
        // No where clause is passed, so rows of both kinds and all types are removed.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    public List<MessageCenterListInfoTable> get(String type)
    {
        // The branches never overlap: an empty or null type gives the "1000" rows of all types,
        // any other type gives only that type's other rows.
        if (TextUtils.isEmpty(type))
        {
            return getFirstPage();
        }
        else
        {
            return getSecondPage(type);
        }
    }

    public MessageCenterListInfoTable getFirstPageByType(String type)
    {
        if (TextUtils.isEmpty(type))
        {
            // Returns null here, not an empty entity as getSingleTable does.
            return null;
        }

        List<Map<String, Object>> maps = AppGlobals.getDatabase().query(
                DATABASE_TABLE, COLUMNS, COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ",
                new String[] {type, "1000"});
        // Only the first converted row is kept, so if several "1000" rows share a type the rest
        // are ignored.
        return CommonUtils2.getOrNull(convertToMessageCenterListTable(maps), 0);
    }

    /**
     * 获取所有类型消息的消息量
     *
     * @return int
     */
    public int getMessageNum()
    {
        // An empty string makes getMessageNumByType take its all-types branch.
        return getMessageNumByType("");
    }

    /**
     * 获取某个类型消息的消息量
     *
     * @param type 消息类型
     * @return int
     */
    public int getMessageNumByType(String type)
    {
        String selection = null;
        String[] selectionArgs = null;
        // Both branches keep only subId "1000"; a type just narrows the result further.
        if (TextUtils.isEmpty(type))
        {
            selection = COLUMN_SUB_ID + " = ? ";
            selectionArgs = new String[] {"1000"};
        }
        else
        {
            selection = COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ";
            selectionArgs = new String[] {type, "1000"};
        }
        List<Map<String, Object>> maps = AppGlobals.getDatabase().query(DATABASE_TABLE,
                COLUMNS, selection, selectionArgs);
        // Counts rows, not unread messages: three matching rows give 3 whatever their unread
        // values.
        return convertToMessageCenterListTable(maps).size();
    }

    public MessageCenterListInfoTable getSingleTable(String type, String subId)
    {
        // An empty type yields a fresh entity rather than null, so a null check in the caller does
        // not catch this case.
        if (TextUtils.isEmpty(type))
        {
            LogUtil4.errorWithFile(true, TAG, "getSingleTable, type == null");
            return new MessageCenterListInfoTable();
        }

        // A missing subId falls back to "1000"; read depends on this when it passes null to fetch
        // the type's "1000" row.
        subId = TextUtils.isEmpty(subId) ? "1000" : subId;
        List<Map<String, Object>> maps = AppGlobals.getDatabase().query(
                DATABASE_TABLE, COLUMNS, COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ",
                new String[] {type, subId});
        return CommonUtils2.getOrNull(convertToMessageCenterListTable(maps), 0);
    }

    /**
     * 获取所有类型消息的未读消息量
     *
     * @return int
     */
    public int getUnreadNum()
    {
        // An empty string makes getUnreadNumByType sum over the "1000" rows of every type.
        return getUnreadNumByType("");
    }

    /**
     * 获取某类型消息的未读消息量
     *
     * @param type 消息类型
     * @return int
     */
    public int getUnreadNumByType(String type)
    {
        String selection = null;
        String[] selectionArgs = null;
        if (TextUtils.isEmpty(type))
        {
            selection = COLUMN_SUB_ID + " = ? ";
            selectionArgs = new String[] {"1000"};
        }
        else
        {
            selection = COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ";
            selectionArgs = new String[] {type, "1000"};
        }
        List<Map<String, Object>> maps = AppGlobals.getDatabase().query(
                DATABASE_TABLE, COLUMNS, selection, selectionArgs);
        ArrayList<MessageCenterListInfoTable> messageCenterListInfoTableArrayList
                = convertToMessageCenterListTable(maps);

        // Sums each row's unread value rather than counting rows; two rows with unread 3 and 2
        // give 5.
        int count = 0;
        if (messageCenterListInfoTableArrayList != null)
        {
            for (MessageCenterListInfoTable info : messageCenterListInfoTableArrayList)
            {
                if (info != null)
                {
                    count += info.getUnread();
                }
            }
        }

        LogUtil4.infoWithFile(true, TAG, "Type: ", type, " getUnreadNumByType: ", count);
        return count;
    }

    /**
     * Inserts each non-null entity as its own row without looking for an existing row with the
     * same type and subId; a null list does nothing.
     */
    public void insert(List<MessageCenterListInfoTable> messageCenterTableList)
    {
        if (messageCenterTableList == null)
        {
            return;
        }

        for (MessageCenterListInfoTable table : messageCenterTableList)
        {
            if (table == null)
            {
                continue;
            }

            ContentValues values = getContentValues(table);
            AppGlobals.getDatabase().insert(DATABASE_TABLE, null, values);
        }
    }

    /**
     * 标为已读
     *
     * @param messageCenterListInfoTable 消息
     */
    public void read(MessageCenterListInfoTable messageCenterListInfoTable)
    {
        if (messageCenterListInfoTable == null)
        {
            LogUtil4.errorWithFile(true, TAG, "read, table == null");
            return;
        }

        // 第一页
        if (TextUtils.equals(messageCenterListInfoTable.getSubId(), "1000"))
        {
            // A "1000" row only needs its own count cleared before it is written back.
            messageCenterListInfoTable.setUnread(0);
            update(messageCenterListInfoTable);

        }
        else
        {
            // For any other row the same type's "1000" row is loaded so its total can be reduced
            // by this row's count.
            MessageCenterListInfoTable singleTable = getSingleTable(messageCenterListInfoTable.getType(), null);
            if (singleTable == null)
            {
                LogUtil4.errorWithFile(true, TAG, "read, messageCenterListInfoTable == null");
                return;
            }

            // Must run before this row is zeroed below, or it would subtract 0. Example: "1000"
            // row unread 5, this row unread 2, so the "1000" row becomes 3 and this row 0.
            singleTable.setUnread(singleTable.getUnread() - messageCenterListInfoTable.getUnread());
            update(singleTable);

            messageCenterListInfoTable.setUnread(0);
            update(messageCenterListInfoTable);
        }
    }

    public void readAll()
    {
        // One statement clears unread on every row, "1000" rows and the rest alike.
        final String selectionSql = "UPDATE " + DATABASE_TABLE + " SET " + COLUMN_UNREAD + " = 0";
        // Opened directly instead of through AppGlobals.getDatabase(); the finally block closes it
        // whether or not execSQL throws.
        DataBaseHelper dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
        try
        {
            dbHelper.getDatabase().execSQL(selectionSql);
        }
        catch (SQLException exception)
        {
            // The exception is only logged, so the caller gets no sign that the statement did not
            // run.
            LogUtil4.errorWithFile(true, TAG, "readAll exception");
        }
        finally
        {
            dbHelper.closeDatabase();
        }
    }

    public void readByType(String type)
    {
        // Clears every row of the type regardless of subId; the type is passed as a bind argument
        // to execSQL.
        final String selectionSql = "UPDATE " + DATABASE_TABLE + " SET " + COLUMN_UNREAD + " = 0" + " WHERE "
                + COLUMN_TYPE + " = ?";
        DataBaseHelper dbHelper = DataBaseHelper.getInstance(AppGlobals.getAppContext());
        try
        {
            dbHelper.getDatabase().execSQL(selectionSql, new String[] {type});
        }
        catch (SQLException exception)
        {
            LogUtil4.errorWithFile(true, TAG, "readByType exception");
        }
        finally
        {
            dbHelper.closeDatabase();
        }
    }

    /**
     * @param messageCenterTableList 消息
     * @param type 消息类型
     * @return boolean
     */
    public boolean refresh(List<MessageCenterListInfoTable> messageCenterTableList, String type)
    {
        // An empty type replaces the "1000" rows of all types; a non-empty type replaces only that
        // type's non-"1000" rows, leaving its "1000" row alone.
        if (TextUtils.isEmpty(type))
        {
            return deleteAndInsert(messageCenterTableList);
        }
        else
        {
            return deleteAndInsert(messageCenterTableList, type);
        }
    }

    public long update(MessageCenterListInfoTable messageCenterListInfoTable)
    {
        if (messageCenterListInfoTable == null)
        {
            // -1 marks a null entity; otherwise the result is the value the database update
            // returns.
            return -1l;
        }

        ContentValues values = getContentValues(messageCenterListInfoTable);

        // Rows are matched by type and subId, not by _id or msgId, so every row sharing that pair
        // gets the same values.
        return AppGlobals.getDatabase().update(DATABASE_TABLE, values, COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ",
                new String[] {messageCenterListInfoTable.getType(), messageCenterListInfoTable.getSubId()});
    }

    /**
     * 删除
     *
     * @param type 类型
     */
    public int delete(String type)
    {
        // Matches on type only, so both the "1000" row and the other rows of that type are
        // removed.
        String whereClause = COLUMN_TYPE + " = ? ";
        String[] whereArgs = {type};
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, whereClause, whereArgs);
    }

    public int delete(String type, String subId)
    {
        String whereClause = COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ";
        String[] whereArgs = {type, subId};
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, whereClause, whereArgs);
    }

    /**
     *  删除并插入
     *
     * @param messageCenterTableList 消息中心信息表
     * @param type 类型
     * @return true成功 false 失败
     */
    private boolean deleteAndInsert(List<MessageCenterListInfoTable> messageCenterTableList, String type)
    {
        // A null list or empty type returns false before the database is touched.
        if (messageCenterTableList == null)
        {
            return false;
        }

        if (TextUtils.isEmpty(type))
        {
            return false;
        }
        List<ContentValues> contentValuesList = new ArrayList<>(10);
        for (MessageCenterListInfoTable table : messageCenterTableList)
        {
            if (table == null)
            {
                continue;
            }

            // Null entities are skipped, so the insert list may be shorter than the input.
            contentValuesList.add(getContentValues(table));
        }
        // The selection handed to deleteAndInsert covers the type's non-"1000" rows; success is
        // any result other than -1.
        return AppGlobals.getDatabase().deleteAndInsert(DATABASE_TABLE, contentValuesList, COLUMN_TYPE + " = ? and "
                + COLUMN_SUB_ID + " != ? ", new String[] {type, "1000"}) != -1;
    }

    public int delete(String type, List<String> msgIdList)
    {
        // -1 only for a null list; after the loop 0 is returned whatever the individual deletes
        // removed.
        if (msgIdList == null)
        {
            LogUtil4.errorWithFile(true, TAG, "delete, msgIdList == null");
            return -1;
        }

        AppDatabase database = AppGlobals.getDatabase();
        // One delete per msgId, each limited to the given type; empty ids are skipped.
        for (String msgId : msgIdList)
        {
            if (TextUtils.isEmpty(msgId))
            {
                continue;
            }

            String whereClause = COLUMN_TYPE + " = ? and " + COLUMN_MSG_ID + " = ? ";
            String[] whereArgs = {type, msgId};
            database.delete(DATABASE_TABLE, whereClause, whereArgs);
        }

        return 0;
    }

    /**
     *  删除并插入
     *
     * @param messageCenterTableList 消息中心信息表
     * @return true成功 false 失败
     */
    private boolean deleteAndInsert(List<MessageCenterListInfoTable> messageCenterTableList)
    {
        // Same flow as the typed overload, but a null list is the only early false and the
        // selection covers the "1000" rows of every type.
        if (messageCenterTableList == null)
        {
            return false;
        }

        List<ContentValues> contentValuesList = new ArrayList<>(10);
        for (MessageCenterListInfoTable table : messageCenterTableList)
        {
            if (table == null)
            {
                continue;
            }

            contentValuesList.add(getContentValues(table));
        }
        return AppGlobals.getDatabase().deleteAndInsert(DATABASE_TABLE, contentValuesList,
                COLUMN_SUB_ID + " = ? ", new String[] {"1000"}) != -1;
    }
}
