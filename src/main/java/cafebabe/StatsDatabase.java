/*
 * Stores event statistics rows in the EventLogInfoTable SQLite table and mirrors them in an
 * in-memory map. The map is keyed by msgno, or by msgno_devtypeid when a device type is present.
 * The process-wide instance comes from getInstance, and every database operation runs under the
 * single LOCK: it opens the database through DatabaseHelper and closes it again in a finally
 * block. The cache is filled from the whole table the first time an insert, update, delete or
 * cached read needs it. Writes change the cache only after their database call returns without an
 * exception. Once the cache exists, getCached no longer touches the database.
 */
package cafebabe;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 事件数据缓存接口
 *
 */
public class StatsDatabase {
    public static final String LOG_TAG = "m24";
    /**
     * Guards instance creation, cache loading and every database call. The nested locking from
     * ensureCacheLoaded into get() works because Java monitors are reentrant.
     */
    public static final Object LOCK = new Object();
    /**
     * volatile so that the unlocked null test in getInstance sees a fully constructed instance.
     */
    public static volatile StatsDatabase INSTANCE;

    /**
     * happentime and msgno are declared not null, so a row whose ContentValues leave out either of
     * them fails to insert.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table  if not exists ").append("EventLogInfoTable").append("(")
        .append("_id").append(" integer primary key autoincrement,")
        .append("happentime").append(" nvarchar(128)").append(" not null,")
        .append("msgno").append(" nvarchar(128)").append(" not null,")
        .append("devtypeid").append(" nvarchar(64),")
        .append("devnet").append(" nvarchar(64),")
        .append("sucnum").append(" long,")
        .append("timeout").append(" long,")
        .append("errCode").append(" nvarchar(128)")
        .append(")").toString();
    /**
     * Columns requested by get(); cursorToEntry looks each one up by name, so their order here
     * does not matter.
     */
    public static final String[] COLUMNS = new String[] {
        "_id",
        "happentime", "msgno", "devtypeid", "devnet", "sucnum", "timeout", "errCode"
    };
    public DatabaseHelper dbHelper;
    public SQLiteDatabase database;
    /**
     * Null until ensureCacheLoaded runs; volatile so that its unlocked null check sees the
     * assigned map.
     */
    public volatile ConcurrentHashMap<String, EventLogInfo> cache = null;

    /**
     * 构造函数
     */
    public StatsDatabase() {
        dbHelper = DatabaseHelper.getInstance(AppGlobals.getAppContext());
    }

    /**
     * 获取实例化对象
     *
     * @return StatsDatabase
     */
    public static StatsDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new StatsDatabase();
                }
            }
        }
        return INSTANCE;
    }

    public final void releaseDatabase() {
        if (dbHelper != null) {
            // The database is closed after every operation, so each later call reopens it through
            // openDatabase.
            dbHelper.closeDatabase();
        }
        database = null;
    }

    /**
     * 清除统计数据库的全部数据
     *
     * @return 清除的表项数
     */
    public int deleteAll() {
        // The cache is loaded first so that it exists and is cleared along with the table.
        ensureCacheLoaded();
        synchronized (LOCK) {
            try {
                openDatabase();
                if (database == null) {
                    return -1;
                }
                // With a null where clause and null arguments every row is deleted, and the return
                // value is the number of rows removed.
                int delete = database.delete("EventLogInfoTable", null, null);
                if (cache != null) {
                    cache.clear();
                }
                return delete;
            } catch (SQLiteException exception) {
                LogUtil2.error(true, LOG_TAG, " delete() fail");
                return -1;
            } finally {
                releaseDatabase();
            }
        }
    }

    public final ContentValues toContentValues(EventLogInfo value) {
        ContentValues contentValues = new ContentValues();
        if (value == null) {
            return contentValues;
        }
        // Empty strings are left out rather than stored. On insert those columns become NULL; on
        // update they keep their old values.
        if (!TextUtils.isEmpty(value.getHappenTime())) {
            contentValues.put("happentime", value.getHappenTime());
        }
        if (!TextUtils.isEmpty(value.getMessageNumber())) {
            contentValues.put("msgno", value.getMessageNumber());
        }
        if (!TextUtils.isEmpty(value.getDeviceTypeId())) {
            contentValues.put("devtypeid", value.getDeviceTypeId());
        }
        if (!TextUtils.isEmpty(value.getDeviceNet())) {
            contentValues.put("devnet", value.getDeviceNet());
        }
        // Counts are always written, so an update replaces them with the value object's numbers
        // even when they are 0.
        contentValues.put("sucnum", value.getSuccessTimes());
        contentValues.put("timeout", value.getTimeoutTimes());
        if (!TextUtils.isEmpty(value.getErrorCode())) {
            contentValues.put("errCode", value.getErrorCode());
        }
        return contentValues;
    }

    /**
     * 从内存中的缓存中读取EventLogInfo对象
     *
     * @param msgno 消息编号
     * @param devTypeId 设备类型ID
     * @return 对应的EventLogInfo对象实例
     */
    public EventLogInfo getCached(String msgno, String devTypeId) {
        if (TextUtils.isEmpty(msgno)) {
            return null;
        }
        ensureCacheLoaded();
        synchronized (LOCK) {
            // The key is built the same way as in fillCache, insert2 and update3: msgno "100" with
            // devTypeId "A1" gives "100_A1", and with no devTypeId it is just "100".
            String newKey = msgno;
            if (!TextUtils.isEmpty(devTypeId)) {
                newKey = msgno + "_" + devTypeId;
            }
            if (cache != null) {
                EventLogInfo obj = cache.get(newKey);
                if (obj == null) {
                    return null;
                }
                // Callers receive the result of clone() rather than the cached instance, and an
                // entry whose clone has an empty msgno counts as missing.
                EventLogInfo cloneObj = obj.clone();
                if (TextUtils.isEmpty(cloneObj.getMessageNumber())) {
                    return null;
                }
                return cloneObj;
            }
            return null;
        }
    }

    /**
     * 将游标对象转换为EventLogInfo对象
     *
     * @param cursor 需要转换的游标对象
     * @return 转换后的结果对象
     */
    public final EventLogInfo cursorToEntry(Cursor cursor) {
        EventLogInfo eventLogInfo = new EventLogInfo();
        // Each column index is looked up by name on every row, which works because the query
        // requests all of these columns.
        eventLogInfo.setHappenTime(cursor.getString(cursor.getColumnIndex("happentime")));
        eventLogInfo.setMessageNumber(cursor.getString(cursor.getColumnIndex("msgno")));
        eventLogInfo.setDeviceTypeId(cursor.getString(cursor.getColumnIndex("devtypeid")));
        eventLogInfo.setDeviceNet(cursor.getString(cursor.getColumnIndex("devnet")));
        eventLogInfo.setSuccessTimes(cursor.getLong(cursor.getColumnIndex("sucnum")));
        eventLogInfo.setTimeoutTimes(cursor.getLong(cursor.getColumnIndex("timeout")));
        eventLogInfo.setErrorCode(cursor.getString(cursor.getColumnIndex("errCode")));
        return eventLogInfo;
    }

    public final void ensureCacheLoaded() {
        if (cache == null) {
            synchronized (LOCK) {
                if (cache == null) {
                    cache = new ConcurrentHashMap<>(10);
                    // fillCache loads every row through get(), which takes LOCK again while it is
                    // already held here.
                    fillCache();
                }
            }
        }
    }

    public final void fillCache() {
        ArrayList<EventLogInfo> arrayList = get();
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        Iterator<EventLogInfo> it = arrayList.iterator();
        while (it.hasNext()) {
            EventLogInfo next = it.next();
            if (next == null) {
                continue;
            }
            String messageNumber = next.getMessageNumber();
            // Rows without msgno are not cached, and a later row with the same key replaces an
            // earlier one in the map.
            if (!TextUtils.isEmpty(messageNumber)) {
                String deviceTypeId = next.getDeviceTypeId();
                String newKey = messageNumber;
                if (!TextUtils.isEmpty(deviceTypeId)) {
                    newKey = messageNumber + "_" + deviceTypeId;
                }
                cache.put(newKey, next);
            }
        }
    }

    /**
     * 查询数据库中全部的数据
     *
     * @return 查询到的数据
     */
    public ArrayList<EventLogInfo> get() {
        // Returns an empty list, never null, when the database is unavailable, the table is empty
        // or the query throws SQLiteException.
        synchronized (LOCK) {
            ArrayList<EventLogInfo> arrayList = new ArrayList<>(10);
            Cursor cursor = null;
            try {
                try {
                    openDatabase();
                    if (database == null) {
                        return arrayList;
                    }
                    cursor = database.query("EventLogInfoTable", COLUMNS, null, null, null, null, null);
                    if (cursor == null || cursor.getCount() == 0) {
                        return arrayList;
                    }
                    while (cursor.moveToNext()) {
                        arrayList.add(cursorToEntry(cursor));
                    }
                    return arrayList;
                } catch (SQLiteException exception) {
                    LogUtil2.error(true, LOG_TAG, " get() fail");
                    return arrayList;
                }
            } finally {
                // The cursor is closed before the database is released.
                if (cursor != null) {
                    cursor.close();
                }
                releaseDatabase();
            }
        }
    }

    /**
     * 插入一条数据
     *
     * @param value EventLogInfo 需要插入的数据
     * @return -1 插入失败；其他值 插入成功
     */
    public long insert2(EventLogInfo value) {
        if (value == null) {
            // Null input returns 0, not the -1 used for failures.
            return 0;
        }
        ensureCacheLoaded();
        synchronized (LOCK) {
            try {
                openDatabase();
                if (database == null) {
                    return -1;
                }
                ContentValues contentValues = toContentValues(value);
                // SQLiteDatabase.insert returns the new row ID, or -1 on failure such as a missing
                // not-null column.
                long insert = database.insert("EventLogInfoTable", null, contentValues);
                String messageNumber = value.getMessageNumber();
                // Failed inserts and rows without msgno are not added to the cache.
                if (insert == -1 || TextUtils.isEmpty(messageNumber)) {
                    return insert;
                }
                String deviceTypeId = value.getDeviceTypeId();
                String newKey = messageNumber;
                if (!TextUtils.isEmpty(deviceTypeId)) {
                    newKey = messageNumber + "_" + deviceTypeId;
                }
                if (cache != null) {
                    // The caller's object itself is stored, so later changes the caller makes to
                    // it also show in the cache.
                    cache.put(newKey, value);
                }
                return insert;
            } catch (SQLiteException exception) {
                LogUtil2.error(true, LOG_TAG, " insert() fail");
                return -1;
            } finally {
                releaseDatabase();
            }
        }
    }

    /**
     * When dbHelper is null, database keeps its current value, which is null after any release;
     * callers then check it for null.
     */
    public final void openDatabase() {
        if (dbHelper != null) {
            database = dbHelper.getDatabase();
        }
    }

    /**
     * 更新数据库中的事件类值
     *
     * @param value EventLogInfo
     * @return -1 失败；其他值 成功
     */
    public long update3(EventLogInfo value) {
        if (value == null) {
            return 0;
        }
        ensureCacheLoaded();
        synchronized (LOCK) {
            try {
                openDatabase();
                if (database == null) {
                    return -1;
                }
                String messageNumber = value.getMessageNumber();
                String deviceTypeId = value.getDeviceTypeId();
                String whereClause;
                String[] strings;
                // Without a device type, only the row with that msgno and no device type is
                // updated, the row that the cache keys by msgno alone.
                if (TextUtils.isEmpty(deviceTypeId)) {
                    whereClause = "msgno = ? and devtypeid is null";
                    strings = new String[]{messageNumber};
                } else {
                    whereClause = "msgno = ? and devtypeid = ?";
                    strings = new String[]{messageNumber, deviceTypeId};
                }
                ContentValues contentValues = toContentValues(value);
                // Returns the number of rows changed, which is 0 when no row matches the where
                // clause.
                long update = database.update("EventLogInfoTable", contentValues, whereClause, strings);
                if (TextUtils.isEmpty(messageNumber)) {
                    return update;
                }
                String newKey = messageNumber;
                if (!TextUtils.isEmpty(deviceTypeId)) {
                    newKey = messageNumber + "_" + deviceTypeId;
                }
                if (cache != null) {
                    // The cache entry is added or replaced whatever the row count, even when the
                    // update matched no row.
                    cache.put(newKey, value);
                }
                return update;
            } catch (SQLiteException exception) {
                LogUtil2.error(true, LOG_TAG, " update() fail");
                return -1;
            } finally {
                releaseDatabase();
            }
        }
    }
}
