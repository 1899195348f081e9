/*
 * Stores and loads account rows in the ThunderAccountList table, looked up and updated by the
 * huaweiId column. Writes turn a ThunderAccountTable into ContentValues in getContentValues,
 * passing accessToken, refreshToken and thunderName through AesCryptUtils.aesEncrypt. Reads
 * reverse this in getThunderAccountTable with aesDecrypt, while huaweiId and thunderUid are stored
 * as given. Lookup, insert and update are instance methods and only delete is static, so callers
 * need an instance for everything except clearing the table. No instance state is kept; the
 * database is fetched from AppGlobals on each call.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 迅雷账号信息管理
 *
 */
public class ThunderAccountManager {
    private static final String TAG = "ThunderAccountManager";

    /**
     * 数据库编号
     */
    public static final String COLUMN_ID = "_id";

    /**
     * 华为帐号唯一标识
     */
    public static final String COLUMN_HUAWEI_ID = "huaweiId";

    /**
     * 获取迅雷打开临时账号时凭据
     */
    public static final String COLUMN_ACCESS_TOKEN = "accessToken";

    /**
     * 获取迅雷打开临时账号时刷新token的key
     */
    public static final String COLUMN_REFRESH_TOKEN = "refreshToken";

    /**
     * 迅雷临时账号uid
     */
    public static final String COLUMN_THUNDER_UID = "thunderUid";

    /**
     * 迅雷临时账号名称
     */
    public static final String COLUMN_THUNDER_NAME = "thunderName";

    /**
     * 表名 ThunderAccountList
     */
    public static final String DATABASE_TABLE = "ThunderAccountList";

    /**
     * _id is queried but getThunderAccountTable does not copy it, so getId on loaded objects keeps
     * its default of 0.
     */
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_HUAWEI_ID, COLUMN_ACCESS_TOKEN, COLUMN_REFRESH_TOKEN,
        COLUMN_THUNDER_UID, COLUMN_THUNDER_NAME,};

    /**
     * 默认创建数据库语句StringBuilder大小
     */
    private static final int DEFAULT_CREATE_SQL_BUFFER = 300;

    /**
     * 数据库创建表语句
     */
    public static final String CREATE_TABLE_SQL = (new StringBuilder(DEFAULT_CREATE_SQL_BUFFER)).append("create ")
        .append("table ").append("IF NOT EXISTS ").append(DATABASE_TABLE).append("(").append(COLUMN_ID)
        .append(" integer primary key autoincrement,").append(COLUMN_HUAWEI_ID).append(" NVARCHAR(24) not null,")
        .append(COLUMN_ACCESS_TOKEN).append(" NVARCHAR(200) not null,").append(COLUMN_REFRESH_TOKEN)
        .append(" NVARCHAR(200) not null,").append(COLUMN_THUNDER_UID).append(" NVARCHAR(16) not null,")
        .append(COLUMN_THUNDER_NAME).append(" NVARCHAR(70) not null").append(")").toString();

    /**
     * Expects a non-null list and converts each row map in order, so the result has the same size
     * as the input.
     */
    private ArrayList<ThunderAccountTable> convertToThunderAccountTable(List<Map<String, Object>> thunderAccountList) {
        int accountListSize = thunderAccountList.size();
        ArrayList<ThunderAccountTable> thunderAccountTableList = new ArrayList<>(accountListSize);
        for (int i = 0; i < accountListSize; i++) {
            thunderAccountTableList.add(getThunderAccountTable(thunderAccountList.get(i)));
        }
        return thunderAccountTableList;
    }

    /**
     * 删除所有的迅雷账号信息
     *
     * @return 返回成功数
     */
    public static int delete() {
        AppDatabase db = AppGlobals.getDatabase();
        return db.delete(DATABASE_TABLE, null, null);
    }

    /**
     * A null object gives empty values. Only non-empty fields are put, so an update leaves a
     * stored column unchanged where the object's field is empty. The two token columns and the
     * name column hold the aesEncrypt output, not the object's text.
     */
    private ContentValues getContentValues(ThunderAccountTable thunderAccountTable) {
        ContentValues values = new ContentValues();
        if (thunderAccountTable == null) {
            return values;
        }
        if (!TextUtils.isEmpty(thunderAccountTable.getHuaweiId())) {
            values.put(COLUMN_HUAWEI_ID, thunderAccountTable.getHuaweiId());
        }
        if (!TextUtils.isEmpty(thunderAccountTable.getAccessToken())) {
            values.put(COLUMN_ACCESS_TOKEN, AesCryptUtils.aesEncrypt(thunderAccountTable.getAccessToken()));
        }
        if (!TextUtils.isEmpty(thunderAccountTable.getRefreshToken())) {
            values.put(COLUMN_REFRESH_TOKEN, AesCryptUtils.aesEncrypt(thunderAccountTable.getRefreshToken()));
        }
        if (!TextUtils.isEmpty(thunderAccountTable.getThunderUid())) {
            values.put(COLUMN_THUNDER_UID, thunderAccountTable.getThunderUid());
        }
        if (!TextUtils.isEmpty(thunderAccountTable.getThunderName())) {
            values.put(COLUMN_THUNDER_NAME, AesCryptUtils.aesEncrypt(thunderAccountTable.getThunderName()));
        }
        return values;
    }

    /**
     * The encrypted columns are passed through aesDecrypt on read. A column whose value is not a
     * String leaves that field at its default empty string.
     */
    private ThunderAccountTable getThunderAccountTable(Map<String, Object> accountMap) {
        ThunderAccountTable thunderAccountTable = new ThunderAccountTable();
        if (accountMap.get(COLUMN_HUAWEI_ID) instanceof String) {
            thunderAccountTable.setHuaweiId((String) accountMap.get(COLUMN_HUAWEI_ID));
        }
        if (accountMap.get(COLUMN_ACCESS_TOKEN) instanceof String) {
            thunderAccountTable
                .setAccessToken(AesCryptUtils.aesDecrypt((String) accountMap.get(COLUMN_ACCESS_TOKEN)));
        }
        if (accountMap.get(COLUMN_REFRESH_TOKEN) instanceof String) {
            thunderAccountTable
                .setRefreshToken(AesCryptUtils.aesDecrypt((String) accountMap.get(COLUMN_REFRESH_TOKEN)));
        }
        if (accountMap.get(COLUMN_THUNDER_UID) instanceof String) {
            thunderAccountTable.setThunderUid((String) accountMap.get(COLUMN_THUNDER_UID));
        }
        if (accountMap.get(COLUMN_THUNDER_NAME) instanceof String) {
            thunderAccountTable.setThunderName(AesCryptUtils.aesDecrypt((String) accountMap.get(COLUMN_THUNDER_NAME)));
        }
        return thunderAccountTable;
    }

    /**
     * 根据华为id获取迅雷用户信息
     *
     * @param huaweiId 华为id
     * @return 返回迅雷账号信息表
     */
    public ThunderAccountTable getThunderAccountInfo(String huaweiId) {
        if (TextUtils.isEmpty(huaweiId)) {
            return null;
        }

        AppDatabase db = AppGlobals.getDatabase();
        String[] columns = {huaweiId};
        List<Map<String, Object>> thunderAccountList = db.query(DATABASE_TABLE, COLUMNS, COLUMN_HUAWEI_ID + "= ?",
            columns);
        // When several rows share a huaweiId, only the first in query order is returned; no
        // matching row gives null.
        return CommonUtils2.firstOrNull(convertToThunderAccountTable(thunderAccountList));
    }

    /**
     * 插入一条迅雷账号数据
     *
     * @param thunderAccountTable 迅雷账号信息表
     * @return 返回插入数据的主键id
     */
    public long insertThunderAccountInfo(ThunderAccountTable thunderAccountTable) {
        if (thunderAccountTable == null) {
            // A null object returns 0 without any database call.
            return 0L;
        }
        AppDatabase googleDb = AppGlobals.getDatabase();
        // Every column except _id is declared not null in CREATE_TABLE_SQL, and getContentValues
        // omits empty strings. An object with any empty field therefore cannot be stored by this
        // insert.
        return googleDb.insert(DATABASE_TABLE, null, getContentValues(thunderAccountTable));
    }

    /**
     * 更新迅雷账号数据
     *
     * @param thunderAccountTable 迅雷账号信息表
     * @return 返回更新信息个数
     */
    public long updateThunderAccountInfo(ThunderAccountTable thunderAccountTable) {
        if (thunderAccountTable == null) {
            return 0L;
        }
        /* 更新迅雷账号信息 */
        AppDatabase googleDb = AppGlobals.getDatabase();
        // Matches on huaweiId, so getHuaweiId must be set. Every row with that id gets the same
        // values, and the number of changed rows is returned.
        return googleDb.update(DATABASE_TABLE, getContentValues(thunderAccountTable), COLUMN_HUAWEI_ID + " = ?",
            new String[] {thunderAccountTable.getHuaweiId()});
    }
}
