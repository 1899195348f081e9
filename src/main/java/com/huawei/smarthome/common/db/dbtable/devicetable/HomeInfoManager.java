/*
 * Static helper that keeps home rows in the HomeInfoTable database table and mirrors them in an
 * in-memory map keyed by home id, with LOCK guarding every read and write of that map. Reads go
 * through init, which loads every row from the database into the map when the map is null or
 * empty, decrypting name and home info and parsing merge info and summary from JSON. Single writes
 * put the object into the map when the map is loaded, then write the database row. A list insert
 * replaces the whole map and hands all rows to deleteAndInsert. Deleting all rows, or all rows of
 * one user, sets the map to null so the next read reloads it, while deleting one home removes only
 * that key.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.TypeConverter;
import cafebabe.CommonUtils2;
import cafebabe.StringUtils5;
import cafebabe.LogUtil4;
import cafebabe.AccessTokenHelper;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils2;
import cafebabe.AppDatabase;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeInfoManager {
    public static final String COLUMN_HOME_ID = "homeid";
    public static final String COLUMN_HOME_INFO = "homeinfo";
    public static final String COLUMN_HOME_NAME = "currentHomeName";
    public static final String COLUMN_HOME_TYPE = "homeType";
    public static final String COLUMN_HUB_DEVICE_ID = "hubDeviceId";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_MERGED = "merged";
    public static final String COLUMN_MERGE_INFO = "mergeInfo";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_ROLE = "role";
    public static final String COLUMN_ROOM_INFO = "roomInfo";
    public static final String COLUMN_SUMMARY = "summary";
    public static final String COLUMN_USER_ID = "userid";
    public static final String DATABASE_TABLE = "HomeInfoTable";
    /**
     * The name and homeinfo columns hold text produced by AesCryptUtils.aesEncrypt in
     * getContentValues, and merged is read back as a Long where 1 means merged.
     */
    public static final String CREATE_TABLE_SQL = (new StringBuilder(10).append("create table ").append(" IF NOT EXISTS ").append(DATABASE_TABLE).append("(").append(COLUMN_ID).append(" integer primary key autoincrement,").append(COLUMN_USER_ID).append(" NVARCHAR(128) not null,").append(COLUMN_HOME_ID).append(" NVARCHAR(128) not null,").append(COLUMN_NAME).append(" NVARCHAR(128) not null,").append(COLUMN_ROLE).append(" NVARCHAR(128) not null,").append(COLUMN_MERGED).append(" BOOLEAN default false,").append(COLUMN_MERGE_INFO).append(" NVARCHAR(512),").append(COLUMN_SUMMARY).append(" NVARCHAR(512),").append(COLUMN_HOME_TYPE).append(" NVARCHAR(128),").append(COLUMN_HUB_DEVICE_ID).append(" NVARCHAR(2048),").append(COLUMN_HOME_INFO).append(" NVARCHAR(3096)").append(")").toString());
    /**
     * The query in getAllHomeInfoTables uses this projection, and getHomeInfoTable reads each of
     * these names as a key of the returned row map.
     */
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_USER_ID, COLUMN_HOME_ID, COLUMN_NAME, COLUMN_ROLE, COLUMN_MERGED, COLUMN_MERGE_INFO, COLUMN_SUMMARY, COLUMN_HOME_TYPE, COLUMN_HUB_DEVICE_ID, COLUMN_HOME_INFO};
    private static final int HOME_MERGED = 1;
    private static final Object LOCK = new Object();
    private static final String TAG = "HomeInfoManager";
    /**
     * Null means not loaded. A LinkedHashMap keeps rows in query or list order, so get() lists
     * them in that order. init also treats an empty map as not loaded.
     */
    private static Map<String, HomeInfoTable> sHomeInfoTables = null;

    private HomeInfoManager() {
    }

    /**
     * Updates any existing row and the cache first, and inserts only when no row was updated, since
     * the schema has no unique key on userid and homeid.
     */
    public static long insert(HomeInfoTable homeInfoTable) {
        // A null argument returns 0 without touching the cache or the database.
        if (homeInfoTable == null) {
            return 0;
        }
        // When the cache is loaded, update has already put this object into it, so the insert
        // below only has to write the database row.
        long updated = update(homeInfoTable);
        if (updated > 0) {
            return updated;
        }
        return AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(homeInfoTable));
    }

    /**
     * Puts the object into the cache, then updates rows whose userid and homeid match it,
     * returning the database's count. Because getContentValues omits empty userid, homeid, name,
     * role, homeinfo and hubDeviceId, those columns keep their stored values. mergeInfo, summary
     * and homeType are always overwritten, with an empty string when null.
     */
    public static long update(HomeInfoTable homeInfoTable) {
        if (homeInfoTable == null) {
            return 0;
        }
        updateHomeInfoTable(homeInfoTable);
        return AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValues(homeInfoTable), "userid = ? and homeid = ? ", new String[]{homeInfoTable.getUserId(), homeInfoTable.getHomeId()});
    }

    private static void updateHomeInfoTable(HomeInfoTable homeInfoTable) {
        // Rows without a home id are never cached, since the map is keyed by it.
        if (homeInfoTable != null && !TextUtils.isEmpty(homeInfoTable.getHomeId())) {
            synchronized (LOCK) {
                // The cache may have been reset; it is reloaded from the database on next access.
                if (sHomeInfoTables != null) {
                    sHomeInfoTables.put(homeInfoTable.getHomeId(), homeInfoTable);
                }
            }
        }
    }

    /**
     * Checks only the cache by home id, so a row with the same home id under another user id also
     * counts as existing.
     */
    @RequiresApi(api = 11)
    public static boolean isExist(HomeInfoTable homeInfoTable) {
        if (homeInfoTable == null) {
            return false;
        }
        return get(homeInfoTable.getHomeId()) != null;
    }

    /**
     * Returns a fresh list on each call, and loads the cache first if needed.
     */
    @RequiresApi(api = 11)
    public static ArrayList<HomeInfoTable> get() {
        return getHomeInfoTables();
    }

    /**
     * Looks up by home id alone. If two users share a home id, the row loaded last wins.
     */
    public static HomeInfoTable get(String homeId) {
        if (!TextUtils.isEmpty(homeId)) {
            synchronized (LOCK) {
                init();
                // init takes LOCK again while it is already held here; Java monitors are
                // re-entrant, so this does not block.
                return sHomeInfoTables.get(homeId);
            }
        }
        LogUtil4.warnWithFile(true, TAG, "userId or homeId is null and return null here");
        return null;
    }

    /**
     * Checks again inside the lock so two threads that both saw an unloaded cache query the
     * database only once. With an empty table the map stays empty, so every access queries again.
     */
    private static void init() {
        if (sHomeInfoTables == null || sHomeInfoTables.isEmpty()) {
            synchronized (LOCK) {
                if (sHomeInfoTables == null || sHomeInfoTables.isEmpty()) {
                    sHomeInfoTables = getAllHomeInfoTables();
                }
            }
        }
    }

    public static ArrayList<HomeInfoTable> getHomeInfoTables() {
        synchronized (LOCK) {
            init();
            // The copy lets callers iterate without holding LOCK, but the HomeInfoTable objects in
            // it are the same ones held in the cache.
            return new ArrayList<>(sHomeInfoTables.values());
        }
    }

    private static void resetHomeInfoTables() {
        synchronized (LOCK) {
            sHomeInfoTables = null;
        }
    }

    /**
     * Skips null entries and entries with an empty home id. A later duplicate overwrites the value
     * but keeps the first position: [A(h1), B(h2), C(h1)] gives {h1: C, h2: B}. A null or empty
     * list gives an empty map.
     */
    private static Map<String, HomeInfoTable> getHomeInfoMap(List<HomeInfoTable> list) {
        LinkedHashMap linkedHashMap;
        if (CommonUtils2.isListEmpty(list)) {
            linkedHashMap = new LinkedHashMap(10);
        } else {
            linkedHashMap = new LinkedHashMap(list.size());
            for (HomeInfoTable homeInfoTable : list) {
                if (homeInfoTable != null && !TextUtils.isEmpty(homeInfoTable.getHomeId())) {
                    linkedHashMap.put(homeInfoTable.getHomeId(), homeInfoTable);
                }
            }
        }
        return linkedHashMap;
    }

    private static Map<String, HomeInfoTable> getAllHomeInfoTables() {
        return getHomeInfoMap(convertToHomeInfoTable(AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null)));
    }

    /**
     * A null query result gives an empty list. Otherwise each row map yields exactly one
     * HomeInfoTable, even when the map itself is null.
     */
    private static ArrayList<HomeInfoTable> convertToHomeInfoTable(List<Map<String, Object>> list) {
        if (list == null) {
            return CommonUtils2.newEmptyArrayList(HomeInfoTable.class);
        }
        ArrayList<HomeInfoTable> homeInfoTables = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            homeInfoTables.add(getHomeInfoTable(list.get(i)));
        }
        return homeInfoTables;
    }

    /**
     * An absent or empty stored name becomes "". When decryption returns an empty value, the
     * stored text is kept as the name unchanged.
     */
    private static void setTableName(HomeInfoTable homeInfoTable, String str) {
        if (TextUtils.isEmpty(str)) {
            homeInfoTable.setName("");
            return;
        }
        String aesDecrypt = AesCryptUtils.aesDecrypt(str);
        if (!TextUtils.isEmpty(aesDecrypt)) {
            homeInfoTable.setName(aesDecrypt);
        } else {
            homeInfoTable.setName(str);
        }
        AccessTokenHelper.register(aesDecrypt);
    }

    /**
     * Each field is set only when the row map holds the expected Java type for it. A missing or
     * differently typed value leaves the field at its default, null or false.
     */
    private static HomeInfoTable getHomeInfoTable(Map<String, Object> map) {
        HomeInfoTable homeInfoTable = new HomeInfoTable();
        if (map == null) {
            return homeInfoTable;
        }
        // Stays null when the name is absent or not a String, which setTableName turns into "".
        String str = null;
        if (map.get(COLUMN_USER_ID) instanceof String) {
            homeInfoTable.setUserId((String) map.get(COLUMN_USER_ID));
        }
        if (map.get(COLUMN_HOME_ID) instanceof String) {
            homeInfoTable.setHomeId((String) map.get(COLUMN_HOME_ID));
        }
        if (map.get(COLUMN_HOME_INFO) instanceof String) {
            // Unlike the name, home info has no fallback and takes whatever aesDecrypt returns.
            homeInfoTable.setHomeInfo(AesCryptUtils.aesDecrypt((String) map.get(COLUMN_HOME_INFO)));
        }
        if (map.get(COLUMN_NAME) instanceof String) {
            str = (String) map.get(COLUMN_NAME);
        }
        setTableName(homeInfoTable, str);
        if (map.get(COLUMN_ROLE) instanceof String) {
            homeInfoTable.setRole((String) map.get(COLUMN_ROLE));
        }
        // Only a Long equal to 1 sets merged to true. Any other number, or a value of another
        // type, leaves it false.
        if (map.get(COLUMN_MERGED) instanceof Long) {
            boolean isMerged = false;
            if (((Long) map.get(COLUMN_MERGED)).longValue() == 1) {
                isMerged = true;
            }
            homeInfoTable.setMerged(isMerged);
        }
        if (map.get(COLUMN_MERGE_INFO) instanceof String) {
            String mergeInfoJson = (String) map.get(COLUMN_MERGE_INFO);
            // The empty string that getContentValues writes for a null merge info is skipped here,
            // so null is read back as null. Summary is handled the same way below.
            if (!TextUtils.isEmpty(mergeInfoJson)) {
                homeInfoTable.setMergeInfo((HomeInfoEntity.MergeInfo) FastJsonUtils2.parseObjectOfClass(mergeInfoJson, HomeInfoEntity.MergeInfo.class));
            }
        }
        if (map.get(COLUMN_SUMMARY) instanceof String) {
            String summaryJson = (String) map.get(COLUMN_SUMMARY);
            if (!TextUtils.isEmpty(summaryJson)) {
                homeInfoTable.setSummary((HomeInfoEntity.Summary) FastJsonUtils2.parseObjectOfClass(summaryJson, HomeInfoEntity.Summary.class));
            }
        }
        if (map.get(COLUMN_HOME_TYPE) instanceof String) {
            String homeType = (String) map.get(COLUMN_HOME_TYPE);
            // getContentValues writes "" for a null home type, and this check turns "" back into
            // null.
            if (!TextUtils.isEmpty(homeType)) {
                homeInfoTable.setHomeType(homeType);
            }
        }
        homeInfoTable.setHubDeviceId(TypeConverter.toStringOrEmpty(map.get(COLUMN_HUB_DEVICE_ID)));
        return homeInfoTable;
    }

    /**
     * True only when the cached row's role is exactly "owner". Returns false, with a log entry,
     * when the id is empty or no row is cached for it.
     */
    public static boolean getHomeIsOwner(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "getHomeIsOwner: homeId == null");
            return false;
        }
        HomeInfoTable homeInfoTable = get(homeId);
        if (homeInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "getHomeIsOwner: homeInfoTable == null");
            return false;
        }
        return TextUtils.equals(homeInfoTable.getRole(), "owner");
    }

    public static boolean getCurrentHomeIsOwner() {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeId)) {
            LogUtil4.warnWithFile(true, TAG, "getCurrentHomeIsOwner: homeId == null");
            return false;
        }
        return getHomeIsOwner(currentHomeId);
    }

    /**
     * Filters a snapshot of the cache on both role and user id. Empty arguments or an empty cache
     * give an empty list.
     */
    public static ArrayList<HomeInfoTable> getByRole(String userId, String role) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(role)) {
            return CommonUtils2.newEmptyArrayList(HomeInfoTable.class);
        }
        ArrayList<HomeInfoTable> homeInfoTables = getHomeInfoTables();
        if (CommonUtils2.isListEmpty(homeInfoTables)) {
            return CommonUtils2.newEmptyArrayList(HomeInfoTable.class);
        }
        int size = homeInfoTables.size();
        ArrayList<HomeInfoTable> arrayList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            HomeInfoTable homeInfoTable = homeInfoTables.get(i);
            if (homeInfoTable != null && StringUtils5.equalsNullSafe(homeInfoTable.getRole(), role) && StringUtils5.equalsNullSafe(homeInfoTable.getUserId(), userId)) {
                arrayList.add(homeInfoTable);
            }
        }
        return arrayList;
    }

    /**
     * Resetting after the delete makes the next read reload from the table.
     */
    public static int delete() {
        int delete = AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
        resetHomeInfoTables();
        return delete;
    }

    /**
     * Returns -1 for empty arguments, so callers can tell bad input from 0 rows deleted. The cache
     * entry is removed by home id alone, even if it belongs to another user id.
     */
    public static int delete(String userId, String homeId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return -1;
        }
        synchronized (LOCK) {
            if (sHomeInfoTables != null) {
                sHomeInfoTables.remove(homeId);
            }
        }
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, "userid = ? and homeid = ? ", new String[]{userId, homeId});
    }

    /**
     * The cache is not indexed by user, so the whole map is reset rather than pruned.
     */
    public static int delete(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }
        int delete = AppGlobals.getDatabase().delete(DATABASE_TABLE, "userid= ?", new String[]{userId});
        resetHomeInfoTables();
        return delete;
    }

    /**
     * Matches role across all users, unlike getByRole.
     */
    public static ArrayList<HomeInfoTable> getHomeInfoByRole(String role) {
        if (TextUtils.isEmpty(role)) {
            return CommonUtils2.newEmptyArrayList(HomeInfoTable.class);
        }
        ArrayList<HomeInfoTable> homeInfoTables = getHomeInfoTables();
        if (homeInfoTables == null) {
            return CommonUtils2.newEmptyArrayList(HomeInfoTable.class);
        }
        int size = homeInfoTables.size();
        ArrayList<HomeInfoTable> arrayList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            HomeInfoTable homeInfoTable = homeInfoTables.get(i);
            if (homeInfoTable != null && StringUtils5.equalsNullSafe(homeInfoTable.getRole(), role)) {
                arrayList.add(homeInfoTable);
            }
        }
        return arrayList;
    }

    /**
     * The cache becomes exactly the map built from this list, which keeps only entries with a home
     * id. Every element, including ones without a home id, is still written through
     * deleteAndInsert with no selection. An empty list only logs and returns 0.
     */
    public static long insert(List<HomeInfoTable> list) {
        if (CommonUtils2.isListEmpty(list)) {
            LogUtil4.warnWithFile(true, TAG, " HomeInfoManager | insert() --- tables == null || tables.size() == 0 !!!");
            return 0;
        }
        Map<String, HomeInfoTable> homeInfoMap = getHomeInfoMap(list);
        synchronized (LOCK) {
            sHomeInfoTables = homeInfoMap;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        int size = list.size();
        // A null element yields an empty ContentValues.
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList.add(getContentValues(list.get(i)));
        }
        return appDatabase.deleteAndInsert(DATABASE_TABLE, arrayList, null, null);
    }

    /**
     * Encrypts name and home info and serializes merge info and summary with FastJsonUtils2. For
     * name "Home", role "owner" and everything else null or false, the result is
     * name=aesEncrypt("Home"), role=owner, merged=false, mergeInfo="", summary="", homeType="".
     */
    private static ContentValues getContentValues(HomeInfoTable homeInfoTable) {
        ContentValues contentValues = new ContentValues();
        if (homeInfoTable == null) {
            return contentValues;
        }
        if (!TextUtils.isEmpty(homeInfoTable.getUserId())) {
            contentValues.put(COLUMN_USER_ID, homeInfoTable.getUserId());
        }
        if (!TextUtils.isEmpty(homeInfoTable.getHomeInfo())) {
            contentValues.put(COLUMN_HOME_INFO, AesCryptUtils.aesEncrypt(homeInfoTable.getHomeInfo()));
        }
        if (!TextUtils.isEmpty(homeInfoTable.getHomeId())) {
            contentValues.put(COLUMN_HOME_ID, homeInfoTable.getHomeId());
        }
        if (!TextUtils.isEmpty(homeInfoTable.getName())) {
            contentValues.put(COLUMN_NAME, AesCryptUtils.aesEncrypt(homeInfoTable.getName()));
        }
        if (!TextUtils.isEmpty(homeInfoTable.getRole())) {
            contentValues.put(COLUMN_ROLE, homeInfoTable.getRole());
        }
        // Always written, so an update also resets merged to the object's current value.
        contentValues.put(COLUMN_MERGED, Boolean.valueOf(homeInfoTable.isMerged()));
        if (homeInfoTable.getMergeInfo() != null) {
            contentValues.put(COLUMN_MERGE_INFO, FastJsonUtils2.toJsonString(homeInfoTable.getMergeInfo()));
        } else {
            contentValues.put(COLUMN_MERGE_INFO, "");
        }
        if (homeInfoTable.getSummary() != null) {
            contentValues.put(COLUMN_SUMMARY, FastJsonUtils2.toJsonString(homeInfoTable.getSummary()));
        } else {
            contentValues.put(COLUMN_SUMMARY, "");
        }
        if (homeInfoTable.getHomeType() != null) {
            contentValues.put(COLUMN_HOME_TYPE, homeInfoTable.getHomeType());
        } else {
            contentValues.put(COLUMN_HOME_TYPE, "");
        }
        if (!TextUtils.isEmpty(homeInfoTable.getHubDeviceId())) {
            contentValues.put(COLUMN_HUB_DEVICE_ID, homeInfoTable.getHubDeviceId());
        }
        return contentValues;
    }
}
