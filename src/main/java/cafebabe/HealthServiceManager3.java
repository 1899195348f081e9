/*
 * Serves as the entry point for health-service operations. Most public methods wrap their
 * arguments in a single task object and start it with executeParallel, passing the caller's
 * callback into the task. A few queries take an isLocal or source flag and instead answer from
 * local database managers, calling the callback directly within the call. The sleep detail and
 * fragment lookups fall back to the task path when the database returns nothing. A shared instance
 * is exposed through getInstance, and the class holds no fields of its own.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.BreathFrequencyEntity;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.CaredPersonEntity;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.ContactListEntity;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.EnquireNotifySettingsEntity;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.NotifySettingsEntity;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.task.BindHealthDeviceTask;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.task.ManagerCaredPersonTask;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthEventDatabaseManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepDetailManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepFragmentManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepReportManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSummaryManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.HealthEventTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.BaseInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.EventDetails;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.HealthEvent;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.HsSingleEventEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.HsSummaryEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepDetailEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepFragmentEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepRequestEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SumSleepReportEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * HealthServiceManager class
 */
public class HealthServiceManager3 {
    /**
     * 健康事件查询鉴权
     *
     * @param serviceId serviceId
     * @param callback callback
     */
    public void inquiryDevice(String serviceId, BaseCallback<String> callback) {
        // This method returns nothing; any outcome reaches the caller only through the callback
        // handed to InquiryDeviceTask.
        InquiryDeviceTask task = new InquiryDeviceTask(serviceId, callback);
        task.executeParallel();
    }

    /**
     * HealthServiceManager
     */
    public HealthServiceManager3() {
    }

    /**
     * 重置service数据
     *
     * @param callback   callback
     * @param deviceInfo deviceInfo
     */
    public void resetServiceData(String deviceInfo, BaseCallback<String> callback) {
        // Same shape as inquiryDevice, with the device info string as the task input.
        ServiceDataResetTask task = new ServiceDataResetTask(deviceInfo, callback);
        task.executeParallel();
    }

    /**
     * getInstance
     *
     * @return 结果对象
     */
    public static HealthServiceManager3 getInstance() {
        // Delegates to the holder, so the shared instance is created when InstanceHolder is first
        // initialized.
        return InstanceHolder.get();
    }

    /**
     * InstanceHolder class
     */
    public static class InstanceHolder {
        /**
         * The JVM's class initialization runs this assignment once, on first use of
         * InstanceHolder, so concurrent callers of getInstance share one object without locking.
         */
        public static final HealthServiceManager3 INSTANCE = new HealthServiceManager3();

        public static HealthServiceManager3 get() {
            return INSTANCE;
        }
    }

    /**
     * 查询健康汇总数据
     *
     * @param isLocal     0：请求数据库数据
     * @param serviceId   serviceId
     * @param queryParams queryParams
     * @param callback    回调
     */
    public void querySummary(int isLocal, String serviceId, String queryParams, BaseCallback<List<HsSummaryEntity>> callback) {
        // An isLocal of 0 reads cached summaries synchronously and ignores queryParams. Any other
        // value, including 1, starts HealthSummaryFetchTask with both serviceId and queryParams.
        if (isLocal == 0) {
            getSummaryDataFromDb(serviceId, callback);
            // Returning here keeps the fetch task from also running and calling back a second
            // time.
            return;
        }
        HealthSummaryFetchTask task = new HealthSummaryFetchTask(serviceId, queryParams, callback);
        task.executeParallel();
    }

    /**
     * setNotifySwitch
     *
     * @param serviceId serviceId
     * @param params    参数
     * @param callback  回调
     */
    public void setNotifySwitch(String serviceId, String params, BaseCallback<String> callback) {
        // setNotifySwitch and clearNotifySwitch share NotifySettingsTask2. The third argument is
        // false here and true in clearNotifySwitch, and that is the only difference between them.
        NotifySettingsTask2 task = new NotifySettingsTask2(serviceId, params, false, callback);
        task.executeParallel();
    }

    /**
     * 查询呼吸频率
     *
     * @param serviceId serviceId
     * @param callback  回调
     */
    public void queryBreathFrequency(String serviceId, BaseCallback<BreathFrequencyEntity> callback) {
        BreathFrequencyQueryTask query = new BreathFrequencyQueryTask(serviceId, callback);
        query.executeParallel();
    }

    /**
     * 删除关心的人 接口
     *
     * @param serviceId serviceId
     * @param params    params
     * @param callback  callback
     */
    public void deleteCaredPerson(String serviceId, String params, BaseCallback<String> callback) {
        // The DELETE option selects the operation, and params goes in as the task's third
        // argument. modifyCaredPerson instead passes deviceId there and sets params separately.
        ManagerCaredPersonTask task = new ManagerCaredPersonTask(ManagerCaredPersonTask.Options.DELETE, serviceId, params, callback);
        task.executeParallel();
    }

    /**
     * 查询关心的人 接口
     *
     * @param serviceId serviceId
     * @param callback  callback
     */
    public void queryCaredPersons(String serviceId, BaseCallback<List<CaredPersonEntity>> callback) {
        CaredPersonQueryTask query = new CaredPersonQueryTask(serviceId, callback);
        query.executeParallel();
    }

    /**
     * 上报日志
     *
     * @param serviceId    serviceId
     * @param baseCallback baseCallback
     */
    public void uploadDeviceLog(String serviceId, BaseCallback<String> baseCallback) {
        DeviceLogger deviceLogCommand = new DeviceLogger(serviceId, baseCallback);
        deviceLogCommand.executeParallel();
    }

    /**
     * 查询健康事件详情
     *
     * @param isLocal   isLocal
     * @param queryData 查询所需要的数据，是一个Json字符串
     * @param callback  回调
     */
    public void queryHealthEvent(int isLocal, String queryData, BaseCallback<HsSingleEventEntity> callback) {
        // Only 0 and 1 are handled: 0 parses queryData and reads the local database, and 1 starts
        // HealthEventFetchTask. Any other value starts nothing, and the callback is never called.
        if (isLocal == 0) {
            getSingleEventFromJson(queryData, callback);
        } else if (isLocal == 1) {
            HealthEventFetchTask task = new HealthEventFetchTask(queryData, callback);
            task.executeParallel();
        }
    }

    public final void getSingleEventFromJson(String queryData, BaseCallback<HsSingleEventEntity> callback) {
        // If parsing yields null, the caller gets -1 with "param invalid" and a null result, and
        // no database query runs.
        JSONObject jsonObject = JsonUtil.parseObject(queryData);
        if (jsonObject == null) {
            callback.onResult(-1, "param invalid", null);
            return;
        }
        String serviceId = JsonUtil.getString(jsonObject, "serviceId");
        // The JSON field eventType feeds the dataType filter of the database query.
        String dataType = JsonUtil.getString(jsonObject, "eventType");
        // A missing beginTime or endTime defaults to 0. For example,
        // {"serviceId":"s","eventType":"t"} queries with both bounds at 0.
        long beginTime = JsonUtil.getLongValue(jsonObject, "beginTime", 0L);
        long endTime = JsonUtil.getLongValue(jsonObject, "endTime", 0L);
        queryHealthEventFromDb(serviceId, dataType, beginTime, endTime, callback);
    }

    /**
     * 查询关心的人的头像 接口
     *
     * @param serviceId    serviceId
     * @param memberId     memberId
     * @param imageWidth   imageWidth
     * @param imageHeight  imageHeight
     * @param baseCallback baseCallback
     */
    public void queryCaredPerson(String serviceId, String memberId, int imageWidth, String imageHeight,
            BaseCallback<CaredPersonEntity> baseCallback) {
        CaredPersonDetailTask query = new CaredPersonDetailTask(serviceId, memberId, imageWidth, imageHeight, baseCallback);
        query.executeParallel();
    }

    /**
     * 查询睡眠统计报告
     *
     * @param isLocal  isLocal
     * @param queryStr 查询所需要的数据，是一个Json字符串
     * @param callback 回调
     */
    public void querySleepReport(int isLocal, String queryStr, long beginTime, long endTime,
            BaseCallback<List<SumSleepReportEntity>> callback) {
        // As with querySummary, 0 means database and anything else means the task. The database
        // path uses only queryStr, while beginTime and endTime go only to SleepReportTask.
        if (isLocal == 0) {
            getSleepReportFromDb(queryStr, callback);
        } else {
            SleepReportTask task = new SleepReportTask(queryStr, beginTime, endTime, callback);
            task.executeParallel();
        }
    }

    /**
     * 查询睡眠详情
     *
     * @param sqlBuild     sqlBuild
     * @param serviceId    serviceId
     * @param startTime    startTime
     * @param endTime      endTime
     * @param baseCallback baseCallback
     */
    public void querySleepDetail(String sqlBuild, String serviceId, long startTime, long endTime,
            BaseCallback<List<SleepDetailEntity.SleepDetail>> baseCallback) {
        SleepDetailTask task = new SleepDetailTask(sqlBuild, serviceId, startTime, endTime, baseCallback);
        task.executeParallel();
    }

    /**
     * 向服务订阅设备事件 打开服务接口
     *
     * @param serviceId    serviceId
     * @param entityIdList entityIdList
     * @param callback     callback
     */
    public void openService(String serviceId, String entityIdList, BaseCallback<BaseInfoEntity> callback) {
        OpenServiceTask openService = new OpenServiceTask(serviceId, entityIdList, callback);
        openService.executeParallel();
    }

    /**
     * 关闭服务
     *
     * @param deviceId deviceId
     * @param memberId memberId
     * @param serviceJson serviceJson
     * @param callback callback
     */
    public void closeService(String deviceId, String memberId, String serviceJson, BaseCallback<String> callback) {
        CloseServiceTask closeService = new CloseServiceTask(deviceId, memberId, serviceJson, callback);
        closeService.executeParallel();
    }

    /**
     * 删除联系人 接口
     *
     * @param serviceIdList serviceIdList
     * @param callback      callback
     */
    public void deleteContacts(List<String> serviceIdList, BaseCallback<String> callback) {
        // Takes a list of service ids for ContactDeleteTask, unlike deleteContact, which sends a
        // single params string through ContactOperationTask.
        ContactDeleteTask task = new ContactDeleteTask(serviceIdList, callback);
        task.executeParallel();
    }

    /**
     * 查询联系人列表接口
     *
     * @param params   params
     * @param callback callback
     */
    public void queryContactList(String params, BaseCallback<ContactListEntity> callback) {
        ContactListTask task = new ContactListTask(params, callback);
        task.executeParallel();
    }

    /**
     * 查询睡眠分段
     *
     * @param sqlBuild     sqlBuild
     * @param serviceId    serviceId
     * @param startTime    startTime
     * @param endTime      endTime
     * @param baseCallback baseCallback
     */
    public void querySleepFragment(String sqlBuild, String serviceId, long startTime, long endTime,
            BaseCallback<List<SleepFragmentEntity.SleepFragment>> baseCallback) {
        SleepFragmentTask query = new SleepFragmentTask(sqlBuild, serviceId, startTime, endTime, baseCallback);
        query.executeParallel();
    }

    /**
     * 校验验证码 接口
     *
     * @param phoneNo     phoneNo
     * @param serviceType serviceType
     * @param callback    callback
     */
    public void verifyCode(String phoneNo, String serviceType, BaseCallback<String> callback) {
        VerifyCodeTask verifyCodeRequest = new VerifyCodeTask(phoneNo, serviceType, callback);
        verifyCodeRequest.executeParallel();
    }

    /**
     * 添加联系人
     *
     * @param params    params
     * @param accountId accountId
     * @param deviceId  deviceId
     * @param callback  callback
     */
    public void addContact(String params, String accountId, String deviceId, BaseCallback<String> callback) {
        AddContactTask addContact = new AddContactTask(params, accountId, deviceId, callback);
        addContact.executeParallel();
    }

    /**
     * 查询消息通知开关
     *
     * @param deviceId     deviceId
     * @param baseCallback baseCallback
     */
    public void queryNotifySettings(String deviceId, BaseCallback<NotifySettingsEntity> baseCallback) {
        NotifySettingsTask dataFetchTask = new NotifySettingsTask(deviceId, baseCallback);
        dataFetchTask.executeParallel();
    }

    public final void getSummaryDataFromDb(String jsonString, BaseCallback<List<HsSummaryEntity>> callback) {
        // The string passed in is the serviceId from querySummary.
        List<HsSummaryEntity> entities = HealthSummaryManager.getInstance().getHealthSummary(jsonString);
        // Success code 0 is reported whatever the manager returns, including an empty list or
        // null.
        callback.onResult(0, "getSummaryData success", entities);
    }

    public final void getSleepReportFromDb(String jsonSring, BaseCallback<List<SumSleepReportEntity>> callback) {
        List<SumSleepReportEntity> entities = HealthSleepReportManager.getInstance().getHealthSleepReport(jsonSring);
        // Same pattern as the summary read: code 0 regardless of the list's contents, with
        // queryStr passed through as the database filter.
        callback.onResult(0, "getSleepReport success", entities);
    }

    /**
     * 从数据库中查询睡眠详情，无数据时从服务查询
     */
    public final void querySleepDetailFromDb(String serviceId, String serialNo, long startTime, long endTime,
            BaseCallback<List<SleepDetailEntity.SleepDetail>> baseCallback) {
        List<SleepDetailEntity.SleepDetail> queryResult = HealthSleepDetailManager.getInstance().getHealthSleepDetail(serviceId, serialNo, startTime, endTime);
        // A null or empty database result sends the same four values to querySleepDetail, which
        // starts SleepDetailTask with serviceId, serialNo, startTime and endTime in its first four
        // positions. Otherwise the cached rows are returned here with code 0.
        if (queryResult == null || queryResult.isEmpty()) {
            querySleepDetail(serviceId, serialNo, startTime, endTime, baseCallback);
        } else {
            baseCallback.onResult(0, "getDatabaseSleepDetail success", queryResult);
        }
    }

    /**
     * 从数据库中查询睡眠分段，无数据时从服务查询
     */
    public final void querySleepFragmentFromDb(String serviceId, String serialNo, long startTime, long endTime,
            BaseCallback<List<SleepFragmentEntity.SleepFragment>> baseCallback) {
        List<SleepFragmentEntity.SleepFragment> queryResult = HealthSleepFragmentManager.getInstance().getHealthSleepFragment(serviceId, serialNo, startTime, endTime);
        // Same fallback rule for fragments: a null or empty result from HealthSleepFragmentManager
        // means querySleepFragment runs, so this method answers by itself only when cached rows
        // exist.
        if (queryResult == null || queryResult.isEmpty()) {
            querySleepFragment(serviceId, serialNo, startTime, endTime, baseCallback);
        } else {
            baseCallback.onResult(0, "getDatabaseSleepFragment success", queryResult);
        }
    }

    /**
     * 修改 联系人（老人） 接口
     *
     * @param params   params
     * @param deviceId deviceId
     * @param callback callback
     */
    public void modifyContact(String params, String deviceId, BaseCallback<String> callback) {
        // The string "MODIFY" tells ContactOperationTask which operation to run; deleteContact
        // below passes "DELETE" with otherwise identical arguments.
        ContactOperationTask modifyContactRequest = new ContactOperationTask("MODIFY", params, deviceId, callback);
        modifyContactRequest.executeParallel();
    }

    /**
     * 删除 联系人 接口
     *
     * @param params   params
     * @param deviceId deviceId
     * @param callback callback
     */
    public void deleteContact(String params, String deviceId, BaseCallback<String> callback) {
        ContactOperationTask deleteContactRequest = new ContactOperationTask("DELETE", params, deviceId, callback);
        deleteContactRequest.executeParallel();
    }

    /**
     * 修改关心的人 接口
     *
     * @param serviceId serviceId
     * @param deviceId  deviceId
     * @param params    params
     * @param callback  callback
     */
    public void modifyCaredPerson(String serviceId, String deviceId, String params, BaseCallback<String> callback) {
        // Here the constructor's third argument is deviceId, and params is parsed from JSON and
        // attached with setParams. That call must come before executeParallel so the task starts
        // with the parameters in place.
        ManagerCaredPersonTask task = new ManagerCaredPersonTask(ManagerCaredPersonTask.Options.MODIFY, serviceId, deviceId, callback);
        task.setParams(JsonUtil.fromJsonObject(params));
        task.executeParallel();
    }

    /**
     * 查询消息通知开关
     */
    public void enquireNotifySettings(String params, BaseCallback<EnquireNotifySettingsEntity> baseCallback) {
        EnquireNotifySettingsTask settingsTask = new EnquireNotifySettingsTask(params, baseCallback);
        settingsTask.executeParallel();
    }

    /**
     * clearNotifySwitch
     */
    public void clearNotifySwitch(String serviceId, String str, BaseCallback<String> callback) {
        // Passing true selects the clear variant of the shared notify-settings task.
        NotifySettingsTask2 command = new NotifySettingsTask2(serviceId, str, true, callback);
        command.executeParallel();
    }

    /**
     * 绑定设备
     *
     * @param gatewayID   网关ID
     * @param accountId   用户ID
     * @param productName 设备名称
     * @param callback    回调
     */
    public void bindHealthDevice(String gatewayID, String accountId, String productName, BaseCallback<String> callback) {
        // BIND takes gateway, account and product name; unbindHealthDevice uses the UNBIND option
        // without a product name.
        BindHealthDeviceTask bindHealthDeviceRequest = new BindHealthDeviceTask(BindHealthDeviceTask.Options.BIND, gatewayID, accountId, productName, callback);
        bindHealthDeviceRequest.executeParallel();
    }

    /**
     * 解绑设备
     *
     * @param gatewayId 网关ID
     * @param accountId 用户ID
     * @param callback  回调
     */
    public void unbindHealthDevice(String gatewayId, String accountId, BaseCallback<String> callback) {
        BindHealthDeviceTask unbindHealthDeviceRequest = new BindHealthDeviceTask(BindHealthDeviceTask.Options.UNBIND, gatewayId, accountId, callback);
        unbindHealthDeviceRequest.executeParallel();
    }

    /**
     * 上报错误
     *
     * @param params   接口参数
     * @param callback 回调
     */
    public void reportMistake(String params, BaseCallback<String> callback) {
        MistakeReportTask mCloseServiceTask = new MistakeReportTask(params, callback);
        mCloseServiceTask.executeParallel();
    }

    /**
     * 发送健康服务请求
     *
     * @param params   接口参数
     * @param callback 回调
     */
    public void requestHealthService(String params, BaseCallback<String> callback) {
        EventReadFlagTask task = new EventReadFlagTask(params, callback);
        task.executeParallel();
    }

    /**
     * 获取睡眠报告（多天）
     *
     * @param sqlParam     sqlParam
     * @param baseCallback baseCallback
     */
    public void querySleepDetailEx(String sqlParam, BaseCallback<List<SleepDetailEntity.SleepDetail>> baseCallback) {
        // An empty or null parameter string fails at once with -1 and an immutable empty list
        // rather than null, so callers can iterate the result without a null check.
        if (TextUtils.isEmpty(sqlParam)) {
            baseCallback.onResult(-1, "querySleepDetailEx Fail", Collections.emptyList());
            return;
        }
        SleepRequestEntity requestParam = JsonUtil.parseObject(sqlParam, SleepRequestEntity.class);
        // A string that does not map to SleepRequestEntity also fails with -1 and an empty list.
        if (requestParam == null) {
            baseCallback.onResult(-1, "querySleepDetailEx req fail", Collections.emptyList());
            return;
        }
        // A source of 0 means database first, with a task fallback through querySleepDetailFromDb.
        // Any other source goes straight to the task.
        if (requestParam.getSource() == 0) {
            String serviceId = requestParam.getServiceId();
            String serialNo = requestParam.getSerialNo();
            long startTime = requestParam.getStartTime();
            long endTime = requestParam.getEndTime();
            querySleepDetailFromDb(serviceId, serialNo, startTime, endTime, baseCallback);
        } else {
            querySleepDetail(requestParam.getServiceId(), requestParam.getSerialNo(), requestParam.getStartTime(), requestParam.getEndTime(),
                    baseCallback);
        }
    }

    /**
     * 查询睡眠数据（多天）
     *
     * @param sqlParam     sqlParam
     * @param baseCallback baseCallback
     */
    public void querySleepFragmentEx(String sqlParam, BaseCallback<List<SleepFragmentEntity.SleepFragment>> baseCallback) {
        // Uses the same validation and routing as querySleepDetailEx, applied to sleep fragments.
        // For example, source 0 with an empty cache still ends in SleepFragmentTask.
        if (TextUtils.isEmpty(sqlParam)) {
            baseCallback.onResult(-1, "querySleepFragmentEx str Fail", Collections.emptyList());
            return;
        }
        SleepRequestEntity sleepRequestEntity = JsonUtil.parseObject(sqlParam, SleepRequestEntity.class);
        if (sleepRequestEntity == null) {
            baseCallback.onResult(-1, "querySleepFragmentEx entity Fail", Collections.emptyList());
            return;
        }
        if (sleepRequestEntity.getSource() == 0) {
            String serviceId = sleepRequestEntity.getServiceId();
            String serialNo = sleepRequestEntity.getSerialNo();
            long startTime = sleepRequestEntity.getStartTime();
            long endTime = sleepRequestEntity.getEndTime();
            querySleepFragmentFromDb(serviceId, serialNo, startTime, endTime, baseCallback);
        } else {
            querySleepFragment(sleepRequestEntity.getServiceId(), sleepRequestEntity.getSerialNo(), sleepRequestEntity.getStartTime(), sleepRequestEntity.getEndTime(),
                    baseCallback);
        }
    }

    public final void queryHealthEventFromDb(String serviceId, String dataType, long beginTime, long endTime,
            final BaseCallback<HsSingleEventEntity> callback) {
        // Rows are filtered by service, event type and time range. The returned list is iterated
        // directly, so it is expected to be a list, possibly empty, rather than null.
        List<HealthEventTable> healthEventResult = HealthEventDatabaseManager.getHealthEventTable(serviceId, dataType, beginTime, endTime);
        List<HealthEvent> eventList = new ArrayList<>();
        for (HealthEventTable healthEvent : healthEventResult) {
            // Null rows are skipped rather than failing the whole query, so the event list may be
            // shorter than the row list.
            if (healthEvent == null) {
                continue;
            }
            HealthEvent event = new HealthEvent();
            event.setEventId(healthEvent.getEventId());
            event.setDeviceId(healthEvent.getDeviceId());
            event.setOccurTime(healthEvent.getOccurTime());
            event.setEventType(healthEvent.getEventType());
            event.setActive(healthEvent.getActive());
            event.setStatus(healthEvent.getStatus());
            event.setRoomId(healthEvent.getRoomId());
            event.setReadFlag(healthEvent.getReadFlag());
            // Each row stores its details as a JSON array string, which is parsed into
            // EventDetails objects here.
            event.setEventDetails(JsonUtil.parseArray(healthEvent.getEventDetail(), EventDetails.class));
            eventList.add(event);
        }
        HsSingleEventEntity hsEvent = new HsSingleEventEntity();
        hsEvent.setEventList(eventList);
        // Code 0 is sent even when no rows match; the entity then holds an empty list.
        callback.onResult(0, "success", hsEvent);
    }
}
