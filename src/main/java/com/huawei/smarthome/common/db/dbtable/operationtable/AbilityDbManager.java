/*
 * Persists cached ability records in one table through the shared database returned by
 * AppGlobals.getDatabase(), matching rows by typeId. Writes pass an AbilityTable through
 * getContentValues, which encrypts the two list columns with AesCryptUtils. Reads come back as row
 * maps that the private getAbilityTable overloads turn into entities, decrypting those same
 * columns. Every member is static and the constructor is private, and CREATE_TABLE_SQL has to have
 * been run on that database before any call here. query(int) and update both match on typeId,
 * while insert adds a new row without looking for an existing one.
 */
package com.huawei.smarthome.common.db.dbtable.operationtable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 能力本地缓存的数据库管理类
 */
public class AbilityDbManager {
    /**
     * 能力本地缓存的数据库名称
     */
    public static final String DATABASE_TABLE = "AbilityServiceTable";
    /**
     * 业务类型id
     */
    private static final String COLUMN_TYPE_ID = "typeId";

    /**
     * 能力本地缓存id
     */
    private static final String COLUMN_ID = "_id";
    /**
     * 业务类型名称
     */
    private static final String COLUMN_TYPE_NAME = "typeName";
    /**
     * 业务类型描述
     */
    private static final String COLUMN_DESCRIBE = "describe";
    /**
     * 能力列表（加密存储）
     */
    private static final String COLUMN_ABILITY_LIST = "abilityList";
    /**
     * 子类型列表（加密存储）
     */
    private static final String COLUMN_SUBTYPE_LIST = "subTypeList";
    /**
     * 日志TAG
     */
    private static final String TAG = "AbilityDbManager";
    /**
     * create table if not exists database_table( column_id integer primary key autoincrement, ...,...,);
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_TYPE_ID)
            .append(" integer not null,")
            .append(COLUMN_TYPE_NAME)
            .append(" NVARCHAR(64) not null,")
            .append(COLUMN_DESCRIBE)
            .append(" nvarchar(1024),")
            .append(COLUMN_ABILITY_LIST)
            .append(" text not null,")
            .append(COLUMN_SUBTYPE_LIST)
            .append(" text")
            .append(")")
            .toString();
    private static final String TEXT_NOT_NULL = " text not null,";
    /**
     * Projection used by both query methods; the same constants are the keys read back in
     * getAbilityTable(Map).
     */
    private static final String[] COLUMNS = new String[]{
            COLUMN_ID, COLUMN_TYPE_ID, COLUMN_TYPE_NAME, COLUMN_DESCRIBE, COLUMN_ABILITY_LIST, COLUMN_SUBTYPE_LIST};

    /**
     * Private, so the class is used only through its static methods.
     */
    private AbilityDbManager() {
    }

    /**
     * 删除整个表
     *
     * @return 删除的行数
     */
    public static int delete() {
        // A null selection and null arguments delete every row; the count returned is whatever the
        // shared database reports.
        return AppGlobals.getDatabase()
                .delete(DATABASE_TABLE, null, null);
    }

    /**
     * 将map转换为AbilityTable(一条数据)
     *
     * @param strMap map
     * @return 需要实例化的对象
     */
    private static AbilityTable getAbilityTable(Map<String, Object> strMap) {
        AbilityTable abilityTable = new AbilityTable();
        // Each field is copied only when its value has the expected Java type, so a missing, null
        // or differently typed column leaves the entity default: 0 for typeId, null for the
        // strings.
        Object typeId = strMap.get(COLUMN_TYPE_ID);
        if (typeId instanceof Integer) {
            abilityTable.setTypeId((int) typeId);
        }
        Object typeName = strMap.get(COLUMN_TYPE_NAME);
        if (typeName instanceof String) {
            abilityTable.setTypeName((String) typeName);
        }
        Object describe = strMap.get(COLUMN_DESCRIBE);
        if (describe instanceof String) {
            abilityTable.setDescribe((String) describe);
        }
        Object strAbilityList = strMap.get(COLUMN_ABILITY_LIST);
        if (strAbilityList instanceof String) {
            // Stored list text is ciphertext; it is decrypted here so callers see the same plain
            // text they passed to insert or update.
            abilityTable.setAbilityList(AesCryptUtils.aesDecrypt((String) strAbilityList));
        }
        Object subTypeList = strMap.get(COLUMN_SUBTYPE_LIST);
        if (subTypeList instanceof String) {
            abilityTable.setSubTypeList(AesCryptUtils.aesDecrypt((String) subTypeList));
        }
        return abilityTable;
    }

    /**
     * 把abilityTable对象sql属性封装
     */
    private static ContentValues getContentValues(AbilityTable abilityTable) {
        ContentValues values = new ContentValues();
        // typeId is always put, even when 0, and update matches rows on that same value.
        values.put(COLUMN_TYPE_ID, abilityTable.getTypeId());
        // Empty or null strings are left out of the values. On insert this means typeName and
        // abilityList must be non-empty to satisfy their not null columns. On update, an omitted
        // column keeps its stored value.
        if (!TextUtils.isEmpty(abilityTable.getTypeName())) {
            values.put(COLUMN_TYPE_NAME, abilityTable.getTypeName());
        }
        if (!TextUtils.isEmpty(abilityTable.getDescribe())) {
            values.put(COLUMN_DESCRIBE, abilityTable.getDescribe());
        }
        if (!TextUtils.isEmpty(abilityTable.getAbilityList())) {
            // Encryption happens here, so writes through insert and update store both list columns
            // encrypted.
            values.put(COLUMN_ABILITY_LIST, AesCryptUtils.aesEncrypt(abilityTable.getAbilityList()));
        }
        if (!TextUtils.isEmpty(abilityTable.getSubTypeList())) {
            values.put(COLUMN_SUBTYPE_LIST, AesCryptUtils.aesEncrypt(abilityTable.getSubTypeList()));
        }
        return values;
    }

    /**
     * 接收数据库查询到的能力数据，并转换为能力实体类
     *
     * @param lists 接收数据
     * @return 能力数据列表
     */
    private static List<AbilityTable> getAbilityTable(List<Map<String, Object>> lists) {
        // Null maps are skipped, so a result of 4 rows with 1 null map yields 3 entities, in row
        // order.
        List<AbilityTable> setFaceDataList = new ArrayList<>(10);
        for (Map<String, Object> stringObjMap : lists) {
            if (stringObjMap == null) {
                continue;
            }
            setFaceDataList.add(getAbilityTable(stringObjMap));
        }
        return setFaceDataList;
    }

    /**
     * 插入数据到能力数据库
     *
     * @param abilityTable 能力信息实体类
     * @return 成功：插入行的ID 失败：-1
     */
    public static long insert(AbilityTable abilityTable) {
        // A null entity returns 0 and nothing is written.
        if (abilityTable == null) {
            return 0;
        }
        return AppGlobals.getDatabase()
                .insert(DATABASE_TABLE, null, getContentValues(abilityTable));
    }

    /**
     * 根据业务类型id查询出能力数据
     *
     * @param typeId 业务类型id
     * @return AbilityTable
     */
    public static AbilityTable query(int typeId) {
        // typeId is bound as a string argument to the ? placeholder rather than joined into the
        // SQL text.
        String[] typeIds = new String[]{String.valueOf(typeId)};
        // All rows with this typeId are converted, then index 0 is passed to
        // CommonUtils2.getOrNull. With two rows for typeId 5, only the first one reported by the
        // query can be returned.
        return CommonUtils2.getOrNull(getAbilityTable(AppGlobals.getDatabase().query(DATABASE_TABLE,
                COLUMNS, COLUMN_TYPE_ID + " = ? ", typeIds)), 0);
    }

    /**
     * 修改能力数据到数据库
     *
     * @param abilityTable 能力信息类
     * @return 行数
     */
    public static long update(AbilityTable abilityTable) {
        // Null returns 0, the same count as an update that matched no rows.
        if (abilityTable == null) {
            return 0;
        }
        // Every row whose typeId equals the entity's typeId receives the same values.
        return AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValues(abilityTable),
                COLUMN_TYPE_ID + " = ? ", new String[]{String.valueOf(abilityTable.getTypeId())});
    }

    /**
     * 查询全部能力信息
     *
     * @return List<AbilityTable>
     */
    public static List<AbilityTable> query() {
        // No selection, so every row is loaded and both list columns are decrypted for each.
        return getAbilityTable(AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS, null, null));
    }
}
