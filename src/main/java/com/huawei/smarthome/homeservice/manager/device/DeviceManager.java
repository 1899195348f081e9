/*
 * Holds the currently selected device and turns caller requests into control, query, timer and
 * delete calls. It is one shared instance whose constructor binds the local DeviceControlService,
 * and mControlService stays null until that connection reports back, so calls that check it fail
 * with -1 until then. Callers first set the device context through setDeviceInfo,
 * doSetHilinkDeviceInfo or the setters. Later requests read the cached device id, gateway id and
 * service ids. Timer writes are built as maps with "action", an optional "sid" and a "timer" list,
 * then sent through DeviceControlManager.modifyDeviceProperty, while property, history and delete
 * requests go to CloudDataManager or CloudDeviceService.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CloudDataManager;
import cafebabe.CloudDeviceService;
import cafebabe.DeviceAddCallback;
import cafebabe.DeviceAttrUtils;
import cafebabe.DeviceEntityUtils;
import cafebabe.DeviceIftttHelper;
import cafebabe.EventBus3;
import cafebabe.HilinkRequester;
import cafebabe.JsonEventSender;
import cafebabe.JsonParser3;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils3;
import cafebabe.TypeConverter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimerValueEntity;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerParameterEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.service.DeviceControlService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 设备管理类
 *
 */
public class DeviceManager implements HilinkRequester {
    /**
     * Log tag passed to every Logger4 call in this class.
     */
    private static final String TAG = DeviceManager.class.getSimpleName();

    /**
     * Gateway id given to DataBaseApi.getDeviceInfo in getHomeId, so that lookup uses an empty
     * gateway rather than mRegisterRouterId.
     */
    private static final String EMPTY_GATEWAY_ID = "";

    /**
     * Parameter that updateDeviceTimer sends when the caller's timer parameter is null or empty.
     */
    private static final String ALERTER_PARAMETER_DEFAULT_VALUE = "on";

    /**
     * timer相关
     */
    private static final int DEVICE_TIMER_DELAY_VALUE_LIST_INITIAL_CAPACITY = 16;

    /**
     * Inclusive upper bound for a timer's week value: createDeviceTimers and executeCallbackResult
     * accept only 0 to 127, so -1 or 128 is answered with -1 and "fail".
     */
    private static final int MINIMUM_WEEK = 127;

    /**
     * Service type that setDeviceInfo and doSetHilinkDeviceInfo match to fill mTimerServiceId.
     */
    private static final String SERVICE_TYPE_TIMER = "timer";

    /**
     * Service type that setDeviceInfo and doSetHilinkDeviceInfo match to fill mDelayServiceId.
     */
    private static final String SERVICE_TYPE_DELAY = "delay";

    /**
     * Enable flag written into timer entries; setTimerDelayValue writes 0 instead when the
     * parameter is disabled.
     */
    private static final int TIMER_ENABLE_RELATED_VALUE = 1;

    /**
     * Fixed value stored as parameterValue on every timer entry built by
     * setDeviceTimerRelatedValue.
     */
    private static final String TIMER_PARA_RELATED_VALUE = "1";

    /**
     * Initial capacity of the timer request maps, which hold at most three keys: action, sid and
     * timer.
     */
    private static final int DEFAULT_SIZE = 3;

    /**
     * Cookie set on every real-time property request built in getDevicePropertyFromMqtt.
     */
    private static final int COOKIE_DEFAULT = 1;

    /**
     * 返回
     */
    private static final String CALLBACK_RESULT_FAIL = "fail";

    /**
     * 数据长度
     */
    private static final int EMTPTY_LENGTH = 0;

    /**
     * Listener for the bind started in bindControlService, and the only place mControlService is
     * assigned.
     */
    private ServiceConnection mControlServiceConnection = new ServiceConnection() {

        /**
         * 连接回调
         *
         * @param name 组件名称
         * @param service 服务
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // When the binder does not convert to LocalBinder, mControlService stays as it was and
            // no capability event is posted.
            DeviceControlService.LocalBinder localBinder =
                TypeConverter.castTo(service, DeviceControlService.LocalBinder.class);
            if (localBinder != null) {
                mControlService = localBinder.getService();
                Logger4.infoWithFile(true, TAG, "bind DeviceControlService success");
                // 控制服务绑定成功后请求设备能力
                if (CustCommUtil.isGlobalRegion()) {
                    // The capability request is posted only after mControlService is set, so
                    // handlers of this event can already issue control calls, and only in the
                    // global region.
                    EventBus3.post(new EventBus3.EventMessage("get_device_capability"));
                }
            }
        }

        /**
         * 断开连接的回调
         *
         * @param name 组件名称
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs the disconnect; mControlService keeps the reference it was given on
            // connect.
            Logger4.infoWithFile(true, TAG, "disconnect DeviceControlService");
        }
    };

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private static volatile DeviceManager sManager;

    /**
     * Monitor that serialises creation of the single instance.
     */
    private static final Object LOCK = new Object();

    /**
     * Null until onServiceConnected runs; checkPara, setTimerState, createDeviceTimers and the
     * timer validators treat null as failure.
     */
    private DeviceControlService mControlService;

    /**
     * Created in the constructor; clearControlSid is the only method here that touches it.
     */
    private ControlQueue<String> mControlQueue;

    /**
     * Id of the device the manager currently serves. It is set by setDeviceInfo,
     * doSetHilinkDeviceInfo or setDeviceId and read by the timer, property, history, rename and
     * delete requests.
     */
    private String mDeviceId;

    /**
     * Gateway id of the current device. It is sent as "gatewayId" in cloud property queries and as
     * the gateway of real-time property requests.
     */
    private String mRegisterRouterId;

    /**
     * Only stored and returned; no request here reads it.
     */
    private String mDeviceName;

    /**
     * Main service id of the device, read by getDeviceProperty. It is chosen by matching services
     * against convertDeviceTypeToServiceType.
     */
    private String mServiceId;

    /**
     * Set only through setProductId and never taken from mDeviceEntity; deleteDevice reads the
     * product id from the entity instead.
     */
    private String mProductId;

    /**
     * Entity last given to setDeviceInfo or doSetHilinkDeviceInfo; deleteDevice checks its product
     * id for the hub cleanup.
     */
    private AiLifeDeviceEntity mDeviceEntity;

    /**
     * Timer service id. It is used as the target service and top-level "sid" whenever a timer
     * request is not treated as new.
     */
    private String mTimerServiceId;

    /**
     * Delay service id; here it is only filled from the services list or the setter, and returned.
     */
    private String mDelayServiceId;

    /**
     * Private so instances come only from getInstance. The bind started here is asynchronous, so
     * the returned instance can be used before mControlService is available.
     */
    private DeviceManager() {
        mControlQueue = new ControlQueue<>();
        bindControlService();
    }

    private void bindControlService() {
        // Without an application context no bind is attempted. The constructor is the only caller,
        // so mControlService then stays null for the life of the singleton.
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "bind DeviceControlService");
        Intent serviceIntent = new Intent();
        // Explicit intent for the service class in this app's own package; BIND_AUTO_CREATE starts
        // the service if it is not running.
        serviceIntent.setClassName(context.getPackageName(), DeviceControlService.class.getName());
        context.bindService(serviceIntent, mControlServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 检测网络
     *
     * @return int
     */
    public static int checkNetworkState() {
        // Returns 0 when a connection exists and the cloud channel is not -1. It returns -10 when
        // NetworkUtil reports connection type -1, and -11 when connected but the channel is -1. A
        // null CloudDataManager leaves the result at 0.
        int result = 0;
        if (NetworkUtil.getConnectedType() == -1) {
            result = -10;
        } else {
            CloudDataManager clouddataManager = CloudDataManager.getInstance();
            if ((clouddataManager != null) && (clouddataManager.getChannel() == -1)) {
                result = -11;
            }
        }
        return result;
    }

    /**
     * 获取DeviceManager实例
     *
     * @return DeviceManager实例
     */
    public static DeviceManager getInstance() {
        // Double-checked locking: the unsynchronised read skips the lock once the instance exists,
        // and the second read stops two threads from both constructing it.
        if (sManager == null) {
            synchronized (LOCK) {
                if (sManager == null) {
                    sManager = new DeviceManager();
                }
            }
        }
        return sManager;
    }

    /**
     * 根据设备类型转换设备服务类型
     *
     * @param deviceType 设备类型
     * @return 设备服务类型
     */
    public static String convertDeviceTypeToServiceType(String deviceType) {
        // A null type returns "" before the switch, which would otherwise throw
        // NullPointerException on a null String.
        if (deviceType == null) {
            Logger4.errorWithFile(true, TAG, "convertDeviceTypeToServiceType deviceType is null");
            return "";
        }
        String serviceType = "";
        // Maps device type codes to main service types. For example "046" falls through to
        // "light", "01D" gives "socket", and any code not listed gives "".
        switch (deviceType) {
            case "005":
                serviceType = "multiSwitch";
                break;
            case "012":
                serviceType = "airCondition";
                break;
            case "013":
                serviceType = "airPurifier";
                break;
            case "01C":
                serviceType = "motorization";
                break;
            case "01D":
                serviceType = "socket";
                break;
            case "01E":
                serviceType = "multiSocket";
                break;
            case "04F":
            case "01B":
            case "046":
                serviceType = "light";
                break;
            default:
                serviceType = "";
                break;
        }
        return serviceType;
    }

    /**
     * Validates a timer update. On the first failed check it reports -1 with "fail" and returns
     * true, so the caller must stop. A false return means every check passed, and the callback
     * must not be null.
     */
    private boolean executeCallbackResult(int week, String startTime, String endTime, ResultCallback14 callback,
        String serviceId) {
        if (mControlService == null) {
            Logger4.warnWithFile(true, TAG, "updateDeviceTimer, ControlService is NULL");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }

        if (TextUtils.isEmpty(mDeviceId)) {
            Logger4.warnWithFile(true, TAG, "updateDeviceTimer, DeviceId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }

        if (TextUtils.isEmpty(serviceId)) {
            Logger4.warnWithFile(true, TAG, "updateDeviceTimer, serviceId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }

        // At least one of start and end must be non-empty: start "" with end "08:00" passes, both
        // empty fails. The week must also lie within 0 to 127.
        if ((TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) || week < 0 || week > MINIMUM_WEEK) {
            Logger4.warnWithFile(true, TAG, "updateDeviceTimer, start and end is null, week = ", week);
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }
        return false;
    }

    /**
     * Same as executeCallbackResult for timer creation, except that a null timerParameter returns
     * true without calling the callback. mControlService and the week range are checked by the
     * caller instead.
     */
    private boolean executeEmptyParameterCallbackResult(TimerParameterEntity timerParameter,
        ResultCallback14 callback, String serviceId) {
        if (timerParameter == null) {
            Logger4.warnWithFile(true, TAG, "executeEmptyParameterCallbackResult, timerParameter is null");
            return true;
        }

        if (TextUtils.isEmpty(mDeviceId)) {
            Logger4.warnWithFile(true, TAG, "executeEmptyParameterCallbackResult, DeviceId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }

        if (TextUtils.isEmpty(serviceId)) {
            Logger4.warnWithFile(true, TAG, "executeEmptyParameterCallbackResult, serviceId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }

        if (TextUtils.isEmpty(timerParameter.getStartTime()) && TextUtils.isEmpty(timerParameter.getEndTime())) {
            Logger4.warnWithFile(true, TAG, "executeEmptyParameterCallbackResult, start end is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return true;
        }
        return false;
    }

    /**
     * Builds a request with action 1 holding a single timer entry and sends it to the device
     * through DeviceControlManager. Checks run in this order: parameter, callback, control
     * service, ids and times, week.
     */
    private void createDeviceTimers(boolean isNeedServiceId, TimerParameterEntity timerParameter,
        ResultCallback14 callback) {
        if (timerParameter == null) {
            return;
        }
        String serviceId;
        // When isNeedServiceId is true the request targets the literal "timer" service, leaves out
        // the top-level "sid" and puts the parameter's own service id on the entry. Otherwise it
        // targets mTimerServiceId and repeats it as "sid".
        if (isNeedServiceId) {
            serviceId = "timer";
        } else {
            serviceId = mTimerServiceId;
        }
        // The service id is chosen before the callback check, but a null callback ends the call
        // with nothing sent and nothing reported.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "createDeviceTimers callback is null");
            return;
        }

        if (mControlService == null) {
            Logger4.warnWithFile(true, TAG, "createDeviceTimers, ControlService is NULL");
            callback.onResult(-1, "fail", "");
            return;
        }
        if (executeEmptyParameterCallbackResult(timerParameter, callback, serviceId)) {
            return;
        }
        // Week range check, e.g. week 200 is rejected with -1 and "fail".
        if (timerParameter.getWeek() < 0 || timerParameter.getWeek() > MINIMUM_WEEK) {
            Logger4.warnWithFile(true, TAG, "createDeviceTimers, week error", timerParameter.getWeek());
            callback.onResult(-1, "fail", "");
            return;
        }
        Map<String, Object> parameters = new HashMap<>(DEFAULT_SIZE);
        // Creation uses action 1; updateDeviceTimer and setTimerState send 0.
        parameters.put("action", 1);
        if (!isNeedServiceId) {
            parameters.put("sid", mTimerServiceId);
        }
        DeviceTimerValueEntity timerRelatedValue = new DeviceTimerValueEntity();
        setDeviceTimerRelatedValue(timerRelatedValue, timerParameter);
        if (isNeedServiceId) {
            timerRelatedValue.setServiceId(timerParameter.getServiceId());
        }
        // The list always carries exactly one entry here; only setTimerState sends several.
        List<DeviceTimerValueEntity> deviceTimerList =
            new ArrayList<>(DEVICE_TIMER_DELAY_VALUE_LIST_INITIAL_CAPACITY);
        deviceTimerList.add(timerRelatedValue);
        parameters.put("timer", deviceTimerList);
        // The result reaches the caller only through the callback passed on here.
        DeviceControlManager.getInstance().modifyDeviceProperty(mDeviceId, serviceId, null, parameters, callback);
    }

    /**
     * Copies week, start, end, parameter and timer id from the request. Enable is forced to 1 and
     * parameterValue to "1", so created timers always start enabled.
     */
    private void setDeviceTimerRelatedValue(DeviceTimerValueEntity timerValue, TimerParameterEntity timerParameter) {
        if (timerValue == null || timerParameter == null) {
            Logger4.warnWithFile(true, TAG, "setDeviceTimerRelatedValue, timerValue or timerParameter is NULL");
            return;
        }
        timerValue.setEnable(TIMER_ENABLE_RELATED_VALUE);
        timerValue.setWeek(timerParameter.getWeek());
        timerValue.setStart(timerParameter.getStartTime());
        timerValue.setEnd(timerParameter.getEndTime());
        timerValue.setParameter(timerParameter.getParameter());
        timerValue.setParameterValue(TIMER_PARA_RELATED_VALUE);
        timerValue.setId(timerParameter.getTimerId());
    }

    /**
     * Sends an action 0 request with one timer entry. getIsNew picks the service the same way as
     * createDeviceTimers: "timer" with a per-entry sid, or mTimerServiceId as target and top-level
     * "sid". A null parameter or callback returns without any report.
     */
    private void updateDeviceTimer(TimerParameterEntity timerParameter, ResultCallback14 callback) {
        if (timerParameter == null || callback == null) {
            return;
        }
        String serviceId;
        if (timerParameter.getIsNew()) {
            serviceId = "timer";
        } else {
            serviceId = mTimerServiceId;
        }
        // Also fails when mControlService is null, although the request itself goes through
        // DeviceControlManager.
        if (executeCallbackResult(timerParameter.getWeek(), timerParameter.getStartTime(), timerParameter.getEndTime(),
            callback, serviceId)) {
            return;
        }
        String para = timerParameter.getParameter();
        // Falls back to "on" when no parameter is given.
        if (TextUtils.isEmpty(para)) {
            para = ALERTER_PARAMETER_DEFAULT_VALUE;
        }
        Map<String, Object> parameters = new HashMap<>(DEFAULT_SIZE);
        parameters.put("action", 0);
        if (!timerParameter.getIsNew()) {
            parameters.put("sid", mTimerServiceId);
        }
        DeviceTimeDelayValueEntity timerRelatedValue = new DeviceTimeDelayValueEntity();
        timerRelatedValue.setEnable(TIMER_ENABLE_RELATED_VALUE);
        timerRelatedValue.setId(timerParameter.getTimerId());
        timerRelatedValue.setWeek(timerParameter.getWeek());
        // Start and end are set only when non-empty, so an update carrying only an end time leaves
        // start unset on the entry.
        if (!TextUtils.isEmpty(timerParameter.getStartTime())) {
            timerRelatedValue.setStart(timerParameter.getStartTime());
        }
        if (!TextUtils.isEmpty(timerParameter.getEndTime())) {
            timerRelatedValue.setEnd(timerParameter.getEndTime());
        }
        timerRelatedValue.setPara(para);
        if (timerParameter.getIsNew()) {
            timerRelatedValue.setSid(timerParameter.getServiceId());
        }
        List<DeviceTimeDelayValueEntity> deviceTimerList =
            new ArrayList<>(DEVICE_TIMER_DELAY_VALUE_LIST_INITIAL_CAPACITY);
        deviceTimerList.add(timerRelatedValue);
        parameters.put("timer", deviceTimerList);
        DeviceControlManager.getInstance().modifyDeviceProperty(mDeviceId, serviceId, null, parameters, callback);
    }

    /**
     * checkPara ensures mControlService and builder are non-null before delegating; on failure it
     * has already answered the callback.
     */
    public void hilinkPost(BaseBuilder builder, DeviceAddCallback callback) {
        if (checkPara(builder, callback) == 0) {
            mControlService.hilinkPost(builder, callback);
        }
    }

    /**
     * An empty deviceId passes checkPara but sends nothing and never calls the callback. A null
     * deviceId is not equal to "" and is passed on.
     */
    @Override
    public void hilinkPost(BaseBuilder builder, DeviceAddCallback callback, String deviceId) {
        if (checkPara(builder, callback) == 0) {
            if (!"".equals(deviceId)) {
                mControlService.hilinkPostForDevice(builder, callback, deviceId);
            }
        }
    }

    /**
     * 调用DeviceControlService的HilinkPost方法
     *
     * @param builder builder
     * @param serviceType 设备服务类型
     * @param callback 回调
     * @param deviceId 设备Id
     */
    public void hilinkPost(BaseBuilder builder, int serviceType, DeviceAddCallback callback, String deviceId) {
        if (checkPara(builder, callback) == 0) {
            mControlService.hilinkPostWithType(builder, callback, serviceType, deviceId);
        }
    }

    /**
     * 检查参数
     *
     * @param builder builder
     * @param callback 回调
     * @return 是否合格
     */
    public int checkPara(BaseBuilder builder, DeviceAddCallback callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "checkPara callback is null");
            return -1;
        }
        BaseEntityModel entityModel = new BaseEntityModel();
        entityModel.errorCode = -1;
        if (mControlService == null) {
            callback.onResponse(entityModel);
            Logger4.errorWithFile(true, TAG, "checkPara mControlService is null");
            return -1;
        }
        if (builder == null) {
            callback.onResponse(entityModel);
            Logger4.errorWithFile(true, TAG, "checkPara builder is null");
            return -1;
        }
        return 0;
    }

    /**
     * Same gate as hilinkPost; reads go to DeviceControlService.hilinkGet only after checkPara
     * returns 0.
     */
    @Override
    public void hilinkGet(BaseBuilder builder, DeviceAddCallback callback) {
        if (checkPara(builder, callback) == 0) {
            mControlService.hilinkGet(builder, callback);
        }
    }

    /**
     * As with hilinkPost, an empty deviceId results in neither a request nor a callback.
     */
    @Override
    public void hilinkGet(BaseBuilder builder, DeviceAddCallback callback, String deviceId) {
        if (checkPara(builder, callback) == 0) {
            if (!"".equals(deviceId)) {
                mControlService.hilinkGetForDevice(builder, callback, deviceId);
            }
        }
    }

    /**
     * 获取设备timer
     *
     * @param isNeedServiceId 是否需要获取设备节点serviceId
     * @param callback 回调
     */
    public void getDeviceTimerInfo(boolean isNeedServiceId, ResultCallback14 callback) {
        String serviceId;
        if (isNeedServiceId) {
            serviceId = mTimerServiceId;
        } else {
            serviceId = "timer";
        }
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceTimerInfo，callback is null");
            return;
        }

        if (TextUtils.isEmpty(mDeviceId)) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            Logger4.warnWithFile(true, TAG, "getDeviceTimerInfo，DeviceId is null");
            return;
        }
        if (TextUtils.isEmpty(serviceId)) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            Logger4.warnWithFile(true, TAG, "getDeviceTimerInfo, serviceId is null");
            return;
        }
        Map<String, String> paramsMap = DeviceAttrUtils.getNewDeviceAttrMap();
        paramsMap.put("gatewayId", mRegisterRouterId);
        paramsMap.put("homeId", getHomeId());
        paramsMap.put("deviceId", mDeviceId);
        paramsMap.put("serviceId", serviceId);
        CloudDataManager.getInstance().getDeviceProperty(false, paramsMap, callback, 3);
    }

    /**
     * 获取当前选择Home Id
     *
     * @return Home Id
     */
    public String getHomeId() {
        String currentHomeId = DataBaseApi.getInternalStorage("last_id");
        String familyId = "";
        if (!TextUtils.isEmpty(currentHomeId)) {
            DeviceInfoTable deviceInfoFromDb =
                DataBaseApi.getDeviceInfo(currentHomeId, EMPTY_GATEWAY_ID, getDeviceId());
            if (deviceInfoFromDb != null) {
                familyId = deviceInfoFromDb.getHomeId();
            }
        }
        if (!TextUtils.isEmpty(familyId)) {
            return familyId;
        }
        return DataBaseApi.getCurrentHomeId();
    }

    /**
     * Parses the entity's extend data as an outer JSON object whose "data" string is itself JSON
     * with a "list" array. Each object element carrying "devId" is appended to virtualIds. Any
     * missing level is logged and returns, keeping ids already added.
     */
    private void getVirtualDeviceList(String hubDeviceId, List<String> virtualIds, AiLifeDeviceEntity entity) {
        if (virtualIds == null || entity == null) {
            Logger4.errorWithFile(true, TAG, "getVirtualDeviceList reservedHubDevIdList or entity is null");
            return;
        }
        ExtendDataManager extendDataManager = new ExtendDataManager();
        ExtendDataTable table = extendDataManager.get(entity.getDeviceId());
        if (table == null) {
            Logger4.errorWithFile(true, TAG, "getVirtualDeviceList table is null");
            return;
        }
        String dataStr = table.getData();
        JsonParser3 jsonParser = JsonParser3.getInstance();
        JSONObject object = jsonParser.parseJsonObject(dataStr);

        if (object == null) {
            Logger4.errorWithFile(true, TAG, "getVirtualDeviceList jsonObject is null");
            return;
        }
        String data = object.getString("data");
        JSONObject dataObj = jsonParser.parseJsonObject(data);
        if (dataObj == null) {
            Logger4.errorWithFile(true, TAG, "getVirtualDeviceList dataObj is null");
            return;
        }
        JSONArray jsonArray = jsonParser.getJsonArray(dataObj, "list");
        if (jsonArray == null) {
            Logger4.errorWithFile(true, TAG, "getVirtualDeviceList jsonArray is null");
            return;
        }
        int jsonArrayLength = jsonArray.size();
        for (int iterator = 0; iterator < jsonArrayLength; iterator++) {
            Object element = jsonArray.get(iterator);
            if (!(element instanceof JSONObject)) {
                continue;
            }
            JSONObject virtualObject = (JSONObject) element;
            if (!virtualObject.containsKey("devId")) {
                continue;
            }
            String virtualId = virtualObject.getString("devId");
            // The test compares the entity's own id with hubDeviceId, not the child id, so when
            // the entity is the hub itself none of its list entries are added.
            if (!TextUtils.equals(entity.getDeviceId(), hubDeviceId)) {
                virtualIds.add(virtualId);
            }
        }
    }

    /**
     * Starts one cloud delete per non-null id and only logs each result; the caller gets no
     * outcome. A null list throws on the size call.
     */
    private void deleteVirtualDevice(String homeId, List<String> hubDevIdList) {
        Logger4.infoWithFile(true, TAG, "hubDevIdList.size = ", hubDevIdList.size());
        for (String hubDevId : hubDevIdList) {
            if (hubDevId == null) {
                continue;
            }
            CloudDataManager.getInstance()
                .deleteDeviceDefault(homeId, hubDevId, (errCode, description, data) ->
                    Logger4.infoWithFile(true, TAG, "deleteHubDeviceAllDevices hubDevIdList errCode"));
        }
    }

    /**
     * Sorts one device: special products add their own id to the delete list, product "107J" adds
     * its child ids to the keep list, and others are only logged.
     */
    private void getAllDeviceList(String hubDeviceId, List<String> reservedHubDevIdList,
        List<String> reservedVirtualIds, AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return;
        }
        DeviceInfoEntity info = deviceEntity.getDeviceInfo();
        if (DeviceIftttHelper.isSpecialProductDevice(deviceEntity)) {
            reservedHubDevIdList.add(deviceEntity.getDeviceId());
        } else if (info != null && TextUtils.equals(info.getProductId(), "107J")) {
            getVirtualDeviceList(hubDeviceId, reservedVirtualIds, deviceEntity);
        } else {
            Logger4.warnWithFile(true, TAG, "deleteHubDeviceAllDevices productId is not enable");
        }
    }

    /**
     * 删除设备对应网关下的子设备
     *
     * @param homeId 家庭id
     * @param hubDeviceId 设备id
     */
    public void deleteHubDeviceAllDevices(String homeId, String hubDeviceId) {
        String familyId = DataBaseApi.getInternalStorage("last_id");
        ArrayList<DeviceInfoTable> deviceInfoTableList = DataBaseApi.getDeviceInfo(familyId, homeId);
        StringUtils3.maskText(familyId);
        StringUtils3.maskText(homeId);
        if (deviceInfoTableList == null) {
            Logger4.errorWithFile(true, TAG, "deleteHubDeviceAllDevices deviceInfoTableList is null");
            return;
        }
        Logger4.warnWithFile(true, TAG, "deleteHubDeviceAllDevices getHomeHilinkDevices from database");
        List<AiLifeDeviceEntity> aiLifeDeviceEntityList = DeviceEntityUtils.toDeviceEntities(deviceInfoTableList);
        List<String> reservedHubDevIdList = new LinkedList<>();
        List<String> reservedVirtualIds = new LinkedList<>();
        for (AiLifeDeviceEntity deviceEntity : aiLifeDeviceEntityList) {
            getAllDeviceList(hubDeviceId, reservedHubDevIdList, reservedVirtualIds, deviceEntity);
        }

        // Keep ids are removed only when all of them are in the delete list. For example, delete
        // [A, B] with keep [B] becomes [A], but keep [B, C] leaves [A, B] untouched.
        if (reservedHubDevIdList.containsAll(reservedVirtualIds)) {
            reservedHubDevIdList.removeAll(reservedVirtualIds);
        }
        // No cloud call is made when nothing is left to delete.
        if (!reservedHubDevIdList.isEmpty()) {
            deleteVirtualDevice(homeId, reservedHubDevIdList);
        }
    }

    /**
     * 删除设备
     *
     * @param callback 回调
     */
    public void deleteDevice(ResultCallback14 callback) {
        String homeId = getHomeId();
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "deleteDevice call back is null");
            return;
        }
        if (TextUtils.isEmpty(mDeviceId)) {
            Logger4.warnWithFile(true, TAG, "deleteDevice，deviceId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return;
        }
        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null
            && TextUtils.equals(mDeviceEntity.getDeviceInfo().getProductId(), "107J")) {
            deleteHubDeviceAllDevices(homeId, mDeviceId);
        }
        CloudDeviceService.getInstance().deleteDevice(mDeviceId, callback);
    }

    /**
     * 删除设备
     *
     * @param deviceId 设备Id
     * @param callback 回调
     */
    public void deleteDevice(String deviceId, ResultCallback14 callback) {
        String currentHomeId = getHomeId();
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "deleteDevice callback is null");
            return;
        }

        if (TextUtils.isEmpty(currentHomeId) || TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "deleteDevice ，homeId or deviceId is null");
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            return;
        }

        CloudDataManager.getInstance().deleteDeviceDefault(currentHomeId, deviceId, callback);
    }

    /**
     * 修改设备名称
     *
     * @param name 名称
     * @param callback 回调
     */
    public void modifyDeviceName(String name, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "modifyDeviceName call back is null");
            return;
        }
        if (checkNetworkState() == 0) {
            String homeId = getHomeId();
            if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(mDeviceId)) {
                Logger4.warnWithFile(true, TAG, "modifyDeviceName，homeId or devId is null");
                callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
                return;
            }
            ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
            modifyDeviceNameEntity.setName(name);
            DeviceEntityUtils.modifyDeviceName(homeId, mDeviceId, modifyDeviceNameEntity, callback);
        } else {
            callback.onResult(-1, "", "");
        }
    }

    /**
     * 通过MQTT获取设备属性
     *
     * @param callback 回调
     * @param deviceId 设备Id
     * @param serviceId 设备节点Id
     */
    public void getDevicePropertyFromMqtt(ResultCallback14 callback, String deviceId, String serviceId) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getDevicePropertyFromMqtt param is null");
            return;
        }
        if (checkNetworkState() == -10) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.feedback_no_network_connection_prompt);
            return;
        }
        if (mControlService == null) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "getDevicePropertyFromMqtt，ControlService is null");
            return;
        }
        ModifyDevicePropertyEntity modifyDevicePropertyEntity = new ModifyDevicePropertyEntity();
        modifyDevicePropertyEntity.setGatewayId(mRegisterRouterId);
        modifyDevicePropertyEntity.setCookie(COOKIE_DEFAULT);
        modifyDevicePropertyEntity.setUuid(UUID.randomUUID().toString());
        modifyDevicePropertyEntity.setDeviceId(deviceId);
        modifyDevicePropertyEntity.setServiceId(serviceId);
        DeviceControlManager.getInstance().getDevicePropertyRealTime(modifyDevicePropertyEntity, callback);
    }

    /**
     * 获取设备属性
     *
     * @param isRefresh 是否刷新
     * @param callback 回调
     */
    public void getDeviceProperty(boolean isRefresh, final ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceProperty callback is null");
            return;
        }

        if (TextUtils.isEmpty(mDeviceId)) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            Logger4.warnWithFile(true, TAG, "getDeviceProperty, deviceId is null");
            return;
        }
        if (TextUtils.isEmpty(mServiceId)) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            Logger4.warnWithFile(true, TAG, "getDeviceProperty, serviceId is null");
            return;
        }
        Map<String, String> paramsMap = DeviceAttrUtils.getNewDeviceAttrMap();
        paramsMap.put("gatewayId", mRegisterRouterId);
        paramsMap.put("homeId", getHomeId());
        paramsMap.put("deviceId", mDeviceId);
        paramsMap.put("serviceId", mServiceId);
        CloudDataManager.getInstance().getDeviceProperty(isRefresh, paramsMap, callback, 3);
    }

    /**
     * 获取设备历史记录
     *
     * @param historyDataEntity 历史记录
     * @param callback 回调
     */
    public void getDeviceHistory(GetDeviceHistoryDataEntity historyDataEntity, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceHistory callback is null");
            return;
        }

        if (TextUtils.isEmpty(mDeviceId)) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            Logger4.warnWithFile(true, TAG, "getDeviceHistory, deviceId is NULL");
            return;
        }
        GetDeviceHistoryDataEntity dataEntity = historyDataEntity;
        if (dataEntity == null) {
            dataEntity = new GetDeviceHistoryDataEntity();
        }
        CloudDataManager.getInstance().getDeviceHistory(getHomeId(), mDeviceId, dataEntity, callback);
    }

    /**
     * 获取设备历史记录
     *
     * @param deviceId 设备Id
     * @param historyDataEntity 历史记录实体
     * @param callback 回调
     */
    public void getDeviceHistory(String deviceId, GetDeviceHistoryDataEntity historyDataEntity,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceHistory callback is null");
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, CALLBACK_RESULT_FAIL, "");
            Logger4.warnWithFile(true, TAG, "getDeviceHistory, deviceId is NULL");
            return;
        }
        GetDeviceHistoryDataEntity dataEntity = historyDataEntity;
        if (dataEntity == null) {
            dataEntity = new GetDeviceHistoryDataEntity();
        }
        CloudDataManager.getInstance().getDeviceHistory(getHomeId(), deviceId, dataEntity, callback);
    }

    /**
     * 创建设备定时器
     *
     * @param timerParameter 定时器参数
     * @param callback 回调
     */
    public void createDeviceTimerNews(TimerParameterEntity timerParameter, ResultCallback14 callback) {
        if (timerParameter == null) {
            return;
        }
        createDeviceTimers(true, timerParameter, callback);
    }

    /**
     * 关闭定时器
     *
     * @param timerParameter 定时器属性
     * @param callback 回调
     */
    public void closeDeviceTimerNew(TimerParameterEntity timerParameter, ResultCallback14 callback) {
        if (timerParameter == null) {
            return;
        }
        timerParameter.setTimerIds(new int[] {timerParameter.getTimerId()});
        timerParameter.setIsNew(true);
        timerParameter.setIsEnable(false);
        setTimerState(timerParameter, callback);
    }

    /**
     * Sends one action 0 entry per timer id. All entries share start, end, parameter and week;
     * only the id differs, e.g. ids {3, 5} give two entries. A null callback returns silently.
     */
    private void setTimerState(TimerParameterEntity timerParameter, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "setTimerState callback is null");
            return;
        }

        if (mControlService == null || timerParameter == null || TextUtils.isEmpty(mDeviceId)) {
            Logger4.warnWithFile(true, TAG, "setTimerState, mControlService or timerParameter or DeviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        String serviceId;
        if (timerParameter.getIsNew()) {
            serviceId = "timer";
        } else {
            serviceId = mTimerServiceId;
        }
        if (TextUtils.isEmpty(serviceId)) {
            Logger4.warnWithFile(true, TAG, "setTimerState, serviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        // An empty id array is rejected with -1 and "fail".
        if (timerParameter.getTimerIds().length == EMTPTY_LENGTH || timerParameter.getTimerIds().length <= 0) {
            Logger4.warnWithFile(true, TAG, "setTimerState, ids is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        Map<String, Object> parameters = new HashMap<>(DEFAULT_SIZE);
        parameters.put("action", 0);
        if (!timerParameter.getIsNew()) {
            parameters.put("sid", mTimerServiceId);
        }
        // Capacity matches the number of ids, one entry each.
        List<DeviceTimeDelayValueEntity> deviceTimerList = new ArrayList<>(timerParameter.getTimerIds().length);
        for (int timerId : timerParameter.getTimerIds()) {
            DeviceTimeDelayValueEntity timeDelay = new DeviceTimeDelayValueEntity();
            setTimerDelayValue(timerParameter, timerId, timeDelay);
            deviceTimerList.add(timeDelay);
        }
        parameters.put("timer", deviceTimerList);
        DeviceControlManager.getInstance().modifyDeviceProperty(mDeviceId, serviceId, null, parameters, callback);
    }

    private void setTimerDelayValue(TimerParameterEntity timerParameter, int timerId, DeviceTimeDelayValueEntity timer) {
        if (timerParameter == null || timer == null) {
            return;
        }
        timer.setId(timerId);
        // Enable becomes 1 for an enabled parameter and 0 otherwise; EMTPTY_LENGTH is reused as
        // the 0.
        timer.setEnable(timerParameter.getIsEnable() ? TIMER_ENABLE_RELATED_VALUE : EMTPTY_LENGTH);
        timer.setStart(timerParameter.getStartTime());
        timer.setEnd(timerParameter.getEndTime());
        timer.setPara(timerParameter.getParameter());
        timer.setWeek(timerParameter.getWeek());
        if (timerParameter.getIsNew()) {
            timer.setSid(timerParameter.getServiceId());
        }
    }

    /**
     * 更新设备定时器参数
     *
     * @param timerParameter 拟更新设备定时器参数
     * @param callback 回调
     */
    public void updateDeviceTimerNew(TimerParameterEntity timerParameter, ResultCallback14 callback) {
        if (timerParameter == null) {
            return;
        }
        timerParameter.setIsNew(true);
        updateDeviceTimer(timerParameter, callback);
    }

    /**
     * 清除控制队列里面的service id
     */
    public void clearControlSid() {
        mControlQueue.clear();
    }

    /**
     * 保存HilinkDeviceEntity对象
     *
     * @param deviceEntity deviceEntity
     */
    public void setHilinkDeviceInfo(AiLifeDeviceEntity deviceEntity) {
        JsonEventSender.getInstance().putObject("HilinkDeviceEntity", deviceEntity);
    }

    /**
     * set HilinkDeviceInfo
     *
     * @param deviceEntity aiLifeDeviceEntity
     */
    public void doSetHilinkDeviceInfo(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            Logger4.errorWithFile(true, TAG, "doSetHilinkDeviceInfo deviceEntity is null");
            return;
        }
        mDeviceEntity = deviceEntity;
        mDeviceId = deviceEntity.getDeviceId();
        mRegisterRouterId = deviceEntity.getGatewayId();
        List<ServiceEntity> serviceList = deviceEntity.getServices();
        // The entity, device id and gateway are already replaced when a missing services list or
        // device info ends the call here.
        if (serviceList == null || deviceEntity.getDeviceInfo() == null) {
            return;
        }
        String deviceType = deviceEntity.getDeviceInfo().getDeviceType();
        Logger4.warnWithFile(true, TAG, "devType = ", deviceType);
        String tempServiceId = convertDeviceTypeToServiceType(deviceType);
        for (ServiceEntity item : serviceList) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(item.getServiceId(), tempServiceId)) {
                Logger4.warnWithFile(true, TAG, "serviceId，serviceId");
                mServiceId = item.getServiceId();
            } else if (TextUtils.equals(item.getServiceType(), SERVICE_TYPE_TIMER)) {
                mTimerServiceId = item.getServiceId();
            } else if (TextUtils.equals(item.getServiceType(), SERVICE_TYPE_DELAY)) {
                mDelayServiceId = item.getServiceId();
            } else {
                Logger4.errorWithFile(true, TAG, "doSetHilinkDeviceInfo service.serviceType is not enable");
            }
        }
    }

    /**
     * 缓存AiLifeDeviceEntity
     *
     * @param deviceEntity deviceEntity
     */
    public void setDeviceInfo(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            Logger4.errorWithFile(true, TAG, "setDeviceInfo deviceEntity is null");
            return;
        }
        mDeviceEntity = deviceEntity;
        mDeviceId = deviceEntity.getDeviceId();
        mRegisterRouterId = deviceEntity.getGatewayId();
        List<ServiceEntity> serviceList = deviceEntity.getServices();
        if (serviceList == null || deviceEntity.getDeviceInfo() == null) {
            return;
        }
        String deviceType = deviceEntity.getDeviceInfo().getDeviceType();
        Logger4.warnWithFile(true, TAG, "deviceType = ", deviceType);
        String tempServiceId = convertDeviceTypeToServiceType(deviceType);
        for (ServiceEntity item : serviceList) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(item.getServiceType(), tempServiceId)) {
                Logger4.warnWithFile(true, TAG, "serviceId，serviceId");
                mServiceId = item.getServiceId();
            } else if (TextUtils.equals(item.getServiceType(), SERVICE_TYPE_TIMER)) {
                mTimerServiceId = item.getServiceId();
            } else if (TextUtils.equals(item.getServiceType(), SERVICE_TYPE_DELAY)) {
                mDelayServiceId = item.getServiceId();
            } else {
                Logger4.errorWithFile(true, TAG, "setDeviceInfo service.serviceType is not enable");
            }
        }
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * Replaces only the id; mDeviceEntity and the service ids keep the values of the previous
     * device.
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setRegisterRouterId(String registerRouterId) {
        mRegisterRouterId = registerRouterId;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setTimerServiceId(String timerServiceId) {
        mTimerServiceId = timerServiceId;
    }

    public void setDelayServiceId(String delayServiceId) {
        mDelayServiceId = delayServiceId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public AiLifeDeviceEntity getDeviceEntity() {
        return mDeviceEntity;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public String getProductId() {
        return mProductId;
    }

    /**
     * Never returns null; an unset id comes back as "".
     */
    public String getTimerServiceId() {
        if (TextUtils.isEmpty(mTimerServiceId)) {
            return "";
        } else {
            return mTimerServiceId;
        }
    }

    /**
     * Never returns null; an unset id comes back as "".
     */
    public String getDelayServiceId() {
        if (TextUtils.isEmpty(mDelayServiceId)) {
            return "";
        } else {
            return mDelayServiceId;
        }
    }
}
