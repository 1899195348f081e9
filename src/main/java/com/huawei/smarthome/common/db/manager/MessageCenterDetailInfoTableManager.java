/*
 * Stores message-center messages in one SQLite table, looked up by a message type and an optional
 * device sub id. The public get, refresh and delete overloads choose either a type-only path or a
 * type-plus-subId path, and an empty subId selects the whole type. Rows become objects through
 * convertToMessageCenterInfoTable and getMessageCenterInfoTable, and objects become rows through
 * getContentValues, which insert, update and both refresh paths all use. Each call fetches the
 * shared AppDatabase from AppGlobals, and the manager holds no state.
 */
package com.huawei.smarthome.common.db.manager;

import android.content.ContentValues;
import android.provider.BaseColumns;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;
import cafebabe.TypeConverter;

import com.huawei.smarthome.common.db.table.MessageCenterDetailInfoTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息中心具体消息管理器
 *
 */
public class MessageCenterDetailInfoTableManager {
    private static final String TAG = MessageCenterDetailInfoTableManager.class.getSimpleName();

    private static final String DATABASE_TABLE = "MessageCenterDetailInfoTable";

    /**
     * The platform constant for the standard row id column name.
     */
    private static final String COLUMN_ID = BaseColumns._ID;

    private static final String COLUMN_SUB_ID = "subId";

    private static final String COLUMN_MSG_ID = "msgId";

    private static final String COLUMN_TIMESTAMP = "timestamp";

    private static final String COLUMN_TITLE = "title";

    private static final String COLUMN_BODY = "body";

    private static final String COLUMN_TYPE = "type";

    /**
     * Projection for both obtain overloads. Its names are also the keys that
     * getMessageCenterInfoTable reads from each row map.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID,
        COLUMN_TYPE,
        COLUMN_SUB_ID,
        COLUMN_MSG_ID,
        COLUMN_TIMESTAMP,
        COLUMN_TITLE,
        COLUMN_BODY,
    };

    /**
     * 创建表.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_TYPE)
            .append(" nvarchar(64) not null,")
            .append(COLUMN_SUB_ID)
            .append(" nvarchar(128) not null,")
            .append(COLUMN_MSG_ID)
            .append(" long not null,")
            .append(COLUMN_TIMESTAMP)
            .append(" long,")
            .append(COLUMN_TITLE)
            .append(" nvarchar(1024),")
            .append(COLUMN_BODY)
            .append(" text")
            .append(")")
            .toString();

    /**
     * 转化为数据库表格式
     *
     * @param queries 数据库查询结果
     * @return 以ArrayList方式返回的结果
     */
    private static ArrayList<MessageCenterDetailInfoTable> convertToMessageCenterInfoTable(
            List<Map<String, Object>> queries) {
        // A null query result gives an empty list, and null rows are skipped, so the list never
        // contains null.
        ArrayList<MessageCenterDetailInfoTable> messageCenterDetailInfoTables = CommonUtils2.newArrayList();
        if (queries == null) {
            return messageCenterDetailInfoTables;
        }
        for (Map<String, Object> query : queries) {
            if (query == null) {
                continue;
            }
            MessageCenterDetailInfoTable messageCenterDetailInfoTable = getMessageCenterInfoTable(query);
            messageCenterDetailInfoTables.add(messageCenterDetailInfoTable);
        }
        return messageCenterDetailInfoTables;
    }

    private static ContentValues getContentValues(MessageCenterDetailInfoTable item) {
        ContentValues vaules = new ContentValues();
        // An empty type or subId is left out of the values. Both columns are NOT NULL in
        // CREATE_TABLE_SQL, so an item must carry a non-empty type and subId to be inserted.
        if (!TextUtils.isEmpty(item.getType())) {
            vaules.put(COLUMN_TYPE, item.getType());
        }
        if (!TextUtils.isEmpty(item.getSubId())) {
            vaules.put(COLUMN_SUB_ID, item.getSubId());
        }
        // msgId and timestamp are always written. Because empty text fields are omitted, an update
        // through these values leaves the stored title or body unchanged instead of clearing it.
        vaules.put(COLUMN_MSG_ID, item.getMsgId());
        vaules.put(COLUMN_TIMESTAMP, item.getTimestamp());
        if (!TextUtils.isEmpty(item.getTitle())) {
            vaules.put(COLUMN_TITLE, item.getTitle());
        }
        if (!TextUtils.isEmpty(item.getBody())) {
            vaules.put(COLUMN_BODY, item.getBody());
        }
        return vaules;
    }

    private static MessageCenterDetailInfoTable getMessageCenterInfoTable(Map<String, Object> entity) {
        MessageCenterDetailInfoTable messageCenterDetailInfoTable = new MessageCenterDetailInfoTable();
        // Each field is copied only when the stored value has the expected Java type; anything
        // else leaves the object's default in place.
        if (entity.get(COLUMN_TYPE) instanceof String) {
            messageCenterDetailInfoTable.setType(TypeConverter.toStringOrEmpty(entity.get(COLUMN_TYPE)));
        }
        if (entity.get(COLUMN_SUB_ID) instanceof String) {
            messageCenterDetailInfoTable.setSubId(TypeConverter.toStringOrEmpty(entity.get(COLUMN_SUB_ID)));
        }
        // Only Long passes for msgId and timestamp, so a number read as another boxed type is
        // dropped.
        if (entity.get(COLUMN_MSG_ID) instanceof Long) {
            messageCenterDetailInfoTable.setMsgId(TypeConverter.castTo(entity.get(COLUMN_MSG_ID), Long.class));
        }
        if (entity.get(COLUMN_TIMESTAMP) instanceof Long) {
            messageCenterDetailInfoTable.setTimestamp(TypeConverter.castTo(
                    entity.get(COLUMN_TIMESTAMP), Long.class));
        }
        if (entity.get(COLUMN_TITLE) instanceof String) {
            messageCenterDetailInfoTable.setTitle(TypeConverter.toStringOrEmpty(entity.get(COLUMN_TITLE)));
        }
        if (entity.get(COLUMN_BODY) instanceof String) {
            messageCenterDetailInfoTable.setBody(TypeConverter.toStringOrEmpty(entity.get(COLUMN_BODY)));
        }
        return messageCenterDetailInfoTable;
    }

    private boolean deleteAndInsert(List<MessageCenterDetailInfoTable> items, String type) {
        // A null list or an empty type is rejected. An empty but non-null list is accepted and
        // still reaches the database call with no rows to insert.
        if (items == null) {
            return false;
        }
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        List<ContentValues> accounts = new ArrayList<>(10);
        for (MessageCenterDetailInfoTable item : items) {
            if (item == null) {
                continue;
            }
            ContentValues account = getContentValues(item);
            accounts.add(account);
        }
        AppDatabase database = AppGlobals.getDatabase();
        // The selection is keyed on type alone. The inserted rows keep their own type values,
        // which are not checked against the type argument.
        long res = database.deleteAndInsert(DATABASE_TABLE, accounts, COLUMN_TYPE + " = ? ", new String[]{type});
        return res != -1;
    }

    /**
     * 删除表中所有数据
     *
     * @return 删除的条目个数
     */
    public int delete() {
        AppDatabase database = AppGlobals.getDatabase();
        return database.delete(DATABASE_TABLE, null, null);
    }

    /**
     * 根据类别获取消息
     *
     * @param type  类别
     * @param subId 设备ID
     * @return MessageCenterDetailInfoTable数组
     */
    public ArrayList<MessageCenterDetailInfoTable> get(String type, String subId) {
        // With no subId, every message of the type is returned, across all devices.
        if (TextUtils.isEmpty(subId)) {
            return obtain(type);
        } else {
            return obtain(type, subId);
        }
    }

    /**
     * 添加新的消息.
     *
     * @param item 新的消息
     * @return 插入后的id, 消息为null时返回0
     */
    public long insert(MessageCenterDetailInfoTable item) {
        // A null item yields 0 without touching the database. With an autoincrement key, real row
        // ids start at 1, so 0 cannot be mistaken for an inserted row.
        if (item == null) {
            return 0;
        }
        ContentValues values = getContentValues(item);
        AppDatabase database = AppGlobals.getDatabase();
        return database.insert(DATABASE_TABLE, null, values);
    }

    /**
     * 由类型获取消息
     *
     * @param type  类型, 为空时返回空列表
     * @return 消息数组
     */
    private ArrayList<MessageCenterDetailInfoTable> obtain(String type) {
        if (TextUtils.isEmpty(type)) {
            // An empty type short-circuits to an empty list without querying.
            return new ArrayList<MessageCenterDetailInfoTable>(0);
        }
        AppDatabase database = AppGlobals.getDatabase();
        String selection = COLUMN_TYPE + " = ? ";
        String[] selectArgs = {type};
        List<Map<String, Object>> queries = database.query(DATABASE_TABLE, COLUMNS, selection, selectArgs);
        ArrayList<MessageCenterDetailInfoTable> messageCenterDetailInfoTables =
            convertToMessageCenterInfoTable(queries);
        return messageCenterDetailInfoTables;
    }

    /**
     * 由类型和设备ID获取消息, 类型或设备ID为空时返回空列表
     *
     * @param type  类型
     * @param subId 设备电控ID
     * @return 消息列表
     */
    private ArrayList<MessageCenterDetailInfoTable> obtain(String type, String subId) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(subId)) {
            // Both arguments are required here. An empty subId is normally routed to the type-only
            // overload by get before reaching this point.
            return new ArrayList<MessageCenterDetailInfoTable>(0);
        }
        AppDatabase database = AppGlobals.getDatabase();
        String selection = COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ";
        String[] selectArgs = {type, subId};
        List<Map<String, Object>> queries = database.query(DATABASE_TABLE, COLUMNS, selection, selectArgs);
        ArrayList<MessageCenterDetailInfoTable> messageCenterDetailInfoTables =
            convertToMessageCenterInfoTable(queries);
        return messageCenterDetailInfoTables;
    }

    /**
     * 将新的消息更新到数据中，先删除，然后插入
     *
     * @param items 新的消息数组
     * @param type  消息类型
     * @param subId 设备Id
     * @return 更新是否成功
     */
    public boolean refresh(List<MessageCenterDetailInfoTable> items, String type, String subId) {
        // Same dispatch as get: an empty subId replaces the whole type, otherwise only that type
        // and device.
        if (TextUtils.isEmpty(subId)) {
            return deleteAndInsert(items, type);
        } else {
            return deleteAndInsert(items, type, subId);
        }
    }

    /**
     * 更新单条消息.
     *
     * @param item 新的消息
     * @return -1表示更新失败
     */
    public long update(MessageCenterDetailInfoTable item) {
        // A null item returns -1 without a query.
        if (item == null) {
            return -1;
        }
        ContentValues values = getContentValues(item);
        AppDatabase database = AppGlobals.getDatabase();
        // Rows are matched on msgId alone, ignoring type and subId, so every row sharing that id
        // is overwritten with this item's values.
        String whereclause = COLUMN_MSG_ID + " = ? ";
        String[] whereargs = {Long.toString(item.getMsgId())};
        return database.update(DATABASE_TABLE, values, whereclause, whereargs);
    }

    /**
     * 删除指定类型的所有消息
     *
     * @param type 类型
     * @return 删除的条目数量
     */
    public int delete(String type) {
        AppDatabase database = AppGlobals.getDatabase();
        String selection = COLUMN_TYPE + " = ? ";
        // The type is bound as a parameter, so it is compared as a value and never spliced into
        // the SQL text.
        String[] selectionArgs = {type};
        return database.delete(DATABASE_TABLE, selection, selectionArgs);
    }

    /**
     * 删除指定类型和设备ID的所有消息
     *
     * @param type  类型
     * @param subId 设备ID
     * @return 删除的条目数量
     */
    public int delete(String type, String subId) {
        AppDatabase database = AppGlobals.getDatabase();
        String selection = COLUMN_TYPE + " = ? " + "and " + COLUMN_SUB_ID + " = ? ";
        String[] selectionArgs = {type, subId};
        return database.delete(DATABASE_TABLE, selection, selectionArgs);
    }

    /**
     * 删除指定类型设备ID 和 指定消息id的所有消息
     *
     * @param type      类型
     * @param subId     设备ID
     * @param msgIdList 消息id列表
     * @return 列表为null时返回-1, 否则返回0
     */
    public int delete(String type, String subId, List<String> msgIdList) {
        // Only a null list is rejected. An empty list runs no deletes and returns 0.
        if (msgIdList == null) {
            LogUtil4.errorWithFile(true, TAG, "delete, msgIdList == null");
            return -1;
        }
        AppDatabase database = AppGlobals.getDatabase();
        // One delete is issued per id. For example, ids "7", "" and "9" produce two deletes, one
        // for 7 and one for 9, with the empty id skipped. The return value stays 0 however many
        // rows are removed.
        for (String msgId : msgIdList) {
            if (TextUtils.isEmpty(msgId)) {
                continue;
            }
            String selection = COLUMN_TYPE + " = ? " + "and " + COLUMN_SUB_ID + " = ? and " + COLUMN_MSG_ID + " = ? ";
            String[] selectionArgs = {type, subId, msgId};
            database.delete(DATABASE_TABLE, selection, selectionArgs);
        }
        return 0;
    }

    /**
     * Device-scoped counterpart of the type-only deleteAndInsert. It additionally requires a
     * non-empty subId and scopes the selection by both type and subId.
     */
    private boolean deleteAndInsert(List<MessageCenterDetailInfoTable> items, String type, String subId) {
        if (items == null) {
            return false;
        }
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(subId)) {
            return false;
        }
        List<ContentValues> accounts = CommonUtils2.newArrayList();
        for (MessageCenterDetailInfoTable item : items) {
            if (item == null) {
                continue;
            }
            ContentValues account = getContentValues(item);
            accounts.add(account);
        }
        AppDatabase database = AppGlobals.getDatabase();
        long res = database.deleteAndInsert(
            DATABASE_TABLE,
            accounts,
            COLUMN_TYPE + " = ? and " + COLUMN_SUB_ID + " = ? ",
            new String[]{type, subId});
        // As in the type-only variant, only -1 from the database counts as failure.
        return res != -1;
    }
}
