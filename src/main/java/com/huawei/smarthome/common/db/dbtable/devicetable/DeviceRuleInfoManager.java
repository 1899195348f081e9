/*
 * Reads and writes device automation rules in the DeviceRuleInfoTable table, converting between
 * RuleInfoTable objects and the column maps or ContentValues that the shared AppGlobals database
 * works with. A rule is identified by the triple of user id, home id and rule id, which both
 * isExist and update match on, while deleteDeviceRule matches on the rule id alone.
 * getContentValues encrypts the ruleInfo text before every write, and getRuleInfoTable decrypts it
 * on every read, so the two must stay paired. setRules replaces the whole table by clearing it
 * first and then inserting each rule.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备规则信息表管理类
 */
public class DeviceRuleInfoManager {
    public static final String DATABASE_TABLE = "DeviceRuleInfoTable";
    private static final String TAG = DeviceRuleInfoManager.class.getSimpleName();

    // 行号、用户id、家庭id、规则id、规则名字、规则类型(保留字列)、规则详情
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_USER_ID = "userId";
    private static final String COLUMN_HOME_ID = "homeId";
    private static final String COLUMN_RULE_ID = "ruleId";
    private static final String COLUMN_RULE_NAME = "ruleName";
    /**
     * The reserved column holds the rule's scene type, written from getSceneType and read back
     * into setSceneType.
     */
    private static final String COLUMN_RESERVED1 = "reserved1";
    /**
     * Holds the rule details only in encrypted form.
     */
    private static final String COLUMN_RULE_INFO = "ruleInfo";

    /**
     * Only the initial buffer size of the builder; the SQL text may be longer and the builder
     * grows as needed.
     */
    private static final int INITIAL_CAPACITY = 128;
    /**
     * Builds "create table IF NOT EXISTS DeviceRuleInfoTable(_id integer primary key
     * autoincrement,userId NVARCHAR(128) not null,...,ruleInfo NTEXT)". The user, home, rule id
     * and name columns are declared not null, while reserved1 and ruleInfo may be null.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(INITIAL_CAPACITY)
            .append("create table IF NOT EXISTS ").append(DATABASE_TABLE).append("(").append(COLUMN_ID)
            .append(" integer primary key autoincrement,").append(COLUMN_USER_ID).append(" NVARCHAR(128) not null,")
            .append(COLUMN_HOME_ID).append(" NVARCHAR(128) not null,").append(COLUMN_RULE_ID)
            .append(" NVARCHAR(128) not null,").append(COLUMN_RULE_NAME).append(" NVARCHAR(128) not null,")
            .append(COLUMN_RESERVED1).append(" integer,").append(COLUMN_RULE_INFO).append(" NTEXT").append(")")
            .toString();

    /**
     * The projection used by every query in this class, so _id comes back in the result maps too.
     */
    private static final String[] COLUMNS = new String[] {
            COLUMN_ID, COLUMN_USER_ID, COLUMN_HOME_ID, COLUMN_RULE_ID,
            COLUMN_RULE_NAME, COLUMN_RESERVED1, COLUMN_RULE_INFO
    };

    private DeviceRuleInfoManager() {
    }

    /**
     * 遍历查询结果list转化为RuleInfoTable
     *
     * @param ruleInfoTableMaps 查询结果
     * @return RuleInfoTable集合
     */
    private static ArrayList<RuleInfoTable> convertToRuleInfoTable(@NonNull List<Map<String, Object>> ruleInfoTableMaps) {
        // Rows that CommonUtils2.isMapEmpty reports as empty are skipped, so the result can be
        // shorter than the query result.
        ArrayList<RuleInfoTable> ruleInfoTables = new ArrayList<RuleInfoTable>(ruleInfoTableMaps.size());
        for (Map<String, Object> ruleInfoTableMap : ruleInfoTableMaps) {
            if (CommonUtils2.isMapEmpty(ruleInfoTableMap)) {
                continue;
            }
            ruleInfoTables.add(getRuleInfoTable(ruleInfoTableMap));
        }
        return ruleInfoTables;
    }

    /**
     * 清空设备规则表数据。
     */
    public static void delete() {
        // A null where clause removes every row of the table.
        AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除设备规则信息表中的某一个规则。
     *
     * @param ruleId 规则id
     */
    public static void deleteDeviceRule(String ruleId) {
        if (TextUtils.isEmpty(ruleId)) {
            LogUtil4.errorWithFile(true, TAG, "deleteDeviceRule ruleId is empty.");
        }
        // Matches on the rule id only, so rows with this rule id are removed for every user and
        // home.
        AppGlobals.getDatabase().delete(DATABASE_TABLE, COLUMN_RULE_ID + " = ? ", new String[] {ruleId});
    }

    /**
     * 获取表数据。
     *
     * @return 全部的设备规则数据
     */
    public static List<RuleInfoTable> getAllDeviceRules() {
        return convertToRuleInfoTable(AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null));
    }

    /**
     * 将规则信息转换为ContentValues
     *
     * @param ruleInfoTable 表数据
     * @return 对应的ContentValues
     */
    private static ContentValues getContentValues(@NonNull RuleInfoTable ruleInfoTable) {
        ContentValues values = new ContentValues();
        // An empty or null string is left out of the values, so an update keeps the stored value
        // of that column instead of overwriting it.
        if (!TextUtils.isEmpty(ruleInfoTable.getUserId())) {
            values.put(COLUMN_USER_ID, ruleInfoTable.getUserId());
        }
        if (!TextUtils.isEmpty(ruleInfoTable.getHomeId())) {
            values.put(COLUMN_HOME_ID, ruleInfoTable.getHomeId());
        }
        if (!TextUtils.isEmpty(ruleInfoTable.getRuleId())) {
            values.put(COLUMN_RULE_ID, ruleInfoTable.getRuleId());
        }
        if (!TextUtils.isEmpty(ruleInfoTable.getName())) {
            values.put(COLUMN_RULE_NAME, ruleInfoTable.getName());
        }
        // The scene type is always written, into reserved1.
        values.put(COLUMN_RESERVED1, ruleInfoTable.getSceneType());
        if (!TextUtils.isEmpty(ruleInfoTable.getRuleInfo())) {
            // The rule details are encrypted here, and getRuleInfoTable decrypts them on read.
            values.put(COLUMN_RULE_INFO, AesCryptUtils.aesEncrypt(ruleInfoTable.getRuleInfo()));
        }
        return values;
    }

    /**
     * 获取表数据
     *
     * @param ruleInfoTableMap 表数据
     * @return 获取表数据
     */
    private static RuleInfoTable getRuleInfoTable(@NonNull Map<String, Object> ruleInfoTableMap) {
        RuleInfoTable ruleInfoTable = new RuleInfoTable();
        // Each column is copied only when it has the expected type; a missing or differently typed
        // value leaves the RuleInfoTable field at its default.
        if (ruleInfoTableMap.get(COLUMN_USER_ID) instanceof String) {
            ruleInfoTable.setUserId((String) ruleInfoTableMap.get(COLUMN_USER_ID));
        }
        if (ruleInfoTableMap.get(COLUMN_HOME_ID) instanceof String) {
            ruleInfoTable.setHomeId((String) ruleInfoTableMap.get(COLUMN_HOME_ID));
        }
        if (ruleInfoTableMap.get(COLUMN_RULE_ID) instanceof String) {
            ruleInfoTable.setRuleId((String) ruleInfoTableMap.get(COLUMN_RULE_ID));
        }
        if (ruleInfoTableMap.get(COLUMN_RULE_NAME) instanceof String) {
            ruleInfoTable.setName((String) ruleInfoTableMap.get(COLUMN_RULE_NAME));
        }
        // The scene type is accepted only as a Long and narrowed to int.
        if (ruleInfoTableMap.get(COLUMN_RESERVED1) instanceof Long) {
            ruleInfoTable.setSceneType(((Long) ruleInfoTableMap.get(COLUMN_RESERVED1)).intValue());
        }
        if (ruleInfoTableMap.get(COLUMN_RULE_INFO) instanceof String) {
            // The stored ciphertext is decrypted before it is handed to the caller.
            ruleInfoTable.setRuleInfo(AesCryptUtils.aesDecrypt((String) ruleInfoTableMap.get(COLUMN_RULE_INFO)));
        }
        return ruleInfoTable;
    }

    /**
     * 插入数据到设备自动化设备规则表。
     *
     * @param ruleInfoTable 设备规则信息
     */
    public static void insert(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            LogUtil4.errorWithFile(true, TAG, "insert, param is null");
            return;
        }
        AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(ruleInfoTable));
    }

    /**
     * 查询设备自动化规则信息表中是否存在某个规则数据。
     *
     * @param ruleInfoTable 设备自动化规则信息
     * @return boolean 是否存在。
     */
    public static boolean isExist(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            return false;
        } else {
            // Uses the same user, home and rule id triple as update, so a rule that isExist
            // reports is the row that update would change.
            final String selection = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
                    + COLUMN_RULE_ID + " = ? ";
            final String[] selectionArgs = new String[] {
                    ruleInfoTable.getUserId(),
                    ruleInfoTable.getHomeId(),
                    ruleInfoTable.getRuleId()
            };
            List<Map<String, Object>> results = AppGlobals.getDatabase().query(
                    DATABASE_TABLE, COLUMNS, selection, selectionArgs);
            // Returns true as soon as the query yields at least one row.
            return !CommonUtils2.isListEmpty(results);
        }
    }

    /**
     * 批量插入数据，先清空再插入
     *
     * @param ruleInfoTables 设备规则信息表集合
     */
    public static void setRules(List<RuleInfoTable> ruleInfoTables) {
        // A null list returns before the table is cleared, so the stored rules stay unchanged.
        if (ruleInfoTables == null) {
            LogUtil4.errorWithFile(true, TAG, "setRules, param is null");
            return;
        }
        // Clearing first makes the table hold exactly the given rules afterwards; an empty list
        // therefore leaves the table empty.
        delete();
        AppDatabase db = AppGlobals.getDatabase();
        for (RuleInfoTable ruleInfoTable : ruleInfoTables) {
            if (ruleInfoTable == null) {
                continue;
            }
            db.insert(DATABASE_TABLE, null, getContentValues(ruleInfoTable));
        }
    }

    /**
     * 更新设备自动化表信息。
     *
     * @param ruleInfoTable 自动化对象。
     */
    public static void update(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            return;
        }
        final AppDatabase database = AppGlobals.getDatabase();
        final String whereClause = COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID
                + " = ? and " + COLUMN_RULE_ID + " = ? ";
        final String[] whereArgs = new String[] {
                ruleInfoTable.getUserId(), ruleInfoTable.getHomeId(), ruleInfoTable.getRuleId()
        };
        // Changes only rows matching the triple; when none match, nothing is written and no row is
        // inserted.
        database.update(DATABASE_TABLE, getContentValues(ruleInfoTable), whereClause, whereArgs);
    }
}
