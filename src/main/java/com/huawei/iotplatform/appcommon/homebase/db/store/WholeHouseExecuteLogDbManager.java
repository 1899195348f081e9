/*
 * Stores and reads whole-house execution log rows in one SQLite table through static helpers. Each
 * public method first gets the database from getDatabase and, when that is null, returns false,
 * null, an empty list or nothing instead of throwing. Writes go through getContentValues, which
 * copies only fields that carry a value. Reads turn each result row back into a
 * WholeHouseExecuteLogTable or RoomInfo through the convertMap2 helpers and drop rows that fail
 * their checks. The list queries build a parameterised WHERE clause from Bundle keys in the
 * init*Param helpers, join the fragments with AND, and keep the placeholder order and argument
 * order in step.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.db.table.WholeHouseExecuteLogTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.RoomInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state, and the private constructor at the end blocks outside instantiation, so all
 * access goes through the static methods.
 */
public class WholeHouseExecuteLogDbManager {
    private static final String TAG = "WholeHouseExecuteLogDbManager";

    public static final String DATABASE_TABLE = "WholeHouseExecuteLog";

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_UNIQUE_ID = "uniqueId";

    public static final String COLUMN_CTRL_TIME = "ctrlTime";

    public static final String COLUMN_REPORT_TIME = "reportTime";

    public static final String COLUMN_HOME_ID = "homeId";

    public static final String COLUMN_SCOPE = "scope";

    public static final String COLUMN_ROOM_ID = "roomId";

    public static final String COLUMN_ROOM_NAME = "roomName";

    public static final String COLUMN_CATEGORY = "category";

    public static final String COLUMN_DATA = "data";

    /**
     * Column type suffix that includes the trailing comma, so each use in CREATE_TABLE_SQL both
     * types a column and separates it from the next one.
     */
    private static final String NVARCHAR = " NVARCHAR(256),";

    /**
     * Projection for the row queries; it names every table column so
     * convertMap2WholeHouseExecuteLogList can fill every field of the entity.
     */
    private static final String[] COLUMNS = new String[] {COLUMN_ID, COLUMN_UNIQUE_ID, COLUMN_CTRL_TIME, COLUMN_REPORT_TIME,
        COLUMN_HOME_ID, COLUMN_SCOPE, COLUMN_ROOM_ID, COLUMN_ROOM_NAME, COLUMN_CATEGORY, COLUMN_DATA};

    /**
     * 设备执行日志
     */
    public static final String CREATE_TABLE_SQL =
        "create table " + " IF NOT EXISTS " + DATABASE_TABLE + "(" + COLUMN_ID + " integer primary key autoincrement,"
            + COLUMN_UNIQUE_ID + NVARCHAR + COLUMN_CTRL_TIME + " long," + COLUMN_REPORT_TIME + " long," + COLUMN_HOME_ID + NVARCHAR + COLUMN_SCOPE + " NVARCHAR(64),"
            + COLUMN_ROOM_ID + NVARCHAR + COLUMN_ROOM_NAME + NVARCHAR + COLUMN_CATEGORY + " NVARCHAR(64),"
            + COLUMN_DATA + " NVARCHAR(8000)" + ")";

    /**
     * Equality fragment with exactly one placeholder; each use must be paired with exactly one
     * argument added in the same position.
     */
    private static final String SPLIT_PARAM=" = ? ";

    // 添加或更新整屋用户事件，通过uniqueId判定是新增或者更新
    public static boolean updateWholeHouseExecuteLog(WholeHouseExecuteLogTable wholeHouseExecuteLog) {
        boolean result = false;
        // uniqueId is the key that decides between insert and update, so a null log or an empty
        // uniqueId is rejected before the database is touched.
        if (wholeHouseExecuteLog == null || TextUtils.isEmpty(wholeHouseExecuteLog.getUniqueId())) {
            return result;
        }
        ContentValues cv = getContentValues(wholeHouseExecuteLog);
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return false;
        }

        long rows = 0;
        String[] args = {wholeHouseExecuteLog.getUniqueId()};
        // Counts stored rows that share this uniqueId. With a count of 1 or more, every matching
        // row is updated with the new values. With 0, a new row is inserted, so repeated calls
        // with the same uniqueId change that row instead of adding another.
        long count = DatabaseUtil.countQuery(db, "select count(*) from " + DATABASE_TABLE + " where " + COLUMN_UNIQUE_ID
            + "= ?", args);
        if (count > 0) {
            // 更新
            rows = DatabaseUtil.update(db, DATABASE_TABLE, cv, COLUMN_UNIQUE_ID + "= ?", args);
        } else {
            // 插入
            rows = DatabaseUtil.insert(db, DATABASE_TABLE, null, cv);
        }
        // Only a positive return from update or insert counts as success; any other value gives
        // false and logs a warning.
        if (rows > 0) {
            result = true;
        }
        if (!result) {
            Log.warn(true, TAG, "updateWholeHouseExecuteLog failed");
        }

        return result;
    }

    /**
     * Empty strings and null or zero times are left out of the values. On the update path such
     * fields keep their stored values, and on insert they stay unset. A non-null id is copied too,
     * so an update also writes _id.
     */
    private static ContentValues getContentValues(WholeHouseExecuteLogTable wholeHouseExecuteLogTable) {
        ContentValues cv = new ContentValues();
        if (wholeHouseExecuteLogTable == null) {
            return cv;
        }

        if (wholeHouseExecuteLogTable.getId() != null) {
            cv.put(COLUMN_ID, wholeHouseExecuteLogTable.getId());
        }

        if (!TextUtils.isEmpty(wholeHouseExecuteLogTable.getUniqueId())) {
            cv.put(COLUMN_UNIQUE_ID, wholeHouseExecuteLogTable.getUniqueId());
        }

        // A ctrlTime of 0 is handled like null, so this method never writes 0 into ctrlTime;
        // reportTime below follows the same rule.
        if (wholeHouseExecuteLogTable.getCtrlTime() != null && wholeHouseExecuteLogTable.getCtrlTime() != 0) {
            cv.put(COLUMN_CTRL_TIME, wholeHouseExecuteLogTable.getCtrlTime());
        }

        if (wholeHouseExecuteLogTable.getReportTime() != null && wholeHouseExecuteLogTable.getReportTime() != 0) {
            cv.put(COLUMN_REPORT_TIME, wholeHouseExecuteLogTable.getReportTime());
        }

        if (!TextUtils.isEmpty(wholeHouseExecuteLogTable.getHomeId())) {
            cv.put(COLUMN_HOME_ID, wholeHouseExecuteLogTable.getHomeId());
        }

        if (!TextUtils.isEmpty(wholeHouseExecuteLogTable.getRoomId())) {
            cv.put(COLUMN_ROOM_ID, wholeHouseExecuteLogTable.getRoomId());
        }

        if (!TextUtils.isEmpty(wholeHouseExecuteLogTable.getScope())) {
            cv.put(COLUMN_SCOPE, wholeHouseExecuteLogTable.getScope());
        }

        if (!TextUtils.isEmpty(wholeHouseExecuteLogTable.getRoomName())) {
            cv.put(COLUMN_ROOM_NAME, wholeHouseExecuteLogTable.getRoomName());
        }

        if (!TextUtils.isEmpty(wholeHouseExecuteLogTable.getCategory())) {
            cv.put(COLUMN_CATEGORY, wholeHouseExecuteLogTable.getCategory());
        }

        if (!TextUtils.isEmpty(wholeHouseExecuteLogTable.getData())) {
            cv.put(COLUMN_DATA, wholeHouseExecuteLogTable.getData());
        }
        return cv;
    }

    // 获取所有执行事件
    public static List<WholeHouseExecuteLogTable> getAllWholeHouseExecuteLog() {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            Log.error(true, TAG, "getAllWholeHouseExecuteLog db == null");
            return CompatUtil.emptyList();
        }

        // Reads the whole table with no filter, order or limit, so the list order is whatever the
        // database returns.
        String sql = "select * from " + DATABASE_TABLE;
        String[] selectionArgs = null;
        List<Map<String, Object>> results = DatabaseUtil.rawQuery(db, sql, selectionArgs);
        // A null result from the query helper becomes an empty list, so callers never have to
        // check for null.
        if (results == null) {
            return CompatUtil.emptyList();
        }

        int size = results.size();
        List<WholeHouseExecuteLogTable> resultList = new ArrayList<>();
        // Rows that the converter rejects are skipped, so the returned list can be shorter than
        // the raw result.
        for (int i = 0; i < size; i++) {
            WholeHouseExecuteLogTable wholeHouseExecuteLog = convertMap2WholeHouseExecuteLogList(results.get(i));
            if (wholeHouseExecuteLog != null) {
                resultList.add(wholeHouseExecuteLog);
            }
        }
        return resultList;
    }

    /**
     * getFirstReportWholeHouseExecuteLogTable
     *
     * @param homeId homeId
     * @return WholeHouseExecuteLog
     */
    public static WholeHouseExecuteLogTable getFirstReportWholeHouseExecuteLogTable(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "getFirstReportWholeHouseExecuteLogTable homeId is empty");
            return null;
        }
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            Log.error(true, TAG, "getFirstReportWholeHouseExecuteLogTable db == null");
            return null;
        }

        String[] selectionArgs = {homeId};
        Map<String, String> queryParam = new HashMap<>();
        queryParam.put("table", DATABASE_TABLE);
        queryParam.put("selection", COLUMN_HOME_ID + SPLIT_PARAM);
        // Sorting by reportTime descending with a limit of one picks the row with the largest
        // reportTime for this home.
        queryParam.put("orderBy", COLUMN_REPORT_TIME + " DESC");
        queryParam.put("limit", String.valueOf(1));
        queryParam.put("groupBy", null);
        queryParam.put("having", null);
        List<Map<String, Object>> results = DatabaseUtil.query(db, COLUMNS, selectionArgs, queryParam);
        // Returns null both when the query fails and when the home has no rows.
        if (results == null || results.isEmpty()) {
            return null;
        }
        return convertMap2WholeHouseExecuteLogList(results.get(0));
    }

    /**
     * Rejects a row unless _id is present as a Long. Every other field is set only when its value
     * has the expected type, so NULL columns leave the entity's fields at their defaults.
     */
    private static WholeHouseExecuteLogTable convertMap2WholeHouseExecuteLogList(Map<String, Object> content) {
        if (content == null) {
            Log.warn(true, TAG, "convertMap2WholeHouseExecuteLogList map is null");
            return null;
        }
        if (!content.containsKey(COLUMN_ID) || !(content.get(COLUMN_ID) instanceof Long)) {
            Log.warn(true, TAG, "convertMap2WholeHouseExecuteLogList COLUMN_ID not find");
            return null;
        }

        WholeHouseExecuteLogTable wholeHouseExecuteLog = new WholeHouseExecuteLogTable();
        wholeHouseExecuteLog.setId((Long) content.get(COLUMN_ID));

        Object uniqueId = content.get(COLUMN_UNIQUE_ID);
        if (uniqueId instanceof String) {
            wholeHouseExecuteLog.setUniqueId((String) uniqueId);
        }

        Object ctrlTime = content.get(COLUMN_CTRL_TIME);
        if (ctrlTime instanceof Long) {
            wholeHouseExecuteLog.setCtrlTime((Long) ctrlTime);
        }

        Object reportTime = content.get(COLUMN_REPORT_TIME);
        if (reportTime instanceof Long) {
            wholeHouseExecuteLog.setReportTime((Long) reportTime);
        }

        Object homeId = content.get(COLUMN_HOME_ID);
        if (homeId instanceof String) {
            wholeHouseExecuteLog.setHomeId((String) homeId);
        }

        Object scope = content.get(COLUMN_SCOPE);
        if (scope instanceof String) {
            wholeHouseExecuteLog.setScope((String) scope);
        }

        Object roomId = content.get(COLUMN_ROOM_ID);
        if (roomId instanceof String) {
            wholeHouseExecuteLog.setRoomId((String) roomId);
        }

        Object roomName = content.get(COLUMN_ROOM_NAME);
        if (roomName instanceof String) {
            wholeHouseExecuteLog.setRoomName((String) roomName);
        }

        Object category = content.get(COLUMN_CATEGORY);
        if (category instanceof String) {
            wholeHouseExecuteLog.setCategory((String) category);
        }

        Object data = content.get(COLUMN_DATA);
        if (data instanceof String) {
            wholeHouseExecuteLog.setData((String) data);
        }

        return wholeHouseExecuteLog;
    }

    // 根据_id删除
    public static void deleteWholeHouseExecuteLog(String id) {
        // The id is bound as a string argument against the integer key; an empty id deletes
        // nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return;
        }

        String[] args = {id};
        DatabaseUtil.delete(db, DATABASE_TABLE, COLUMN_ID + SPLIT_PARAM, args);
    }

    // 删除ctrlTime不晚于指定时间的记录
    public static void deleteWholeHouseExecuteLog(Long ctrlTime) {
        if (ctrlTime == null) {
            return;
        }
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return;
        }

        String[] args = {String.valueOf(ctrlTime)};
        // Removes every row whose ctrlTime is at or before the bound. A row with NULL ctrlTime
        // fails the comparison in SQL and is kept.
        DatabaseUtil.delete(db, DATABASE_TABLE, COLUMN_CTRL_TIME + " <= ? ", args);
    }

    /**
     * Filters only by homeId and roomId when the Bundle gives them. There is no time bound and no
     * limit, and rows come newest ctrlTime first. With a null Bundle the query has no WHERE and
     * returns every row.
     */
    public static List<WholeHouseExecuteLogTable> getHealthAirExecuteLogList(Bundle param) {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            Log.warn(true, TAG, "getHealthAirExecuteLogList db == null");
            return CompatUtil.emptyList();
        }

        List<String> whereParams = new ArrayList<>();
        List<String> args = new ArrayList<>();
        initHealthAirParam(param, whereParams, args);
        // No fragments gives a null selection and null arguments, which the query treats as no
        // filter.
        String where = whereParams.isEmpty() ? null : String.join(" AND ", whereParams);
        String[] selectionArgs = args.isEmpty() ? null : args.toArray(new String[0]);
        String orderBy = COLUMN_CTRL_TIME + " DESC";

        Map<String, String> queryParam = new HashMap<>();
        queryParam.put("table", DATABASE_TABLE);
        queryParam.put("selection", where);
        queryParam.put("orderBy", orderBy);
        queryParam.put("groupBy", null);
        queryParam.put("having", null);
        List<Map<String, Object>> results = DatabaseUtil.query(db, COLUMNS, selectionArgs, queryParam);
        if (results == null) {
            return CompatUtil.emptyList();
        }

        int size = results.size();
        List<WholeHouseExecuteLogTable> resultList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            WholeHouseExecuteLogTable wholeHouseExecuteLog = convertMap2WholeHouseExecuteLogList(results.get(i));
            if (wholeHouseExecuteLog != null) {
                resultList.add(wholeHouseExecuteLog);
            }
        }
        return resultList;
    }

    public static List<WholeHouseExecuteLogTable> getWholeHouseExecuteLogList(Bundle param) {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            Log.error(true, TAG, "getWholeHouseExecuteLogList db == null");
            return CompatUtil.emptyList();
        }
        List<String> whereParams = new ArrayList<>();
        List<String> args = new ArrayList<>();
        initParam(param, whereParams, args);
        String where = whereParams.isEmpty() ? null : String.join(" AND ", whereParams);
        String[] selectionArgs = args.isEmpty() ? null : args.toArray(new String[0]);
        // A null Bundle is tolerated here as in initParam. If no "limit" is given, at most 100
        // rows are returned.
        int limit = param == null ? 100 : param.getInt("limit", 100);
        Map<String, String> queryParam = new HashMap<>();
        // A scrollType of "up" pages toward later times; any other value, including null, pages
        // toward earlier ones. The same rule is used in initParamOther.
        String scrollType = param == null ? null : param.getString("scrollType");
        queryParam.put("table", DATABASE_TABLE);
        queryParam.put("selection", where);
        // Example with time 100, limit 2 and stored ctrlTimes 90, 110, 120, 130. "up" selects
        // ctrlTime >= 100 in ascending order and gets 110 and 120. Any other scrollType selects <=
        // 100 in descending order and gets 90.
        queryParam.put("orderBy", COLUMN_CTRL_TIME + (TextUtils.equals(scrollType, "up") ? " ASC " : " DESC"));
        queryParam.put("limit", String.valueOf(limit));
        queryParam.put("groupBy", null);
        queryParam.put("having", null);
        List<Map<String, Object>> results = DatabaseUtil.query(db, COLUMNS, selectionArgs, queryParam);
        if (results == null) {
            return CompatUtil.emptyList();
        }

        int size = results.size();
        List<WholeHouseExecuteLogTable> resultList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            WholeHouseExecuteLogTable wholeHouseExecuteLog = convertMap2WholeHouseExecuteLogList(results.get(i));
            if (wholeHouseExecuteLog != null) {
                // Inserting at index 0 reverses the ascending "up" page, so both directions hand
                // back newest first. In the example above, the "up" result becomes [120, 110].
                if (TextUtils.equals(scrollType, "up")) {
                    resultList.add(0, wholeHouseExecuteLog);
                } else {
                    resultList.add(wholeHouseExecuteLog);
                }
            }
        }
        return resultList;
    }

    /**
     * Adds one equality fragment and one argument for each non-empty key. Both lists stay empty
     * when the Bundle is null or has neither key.
     */
    private static void initHealthAirParam(Bundle param, List<String> whereParams, List<String> args) {
        if (param == null) {
            Log.warn(true, TAG, "initHealthAirParam param is null");
            return;
        }

        String homeId = param.getString("homeId");
        if (!TextUtils.isEmpty(homeId)) {
            whereParams.add(COLUMN_HOME_ID + SPLIT_PARAM);
            args.add(homeId);
        }

        String roomId = param.getString("roomId");
        if (!TextUtils.isEmpty(roomId)) {
            whereParams.add(COLUMN_ROOM_ID + SPLIT_PARAM);
            args.add(roomId);
        }
    }

    /**
     * mergeHomeId and scope only matter when homeId is present. A null Bundle returns before
     * initParamOther, so in that case no category or time filter is added.
     */
    private static void initParam(Bundle param, List<String> whereParams, List<String> args) {
        if (param == null) {
            Log.warn(true, TAG, "initParam param is null");
            return;
        }

        String homeId = param.getString("homeId");
        String mergeHomeId = param.getString("mergeHomeId");
        if (!TextUtils.isEmpty(homeId)) {
            String scope = param.getString("scope");
            initHomeParam(homeId, mergeHomeId, scope, whereParams, args);
        }

        String roomName = param.getString("roomName");
        if (!TextUtils.isEmpty(roomName)) {
            whereParams.add(COLUMN_ROOM_NAME + SPLIT_PARAM);
            args.add(roomName);
        }
        initParamOther(param, whereParams, args);
    }

    /**
     * param is never null here because initParam returns early on a null Bundle.
     */
    private static void initParamOther(Bundle param, List<String> whereParams, List<String> args) {
        String category = param.getString("category");
        if (!TextUtils.isEmpty(category)) {
            // 场景或空间主题类别时查询这两类事件，否则排除这两类事件
            if (TextUtils.equals(category, "scene")
                    || TextUtils.equals(category, "space-theme")) {
                // Both branches bind the same two category strings and differ only in the
                // operator. For example, category "device" takes the else branch and excludes
                // scene and space-theme rows, while "scene" includes both kinds.
                whereParams.add(COLUMN_CATEGORY + " in (?,?) ");
                args.add("scene");
                args.add("space-theme");
            } else {
                whereParams.add(COLUMN_CATEGORY + " not in (?,?)  ");
                args.add("scene");
                args.add("space-theme");
            }
        }

        String scrollType = param.getString("scrollType");
        // The default bound is the current time in epoch milliseconds. A "time" key in the Bundle
        // replaces it, and the key's presence is what decides, not its value.
        Long time = new Date().getTime();
        if (param.containsKey("time")) {
            time = param.getLong("time");
        }
        // The time fragment is always added, so this list query is always bounded by ctrlTime. The
        // direction matches the sort order chosen in getWholeHouseExecuteLogList.
        if (TextUtils.equals(scrollType, "up")) {
            whereParams.add(COLUMN_CTRL_TIME + " >= ? ");
            args.add(String.valueOf(time));
        } else {
            whereParams.add(COLUMN_CTRL_TIME + " <= ? ");
            args.add(String.valueOf(time));
        }
    }

    /**
     * Example: homeId "h1", mergeHomeId null and scope "user" give the fragment "(homeId in (?,?)
     * OR scope = 'user')" with arguments ["h1", ""]. With any other scope the OR part is left out.
     */
    private static void initHomeParam(String homeId, String mergeHomeId, String scope, List<String> whereParams, List<String> args) {
        StringBuilder whereParam = new StringBuilder();
        // The parentheses keep the OR inside this fragment when it is joined with the other
        // fragments by AND. Without them, the scope match would bypass the category and time
        // filters.
        whereParam.append("(");
        whereParam.append(COLUMN_HOME_ID);
        whereParam.append(" in (?,?) ");
        if (TextUtils.equals(scope, "user")) {
            whereParam.append(" OR scope = '");
            whereParam.append("user");
            whereParam.append("'");
        }
        whereParam.append(")");
        whereParams.add(whereParam.toString());
        args.add(homeId);
        // An empty mergeHomeId is bound as an empty string, so the two placeholders always get
        // exactly two arguments and the argument count matches.
        if (TextUtils.isEmpty(mergeHomeId)) {
            args.add("");
        } else {
            args.add(mergeHomeId);
        }
    }

    /**
     * A null where clause with null arguments deletes every row in the table.
     */
    public static void clearData() {
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            return;
        }
        DatabaseUtil.delete(db, DATABASE_TABLE, null, null);
    }

    /**
     * Reuses initHomeParam, so the same home, merge-home and scope rules as the paged list decide
     * which rows count.
     */
    public static List<RoomInfo> getAllRoomList(String homeId, String mergeHomeId, String scope) {
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "getAllRoomList homeId == null");
            return CompatUtil.emptyList();
        }
        SQLiteDatabase db = getDatabase();
        if (db == null) {
            Log.error(true, TAG, "getAllRoomList db == null");
            return CompatUtil.emptyList();
        }
        List<String> whereParams = new ArrayList<>();
        List<String> args = new ArrayList<>();
        initHomeParam(homeId, mergeHomeId, scope, whereParams, args);
        String where = whereParams.isEmpty() ? null : String.join(" AND ", whereParams);
        String[] selectionArgs = args.isEmpty() ? null : args.toArray(new String[0]);
        Map<String, String> queryParam = new HashMap<>();
        queryParam.put("table", DATABASE_TABLE);
        queryParam.put("selection", where);
        queryParam.put("orderBy", null);
        // Grouping on both columns gives one row for each distinct roomId and roomName pair. A
        // roomId stored under two names therefore appears twice.
        queryParam.put("groupBy", COLUMN_ROOM_ID + "," + COLUMN_ROOM_NAME);
        queryParam.put("having", null);
        // Only the two grouped columns are projected, which is why the RoomInfo converter reads
        // just roomId and roomName.
        List<Map<String, Object>> results = DatabaseUtil.query(db, new String[] {COLUMN_ROOM_ID, COLUMN_ROOM_NAME}, selectionArgs, queryParam);
        if (results == null) {
            return CompatUtil.emptyList();
        }
        int size = results.size();
        List<RoomInfo> roomInfoList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            RoomInfo roomInfo = convertMap2RoomInfo(results.get(i));
            if (roomInfo != null) {
                roomInfoList.add(roomInfo);
            }
        }
        return roomInfoList;
    }

    private static RoomInfo convertMap2RoomInfo(Map<String, Object> map) {
        if (map == null) {
            Log.warn(true, TAG, "convertMap2RoomInfo map is null");
            return null;
        }
        // Pairs whose roomId is not a String, such as the group for a NULL roomId, are dropped.
        if (!map.containsKey(COLUMN_ROOM_ID) || !(map.get(COLUMN_ROOM_ID) instanceof String)) {
            Log.warn(true, TAG, "convertMap2RoomInfo COLUMN_ROOM_ID not find");
            return null;
        }
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setRoomId((String) map.get(COLUMN_ROOM_ID));
        Object roomName = map.get(COLUMN_ROOM_NAME);
        if (roomName instanceof String) {
            roomInfo.setRoomName((String) roomName);
        }
        return roomInfo;
    }

    /**
     * Returns null when no app context is set or when opening the database throws SQLiteException.
     * This is the single source of the null that every public method checks for.
     */
    private static SQLiteDatabase getDatabase() {
        if (SdkConfigHolder.getAppContext() == null) {
            Log.error(true, TAG, "getAppContext() == null");
            return null;
        }
        SQLiteDatabase localDb = null;
        try {
            // Only SQLiteException is caught and logged here. Any other exception from the helper
            // reaches the caller.
            localDb = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        } catch (SQLiteException e) {
            Log.error(true, TAG, "get Database error");
        }
        return localDb;
    }

    private WholeHouseExecuteLogDbManager() {
    }
}
