/*
 * Routes push notifications to a remote IEventListener, turning each raw message into zero or more
 * filtered events. dispatchEvent is the entry point: typed envelope messages are parsed by
 * handleNotifyType and routed by notify type through dispatchNotifyType and then
 * dispatchOtherEvent, while any other type is forwarded unchanged. Every handler receives the same
 * listener, client package list and infoListMap. In infoListMap, the presence of a key acts as a
 * subscription switch and its list acts as an allow-list of device or instance ids. Most device
 * events end in sendEvent, which applies id, package-support and attach checks before calling
 * onEvent; subsystem and attach-state events call the listener directly, and several handlers
 * first run an asynchronous lookup and emit from its callback.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.ailife.service.openapi.model.HiLinkDevice;
import com.huawei.ailife.service.openapi.model.HiLinkDeviceInfo;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.devicemanager.database.AttachInfoManager;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ControlResponse;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResHeaderEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomMemberInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomMqttEntity;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemEventDataEntity;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.AbilityHelpManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.ClientAppManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.SignatureInfoTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 事件分发工具类
 *
 */
public class EventUtil {
    private static final String TAG = "EventUtil";

    /**
     * Forwards the body unchanged, with no infoListMap gate; the event still goes through the
     * package-support and attach checks in sendEvent.
     */
    public static void notifyDeviceMovedApp(final String type, final String data,
            final IEventListener listener, final List<String> clientPackages) {
        final EventMessage eventMessage = new EventMessage(type, "", data,
                clientPackages, listener);
        sendEvent(eventMessage, null);
    }

    /**
     * Second-level router for the body of a parsed envelope. Device and room types are handled
     * here, and every type not listed falls through to dispatchOtherEvent. To reach a handler, a
     * type must appear in the list in dispatchEvent and in one of the two switches.
     */
    public static void dispatchNotifyType(final String notifyType, final String data,
            final IEventListener listener, final List<String> clientPackages,
            final Map<String, List<String>> infoListMap) {
        switch (notifyType) {
            // Both types share one handler, which is gated on the deviceAdd key.
            case "bindDevice":
            case "deviceAdded":
                handleDeviceAdded(data, listener, clientPackages, infoListMap);
                break;
            case "roomAdded":
            case "roomDeleted":
            case "roomNameUpdated":
                handleRoomEvent(notifyType, data, listener, clientPackages);
                break;
            case "deviceInfoSync":
                handleDeviceInfoSync(data, listener, clientPackages, infoListMap);
                break;
            case "deviceDeleted":
                handleDeviceDeleted(data, listener, clientPackages, infoListMap);
                break;
            case "deviceStatus":
                handleDeviceStatus(data, listener, clientPackages, infoListMap);
                break;
            case "batchDeviceStatus":
                handleBatchDeviceStatus(data, listener, clientPackages, infoListMap);
                break;
            case "deviceMoved":
                handleDeviceMoved(notifyType, data, listener, clientPackages, infoListMap);
                break;
            case "deviceMovedApp":
                notifyDeviceMovedApp(notifyType, data, listener, clientPackages);
                break;
            case "thirdPartySubscribe":
                handleThirdPartySubscribe(data, listener, clientPackages, infoListMap);
                break;
            case "thirdPartyUnSubscribe":
                handleThirdPartyUnsubscribe(data, listener, clientPackages, infoListMap);
                break;
            case "batchDeviceDataChanged":
                handleBatchDeviceDataChanged(data, listener, clientPackages, infoListMap);
                break;
            case "deviceDataChanged":
                handleDeviceDataChanged(data, listener, clientPackages, infoListMap);
                break;
            case "skillService_add":
                handleSkillServiceAdd(notifyType, data, listener, clientPackages);
                break;
            default:
                dispatchOtherEvent(notifyType, data, listener, clientPackages, infoListMap);
                break;
        }
    }

    /**
     * Filters a topology message by the instance ids under subsystemDeviceChanged and sends it
     * under the notify type itself; it expects a non-null infoMap.
     */
    public static void handleDeviceTopoEvent(final String notifyType, final String content,
            final IEventListener listener, final Map<String, List<String>> infoMap) {
        dealSubsystemDeviceChange(infoMap.get("subsystemDeviceChanged"), notifyType,
                content, listener);
    }

    /**
     * Shared sender for status lists, gated on the deviceInfo key. The message carries an empty
     * device id, so the id check in sendEvent is skipped; instead each entry is filtered here
     * against the deviceInfo ids through filterDeviceDataChanges. Example: deviceInfo [d1] with
     * entries for d1 and d2 gives a list holding only the d1 entry.
     */
    public static void dispatchBatchDeviceStatus(List<DeviceDataChangeEntity> dataChangeList,
            final IEventListener listener, final List<String> clientPackages,
            final Map<String, List<String>> infoListMap) {
        if (infoListMap == null || !infoListMap.containsKey("deviceInfo")) {
            Log.warn(true, TAG, "dealBatchDeviceStatusChange deviceMap not match");
            return;
        }
        if (dataChangeList == null || dataChangeList.isEmpty()) {
            Log.warn(true, TAG, "dealBatchDeviceStatusChange dataEntity is empty");
            return;
        }
        dataChangeList = filterDeviceDataChanges(dataChangeList, infoListMap.get("deviceInfo"), clientPackages);
        EventMessage eventMessage = new EventMessage("batchDeviceStatus", "",
                JsonUtil.toJsonString(dataChangeList), clientPackages, listener);
        sendEvent(eventMessage, infoListMap.get("deviceInfo"));
    }

    /**
     * Parses the body as a JSON array of changes; the null and empty check and the profileData
     * gating happen in handleBatchDeviceDataChange.
     */
    public static void handleBatchDeviceDataChanged(final String data,
            final IEventListener listener, final List<String> clientPackages,
            final Map<String, List<String>> infoListMap) {
        List<DeviceDataChangeEntity> dataChangeList = JsonUtil.parseArray(data,
                DeviceDataChangeEntity.class);
        handleBatchDeviceDataChange(dataChangeList, listener, clientPackages, infoListMap);
    }

    /**
     * Skill-service events other than an add are forwarded as received, without a follow-up query.
     */
    public static void notifySkillServiceEvent(final String type, final String data,
            final IEventListener listener, final List<String> packageNameList) {
        final EventMessage eventMessage = new EventMessage(type, "", data,
                packageNameList, listener);
        sendEvent(eventMessage, null);
    }

    /**
     * Routes the remaining types. Subsystem change, attribute update and topology events go
     * straight to the listener after instance-id filtering, batch binds trigger a device fetch,
     * and skill-service updates pass through. Unlisted types are ignored without logging.
     */
    public static void dispatchOtherEvent(final String notifyType, final String data,
            final IEventListener listener, final List<String> clientPackages,
            final Map<String, List<String>> infoListMap) {
        switch (notifyType) {
            case "addEvent":
            case "deleteEvent":
            case "refreshEvent":
                handleSubsystemChanged(notifyType, data, listener, infoListMap);
                break;
            case "attrUpdateEvent":
                handleAttrUpdate(notifyType, data, listener, infoListMap);
                break;
            case "batchBindDevice":
                handleBatchBindDevice(data, listener, clientPackages, infoListMap);
                break;
            case "skillService_delete":
            case "skillService_addDevice":
            case "skillService_deleteDevice":
            case "skillService_profileUpdated":
            case "skillService_profileDeleted":
            case "skillService_dataUpdated":
                notifySkillServiceEvent(notifyType, data, listener, clientPackages);
                break;
            case "deviceTopoEvent":
                handleDeviceTopoEvent(notifyType, data, listener, infoListMap);
                break;
            default:
                break;
        }
    }

    /**
     * Same filtering as the other subsystem handlers, but keyed on subsystemProfileDataChanged.
     */
    public static void handleAttrUpdate(final String notifyType, final String content,
            final IEventListener listener, final Map<String, List<String>> infoMap) {
        dealSubsystemDeviceChange(infoMap.get("subsystemProfileDataChanged"),
                notifyType, content, listener);
    }

    /**
     * Requires the deviceInfo key. One status change yields two events in this order: first a
     * batchDeviceStatus list holding just this entry, then a deviceStatus event carrying the full
     * device, which sendEvent filters by the device id.
     */
    public static void handleDeviceStatus(String data, IEventListener listener,
            List<String> clientPackages, Map<String, List<String>> infoListMap) {
        if (infoListMap == null || !infoListMap.containsKey("deviceInfo")) {
            return;
        }
        DeviceDataChangeEntity dataChangeEntity = JsonUtil.parseObject(data, DeviceDataChangeEntity.class);
        if (dataChangeEntity == null) {
            Log.warn(true, TAG, "dealDeviceStatusChange entity is null");
            return;
        }
        List<DeviceDataChangeEntity> dataChangeList = new ArrayList<>();
        dataChangeList.add(dataChangeEntity);
        dispatchBatchDeviceStatus(dataChangeList, listener, clientPackages, infoListMap);

        // The device comes from the DeviceManager cache, not from the message, so the content
        // reflects cached state.
        HiLinkDeviceEntity deviceEntity = DeviceManager.getInstance().get(dataChangeEntity.getDeviceId());
        HiLinkDevice device = HiLinkDeviceApi.getInstance().toHiLinkDevice(deviceEntity);
        EventMessage eventMessage = new EventMessage("deviceStatus",
                dataChangeEntity.getDeviceId(), JsonUtil.toJsonString(device), clientPackages,
                listener);
        sendEvent(eventMessage, infoListMap.get("deviceInfo"));
    }

    /**
     * Only the home id and skill id are taken from the notification. HomeSkillTask queries the
     * full skill, and sendHomeSkill sends it from the callback, so nothing is sent if the query
     * fails.
     */
    public static void handleSkillServiceAdd(String notifyType, String data, IEventListener listener, List<String> clientPackages) {
        HomeSkill homeSkill = JsonUtil.parseObject(data, HomeSkill.class);
        if (null == homeSkill) {
            Log.warn(true, TAG, "homeSkill is null");
            return;
        }
        HomeSkillTask queryTask = new HomeSkillTask(homeSkill.getHomeId(),
                homeSkill.getHomeSkillId(), (retCode, msg, homeSkills)
                -> sendHomeSkill(homeSkill, notifyType, clientPackages, listener, retCode, msg,
                homeSkills));
        queryTask.executeParallel();
    }

    /**
     * Requires the deviceInfo key. Only the first member of the first room entry is reported, and
     * a null or empty value at any level ends the handler with a warning. The content is the moved
     * device's cached state, filtered by its id against the deviceInfo list.
     */
    public static void handleDeviceMoved(String notifyType, String data,
            IEventListener listener,
            List<String> clientPackages, Map<String, List<String>> infoListMap) {
        if (infoListMap == null || !infoListMap.containsKey("deviceInfo")) {
            return;
        }
        RoomMqttEntity roomMqttEntity = JsonUtil.parseObject(data, RoomMqttEntity.class);
        if (roomMqttEntity == null) {
            Log.warn(true, TAG, "dealDeviceMoved roomMqttEntity is null");
            return;
        }
        List<RoomMemberInfoEntity> list = roomMqttEntity.getRoomMemberInfo();
        if (list == null || roomMqttEntity.getRoomMemberInfo().isEmpty()) {
            Log.warn(true, TAG, "dealDeviceMoved roomMemberInfoList is null");
            return;
        }
        RoomMemberInfoEntity entity = CompatUtil.getFirstElement(list);
        if (entity == null) {
            Log.warn(true, TAG, "dealDeviceMoved roomMemberInfo is null");
            return;
        }
        List<RoomMemberInfoEntity.Members> members = entity.getMembers();
        if (members == null || members.isEmpty()) {
            Log.warn(true, TAG, "dealDeviceMoved members is null");
            return;
        }
        RoomMemberInfoEntity.Members member = CompatUtil.getFirstElement(members);
        if (member == null) {
            Log.warn(true, TAG, "dealDeviceMoved member is null");
            return;
        }
        HiLinkDeviceEntity deviceEntity = DeviceManager.getInstance().get(member.getDeviceId());
        HiLinkDevice device = HiLinkDeviceApi.getInstance().toHiLinkDevice(deviceEntity);
        EventMessage eventMessage = new EventMessage(notifyType, member.getDeviceId(),
                JsonUtil.toJsonString(device), clientPackages, listener);
        sendEvent(eventMessage, infoListMap.get("deviceInfo"));
    }

    /**
     * The body holds the list under a deviceStatus field. An empty field stops here; otherwise the
     * parsed list goes to dispatchBatchDeviceStatus.
     */
    public static void handleBatchDeviceStatus(final String data,
            final IEventListener listener, final List<String> clientPackages,
            final Map<String, List<String>> infoListMap) {
        String deviceStatusInfos = JsonUtil.getString(data, "deviceStatus");
        if (TextUtils.isEmpty(deviceStatusInfos)) {
            Log.warn(true, TAG, "deviceStatusInfos is empty");
            return;
        }
        List<DeviceDataChangeEntity> dataChangeList = JsonUtil.parseArray(
                deviceStatusInfos, DeviceDataChangeEntity.class);
        dispatchBatchDeviceStatus(dataChangeList, listener, clientPackages, infoListMap);
    }

    /**
     * Requires the deviceInfo key. Only the device id is used from the message: queryDeviceInfo
     * fetches the current properties and onDeviceInfoSynced sends them, so the event arrives after
     * the lookups complete.
     */
    public static void handleDeviceInfoSync(final String data,
            final IEventListener listener, final List<String> clientPackages,
            final Map<String, List<String>> infoListMap) {
        if (infoListMap == null || !infoListMap.containsKey("deviceInfo")) {
            return;
        }
        HiLinkDeviceEntity entity = JsonUtil.parseObject(data, HiLinkDeviceEntity.class);
        if (entity == null) {
            Log.warn(true, TAG, "dealDeviceInfoSync entity is null");
            return;
        }
        BaseCallback<HiLinkDeviceEntity> callback =
                (errorCode, msg, deviceEntity)
                        -> onDeviceInfoSynced(clientPackages, listener, infoListMap,
                        errorCode, msg, deviceEntity);
        queryDeviceInfo(entity.getDeviceId(), callback);
    }

    /**
     * Two-step asynchronous lookup. HomeManager first resolves the device's home id; then, in
     * onDeviceInfoFetched, the device properties are fetched for that home and id. Only the second
     * step invokes the caller's callback.
     */
    public static void queryDeviceInfo(String deviceId, BaseCallback<HiLinkDeviceEntity> callback) {
        BaseCallback<String> getHomeIdCallback = (errorCode, msg, homeIdTemp)
                -> onDeviceInfoFetched(deviceId, callback,
                errorCode, msg, homeIdTemp);
        HomeManager.getInstance().getHomeId(deviceId, getHomeIdCallback);
    }

    /**
     * Stops silently when the home lookup failed or returned no home id; in that case the caller's
     * callback is never invoked and no event follows.
     */
    public static void onDeviceInfoFetched(String deviceId, BaseCallback<HiLinkDeviceEntity> callback,
            int errorCode, String msg, String homeId) {
        if (errorCode != 0 || TextUtils.isEmpty(homeId)) {
            return;
        }
        HomeDeviceManager2.getInstance().getDeviceProperty(homeId, deviceId, callback);
    }

    /**
     * Requires the deviceDelete key. The content is the bare device id string rather than JSON,
     * and the event is sent with no id list, so no allow-list is applied to deletions.
     */
    public static void handleDeviceDeleted(String data,
            IEventListener listener,
            List<String> clientPackages, Map<String, List<String>> infoListMap) {
        if (infoListMap == null || !infoListMap.containsKey("deviceDelete")) {
            return;
        }

        DeviceDataChangeEntity dataChangeEntity = JsonUtil.parseObject(data, DeviceDataChangeEntity.class);
        if (dataChangeEntity == null) {
            Log.warn(true, TAG, "dealDeviceDelete entity is null");
            return;
        }
        EventMessage eventMessage = new EventMessage("deviceDeleted", "",
                dataChangeEntity.getDeviceId(), clientPackages, listener);
        sendEvent(eventMessage, null);
    }

    /**
     *
     * @param data             推送数据
     * @param listener        推送接口
     * @param clientPackages  包名
     * @param infoListMap     信息
     */
    public static void handleDeviceAdded(final String data,
            final IEventListener listener,
            final List<String> clientPackages, Map<String, List<String>> infoListMap) {
        // Only the presence of the deviceAdd key is checked; its list is not used for filtering.
        if (infoListMap == null || !infoListMap.containsKey("deviceAdd")) {
            return;
        }
        HiLinkDeviceEntity entity = JsonUtil.parseObject(data, HiLinkDeviceEntity.class);
        if (entity == null) {
            Log.warn(true, TAG, "dealDeviceAdd entity is null");
            return;
        }

        // The callback stores the fetched device in the cache before emitting; see
        // onDeviceAddedFromCloud.
        BaseCallback<HiLinkDeviceEntity> baseCallBack =
                (errorCode, msg, deviceEntity) -> onDeviceAddedFromCloud(clientPackages, listener,
                        errorCode, msg, deviceEntity);
        queryDeviceInfo(entity.getDeviceId(), baseCallBack);
    }

    /**
     * Requires the deviceAdd key. First it collects the ids of pushed devices that the client
     * packages support. Then it fetches the full device list by passing an empty id list, and
     * onDevicesFetchedForBind keeps only the collected ids, so the event carries fetched details
     * rather than pushed ones.
     */
    public static void handleBatchBindDevice(final String msg,
            final IEventListener listener,
            final List<String> clientPackages, Map<String, List<String>> infoListMap) {
        if (infoListMap == null || !infoListMap.containsKey("deviceAdd")) {
            return;
        }
        final String deviceInfos = JsonUtil.getString(msg, "deviceInfos");
        if (TextUtils.isEmpty(deviceInfos)) {
            Log.warn(true, TAG, "dealBatchBindDevice content is empty");
            return;
        }
        List<HiLinkDeviceEntity> deviceEntities = JsonUtil.parseArray(deviceInfos,
                HiLinkDeviceEntity.class);
        // A set removes duplicate ids; the lambda reads it only after this loop has filled it.
        Set<String> deviceIds = new HashSet<>();
        for (HiLinkDeviceEntity entity : deviceEntities) {
            if (entity == null || TextUtils.isEmpty(entity.getDeviceId())) {
                continue;
            }
            if (ClientAppManager.getInstance().isDeviceSupport(
                    clientPackages, entity.getDeviceId())) {
                deviceIds.add(entity.getDeviceId());
            }
        }
        BaseCallback<List<HiLinkDeviceEntity>> callback =
                (errorCode, msg1, deviceEntitiesTemp) -> onDevicesFetchedForBind(deviceIds,
                        clientPackages, listener, errorCode, msg1, deviceEntitiesTemp);
        DeviceMgrOpenApi.getDevices(CompatUtil.emptyList(), callback);
    }

    /**
     * Requires the deviceAttach key. The domain named in the message must be one of the client
     * packages. That domain's stored attach records, keyed by device id, are looked up for each
     * subscribed device, and the matches are sent as one attachStateChange event. Devices without
     * a stored record are skipped.
     */
    public static void handleThirdPartySubscribe(final String msg,
            final IEventListener listener,
            final List<String> clientPackages, Map<String, List<String>> infoListMap) {
        if (infoListMap == null || !infoListMap.containsKey("deviceAttach")) {
            return;
        }
        final String domain = JsonUtil.getString(msg, "domain");
        if (clientPackages == null || !clientPackages.contains(domain)) {
            return;
        }
        AttachInfoEntity attachInfoEntity = AttachInfoManager.getInstance().get(domain);
        if (attachInfoEntity == null) {
            return;
        }
        Map<String, AttachInfoEntity.AttachInfo> attachInfoMap = attachInfoEntity.getAttachInfo();
        if (attachInfoMap == null || attachInfoMap.isEmpty()) {
            return;
        }

        final String subscribeDevInfos = JsonUtil.getString(msg,
                "subscribeDevInfos");
        List<HiLinkDeviceEntity> deviceEntities = JsonUtil.parseArray(subscribeDevInfos,
                HiLinkDeviceEntity.class);
        if (deviceEntities == null || deviceEntities.isEmpty()) {
            return;
        }

        List<AttachInfoEntity.AttachInfo> attachInfoList = new ArrayList<>();
        for (HiLinkDeviceEntity deviceEntity : deviceEntities) {
            if (deviceEntity == null) {
                continue;
            }
            final String deviceId = deviceEntity.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                return;
            }
            if (attachInfoMap.containsKey(deviceId)) {
                attachInfoList.add(attachInfoMap.get(deviceId));
            }
        }
        notifyAttachStateChange(clientPackages, attachInfoList, listener);
    }

    /**
     * Counterpart of handleThirdPartySubscribe that takes the domain and device ids from the
     * unsubscribe response. The records sent are the stored ones for that domain, looked up by
     * those ids.
     */
    public static void handleThirdPartyUnsubscribe(final String msg,
            final IEventListener listener,
            final List<String> clientPackages, Map<String, List<String>> infoListMap) {
        if (infoListMap == null || !infoListMap.containsKey("deviceAttach")) {
            return;
        }
        // The whole body is parsed as one response object carrying the domain and the per-device
        // responses.
        AttachInfoEntity.ResponseEntity responseEntity = JsonUtil.parseObject(msg,
                AttachInfoEntity.ResponseEntity.class);
        if (responseEntity == null) {
            return;
        }
        final List<AttachInfoEntity.Response> responses = responseEntity.getUnsubscribedResponse();
        if (responses == null || responses.isEmpty()) {
            return;
        }
        final String domain = responseEntity.getDomain();
        if (clientPackages == null || !clientPackages.contains(domain)) {
            return;
        }
        AttachInfoEntity attachInfoEntity = AttachInfoManager.getInstance().get(domain);
        if (attachInfoEntity == null) {
            return;
        }
        Map<String, AttachInfoEntity.AttachInfo> attachInfoMap = attachInfoEntity.getAttachInfo();
        if (attachInfoMap == null || attachInfoMap.isEmpty()) {
            return;
        }
        List<AttachInfoEntity.AttachInfo> attachInfoList = new ArrayList<>();
        for (AttachInfoEntity.Response response : responses) {
            if (response == null) {
                continue;
            }
            final String deviceId = response.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                return;
            }
            if (attachInfoMap.containsKey(deviceId)) {
                attachInfoList.add(attachInfoMap.get(deviceId));
            }
        }
        notifyAttachStateChange(clientPackages, attachInfoList, listener);
    }

    /**
     * Keeps entries that are non-null, whose id passes isDeviceInList, and that the client
     * packages support. A null or empty input returns an empty list, and a null or empty id list
     * applies no id restriction. Example: ids [d1, d2] and changes for d1, d3 and a null entry,
     * with d1 supported, give [d1].
     */
    public static List<DeviceDataChangeEntity> filterDeviceDataChanges(
            List<DeviceDataChangeEntity> dataChanges, List<String> deviceIds,
            List<String> clientPackages) {
        if (dataChanges == null || dataChanges.isEmpty()) {
            return CompatUtil.emptyList();
        }
        List<DeviceDataChangeEntity> filterDeviceDataList = new ArrayList<>();
        for (DeviceDataChangeEntity entity : dataChanges) {
            if (entity == null) {
                continue;
            }
            if (!isDeviceInList(entity.getDeviceId(), deviceIds)
                    || (!ClientAppManager.getInstance().isDeviceSupport(clientPackages,
                    entity.getDeviceId()))) {
                continue;
            }
            filterDeviceDataList.add(entity);
        }
        return filterDeviceDataList;
    }

    /**
     * 发送事件
     *
     */
    public static void sendEvent(EventMessage eventMessage, List<String> idList) {
        // The checks run in order, and any failure drops the event silently.
        if (eventMessage == null) {
            return;
        }
        // A listener, an event type and a non-empty package list are all required.
        if (eventMessage.listener == null
                || TextUtils.isEmpty(eventMessage.eventType)
                || eventMessage.clientPackages == null
                || eventMessage.clientPackages.isEmpty()) {
            return;
        }
        // The id list restricts only events tied to a device: it applies when both the list and
        // the device id are non-empty. Example: list [a, b] drops device c but lets an event with
        // an empty device id through.
        if (idList != null && !idList.isEmpty()
                && !TextUtils.isEmpty(eventMessage.deviceId)
                && !idList.contains(eventMessage.deviceId)) {
            return;
        }
        // A device found in the local cache must be supported by some client package; a device
        // missing from the cache skips this check.
        HiLinkDeviceEntity entity = DeviceManager.getInstance().get(eventMessage.deviceId);
        if (entity != null && !ClientAppManager.getInstance().isDeviceSupport(
                eventMessage.clientPackages, eventMessage.deviceId)) {
            return;
        }
        // At least one package must pass canAttach for this device.
        if (!anyAttachSupported(eventMessage.clientPackages, eventMessage.deviceId)) {
            return;
        }
        // A RemoteException from the listener is logged with the event type and swallowed, so a
        // failing client does not propagate an error to the caller.
        try {
            eventMessage.listener.onEvent(eventMessage.eventType, eventMessage.content);
        } catch (RemoteException e) {
            Log.error(true, TAG, "remote exception:", eventMessage.eventType);
        }
    }

    /**
     * 上报服务能力事件
     *
     */
    public static void reportServiceEvent(IEventListener listener,
            List<String> clientPackages, List<ServiceEntity> services, String deviceId) {
        // Needs the device in the cache and a non-empty services list.
        HiLinkDeviceEntity deviceEntity = DeviceManager.getInstance().get(deviceId);
        if (deviceEntity == null || services == null || services.isEmpty()) {
            return;
        }
        // The skill types matched for the device decide which payloads are built; if there are
        // none, no event is sent.
        List<String> serviceTypeList = DeviceControlApi.getInstance().
                getMatchedSkillTypes(deviceEntity);
        if (serviceTypeList == null || serviceTypeList.isEmpty()) {
            return;
        }
        List<Map<String, Object>> mapList = new ArrayList<>();
        // The JSON round trip produces a separate entity, so setServices below changes only this
        // copy, not deviceEntity.
        String tmpString = JsonUtil.toJsonString(deviceEntity);
        HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil.parseObject(tmpString,
                HiLinkDeviceEntity.class);
        hiLinkDeviceEntity.setServices(services);
        List<HiLinkDeviceEntity> deviceEntities = new ArrayList<>();
        deviceEntities.add(hiLinkDeviceEntity);
        // Builds one map per skill type that yields data, holding the type and only the first data
        // item. Example: types [a, b] where only a yields [x, y] produce one map with type a and
        // data x.
        for (String serviceType : serviceTypeList) {
            if (TextUtils.isEmpty(serviceType)) {
                continue;
            }
            List<?> serviceDataList = AbilityHelpManager.getInstance().
                    getServiceDataList(serviceType, deviceEntities);
            if (serviceDataList == null || serviceDataList.isEmpty()) {
                continue;
            }
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("type", serviceType);
            map.put("data", serviceDataList.get(0));
            mapList.add(map);
        }

        if (mapList.isEmpty()) {
            return;
        }

        Log.info(true, TAG, "report service event:", mapList.size());
        for (Map<String, Object> map : mapList) {
            if (map == null) {
                continue;
            }
            EventMessage eventMessage = new EventMessage(
                    "deviceServiceProfileChange", "",
                    JsonUtil.toJsonString(map), clientPackages, listener);
            // An empty id list means sendEvent applies no id restriction; each map becomes its own
            // deviceServiceProfileChange event.
            sendEvent(eventMessage, CompatUtil.emptyList());
        }
    }

    /**
     * Callback for the skill query started in handleSkillServiceAdd. It continues only on a zero
     * return code with a non-empty result, and sends the first skill with its home id overwritten
     * by the one from the notification.
     */
    public static void sendHomeSkill(HomeSkill homeSkillTem, String notifyType, List packName,
            IEventListener listener, int retCode, String msg, List homeSkills) {
        if (retCode != 0) {
            return;
        }
        if (homeSkills == null || homeSkills.isEmpty()) {
            return;
        }

        HomeSkill homeSkill = (HomeSkill) homeSkills.get(0);
        if (homeSkill == null) {
            return;
        }
        homeSkill.setHomeId(homeSkillTem.getHomeId());

        EventMessage eventMessage = new EventMessage(notifyType, "",
                JsonUtil.toJsonString(homeSkill), packName, listener);
        sendEvent(eventMessage, null);
    }

    /**
     * Parses the envelope: a header carrying notifyType and a body that is passed on as the event
     * data. A missing envelope, header or type ends the handling here.
     */
    public static void handleNotifyType(final String msg,
            final IEventListener listener,
            final List<String> clientPackages,
            final Map<String, List<String>> infoListMap) {
        ControlResponse response = JsonUtil.parseObject(msg, ControlResponse.class);
        if (response == null) {
            return;
        }
        MqttResHeaderEntity headerEntity = response.getHeader();
        if (headerEntity == null) {
            return;
        }
        final String notifyType = headerEntity.getNotifyType();
        if (TextUtils.isEmpty(notifyType)) {
            Log.warn(true, TAG, "handleNotifyType notifyType is null");
            return;
        }
        Log.debug(false, TAG, "eventUtil handleNotifyType msg : ", notifyType);
        dispatchNotifyType(notifyType, response.getBody(), listener, clientPackages, infoListMap);
    }

    /**
     * Sends directly, bypassing sendEvent, so subsystem events get no package or attach checks;
     * the first argument becomes the event type.
     */
    public static void dispatchSubsystemEvent(final String deviceMapKey, final String filterData,
            final IEventListener listener) {
        if (listener == null) {
            return;
        }
        try {
            listener.onEvent(deviceMapKey, filterData);
        } catch (RemoteException e) {
            Log.error(true, TAG, "dealSubsystemDeviceChange remote exception:", deviceMapKey);
        }
    }

    /**
     * Room changes are forwarded as received, with no infoListMap gate.
     */
    public static void handleRoomEvent(final String notifyType, final String content,
            final IEventListener listener, final List<String> clientPackages) {
        EventMessage eventMessage = new EventMessage(notifyType, "", content,
                clientPackages, listener);
        sendEvent(eventMessage, null);
    }

    /**
     * Entry point, which requires a notify type, a message and a listener. Listed types are
     * envelope messages handled by handleNotifyType; any other type is forwarded with the raw
     * message as content, an empty device id and no id list.
     */
    public static void dispatchEvent(final String notifyType, final String msg,
            final IEventListener listener,
            final List<String> clientPackages,
            final Map<String, List<String>> infoListMap) {
        if (TextUtils.isEmpty(notifyType) || TextUtils.isEmpty(msg) || listener == null) {
            return;
        }

        switch (notifyType) {
            case "deviceAdded":
            case "bindDevice":
            case "roomAdded":
            case "roomDeleted":
            case "roomNameUpdated":
            case "deviceInfoSync":
            case "deviceDeleted":
            case "batchDeviceStatus":
            case "deviceStatus":
            case "thirdPartySubscribe":
            case "thirdPartyUnSubscribe":
            case "deviceDataChanged":
            case "batchDeviceDataChanged":
            case "deviceMoved":
            case "deviceMovedApp":
            case "deviceNameUpdated":
            case "deviceTopoEvent":
            case "addEvent":
            case "deleteEvent":
            case "refreshEvent":
            case "skillService_add":
            case "skillService_delete":
            case "skillService_addDevice":
            case "skillService_deleteDevice":
            case "skillService_profileUpdated":
            case "skillService_profileDeleted":
            case "attrUpdateEvent":
            case "batchBindDevice":
                handleNotifyType(msg, listener, clientPackages, infoListMap);
                break;
            default: {
                EventMessage eventMessage = new EventMessage(notifyType, "", msg,
                        clientPackages, listener);
                sendEvent(eventMessage, null);
                break;
            }
        }
    }

    /**
     * Filters by the instance ids under subsystemChanged; used for add, delete and refresh events.
     */
    public static void handleSubsystemChanged(final String nofityType, final String content,
            final IEventListener listener, final Map<String, List<String>> infoMap) {
        dealSubsystemDeviceChange(infoMap.get("subsystemChanged"), nofityType, content,
                listener);
    }

    /**
     * Callback of the lookup started in handleDeviceAdded, which stops on a null entity. The
     * device is marked with role owner and written to the DeviceManager cache before being
     * converted and sent, so later cache lookups find it.
     */
    public static void onDeviceAddedFromCloud(List clientPackages, IEventListener listener,
            int errorCode, String msg, HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return;
        }
        deviceEntity.setRole("owner");
        DeviceManager.getInstance().put(deviceEntity);
        HiLinkDevice device = HiLinkDeviceApi.getInstance().toHiLinkDevice(deviceEntity);
        EventMessage eventMessage = new EventMessage("deviceAdded", "",
                JsonUtil.toJsonString(device), clientPackages, listener);
        sendEvent(eventMessage, null);
    }

    /**
     * Filters by the profileData ids and sends only when that key is present. With no infoListMap
     * the id list stays empty, which would apply no restriction, but nothing is sent in that case.
     */
    public static void handleBatchDeviceDataChange(List<DeviceDataChangeEntity> dataChangeList,
            IEventListener listener, List<String> clientPackages,
            Map<String, List<String>> infoListMap) {
        if (dataChangeList == null || dataChangeList.isEmpty()) {
            Log.warn(true, TAG, "dealBatchDeviceDataChange entity list is empty");
            return;
        }
        List<String> deviceIds = CompatUtil.emptyList();
        if (infoListMap != null) {
            deviceIds = infoListMap.get("profileData");
        }
        dataChangeList = filterDeviceDataChanges(dataChangeList, deviceIds, clientPackages);
        if (infoListMap != null && infoListMap.containsKey("profileData")) {
            EventMessage eventMessage = new EventMessage("batchDeviceDataChanged",
                    "", JsonUtil.toJsonString(dataChangeList), clientPackages, listener);
            sendEvent(eventMessage, infoListMap.get("profileData"));
        }
    }

    /**
     * Callback of the deviceInfoSync lookup. The converted device's id becomes the event device
     * id, so sendEvent filters it against the deviceInfo list.
     */
    public static void onDeviceInfoSynced(List clientPackages, IEventListener listener,
            Map infoListMap, int errorCode, String msg, HiLinkDeviceEntity entity) {
        if (entity == null) {
            return;
        }
        HiLinkDeviceInfo hiLinkDevice = HiLinkDeviceApi.getInstance().toHiLinkDevice(entity);
        EventMessage eventMessage = new EventMessage("deviceInfoSync",
                hiLinkDevice.getDeviceId(), JsonUtil.toJsonString(hiLinkDevice), clientPackages,
                listener);
        sendEvent(eventMessage, (List) infoListMap.get("deviceInfo"));
    }

    /**
     * With no instance ids, the message is forwarded unchanged. Otherwise it is parsed as an array
     * and only entries whose instance id is listed are sent. An unparsable message sends nothing,
     * and no match sends an empty array. Example: ids [i1] with entries i1 and i2 sends only the
     * i1 entry.
     */
    public static void dealSubsystemDeviceChange(final List<String> uniqueIds,
            final String deviceMapKey,
            final String msg,
            final IEventListener listener) {
        if (uniqueIds == null || uniqueIds.isEmpty()) {
            Log.warn(true, TAG, "dealSubsystemDeviceChange instance is null or empty");
            dispatchSubsystemEvent(deviceMapKey, msg, listener);
            return;
        }

        List<SubsystemEventDataEntity> dataEntityList = new ArrayList<>();
        List<SubsystemEventDataEntity> handleList = JsonUtil.parseArray(msg,
                SubsystemEventDataEntity.class);
        if (handleList == null) {
            return;
        }
        for (SubsystemEventDataEntity entity : handleList) {
            if (entity == null) {
                continue;
            }
            if (uniqueIds.contains(entity.getInstanceId())) {
                dataEntityList.add(entity);
            }
        }

        final String data = JsonUtil.toJsonString(dataEntityList);
        dispatchSubsystemEvent(deviceMapKey, data, listener);
    }

    /**
     * Bypasses sendEvent; it needs a listener, a non-empty package list and at least one attach
     * record.
     */
    public static void notifyAttachStateChange(List<String> clientPackages,
            List<AttachInfoEntity.AttachInfo> attachInfoList, IEventListener listener) {
        if (listener == null || clientPackages == null || clientPackages.isEmpty()
                || attachInfoList == null || attachInfoList.isEmpty()) {
            return;
        }
        try {
            listener.onEvent("attachStateChange",
                    JsonUtil.toJsonString(attachInfoList));
        } catch (RemoteException e) {
            Log.error(true, TAG,
                    "onThirdPartySubscribeEvent remote exception:",
                    "attachStateChange");
        }
    }

    /**
     * Callback of the device fetch in handleBatchBindDevice. A non-zero code or an empty result
     * sends nothing. Otherwise only devices whose ids were collected earlier are converted and
     * sent together as one batchBindDevice event.
     */
    public static void onDevicesFetchedForBind(Set deviceIds, List clientPackages,
            IEventListener listener, int errorCode, String msg, List deviceEntities) {
        Log.info(true, TAG, "getDevices from cloud, errorCode: ", errorCode);
        if (errorCode != 0 || deviceEntities == null || deviceEntities.isEmpty()) {
            Log.info(true, TAG, "getDevices error:", errorCode, "; msg:", msg);
            return;
        }
        List<HiLinkDeviceInfo> deviceList = new ArrayList<>();
        for (Object deviceEntity : deviceEntities) {
            HiLinkDeviceEntity entity = (HiLinkDeviceEntity) deviceEntity;
            if (entity == null || TextUtils.isEmpty(entity.getDeviceId())
                    || !deviceIds.contains(entity.getDeviceId())) {
                continue;
            }
            deviceList.add(HiLinkDeviceApi.getInstance().toHiLinkDevice(entity));
        }
        EventMessage eventMessage = new EventMessage("batchBindDevice",
                "", JsonUtil.toJsonString(deviceList), clientPackages, listener);
        sendEvent(eventMessage, null);
    }

    /**
     * Decides whether a package may receive events for a device. It passes for local services, for
     * an empty device id, for a package without stored signature info, and for one whose
     * supportAttach flag is not 1. Otherwise the package's attach info for the device is queried,
     * and the first record must have attach state 1; an empty answer fails.
     */
    public static boolean canAttach(String packageName, String deviceId) {
        if (PackageUtil.isLocalService(packageName)) {
            //本地服务无需进行attach授权校验
            return true;
        }
        if (TextUtils.isEmpty(deviceId)) {
            return true;
        }
        // An empty package name fails, unless it already passed the local-service check above.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        SignatureInfoTable signatureFromDb = ClientAppManager.getInstance()
                .getSignatureInfo(packageName);
        if (null == signatureFromDb) {
            return true;
        }
        if (signatureFromDb.getSupportAttach() != 1L) {
            return true;
        }

        // Only this one id is queried, so only the first record of the answer is read.
        List<String> deviceIds = new ArrayList<>(1);
        deviceIds.add(deviceId);
        String attachInfoJson = HiLinkDeviceApi.getInstance().getDeviceAttachInfo(
                packageName, deviceIds);
        if (TextUtils.isEmpty(attachInfoJson)) {
            return false;
        }
        List<AttachInfoEntity.AttachInfo> attachInfoList = JsonUtil.parseArray(attachInfoJson,
                AttachInfoEntity.AttachInfo.class);
        if (null == attachInfoList || attachInfoList.isEmpty()) {
            return false;
        }
        AttachInfoEntity.AttachInfo attachInfo = CompatUtil.getFirstElement(attachInfoList);
        return null != attachInfo && attachInfo.getAttachState() == 1;
    }

    /**
     * A null or empty list means no restriction, so every id passes; with a non-empty list, an
     * empty id fails.
     */
    public static boolean isDeviceInList(String deviceId, List<String> deviceIds) {
        if (deviceIds == null || deviceIds.isEmpty()) {
            return true;
        }
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        return deviceIds.contains(deviceId);
    }

    /**
     * Returns true at the first non-empty package that passes canAttach; a null or empty list
     * returns false.
     */
    public static boolean anyAttachSupported(List<String> packageNames, String deviceId) {
        if (packageNames == null || packageNames.isEmpty()) {
            return false;
        }
        for (String packageName : packageNames) {
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            if (canAttach(packageName, deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs the device in the local cache. Up to three kinds of output follow. If the changed
     * services match a path for the device's product id and deviceInfo is subscribed, a
     * quickMenuDataChange event carries the full device. If profileData is subscribed, a single
     * deviceDataChanged event is sent plus the same change as a one-element batch. Last,
     * reportServiceEvent sends service-profile events with no infoListMap gate.
     */
    public static void handleDeviceDataChanged(final String data,
            final IEventListener listener, final List<String> clientPackages,
            final Map<String, List<String>> infoListMap) {
        DeviceDataChangeEntity dataChangeEntity = JsonUtil.parseObject(data,
                DeviceDataChangeEntity.class);
        if (dataChangeEntity == null) {
            Log.warn(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().
                get(dataChangeEntity.getDeviceId());
        if (hiLinkDeviceEntity == null) {
            Log.warn(true, TAG, "dealDeviceDataChange hiLinkDeviceEntity is null");
            return;
        }
        HiLinkDeviceInfo device = HiLinkDeviceApi.getInstance().toHiLinkDevice(hiLinkDeviceEntity);
        if (device == null) {
            Log.warn(true, TAG, "dealDeviceDataChange hiLinkDevice is null");
            return;
        }

        List<ServiceEntity> serviceEntities = dataChangeEntity.getServices();
        // The match result gates only the quickMenuDataChange event, not the later events.
        boolean isContains = DeviceEntityUtil.isPathMatched(serviceEntities, device.getProductId());
        if (isContains && infoListMap != null && infoListMap.containsKey("deviceInfo")) {
            EventMessage eventMessage = new EventMessage("quickMenuDataChange",
                    device.getDeviceId(), JsonUtil.toJsonString(device), clientPackages, listener);
            sendEvent(eventMessage, infoListMap.get("deviceInfo"));
        }

        if (infoListMap != null && infoListMap.containsKey("profileData")) {
            EventMessage eventMessage = new EventMessage("deviceDataChanged",
                    dataChangeEntity.getDeviceId(), JsonUtil.toJsonString(dataChangeEntity),
                    clientPackages, listener);
            sendEvent(eventMessage, infoListMap.get("profileData"));

            List<DeviceDataChangeEntity> dataChangeList = new ArrayList<>();
            dataChangeList.add(dataChangeEntity);
            handleBatchDeviceDataChange(dataChangeList, listener, clientPackages, infoListMap);
        }
        reportServiceEvent(listener, clientPackages, dataChangeEntity.getServices(),
                dataChangeEntity.getDeviceId());
    }

    /**
     * Holds what sendEvent needs. An empty deviceId marks an event not tied to one device, which
     * skips the id-list check.
     */
    public static class EventMessage {
        public String eventType;

        public String deviceId;

        public String content;

        public List<String> clientPackages;

        public IEventListener listener;

        public EventMessage(String eventType, String deviceId, String content,
                List<String> clientPackages, IEventListener listener) {
            this.eventType = eventType;
            this.deviceId = deviceId;
            this.content = content;
            this.clientPackages = clientPackages;
            this.listener = listener;
        }
    }
}
