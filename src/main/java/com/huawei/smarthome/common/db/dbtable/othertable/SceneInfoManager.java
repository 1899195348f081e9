/*
 * Stores scene records in the SceneInfoTable SQLite table, keyed by user id, home id and scene id,
 * through the database object returned by AppGlobals.getDatabase(). Every write goes through
 * getContentValues, which encrypts the scene info with AesCryptUtils. Reads come back as lists of
 * column maps, and convertToSceneInfoTable turns them into SceneInfoTable objects, decrypting the
 * info again. Lookups, updates and deletes all match on the same user, home and scene id columns,
 * and the class keeps no state between calls.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 场景表信息
 */
public class SceneInfoManager {
    /**
     * 表名
     */
    public static final String DATABASE_TABLE = "SceneInfoTable";

    /**
     * Autoincrement row key. It is selected by the queries but never copied into SceneInfoTable,
     * so the entity's id stays 0.
     */
    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_USER_ID = "userid";

    private static final String COLUMN_HOME_ID = "homeid";

    private static final String COLUMN_SCENE_ID = "sceneid";

    /**
     * Holds the AES-encrypted text of the scene info, not the plain value.
     */
    private static final String COLUMN_SCENE_INFO = "sceneinfo";

    /**
     * create table
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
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
            .append(COLUMN_SCENE_ID)
            .append(" long,")
            .append(COLUMN_SCENE_INFO)
            .append(" NVARCHAR(4096)")
            .append(")")
            .toString();

    private static final int MIN_SIZE = 0;

    /**
     * Returned by each delete overload that takes arguments when the key argument is null or
     * empty, so a rejected call can be told apart from a delete that removed zero rows.
     */
    private static final int ILLEGAL_PARAM_ERROR_CODE = -1;

    /**
     * Returned by both insert overloads and by update for null or empty input, without touching
     * the database.
     */
    private static final long MIN_NUM = 0;

    private static final int MIN_INDEX = 0;

    /**
     * Column list for every query. It names all five columns, so getSceneInfoTable can find each
     * key in the returned maps.
     */
    private static final String[] COLUMNS = new String[] {
            COLUMN_ID,
            COLUMN_USER_ID,
            COLUMN_HOME_ID,
            COLUMN_SCENE_ID,
            COLUMN_SCENE_INFO
    };

    private static final String TAG = "SceneInfoManager";

    private SceneInfoManager() {
    }

    /**
     * Builds the row to write. User id, home id and scene info are put only when non-empty, so
     * update leaves those columns unchanged instead of blanking them. The scene id is always put,
     * as 0 when never set. A null table yields an empty ContentValues.
     */
    private static ContentValues getContentValues(SceneInfoTable table) {
        ContentValues contentValues = new ContentValues();
        if (table == null) {
            return contentValues;
        }
        if (!TextUtils.isEmpty(table.getUserId())) {
            contentValues.put(COLUMN_USER_ID, table.getUserId());
        }
        if (!TextUtils.isEmpty(table.getHomeId())) {
            contentValues.put(COLUMN_HOME_ID, table.getHomeId());
        }
        contentValues.put(COLUMN_SCENE_ID, table.getSceneId());
        if (!TextUtils.isEmpty(table.getSceneInfo())) {
            contentValues.put(COLUMN_SCENE_INFO, AesCryptUtils.aesEncrypt(table.getSceneInfo()));
        }
        return contentValues;
    }

    /**
     * Rebuilds one entity from a result map and copies a value only when it has the expected Java
     * type. For example, a scene id that is not a Long leaves the field at 0, and a missing user
     * id leaves it null. The _id column is not copied.
     */
    private static SceneInfoTable getSceneInfoTable(Map<String, Object> infoTable) {
        SceneInfoTable sceneInfoTable = new SceneInfoTable();
        if (infoTable.get(COLUMN_USER_ID) instanceof String) {
            sceneInfoTable.setUserId((String) infoTable.get(COLUMN_USER_ID));
        }
        if (infoTable.get(COLUMN_HOME_ID) instanceof String) {
            sceneInfoTable.setHomeId((String) infoTable.get(COLUMN_HOME_ID));
        }
        if (infoTable.get(COLUMN_SCENE_ID) instanceof Long) {
            sceneInfoTable.setSceneId((Long) infoTable.get(COLUMN_SCENE_ID));
        }
        if (infoTable.get(COLUMN_SCENE_INFO) instanceof String) {
            // Reverses the encryption done in getContentValues.
            String sceneInfo = AesCryptUtils.aesDecrypt((String) infoTable.get(COLUMN_SCENE_INFO));
            sceneInfoTable.setSceneInfo(sceneInfo);
        }
        return sceneInfoTable;
    }

    /**
     * Converts the rows in order and skips null maps, so the result can be shorter than the input.
     */
    private static ArrayList<SceneInfoTable> convertToSceneInfoTable(List<Map<String, Object>> maps) {
        int size = maps.size();
        ArrayList<SceneInfoTable> sceneInfoTables = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Map<String, Object> sceneInfoTable = maps.get(i);
            if (sceneInfoTable == null) {
                continue;
            }
            SceneInfoTable table = getSceneInfoTable(sceneInfoTable);
            sceneInfoTables.add(table);
        }
        return sceneInfoTables;
    }

    /**
     * 查询场景数据
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @return 场景表信息
     */
    public static ArrayList<SceneInfoTable> get(String userId, String homeId) {
        // Empty ids skip the query entirely, and the no-match case below takes the same path.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return CommonUtils2.newEmptyArrayList(SceneInfoTable.class);
        }
        // Ids are bound as arguments, not spliced into the SQL text. Both must match, so this
        // returns every scene of one user in one home.
        List<Map<String, Object>> maps = AppGlobals.getDatabase().query(DATABASE_TABLE,
                COLUMNS, COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ",
                new String[] {
                        userId, homeId
                });
        if (CommonUtils2.isListEmpty(maps)) {
            // 异常处理
            return CommonUtils2.newEmptyArrayList(SceneInfoTable.class);
        }
        return convertToSceneInfoTable(maps);
    }

    /**
     * 查询场景数据
     *
     * @param userId  用户id
     * @param homeId  家庭id
     * @param sceneId 场景id
     * @return 场景表信息
     */
    public static SceneInfoTable get(String userId, String homeId, String sceneId) {
        // Unlike the list overload, this one yields null for an empty argument or for no match.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(sceneId)) {
            LogUtil4.warnWithFile(true, TAG, " get() userId or homeId or sceneId is null and return null");
            return null;
        }
        // The scene id is bound as text, e.g. "42". The column is declared long, which gives it
        // numeric affinity in SQLite, so the value is compared with the stored 42 as a number.
        List<Map<String, Object>> maps = AppGlobals.getDatabase().query(DATABASE_TABLE,
                COLUMNS, COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
                        + COLUMN_SCENE_ID + " = ? ",
                new String[] {
                        userId, homeId, sceneId
                });
        if (CommonUtils2.isListEmpty(maps)) {
            // 异常处理
            LogUtil4.warnWithFile(true, TAG, " got none and return null");
            return null;
        }
        // The table has no unique constraint on the three ids, so several rows can match, but only
        // one entity is returned.
        return CommonUtils2.firstOrNull(convertToSceneInfoTable(maps));
    }

    /**
     * 判断场景是否存在
     *
     * @param table 场景表实体类
     * @return 查询结果
     */
    public static boolean isExist(SceneInfoTable table) {
        if (table == null) {
            return false;
        }
        // Matches on the same three columns as update and delete, with the numeric scene id turned
        // into text. insert does no such check, so duplicate rows are avoided only by checking
        // here first.
        List<Map<String, Object>> maps = AppGlobals.getDatabase().query(DATABASE_TABLE,
                COLUMNS, COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
                        + COLUMN_SCENE_ID + " = ? ",
                new String[] {
                        table.getUserId(), table.getHomeId(), String.valueOf(table.getSceneId())
                });
        if (CommonUtils2.isListEmpty(maps)) {
            // 异常处理
            return false;
        }
        return true;
    }

    /**
     * 插入数据
     *
     * @param sceneInfoTable 场景表实体类
     * @return 插入结果
     */
    public static long insert(SceneInfoTable sceneInfoTable) {
        if (sceneInfoTable == null) {
            return MIN_NUM;
        }
        // userid and homeid are declared not null, so the entity needs both ids set for a row to
        // be stored.
        return AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(sceneInfoTable));
    }

    /**
     * 更新数据
     *
     * @param sceneInfoTable 场景表信息实体类
     * @return 更新结果
     */
    public static long update(SceneInfoTable sceneInfoTable) {
        if (sceneInfoTable == null) {
            return MIN_NUM;
        }
        // The where clause uses the same ids that the ContentValues rewrite, so only the scene
        // info actually changes. Empty scene info leaves the stored text as it is.
        return AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValues(sceneInfoTable),
                COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
                        + COLUMN_SCENE_ID + " = ? ",
                new String[] {
                        sceneInfoTable.getUserId(), sceneInfoTable.getHomeId(),
                        String.valueOf(sceneInfoTable.getSceneId())
                });
    }

    /**
     * 批量插入数据
     *
     * @param sceneInfoTables 列表
     * @return 插入结果
     */
    public static long insert(List<SceneInfoTable> sceneInfoTables) {
        if (CommonUtils2.isListEmpty(sceneInfoTables)) {
            LogUtil4.warnWithFile(true, TAG, " SceneInfoManager | insert() --------- tables == null || tables.size() == 0 !!!");
            return MIN_NUM;
        }
        int size = sceneInfoTables.size();
        List<ContentValues> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            SceneInfoTable sceneInfoTable = sceneInfoTables.get(i);
            // Null entries are dropped, so the batch can hold fewer rows than the list.
            if (sceneInfoTable == null) {
                continue;
            }
            list.add(getContentValues(sceneInfoTable));
        }
        // All rows go to the database in a single batchInsert call, and its result is returned
        // unchanged.
        return AppGlobals.getDatabase().batchInsert(DATABASE_TABLE, list);
    }

    /**
     * 删除数据
     *
     * @param sceneInfoTable 场景表信息实体类
     * @return int
     */
    public static int delete(SceneInfoTable sceneInfoTable) {
        if (sceneInfoTable == null) {
            return ILLEGAL_PARAM_ERROR_CODE;
        }
        // Removes every row matching the entity's three ids, which can be more than one.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE,
                COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? and "
                        + COLUMN_SCENE_ID + " = ?",
                new String[] {
                        sceneInfoTable.getUserId(), sceneInfoTable.getHomeId(),
                        String.valueOf(sceneInfoTable.getSceneId())
                });
    }

    /**
     * 删除数据
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @return int
     */
    public static int delete(String userId, String homeId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return ILLEGAL_PARAM_ERROR_CODE;
        }
        // Removes all of the user's scenes in one home.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE,
                COLUMN_USER_ID + " = ? and " + COLUMN_HOME_ID + " = ? ",
                new String[] {
                        userId, homeId
                });
    }

    /**
     * 删除数据
     *
     * @param userId 用户id
     * @return int
     */
    public static int delete(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return ILLEGAL_PARAM_ERROR_CODE;
        }
        // Removes the user's scenes across all homes.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE,
                COLUMN_USER_ID + " = ? ",
                new String[] {
                        userId
                });
    }

    /**
     * 删除所有数据
     *
     * @return int
     */
    public static int delete() {
        // A null where clause and null arguments delete every row in the table.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }
}
