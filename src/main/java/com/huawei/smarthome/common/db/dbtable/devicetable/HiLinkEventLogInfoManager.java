/*
 * Reads and clears the rows of the event log table through one lazily created shared instance.
 * CREATE_TABLE_SQL defines the table schema. get() queries every column of every row through
 * AppContext2's database and turns each returned column map into a HiLinkEventLogInfoTable via
 * getEventLogByMap. delete() removes all rows and logs how many were removed. The only state is
 * the singleton itself, so all callers share one manager.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.AppContext2;
import cafebabe.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Manages the event log info table.
 *
 */
public class HiLinkEventLogInfoManager {
    /**
     * The instance of HiLinkEventLogInfoManager
     */
    private static volatile HiLinkEventLogInfoManager sInstance;

    /**
     * Used as the log tag for every warn, info and debug call in this class.
     */
    private static final String TAG = HiLinkEventLogInfoManager.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_HAPPEN_TIME = "happentime";

    private static final String COLUMN_MESSAGE_NUMBER = "msgno";

    private static final String COLUMN_DEVICE_TYPE_ID = "devtypeid";

    private static final String COLUMN_DEVICE_NET = "devnet";

    private static final String COLUMN_SUCCESS_TIMES = "sucnum";

    private static final String COLUMN_TIMEOUT = "timeout";

    private static final String COLUMN_ERROR_CODE = "errCode";

    public static final String DATABASE_TABLE = "EventLogInfoTable";

    /**
     * Projection passed to query(). Its names are also the map keys that getEventLogByMap reads,
     * so a renamed column must change here, in the schema and in the mapping together.
     */
    private static final String[] COLUMNS = new String[] {
            COLUMN_ID,
            COLUMN_HAPPEN_TIME,
            COLUMN_MESSAGE_NUMBER,
            COLUMN_DEVICE_TYPE_ID,
            COLUMN_DEVICE_NET,
            COLUMN_SUCCESS_TIMES,
            COLUMN_TIMEOUT,
            COLUMN_ERROR_CODE
    };

    /**
     * The capacity of 16 only sizes the first buffer, which grows as the statement is appended.
     * "IF NOT EXISTS" lets the statement run again without failing once the table exists.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(16)
            .append("create table  IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_HAPPEN_TIME)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_MESSAGE_NUMBER)
            .append(" NVARCHAR(128) not null,")
            .append(COLUMN_DEVICE_TYPE_ID)
            .append(" NVARCHAR(64),")
            .append(COLUMN_DEVICE_NET)
            .append(" NVARCHAR(64),")
            .append(COLUMN_SUCCESS_TIMES)
            .append(" long,")
            .append(COLUMN_TIMEOUT)
            .append(" long,")
            .append(COLUMN_ERROR_CODE)
            .append(" NVARCHAR(128)")
            .append(")")
            .toString();

    /**
     * method getInstance Gets the instance of HiLinkEventLogInfoManager
     *
     * @return the instance of HiLinkEventLogInfoManager
     */
    public static HiLinkEventLogInfoManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists. The
        // inner check, made under LOCK, stops two threads that both saw null from each building an
        // instance. The volatile field makes the fully built object visible to other threads.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HiLinkEventLogInfoManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Inquire HiLinkEventLogInfoTable
     *
     * @return HiLinkEventLogInfoTable
     */
    public ArrayList<HiLinkEventLogInfoTable> get() {
        // A null selection and null arguments mean no filter, so every row is returned.
        List<Map<String, Object>> list = AppContext2.getDatabase()
                .query(DATABASE_TABLE, COLUMNS, null, null);
        // A null or empty result still yields a new empty list, never null, so callers can iterate
        // without a check.
        if (list == null || list.isEmpty()) {
            LogUtil.warn(true, TAG, new Object[] {" HiLinkEventLogInfoManager | get() not found"});
            return new ArrayList<>(0);
        }
        // The capacity of 1 is only a start. The list grows to one entry per row, kept in the
        // order the query returned them.
        ArrayList<HiLinkEventLogInfoTable> logs = new ArrayList<>(1);
        for (Map<String, Object> map : list) {
            logs.add(getEventLogByMap(map));
        }
        return logs;
    }

    /**
     * delete HiLinkEventLogInfoTable
     *
     * @return count
     */
    public int delete() {
        // A null where clause and null arguments delete every row. count is the number of rows
        // removed, which is 0 on an empty table.
        int count = AppContext2.getDatabase()
                    .delete(DATABASE_TABLE, null, null);
        Object[] logArgs = {" HiLinkEventLogInfoManager | delete() count = ", count};
        LogUtil.info(TAG, LogUtil.join(logArgs, "|"));
        LogUtil.debug(TAG, logArgs);
        return count;
    }

    /**
     * A null map gives a row with default fields: nulls, and zeros for the numbers. Each column is
     * copied only when its value has the expected type, so a missing key leaves the default. The
     * _id column is queried but never copied, so id stays 0.
     */
    private HiLinkEventLogInfoTable getEventLogByMap(Map<String, Object> map) {
        HiLinkEventLogInfoTable table = new HiLinkEventLogInfoTable();
        if (map == null) {
            return table;
        }
        if (map.get(COLUMN_HAPPEN_TIME) instanceof String) {
            table.setHappenTime((String) map.get(COLUMN_HAPPEN_TIME));
        }
        if (map.get(COLUMN_MESSAGE_NUMBER) instanceof String) {
            table.setMessageNumber((String) map.get(COLUMN_MESSAGE_NUMBER));
        }
        if (map.get(COLUMN_DEVICE_TYPE_ID) instanceof String) {
            table.setDeviceTypeId((String) map.get(COLUMN_DEVICE_TYPE_ID));
        }
        if (map.get(COLUMN_DEVICE_NET) instanceof String) {
            table.setDeviceNet((String) map.get(COLUMN_DEVICE_NET));
        }
        // Only a Long passes this check. An Integer or any other number stored under sucnum is
        // skipped and leaves success times at 0, and the same holds for timeout below.
        if (map.get(COLUMN_SUCCESS_TIMES) instanceof Long) {
            Long value = (Long) map.get(COLUMN_SUCCESS_TIMES);
            table.setSuccessTimes(value == null ? 0 : value);
        }
        if (map.get(COLUMN_TIMEOUT) instanceof Long) {
            Long value = (Long) map.get(COLUMN_TIMEOUT);
            table.setTimeout(value == null ? 0 : value);
        }
        if (map.get(COLUMN_ERROR_CODE) instanceof String) {
            table.setErrorCode((String) map.get(COLUMN_ERROR_CODE));
        }
        return table;
    }
}
