/*
 * Stores per-user login records in the HmsLoginInfo table and mirrors them in a static cache keyed
 * by uid, shared by every method and guarded by LOCK. Reads go through get(userId) or get(): each
 * returns cached entries when present, and otherwise queries the database and adds rows with
 * putIfAbsent. insert and update write the cache first and then the database. Rows pass through
 * getContentValue on the way in, where access token, server auth code, account name, service token
 * and refresh token are AES-encrypted, and through getHmsLoginInfoTable on the way out, where
 * those same five columns are decrypted. The token and auth-code setters fetch the record, change
 * it in place and hand it to DataBaseApi.setHmsLoginInfo.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HMS登录信息表管理
 */
public class HmsLoginInfoTableManager {
    /**
     * 数据库表名
     */
    public static final String DATABASE_TABLE = "HmsLoginInfo";

    /**
     * refresh token
     */
    public static final String COLUMN_REFRESH_TOKEN = "refreshToken";
    /**
     * Holds the millisecond timestamp that setRefreshToken stamps when a refresh token is set, or
     * 0 when one is cleared; isRefreshTokenValid measures the token's age from it.
     */
    public static final String COLUMN_REFRESH_TOKEN_TIME = "refreshTokenTime";
    private static final String TAG = "HmsLoginInfoTableManager";
    /**
     * Serializes cache changes and the sIsAllLoaded flag. get() also holds it across its
     * full-table query, while the other methods release it before touching the database.
     */
    private static final Object LOCK = new Object();
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_USER_ID = "uid";
    private static final String COLUMN_OPEN_ID = "openId";
    private static final String COLUMN_DISPLAY_NAME = "displayName";
    private static final String COLUMN_PHOTO_URL = "photoUrl";
    private static final String COLUMN_ACCESS_TOKEN = "accessToken";
    private static final String COLUMN_STATUS = "status";
    private static final String COLUMN_GENDER = "gender";
    private static final String COLUMN_SERVICE_COUNTRY_CODE = "serviceCountryCode";
    private static final String COLUMN_SERVER_AUTH_CODE = "serverAuthCode";
    private static final String COLUMN_UNION_ID = "unionId";
    private static final String COLUMN_ACCOUNT_NAME = "accountName";
    private static final String COLUMN_SERVICE_TOKEN = "serviceToken";
    private static final String COLUMN_SITE_ID = "siteId";
    private static final String COLUMN_DEVICE_ID = "deviceId";
    private static final String COLUMN_DEVICE_TYPE = "deviceType";
    /**
     * Every query asks for these columns and getHmsLoginInfoTable reads each one by name, so a new
     * column has to be added here, in CREATE_TABLE_SQL, in getContentValue and in the reader
     * together.
     */
    private static final String[] COLUMNS = new String[]{COLUMN_ID, COLUMN_USER_ID, COLUMN_OPEN_ID,
        COLUMN_DISPLAY_NAME, COLUMN_PHOTO_URL, COLUMN_ACCESS_TOKEN, COLUMN_STATUS, COLUMN_GENDER,
        COLUMN_SERVICE_COUNTRY_CODE, COLUMN_SERVER_AUTH_CODE, COLUMN_UNION_ID, COLUMN_ACCOUNT_NAME,
        COLUMN_SERVICE_TOKEN, COLUMN_SITE_ID, COLUMN_DEVICE_ID, COLUMN_DEVICE_TYPE, COLUMN_REFRESH_TOKEN,
        COLUMN_REFRESH_TOKEN_TIME};

    /**
     * 创建表字符串
     */
    public static final String CREATE_TABLE_SQL = "" + "create table IF NOT EXISTS " + DATABASE_TABLE + "("
        + COLUMN_ID + " integer primary key autoincrement,"
        + COLUMN_USER_ID + " NVARCHAR(256),"
        + COLUMN_OPEN_ID + " NVARCHAR(256),"
        + COLUMN_DISPLAY_NAME + " NVARCHAR(256),"
        + COLUMN_PHOTO_URL + " NVARCHAR(256),"
        + COLUMN_ACCESS_TOKEN + " NVARCHAR(256),"
        + COLUMN_STATUS + " integer,"
        + COLUMN_GENDER + " integer,"
        + COLUMN_SERVICE_COUNTRY_CODE + " NVARCHAR(256),"
        + COLUMN_SERVER_AUTH_CODE + " NVARCHAR(256),"
        + COLUMN_UNION_ID + " NVARCHAR(256),"
        + COLUMN_ACCOUNT_NAME + " NVARCHAR(256),"
        + COLUMN_SERVICE_TOKEN + " NVARCHAR(256),"
        + COLUMN_SITE_ID + " integer,"
        + COLUMN_DEVICE_ID + " NVARCHAR(256),"
        + COLUMN_DEVICE_TYPE + " NVARCHAR(256),"
        + COLUMN_REFRESH_TOKEN + " NVARCHAR(256),"
        + COLUMN_REFRESH_TOKEN_TIME + " long"
        + ")";

    /**
     * Thirty days in milliseconds. 30*24*60*60 is 2,592,000 as an int, and the 1000L factor makes
     * the product a long, 2,592,000,000. An int product would exceed the int range.
     */
    private static final long REFRESH_TOKEN_PERIOD = 30 * 24 * 60 * 60 * 1000L;

    /**
     * Only records with a non-empty uid are stored. The values are the very objects passed to
     * insert or update or returned by get, so a caller that changes a returned record also changes
     * the cached one.
     */
    private static volatile ConcurrentHashMap<String, HmsLoginInfoTable> sCaches = new ConcurrentHashMap<>();

    /**
     * Guarded by LOCK; true once get() has loaded every stored row into the cache.
     */
    private static boolean sIsAllLoaded = false;

    /**
     * Only static members are used, so no instance is ever created.
     */
    private HmsLoginInfoTableManager() {
    }

    /**
     * Keeps row order, so index 0 of the output is the first row the query returned, which is the
     * one get(userId) keeps.
     */
    private static List<HmsLoginInfoTable> convertToHmsLoginInfoTable(List<Map<String, Object>> result) {
        int size = result.size();
        List<HmsLoginInfoTable> tables = new ArrayList<>(size);
        for (int loop = 0; loop < size; loop++) {
            tables.add(getHmsLoginInfoTable(result.get(loop)));
        }
        return tables;
    }

    /**
     * 删除全部HMS登录信息
     *
     * @return int 删除的行数
     */
    public static int delete() {
        // The whole cache is emptied before the table is wiped, so no cached record outlives its
        // row.
        synchronized (LOCK) {
            sCaches.clear();
        }
        // A null where clause and null arguments make the delete match every row; the return value
        // is the number of rows the database reports as removed.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 获取HmsLoginInfo对象
     *
     * @return HMS登录信息对象列表
     */
    public static List<HmsLoginInfoTable> get() {
        // The cache is taken as complete only after every stored row has been loaded once.
        synchronized (LOCK) {
            // Once the full load has run, later calls are answered from memory only. That answer
            // includes records added since then by insert, update or get(userId); remove() clears
            // the flag to force a new query.
            if (sIsAllLoaded) {
                return getCachesData();
            }
            // 查询所有HMS登录信息
            List<Map<String, Object>> result = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null);
            // An empty or failed query returns an immutable empty list and leaves sIsAllLoaded
            // false, so the next call queries again.
            if (result == null || result.isEmpty()) {
                return Collections.emptyList();
            }
            // Rows are gathered in a temporary map first. A later row with the same uid replaces
            // an earlier one there, and rows with an empty uid are dropped.
            ConcurrentHashMap<String, HmsLoginInfoTable> tempMap = new ConcurrentHashMap<>();
            for (Map<String, Object> map : result) {
                if (map == null) {
                    continue;
                }
                HmsLoginInfoTable table = getHmsLoginInfoTable(map);
                if (table == null || TextUtils.isEmpty(table.getUid())) {
                    continue;
                }
                tempMap.put(table.getUid(), table);
            }
            // putIfAbsent keeps any record already cached, including one changed in memory by a
            // setter, in place of the stored row.
            for (Map.Entry<String, HmsLoginInfoTable> entry : tempMap.entrySet()) {
                sCaches.putIfAbsent(entry.getKey(), entry.getValue());
            }
            // The returned list comes from the cache, so it can also hold records that were not
            // among the rows just read.
            sIsAllLoaded = true;
            return getCachesData();
        }
    }

    /**
     * get AccessToken
     *
     * @param userID userID
     * @return AccessToken
     */
    public static String getAccessToken(String userID) {
        // Goes through get(userId), so an empty or unknown userId gives null here rather than an
        // empty string.
        HmsLoginInfoTable table = get(userID);
        if (table != null) {
            String accessToken = table.getAccessToken();
            // The clearing marker is reported as "". For example, after setAccessToken(uid, "")
            // the cached record holds the marker, and this method returns "" for that uid.
            return TextUtils.equals(accessToken, "clearAccessTokenFlag") ? "" : accessToken;
        }
        return null;
    }

    /**
     * Copies the values into a new list, so callers can change the list without touching the
     * cache. Order follows the map's iteration, not row id.
     */
    private static List<HmsLoginInfoTable> getCachesData() {
        List<HmsLoginInfoTable> tempList = new ArrayList<>();
        for (Map.Entry<String, HmsLoginInfoTable> entry : sCaches.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            tempList.add(entry.getValue());
        }
        return tempList;
    }

    /**
     * Only non-empty strings are put. An update built from these values therefore leaves a stored
     * column as it was when the field is empty, while status, gender and site id are always
     * written.
     */
    private static ContentValues getContentValue(HmsLoginInfoTable table) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(table.getUid())) {
            values.put(COLUMN_USER_ID, table.getUid());
        }
        if (!TextUtils.isEmpty(table.getOpenId())) {
            values.put(COLUMN_OPEN_ID, table.getOpenId());
        }
        if (!TextUtils.isEmpty(table.getDisplayName())) {
            values.put(COLUMN_DISPLAY_NAME, table.getDisplayName());
        }
        if (!TextUtils.isEmpty(table.getPhotoUrl())) {
            values.put(COLUMN_PHOTO_URL, table.getPhotoUrl());
        }
        if (!TextUtils.isEmpty(table.getAccessToken())) {
            // The marker is the one way to clear the column: it is written as "" instead of being
            // encrypted.
            if (!TextUtils.equals(table.getAccessToken(), "clearAccessTokenFlag")) {
                values.put(COLUMN_ACCESS_TOKEN, AesCryptUtils.aesEncrypt(table.getAccessToken()));
            } else {
                values.put(COLUMN_ACCESS_TOKEN, "");
            }
        }
        values.put(COLUMN_STATUS, table.getStatus());
        values.put(COLUMN_GENDER, table.getGender());
        if (!TextUtils.isEmpty(table.getServiceCountryCode())) {
            values.put(COLUMN_SERVICE_COUNTRY_CODE, table.getServiceCountryCode());
        }
        if (!TextUtils.isEmpty(table.getServerAuthCode())) {
            values.put(COLUMN_SERVER_AUTH_CODE, AesCryptUtils.aesEncrypt(table.getServerAuthCode()));
        }
        if (!TextUtils.isEmpty(table.getUnionId())) {
            values.put(COLUMN_UNION_ID, table.getUnionId());
        }
        if (!TextUtils.isEmpty(table.getAccountName())) {
            values.put(COLUMN_ACCOUNT_NAME, AesCryptUtils.aesEncrypt(table.getAccountName()));
        }
        if (!TextUtils.isEmpty(table.getServiceToken())) {
            values.put(COLUMN_SERVICE_TOKEN, AesCryptUtils.aesEncrypt(table.getServiceToken()));
        }
        values.put(COLUMN_SITE_ID, table.getSiteId());
        if (!TextUtils.isEmpty(table.getDeviceId())) {
            values.put(COLUMN_DEVICE_ID, table.getDeviceId());
        }
        if (!TextUtils.isEmpty(table.getDeviceType())) {
            values.put(COLUMN_DEVICE_TYPE, table.getDeviceType());
        }
        // Continues in getContentValueNext. There an empty refresh token is left out, while the
        // refresh time is always written.
        return getContentValueNext(values, table);
    }

    private static ContentValues getContentValueNext(ContentValues contentValues, HmsLoginInfoTable hmsLoginInfoTable) {
        if (!TextUtils.isEmpty(hmsLoginInfoTable.getRefreshToken())) {
            contentValues.put(COLUMN_REFRESH_TOKEN, AesCryptUtils.aesEncrypt(hmsLoginInfoTable.getRefreshToken()));
        }
        // When setRefreshToken clears a token, the time written here is 0, and isRefreshTokenValid
        // then returns false for that user.
        contentValues.put(COLUMN_REFRESH_TOKEN_TIME, hmsLoginInfoTable.getRefreshTokenTime());
        return contentValues;
    }

    /**
     * Integer columns are accepted only when the row map holds a Long, and text columns only when
     * it holds a String. A column of any other type, or null, leaves the field at its default of 0
     * or null.
     */
    private static HmsLoginInfoTable getHmsLoginInfoTable(Map<String, Object> map) {
        HmsLoginInfoTable table = getHmsLoginInfoTablePartOne(map);
        if (map.get(COLUMN_STATUS) instanceof Long) {
            table.setStatus(((Long) map.get(COLUMN_STATUS)).intValue());
        }
        if (map.get(COLUMN_GENDER) instanceof Long) {
            table.setGender(((Long) map.get(COLUMN_GENDER)).intValue());
        }
        if (map.get(COLUMN_SERVICE_COUNTRY_CODE) instanceof String) {
            table.setServiceCountryCode((String) map.get(COLUMN_SERVICE_COUNTRY_CODE));
        }
        if (map.get(COLUMN_SERVER_AUTH_CODE) instanceof String) {
            String encrytedServerAuthCode = (String) map.get(COLUMN_SERVER_AUTH_CODE);
            String serverAuthCode = AesCryptUtils.aesDecrypt(encrytedServerAuthCode);
            table.setServerAuthCode(serverAuthCode);
        }
        if (map.get(COLUMN_UNION_ID) instanceof String) {
            table.setUnionId((String) map.get(COLUMN_UNION_ID));
        }
        if (map.get(COLUMN_ACCOUNT_NAME) instanceof String) {
            String encrytedAccountName = (String) map.get(COLUMN_ACCOUNT_NAME);
            String accountName = AesCryptUtils.aesDecrypt(encrytedAccountName);
            table.setAccountName(accountName);
        }
        if (map.get(COLUMN_SERVICE_TOKEN) instanceof String) {
            String encrytedServiceToken = (String) map.get(COLUMN_SERVICE_TOKEN);
            String serviceToken = AesCryptUtils.aesDecrypt(encrytedServiceToken);
            table.setServiceToken(serviceToken);
        }
        if (map.get(COLUMN_SITE_ID) instanceof Long) {
            table.setSiteId(((Long) map.get(COLUMN_SITE_ID)).intValue());
        }
        if (map.get(COLUMN_DEVICE_ID) instanceof String) {
            table.setDeviceId((String) map.get(COLUMN_DEVICE_ID));
        }
        if (map.get(COLUMN_DEVICE_TYPE) instanceof String) {
            table.setDeviceType((String) map.get(COLUMN_DEVICE_TYPE));
        }
        if (map.get(COLUMN_REFRESH_TOKEN) instanceof String) {
            String encryptToken = (String) map.get(COLUMN_REFRESH_TOKEN);
            String refreshToken = AesCryptUtils.aesDecrypt(encryptToken);
            table.setRefreshToken(refreshToken);
        }
        // Kept as a full long, unlike the other integer columns, which are narrowed with
        // intValue().
        Object refreshTokenTime = map.get(COLUMN_REFRESH_TOKEN_TIME);
        if (refreshTokenTime instanceof Long) {
            table.setRefreshTokenTime((Long) refreshTokenTime);
        }
        return table;
    }

    /**
     * Fills the first six fields. The access token column is decrypted even when it holds the ""
     * written for a cleared token.
     */
    private static HmsLoginInfoTable getHmsLoginInfoTablePartOne(Map<String, Object> map) {
        HmsLoginInfoTable table = new HmsLoginInfoTable();
        if (map.get(COLUMN_ID) instanceof Long) {
            table.setId(((Long) map.get(COLUMN_ID)).intValue());
        }
        if (map.get(COLUMN_USER_ID) instanceof String) {
            table.setUid((String) map.get(COLUMN_USER_ID));
        }
        if (map.get(COLUMN_OPEN_ID) instanceof String) {
            table.setOpenId((String) map.get(COLUMN_OPEN_ID));
        }
        if (map.get(COLUMN_DISPLAY_NAME) instanceof String) {
            table.setDisplayName((String) map.get(COLUMN_DISPLAY_NAME));
        }
        if (map.get(COLUMN_PHOTO_URL) instanceof String) {
            table.setPhotoUrl((String) map.get(COLUMN_PHOTO_URL));
        }
        if (map.get(COLUMN_ACCESS_TOKEN) instanceof String) {
            table.setAccessToken(AesCryptUtils.aesDecrypt((String) map.get(COLUMN_ACCESS_TOKEN)));
        }
        return table;
    }

    /**
     * 获取华为昵称
     *
     * @param userId userId
     * @return 华为昵称
     */
    public static String getHwNickName(String userId) {
        // An empty or unknown userId gives "", unlike getAccessToken, which returns null for an
        // unknown user.
        if (!TextUtils.isEmpty(userId)) {
            HmsLoginInfoTable table = get(userId);
            if (table != null) {
                return table.getDisplayName();
            }
        }
        return "";
    }

    /**
     * InsertIntoHmsLoginInfo
     *
     * @param table table
     * @return long 新行ID
     */
    public static long insert(HmsLoginInfoTable table) {
        // A null record gives -1 and changes nothing. Otherwise the return value is the row id
        // reported by the database insert.
        if (table == null) {
            return -1;
        }
        String uid = table.getUid();
        synchronized (LOCK) {
            if (!TextUtils.isEmpty(uid)) {
                // put replaces any cached record for this uid, unlike the putIfAbsent used by the
                // readers. A record with an empty uid reaches only the database.
                sCaches.put(uid, table);
            }
        }
        return AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValue(table));
    }

    /**
     * isRefreshTokenValid
     *
     * @param userId userId
     * @return boolean
     */
    public static boolean isRefreshTokenValid(String userId) {
        if (TextUtils.isEmpty(userId)) {
            LogUtil4.w(true, TAG, "isRefreshTokenValid userId isEmpty");
            return false;
        }
        HmsLoginInfoTable info = get(userId);
        if (info == null) {
            LogUtil4.w(true, TAG, "isRefreshTokenValid info is null");
            return false;
        }
        long refreshTokenTime = info.getRefreshTokenTime();
        // A time of 0 or less means no refresh token has been recorded, which setRefreshToken
        // marks with 0 when it clears one.
        if (refreshTokenTime <= 0) {
            LogUtil4.w(true, TAG, "isRefreshTokenValid refreshTokenTime ", refreshTokenTime);
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with the token stamped at time T, a check at T + 2,592,000,000 passes, while
        // one a millisecond later fails.
        if (currentTimeMillis - refreshTokenTime > REFRESH_TOKEN_PERIOD) {
            LogUtil4.w(true, TAG, "isRefreshTokenValid refreshTokenTime ", refreshTokenTime,
                " currentTimeMillis = ", currentTimeMillis);
            return false;
        }
        return true;
    }

    /**
     * 从缓存中移除
     *
     * @param userId userId
     */
    public static void remove(String userId) {
        // Touches only the cache; the stored row stays. Resetting sIsAllLoaded makes the next
        // get() query again, and that query brings the removed record back from its row.
        synchronized (LOCK) {
            if (!TextUtils.isEmpty(userId)) {
                sCaches.remove(userId);
                sIsAllLoaded = false;
            }
        }
    }

    /**
     * setAccessToken
     *
     * @param userId      userId
     * @param accessToken accessToken
     */
    public static void setAccessToken(String userId, String accessToken) {
        // When the record is cached, this is the cached object, so the change below is visible to
        // every reader before it is persisted.
        HmsLoginInfoTable table = get(userId);
        if (table == null) {
            LogUtil4.warn(TAG, "No such user");
            return;
        }
        if (TextUtils.isEmpty(accessToken)) {
            // The cached object keeps the marker string itself; getAccessToken reports it as an
            // empty token.
            table.setAccessToken("clearAccessTokenFlag");
        } else {
            table.setAccessToken(accessToken);
        }
        DataBaseApi.setHmsLoginInfo(table);
    }

    /**
     * setRefreshToken
     *
     * @param userId       userId
     * @param refreshToken refreshToken
     */
    public static void setRefreshToken(String userId, String refreshToken) {
        // An empty userId returns without logging, unlike setAccessToken, which logs "No such
        // user" in that case because get returns null.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        HmsLoginInfoTable info = get(userId);
        if (info == null) {
            LogUtil4.warn(TAG, "info is null");
            return;
        }
        // Clearing sets the time to 0, so isRefreshTokenValid reports false. A new token is
        // stamped with the current time, which starts its thirty-day window.
        if (TextUtils.isEmpty(refreshToken)) {
            info.setRefreshTokenTime(0);
            // Turns a null token into "" so the record never holds null after clearing.
            refreshToken = "";
        } else {
            info.setRefreshTokenTime(System.currentTimeMillis());
        }
        info.setRefreshToken(refreshToken);
        DataBaseApi.setHmsLoginInfo(info);
    }

    /**
     * setServerAuthCode
     *
     * @param userId         userId
     * @param serverAuthCode serverAuthCode
     */
    public static void setServerAuthCode(String userId, String serverAuthCode) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        HmsLoginInfoTable table = get(userId);
        if (table == null) {
            LogUtil4.warn(TAG, "info is null");
            return;
        }
        if (TextUtils.isEmpty(serverAuthCode)) {
            // Empty input is skipped on write, so the stored auth code is cleared directly here.
            serverAuthCode = "";
            ContentValues values = new ContentValues();
            values.put(COLUMN_SERVER_AUTH_CODE, "");
            AppGlobals.getDatabase().update(DATABASE_TABLE, values, COLUMN_USER_ID + "= ?", new String[]{userId});
        }
        // The record, cached or not, gets "" so later reads from the cache match the column just
        // cleared.
        table.setServerAuthCode(serverAuthCode);
        DataBaseApi.setHmsLoginInfo(table);
    }

    /**
     * update
     *
     * @param table table
     * @return int
     */
    public static int update(HmsLoginInfoTable table) {
        // A null record gives -1. Otherwise the return value is the number of rows matched by uid,
        // which is 0 when no row exists; no insert happens in that case.
        if (table == null) {
            return -1;
        }
        String uid = table.getUid();
        synchronized (LOCK) {
            if (!TextUtils.isEmpty(uid)) {
                // Replaces any cached record for this uid before the row is written.
                sCaches.put(uid, table);
            }
        }
        return AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValue(table), COLUMN_USER_ID + "= ?",
            new String[]{table.getUid()});
    }

    /**
     * deleteHmsLoginTable
     *
     * @param userId USER ID
     * @return int
     */
    public static int delete(String userId) {
        // Drops only this uid from the cache and leaves sIsAllLoaded unchanged, so get() keeps
        // answering from the cache, which no longer holds this user.
        synchronized (LOCK) {
            if (!TextUtils.isEmpty(userId)) {
                sCaches.remove(userId);
            }
        }
        // Removes every row with this uid and returns how many the database reports as deleted.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, COLUMN_USER_ID + "= ?", new String[]{userId});
    }

    /**
     * 获取HmsLoginInfo对象
     *
     * @param userId USER ID
     * @return HMS登录信息对象
     */
    public static HmsLoginInfoTable get(String userId) {
        // Lookups on the same uid can run the query at the same time, since the lock is released
        // during database access. An entry already cached is kept and returned.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        synchronized (LOCK) {
            // The check and the read happen under one lock, so a remove cannot run between them.
            if (sCaches.containsKey(userId)) {
                return sCaches.get(userId);
            }
        }
        // 按用户ID查询HMS登录信息
        List<Map<String, Object>> result = AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS,
            COLUMN_USER_ID + "= ?", new String[]{userId});
        // No matching row gives null and adds nothing to the cache, so the next lookup for this
        // uid queries again.
        if (CommonUtils2.isListEmpty(result)) {
            return null;
        }
        // Only the first row is kept; any further rows with the same uid are ignored.
        HmsLoginInfoTable table = CommonUtils2.firstOrNull(convertToHmsLoginInfoTable(result));
        synchronized (LOCK) {
            if (table != null && !TextUtils.isEmpty(table.getUid())) {
                HmsLoginInfoTable cached = sCaches.putIfAbsent(table.getUid(), table);
                if (cached != null) {
                    table = cached;
                }
            }
        }
        return table;
    }
}
