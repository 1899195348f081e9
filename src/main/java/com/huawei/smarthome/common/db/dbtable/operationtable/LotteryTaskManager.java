/*
 * Stores per-user lottery task progress as LotteryTaskTable objects in the LotteryTaskTable
 * database table, keyed by the pair of userId and taskId. Each method fetches the database from
 * AppGlobals and holds no state, so CREATE_TABLE_SQL must have run first. Writes go through
 * getContentValues. Reads run the column-keyed row maps through convertToLotteryTaskTable and
 * getLotteryTaskTable. getTaskStatus builds on getTask, and getTask returns the first row for the
 * pair.
 */
package com.huawei.smarthome.common.db.dbtable.operationtable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * LotteryTaskManager class
 *
 */
public class LotteryTaskManager {
    /**
     * Table name shared by the schema and all queries below.
     */
    private static final String DATABASE_TABLE = "LotteryTaskTable";

    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_USER_ID = "userId";
    private static final String COLUMN_TASK_ID = "taskId";
    private static final String COLUMN_TASK_NAME = "taskName";
    private static final String COLUMN_TASK_TYPE = "taskType";
    private static final String COLUMN_DESCRIPTION = "description";
    private static final String COLUMN_STATUS = "status";
    private static final String COLUMN_CREDIT = "credit";
    private static final String COLUMN_CREDIT_SUM = "credit_sum";
    private static final String COLUMN_LAST_TIMESTAMP = "lastTimestamp";
    private static final String COLUMN_CURRENT_NUM = "currentNum";
    private static final String COLUMN_MAX_NUM = "maxNum";
    private static final String COLUMN_CONTINUOUS_NUM = "continuousNum";
    private static final String COLUMN_TOTAL_NUM = "totalNum";

    /**
     * Projection used by every query; the row maps that come back are keyed by these names.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID,
        COLUMN_USER_ID,
        COLUMN_TASK_ID,
        COLUMN_TASK_NAME,
        COLUMN_TASK_TYPE,
        COLUMN_DESCRIPTION,
        COLUMN_STATUS,
        COLUMN_CREDIT,
        COLUMN_CREDIT_SUM,
        COLUMN_LAST_TIMESTAMP,
        COLUMN_CURRENT_NUM,
        COLUMN_MAX_NUM,
        COLUMN_CONTINUOUS_NUM,
        COLUMN_TOTAL_NUM
    };
    private static final String TAG = LotteryTaskManager.class.getSimpleName();

    /**
     * userId and taskId are not null. lastTimestamp is declared long and the other numbers
     * integer, and reads turn all of them into Long values.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder()
            .append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(COLUMN_USER_ID).append(" NVARCHAR(128) not null,")
            .append(COLUMN_TASK_ID).append(" NVARCHAR(128) not null,")
            .append(COLUMN_TASK_NAME).append(" nvarchar(128),")
            .append(COLUMN_TASK_TYPE).append(" integer,")
            .append(COLUMN_DESCRIPTION).append(" NVARCHAR(256),")
            .append(COLUMN_STATUS).append(" integer,")
            .append(COLUMN_CREDIT).append(" integer,")
            .append(COLUMN_CREDIT_SUM).append(" integer,")
            .append(COLUMN_LAST_TIMESTAMP).append(" long,")
            .append(COLUMN_CURRENT_NUM).append(" integer,")
            .append(COLUMN_MAX_NUM).append(" integer,")
            .append(COLUMN_CONTINUOUS_NUM).append(" integer,")
            .append(COLUMN_TOTAL_NUM).append(" integer")
            .append(")")
            .toString();

    /**
     * delete from table
     *
     * @return LotteryTaskTable.delete() returns value
     */
    public int delete() {
        // Passing a null where clause removes the tasks of every user, not just one.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * get all tasks
     *
     * @param userID userID
     * @return all lotteryTasks
     */
    public ArrayList<LotteryTaskTable> getAllTasks(String userID) {
        // An empty user id returns an empty list without querying.
        if (TextUtils.isEmpty(userID)) {
            return CommonUtils2.newEmptyArrayList(LotteryTaskTable.class);
        }
        // Returns every task stored for this user, with the id bound as a parameter.
        return convertToLotteryTaskTable(AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS, COLUMN_USER_ID + " = ? ", new String[] {userID}));
    }

    /**
     * get one lottery task
     *
     * @param userId userId
     * @param taskId taskId
     * @return LotteryTaskTable
     */
    public LotteryTaskTable getTask(String userId, String taskId) {
        // Both ids are required, since a task is identified only by the pair.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(taskId)) {
            return null;
        }
        // Keeps element 0 of the matches for the user and task pair.
        return CommonUtils2.getOrNull(convertToLotteryTaskTable(
                AppGlobals.getDatabase()
                        .query(DATABASE_TABLE, COLUMNS,
                                COLUMN_USER_ID + " = ? and " + COLUMN_TASK_ID + " = ? ", new String[] {userId, taskId})),
                0);
    }

    /**
     * get task status
     *
     * @param userId The userId from which the data is retrieved.
     * @param taskID The taskID from which the data is retrieved.
     * @return Task status
     */
    public int getTaskStatus(String userId, String taskID) {
        // Returns -1 when either id is empty or no row matches. Otherwise it returns the stored
        // status, or 0 when that column held no Long.
        LotteryTaskTable lotteryTaskTal = getTask(userId, taskID);
        if (lotteryTaskTal == null) {
            return -1;
        } else {
            return lotteryTaskTal.getStatus();
        }
    }


    /**
     * insert one task
     *
     * @param lotteryTaskTable task
     * @return LotteryTaskTable.insert() returns value
     */
    public long insert(LotteryTaskTable lotteryTaskTable) {
        // Null input returns 0 without touching the database.
        if (lotteryTaskTable == null) {
            return 0;
        }
        // userId and taskId must be non-empty, since empty strings are left out and both columns
        // are not null.
        return AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(lotteryTaskTable));
    }

    /**
     * delete all previous values, and insert new values into the database
     *
     * @param lotteryTaskTableList The set of lotteryTaskTable to be written to
     * @return true, indicating success, and vice versa.
     */
    public boolean setTaskList(List<LotteryTaskTable> lotteryTaskTableList) {
        // A null list is rejected before the delete, leaving the stored rows unchanged.
        if (lotteryTaskTableList == null) {
            return false;
        }
        List<ContentValues> values = new ArrayList<>(10);
        // Null entries are skipped, while an empty list still reaches deleteAndInsert with no
        // values.
        for (LotteryTaskTable lotteryTaskTable : lotteryTaskTableList) {
            if (lotteryTaskTable == null) {
                continue;
            }
            values.add(getContentValues(lotteryTaskTable));
        }
        // Any result other than -1 counts as success.
        return AppGlobals.getDatabase().deleteAndInsert(DATABASE_TABLE, values, null, null) != -1;
    }

    /**
     * update task.
     *
     * @param lotteryTaskTable The lotteryTaskTable that needs to be updated
     * @return update query return
     */
    public long update(LotteryTaskTable lotteryTaskTable) {
        // Null input returns -1 without calling the database.
        if (lotteryTaskTable == null) {
            return -1;
        }
        // Matches on the user and task pair. Every numeric column is overwritten, including zeros
        // from fields never set, while empty string fields keep their stored values.
        return AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValues(lotteryTaskTable),
                COLUMN_USER_ID + " = ? and " + COLUMN_TASK_ID + " = ? ",
                new String[] {lotteryTaskTable.getUserId(), lotteryTaskTable.getTaskId()});
    }


    /**
     * String fields are added only when non-empty. All eight numeric fields are always written,
     * and _id is left for the database to assign.
     */
    private static ContentValues getContentValues(LotteryTaskTable lotteryTaskTable) {
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(lotteryTaskTable.getUserId())) {
            contentValues.put(COLUMN_USER_ID, lotteryTaskTable.getUserId());
        }
        if (!TextUtils.isEmpty(lotteryTaskTable.getTaskId())) {
            contentValues.put(COLUMN_TASK_ID, lotteryTaskTable.getTaskId());
        }
        if (!TextUtils.isEmpty(lotteryTaskTable.getTaskName())) {
            contentValues.put(COLUMN_TASK_NAME, lotteryTaskTable.getTaskName());
        }
        // taskType is written even when unset, which stores 0.
        contentValues.put(COLUMN_TASK_TYPE, lotteryTaskTable.getTaskType());
        if (!TextUtils.isEmpty(lotteryTaskTable.getDescription())) {
            contentValues.put(COLUMN_DESCRIPTION, lotteryTaskTable.getDescription());
        }
        contentValues.put(COLUMN_STATUS, lotteryTaskTable.getStatus());
        contentValues.put(COLUMN_CREDIT, lotteryTaskTable.getCredit());
        contentValues.put(COLUMN_CREDIT_SUM, lotteryTaskTable.getCreditSum());
        // The timestamp is put as a long, so its full 64-bit value is kept.
        contentValues.put(COLUMN_LAST_TIMESTAMP, lotteryTaskTable.getLastTimestamp());
        contentValues.put(COLUMN_CURRENT_NUM, lotteryTaskTable.getCurrentNum());
        contentValues.put(COLUMN_MAX_NUM, lotteryTaskTable.getMaxNum());
        contentValues.put(COLUMN_CONTINUOUS_NUM, lotteryTaskTable.getContinuousNum());
        contentValues.put(COLUMN_TOTAL_NUM, lotteryTaskTable.getTotalNum());
        return contentValues;
    }

    /**
     * convert map to LotteryTaskTable
     *
     * @param map values
     * @return ArrayList of LotteryTaskTable
     */
    private static ArrayList<LotteryTaskTable> convertToLotteryTaskTable(List<Map<String, Object>> map) {
        // A null result set gives an empty list, never null.
        ArrayList<LotteryTaskTable> dbInfos = new ArrayList<>(10);
        if (map == null) {
            return dbInfos;
        }
        for (Map<String, Object> info : map) {
            // Null row maps are skipped, so the list can be shorter than the row count.
            if (info == null) {
                continue;
            }
            LotteryTaskTable dbInfo = getLotteryTaskTable(info);
            dbInfos.add(dbInfo);
        }
        return dbInfos;
    }

    /**
     * Each field is set only when its value has the expected type. Strings must be String and
     * numbers Long; anything else leaves null or 0.
     */
    private static LotteryTaskTable getLotteryTaskTable(Map<String, Object> info) {
        LotteryTaskTable lotteryTask = new LotteryTaskTable();
        Object value = info.get(COLUMN_USER_ID);
        if (value instanceof String) {
            lotteryTask.setUserId((String) value);
        }
        value = info.get(COLUMN_TASK_ID);
        if (value instanceof String) {
            lotteryTask.setTaskId((String) value);
        }
        value = info.get(COLUMN_TASK_NAME);
        if (value instanceof String) {
            lotteryTask.setTaskName((String) value);
        }
        value = info.get(COLUMN_TASK_TYPE);
        // Integer columns arrive as Long and are narrowed with intValue, so 4294967297 becomes 1.
        if (value instanceof Long) {
            lotteryTask.setTaskType(((Long) value).intValue());
        }
        value = info.get(COLUMN_DESCRIPTION);
        if (value instanceof String) {
            lotteryTask.setDescription((String) value);
        }
        value = info.get(COLUMN_STATUS);
        if (value instanceof Long) {
            lotteryTask.setStatus(((Long) value).intValue());
        }
        value = info.get(COLUMN_CREDIT);
        if (value instanceof Long) {
            lotteryTask.setCredit(((Long) value).intValue());
        }
        value = info.get(COLUMN_CREDIT_SUM);
        if (value instanceof Long) {
            lotteryTask.setCreditSum(((Long) value).intValue());
        }
        value = info.get(COLUMN_LAST_TIMESTAMP);
        if (value instanceof Long) {
            // Unboxed straight into the long field, with no narrowing.
            lotteryTask.setLastTimestamp((Long) value);
        }
        value = info.get(COLUMN_CURRENT_NUM);
        if (value instanceof Long) {
            lotteryTask.setCurrentNum(((Long) value).intValue());
        }
        value = info.get(COLUMN_MAX_NUM);
        if (value instanceof Long) {
            lotteryTask.setMaxNum(((Long) value).intValue());
        }
        value = info.get(COLUMN_CONTINUOUS_NUM);
        if (value instanceof Long) {
            lotteryTask.setContinuousNum(((Long) value).intValue());
        }
        value = info.get(COLUMN_TOTAL_NUM);
        if (value instanceof Long) {
            lotteryTask.setTotalNum(((Long) value).intValue());
        }
        return lotteryTask;
    }
}
