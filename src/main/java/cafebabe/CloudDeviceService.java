/*
 * Acts as the app-wide front for cloud device operations: it checks arguments, then hands each
 * request to CloudDataManager, DeviceEntityUtils, DeviceControlManager or VirtualSubDeviceManager,
 * and every outcome reaches the caller through ResultCallback14. Property control calls go through
 * a shared ControlQueue of service ids: a call whose id the queue refuses fails with -41, and the
 * result handlers clear the queue again. Bus events registered in the constructor pass through
 * handleEvent and dispatchEvent to the device, home and plugin listeners added with
 * registerListener. Listener maps are copied before each dispatch, so listeners may change during
 * delivery. The single instance is built lazily through InstanceHolder.
 */
package cafebabe;

import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.data.bean.deviceprofile.VirtualSubDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceBaseInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DownloadObjectReqEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceScalarDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.UploadObjectReqEntity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.ControlQueue;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlWrap;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CloudDeviceService {

    /**
     * Log tag passed to every Logger4 call in this class.
     */
    public static final String TAG = "vp2";

    /**
     * Handles the MQTT property reads and the control path that does not wait for a result.
     */
    public DeviceControlWrap deviceControlWrap;

    /**
     * Set once from CloudDataManager.getInstance() in the constructor; only getDevices reads
     * through this field, while the other methods call getInstance() each time.
     */
    public CloudDataManager deviceRequestManager;

    /**
     * Bus handler that forwards every event to handleEvent; registerEvent passes it to EventBus3,
     * so it must be assigned before that call.
     */
    public EventBus3.EventCallback eventCallback;

    /**
     * The listener maps are synchronized maps. Dispatch iterates over a copy taken under the map's
     * lock, so a listener may be registered or unregistered while an event is being dispatched.
     */
    public Map<DeviceCallback, String> deviceListeners = Collections.synchronizedMap(new HashMap<>(10));
    /**
     * Home listeners: the key is the Task5 that notifyHomeListeners runs, and the value is the id
     * given at registration, which dispatch does not read.
     */
    public Map<Task5, String> homeListeners = Collections.synchronizedMap(new HashMap<>(10));
    /**
     * Keyed by listener, with the room id text that registerListener stored as the value.
     */
    public Map<Tag, String> roomListeners = Collections.synchronizedMap(new HashMap<>(10));
    /**
     * Holds the value returned by the most recent getCurrentHomeId call; that method reads the
     * database again each time, so this field is never the source of truth.
     */
    public String currentHomeId;
    /**
     * Plugin callbacks keyed by a JSON string that carries "deviceId" and "serviceId";
     * onDeviceDataChanged parses each key per event, and ConcurrentHashMap iteration needs no lock
     * or snapshot.
     */
    public Map<String, PluginCallback> deviceCallbacks = new ConcurrentHashMap<>(10);
    /**
     * Plain flag kept only through isDeleteDeviceGroupSuccess and setIsDeleteDeviceGroupSuccess;
     * nothing in this class sets it on its own.
     */
    public boolean deleteDeviceGroupSuccess;

    /**
     * Service ids under control; add returning false makes a control call fail with -41 "under
     * control", and clearControlQueue empties it.
     */
    public ControlQueue<String> controlQueue;

    /**
     * deviceId
     */
    public String deleteDeviceId;

    /**
     * The callback must exist before registerEvent runs, because registration hands eventCallback
     * to the bus; in the reverse order the bus would receive null.
     */
    private CloudDeviceService() {
        eventCallback = event -> handleEvent(event);

        registerEvent();
        controlQueue = new ControlQueue<>();
        deviceControlWrap = new DeviceControlWrap();
        deviceRequestManager = CloudDataManager.getInstance();
    }

    /**
     * The holder class is first loaded here, so the instance, and its event registration, is
     * created on the first call, and JVM class initialisation makes that happen once.
     */
    public static CloudDeviceService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取设备详情
     *
     * @param deviceId 设备ID
     * @return 设备详情
     */
    public static MainHelpEntity getDeviceDetail(String deviceId) {
        // Empty or null ids return null without touching the database, so callers must handle a
        // null result.
        if (StringUtil3.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "invalid argument");
            return null;
        }
        return DataBaseApi.getSingleDeviceTable(deviceId);
    }

    /**
     * Forwards the result without touching controlQueue; used by the direct path that never added
     * to the queue.
     */
    public static void handleControlResult(ResultCallback14 resultCallback, int errCode, String errMsg, Object data) {
        resultCallback.onResult(errCode, errMsg, data);
    }

    /**
     * Forwards only, like handleControlResult, for the no-threshold control path that skips the
     * queue.
     */
    public static void handleNoThresholdControlResult(ResultCallback14 resultCallback, int errCode, String errMsg,
            Object data) {
        resultCallback.onResult(errCode, errMsg, data);
    }

    /**
     * Delegates straight to TimerDataManager; no argument checks are made here.
     */
    public static void addTimerId(String deviceId, String homeId, String serviceId, String type, int timerId) {
        TimerDataManager.addTimerId(deviceId, homeId, serviceId, type, timerId);
    }

    /**
     * 获取子设备注册列表
     *
     * @param isFromServer 是否从服务器上获取
     * @param devId        设备id
     * @param callback     回调函数
     * @param devType      设备类型
     */
    public static void getBridgeSubclassRegisteredDevices(boolean isFromServer, String devId,
            ResultCallback14 callback, int devType) {
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(isFromServer, devId, callback, devType);
    }

    /**
     * 上传文件
     *
     * @param requestEntity 请求对象
     * @param callback      回调对象
     */
    public void uploadObject(UploadObjectReqEntity requestEntity, ResultCallback14 callback) {
        DeviceEntityUtils.uploadObject(requestEntity, callback);
    }

    /**
     * The home id is looked up from the device id; if that lookup gives an empty id,
     * getDeviceProperty returns without calling back.
     */
    public void getDevicePropertyByDeviceId(boolean isRefresh, String deviceId, ResultCallback14 callback) {
        getDeviceProperty(isRefresh, DeviceUtil2.getHomeIdForDevice(deviceId), deviceId, callback);
    }

    /**
     * 获取设备属性值
     *
     * @param isRefresh 是否刷新
     * @param homeId    家ID
     * @param deviceId  设备ID
     * @param callback  回调函数
     */
    public void getDeviceProperty(boolean isRefresh, String homeId, String deviceId, ResultCallback14 callback) {
        // Both empty-id checks return silently: the callback is never invoked, unlike most other
        // methods here, which report -1.
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, TAG, "getDeviceProperty, homeid is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "getDeviceProperty, deviceid is null");
            return;
        }
        CloudDataManager.getInstance().getDeviceProperty(isRefresh, homeId, deviceId, callback, 3);
    }

    /**
     * 获取设备属性信息
     *
     * @param deviceEntity     设备对象
     * @param callback         回调对象
     * @param serviceId        服务ID
     * @param isNeedProductSid boolean true 获取产品的服务ID设备属性false 获取本地服务ID设备属性
     */
    public void getDevicePropertyFromMqtt(AiLifeDeviceEntity deviceEntity, ResultCallback14 callback,
            String serviceId, boolean isNeedProductSid) {
        // A null callback stops the call with only a log entry, since there is no one to report
        // to.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getDevicePropertyFromMqtt, callback is null");
            return;
        }
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "getDevicePropertyFromMqtt, device is null");
            // A null device is reported as -1 "error" with empty data.
            callback.onResult(-1, "error", "");
            return;
        }
        // The flag only chooses which deviceControlWrap read is used: false reads with the given
        // service id, true uses the product-id variant.
        if (!isNeedProductSid) {
            deviceControlWrap.getDevicePropertyFromMqtt(deviceEntity, callback, serviceId);
        } else {
            deviceControlWrap.getDevicePropertyFromMqttWithProdId(deviceEntity, callback, serviceId);
        }
    }

    /**
     * Same checks as getDevicePropertyFromMqtt, but passes the flag down to one deviceControlWrap
     * method instead of choosing between two here.
     */
    public void getDevicePropertyFromMqttByFlag(AiLifeDeviceEntity deviceEntity, String serviceId,
            boolean isNeedProductSid, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getDevicePropertyFromMqtt, callback is null");
            return;
        }
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "getDevicePropertyFromMqtt, device is null");
            callback.onResult(-1, "error", "");
            return;
        }
        deviceControlWrap.getDevicePropertyFromMqtt(deviceEntity, callback, serviceId, isNeedProductSid);
    }

    public void getDeviceScalarData(String deviceId, GetDeviceScalarDataEntity requestEntity,
            ResultCallback14 callback) {
        DeviceEntityUtils.queryDeviceScalarData(deviceId, requestEntity, callback);
    }

    public void getDeviceStatisticsData(String deviceId, GetDeviceStatisticsDataEntity requestEntity,
            ResultCallback14 callback) {
        DeviceEntityUtils.queryDeviceStatistics(deviceId, requestEntity, callback);
    }

    public void getDeviceDataByParam(Serializable param, ResultCallback14 callback, int type) {
        CloudDataManager.getInstance().getDeviceDataByParam(param, callback, type);
    }

    /**
     * 获取设备列表
     */
    public void getDevices(boolean needRefresh, ResultCallback14 callback) {
        // Without a callback there is no reader, so nothing is loaded; the list always comes from
        // the local store through deviceRequestManager.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getDevices is fail callback is null");
            return;
        }
        deviceRequestManager.getAllHilinkDevicesFromLocal(callback);
    }

    /**
     * 从入参中过滤出SLA音箱设备id
     * @param deviceIdList 设备id列表
     * @return SLA音箱设备id列表
     */
    public final List<String> filterStereoDevices(List<String> deviceIdList) {
        // Null and empty input both give an immutable empty list, so callers must not add to the
        // result.
        if (deviceIdList == null || deviceIdList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "deviceIds is null or empty");
            return Collections.emptyList();
        }
        List<String> stereoDeviceList = new ArrayList<>();
        for (String deviceId : deviceIdList) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            // Each id is resolved to its local device and kept only if SpeakerStereoUtil treats it
            // as a stereo speaker; empty ids are skipped, and order and duplicates of the input
            // are kept.
            if (SpeakerStereoUtil.isStereoDevice(DeviceEntityManager.getDeviceById(deviceId))) {
                stereoDeviceList.add(deviceId);
            }
        }
        return stereoDeviceList;
    }

    /**
     * 查询家的基本信息
     *
     * @param isRefresh 是否强制刷新
     * @param callback  回调
     */
    public void getHomeInfo(boolean isRefresh, ResultCallback14 callback) {
        // The current home is read fresh from the database on each call, so a home switched
        // through setCurrentHome is used at once.
        CloudDataManager.getInstance().getHomeInfo(isRefresh, getCurrentHomeId(), callback, 3);
    }

    /**
     * 请求场景/自动化列表
     *
     * @param requestEntity 入参实体
     * @param callback      回调
     */
    public void getRules(GetRulesDataEntity requestEntity, ResultCallback14 callback) {
        RuleService.getRules(requestEntity, callback);
    }

    /**
     * 获取房间列表
     *
     * @param homeId   家ID
     * @param callback 回调
     */
    public void getRoomList(String homeId, ResultCallback14 callback) {
        CloudDataManager.getInstance().getRoomList(homeId, callback);
    }

    public void getRoomListForType(String homeId, ResultCallback14 callback, int type) {
        CloudDataManager.getInstance().getRoomListForType(homeId, callback, type);
    }

    /**
     * 获取SLA音箱设备id和虚拟组合设备id的映射
     * @param stereoMap 映射关系
     * @param stereoDeviceList SLA音箱设备id列表
     * @return 虚拟组合设备id列表
     */
    public final List<String> getStereoDeviceIds(Map<String, String> stereoMap, List<String> stereoDeviceList) {
        // Either input being null or empty gives an immutable empty list, and transferDevice then
        // adds nothing.
        if (stereoMap == null || stereoMap.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "stereoMap is null or empty");
            return Collections.emptyList();
        }
        if (stereoDeviceList == null || stereoDeviceList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "deviceIds is null or empty");
            return Collections.emptyList();
        }
        List<String> stereoDeviceIdList = new ArrayList<>();
        for (String deviceId : stereoDeviceList) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            // Speakers with no entry in the map are skipped; two speakers mapped to the same
            // virtual id add that id twice, since no duplicate check is made.
            String stereoDeviceId = stereoMap.get(deviceId);
            if (TextUtils.isEmpty(stereoDeviceId)) {
                continue;
            }
            stereoDeviceIdList.add(stereoDeviceId);
        }
        return stereoDeviceIdList;
    }

    /**
     * 通过扩展属性获取子设备deviceId列表
     *
     * @param deviceId 设备id
     * @return List<String> deviceIds
     */
    public final List<String> getSubDeviceIds(String deviceId) {
        // The result is never null: every failed step below returns this list, empty or partly
        // filled.
        List<String> deviceIds = new ArrayList<>(10);
        ExtendDataTable extendDataTable = new ExtendDataManager().get(deviceId);
        if (extendDataTable == null) {
            return deviceIds;
        }
        String data = extendDataTable.getData();
        Logger4.infoWithFile(true, TAG, "getDeviceExtendData:");
        // The stored text is JSON whose "data" field is itself a JSON string; for example
        // {"data":"{\"list\":[{\"devId\":\"a\"},{\"x\":1}]}"} yields ["a"], because the second
        // item has no devId.
        JSONObject jsonObj = JsonParser3.getInstance().parseJsonObject(data);
        if (jsonObj == null) {
            Logger4.warnWithFile(true, TAG, "jsonObject is null");
            return deviceIds;
        }
        String dataStr = JsonUtil2.castTo(jsonObj.get("data"), String.class);
        JSONObject dataObj = JsonParser3.getInstance().parseJsonObject(dataStr);
        if (dataObj == null) {
            Logger4.warnWithFile(true, TAG, "dataObj is null");
            return deviceIds;
        }
        JSONArray listObj = JsonParser3.getInstance().getJsonArray(dataObj, "list");
        if (listObj == null) {
            Logger4.warnWithFile(true, TAG, "jsonArray is null");
            return deviceIds;
        }
        // Items that are not objects, lack "devId" or whose devId does not convert to a String are
        // skipped without stopping the loop.
        for (Object item : listObj) {
            JSONObject listItem = JsonUtil2.castTo(item, JSONObject.class);
            if (listItem == null) {
                continue;
            }
            if (!listItem.containsKey("devId")) {
                continue;
            }
            String extendDeviceId = JsonUtil2.castTo(listItem.get("devId"), String.class);
            if (extendDeviceId == null) {
                continue;
            }
            deviceIds.add(extendDeviceId);
        }
        return deviceIds;
    }

    /**
     * Sends the data of each service whose id equals serviceId to one plugin callback; a null
     * service list sends nothing.
     */
    public final void notifyServiceData(AiLifeDeviceEntity deviceEntity, String serviceId,
            PluginCallback callback) {
        List<ServiceEntity> serviceEntities = deviceEntity.getServices();
        if (serviceEntities != null) {
            if (serviceEntities.isEmpty()) {
                return;
            }
            for (ServiceEntity entity : serviceEntities) {
                if (entity != null) {
                    if (StringUtil3.equalsNullSafe(entity.getServiceId(), serviceId)) {
                        try {
                            // A RemoteException from one callback is logged and the loop moves on
                            // to the next matching service.
                            callback.onSuccess(0, "operation success", entity.getData());
                        } catch (RemoteException e) {
                            Logger4.errorWithFile(true, TAG, "callback failed");
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared guard for the control methods; when it returns false the caller stops, and the
     * callback has already been told of the failure, except for a null callback or an empty
     * key-value map.
     */
    public final boolean isCanModifyDeviceProperty(AiLifeDeviceEntity deviceEntity, Map<String, ?> keyValue,
            ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "isCanModifyDeviceProperty false callback is null");
            return false;
        }
        // The login interception helper is asked, with a toast, before the device is even checked;
        // when it intercepts, the call fails with -1 "fail".
        if (LoginInterceptHelper.shouldInterceptOnClickWithToast(AppGlobals.getAppContext(), true)) {
            Logger4.warnWithFile(true, TAG, "isCanModifyDeviceProperty false interceptOperate");
            callback.onResult(-1, "fail", "");
            return false;
        }
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "isCanModifyDeviceProperty false device or device id is null");
            return false;
        }
        // An empty or null map returns false without invoking the callback, so the caller gets no
        // result for it.
        if (keyValue == null || keyValue.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "isCanModifyDeviceProperty false keyValue is null");
            return false;
        }
        return true;
    }

    public boolean isDeleteDeviceGroupSuccess() {
        return deleteDeviceGroupSuccess;
    }

    /**
     * 判断给定设备的prodId是否为107J
     *
     * @param devId 设备id
     * @return boolean 是则返回true,否则返回false
     */
    public final boolean isGroupHostDevice(String devId) {
        // False for an unknown device id; otherwise true only when the stored product id is
        // exactly "107J".
        HiLinkDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(devId);
        if (deviceEntity == null) {
            return false;
        }
        return TextUtils.equals("107J", deviceEntity.getProdId());
    }

    /**
     * 设备控制返回结果
     *
     * @param callback 结果回调
     * @param errCode  错误码
     * @param errMsg   错误信息
     * @param data     数据
     */
    public final void handleDeviceTypeControlResult(ResultCallback14 callback, int errCode, String errMsg,
            Object data) {
        // The queue is cleared before the caller hears the result, so a control call made from
        // inside the callback is not refused as under control.
        clearControlQueue();
        callback.onResult(errCode, errMsg, data);
    }

    public final void handleServiceControlResult(ResultCallback14 callback, int errCode, String errMsg,
            Object data) {
        clearControlQueue();
        callback.onResult(errCode, errMsg, data);
    }

    public final void handleProdIdControlResult(ResultCallback14 callback, int errCode, String errMsg,
            Object data) {
        // Here the order is reversed: the callback runs first and the queue is cleared afterwards,
        // so a control call from inside the callback still sees the old queue.
        callback.onResult(errCode, errMsg, data);
        clearControlQueue();
    }

    /**
     * The pid and tid are logged for each event, before the null check.
     */
    public final void handleEvent(EventBus3.Event eventMsg) {
        Logger4.info(TAG, "pid: ", android.os.Process.myPid(), ", tid: ", android.os.Process.myTid());
        if (eventMsg == null) {
            return;
        }
        Intent intent = eventMsg.getIntent();
        // The payload is read under "entity_key" through SafeIntent; with no intent the payload is
        // null, so entity events are ignored while the others are still dispatched.
        Serializable serializableExtra =
                intent != null ? new SafeIntent(intent).getSerializableExtra("entity_key") : null;
        dispatchEvent(eventMsg.getAction(), serializableExtra);
    }

    /**
     * 修改设备的房间位置
     *
     * @param deviceIds 设备列表
     * @param roomId    房间id
     * @param callback  回调函数
     */
    public void modifyDeviceLocation(List<String> deviceIds, String roomId, ResultCallback14 callback) {
        // A null room id is refused, but an empty one is passed on; invalid calls return without
        // invoking the callback.
        if (CollectionUtil.isListEmpty(deviceIds) || roomId == null || callback == null) {
            Logger4.warnWithFile(true, TAG, "modify device location failed \uff0cinvalid argument");
            return;
        }
        List<String> devList = new ArrayList<>(deviceIds.size());
        devList.addAll(deviceIds);
        // Only a single-id request naming a group host is widened: the host's sub-device ids from
        // its extend data are appended after it.
        if (devList.size() > 0 && devList.size() == 1 && isGroupHostDevice(devList.get(0))) {
            List<String> deviceList = getSubDeviceIds(devList.get(0));
            devList.addAll(deviceList);
        }
        // Ids with a local device row are sent as stored; ids with no row are dropped unless the
        // widened list has one entry, so ["x"] with no row still sends ["x"], while an unknown
        // sub-id next to its host is dropped.
        List<String> devTypeList = new ArrayList<>(devList.size());
        for (String id : devList) {
            DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(id);
            if (deviceInfoTable != null) {
                devTypeList.add(deviceInfoTable.getDeviceId());
            } else {
                if (devList.size() == 1) {
                    devTypeList.add(id);
                }
            }
        }
        // The move always targets the current home; modifyDeviceRoom is the variant that accepts a
        // home id.
        String homeId = getCurrentHomeId();
        CloudDataManager.getInstance().modifyDeviceRoom(homeId, roomId, devTypeList, callback);
    }

    /**
     * 修改设备的房间位置
     *
     * @param homeId       家ID
     * @param deviceIdList 设备列表
     * @param roomName     房间名称
     * @param callback     回调函数
     */
    public void modifyDeviceLocationWithRoomName(String homeId, List<String> deviceIdList, String roomName,
            ResultCallback14 callback) {
        // Same widening for a single group host as modifyDeviceLocation, but ids are not checked
        // against the local database, and homeId is passed on even when empty.
        if (CollectionUtil.isListEmpty(deviceIdList) || roomName == null || callback == null) {
            Logger4.warnWithFile(true, TAG, "modify device location with room name failed \uff0cinvalid argument");
            return;
        }
        List<String> roomDeviceList = new ArrayList<>(deviceIdList.size());
        roomDeviceList.addAll(deviceIdList);
        if (roomDeviceList.size() > 0 && roomDeviceList.size() == 1 && isGroupHostDevice(roomDeviceList.get(0))) {
            List<String> deviceList = getSubDeviceIds(roomDeviceList.get(0));
            roomDeviceList.addAll(deviceList);
        }
        CloudDataManager.getInstance().modifyDeviceRoomByName(homeId, roomDeviceList, roomName, callback);
    }

    /**
     * 设备重命名
     *
     * @param deviceId 设备ID
     * @param name     设备名称
     * @param callback 回调函数
     */
    public void modifyDeviceName(String deviceId, String name, ResultCallback14 callback) {
        // A null callback stops the call silently; every later failure is reported as -1.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "modifyDeviceName callback is null");
            return;
        }
        // Any network state other than 0 fails at once with an empty message, before the device id
        // is even checked.
        if (DeviceManager.checkNetworkState() != 0) {
            callback.onResult(-1, "", "");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "modifyDeviceName deviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        // The name is not checked here; whatever is given, null included, goes into the request
        // entity.
        ModifyDeviceNameEntity nameEntity = new ModifyDeviceNameEntity();
        nameEntity.setName(name);

        HomeCloudApi3.modifyDeviceName(DeviceUtil2.getHomeIdForDevice(deviceId), deviceId, nameEntity, callback);
    }

    /**
     * 控制设备
     *
     * @param deviceEntity 设备信息
     * @param serviceId    服务ID
     * @param keyValue     传递的key值
     * @param callback     回调
     */
    public void modifyDeviceProperty(AiLifeDeviceEntity deviceEntity, String serviceId, Map<String, ?> keyValue,
            ResultCallback14 callback) {
        // After this guard, deviceEntity is known to be non-null with a device id, and keyValue is
        // non-empty.
        if (!isCanModifyDeviceProperty(deviceEntity, keyValue, callback)) {
            return;
        }
        // With no service id, one is derived from the device type; if the device has no info, the
        // else branch runs with the empty service id.
        if (TextUtils.isEmpty(serviceId) && deviceEntity.getDeviceInfo() != null) {
            String deviceType = deviceEntity.getDeviceInfo().getDeviceType();
            Logger4.infoWithFile(true, TAG, "devType = ", deviceType);
            String orgServiceId = DeviceManager.convertDeviceTypeToServiceType(deviceType);
            // A service id the queue refuses fails with -41 "fail" and no request is sent.
            if (!controlQueue.add(orgServiceId)) {
                Logger4.warnWithFile(true, TAG, "under control");
                callback.onResult(-41, "fail", "");
                return;
            }
            DeviceControlManager.getInstance().modifyDeviceProperty(deviceEntity.getDeviceId(), orgServiceId, null,
                    keyValue, ((errCode, errMsg, data) -> handleDeviceTypeControlResult(callback, errCode, errMsg,
                            data)));
        } else {
            // "powerCon" bypasses the queue, so it is never refused as under control; its result
            // handler still clears the whole queue.
            if (!TextUtils.equals(serviceId, "powerCon")) {
                if (!controlQueue.add(serviceId)) {
                    Logger4.warnWithFile(true, TAG, "under control");
                    callback.onResult(-41, "fail", "");
                    return;
                }
            } else {
                Logger4.infoWithFile(true, TAG, "modifyDeviceProperty serviceId : powerCon");
            }
            // Requests sent with a service id finish through handleServiceControlResult, which
            // clears the queue before the callback.
            DeviceControlManager.getInstance().modifyDeviceProperty(deviceEntity.getDeviceId(), serviceId, null,
                    keyValue, ((errCode, errMsg, data) -> handleServiceControlResult(callback, errCode, errMsg,
                            data)));
        }
    }

    /**
     * 控制设备，不经过控制队列
     *
     * @param deviceEntity 设备信息
     * @param serviceId    服务ID
     * @param keyValue     传递的key值
     * @param callback     回调
     */
    public void modifyDevicePropertyDirectly(AiLifeDeviceEntity deviceEntity, String serviceId,
            Map<String, ?> keyValue, ResultCallback14 callback) {
        if (!isCanModifyDeviceProperty(deviceEntity, keyValue, callback)) {
            return;
        }
        // The service id is derived from the device type only when none is given; the queue is
        // neither checked nor filled on this path.
        String orgServiceId = serviceId;
        if (TextUtils.isEmpty(serviceId) && deviceEntity.getDeviceInfo() != null) {
            orgServiceId = DeviceManager.convertDeviceTypeToServiceType(deviceEntity.getDeviceInfo().getDeviceType());
        }
        DeviceControlManager.getInstance().modifyDeviceProperty(deviceEntity.getDeviceId(), orgServiceId, null,
                keyValue, ((errCode, errMsg, data) -> handleControlResult(callback, errCode, errMsg, data)));
    }

    public void modifyDevicePropertyWithProdId(AiLifeDeviceEntity deviceEntity, String serviceId, String prodId,
            Map<String, Object> keyValue, ResultCallback14 callback) {
        // Unlike modifyDeviceProperty, no login interception check is made on this path.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "modify device property failed \uff0ccallback is null");
            return;
        }
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "modify device property failed \uff0cdevice or device id is null");
            return;
        }
        // An empty key-value map returns without invoking the callback.
        if (CollectionUtil.isMapEmpty(keyValue)) {
            Logger4.warnWithFile(true, TAG, "modify device property failed \uff0ckeyValue is null");
            return;
        }
        if (TextUtils.isEmpty(serviceId)) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "modifyDevicePropertyWithProdId, serviceId is null");
            return;
        }
        // The add result is held before the speaker check, so the queue is emptied only after this
        // id is added, and a refused add is still reported as -41 below.
        boolean isAdd = controlQueue.add(serviceId);
        // For the matching smart speaker this empties the queue straight away, so the next call
        // for it is not refused while this one is pending.
        clearQueueIfSmartSpeaker(deviceEntity);
        if (!isAdd) {
            Logger4.warnWithFile(true, TAG, "under control");
            callback.onResult(-41, "fail", "");
            return;
        }
        // The product id sent comes from deviceEntity, and the result goes through
        // handleProdIdControlResult, which clears the queue after the callback.
        DeviceControlManager.getInstance().modifyDeviceProperty(deviceEntity.getDeviceId(), serviceId,
                deviceEntity.getProdId(), keyValue,
                ((errCode, errMsg, data) -> handleProdIdControlResult(callback, errCode, errMsg, data)));
    }

    /**
     * Same checks as modifyDevicePropertyWithProdId, but the queue is never touched, so concurrent
     * calls on the same service are all sent.
     */
    public void modifyDevicePropertyWithProdIdNoThreshold(AiLifeDeviceEntity deviceEntity, String serviceId,
            String prodId, Map<String, Object> keyValue, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "modify device property failed \uff0ccallback is null");
            return;
        }
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "modify device property failed \uff0cdevice or device id is null");
            return;
        }
        if (CollectionUtil.isMapEmpty(keyValue)) {
            Logger4.warnWithFile(true, TAG, "modify device property failed \uff0ckeyValue is null");
            return;
        }
        if (TextUtils.isEmpty(serviceId)) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "modifyDevicePropertyWithProdIdNoThreshhold, serviceId is null");
            return;
        }
        DeviceControlManager.getInstance().modifyDeviceProperty(deviceEntity.getDeviceId(), serviceId,
                deviceEntity.getProdId(), keyValue,
                ((errCode, errMsg, data) -> handleNoThresholdControlResult(callback, errCode, errMsg, data)));
    }

    /**
     * Returns whatever controlQueue currently yields, the service id under control.
     */
    public String getControlSid() {
        return controlQueue.get();
    }

    public String getCurrentHomeId() {
        // Reads the database each time and caches the value in currentHomeId.
        currentHomeId = DataBaseApi.getCurrentHomeId();
        return currentHomeId;
    }

    public String getDeleteDeviceId() {
        return deleteDeviceId;
    }

    public void initVirtualSubDevices(String homeId, ResultCallback14 callback) {
        VirtualSubDeviceManager.getInstance().init(homeId, callback);
    }

    /**
     * 设备控制（不等待控制结果）
     *
     * @param deviceEntity 设备信息
     * @param serviceId    服务Id
     * @param keyValue     操作
     * @param callback     回调
     */
    public void modifyDevicePropertyWithoutCallback(AiLifeDeviceEntity deviceEntity, String serviceId,
            Map<String, Object> keyValue, ResultCallback14 callback) {
        // The key-value map is not checked on this path; an empty map is passed on to
        // deviceControlWrap.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "modifyDevicePropertyWithoutCallback callback is null");
            return;
        }
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "modifyDevicePropertyWithoutCallback deviceId is null");
            return;
        }
        if (TextUtils.isEmpty(serviceId)) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "modifyDevicePropertyWithoutCallback serviceId is null");
            return;
        }
        deviceControlWrap.setDeviceControlWithoutCallback(deviceEntity, serviceId, keyValue, callback);
    }

    /**
     * Clears the control queue only for a device with info and a non-empty product id that
     * ProductUtils classes as a smart speaker and whose product id is "X003"; any other device
     * leaves the queue alone.
     */
    public final void clearQueueIfSmartSpeaker(AiLifeDeviceEntity entity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            return;
        }
        String prodId = entity.getProdId();
        if (TextUtils.isEmpty(prodId)) {
            return;
        }
        if (ProductUtils.isSmartSpeaker(entity.getDeviceType(), entity.getDeviceInfo().getManu())
                && TextUtils.equals(prodId, "X003")) {
            clearControlQueue();
        }
    }

    /**
     * 修改房间位置
     *
     * @param deviceIds 设备列表Id
     * @param homeId    家ID，为空时使用当前家
     * @param roomId    房间id
     * @param callback  回调
     */
    public void modifyDeviceRoom(List<String> deviceIds, String homeId, String roomId, ResultCallback14 callback) {
        // Unlike modifyDeviceLocation, an empty room id is also refused here; invalid calls return
        // without invoking the callback.
        if (CollectionUtil.isListEmpty(deviceIds) || TextUtils.isEmpty(roomId) || callback == null) {
            Logger4.warnWithFile(true, TAG, "modify device location failed \uff0cinvalid argument");
            return;
        }
        List<String> roomDeviceIdList = new ArrayList<>(deviceIds.size());
        roomDeviceIdList.addAll(deviceIds);
        // A lone group host id is widened with its sub-device ids, as in modifyDeviceLocation.
        if (roomDeviceIdList.size() == 1 && isGroupHostDevice(roomDeviceIdList.get(0))) {
            List<String> deviceList = getSubDeviceIds(roomDeviceIdList.get(0));
            roomDeviceIdList.addAll(deviceList);
        }
        Logger4.infoWithFile(true, TAG, "modifyDeviceRoom: roomDeviceIds size: ", roomDeviceIdList.size());
        List<String> deviceIdList = new ArrayList<>(roomDeviceIdList.size());
        for (String id : roomDeviceIdList) {
            DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(id);
            if (deviceInfoTable != null) {
                deviceIdList.add(deviceInfoTable.getDeviceId());
            } else {
                // Unknown ids are kept only when the widened list has one entry; in a larger list
                // they are dropped.
                if (roomDeviceIdList.size() == 1) {
                    deviceIdList.add(id);
                }
            }
        }
        Logger4.infoWithFile(true, TAG, "modifyDeviceRoom: deviceIdList size: ", deviceIdList.size());
        // An empty homeId falls back to the current home read from the database.
        String processGroup = homeId;
        if (TextUtils.isEmpty(homeId)) {
            processGroup = getCurrentHomeId();
        }
        CloudDataManager.getInstance().modifyDeviceRoom(processGroup, roomId, deviceIdList, callback);
    }

    /**
     * Shared by every result handler that uses the queue and by clearQueueIfSmartSpeaker.
     */
    public final void clearControlQueue() {
        controlQueue.clear();
    }

    /**
     * The copy is taken while holding the synchronized map's own lock, which is the lock its
     * methods use, so no put or remove can run midway through the copy.
     */
    private static <K> Map<K, String> snapshot(Map<K, String> listeners) {
        synchronized (listeners) {
            return new HashMap<>(listeners);
        }
    }

    /**
     * Plugin callbacks are served first, then device listeners; a data change reaches plugin
     * callbacks even when no device listener is registered.
     */
    public final void onDeviceDataChanged(AiLifeDeviceEntity entity) {
        if (!deviceCallbacks.isEmpty()) {
            for (Map.Entry<String, PluginCallback> entry : deviceCallbacks.entrySet()) {
                if (entry == null) {
                    continue;
                }
                PluginCallback callback = entry.getValue();
                String serviceKey = entry.getKey();
                if (TextUtils.isEmpty(serviceKey) || callback == null) {
                    continue;
                }
                // Each key is parsed as JSON; a key whose deviceId matches the entity gets the
                // data of the service named by its serviceId.
                JSONObject serviceJson = JsonParser3.getInstance().parseObjectWithFeatures(serviceKey,
                        JSONObject.class);
                if (StringUtil3.equalsNullSafe(serviceJson.getString("deviceId"), entity.getDeviceId())) {
                    notifyServiceData(entity, serviceJson.getString("serviceId"), callback);
                }
            }
        }
        if (deviceListeners.isEmpty()) {
            return;
        }
        // Iterates over a snapshot, so listeners registered or removed during delivery only affect
        // later events.
        for (Map.Entry<DeviceCallback, String> entry : snapshot(deviceListeners).entrySet()) {
            if (entry == null) {
                continue;
            }
            DeviceCallback listener = entry.getKey();
            String deviceId = entry.getValue();
            // Three tests in order: the same device id, the gateway check against the entity's
            // gateway id, or the id as a gateway whose sub-device is the entity; the continue
            // statements make sure each listener is called at most once per event.
            if (StringUtil3.equalsNullSafe(deviceId, entity.getDeviceId())) {
                listener.onDeviceDataChanged(entity);
                continue;
            }
            if (BridgeDeviceManager.checkGateWallId(deviceId, entity.getGatewayId())) {
                listener.onDeviceDataChanged(entity);
                continue;
            }
            if (BridgeDeviceManager.isGatewaySubDevice(deviceId, entity.getDeviceId())) {
                listener.onDeviceDataChanged(entity);
            }
        }
    }

    public void cancelFavoriteDevice(String firstId, String secondId, ResultCallback14 callback) {
        CloudDataManager.getInstance().cancelFavoriteDevice(firstId, secondId, callback);
    }

    /**
     * Status events reach only listeners registered with exactly this device id; the gateway
     * matching used for data changes is not applied here.
     */
    public final void onDeviceStatusChanged(AiLifeDeviceEntity deviceInfo) {
        if (deviceListeners.isEmpty()) {
            return;
        }
        if (deviceInfo == null) {
            return;
        }
        // A snapshot is used so a listener can unregister itself from inside
        // onDeviceStatusChanged.
        for (Map.Entry<DeviceCallback, String> entry : snapshot(deviceListeners).entrySet()) {
            if (entry == null) {
                continue;
            }
            DeviceCallback deviceCallback = entry.getKey();
            String deviceId = entry.getValue();
            if (StringUtil3.equalsNullSafe(deviceId, deviceInfo.getDeviceId())) {
                deviceCallback.onDeviceStatusChanged(deviceInfo);
            }
        }
    }

    public void addRoom(String homeId, String roomName, ResultCallback14 callback) {
        CloudDataManager.getInstance().addRoom(homeId, RoomInfoHelper.buildRoomInfo(homeId, roomName), callback, 3);
    }

    /**
     * Every home listener runs on each "devices_changed" event, whatever id it was registered
     * with, and on the thread that delivers the event.
     */
    public final void notifyHomeListeners() {
        if (homeListeners.isEmpty()) {
            return;
        }
        for (Map.Entry<Task5, String> entry : snapshot(homeListeners).entrySet()) {
            if (entry == null) {
                Logger4.warnWithFile(true, TAG, "entry is null!");
                continue;
            }
            final Task5 task = entry.getKey();
            task.run();
        }
    }

    public void addRoomWithExtra(String homeId, String roomName, String extra, ResultCallback14 callback) {
        CloudDataManager.getInstance().addRoom(homeId, RoomInfoHelper.buildRoomInfoWithExtra(homeId, roomName, extra),
                callback, 3);
    }

    /**
     * All device listeners are told, whatever device id they were registered for.
     */
    public final void notifyNetworkChanged() {
        if (deviceListeners.isEmpty()) {
            return;
        }
        for (Map.Entry<DeviceCallback, String> entry : snapshot(deviceListeners).entrySet()) {
            if (entry == null) {
                continue;
            }
            DeviceCallback callback = entry.getKey();
            callback.onNetworkChanged();
        }
    }

    public void addRule(RuleInfoEntity ruleEntity, ResultCallback14 callback) {
        CloudDataManager.getInstance().addRule(ruleEntity, callback);
    }

    /**
     * 设置虚拟组合设备信息
     *
     * @param deviceId 设备id
     * @param info     虚拟子设备信息
     * @param callback 回调函数
     */
    public void setVirtualSubDeviceInfo(String deviceId, VirtualSubDeviceInfo info, ResultCallback14 callback) {
        VirtualSubDeviceManager.getInstance().initWithSubDevice(deviceId, info, callback);
    }

    /**
     * 删除设备
     *
     * @param devId    设备id
     * @param callback 回调函数
     */
    public void deleteDevice(String devId, ResultCallback14 callback) {
        // A null callback stops silently; an empty id is reported as -1.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "deleteDevice callback is null");
            return;
        }
        if (TextUtils.isEmpty(devId)) {
            Logger4.warnWithFile(true, TAG, "deleteDevice deviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        Logger4.infoWithFile(true, TAG, "deleteDevice delete device...");
        // The id is recorded before the request, so getDeleteDeviceId already returns it while the
        // deletion is in progress.
        setDeleteDeviceId(devId);
        CloudDataManager.getInstance().deleteDevice(devId, callback);
    }

    public RuleInfoEntity getRuleInfo(String ruleId) {
        return RuleService.parseRuleEntity(ruleId);
    }

    /**
     * 删除设备扩展信息
     *
     * @param deviceId 设备id
     * @param checkStr 扩展信息参数
     * @param callback 回调函数
     */
    public void deleteDeviceExtendData(String deviceId, String checkStr, ResultCallback14 callback) {
        DeviceEntityUtils.deleteDeviceExtendData(deviceId, checkStr, callback);
    }

    /**
     * 上传扩展数据
     *
     * @param deviceId 设备ID
     * @param data     扩展字段
     * @param callback 回调函数
     */
    public void postDeviceExtendData(String deviceId, ExtendDataEntity data, ResultCallback14 callback) {
        DeviceEntityUtils.postDeviceExtendData(deviceId, 0, data, callback);
    }

    /**
     * 删除设备历史数据
     *
     * @param deviceId  设备id
     * @param checkStr  删除参数
     * @param checkList 删除参数
     * @param callback  回调函数
     */
    public void deleteDeviceHistory(String deviceId, String checkStr, String checkList, ResultCallback14 callback) {
        // Only the callback is checked here; id and parameters go unchecked to DeviceEntityUtils.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "deleteDeviceHistory callback is null");
            return;
        }
        DeviceEntityUtils.deleteDeviceHistory(deviceId, checkStr, checkList, callback);
    }

    /**
     * 注册设备、房间、家的监听
     *
     * @param listenType     监听类型
     * @param listenId       监听对象的id
     * @param changeListener 监听者
     */
    public void registerListener(String listenType, String listenId, Object changeListener) {
        StringUtils3.maskText(listenId);
        // The branch is chosen by both the type string and the listener's class; a mismatch, such
        // as "ROOM" with a DeviceCallback, registers nothing.
        if ("DEVICE".equals(listenType) && changeListener instanceof DeviceCallback) {
            String gateWallName = deviceListeners.get(changeListener);
            // Registering the same listener with the same id again is a no-op; with a different id
            // the new id replaces the old, so each listener follows one id at a time.
            if (gateWallName != null && gateWallName.equals(listenId)) {
                return;
            }
            deviceListeners.put((DeviceCallback) changeListener, listenId);
        } else if ("ROOM".equals(listenType) && changeListener instanceof Tag) {
            String callback = roomListeners.get(changeListener);
            if (callback != null && callback.equals(listenId)) {
                return;
            }
            // String.valueOf turns a null id into the text "null" for room listeners, while the
            // device and home branches store null as it is.
            roomListeners.put((Tag) changeListener, String.valueOf(listenId));
        } else if ("HOME".equals(listenType) && changeListener instanceof Task5) {
            String gateWallName = homeListeners.get(changeListener);
            if (gateWallName != null && gateWallName.equals(listenId)) {
                return;
            }
            homeListeners.put((Task5) changeListener, listenId);
        } else if ("DEVICE".equals(listenType) && changeListener instanceof PluginCallback) {
            // Plugin callbacks are keyed by the id, which must be non-empty; a second callback
            // with the same key replaces the first.
            if (TextUtils.isEmpty(listenId)) {
                return;
            }
            deviceCallbacks.put(listenId, (PluginCallback) changeListener);
        }
    }

    /**
     * 删除网关下的所有设备
     *
     * @param gateWallId 网关设备id
     * @param prodId     产品id
     */
    public void deleteHubDeviceAllDevices(String gateWallId, String prodId) {
        DeviceManager.getInstance().deleteHubDeviceAllDevices(gateWallId, prodId);
    }

    public void registerInfraredHub(String deviceId, String param, ResultCallback14 callback) {
        DeviceEntityUtils.registerInfraredHub(deviceId, param, callback);
    }

    /**
     * 从云端删除文件接口
     *
     * @param requestEntity 请求对象
     * @param callback      回调对象
     */
    public void deleteObject(DownloadObjectReqEntity requestEntity, ResultCallback14 callback) {
        DeviceEntityUtils.deleteObject(requestEntity, callback);
    }

    public final void registerEvent() {
        // Subscribes to the seven actions that dispatchEvent handles; an action not listed here
        // never reaches handleEvent.
        EventBus3.register(eventCallback, 2, "device_Data_Changed", "device_Status", "device_Deleted",
                "devices_changed", "network_changed", "action_ping_success", "action_ping_failed");
    }

    /**
     * 设置当前home
     *
     * @param homeId homeid
     */
    public void setCurrentHome(String homeId) {
        // The async fetch of shown devices for the new home starts before the home id is stored as
        // current.
        PlcShowDeviceCache.getInstance().fetchHomeShowDevicesAsync(homeId);
        DataBaseApi.setCurrentHomeId(homeId);
    }

    public void setDeleteDeviceId(String deviceId) {
        deleteDeviceId = deviceId;
    }

    public void setIsDeleteDeviceGroupSuccess(boolean isSuccess) {
        deleteDeviceGroupSuccess = isSuccess;
    }

    public void queryDevices(ArrayList<String> deviceIds, ResultCallback14 callback) {
        CloudDataManager.getInstance().queryDevices(deviceIds, callback);
    }

    /**
     * 迁移设备
     *
     * @param targetPath   参数1
     * @param sceneId      参数2
     * @param deviceIds    设备列表
     * @param targetFolder 参数3
     * @param callback     回调函数
     */
    public void transferDevice(String targetPath, String sceneId, List<String> deviceIds, String targetFolder,
            ResultCallback14 callback) {
        // A null callback stops silently; empty strings or an empty device list are reported as -1
        // "invalid parameters".
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(targetPath) || TextUtils.isEmpty(sceneId) || TextUtils.isEmpty(targetFolder)
                || deviceIds == null || deviceIds.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "invalid parameters");
            callback.onResult(-1, "transferDevice", "invalid parameters");
            return;
        }
        // For example, with ids ["a","b"], "a" a stereo speaker and a stereo map of {a: v1}, the
        // list sent becomes ["a","b","v1"].
        List<String> stereoDeviceIdList = filterStereoDevices(deviceIds);
        Map<String, String> stereoMap = SpeakerStereoManager.getInstance().getStereoMap();
        List<String> stereoIdList = getStereoDeviceIds(stereoMap, stereoDeviceIdList);
        if (stereoIdList != null) {
            if (!stereoIdList.isEmpty()) {
                Logger4.infoWithFile(true, TAG, "add sla stereo device");
                // The caller's list is changed in place; if it cannot grow, the exception is
                // logged and the transfer still goes ahead without the virtual ids.
                try {
                    deviceIds.addAll(stereoIdList);
                } catch (UnsupportedOperationException exception) {
                    Logger4.warnWithFile(true, TAG, "transferDevice::UnsupportedOperationException");
                }
            }
        }
        Logger4.infoWithFile(true, TAG, "transfer device");
        CloudDataManager.getInstance().transferDevice(targetPath, sceneId, deviceIds, targetFolder, callback);
    }

    public void deleteRule(String ruleId, ResultCallback14 callback) {
        RuleInfoEntity customizationEntity = new RuleInfoEntity();
        customizationEntity.setRuleId(ruleId);
        CloudDataManager.getInstance().deleteRule(customizationEntity, callback);
    }

    /**
     * Removes the listener from the map matching its type; PluginCallback entries are not touched
     * here, and clearPluginCallbacks drops them all at once.
     */
    public void unregisterListener(Object removeListener) {
        if (removeListener instanceof DeviceCallback) {
            deviceListeners.remove(removeListener);
        } else if (removeListener instanceof Tag) {
            roomListeners.remove(removeListener);
        } else if (removeListener instanceof Task5) {
            homeListeners.remove(removeListener);
        }
    }

    public final void dispatchEvent(String eventName, @Nullable Serializable par) {
        // An empty action is logged and ignored; an unknown action falls to the default branch and
        // does nothing.
        if (TextUtils.isEmpty(eventName)) {
            Logger4.warnWithFile(true, TAG, "eventbus, action is empty");
            return;
        }
        switch (eventName) {
            case "device_Status":
                if (par instanceof AiLifeDeviceEntity) {
                    onDeviceStatusChanged((AiLifeDeviceEntity) par);
                }
                break;
            case "device_Deleted":
                if (par instanceof AiLifeDeviceEntity) {
                    AiLifeDeviceEntity entity = (AiLifeDeviceEntity) par;
                    // A deleted device is marked on the entity itself and then reported through
                    // the status-change path.
                    entity.setDeleted(true);
                    onDeviceStatusChanged(entity);
                }
                break;
            case "device_Data_Changed":
                if (par instanceof AiLifeDeviceEntity) {
                    onDeviceDataChanged((AiLifeDeviceEntity) par);
                }
                break;
            case "devices_changed":
                notifyHomeListeners();
                break;
            case "network_changed":
                notifyNetworkChanged();
                break;
            case "action_ping_success":
                // The network flag is set before listeners are notified, so a listener that reads
                // it during onNetworkChanged sees the new value.
                NetworkUtil.setIsIotNetworkAvailable(true);
                notifyNetworkChanged();
                break;
            case "action_ping_failed":
                NetworkUtil.setIsIotNetworkAvailable(false);
                notifyNetworkChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Drops every plugin callback at once; there is no per-callback removal.
     */
    public void clearPluginCallbacks() {
        if (!deviceCallbacks.isEmpty()) {
            deviceCallbacks.clear();
        }
    }

    /**
     * 从云侧下载设备文件接口
     *
     * @param downloadEntity 参数
     * @param callback       回调对象
     */
    public void downloadObject(DownloadObjectReqEntity downloadEntity, ResultCallback14 callback) {
        DeviceEntityUtils.downloadObject(downloadEntity, callback);
    }

    public void updateDeviceBaseInfo(String deviceId, DeviceBaseInfoEntity baseInfo, ResultCallback14 callback) {
        DeviceEntityUtils.updateDeviceBaseInfo(deviceId, baseInfo, callback);
    }

    /**
     * 通过设备设置子设备信息
     *
     * @param firstId  参数1
     * @param deviceId 设备id
     * @param callback 回调函数
     */
    public void setVirtualSubDevices(String firstId, String deviceId, ResultCallback14 callback) {
        VirtualSubDeviceManager.getInstance().initWithDeviceList(firstId, deviceId, callback);
    }

    /**
     * 获取设备扩展数据
     *
     * @param homeId   homeId
     * @param deviceId 设备id
     * @param callback 回调函数
     */
    public void fetchDeviceExtendData(String homeId, String deviceId, ResultCallback14 callback) {
        DeviceExtendDataUtil.fetchDeviceExtendData(homeId, deviceId, callback);
    }

    public void renameRoom(String homeId, String roomName, String newName, ResultCallback14 callback) {
        // Either name failing validation shows a toast and returns without invoking the callback.
        if (!RoomInfoHelper.isValidRoomName(roomName) || !RoomInfoHelper.isValidRoomName(newName)) {
            RoomInfoHelper.showInvalidRoomNameToast();
            return;
        }
        RoomInfoTable roomTable = RoomInfoHelper.getRoomInfoTableByRoomName(homeId, roomName);
        // A room name not found in the home gives an empty room id, which is still passed to the
        // rename request.
        String roomId = roomTable == null ? "" : String.valueOf(roomTable.getRoomId());
        CloudDataManager.getInstance().renameRoom(homeId, newName, roomId, callback);
    }

    /**
     * 获取设备历史数据
     *
     * @param deviceId      设备ID
     * @param requestEntity 请求对象
     * @param callback      回调对象
     */
    public void getDeviceHistory(String deviceId, GetDeviceHistoryDataEntity requestEntity,
            ResultCallback14 callback) {
        GetDeviceHistoryDataEntity entity = requestEntity;
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceHistory callback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "getDeviceHistory, deviceId is NULL");
            return;
        }
        // A null request entity is replaced by a default one, so the query always carries an
        // entity.
        if (entity == null) {
            entity = new GetDeviceHistoryDataEntity();
        }
        CloudDataManager.getInstance().getDeviceHistory(DeviceUtil2.getHomeIdForDevice(deviceId), deviceId, entity,
                callback);
    }

    public void updateRule(RuleInfoEntity ruleEntity, ResultCallback14 callback) {
        CloudDataManager.getInstance().updateRule(ruleEntity, callback);
    }

    /**
     * Holder-class singleton: INSTANCE is created when this class is first loaded, which happens
     * on the first getInstance call.
     */
    public static class InstanceHolder {
        public static final CloudDeviceService INSTANCE = new CloudDeviceService();
    }

    /**
     * The help entry (MainHelp table) of a product id; the same lookup as getDeviceDetail.
     */
    public static MainHelpEntity getDeviceEntity(String productId) {
        return getDeviceDetail(productId);
    }

    /**
     * The device whose serial is sn, looked up in the same local device list that getDevices reads;
     * the result object is null when no device carries that serial.
     */
    public void getDeviceBySn(boolean needRefresh, String sn, ResultCallback<Object> callback) {
        getDevices(needRefresh, (errorCode, msg, data) -> {
            AiLifeDeviceEntity found = null;
            if (data instanceof List) {
                // Stops at the first device whose serial equals sn; entries that are not devices
                // or have no device info are skipped.
                for (Object device : (List<?>) data) {
                    if (device instanceof AiLifeDeviceEntity && ((AiLifeDeviceEntity) device).getDeviceInfo() != null
                        && TextUtils.equals(sn, ((AiLifeDeviceEntity) device).getDeviceInfo().getSn())) {
                        found = (AiLifeDeviceEntity) device;
                        break;
                    }
                }
            }
            // The error code and message are passed through unchanged, so a failed read also
            // reports null as the device.
            callback.onResult(errorCode, msg, found);
        });
    }

    /**
     * 获取当前家的房间列表；调用方（HomePresenter、NetConfigDialogManager、DeviceControlService2、
     * DeviceJsBridge）均按房间列表（getAllRoom）处理结果
     *
     * @param isRefresh 是否从云侧刷新
     * @param callback  回调
     */
    public void getHomeDevices(boolean isRefresh, ResultCallback14 callback) {
        CloudDataManager.getInstance().queryRoomInfo(isRefresh, getCurrentHomeId(), callback, 3);
    }
}
