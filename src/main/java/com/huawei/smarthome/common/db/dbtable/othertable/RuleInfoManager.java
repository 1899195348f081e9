/*
 * Stores automation rules in an SQLite table through the shared AppGlobals database, using only
 * static methods. Writes build their column values in getContentValues, which AES-encrypts the
 * rule info JSON. Reads pass each query row map through getRuleInfoTable, which decrypts that
 * column again, and convertToRuleInfoTable applies this to a whole result list. update and isExist
 * match a rule by user id, home id and rule id together, while the single get and delete use the
 * rule id alone. Scene type filters treat -1 as every row, 1 as manual, and any other value as
 * automatic (0).
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.utils.RuleParseUtil;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 自动化规则表的操作类
 */
public class RuleInfoManager {
    /**
     * 表名
     */
    public static final String DATABASE_TABLE = "RuleInfoTable";

    /**
     * 规则id
     */
    public static final String COLUMN_RULE_ID = "ruleid";

    /**
     * 规则名称
     */
    public static final String COLUMN_RULE_NAME = "rulename";

    /**
     * 是否是联动
     */
    public static final String COLUMN_IS_SCENE = "isscene";

    /**
     * 联动信息(json)
     */
    public static final String COLUMN_RULE_INFO = "ruleinfo";

    /**
     * 用户ID
     */
    public static final String COLUMN_USER_ID = "userid";

    /**
     * HOME ID
     */
    public static final String COLUMN_HOME_ID = "homeid";

    /**
     * 主键ID
     */
    public static final String COLUMN_ID = "_id";

    /**
     * all scene types
     */
    private static final int ALL_TYPE = -1;

    /**
     * manual rule scene type value
     */
    private static final int MANUAL_RULE_VALUE = 1;

    /**
     * Stored isscene value for automatic rules; get(int) and delete(String, String, int) use it
     * for any sceneType that is neither ALL_TYPE nor MANUAL_RULE_VALUE.
     */
    private static final int AUTO_RULE_VALUE = 0;

    /**
     * Returned by the delete overloads when their input is empty, so callers can tell rejected
     * input from a delete that removed zero rows.
     */
    private static final int OPERATE_DB_DEFAULT_VALUE_NEGATIVE_ONE = -1;

    /**
     * Returned by insert and update for a null table, which their contracts count as failure.
     */
    private static final int OPERATE_DB_DEFAULT_VALUE_ZERO = 0;

    /**
     * Only the StringBuilder's starting capacity; the builder grows past it to hold the full
     * statement.
     */
    private static final int INITIAL_CAPACITY = 16;

    /**
     * Column order for every query here; each returned row map is keyed by these names.
     */
    private static final String[] COLUMNS =
            {COLUMN_ID, COLUMN_USER_ID, COLUMN_HOME_ID, COLUMN_RULE_ID, COLUMN_RULE_NAME, COLUMN_IS_SCENE, COLUMN_RULE_INFO};

    private static final String TAG = "RuleInfoManager";


    /**
     * No instances are needed, because every member is static.
     */
    private RuleInfoManager() {
    }

    /**
     * 创建自动化规则表
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(INITIAL_CAPACITY)
            .append("create table ")
            .append(" IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_USER_ID)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_HOME_ID)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_RULE_ID)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_RULE_NAME)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_IS_SCENE)
            .append(" integer,")
            .append(COLUMN_RULE_INFO)
            .append(" NTEXT")
            .append(")")
            .toString();

    /**
     * Keeps one entry per query row, in order. Empty rows become empty RuleInfoTable objects
     * rather than being skipped, so the result size always equals the query size.
     */
    private static ArrayList<RuleInfoTable> convertToRuleInfoTable(List<Map<String, Object>> queryList) {
        int listSize = queryList.size();
        ArrayList<RuleInfoTable> ruleInfoTableList = new ArrayList<>(listSize);
        for (int i = 0; i < listSize; i++) {
            ruleInfoTableList.add(getRuleInfoTable(queryList.get(i)));
        }
        return ruleInfoTableList;
    }

    /**
     * Empty string fields are left out of the values instead of being written as empty text.
     * sceneType is always put, so an unset table writes 0.
     */
    private static ContentValues getContentValues(RuleInfoTable ruleInfoTable) {
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(ruleInfoTable.getUserId())) {
            contentValues.put(COLUMN_USER_ID, ruleInfoTable.getUserId());
        }
        if (!TextUtils.isEmpty(ruleInfoTable.getHomeId())) {
            contentValues.put(COLUMN_HOME_ID, ruleInfoTable.getHomeId());
        }
        if (!TextUtils.isEmpty(ruleInfoTable.getRuleId())) {
            contentValues.put(COLUMN_RULE_ID, ruleInfoTable.getRuleId());
        }
        if (!TextUtils.isEmpty(ruleInfoTable.getName())) {
            contentValues.put(COLUMN_RULE_NAME, ruleInfoTable.getName());
        }
        contentValues.put(COLUMN_IS_SCENE, ruleInfoTable.getSceneType());
        if (!TextUtils.isEmpty(ruleInfoTable.getRuleInfo())) {
            // Only this column is encrypted; getRuleInfoTable reverses it with aesDecrypt, so both
            // sides must keep using the same AesCryptUtils pair.
            contentValues.put(COLUMN_RULE_INFO, AesCryptUtils.aesEncrypt(ruleInfoTable.getRuleInfo()));
        }
        return contentValues;
    }

    /**
     * Each field is copied only when the map holds the expected type. _id is never copied, so mId
     * stays 0 after a read. If isscene is not a Long, sceneType stays 0 and the rule reads as
     * automatic.
     */
    private static RuleInfoTable getRuleInfoTable(Map<String, Object> map) {
        RuleInfoTable tempTable = new RuleInfoTable();
        if (CommonUtils2.isMapEmpty(map)) {
            return tempTable;
        }
        if (map.get(COLUMN_USER_ID) instanceof String) {
            tempTable.setUserId((String) map.get(COLUMN_USER_ID));
        }
        if (map.get(COLUMN_HOME_ID) instanceof String) {
            tempTable.setHomeId((String) map.get(COLUMN_HOME_ID));
        }
        if (map.get(COLUMN_RULE_ID) instanceof String) {
            tempTable.setRuleId((String) map.get(COLUMN_RULE_ID));
        }
        if (map.get(COLUMN_RULE_NAME) instanceof String) {
            tempTable.setName((String) map.get(COLUMN_RULE_NAME));
        }
        // The stored integer arrives as a Long and is narrowed to int here.
        if (map.get(COLUMN_IS_SCENE) instanceof Long) {
            tempTable.setSceneType(((Long) map.get(COLUMN_IS_SCENE)).intValue());
        }
        if (map.get(COLUMN_RULE_INFO) instanceof String) {
            tempTable.setRuleInfo(AesCryptUtils.aesDecrypt((String) map.get(COLUMN_RULE_INFO)));
        }
        return tempTable;
    }

    /**
     * 插入自动化规则信息
     *
     * @param tempTable 规则信息
     * @return greater than 0 succ, other fail
     */
    public static long insert(RuleInfoTable tempTable) {
        if (tempTable == null) {
            return OPERATE_DB_DEFAULT_VALUE_ZERO;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        ContentValues values = getContentValues(tempTable);
        return appDatabase.insert(DATABASE_TABLE, null, values);
    }

    /**
     * 判断表中是否存在
     *
     * @param ruleInfoTable 规则信息
     * @return true exist, false not exist
     */
    public static boolean isExist(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            return false;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // A row matches only when all three keys match, which is the same key update uses.
        String queryCriteria =
                (COLUMN_USER_ID + " = ?" + " and " + COLUMN_HOME_ID + " = ?" + " and " + COLUMN_RULE_ID + " = ? ");
        String[] temp = {ruleInfoTable.getUserId(), ruleInfoTable.getHomeId(), ruleInfoTable.getRuleId()};
        List<Map<String, Object>> queryList =
                appDatabase.query(DATABASE_TABLE, COLUMNS, queryCriteria, temp);
        // True when at least one row matches; the rows themselves are discarded.
        return !CommonUtils2.isListEmpty(queryList);
    }

    /**
     * 获取单个自动化规则信息
     *
     * @param ruleId 自动化规则id
     * @return 规则信息
     */
    public static RuleInfoTable get(String ruleId) {
        if (TextUtils.isEmpty(ruleId)) {
            LogUtil4.warnWithFile(true, TAG, " RuleInfoTable get ruleId is null and return null");
            return null;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        String[] temp = {ruleId};

        String queryCriteria = (COLUMN_RULE_ID + " = ? ");
        List<Map<String, Object>> queryList = appDatabase.query(DATABASE_TABLE, COLUMNS, queryCriteria, temp);
        if (!CommonUtils2.isListEmpty(queryList)) {
            ArrayList<RuleInfoTable> ruleInfoTableList = convertToRuleInfoTable(queryList);
            // If several rows share the rule id, whichever row the query returned first wins.
            return CommonUtils2.firstOrNull(ruleInfoTableList);
        }
        LogUtil4.warnWithFile(true, TAG, " RuleInfoTable got none return null");
        return null;
    }

    /**
     * 获取自动化规则列表
     *
     * @param sceneType 是否是联动
     * @return 自动化规则列表
     */
    public static ArrayList<RuleInfoTable> get(int sceneType) {
        AppDatabase appDatabase = AppGlobals.getDatabase();
        String[] mId;
        String queryCriteria;
        // Example: -1 queries with no selection and returns every row; 1 selects isscene = "1"; 0
        // or 7 both select isscene = "0".
        if (sceneType == ALL_TYPE) {
            queryCriteria = null;
            mId = null;
        } else {
            if (sceneType == MANUAL_RULE_VALUE) {
                mId = new String[] {Integer.toString(sceneType)};
            } else {
                mId = new String[] {Integer.toString(AUTO_RULE_VALUE)};
            }
            queryCriteria = (COLUMN_IS_SCENE + " = ? ");
        }
        List<Map<String, Object>> listTemporarily =
                appDatabase.query(DATABASE_TABLE, COLUMNS, queryCriteria, mId);
        return convertToRuleInfoTable(listTemporarily);
    }

    /**
     * rule tables translate to rule entitys
     *
     * @param ruleInfoTables rule tables
     * @return list
     */
    public static List<RuleInfoEntity> ruleTablesToEntitys(List<RuleInfoTable> ruleInfoTables) {
        if (ruleInfoTables == null || ruleInfoTables.isEmpty()) {
            return Collections.emptyList();
        }
        // The starting capacity of 10 is only a sizing hint.
        List<RuleInfoEntity> ruleInfoEntities = new ArrayList<>(10);
        for (RuleInfoTable ruleInfoTable : ruleInfoTables) {
            RuleInfoEntity ruleInfoEntity = ruleTableToEntity(ruleInfoTable);
            // Entries that ruleTableToEntity returns as null are dropped, so the result can be
            // shorter than the input.
            if (ruleInfoEntity == null) {
                continue;
            }
            ruleInfoEntities.add(ruleInfoEntity);
        }
        return ruleInfoEntities;
    }

    /**
     * rule table translate to rule entity
     *
     * @param ruleInfoTable rule info table
     * @return RuleInfoEntity
     */
    @Nullable
    public static RuleInfoEntity ruleTableToEntity(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            return null;
        }
        String infoData = ruleInfoTable.getRuleInfo();
        // Parses the rule info string held by the table, which is already decrypted when the table
        // came from a read here.
        return RuleParseUtil.parseStringToRuleInfo(infoData);
    }

    /**
     * 删除自动化规则数据
     *
     * @return 删除的条数
     */
    public static int delete() {
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // With no selection this removes every rule row for all users and homes, and returns the
        // count removed.
        return appDatabase.delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除自动化规则数据
     *
     * @param ruleId 自动化规则ID
     * @return 删除的条数
     */
    public static int delete(String ruleId) {
        if (TextUtils.isEmpty(ruleId)) {
            return OPERATE_DB_DEFAULT_VALUE_NEGATIVE_ONE;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        String deleteCriteria = (COLUMN_RULE_ID + " = ? ");
        String[] selectionArgs = {ruleId};
        return appDatabase.delete(DATABASE_TABLE, deleteCriteria, selectionArgs);
    }

    /**
     * 删除自动化规则数据
     *
     * @param userId userid
     * @param homeId homeId
     * @param sceneType 是否是联动
     * @return 删除的条数
     */
    public static int delete(String userId, String homeId, int sceneType) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return OPERATE_DB_DEFAULT_VALUE_NEGATIVE_ONE;
        }
        String deleteCriteria;
        String[] selectionArgs;
        // Uses the same scene mapping as get(int). For example, delete("u", "h", 3) removes only
        // the rows for that user and home whose isscene is 0.
        if (sceneType == ALL_TYPE) {
            selectionArgs = new String[] {userId, homeId};
            deleteCriteria = (COLUMN_USER_ID + " = ?" + " and " + COLUMN_HOME_ID + " = ? ");
        } else {
            if (sceneType == MANUAL_RULE_VALUE) {
                selectionArgs = new String[] {userId, homeId, Integer.toString(sceneType)};
            } else {
                selectionArgs = new String[] {userId, homeId, Integer.toString(AUTO_RULE_VALUE)};
            }
            deleteCriteria = (COLUMN_USER_ID + " = ?" + " and " + COLUMN_HOME_ID + " = ? and " + COLUMN_IS_SCENE + " = ? ");
        }

        AppDatabase appDatabase = AppGlobals.getDatabase();
        return appDatabase.delete(DATABASE_TABLE, deleteCriteria, selectionArgs);
    }

    /**
     * 批量删除自动化规则数据
     *
     * @param ruleList 自动化规则ID列表
     * @return 删除的条数
     */
    public static int delete(List<String> ruleList) {
        if (CommonUtils2.isListEmpty(ruleList)) {
            return OPERATE_DB_DEFAULT_VALUE_NEGATIVE_ONE;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // Each id gets its own one-element argument array, and batchDelete applies each array to
        // the same "ruleid = ?" clause.
        List<String[]> ruleIdList = new ArrayList<>(ruleList.size());
        for (int i = 0; i < ruleList.size(); i++) {
            ruleIdList.add(new String[] {ruleList.get(i)});
        }
        return appDatabase.batchDelete(DATABASE_TABLE, COLUMN_RULE_ID + " = ?", ruleIdList);
    }

    /**
     * 更新规则信息
     *
     * @param tempTable 规则信息
     * @return greater than 0 succ, other fail
     */
    public static long update(RuleInfoTable tempTable) {
        if (tempTable == null) {
            return OPERATE_DB_DEFAULT_VALUE_ZERO;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // The values include the key columns and the encrypted rule info, so matched rows are
        // rewritten with the table's current fields. Empty fields are left unchanged because
        // getContentValues omits them.
        ContentValues values = getContentValues(tempTable);
        String updateCriteria =
                (COLUMN_USER_ID + " = ?" + " and " + COLUMN_HOME_ID + " = ?" + " and " + COLUMN_RULE_ID + " = ? ");
        String[] selectionArgs = {tempTable.getUserId(), tempTable.getHomeId(), tempTable.getRuleId()};
        // The contract treats a result greater than 0 as success.
        return appDatabase.update(DATABASE_TABLE, values, updateCriteria, selectionArgs);
    }
}
