/*
 * Reads, watches and writes profile service data for one device through a remote service, and
 * turns zone and play task services into group entries. A read runs requestHomeDeliverInfo, then
 * fetchHomeDeliverGroup, and its remote callback builds the entries through
 * createHomeDeliverInfoList, createZoneInfo and fillPlayTaskInfo. A subscription builds a
 * DeviceListener that keeps only zone and play task services, and stores it in a field so that
 * subscribeDeviceEvents and unsubscribeEvents can use it later. Writes of a zone list or a volume
 * encode a small JSON map, send it with a mode 0 bundle and report "success" or the remote error.
 * Each remote call is queued through RemoteServiceInvoker instead of being run on the caller's
 * stack.
 */
package cafebabe;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.callback.DeviceListener;
import com.huawei.ailife.service.kit.callback.ProfileDataListener;
import com.huawei.ailife.service.kit.model.ProfileDataChangeEntity;
import com.huawei.ailife.service.kit.model.ServiceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 灵珠Service界面的数据请求管理类
 *
 */
public class HomeDeliverManager {
    public static final String TAG = "IIl";
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    public static volatile HomeDeliverManager instance;

    /**
     * Set by subscribeProfileData before the subscription is queued and read later by
     * subscribeDeviceEvents and unsubscribeEvents; each new subscription replaces it.
     */
    public DeviceListener deviceListener;
    /**
     * Accumulates zone ids from every play task filled in; it is cleared at the start of each
     * createHomeDeliverInfoList call, so only the current request's zones are marked busy.
     */
    public Set<String> zoneIdSet = new HashSet<>();

    /**
     * 获取HomeDeliverManager实例
     *
     * @return 返回HomeDeliverManager实例
     */
    public static HomeDeliverManager getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads from both creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HomeDeliverManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a listener for deviceId that reports only zone and play task services, stores it in
     * deviceListener, then queues the subscription call.
     */
    public final void subscribeProfileData(String deviceId, final DataCallback<List<ServiceEntity>> dataCallback) {
        DeviceListener.Builder builder = new DeviceListener.Builder();
        builder.addProfileDataListener(deviceId, new ProfileDataListener() {
            @Override
            public void onProfileDataChange(ProfileDataChangeEntity profileDataChangeEntity) {
                LogHelper2.info(true, TAG, "profileDataListener!");
                if (profileDataChangeEntity == null) {
                    LogHelper2.info(true, TAG, "onProfileDataChange ProfileDataChangeEntity is null");
                    dataCallback.onFailure(-1, "ProfileDataChangeEntity is null");
                    return;
                }
                List<ServiceEntity> serviceList = profileDataChangeEntity.getServices();
                // A missing or empty service list counts as a failure with code -1, not as an
                // empty success.
                if (serviceList == null || serviceList.isEmpty()) {
                    LogHelper2.info(true, TAG, "onProfileDataChange serviceList is null");
                    dataCallback.onFailure(-1, "serviceList is null");
                    return;
                }
                List<ServiceEntity> result = new ArrayList<>();

                for (ServiceEntity serviceEntity : serviceList) {
                    if (serviceEntity == null) {
                        LogHelper2.info(true, TAG, "onProfileDataChange service is invalid");
                        continue;
                    }
                    String serviceId = serviceEntity.getServiceId();
                    if (TextUtils.isEmpty(serviceId)) {
                        LogHelper2.info(true, TAG, "onProfileDataChange serviceId is null");
                        continue;
                    }
                    // matches needs the whole id to fit, so zone3 and playTask12 pass, while
                    // zone123 or zoneA are dropped.
                    if (serviceId.matches("zone\\d{1,2}") || serviceId.matches("playTask\\d{1,2}")) {
                        LogHelper2.info(true, TAG, "onProfileDataChange serviceId = ", serviceId);
                        result.add(serviceEntity);
                    }
                }
                // This can be an empty success when services exist but none of their ids match.
                dataCallback.onSuccess(result);
            }

            // Batch changes are ignored, so only single-entity changes reach dataCallback.
            @Override
            public void onProfileDataChange(List<ProfileDataChangeEntity>
                    profileDataChangeList) {
            }
        });

        // This must be assigned before the queued subscribeDeviceEvents runs, because that method
        // reads this field.
        deviceListener = builder.build();

        RemoteServiceInvoker.invoke(this::subscribeDeviceEvents);
    }

    /**
     * 填充 play task info
     *
     * @param homeDeliverGroupInfoEntity 灵珠设备组对象
     * @param playTaskId                 playTask Id
     * @param serviceList                服务实体对象列表
     * @return 灵珠设备组对象
     */
    public final HomeDeliverGroupInfoEntity fillPlayTaskInfo(HomeDeliverGroupInfoEntity homeDeliverGroupInfoEntity, String playTaskId, List<ServiceEntity> serviceList) {
        // Scans every service for ids equal to playTaskId; if more than one matches, later ones
        // overwrite the task fields set by earlier ones.
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity == null || TextUtils.isEmpty(serviceEntity.getData()) || TextUtils.isEmpty(serviceEntity.getServiceId())) {
                LogHelper2.info(true, TAG, "createPlayTaskInfo service is invalid");
                continue;
            }
            JSONObject dataJson = JsonUtils2.parseJsonObject(serviceEntity.getData());
            if (dataJson == null) {
                LogHelper2.info(true, TAG, "createPlayTaskInfo dataJson is null");
                continue;
            }
            String dataServiceId = serviceEntity.getServiceId();
            if (dataServiceId.equals(playTaskId)) {
                // serviceId 与 playTaskId 相同时，将该播放任务的信息填充到 homeDeliverGroupInfoEntity 中
                String taskId = dataJson.getString("taskId");
                String sourceType = dataJson.getString("sourceType");
                String playState = dataJson.getString("state");
                homeDeliverGroupInfoEntity.setTaskId(taskId);
                homeDeliverGroupInfoEntity.setSourceType(sourceType);
                homeDeliverGroupInfoEntity.setPlayState(playState);

                // 获取该 playTaskId 对应的 zoneId 列表
                String zoneListString = dataJson.getString("zoneList");
                LogHelper2.info(true, TAG, "createPlayTaskInfo zonListString: ", zoneListString);
                if (TextUtils.isEmpty(zoneListString)) {
                    LogHelper2.info(true, TAG, "createPlayTaskInfo zoneString is null");
                    continue;
                }
                List<String> zoneIdInfoList = JsonUtils2.parseArray(zoneListString, String.class);
                if (zoneIdInfoList == null || zoneIdInfoList.isEmpty()) {
                    LogHelper2.info(true, TAG, "createPlayTaskInfo zoneList is null");
                    continue;
                }
                // Zone ids gather here across all zones in one createHomeDeliverInfoList pass;
                // being a set, a task shared by two zones adds no duplicates.
                zoneIdSet.addAll(zoneIdInfoList);
            }
        }

        return homeDeliverGroupInfoEntity;
    }

    /**
     * 获取 ZoneId 设备组信息，并填充 PlayTask。
     *
     * @param serviceId   服务id
     * @param dataJson    数据
     * @param serviceList 服务实体对象列表
     * @return 灵珠设备组对象
     */
    public final HomeDeliverGroupInfoEntity createZoneInfo(String serviceId, JSONObject dataJson, List<ServiceEntity> serviceList) {
        // Each field is copied straight from dataJson; fastjson returns null for absent keys, so
        // the Integer fields may be null.
        HomeDeliverGroupInfoEntity homeDeliverGroupInfoEntity = new HomeDeliverGroupInfoEntity();

        homeDeliverGroupInfoEntity.setSid(serviceId);
        String zoneId = dataJson.getString("zoneId");
        homeDeliverGroupInfoEntity.setZoneId(zoneId);
        Integer enable = dataJson.getInteger("enable");
        homeDeliverGroupInfoEntity.setEnable(enable);
        String name = dataJson.getString("name");
        homeDeliverGroupInfoEntity.setName(name);
        Integer volume = dataJson.getInteger("volume");
        homeDeliverGroupInfoEntity.setVolume(volume);
        String label = dataJson.getString("label");
        homeDeliverGroupInfoEntity.setLabel(label);
        String playTask = dataJson.getString("playTask");
        homeDeliverGroupInfoEntity.setPlayTask(playTask);
        Integer faultCode = dataJson.getInteger("faultCode");
        homeDeliverGroupInfoEntity.setFaultCode(faultCode);
        Integer volumePercentage = dataJson.getInteger("volumePercentage");
        homeDeliverGroupInfoEntity.setVolumePercentage(volumePercentage);

        // 根据 playTaskId 在 serviceList 中查找播放任务信息并填充
        String playTaskId = dataJson.getString("playTask");
        if (TextUtils.isEmpty(playTaskId)) {
            LogHelper2.info(true, TAG, "createZoneIdInfo playTaskId is null");
            return homeDeliverGroupInfoEntity;
        }
        return fillPlayTaskInfo(homeDeliverGroupInfoEntity, playTaskId, serviceList);
    }

    /**
     * 根据服务列表生成 ZoneId 设备组信息列表。
     *
     * @param serviceList 服务实体对象列表
     * @return 灵珠设备组对象列表
     */
    public final List<HomeDeliverGroupInfoEntity> createHomeDeliverInfoList(List<ServiceEntity> serviceList) {
        List<HomeDeliverGroupInfoEntity> homeDeliverGroupInfoEntityList = new ArrayList<>();
        // The set is instance state on the singleton, so it has to be emptied before the first
        // pass refills it.
        zoneIdSet.clear();
        // The first pass builds the zone entries and, through fillPlayTaskInfo, fills zoneIdSet.
        // The second loop marks states only after every zone has been read, because a task met
        // late can name a zone built earlier.
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity == null || TextUtils.isEmpty(serviceEntity.getData()) || TextUtils.isEmpty(serviceEntity.getServiceId())) {
                LogHelper2.info(true, TAG, "createHomeDeliverInfoList service is invalid");
                continue;
            }
            JSONObject dataJson = JsonUtils2.parseJsonObject(serviceEntity.getData());
            if (dataJson == null) {
                LogHelper2.info(true, TAG, "createHomeDeliverInfoList dataJson is null");
                continue;
            }
            String serviceId = serviceEntity.getServiceId();
            // 判断该 serviceId 是否是 ZoneId
            if (serviceId.matches("zone\\d{1,2}")) {
                HomeDeliverGroupInfoEntity homeDeliverGroupInfoEntity = createZoneInfo(serviceEntity.getServiceId(), dataJson, serviceList);
                homeDeliverGroupInfoEntityList.add(homeDeliverGroupInfoEntity);
            }
        }
        // 播放任务的 zoneList 中包含该 zone 时，将其状态置为 1
        for (HomeDeliverGroupInfoEntity homeDeliverGroupInfoEntity : homeDeliverGroupInfoEntityList) {
            // Matches the service id, not the zoneId field. For example, if zone1 names playTask1
            // and that task's zoneList is ["zone1","zone2"], both the zone1 and zone2 entries get
            // state 1.
            String zoneId = homeDeliverGroupInfoEntity.getSid();
            if (zoneIdSet.contains(zoneId)) {
                homeDeliverGroupInfoEntity.setState(1);
            }
        }

        return homeDeliverGroupInfoEntityList;
    }

    /**
     * 注册灵珠设备数据变化监听
     *
     * @param deviceId     灵珠设备id
     * @param dataCallback 数据回调
     */
    public void registerHomeDeliverInfo(String deviceId, DataCallback<List<ServiceEntity>> dataCallback) {
        LogHelper2.info(true, TAG, "registerHomeDeliverInfo");
        subscribeProfileData(deviceId, dataCallback);
    }

    /**
     * 取消灵珠设备数据变化监听
     */
    public void unregisterHomeDeliverInfo() {
        LogHelper2.info(true, TAG, "unregisterHomeDeliverInfo");
        RemoteServiceInvoker.invoke(this::unsubscribeEvents);
    }

    public final void unsubscribeEvents(IRemoteService iRemoteService) throws RemoteException {
        // Does nothing if no subscription was made. After clear the field is still non-null, so a
        // second call sends another unsubscribe.
        if (deviceListener != null) {
            LogHelper2.info(true, TAG, "unsubscribeEvent");
            iRemoteService.unsubscribeEvents(null, deviceListener);
            deviceListener.clear();
        }
    }

    public final void fetchHomeDeliverGroup(int requestType, List profileServiceList, final String deviceId, final DataCallback dataCallback, IRemoteService iRemoteService) throws RemoteException {
        // The result arrives on a remote callback; requestType and profileServiceList are passed
        // on unchanged.
        iRemoteService.getProfileData(requestType, profileServiceList, deviceId, null, new CommCallback.Stub() {
            @Override
            public void onResult(String deviceId, int errorCode, String errorMessage, String data) {
                LogHelper2.info(true, TAG, "getHomeDeliverGroup getProfileData result:", errorCode);
                // With no callback, the result is only logged and then dropped.
                if (dataCallback == null) {
                    LogHelper2.info(true, TAG, "getHomeDeliverGroup callback is null");
                    return;
                }
                if (errorCode != 0) {
                    dataCallback.onFailure(errorCode, errorMessage);
                    return;
                }
                List<ServiceEntity> serviceList = JsonUtils2.parseArray(data, ServiceEntity.class);
                // Unparsable or empty data is reported as failure -1, not as an empty list.
                if (serviceList == null || serviceList.isEmpty()) {
                    LogHelper2.info(true, TAG, "getHomeDeliverGroup serviceList is null");
                    dataCallback.onFailure(-1, "serviceList is null");
                } else {
                    LogHelper2.info(true, TAG, "getHomeDeliverGroup profile size:", serviceList.size());
                    List<HomeDeliverGroupInfoEntity> homeDeliverGroupInfoEntityList = createHomeDeliverInfoList(serviceList);
                    LogHelper2.info(true, TAG, "getHomeDeliverGroup homeDeliverGroupInfoEntity: ", homeDeliverGroupInfoEntityList.size());
                    dataCallback.onSuccess(homeDeliverGroupInfoEntityList);
                }
            }
        });
    }

    public final void subscribeDeviceEvents(IRemoteService iRemoteService) throws RemoteException {
        // Uses the listener's device map, as JSON, as the subscription filter, so deviceListener
        // must already be set by subscribeProfileData.
        iRemoteService.subscribeEvents(JsonUtils2.toJsonString(deviceListener.getDeviceMap()), null, deviceListener);
    }

    public final void requestHomeDeliverInfo(final String deviceId, int requestType, final DataCallback<List<HomeDeliverGroupInfoEntity>> dataCallback) {
        // The service list is read on the calling thread, before the remote call is queued.
        List profileServiceList = ProfileServiceConfig.getProfileServiceList();
        RemoteServiceInvoker.invoke((iRemoteService) ->
                fetchHomeDeliverGroup(requestType, profileServiceList, deviceId, dataCallback, iRemoteService));
    }

    /**
     * 获取灵珠设备信息
     *
     * @param deviceId              灵珠设备id
     * @param profileDataCallback 灵珠信息数据回调
     */
    public void getHomeDeliverInfo(final String deviceId, final DataCallback<List<HomeDeliverGroupInfoEntity>> profileDataCallback) {
        LogHelper2.info(true, TAG, "getHomeDeliverInfo");
        // This entry point always passes request type 1.
        requestHomeDeliverInfo(deviceId, 1, profileDataCallback);
    }

    /**
     * 向设备下发播放任务的 zoneList 数据
     *
     * @param deviceId     设备id
     * @param serviceId    服务id
     * @param data         下发的数据
     * @param bundle       下发参数
     * @param dataCallback 数据回调
     * @param iRemoteService 远程服务
     * @throws RemoteException 远程调用异常
     */
    public final void sendHomeDeliverInfoInternal(final String deviceId, String serviceId, String data, Bundle bundle, final DataCallback dataCallback, IRemoteService iRemoteService) throws RemoteException {
        // On success only the fixed string "success" is reported; the data the device returns is
        // not passed on.
        iRemoteService.sendServiceData(deviceId, serviceId, data, bundle, new CommCallback.Stub() {
            @Override
            public void onResult(String deviceId, int errorCode, String errorMessage, String data) {
                if (dataCallback == null) {
                    LogHelper2.info(true, TAG, "sendHomeDeliverInfo callback is null");
                    return;
                }
                LogHelper2.info(true, TAG, "sendHomeDeliverInfo errorCode：", errorCode);
                if (errorCode != 0) {
                    dataCallback.onFailure(errorCode, errorMessage);
                    return;
                }
                dataCallback.onSuccess("success");
            }
        });
    }

    /**
     * 发送音乐播放信息
     *
     * @param deviceId                 设备id
     * @param serviceIdOrDeviceId      灵珠service id
     * @param zoneList                 zoneList
     * @param deliverGroupDataCallback 数据回调
     */
    public void sendHomeDeliverInfo(final String deviceId, String serviceIdOrDeviceId, List<String> zoneList, final DataCallback<String> deliverGroupDataCallback) {
        // zoneList must not be null, because toString is called on it before anything else.
        LogHelper2.info(true, TAG, "sendHomeDeliverInfo zoneList = ", zoneList.toString());
        Map<String, String> map = new HashMap<>();
        // The list is JSON-encoded twice, first as an array string and then as a string value in
        // the map, so ["zone1"] becomes {"zoneList":"[\"zone1\"]"}.
        String zoneInfoString = JsonUtils2.toJsonString(zoneList);
        map.put("zoneList", zoneInfoString);
        String data = JsonUtils2.toJsonString(map);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", 0);

        RemoteServiceInvoker.invoke((iRemoteService) ->
                sendHomeDeliverInfoInternal(deviceId, serviceIdOrDeviceId, data, bundle, deliverGroupDataCallback, iRemoteService));
    }

    /**
     * 向设备下发音量数据
     *
     * @param deviceId            设备 id
     * @param serviceIdOrDeviceId playTask id 或 zone id
     * @param data                下发的数据
     * @param bundle              下发参数
     * @param dataCallback        数据回调
     * @param iRemoteService      远程服务
     * @throws RemoteException 远程调用异常
     */
    public final void setHomeDeliverVolumeInternal(final String deviceId, String serviceIdOrDeviceId, String data, Bundle bundle, final DataCallback dataCallback, IRemoteService iRemoteService) throws RemoteException {
        // Handled the same way as sendHomeDeliverInfoInternal; only the log text differs.
        iRemoteService.sendServiceData(deviceId, serviceIdOrDeviceId, data, bundle, new CommCallback.Stub() {
            @Override
            public void onResult(String deviceId, int errorCode, String errorMessage, String data) {
                if (dataCallback == null) {
                    LogHelper2.info(true, TAG, "setHomeDeliverVolume callback is null");
                    return;
                }
                LogHelper2.info(true, TAG, "setHomeDeliverVolume errorCode：", errorCode);
                if (errorCode != 0) {
                    dataCallback.onFailure(errorCode, errorMessage);
                    return;
                }
                dataCallback.onSuccess("success");
            }
        });
    }

    /**
     * 设置灵珠音量
     *
     * @param deviceId                  灵珠设备 id
     * @param playTaskId                playTaskId
     * @param zoneId                    zoneId
     * @param volume                    设置的音量值
     * @param setVolumeInfoDataCallback 数据回调
     */
    public void setHomeDeliverVolume(final String deviceId, String playTaskId, String zoneId, int volume, final DataCallback<String> setVolumeInfoDataCallback) {
        LogHelper2.info(true, TAG, "setHomeDeliverVolume playTaskId = ", playTaskId, ", zoneId = ", zoneId);
        // 优先通过 playTaskId 发送音量调整信息，为空时使用 zoneId
        String serviceIdOrDeviceId = playTaskId;
        String data;
        // A null or empty playTaskId falls back to zoneId.
        if (TextUtils.isEmpty(playTaskId)) {
            serviceIdOrDeviceId = zoneId;
        }

        Map<String, Integer> map = new HashMap<>();
        // The volume is sent as a JSON number, so 30 gives {"volume":30}; no range check is made
        // here.
        map.put("volume", volume);
        data = JsonUtils2.toJsonString(map);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", 0);

        LogHelper2.info(true, TAG, "setHomeDeliverVolume keyValue = ", data);
        // Copied into an effectively final local so the lambda can capture it, since
        // serviceIdOrDeviceId is reassigned above.
        String finalServiceIdOrDeviceId = serviceIdOrDeviceId;
        RemoteServiceInvoker.invoke((iRemoteService) ->
                setHomeDeliverVolumeInternal(deviceId, finalServiceIdOrDeviceId, data, bundle, setVolumeInfoDataCallback, iRemoteService));
    }
}
