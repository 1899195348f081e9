/*
 * Stores login records in the LoginInfo table, keyed by user id, with most of each record held as
 * encrypted JSON. insert and update serialize the whole LoginInfoTable with fastjson, encrypt it
 * into the datas column, and encrypt routerMap and wifiMap into their own columns.
 * getLoginInfoTable reverses this: it decrypts and parses datas first, then sets id, user id and
 * the two maps from their columns. Both delete methods also clear the login info held by
 * DataBaseCacheUtil, so the cache is emptied along with the rows.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.AccessTokenHelper;
import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseCacheUtil;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginInfoManager {
    private static final String COLUMN_DATAS = "datas";
    private static final String COLUMN_HW_USER_ID = "hwUserID";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_ROUTER_MAP = "routerMap";
    private static final String COLUMN_WIFI_MAP = "wifiMap";
    private static final String[] COLUMNS = {"_id", "hwUserID", "datas", "routerMap", "wifiMap"};
    /**
     * _id is assigned by the database, and hwUserID carries no unique constraint, so several rows
     * can share one user; get returns the first of them.
     */
    public static final String CREATE_TABLE_SQL =
            new StringBuilder(10).append("create table IF NOT EXISTS ").append("LoginInfo").append("(").append(
                            "_id").append(" integer primary key autoincrement,").append("hwUserID").append(
                            " NVARCHAR(300) not null,").append("datas").append(" varchar(3000) not null,").append(
                            "routerMap").append(" varchar(3000),").append("wifiMap").append(" varchar(3000)").append(
                            ")")
                    .toString();
    public static final String DATABASE_TABLE = "LoginInfo";
    private static final int DELETE_ERROR_RETURN_CODE = -1;
    private static final int FOR_LOOP_START_INDEX = 0;
    private static final long INSERT_COUNT_NONE = 0;
    private static final int SIZE_MIN_VALUE = 0;
    private static final String TAG = "LoginInfoManager";
    private static final int UPDATE_COUNT_NONE = 0;

    private LoginInfoManager() {
    }

    /**
     * Always returns a list, empty for an empty result; a row that getLoginInfoTable turns into
     * null is added as a null element.
     */
    private static ArrayList<LoginInfoTable> convertToLoginInfoTable(List<Map<String, Object>> queryResult) {
        ArrayList<LoginInfoTable> tables = CommonUtils2.newArrayList();
        if (CommonUtils2.isListEmpty(queryResult)) {
            return tables;
        }
        int resultCount = queryResult.size();
        for (int size = 0; size < resultCount; size++) {
            tables.add(getLoginInfoTable(queryResult.get(size)));
        }
        return tables;
    }

    private static String dataToJson(LoginInfoTable loginInfo) {
        return JSON.toJSONString(loginInfo);
    }

    /**
     * Returns -1 without touching the database for an empty user id; otherwise it clears the
     * cached login info before deleting that user's rows and returns the deleted count.
     */
    public static int delete(String hwUserId) {
        if (TextUtils.isEmpty(hwUserId)) {
            return -1;
        }
        DataBaseCacheUtil.setLoginInfo(null);
        AppDatabase loginInfoDatabase = AppGlobals.getDatabase();
        String[] whereArgs = {hwUserId};
        return loginInfoDatabase.delete(DATABASE_TABLE, "hwUserID= ?", whereArgs);
    }

    /**
     * Returns the first row for the user, decrypted and parsed, or null for an empty id or when no
     * row matches; each null case logs a warning.
     */
    @RequiresApi(api = 11)
    public static LoginInfoTable get(String hwUserId) {
        if (TextUtils.isEmpty(hwUserId)) {
            LogUtil4.warn(TAG, "LoginInfoManager get userID is null");
            return null;
        }
        ArrayList<LoginInfoTable> list =
                convertToLoginInfoTable(AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, "hwUserID= ?",
                        new String[]{hwUserId}));
        if (!CommonUtils2.isListEmpty(list)) {
            return CommonUtils2.firstOrNull(list);
        }
        LogUtil4.warnWithFile(true, TAG, " LoginInfoTable got none return null");
        return null;
    }

    /**
     * Starts from an empty object, so a row with an empty datas column still yields an object that
     * carries only the column fields. The decrypted JSON is handed to AccessTokenHelper.clearData
     * once parsed. Column values are applied after parsing, so they replace the same fields read
     * from the JSON. Returns null for a null map or when jsonToData returns null.
     */
    private static LoginInfoTable getLoginInfoTable(Map<String, Object> dbMap) {
        String datas = "";
        LoginInfoTable data = new LoginInfoTable();
        if (dbMap == null) {
            LogUtil4.warnWithFile(true, TAG, " getLoginInfoTable map is null and return null");
            return null;
        }
        if (dbMap.get(COLUMN_DATAS) instanceof String) {
            datas = (String) dbMap.get(COLUMN_DATAS);
        }
        // The "datas" column holds the whole table encrypted as JSON.
        if (!TextUtils.isEmpty(datas)) {
            String decrypt = AesCryptUtils.aesDecrypt(datas);
            data = jsonToData(decrypt);
            AccessTokenHelper.clearData(decrypt);
            if (data == null) {
                LogUtil4.warnWithFile(true, TAG, " LoginInfoManager | get() return null");
                return null;
            }
        }
        // _id is read only as a Long and narrowed to int; for example 7L becomes 7.
        if (dbMap.get(COLUMN_ID) instanceof Long) {
            data.setId(((Long) dbMap.get(COLUMN_ID)).intValue());
        }
        if (dbMap.get(COLUMN_HW_USER_ID) instanceof String) {
            data.setHwUserId((String) dbMap.get(COLUMN_HW_USER_ID));
        }
        if (dbMap.get(COLUMN_ROUTER_MAP) instanceof String) {
            String routerMap = (String) dbMap.get(COLUMN_ROUTER_MAP);
            if (!TextUtils.isEmpty(routerMap)) {
                data.setRouterMap(AesCryptUtils.aesDecrypt(routerMap));
            }
        }
        if (dbMap.get(COLUMN_WIFI_MAP) instanceof String) {
            String wifiMap = (String) dbMap.get(COLUMN_WIFI_MAP);
            if (!TextUtils.isEmpty(wifiMap)) {
                data.setWifiMap(AesCryptUtils.aesDecrypt(wifiMap));
            }
        }
        return data;
    }

    /**
     * Writes the user id in plain text and encrypts everything else; the database assigns the row
     * id. The JSON in datas also carries the maps and the object's id.
     */
    public static long insert(LoginInfoTable data) {
        if (data == null) {
            return 0;
        }
        AppDatabase loginInfoDatabase = AppGlobals.getDatabase();
        ContentValues value = new ContentValues();
        value.put(COLUMN_HW_USER_ID, data.getHwUserId());
        value.put(COLUMN_DATAS, AesCryptUtils.aesEncrypt(dataToJson(data)));
        value.put(COLUMN_ROUTER_MAP, AesCryptUtils.aesEncrypt(data.getRouterMap()));
        value.put(COLUMN_WIFI_MAP, AesCryptUtils.aesEncrypt(data.getWifiMap()));
        return loginInfoDatabase.insert(DATABASE_TABLE, null, value);
    }

    private static LoginInfoTable jsonToData(String json) {
        return FastJsonUtils2.parseObjectOfClass(json, LoginInfoTable.class);
    }

    /**
     * Rewrites the datas and map columns of every row whose hwUserID equals the data's user id,
     * leaving the user id unchanged. Returns 0 for null data, otherwise the database's updated
     * count.
     */
    public static int update(LoginInfoTable data) {
        if (data == null) {
            return 0;
        }
        AppDatabase loginInfoDatabase = AppGlobals.getDatabase();
        ContentValues value = new ContentValues();
        value.put(COLUMN_DATAS, AesCryptUtils.aesEncrypt(dataToJson(data)));
        value.put(COLUMN_ROUTER_MAP, AesCryptUtils.aesEncrypt(data.getRouterMap()));
        value.put(COLUMN_WIFI_MAP, AesCryptUtils.aesEncrypt(data.getWifiMap()));
        return loginInfoDatabase.update(DATABASE_TABLE, value, "hwUserID= ?", new String[]{data.getHwUserId()});
    }

    /**
     * Clears the cached login info, then deletes every row, since a null where-clause matches all.
     */
    public static int delete() {
        DataBaseCacheUtil.setLoginInfo(null);
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }
}
