/*
 * Keeps a local table of whole-house execute log records and fills it from two kinds of cloud
 * task: WholeHouseExecuteLogBriefTask returns summary entries, which are saved without detail, and
 * ControlRecordQueryTask returns full records, which are saved with their JSON in the table's data
 * column. Read paths answer from the table when they can. When the table is empty or some rows
 * still lack data, they call the cloud and then re-read the table, so the caller's answer is built
 * from stored rows. Before each brief fetch, recordQueryTime writes a startTime/endTime window
 * into the request Bundle. deleteExpiredLogs removes rows older than the retention window, and the
 * toTable/toEntity/toEntities/saveEntities helpers convert between the entity and table forms.
 */
package cafebabe;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.wholehouseexecutelog.entity.ReportWholeHouseExecuteLogRequest;
import com.huawei.iotplatform.appcommon.homebase.db.store.WholeHouseExecuteLogDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.WholeHouseExecuteLogTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.RoomInfo;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.wholehouseexecutelog.WholeHouseExecuteLogEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Instances carry no fields of their own; all state lives in the static singleton fields and the
 * database, so the implicit public constructor yields instances that behave identically.
 */
public class WholeHouseExecuteLogManager {
    private static final String LOG_TAG = "WholeHouseExecuteLogManager";

    /**
     * Upper bound on brief entries forwarded for detail lookup in sendFilteredLogs; a
     * caller-supplied "limit" above 100 is cut down to 100.
     */
    private static final int LOG_LIMIT = 100;
    /**
     * Batch size for detail requests in fetchBriefAndUpdate, e.g. 250 brief entries are sent as
     * slices [0,100), [100,200) and [200,250).
     */
    private static final int WHOLE_HOUSE_EXECUTE_LOG_BRIEF_COUNT = 100;
    /**
     * Retention window in days; deleteExpiredLogs subtracts it from the current calendar date to
     * get the deletion cutoff.
     */
    private static final int WHOLE_HOUSE_EXECUTE_LOG_DISPLAY_DAYS = 30;
    /**
     * Monitor used by getInstance's double-checked creation of the singleton.
     */
    public static final Object LOCK = new Object();
    /**
     * volatile so a thread that passes the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    public static volatile WholeHouseExecuteLogManager instance;

    /**
     * 获取WholeHouseExecuteLogManager实例对象
     *
     * @return WholeHouseExecuteLogManager实例对象
     */
    public static WholeHouseExecuteLogManager getInstance() {
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new WholeHouseExecuteLogManager();
                }
            }
        }
        return instance;
    }

    /**
     * 查询全屋健康动作的房间列表
     *
     * @param param 查询参数
     * @param callback 查询结果
     */
    public void getWholeHouseExecuteLogRoomList(final String param, final BaseCallback<String> callback) {
        // param is a JSON object string carrying homeId and optionally mergeHomeId and scope;
        // every validation failure is answered with code -1 and an empty string payload.
        Log.info(true, LOG_TAG, "getWholeHouseExecuteLogRoomList");
        if (TextUtils.isEmpty(param)) {
            Log.warn(true, LOG_TAG, "getWholeHouseExecuteLogRoomList homeId is empty");
            callback.onResult(-1, "getWholeHouseExecuteLogRoomList homeId is empty", "");
            return;
        }
        // A param that parses to no map is rejected the same way as an empty one.
        final Map<String, String> map = JsonUtil.parseObject(param, Map.class);
        if (map == null) {
            Log.warn(true, LOG_TAG, "getWholeHouseExecuteLogRoomList param is empty");
            callback.onResult(-1, "getWholeHouseExecuteLogRoomList param is empty", "");
            return;
        }
        final String currentHomeId = map.get("homeId");
        if (TextUtils.isEmpty(currentHomeId)) {
            Log.warn(true, LOG_TAG, "getWholeHouseExecuteLogRoomList currentHomeId is empty");
            callback.onResult(-1, "getWholeHouseExecuteLogRoomList currentHomeId is empty", "");
            return;
        }
        // mergeHomeId and scope may be absent; they are passed on as null to the room query.
        final String mergeHomeId = map.get("mergeHomeId");
        final String scopeId = map.get("scope");
        // Cached rooms are read first; a non-empty result answers the caller with no cloud call.
        List<RoomInfo> allRoomList = WholeHouseExecuteLogDbManager.getAllRoomList(currentHomeId, mergeHomeId, scopeId);

        // The Bundle is the request for the brief task; recordQueryTime adds startTime (report
        // time of the row from getFirstReportWholeHouseExecuteLogTable, or 0) and endTime (now).
        // This runs before the cache check, so it happens on both paths.
        final Bundle bundle = new Bundle();
        bundle.putString("homeId", currentHomeId);
        recordQueryTime(bundle, currentHomeId);

        if (allRoomList != null && !allRoomList.isEmpty()) {
            Log.info(true, LOG_TAG, "getWholeHouseExecuteLogRoomList allRoomList size:", allRoomList.size());
            callback.onResult(0, "getWholeHouseExecuteLogRoomList success",
                JsonUtil.toJsonString(allRoomList));
            return;
        }
        Log.info(true, LOG_TAG, "getWholeHouseExecuteLogRoomList allRoomList is empty");
        // Cache miss: fetch briefs from the cloud, store them, and re-run the same room query so
        // both paths produce the list the same way.
        new WholeHouseExecuteLogBriefTask(bundle, (errorCode, message, object) -> {
            Log.info(true, LOG_TAG, "getWholeHouseExecuteLogRoomList GetWholeHouseExecuteLogBriefTask errorCode:",
                errorCode);
            if (errorCode != 0) {
                Log.info(true, LOG_TAG, "getWholeHouseExecuteLogRoomList GetWholeHouseExecuteLogBriefTask error");
                callback.onResult(-1, "getWholeHouseExecuteLogRoomList failed", "");
                return;
            }
            if (TextUtils.isEmpty(object)) {
                Log.warn(true, LOG_TAG, "getWholeHouseExecuteLogRoomList GetWholeHouseExecuteLogBriefTask object is empty");
                callback.onResult(-1,
                    "getWholeHouseExecuteLogRoomList object is null", "");
                return;
            }
            // The response's "data" field holds the JSON array of brief entries; an empty field or
            // empty parsed list is reported as failure.
            final String result = JsonUtil.getString(object, "data");
            final List<WholeHouseExecuteLogEntity> entityList = JsonUtil.parseArray(result, WholeHouseExecuteLogEntity.class);
            if (TextUtils.isEmpty(result) || entityList.isEmpty()) {
                Log.warn(true, LOG_TAG, "getWholeHouseExecuteLogRoomList GetWholeHouseExecuteLogBriefTask data is null or empty");
                callback.onResult(-1,
                    "getWholeHouseExecuteLogRoomList data is empty", "");
                return;
            }
            // Stored as brief rows, so the data column is left unset.
            saveEntities(entityList, true);
            List<RoomInfo> resultRoomList = WholeHouseExecuteLogDbManager.getAllRoomList(
                currentHomeId, mergeHomeId, scopeId);
            // The re-read list may be null; it is logged as "null" and serialized as is.
            Log.info(true, LOG_TAG, "getWholeHouseExecuteLogRoomList GetWholeHouseExecuteLogBriefTask result size:",
                resultRoomList == null ? "null" : resultRoomList.size());
            callback.onResult(0, "getWholeHouseExecuteLogRoomList success",
                JsonUtil.toJsonString(resultRoomList));
        }).executeParallel();
    }

    /**
     * 查询全屋健康动作
     *
     * @param isFromCloud true为查云
     * @param param 查询参数
     * @param callback 查询结果
     */
    public void getWholeHouseExecuteLog(boolean isFromCloud, Bundle param, BaseCallback<String> callback) {
        // isFromCloud false tries the local table first; true skips it and goes straight to the
        // cloud.
        Log.info(true, LOG_TAG, "getWholeHouseExecuteLog isFromCloud:", isFromCloud);
        // Without a callback there is no way to report, so it returns quietly.
        if (callback == null) {
            Log.warn(true, LOG_TAG, "getWholeHouseExecuteLog callback is null");
            return;
        }
        if (param == null) {
            Log.warn(true, LOG_TAG, "getWholeHouseExecuteLog param is invalid");
            callback.onResult(-1, "getWholeHouseExecuteLog param is invalid", null);
            return;
        }
        final String homeId = param.getString("homeId");
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, LOG_TAG, "getWholeHouseExecuteLog homeId is null");
            callback.onResult(-1, "getWholeHouseExecuteLog homeId is null", null);
            return;
        }
        Log.info(true, LOG_TAG, "getWholeHouseExecuteLog homeId:", FuzzLogUtil.fuzzyData(homeId));

        // 记录获取开始时间
        final ConcurrentHashMap<String, Long> timeMap = recordQueryTime(param, homeId);

        // 访问数据库
        if (!isFromCloud && getWholeHouseExecuteLogFromDb(param, false, true, callback, timeMap)) {
            Log.warn(true, LOG_TAG, "getWholeHouseExecuteLog isGetWholeHouseExecuteLogByDb true");
            return;
        }

        // 清除30天以前的全屋健康动作
        deleteExpiredLogs();

        // 从云上查询摘要
        fetchWholeHouseExecuteLogBrief(param, callback, timeMap);
    }

    /**
     * 更新健康空气动作信息数据库
     *
     * @param param 查询参数
     * @param callback 查询结果
     */
    public void updateHealthAirExecuteLog(Bundle param, BaseCallback<String> callback) {
        // Same checks as getWholeHouseExecuteLog, but there is no table-first read: it always
        // refreshes from the cloud and reports only whether the refresh started.
        if (callback == null) {
            Log.warn(true, LOG_TAG, "updateHealthAirExecuteLog callback is null");
            return;
        }
        if (param == null) {
            Log.warn(true, LOG_TAG, "updateHealthAirExecuteLog param is invalid");
            callback.onResult(-1, "getHealthAirExecuteLog param is invalid", null);
            return;
        }
        final String homeId = param.getString("homeId");
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, LOG_TAG, "updateHealthAirExecuteLog homeId is null");
            callback.onResult(-1, "getHealthAirExecuteLog homeId is null", null);
            return;
        }
        Log.info(true, LOG_TAG, "updateHealthAirExecuteLog homeId:", FuzzLogUtil.fuzzyData(homeId));

        // 记录获取开始时间
        recordQueryTime(param, homeId);

        // 清除30天以前的全屋健康动作
        deleteExpiredLogs();

        // 从云上查询摘要
        fetchBriefAndUpdate(param, callback);
    }

    /**
     * 查询健康空气动作详情
     *
     * @param param 查询参数
     * @param callback 查询结果
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getHealthAirExecuteLog(Bundle param, BaseCallback<String> callback) {
        // Reads only the local table and never calls the cloud; an empty result is still answered
        // with code 0 and an empty string.
        Log.info(true, LOG_TAG, "getHealthAirExecuteLog from db");
        List<WholeHouseExecuteLogTable> wholeHouseExecuteLogByDb = WholeHouseExecuteLogDbManager.getHealthAirExecuteLogList(
            param);
        if (wholeHouseExecuteLogByDb == null || wholeHouseExecuteLogByDb.isEmpty()) {
            Log.info(true, LOG_TAG, "getHealthAirExecuteLog from db empty");
            callback.onResult(0, "getHealthAirExecuteLog from db empty", "");
            return;
        }
        Log.info(true, LOG_TAG, "getHealthAirExecuteLog wholeHouseExecuteLogByDb size:", wholeHouseExecuteLogByDb.size());
        // toEntities skips rows whose data column is empty, so brief-only rows never appear in
        // this answer.
        List<WholeHouseExecuteLogEntity> entityList = toEntities(wholeHouseExecuteLogByDb);
        // A non-empty ctrlSrc keeps only entities whose ctrlSrc is exactly equal; e.g. ctrlSrc "a"
        // drops entities with "A" or a null ctrlSrc. Streams need API level N, hence the
        // annotation.
        final String ctrlSrc = param.getString("ctrlSrc");
        if (ctrlSrc != null && !TextUtils.isEmpty(ctrlSrc)) {
            entityList = entityList.stream().filter(
                entity -> matchesCtrlSrc(ctrlSrc, entity)).collect(Collectors.toList());
            Log.info(true, LOG_TAG, "getHealthAirExecuteLog ", ctrlSrc, " after filter size:", entityList.size());
        }
        callback.onResult(0, "getHealthAirExecuteLog from db success",
            JsonUtil.toJsonString(entityList));
    }

    /**
     * 上报全屋执行日志
     *
     * @param request 上报参数
     */
    public void reportWholeHouseExecuteLog(final ReportWholeHouseExecuteLogRequest request) {
        // The task is given a null callback, so the outcome of the report is not observed here.
        Log.warn(true, LOG_TAG, "reportWholeHouseExecuteLog");
        if (request == null) {
            Log.warn(true, LOG_TAG, "reportWholeHouseExecuteLog param is invalid");
            return;
        }
        // A null request is logged and dropped before any task is created.
        new ReportWholeHouseExecuteLogTask(request, null).executeParallel();
    }

    /**
     * param must be non-null because it is written to. Example: the first-report row has
     * reportTime 1000 and now is 5000, so startTime=1000, endTime=5000 and the map is {homeId:
     * 5000}. With no such row, startTime is 0.
     */
    @NonNull
    public static ConcurrentHashMap<String, Long> recordQueryTime(Bundle param, String homeId) {
        final ConcurrentHashMap<String, Long> timeMap = new ConcurrentHashMap<>();

        final WholeHouseExecuteLogTable wholeHouseExecuteLogTable = WholeHouseExecuteLogDbManager
                .getFirstReportWholeHouseExecuteLogTable(homeId);
        long lastGetTime = 0;
        if (wholeHouseExecuteLogTable != null && wholeHouseExecuteLogTable.getReportTime() != null) {
            lastGetTime = wholeHouseExecuteLogTable.getReportTime();
        }

        final long time = new Date().getTime();
        param.putLong("startTime", lastGetTime);
        param.putLong("endTime", time);

        timeMap.put(homeId, time);
        Log.info(true, LOG_TAG, "getWholeHouseExecuteLog GetWholeHouseExecuteLogBriefTask lastGetTime:",
            lastGetTime, ", time:", time);
        return timeMap;
    }

    /**
     * TextUtils.equals compares content and treats two nulls as equal; the only caller passes a
     * non-empty ctrlSrc.
     */
    public static boolean matchesCtrlSrc(final String ctrlSrc, WholeHouseExecuteLogEntity entity) {
        return TextUtils.equals(entity.getCtrlSrc(), ctrlSrc);
    }

    /**
     * Predicate for dropping null entries before sorting in sendFilteredLogs.
     */
    public static boolean hasEntity(WholeHouseExecuteLogEntity entity) {
        return entity != null;
    }

    /**
     * Comparator that puts nulls last and otherwise orders by report time newest first. E.g.
     * item=10 and reference=20 gives Long.compare(20,10)=1, so 20 sorts ahead of 10.
     */
    public static int compareByReportTimeDesc(
        WholeHouseExecuteLogEntity item, WholeHouseExecuteLogEntity reference) {
        if (item == null) {
            return 1;
        }
        if (reference == null) {
            return -1;
        }
        return Long.compare(reference.getReportTime(), item.getReportTime());
    }

    /**
     * Returns false only when the table has no matching rows; that case is answered with an empty
     * string only when isReturn is true. With needVerify true, rows lacking data start a detail
     * request, and the answer comes later from sendLogRequest re-entering here with needVerify
     * false.
     */
    public final boolean getWholeHouseExecuteLogFromDb(Bundle param, boolean isReturn, boolean needVerify,
        BaseCallback<String> callback, ConcurrentHashMap<String, Long> lastTimeMap) {
        Log.info(true, LOG_TAG, "getWholeHouseExecuteLog wholeHouseExecuteLogByDb isReturn:", isReturn);
        List<WholeHouseExecuteLogTable> wholeHouseExecuteLogByDb = WholeHouseExecuteLogDbManager
                .getWholeHouseExecuteLogList(param);
        if (wholeHouseExecuteLogByDb == null || wholeHouseExecuteLogByDb.isEmpty()) {
            if (isReturn) {
                callback.onResult(0, "getWholeHouseExecuteLog is empty", "");
            }
            return false;
        }
        Log.info(true, LOG_TAG, "getWholeHouseExecuteLog wholeHouseExecuteLogByDb size:", wholeHouseExecuteLogByDb.size());
        // Returning true without answering now is correct because verifyEntities has handed the
        // callback to a detail request that will answer it.
        if (needVerify) {
            if (!verifyEntities(param, wholeHouseExecuteLogByDb, callback, lastTimeMap)) {
                Log.info(true, LOG_TAG, "getWholeHouseExecuteLog wholeHouseExecuteLogByDb isVerifyWholeHouseExecuteLog");
                return true;
            }
        }
        // The answer holds only rows whose data column parses into an entity; brief-only rows are
        // left out.
        callback.onResult(0, "getWholeHouseExecuteLog success",
            JsonUtil.toJsonString(toEntities(wholeHouseExecuteLogByDb)));
        return true;
    }

    /**
     * Returns true when every non-null row already has data, so nothing needs fetching. Otherwise
     * it sends the summary fields of the data-less rows as {"request":[...]} and returns false.
     */
    public final boolean verifyEntities(Bundle param, List<WholeHouseExecuteLogTable> wholeHouseExecuteLogByDb,
        BaseCallback<String> callback, ConcurrentHashMap<String, Long> lastTimeMap) {
        List<WholeHouseExecuteLogEntity> needVerifyEntityList = new ArrayList<>();
        for (WholeHouseExecuteLogTable entity : wholeHouseExecuteLogByDb) {
            if (entity == null) {
                continue;
            }
            if (!TextUtils.isEmpty(entity.getData())) {
                continue;
            }
            // toEntity copies summary columns only, so the request carries identifiers and times
            // rather than stored detail.
            WholeHouseExecuteLogEntity logEntity = toEntity(entity);
            if (logEntity == null) {
                continue;
            }
            needVerifyEntityList.add(logEntity);
        }
        if (needVerifyEntityList.isEmpty()) {
            return true;
        }
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("request", JSON.toJSON(needVerifyEntityList));
        // needVerify false here means the re-read after this request answers with whatever has
        // data, instead of starting another request for rows the cloud still did not fill.
        sendLogRequest(param, callback, lastTimeMap, jsonObject, false);
        return false;
    }

    public final void fetchWholeHouseExecuteLogBrief(Bundle param, BaseCallback<String> callback,
        ConcurrentHashMap<String, Long> lastTimeMap) {
        // Each failure branch falls back to the table with isReturn true, so the caller receives
        // cached rows or an empty string.
        new WholeHouseExecuteLogBriefTask(param, (errorCode, message, object) -> {
            Log.info(true, LOG_TAG, "getWholeHouseExecuteLog GetWholeHouseExecuteLogBriefTask errorCode:", errorCode);
            if (errorCode != 0) {
                Log.warn(true, LOG_TAG, "getWholeHouseExecuteLog GetWholeHouseExecuteLogBriefTask error");
                getWholeHouseExecuteLogFromDb(param, true, true, callback, lastTimeMap);
                return;
            }
            if (TextUtils.isEmpty(object)) {
                Log.warn(true, LOG_TAG, "getWholeHouseExecuteLog GetWholeHouseExecuteLogBriefTask object is null or empty");
                getWholeHouseExecuteLogFromDb(param, true, true, callback, lastTimeMap);
                return;
            }
            final String result = JsonUtil.getString(object, "data");
            final List<WholeHouseExecuteLogEntity> entityList = JsonUtil.parseArray(result, WholeHouseExecuteLogEntity.class);
            if (TextUtils.isEmpty(result) || entityList.isEmpty()) {
                Log.warn(true, LOG_TAG, "getWholeHouseExecuteLog GetWholeHouseExecuteLogBriefTask data is null or empty");
                getWholeHouseExecuteLogFromDb(param, true, true, callback, lastTimeMap);
                return;
            }
            // Briefs are stored first, so the fallback re-read after a failed detail request can
            // still see these rows.
            saveEntities(entityList, true);
            sendFilteredLogs(param, callback, lastTimeMap, result, entityList);
        }).executeParallel();
    }

    public final void sendLogRequest(Bundle param, BaseCallback<String> callback,
        ConcurrentHashMap<String, Long> lastTimeMap, JSONObject jsonObject, boolean isVerifyWholeHouseExecuteLog) {
        // Every branch ends in getWholeHouseExecuteLogFromDb with isReturn true, so the caller is
        // answered from the table. The flag passed in becomes needVerify for that re-read.
        new ControlRecordQueryTask(JsonUtil.toJsonString(jsonObject), (errCode, errMsg, object) -> {
            Log.info(true, LOG_TAG, "getWholeHouseExecuteLog GetWholeHouseExecuteLogTask errCode:", errCode);
            if (errCode != 0) {
                Log.warn(true, LOG_TAG, "getWholeHouseExecuteLog GetWholeHouseExecuteLogTask error");
                getWholeHouseExecuteLogFromDb(param, true, isVerifyWholeHouseExecuteLog, callback, lastTimeMap);
                return;
            }
            final String result = JsonUtil.getString(object, "data");
            if (TextUtils.isEmpty(result)) {
                Log.warn(true, LOG_TAG, "getWholeHouseExecuteLog result is null");
                getWholeHouseExecuteLogFromDb(param, true, isVerifyWholeHouseExecuteLog, callback, lastTimeMap);
                return;
            }
            final List<WholeHouseExecuteLogEntity> wholeHouseExecuteLogEntity = JsonUtil.parseArray(
                result, WholeHouseExecuteLogEntity.class);
            if (wholeHouseExecuteLogEntity == null || wholeHouseExecuteLogEntity.isEmpty()) {
                Log.warn(true, LOG_TAG, "getWholeHouseExecuteLog wholeHouseExecuteLogEntity is empty");
                getWholeHouseExecuteLogFromDb(param, true, isVerifyWholeHouseExecuteLog, callback, lastTimeMap);
                return;
            }
            // Stored as detail rows, with the full entity JSON in the data column, before the
            // table is re-read for the answer.
            saveEntities(wholeHouseExecuteLogEntity, false);
            getWholeHouseExecuteLogFromDb(param, true, isVerifyWholeHouseExecuteLog, callback, lastTimeMap);
        }).executeParallel();
    }

    public final void sendFilteredLogs(Bundle param, BaseCallback<String> callback, ConcurrentHashMap<String, Long> lastTimeMap, String result, List<WholeHouseExecuteLogEntity> entityList) {
        // Example: 150 brief entries and limit 20 means nulls are removed, entries are sorted
        // newest first, and the first 20 are sent. With 80 entries and limit 100, the raw "data"
        // array is forwarded as parsed.
        int limit = param.getInt("limit", LOG_LIMIT);
        limit = Math.min(limit, LOG_LIMIT);
        Object resultEntityList;
        if (entityList.size() > limit) {
            entityList = entityList.stream().filter(WholeHouseExecuteLogManager::hasEntity)
                    .sorted(WholeHouseExecuteLogManager::compareByReportTimeDesc).limit(limit)
                    .collect(Collectors.toList());
            resultEntityList = JSON.toJSON(entityList);
        } else {
            resultEntityList = JsonUtil.parseArray(result);
        }
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("request", resultEntityList);
        // true lets the re-read after this request verify once more, and that second request runs
        // with verification off.
        sendLogRequest(param, callback, lastTimeMap, jsonObject, true);
    }

    public final void fetchBriefAndUpdate(Bundle param, BaseCallback<String> callback) {
        // Each failure branch answers -1 with a null payload; success answers 0 once the detail
        // requests have been issued. Their outcomes are only logged and stored, never reported to
        // this callback.
        new WholeHouseExecuteLogBriefTask(param, (errorCode, message, object) -> {
            Log.info(true, LOG_TAG, "updateHealthAirExecuteLogBrief errorCode:", errorCode);
            if (errorCode != 0) {
                Log.warn(true, LOG_TAG, "updateHealthAirExecuteLogBrief error");
                callback.onResult(-1,
                    "updateHealthAirExecuteLogBrief error", null);
                return;
            }
            if (TextUtils.isEmpty(object)) {
                Log.warn(true, LOG_TAG, "updateHealthAirExecuteLogBrief object is null or empty");
                callback.onResult(-1,
                    "updateHealthAirExecuteLogBrief object is null or empty", null);
                return;
            }
            final String result = JsonUtil.getString(object, "data");
            final List<WholeHouseExecuteLogEntity> entityList = JsonUtil.parseArray(result, WholeHouseExecuteLogEntity.class);
            if (TextUtils.isEmpty(result) || entityList.isEmpty()) {
                Log.warn(true, LOG_TAG, "updateHealthAirExecuteLogBrief data is null or empty");
                callback.onResult(-1,
                    "updateHealthAirExecuteLogBrief data is null or empty", null);
                return;
            }
            Log.info(true, LOG_TAG, "updateHealthAirExecuteLogBrief success save db");
            saveEntities(entityList, true);
            // Up to 100 entries go out as one request holding the raw "data" array, with indices 0
            // to size used only for logging.
            if (entityList.size() <= WHOLE_HOUSE_EXECUTE_LOG_BRIEF_COUNT) {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("request", JsonUtil.parseArray(result));
                sendDetailUpdate(jsonObject, 0, entityList.size());
                callback.onResult(0, "", null);
                return;
            }
            int startIndex = 0;
            int endIndex = 0;
            // The loop runs from 0 through size/100 inclusive. Clamping startIndex to size-1 keeps
            // subList's fromIndex in range on the last pass. E.g. size 250 gives three slices:
            // [0,100), [100,200), [200,250).
            int maxIndex = entityList.size() / WHOLE_HOUSE_EXECUTE_LOG_BRIEF_COUNT;
            for (int i = 0; i <= maxIndex; i++) {
                startIndex = Math.min(i * WHOLE_HOUSE_EXECUTE_LOG_BRIEF_COUNT, entityList.size() - 1);
                endIndex = Math.min((i + 1) * WHOLE_HOUSE_EXECUTE_LOG_BRIEF_COUNT, entityList.size());
                final List<WholeHouseExecuteLogEntity> subList = entityList.subList(startIndex, endIndex);
                if (subList.isEmpty()) {
                    continue;
                }
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("request", JSON.toJSON(subList));
                sendDetailUpdate(jsonObject, startIndex, endIndex);
            }
            callback.onResult(0, "", null);
        }).executeParallel();
    }

    /**
     * Detail refresh with no caller to answer: failures are only logged, and success stores the
     * returned records as detail rows. startIndex and endIndex only label the log line.
     */
    public final void sendDetailUpdate(JSONObject jsonObject, int startIndex, int endIndex) {
        new ControlRecordQueryTask(JsonUtil.toJsonString(jsonObject), (errorCode, message, object) -> {
            Log.info(true, LOG_TAG, "updateHealthAirExecuteLogDetail errCode:", errorCode);
            if (errorCode != 0) {
                Log.warn(true, LOG_TAG, "updateHealthAirExecuteLogDetail  error");
                return;
            }
            final String result = JsonUtil.getString(object, "data");
            if (TextUtils.isEmpty(result)) {
                Log.warn(true, LOG_TAG, "updateHealthAirExecuteLogDetail result is empty");
                return;
            }
            final List<WholeHouseExecuteLogEntity> wholeHouseExecuteLogEntity = JsonUtil.parseArray(result, WholeHouseExecuteLogEntity.class);
            if (wholeHouseExecuteLogEntity == null || wholeHouseExecuteLogEntity.isEmpty()) {
                Log.warn(true, LOG_TAG, "updateHealthAirExecuteLogDetail is empty");
                return;
            }
            Log.info(true, LOG_TAG, "updateHealthAirExecuteLogDetail success save db from ",
                    startIndex, " to ", endIndex);
            saveEntities(wholeHouseExecuteLogEntity, false);
        }).executeParallel();
    }

    /**
     * Cutoff is now minus 30 days in milliseconds. Calendar handles month and year boundaries; the
     * DB manager decides which rows fall before the cutoff.
     */
    public final void deleteExpiredLogs() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -WHOLE_HOUSE_EXECUTE_LOG_DISPLAY_DAYS);
        // 清除30天以前的全屋健康动作
        WholeHouseExecuteLogDbManager.deleteWholeHouseExecuteLog(calendar.getTimeInMillis());
    }

    /**
     * Copies the summary columns; with isBrief false it also stores the whole entity as JSON in
     * data. The presence of data is what verifyEntities and toEntities test.
     */
    public final WholeHouseExecuteLogTable toTable(WholeHouseExecuteLogEntity entity,  boolean isBrief) {
        final WholeHouseExecuteLogTable table = new WholeHouseExecuteLogTable();
        table.setUniqueId(entity.getUniqueId());
        table.setCtrlTime(entity.getCtrlTime());
        table.setReportTime(entity.getReportTime());
        table.setHomeId(entity.getHomeId());
        table.setRoomId(entity.getRoomId());
        table.setRoomName(entity.getRoomName());
        table.setCategory(entity.getCategory());
        table.setScope(entity.getScope());
        if (!isBrief) {
            table.setData(JsonUtil.toJsonString(entity));
        }
        return table;
    }

    /**
     * Copies summary columns only and ignores the data column; the result is used as a
     * detail-request item in verifyEntities.
     */
    public final WholeHouseExecuteLogEntity toEntity(WholeHouseExecuteLogTable wholeHouseExecuteLogByDb) {
        WholeHouseExecuteLogEntity wholeHouseExecuteLogEntity = new WholeHouseExecuteLogEntity();
        wholeHouseExecuteLogEntity.setUniqueId(wholeHouseExecuteLogByDb.getUniqueId());
        wholeHouseExecuteLogEntity.setCtrlTime(wholeHouseExecuteLogByDb.getCtrlTime());
        wholeHouseExecuteLogEntity.setReportTime(wholeHouseExecuteLogByDb.getReportTime());
        wholeHouseExecuteLogEntity.setHomeId(wholeHouseExecuteLogByDb.getHomeId());
        wholeHouseExecuteLogEntity.setRoomId(wholeHouseExecuteLogByDb.getRoomId());
        wholeHouseExecuteLogEntity.setRoomName(wholeHouseExecuteLogByDb.getRoomName());
        wholeHouseExecuteLogEntity.setCategory(wholeHouseExecuteLogByDb.getCategory());
        wholeHouseExecuteLogEntity.setScope(wholeHouseExecuteLogByDb.getScope());
        return wholeHouseExecuteLogEntity;
    }

    /**
     * Rebuilds full entities from the data column, skipping null rows, rows without data, and rows
     * whose JSON does not parse to an entity. The list itself must be non-null.
     */
    public final List<WholeHouseExecuteLogEntity> toEntities(List<WholeHouseExecuteLogTable> wholeHouseExecuteLogByDb) {
        List<WholeHouseExecuteLogEntity> entityList = new ArrayList<>();
        for (WholeHouseExecuteLogTable entityTable : wholeHouseExecuteLogByDb) {
            if (entityTable == null) {
                continue;
            }
            if (TextUtils.isEmpty(entityTable.getData())) {
                continue;
            }
            WholeHouseExecuteLogEntity entity = JsonUtil.parseObject(entityTable.getData(),
                WholeHouseExecuteLogEntity.class);
            if (entity == null) {
                continue;
            }
            entityList.add(entity);
        }
        return entityList;
    }

    /**
     * Null entries are skipped; each remaining entity is written with its own
     * updateWholeHouseExecuteLog call, in list order.
     */
    public final void saveEntities(List<WholeHouseExecuteLogEntity> entityList,  boolean isBrief) {
        for (WholeHouseExecuteLogEntity entity : entityList) {
            if (entity == null) {
                continue;
            }
            WholeHouseExecuteLogTable wholeHouseExecuteLogTable = toTable(entity, isBrief);
            WholeHouseExecuteLogDbManager.updateWholeHouseExecuteLog(wholeHouseExecuteLogTable);
        }
    }
}
