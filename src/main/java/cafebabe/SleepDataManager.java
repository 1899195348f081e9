/*
 * A lazily created singleton that fetches the current home's subsystem instances of type
 * fusionSensing from the cloud. It finds the service with sid sleepDetction, parses that service's
 * sleepingInfo JSON, and caches the daily and weekly sleep lists. querySleepData drives the chain
 * requestSubsystems, handleResponse, handleSubsystemInstances, parseServiceDetails, reporting to a
 * BaseCallback where code 0 means success and -1 failure. Once hasData is set, later queries
 * answer at once, and getDailyData and getWeeklyData read the cached lists.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.laboratory.entity.SleepDailyDataEntity;
import com.huawei.smarthome.laboratory.entity.SleepInfoEntity;
import com.huawei.smarthome.laboratory.entity.SleepWeeklyDataEntity;
import com.huawei.smarthome.laboratory.entity.subsystem.SubsystemInstanceEntity;
import com.huawei.smarthome.laboratory.entity.subsystem.SubsystemServiceDetailEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 获取并缓存睡眠日数据和周数据。
 */
public class SleepDataManager {
    public static final String TAG = "omb";

    /**
     * Guards creation of the instance in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * The field is volatile so that the double-checked creation publishes a fully constructed
     * instance to other threads.
     */
    public static volatile SleepDataManager instance;

    public SleepInfoEntity sleepInfo;

    /**
     * Set once a sleep record has been parsed. No method here clears it, so the first successful
     * fetch is reused.
     */
    public boolean hasData = false;

    public List<SleepDailyDataEntity> dailyDataList;

    public List<SleepWeeklyDataEntity> weeklyDataList;

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static SleepDataManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SleepDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取周第一天的日期
     *
     * @param date 日期，格式为"yyyy-MM-dd"
     * @return 周第一天的日期
     */
    public static Date getWeekStartDate(String date) {
        Date dateTemp = DateUtil.parseDate("yyyy-MM-dd", date);
        Calendar calendar = Calendar.getInstance();
        // Making Monday the first day keeps the DAY_OF_WEEK change inside the same week; for
        // example, a Sunday moves back six days rather than forward one.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(dateTemp);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return calendar.getTime();
    }

    /**
     * 获取周最后一天的日期
     *
     * @param date 日期，格式为"yyyy-MM-dd"
     * @return 周最后一天的日期
     */
    public static Date getWeekEndDate(String date) {
        Date dateTemp = DateUtil.parseDate("yyyy-MM-dd", date);
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(dateTemp);
        // Setting Saturday and then adding one day lands on the Sunday that ends the Monday-first
        // week; for example, a Wednesday gives the Sunday four days later.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * 根据日期获取睡眠数据
     *
     * @param date 当天日期
     * @return 睡眠日数据
     */
    public SleepDailyDataEntity getDailyData(String date) {
        if (dailyDataList == null) {
            LogUtil4.warnWithFile(true, "sleep data list is null");
            return null;
        }

        // When no record matches, an empty entity is returned rather than null. If several records
        // share the date, the last one wins.
        SleepDailyDataEntity sleepDailyDataEntity = new SleepDailyDataEntity();
        int size = dailyDataList.size();
        for (int index = 0; index < size; index++) {
            SleepDailyDataEntity entity = dailyDataList.get(index);
            if (entity == null) {
                LogUtil4.warnWithFile(true, "sleepDailyDataEntity is null");
                continue;
            } else if (entity.getDate() == null) {
                LogUtil4.warnWithFile(true, "data is null");
                continue;
            } else {
                String dataDate = entity.getDate();
                if (dataDate.equals(date)) {
                    sleepDailyDataEntity = entity;
                }
            }
        }
        return sleepDailyDataEntity;
    }

    /**
     * 请求睡眠数据，并回调结果
     *
     * @param callback 回调
     */
    public void querySleepData(BaseCallback<Object> callback) {
        // Cached data skips the network request: success is reported with code 0 and empty
        // strings, and the caller then reads the cached lists.
        if (hasData) {
            LogUtil4.warnWithFile(true, TAG, "receive vaild data");
            callback.onResult(0, "", "");
            return;
        }

        requestSubsystems(DataBaseApi.getCurrentHomeId(), new DataCallback<List<SubsystemInstanceEntity>>() {
            @Override
            public void onSuccess(List<SubsystemInstanceEntity> entities) {
                handleSubsystemInstances(entities, callback);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                callback.onResult(errCode, errorMsg, "");
            }
        });
    }

    public final void requestSubsystems(String homeId, final DataCallback<List<SubsystemInstanceEntity>> callback) {
        // Only subsystem instances of the fusionSensing type are requested.
        List<String> list = Collections.singletonList("fusionSensing");
        CloudApi2.getInstance().getSubsystemInstancesByTypes(homeId, list, new RequestCallback2() {
            @Override
            public void onRequestFailure(int requestId, Object errCode) {
                LogUtil4.warnWithFile(true, TAG, "request sleep and breath data failed");
                callback.onFailure(-1, "request sleep and breath data failed");
            }

            @Override
            public void onRequestSuccess(int requestId, Object response) {
                // handleResponse checks the status and parses the body, then routes the outcome to
                // the DataCallback's onSuccess or onFailure.
                handleResponse(requestId, response, callback);
            }
        });
    }

    public final void handleSubsystemInstances(List<SubsystemInstanceEntity> entities,
        BaseCallback<Object> callback) {
        if (entities == null) {
            LogUtil4.warnWithFile(true, TAG, "subsystem instance entity list is null");
            callback.onResult(-1, "subsystem instance entity list is null", "");
            return;
        }

        // Instances that are null, have no base info or are not fusionSensing are skipped. The
        // first matching instance with a null service list ends the query with a failure.
        for (SubsystemInstanceEntity subsystemInstanceEntity : entities) {
            if (subsystemInstanceEntity == null || subsystemInstanceEntity.getBaseInfo() == null) {
                LogUtil4.warnWithFile(true, TAG, "subsystem instance entity is null or its base info is null");
                continue;
            } else if (!TextUtils.equals(subsystemInstanceEntity.getBaseInfo().getType(), "fusionSensing")) {
                continue;
            }
            if (subsystemInstanceEntity.getServices() == null) {
                LogUtil4.warnWithFile(true, TAG, "subsystem service list is null");
                callback.onResult(-1, "subsystem service list is null", "");
                return;
            }
            parseServiceDetails(subsystemInstanceEntity.getServices(), callback);
            // parseServiceDetails has already reported success or failure for any sleepDetction
            // service, so the loop stops once such a service exists. The trailing failure is sent
            // only when no instance has one.
            if (hasSleepService(subsystemInstanceEntity.getServices())) {
                return;
            }
        }
        callback.onResult(-1, "cannot find valid sleep data", "");
    }

    public final void parseServiceDetails(List<SubsystemServiceDetailEntity> serviceDetailEntityList,
        BaseCallback<Object> callback) {
        // Each entry with sid sleepDetction is parsed. A null data object, an empty sleepingInfo
        // or unparsable JSON reports -1 and stops. On success the cache is filled and hasData set
        // before the callback runs, and any later matching entry is parsed and reported again.
        for (SubsystemServiceDetailEntity entity : serviceDetailEntityList) {
            if (entity == null) {
                LogUtil4.warnWithFile(true, TAG, "service detail entity is null");
                continue;
            } else if (!TextUtils.equals(entity.getSid(), "sleepDetction")) {
                continue;
            }

            JSONObject object = entity.getData();
            if (object == null) {
                LogUtil4.warnWithFile(true, TAG, "data is null");
                callback.onResult(-1, "", "");
                return;
            }

            String sleepData = object.getString("sleepingInfo");
            if (TextUtils.isEmpty(sleepData)) {
                LogUtil4.warnWithFile(true, TAG, "sleep info data is null");
                callback.onResult(-1, "", "");
                return;
            }

            // sleepInfo is assigned before the null check, so a failed parse leaves it null while
            // the cached lists and hasData keep their earlier values.
            sleepInfo = JsonUtil.parseObject(sleepData, SleepInfoEntity.class);
            if (sleepInfo == null) {
                LogUtil4.warnWithFile(true, TAG, "sleep info data parse error");
                callback.onResult(-1, "", "");
                return;
            }

            hasData = true;
            dailyDataList = sleepInfo.getSleepData();
            weeklyDataList = sleepInfo.getSleepWeekData();
            callback.onResult(0, "sleep info data access", "");
        }
    }

    private static boolean hasSleepService(List<SubsystemServiceDetailEntity> serviceDetailEntityList) {
        for (SubsystemServiceDetailEntity entity : serviceDetailEntityList) {
            if (entity != null && TextUtils.equals(entity.getSid(), "sleepDetction")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据指定日期获取本周睡眠数据
     *
     * @param date 日期，格式为"yyyy-MM-dd"
     * @return 一周的睡眠数据
     */
    public SleepWeeklyDataEntity getWeeklyData(String date) {
        if (weeklyDataList == null) {
            LogUtil4.warnWithFile(true, TAG, "sleep weekly data list is null");
            return null;
        }

        // As in getDailyData, an empty entity is returned when nothing matches, and the last
        // matching record wins; a record matches when its date is the Monday of the given date's
        // week.
        SleepWeeklyDataEntity sleepWeeklyDataEntity = new SleepWeeklyDataEntity();
        int size = weeklyDataList.size();
        for (int index = 0; index < size; index++) {
            SleepWeeklyDataEntity entity = weeklyDataList.get(index);
            if (entity == null) {
                LogUtil4.warnWithFile(true, "sleepDailyDataEntity is null");
                continue;
            } else if (entity.getDate() == null) {
                LogUtil4.warnWithFile(true, "data is null");
                continue;
            } else {
                if (isSameWeek(date, entity.getDate())) {
                    sleepWeeklyDataEntity = entity;
                }
            }
        }

        return sleepWeeklyDataEntity;
    }

    /**
     * 判断日期二是否为日期一所在周的周一
     *
     * @param date1 日期一，格式为"yyyy-MM-dd"
     * @param date2 日期二，格式为"yyyy-MM-dd"
     * @return true表示日期二是日期一所在周的周一
     */
    public boolean isSameWeek(String date1, String date2) {
        Date date = DateUtil.parseDate("yyyy-MM-dd", date1);
        Calendar cal1 = Calendar.getInstance();
        cal1.setFirstDayOfWeek(Calendar.MONDAY);
        cal1.setTime(date);
        cal1.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // The comparison is textual, so date2 must use the same zero-padded yyyy-MM-dd form; for a
        // Thursday date1, only the date three days earlier matches.
        String theWeekStartDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(cal1.getTime());
        return TextUtils.equals(theWeekStartDate, date2);
    }

    public final void handleResponse(int requestId, Object response,
        DataCallback<List<SubsystemInstanceEntity>> callback) {
        // requestId carries the status code, as the log below shows. Only 200 with a String body
        // is parsed, and an empty or unparsable array counts as a failure like any other status.
        if (requestId == 200 && response instanceof String) {
            final List<SubsystemInstanceEntity> instances =
                JsonUtil.parseArray((String) response, SubsystemInstanceEntity.class);
            if (instances == null || instances.size() == 0) {
                LogUtil4.warnWithFile(true, TAG, "parse response to subsystem entity error");
                callback.onFailure(-1, "parse response to subsystem entity error");
                return;
            }
            callback.onSuccess(instances);
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "bad request, statusCode is: ", requestId);
        callback.onFailure(-1, "request failed");
    }
}
