/*
 * Keeps a keyed set of entities in memory, a map for lookup by key plus a list that keeps
 * insertion order, and mirrors them into a SQLite table whose value column holds each entity as
 * encrypted JSON. Writes and deletes change memory at once on the calling thread, then post the
 * table work to one background handler thread shared by every subclass, so table changes run one
 * at a time in post order. Reads try memory first and fall back to the table on the calling
 * thread. Pending-delete and pending-clear counters stop a read from loading back rows whose
 * removal is still queued.
 */
package com.huawei.iotplatform.appcommon.homebase.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import cafebabe.AppCryptoHelper;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseCache<T> {
    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_KEY = "key";

    private static final String COLUMN_VALUE = "value";

    private static final String HANDLER_THREAD_NAME = "BaseCache";

    /**
     * All three columns are read on every query, but convertToEntity only uses the value column;
     * the key comes back from the parsed entity.
     */
    private static final String[] COLUMNS = new String[] { COLUMN_ID, COLUMN_KEY, COLUMN_VALUE };

    /**
     * Static, so the caches of every subclass share one thread and one queue of table work.
     */
    private static Handler sHandler;

    private volatile Map<String, T> mCacheMap = new ConcurrentHashMap<>();

    private volatile List<T> mCacheList = new CopyOnWriteArrayList<>();

    /**
     * Keys whose queued table delete has not run yet, with the number of such deletes.
     */
    private final Map<String, Integer> mPendingDeletes = new ConcurrentHashMap<>();

    /**
     * Number of posted whole-table deletes that have not run yet; while it is above zero, both get
     * methods skip the table so cleared rows are not loaded back.
     */
    private final AtomicInteger mPendingClears = new AtomicInteger();

    static {
        HandlerThread handlerThread = new HandlerThread(HANDLER_THREAD_NAME);
        handlerThread.start();
        sHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Moves the key's pending count by delta and drops the entry at zero; the lock keeps the
     * read-add-write step whole across the caller and handler threads. For example, two
     * delete("a") calls before the handler runs give a count of 2, and each finished table delete
     * lowers it, to 1 and then removed.
     */
    private void markPendingDelete(String key, int delta) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        synchronized (mPendingDeletes) {
            Integer count = mPendingDeletes.get(key);
            int next = (count == null ? 0 : count) + delta;
            if (next > 0) {
                mPendingDeletes.put(key, next);
            } else {
                mPendingDeletes.remove(key);
            }
        }
    }

    private void addToCache(T entity) {
        if (entity == null) {
            Log.warn(true, getTag(), "addToCache invalid entity");
            return;
        }
        String keyField = getKeyField(entity);
        if (TextUtils.isEmpty(keyField)) {
            Log.warn(true, getTag(), "addToCache invalid primary in entity");
            return;
        }
        // An existing key is replaced at its old list position, so order is kept; a new key is
        // appended. The map entry is written in both cases.
        Map<String, T> pCacheMap = getCacheMap();
        if (pCacheMap.get(keyField) != null) {
            whenExistCache(entity);
        } else {
            getCacheList().add(entity);
        }
        pCacheMap.put(keyField, entity);
    }

    /**
     * Gives null when the value column is missing or not a String; otherwise the text is decrypted
     * and parsed into getDataClass().
     */
    private T convertToEntity(Map<String, Object> map) {
        Object data = map.get(COLUMN_VALUE);
        if (data instanceof String) {
            String encodeStr = (String) data;
            String decodeStr = AppCryptoHelper.decryptText(encodeStr);
            Class<T> classType = getDataClass();
            return JsonUtil.parseObject(decodeStr, classType);
        }
        return null;
    }

    /**
     * Null rows and rows that convert to null are dropped, so the result can be shorter than the
     * query.
     */
    private ArrayList<T> convertToTableList(List<Map<String, Object>> queryList) {
        ArrayList<T> tableList = new ArrayList<>(queryList.size());
        for (Map<String, Object> queryMap : queryList) {
            if (queryMap == null) {
                continue;
            }
            T entity = convertToEntity(queryMap);
            if (entity != null) {
                tableList.add(entity);
            }
        }
        return tableList;
    }

    /**
     * Matches are gathered first and removed together, so every list entry with this key goes, not
     * only the one the map points to.
     */
    private void deleteCache(String key) {
        List<T> pCacheList = getCacheList();
        List<T> tempList = new ArrayList<>();
        for (T entity : pCacheList) {
            if (entity == null) {
                continue;
            }
            String tempId = getKeyField(entity);
            if (TextUtils.equals(key, tempId)) {
                tempList.add(entity);
            }
        }
        pCacheList.removeAll(tempList);
        Map<String, T> pCacheMap = getCacheMap();
        pCacheMap.remove(key);
    }

    private void deleteCache(List<String> keys) {
        List<T> pCacheList = getCacheList();
        List<T> tempList = new ArrayList<>();
        for (T entity : pCacheList) {
            if (entity == null) {
                continue;
            }
            String key = getKeyField(entity);
            // keys.contains scans the list, so the cost is cache size times key count.
            if (keys.contains(key)) {
                tempList.add(entity);
            }
        }
        pCacheList.removeAll(tempList);
        Map<String, T> pCacheMap = getCacheMap();
        for (String string : keys) {
            pCacheMap.remove(string);
        }
    }

    private List<T> getCacheList() {
        if (mCacheList == null) {
            mCacheList = new CopyOnWriteArrayList<>();
        }
        return mCacheList;
    }

    private Map<String, T> getCacheMap() {
        if (mCacheMap == null) {
            mCacheMap = new ConcurrentHashMap<>();
        }
        return mCacheMap;
    }

    /**
     * Null for a null entity or an empty key, so such entities never reach the table; the _id
     * column is left for SQLite to assign.
     */
    private ContentValues getContentValues(T entity) {
        if (entity == null) {
            return null;
        }
        String primary = getKeyField(entity);
        if (TextUtils.isEmpty(primary)) {
            return null;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_KEY, getKeyField(entity));
        String text = JsonUtil.toJsonString(entity);
        String encodeResult = AppCryptoHelper.encryptText(text);
        contentValues.put(COLUMN_VALUE, encodeResult);
        return contentValues;
    }

    private int getCount() {

        String sql = "SELECT count(*) FROM " + getTableName();
        return DatabaseUtil.countQuery(getDatabase(), sql, null);
    }

    /**
     * Builds a new map and list and then swaps the volatile fields, rather than clearing and
     * refilling the live collections.
     */
    private void initCacheAll(List<T> tableList) {
        Map<String, T> pCacheMap = new ConcurrentHashMap<>(tableList.size());
        List<T> cacheList = new ArrayList<>(tableList);
        for (T entity : cacheList) {
            if (entity == null) {
                continue;
            }
            String keyField = getKeyField(entity);
            // Only null keys are skipped; with duplicate keys the map keeps the last entity while
            // the list keeps all of them.
            if (keyField != null) {
                pCacheMap.put(getKeyField(entity), entity);
            }
        }
        Log.info(true, getTag(), "initCache number = ", tableList.size());
        mCacheList = new CopyOnWriteArrayList<>(cacheList);
        mCacheMap = pCacheMap;
    }

    private void initCacheAll() {
        List<Map<String, Object>> queryList = DatabaseUtil.query(getDatabase(), getTableName(), COLUMNS, null, null);
        ArrayList<T> tableList = convertToTableList(queryList);
        initCacheAll(tableList);
    }

    /**
     * The key column is not unique in getCreateTableSql, so this count is what makes putEntity
     * update an existing row instead of adding a second one for the same key.
     */
    private boolean isExistInDb(String key) {
        String validSql = "select count(*) from " + getTableName() + " where " + COLUMN_KEY + "= ?";
        String[] params = { key };
        int count = DatabaseUtil.countQuery(getDatabase(), validSql, params);
        return count > 0;
    }

    /**
     * Runs only on the handler thread, from posted tasks of the put methods.
     */
    private void putEntity(T entity) {
        if (entity == null) {
            return;
        }
        ContentValues contentValues = getContentValues(entity);
        if (isExistInDb(getKeyField(entity))) {
            String[] params = { getKeyField(entity) };
            DatabaseUtil.update(getDatabase(), getTableName(), contentValues, COLUMN_KEY + " = ? ", params);
        } else {
            DatabaseUtil.insert(getDatabase(), getTableName(), null, contentValues);
        }
    }

    private void whenExistCache(T entity) {
        List<T> pCacheList = getCacheList();
        if (pCacheList == null) {
            Log.warn(true, getTag(), "addToCache cacheList is null");
            return;
        }
        String keyField = getKeyField(entity);
        if (TextUtils.isEmpty(keyField)) {
            Log.warn(true, getTag(), "addToCache keyField is null");
            return;
        }
        Map<String, T> cacheMap = getCacheMap();
        if (cacheMap == null) {
            Log.warn(true, getTag(), "addToCache cacheMap is null");
            return;
        }
        // Overwrites the list slot of the entity currently mapped to the key. If that entity is
        // not in the list, indexOf gives -1 and set throws IndexOutOfBoundsException, which is
        // only logged, leaving the list as it was.
        try {
            T exist = cacheMap.get(keyField);
            int index = pCacheList.indexOf(exist);
            pCacheList.set(index, entity);
        } catch (IndexOutOfBoundsException e) {
            Log.error(true, getTag(), "addToCache catch IndexOutOfBoundsException");
        } catch (ClassCastException e) {
            Log.error(true, getTag(), "addToCache catch ClassCastException");
        } catch (UnsupportedOperationException e) {
            Log.error(true, getTag(), "addToCache catch UnsupportedOperationException");
        } catch (IllegalArgumentException e) {
            Log.error(true, getTag(), "addToCache catch IllegalArgumentException");
        }
    }

    public void delete() {
        Log.info(true, getTag(), "delete all");
        // Raised before memory is cleared and lowered only after the table delete, so a get in
        // between returns nothing instead of reloading the old rows.
        mPendingClears.incrementAndGet();
        getCacheList().clear();
        getCacheMap().clear();
        sHandler.post(() -> {
            DatabaseUtil.delete(getDatabase(), getTableName(), null, null);
            mPendingClears.decrementAndGet();
        });
    }

    public void delete(String key) {
        Log.info(true, getTag(), "delete key id = ", CommonLibUtil.fuzzyData(key));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Marked before the cache entry goes, so get(id) never meets the gap where memory is empty
        // but the row is still in the table.
        markPendingDelete(key, 1);
        deleteCache(key);
        sHandler.post(() -> {
            String[] params = { key };
            DatabaseUtil.delete(getDatabase(), getTableName(), COLUMN_KEY + " = ? ", params);
            markPendingDelete(key, -1);
        });
    }

    public void delete(List<String> keys) {
        if (StringUtil.isEmptyList(keys)) {
            return;
        }
        Log.info(true, getTag(), "delete count = ", keys.size());
        for (String key : keys) {
            markPendingDelete(key, 1);
        }
        deleteCache(keys);
        // One posted task deletes every key in list order, lowering each key's count as its row
        // goes.
        sHandler.post(() -> {
            for (String key : keys) {
                String[] params = { key };
                DatabaseUtil.delete(getDatabase(), getTableName(), COLUMN_KEY + " = ? ", params);
                markPendingDelete(key, -1);
            }
        });
    }

    /**
     * On a miss in memory this reads the table on the calling thread, unless a delete of the row is
     * still queued. A row found there is added
     * to the cache so the next lookup is served from memory.
     */
    public T get(String id) {
        if (TextUtils.isEmpty(id)) {
            Log.warn(true, getTag(), "get invalid id");
            return null;
        }
        T entity = getCacheMap().get(id);

        if (entity != null) {
            return entity;
        }
        // A cache miss during a queued clear or a queued delete of this key is final, since the
        // table still holds rows that are about to go.
        if (mPendingClears.get() > 0 || mPendingDeletes.containsKey(id)) {
            return null;
        }

        List<Map<String, Object>> queryList = DatabaseUtil.query(getDatabase(), getTableName(), COLUMNS,
                COLUMN_KEY + " = ? ", new String[] { id });
        ArrayList<T> tableList = convertToTableList(queryList);
        // If several rows share the key, only the first in query order is used.
        T tableEntity = CompatUtil.getFirstElement(tableList);

        if (tableEntity == null) {
            Log.info(true, getTag(), "get not exist id: ", CommonLibUtil.fuzzyData(id));
            return null;
        } else {
            Log.info(true, getTag(), "get from db success, id: ", CommonLibUtil.fuzzyData(id));
            addToCache(tableEntity);
            return tableEntity;
        }
    }

    /**
     * An empty cache with no queued table clear is taken as not loaded, so the whole table is read
     * on the calling thread. If
     * the table is empty too, every call reads it again. The result is a copy, and changing it
     * does not touch the cache.
     */
    public List<T> get() {
        List<T> currentCache = getCacheList();
        // While a clear is queued, the empty cache is returned as is, instead of loading the table
        // the clear is about to empty.
        if (!currentCache.isEmpty() || mPendingClears.get() > 0) {
            return new ArrayList<>(currentCache);
        }

        // Reads and decrypts the whole table on the calling thread, then replaces the cache with
        // it.
        initCacheAll();
        return new ArrayList<>(getCacheList());
    }

    public abstract Class<T> getDataClass();

    public abstract SQLiteDatabase getDatabase();

    public abstract String getKeyField(T entity);

    public abstract String getTableName();

    public abstract String getTag();

    /**
     * The key column has no unique constraint or index; putEntity does the duplicate check itself.
     */
    public String getCreateTableSql() {
        return "create table IF NOT EXISTS " + getTableName() + "(" + COLUMN_ID
                + " integer primary key autoincrement, " + COLUMN_KEY + " NVARCHAR(64), " + COLUMN_VALUE
                + " NVARCHAR(1024) not null)";
    }

    public String getDropTableSql() {
        return "drop table IF EXISTS " + getTableName();
    }

    /**
     * All three must be empty. The count query runs on the calling thread and does not wait for
     * queued writes, so a row whose insert is still posted is not counted, though the cache
     * already holding it makes this false.
     */
    public boolean isEmpty() {
        return getCacheList().isEmpty() && getCacheMap().isEmpty() && getCount() <= 0;
    }

    public void put(T entity) {
        put(entity, true);
    }

    public void put(T entity, boolean isToDB) {
        if (entity == null) {
            return;
        }

        Log.debug(false, getTag(), "insert key id = ", CommonLibUtil.fuzzyData(getKeyField(entity)));

        // Memory is updated first, so a get right after put sees the entity before the table does.
        addToCache(entity);
        if (isToDB) {
            // The task holds the entity object itself, so the table receives its state as of when
            // the task runs.
            sHandler.post(() -> putEntity(entity));
        }
    }

    public void put(List<T> entiteis) {
        put(entiteis, true);
    }

    public void put(List<T> entiteis, boolean isToDB) {
        if (StringUtil.isEmptyList(entiteis)) {
            return;
        }

        Log.info(true, getTag(), "insert number = ", entiteis.size());

        // Each element goes into the cache on the calling thread; the table writes follow in one
        // posted task, one update or insert per element.
        for (T entity : entiteis) {
            Log.debug(false, getTag(), "put key id = ", CommonLibUtil.fuzzyData(getKeyField(entity)));
            addToCache(entity);
        }
        if (isToDB) {
            sHandler.post(() -> {
                for (T entite : entiteis) {
                    putEntity(entite);
                }
            });
        }
    }

    public void set(List<T> tolist) {
        set(tolist, null, true);
    }

    public void set(List<T> tolist, BaseCallback<Object> callback) {
        set(tolist, callback, true);
    }

    public void set(List<T> tolist, BaseCallback<Object> callback, boolean isToDB) {
        if (tolist == null) {
            return;
        }

        Log.info(true, getTag(), "set number = ", tolist.size());

        // Replaces the whole cache even when isToDB is false, so memory and table can differ until
        // the next set or clear.
        initCacheAll(tolist);
        if (!isToDB) {
            return;
        }
        sHandler.post(() -> {
            // The copy is made when the task runs, so changes to tolist made after set returns but
            // before then reach the table.
            List<T> list = new ArrayList<>(tolist);
            List<ContentValues> values = new ArrayList<>(list.size());
            for (T entity : list) {
                ContentValues contentValues = getContentValues(entity);
                if (contentValues != null) {
                    values.add(contentValues);
                }
            }
            // All rows are handed to DatabaseUtil.deleteAndInsert in one call on the handler
            // thread.
            DatabaseUtil.deleteAndInsert(getDatabase(), getTableName(), values, null, null);
            // The callback is called from the handler thread with code 0 and "success", whatever
            // deleteAndInsert returned.
            if (callback != null) {
                callback.onResult(0, "success", null);
            }
        });
    }

}
