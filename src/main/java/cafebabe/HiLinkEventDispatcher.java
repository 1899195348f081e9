/*
 * Takes messages that a remote service hands to a registered callback and moves them onto one
 * background HandlerThread. It then routes each one, by category and event type, to EventBus4
 * posts, a local broadcast, repository updates, plugin events or DeviceEventDispatcher2.
 * getInstance must run first: it creates the singleton, registers the callback and starts the
 * handler, and until then dispatchToHandler drops everything. MQTT messages pass through a chain
 * of switches (handleControlBody, handleHomeEvent, handleGroupOrGuestMsg, handleBatchEvent,
 * handleMultiHomeMsg), where each default hands the type on to the next. Most handlers parse the
 * body and post it in an Intent under the extra key "entity_key".
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.event.DeleteDeviceGroupMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.MqttResHeaderEntity;
import com.huawei.hilink.framework.kit.entity.event.OtherSharedDeviceMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;
import com.huawei.hilink.framework.kit.entity.event.UpdateDeviceGroupMqttEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.HiLinkCloudPushEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomMqttEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkNewDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkResMsgEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkWanStatusEntity;
import com.huawei.smarthome.hilink.entity.entity.model.PluginWebSocketUpdateEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WebSocketResponModel;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiAbfaOutputEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.IRemoteService;
import com.huawei.smarthome.homeservice.IRemoteServiceCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用于处理hilink那边发出的事件，比如主机发出的事件，mqtt发出的事件
 *
 */
public class HiLinkEventDispatcher {
    /**
     * Log tag shared by every log call here; getTag returns the same value so the static callback
     * and handler can pass it to the null checks.
     */
    public static final String TAG = "xw6";

    /**
     * EventDispatcher单例，不能定义为final
     */
    public static volatile HiLinkEventDispatcher instance;

    /**
     * 定义单例变量锁
     */
    public static final Object LOCK = new Object();

    /**
     * Set by registerRemoteService only for a non-null argument; since getInstance registers only
     * on its first call, a different service passed to later getInstance calls is never stored.
     */
    public static IRemoteService remoteService;

    /**
     * notifyType values for which notifyE2eResponse posts an extra "e2e_request_" event;
     * Arrays.asList gives a fixed-size list, so it cannot be added to at runtime.
     */
    public static final List<String> EVENT_TYPES = Arrays.asList("deviceNameUpdated", "roomNameUpdated");

    /**
     * Stays null until initHandler runs; while null, dispatchToHandler returns early and the
     * message is lost rather than queued.
     */
    public static Handler handler = null;

    /**
     *获取EventDispatcher单例
     *
     * @param iRemoteService 服务
     * @return 运行实例
     */
    public static HiLinkEventDispatcher getInstance(IRemoteService iRemoteService) {
        // The service argument only matters on the first call. The instance must be assigned
        // before initHandler, because initHandler passes instance to RemoteMsgHandler; with a null
        // there, handleMessage would reject every message at its first check.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new HiLinkEventDispatcher();
                registerRemoteService(iRemoteService);
                initHandler();
            }
            return instance;
        }
    }

    /**
     * Public, so it can be called again; every call stores the service and registers the same
     * static remoteCallback object with it.
     */
    public static void registerRemoteService(IRemoteService remoteService) {
        if (remoteService == null) {
            return;
        }
        try {
            // Assigned before registerCallback, so the field keeps the new service even when
            // registration throws RemoteException, which is only logged.
            HiLinkEventDispatcher.remoteService = remoteService;
            remoteService.registerCallback(remoteCallback);
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, " RemoteException error");
        }
    }

    /**
     * Callback handed to the remote service. onResult does no parsing itself; it only queues the
     * pair on the handler thread, so the caller is not held up by JSON work.
     */
    public static IRemoteServiceCallback remoteCallback = new IRemoteServiceCallback.RemoteServiceCallbackStub() {
        @Override
        public void onResult(String type, String data) throws RemoteException {
            // A null or empty type or data ends the call here, before anything reaches the
            // handler.
            if (CommonUtils2.isNullOrEmptyObject(getTag(), type, data)) {
                return;
            }
            dispatchRemoteMsg(type, data);
        }

        @Override
        public List<String> getStringList() throws RemoteException {
            // Capacity 3 matches the three entries, and these are the same three type strings that
            // dispatchToHandler maps to message codes.
            List<String> dataList = new ArrayList<>(3);
            dataList.add("remote_mqtt_msg");
            dataList.add("remote_hilink_msg");
            dataList.add("remote_app_msg");
            return dataList;
        }
    };

    /**
     * 分发来自服务端的数据
     *
     * @param type 类型
     * @param data 数据
     */
    public static void dispatchRemoteMsg(String type, String data) {
        // Only delegates, so the callback and any other caller share the same queuing path.
        dispatchToHandler(type, data);
    }

    /**
     * 在子线程里处理数据
     *
     * @param type 类型
     * @param data 数据内容
     */
    public static void dispatchToHandler(String type, String data) {
        // Also covers calls made before getInstance has created the handler: the message is
        // silently dropped.
        if (CommonUtils2.isNullOrEmptyObject(TAG, type, handler)) {
            return;
        }
        Message msg;
        Bundle bundle;
        // Maps the type string to msg.what: "remote_mqtt_msg" to 1, "remote_hilink_msg" to 2,
        // "remote_app_msg" to 3; any other type is ignored. For example "remote_hilink_msg"
        // becomes what 2, which handleMessage parses as a HiLinkResMsgEntity.
        switch (type) {
            case "remote_mqtt_msg":
                // obtainMessage ties the message to this handler so sendToTarget queues it there;
                // the payload travels under the bundle key "data", which is the key handleMessage
                // reads back.
                msg = handler.obtainMessage();
                bundle = new Bundle();
                bundle.putString("data", data);
                msg.setData(bundle);
                msg.what = 1;
                msg.sendToTarget();
                break;
            case "remote_hilink_msg":
                msg = handler.obtainMessage();
                bundle = new Bundle();
                bundle.putString("data", data);
                msg.setData(bundle);
                msg.what = 2;
                msg.sendToTarget();
                break;
            case "remote_app_msg":
                msg = handler.obtainMessage();
                bundle = new Bundle();
                bundle.putString("data", data);
                msg.setData(bundle);
                msg.what = 3;
                msg.sendToTarget();
                break;
            default:
                break;
        }
    }

    /**
     * Creates the thread only once; every queued message is then processed serially on its looper,
     * so all the handlers below run one at a time in arrival order.
     */
    public static void initHandler() {
        if (handler == null) {
            HandlerThread eventsThread = new HandlerThread("LocalDataMangerThread");
            eventsThread.start();
            // Relies on instance having been set by getInstance just before; the thread started
            // above is not quit anywhere here.
            handler = new RemoteMsgHandler(instance, eventsThread.getLooper());
        }
    }

    /**
     * Runs on the HandlerThread looper; the base class supplies the dispatcher t that each message
     * is handled against.
     */
    public static class RemoteMsgHandler extends WeakHandler2<HiLinkEventDispatcher> {
        public RemoteMsgHandler(HiLinkEventDispatcher t, Looper looper) {
            super(t, looper);
        }

        @Override
        public void handleMessage(HiLinkEventDispatcher t, Message msg) {
            // Rejects the message when the dispatcher t or the message is null or empty, as
            // decided by CommonUtils2.isNullOrEmptyObject.
            if (CommonUtils2.isNullOrEmptyObject(getTag(), t, msg)) {
                LogUtil4.error(TAG, "data handle object or msg is null!");
                return;
            }

            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }

            String data = bundle.getString("data");
            // Empty data is dropped for all three kinds, including app messages, where data is
            // itself the event name.
            if (TextUtils.isEmpty(data)) {
                return;
            }

            switch (msg.what) {
                case 1:
                    // t is passed twice, so dispatchMqttMsg runs on t and then calls
                    // handleControlBody on the same object.
                    forwardMqttMsg(t, t, data);
                    break;
                case 2:
                    // The HiLink data is an envelope whose eventType picks the handler and whose
                    // payload carries the details. An unparseable envelope or an empty eventType
                    // stops here, before either forward.
                    HiLinkResMsgEntity entity = FastJsonUtils2.parseObjectOfClass(data, HiLinkResMsgEntity.class);
                    if(entity == null){
                        return;
                    }
                    String eventType = entity.getEventType();
                    if(TextUtils.isEmpty(eventType)){
                        return;
                    }
                    // Order matters for downloadStatus and installStatus: the EventBus4 post from
                    // handleHilinkMsg happens before sendWebSocketData sends the local broadcast
                    // and plugin event.
                    forwardHilinkMsg(t, eventType, entity.getPayload());
                    forwardWebSocketData(eventType, entity);
                    // Reached only for HiLink messages whose eventType was non-empty, after both
                    // forwards have returned.
                    StatsReporter.reportAsync(3004L, 0L);
                    break;
                case 3:
                    // App messages carry no envelope; the data string is passed on as the event
                    // name.
                    forwardAppMsg(t, data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static forwarders let the static handler call the instance methods of the dispatcher it was
     * given.
     */
    public static void forwardMqttMsg(HiLinkEventDispatcher t, HiLinkEventDispatcher t1, String data) {
        t.dispatchMqttMsg(t1, data);
    }

    public static void forwardHilinkMsg(HiLinkEventDispatcher t, String evenType,String payload) {
        t.handleHilinkMsg(evenType,payload);
    }

    public static void forwardWebSocketData(String eventType, HiLinkResMsgEntity entity) {
        sendWebSocketData(eventType, entity);
    }

    public static void forwardAppMsg(HiLinkEventDispatcher t, String data) {
        t.handleAppMsg(data);
    }

    /**
     * 插件下载/安装状态通过本地广播通知
     *
     * @param eventType 事件类型
     * @param entity 消息实体
     */
    public static void sendWebSocketData(String eventType, HiLinkResMsgEntity entity) {
        // Logs every HiLink eventType, before the filter below.
        LogUtil4.warnWithFile(true, TAG, "sendWebSocketData eventType = ", eventType);
        if (TextUtils.equals("downloadStatus", eventType) || TextUtils.equals("installStatus", eventType)) {
            WebSocketResponModel model = new WebSocketResponModel();
            model.setMethod(entity.getMethod());
            model.setModule(entity.getModule());
            model.setEventType(entity.getEventType());
            model.setTimestamp(entity.getTimestamp());
            model.setPluginUpdateMessage(
                    FastJsonUtils2.parseObjectOfClass(entity.getPayload(), PluginWebSocketUpdateEntityModel.class));
            Intent intent = new Intent();
            intent.putExtra("downLoadResult", model);
            intent.putExtra("Status", "webSocketResult");
            intent.setAction("pluginStatus_changed");
            LocalBroadcastManager.getInstance(AppContextHolder.getAppContext()).sendBroadcast(intent);
            PluginHomeMbbHelper.postEventToPlugin("pluginStatus_changed_hilink", "broadcastType",
                    JSON.toJSONString(entity));
        }
    }

    /**
     * Needs a parseable ControlResponse with a header and a non-empty notifyType; the body itself
     * is only checked later, in handleControlBody.
     */
    public final void dispatchMqttMsg(HiLinkEventDispatcher t, String data) {
        if (CommonUtils2.isNullOrEmptyObject(getTag(), t, data)) {
            return;
        }

        // 设备管理-->mqtt事件----  controlResponse
        ControlResponse controlRspEntity = FastJsonUtils2.parseObjectOfClass(data, ControlResponse.class);
        if (controlRspEntity == null) {
            return;
        }

        MqttResHeaderEntity headerEntity = controlRspEntity.getHeader();
        if (headerEntity == null) {
            return;
        }
        String notifyType = headerEntity.getNotifyType();
        if (TextUtils.isEmpty(notifyType)) {
            return;
        }
        t.handleControlBody(notifyType, controlRspEntity);
    }

    /**
     * Handles HiLink payloads. "deviceStatus" reuses the MQTT event name "device_Status" with
     * isMqtt false, and "deviceDataChanged" gets report type 1 through handleDeviceData. Unknown
     * types are ignored here, though sendWebSocketData still sees them.
     */
    public final void handleHilinkMsg(String eventType,String payload){
        if (CommonUtils2.isNullOrEmptyObject(getTag(), eventType, payload)) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "handleHilinkMsg type is :", eventType);
        switch (eventType){
            case "deviceStatus":
                notifyDeviceEvent("device_Status", payload, false);
                break;
            case "deviceDataChanged":
                handleDeviceData(payload);
                break;
            case "wanStatus":
                handleWanStatus(payload);
                break;
            case "deviceNew":
                handleNewDevice(payload);
                break;
            case "installStatus":
                handleInstallStatus(payload);
                break;
            case "downloadStatus":
                handleDownloadStatus(payload);
                break;
            case "wifiabfa":
                // A payload that fails to parse yields a null model, which notifyWifiAbfa ignores.
                WiFiAbfaOutputEntityModel wiFiAbfaOutputEntityModel =
                        FastJsonUtils2.parseObjectOfClass(payload, WiFiAbfaOutputEntityModel.class);
                notifyWifiAbfa(wiFiAbfaOutputEntityModel);
                break;
            default:
                break;
        }
    }

    /**
     * The argument is the whole app message, used as an event name. Each known name is reposted on
     * EventBus4 with no Intent, under the same name except "start_hilink_login_for_websocket",
     * which becomes "hilink_login_for_websocket". Any other name is dropped.
     */
    public final void handleAppMsg(String type){
        if(TextUtils.isEmpty(type)){
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "handleAppMsg type is :", type);
        switch (type){
            case "hilink_local_login_done":
                EventBus4.post(
                        new EventBus4.Event2 ("hilink_local_login_done"));
                break;

            case "wifi_changed":
                EventBus4.post(
                        new EventBus4.Event2 ("wifi_changed"));
                break;

            case "network_changed":
                EventBus4.post(
                        new EventBus4.Event2 ("network_changed"));
                break;
            case "mqttlogin_change":
                EventBus4.post(
                        new EventBus4.Event2 ("mqttlogin_change"));
                break;

            case "connecttion_changed":
                EventBus4.post(
                        new EventBus4.Event2 ("connecttion_changed"));
                break;
            case "scantype_changed":
                EventBus4.post(
                        new EventBus4.Event2 ("scantype_changed"));
                break;
            case "start_hilink_login_for_websocket":
                EventBus4.post(
                        new EventBus4.Event2 ("hilink_login_for_websocket"));
                break;
            default:
                break;
        }
    }

    /**
     * An empty body stops processing before any event is posted. After the switch,
     * notifyE2eResponse runs for every type, including those reached through the default chain, so
     * "deviceNameUpdated" can produce both a room member event and an e2e event.
     */
    public final void handleControlBody(String notifyType, ControlResponse controlRspEntity) {
        if (CommonUtils2.isNullOrEmptyObject(getTag(), notifyType, controlRspEntity)) {
            return;
        }

        if (TextUtils.isEmpty(controlRspEntity.getBody())) {
            return;
        }

        String body = controlRspEntity.getBody();

        // Example: "roomNameUpdated" has no case here, so it goes through handleHomeEvent to
        // handleRoomEvent, and then notifyE2eResponse posts "e2e_request_roomNameUpdated" if the
        // header carries a requestId.
        switch (notifyType) {
            // 监听设备上下线
            case "deviceStatus":
                notifyDeviceEvent("device_Status", body, true);
                break;
            case "deviceAdded":
                notifyDeviceEvent("device_Added", body, true);
                break;
            case "deviceDataChanged":
                // Report type 2 marks the MQTT path, for which fillServiceTypes does nothing; the
                // same body is then scanned again for wifiabfa entries.
                notifyDeviceData("device_Data_Changed", body, 2);
                handleWifiAbfaEvents(body);
                break;
            case "feedCommonTips":
                notifyStringEvent("feedCommonTips", body);
                break;
            case "deviceDeleted":
                notifyDeviceEvent("device_Deleted", body, true);
                break;
            case "bindDevice":
                notifyDeviceEvent("bind_Device", body, true);
                break;
            case "bindDeviceFailed":
                notifyDeviceEvent("bind_Device_Failed", body, true);
                break;
            // Posts only when the raw body contains the substring "Token"; other command responses
            // produce no event here. The Intent carries the full ControlResponse, header included.
            case "commandRsp":
                Intent intent = new Intent();
                intent.putExtra("entity_key", controlRspEntity);
                if (body.contains("Token")) {
                    EventBus4.post(new EventBus4.Event2 ("cmmandRsp_Token", intent));
                }
                break;

            default:
                handleHomeEvent(notifyType, body);
                break;
        }
        notifyE2eResponse(notifyType, controlRspEntity);
    }

    /**
     * Maps room, member, shared-device and family events. "InviteEvent" is reposted as lower-case
     * "inviteEvent"; the others keep the notifyType as the event name. Unmatched types continue to
     * handleGroupOrGuestMsg.
     */
    public final void handleHomeEvent(String notifyType, String body) {
        if (StringUtils5.isEmpty(notifyType)) {
            return;
        }
        switch (notifyType) {
            case "deviceNameUpdated":
                handleRoomMemberChange("deviceNameUpdated", body);
                break;

            case "InviteEvent":
                handleInviteMembers("inviteEvent", body);
                break;

            case "deviceMoved":
                handleRoomMemberChange("deviceMoved", body);
                break;

            case "deleteHomeMember":
                handleMemberEvent("deleteHomeMember", body);
                break;

            case "addHomeMember":
                handleMemberEvent("addHomeMember", body);
                break;

            case "deleteHomeDevice":
                handleSharedDevice("deleteHomeDevice", body);
                break;

            case "addHomeDevice":
                handleSharedDevice("addHomeDevice", body);
                break;

            case "roomNameUpdated":
                handleRoomEvent("roomNameUpdated", body);
                break;

            case "roomDeleted":
                handleRoomEvent("roomDeleted", body);
                break;

            case "roomAdded":
                handleRoomEvent("roomAdded", body);
                break;

            case "snsFamilyGroupChanged":
                notifyFamilyGroup("snsFamilyGroupChanged");
                break;

            default:
                handleGroupOrGuestMsg(notifyType,body);
                break;
        }
    }

    /**
     * Middle of the MQTT fallback chain: guest applications and the three device group types are
     * handled here, and everything else goes on to handleBatchEvent.
     */
    public final void handleGroupOrGuestMsg(String notifyType,String body){
        if (StringUtils5.isEmpty(notifyType)) {
            return;
        }

        switch (notifyType) {
            case "guestApply":
                notifyGuestApply(notifyType, body);
                break;
            case "createDevGroup":
            case "deleteDevGroup":
            case "updateDevGroup":
                handleDeviceGroup(notifyType, body);
                break;
            default:
                handleBatchEvent(notifyType, body);
                break;
        }
    }

    /**
     * Batch events update the device repository. The skillService types are passed unparsed to one
     * of two DeviceEventDispatcher2 methods, and unmatched types fall through to
     * handleMultiHomeMsg.
     */
    public final void handleBatchEvent(String notifyType, String body) {
        if (StringUtils5.isEmpty(notifyType)) {
            return;
        }

        switch (notifyType) {
            case "batchBindDevice":
                handleBatchBind(body);
                break;
            case "batchDeviceDataChanged":
                handleBatchDataChange(body);
                break;
            case "batchDeviceStatus":
                handleBatchDeviceStatus(body);
                break;
            case "skillService_addDevice":
            case "skillService_add":
            case "skillService_dataUpdated":
            case "skillService_delete":
            case "skillService_deleteDevice":
                DeviceEventDispatcher2.getInstance().onDeviceOffline(notifyType, body);
                break;
            case "skillService_profileDeleted":
            case "skillService_profileUpdated":
                DeviceEventDispatcher2.getInstance().onDeviceStateChange(notifyType, body);
                break;
            default:
                //家庭管理
                handleMultiHomeMsg(notifyType, body);
                break;
        }
    }

    /**
     * data is expected to be a JSON array of device changes. An empty data string skips parsing
     * but still posts, with gateway_id "". A non-empty string that parses to no entries returns
     * without posting.
     */
    public final void handleBatchDataChange(String data) {
        String gateWayId = "";
        if (!TextUtils.isEmpty(data)) {
            List<DeviceDataChangeEntity> entityList = JsonUtil.parseArray(data, DeviceDataChangeEntity.class);
            if (entityList == null || entityList.isEmpty()) {
                LogUtil4.warnWithFile(true, TAG, "dealBatchDeviceDataChange  is null");
                return;
            }
            // Only the first entry's gatewayId is sent; gateway ids on later entries are not
            // looked at.
            gateWayId = entityList.get(0).getGatewayId();
            DeviceRepository2.getInstance().batchModifyDeviceInfo(entityList);
            LogUtil4.infoWithFile(true, TAG, "dealBatchDeviceDataChange:", entityList.size());
        }
        Intent intent = new Intent();
        intent.putExtra("entity_key", data);
        intent.putExtra("gateway_id", gateWayId);
        EventBus4.post(new EventBus4.Event2 ("batch_DeviceDataChanged", intent));
    }

    /**
     * data is a JSON object whose "deviceStatus" field holds an array string. Only a null parse
     * result stops it, so an empty array still reaches batchModifyDeviceInfo and the post, with
     * the raw data attached.
     */
    public final void handleBatchDeviceStatus(String data) {
        JSONObject json = JsonUtil.parseObject(data);
        if (json == null) {
            return;
        }
        String value = json.getString("deviceStatus");
        if (TextUtils.isEmpty(value)) {
            return;
        }

        List<DeviceDataChangeEntity> bindEntities = JsonUtil.parseArray(value, DeviceDataChangeEntity.class);
        if (bindEntities == null) {
            LogUtil4.warnWithFile(true, TAG, "dealBatchBindDevice bindEntitys is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "dealBatchDeviceStatus size:", bindEntities.size());
        DeviceRepository2.getInstance().batchModifyDeviceInfo(bindEntities);
        Intent intent = new Intent();
        intent.putExtra("entity_key", data);
        EventBus4.post(new EventBus4.Event2 ("batch_DeviceStatus", intent));
    }

    /**
     * data is a JSON object whose "deviceInfos" field holds an array of devices. Each non-null
     * entry is copied field by field into a new AiLifeDeviceEntity, because batchBindDevice takes
     * that type. The post carries the raw data, not the converted list.
     */
    public final void handleBatchBind(String data) {
        JSONObject json = JsonUtil.parseObject(data);
        if (json == null) {
            return;
        }
        String deviceInfos = json.getString("deviceInfos");
        List<HiLinkDeviceEntity> bindEntities = JsonUtil.parseArray(deviceInfos, HiLinkDeviceEntity.class);
        if (bindEntities == null) {
            LogUtil4.warnWithFile(true, TAG, "dealBatchBindDevice bindEntitys is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "dealBatchBindDevice size:", bindEntities.size());

        List<AiLifeDeviceEntity> bindDeviceList = new ArrayList<>();
        for (HiLinkDeviceEntity item : bindEntities) {
            if (item == null) {
                continue;
            }

            AiLifeDeviceEntity entity = new AiLifeDeviceEntity();
            CommonLibUtil.copyObjectToTarget(item, entity);

            bindDeviceList.add(entity);
        }

        // Times only the repository call, so the logged cost leaves out parsing and copying.
        long startTime = System.currentTimeMillis();
        LogUtil4.infoWithFile(true, TAG, "dealBatchBindDevice filter size:", bindEntities.size());
        DeviceRepository2.getInstance().batchBindDevice(bindDeviceList);
        LogUtil4.infoWithFile(true, TAG, "dealBatchBindDevice cost:", (System.currentTimeMillis() - startTime));
        Intent intent = new Intent();
        intent.putExtra("entity_key", data);
        EventBus4.post(new EventBus4.Event2 ("batch_BindDevice", intent));
    }

    /**
     * Posts only when the list is non-empty. The entries are copied into an ArrayList because
     * ArrayList is Serializable and fits Intent.putExtra(String, Serializable), which the List
     * type returned by parseList does not.
     */
    public final void handleInviteMembers(String event, String data) {
        List<MemberInviteMqttEntity> memberInviteEntities = FastJsonUtils2.parseList(data,
                MemberInviteMqttEntity.class);
        if (CommonUtils2.isListEmpty(memberInviteEntities)) {
            LogUtil4.warnWithFile(true, TAG, "invite member event arrive with no valid info.");
            return;
        }
        ArrayList<MemberInviteMqttEntity> memberInviteMqttEntities = new ArrayList<>();
        memberInviteMqttEntities.addAll(memberInviteEntities);
        LogUtil4.infoWithFile(true, TAG, "invite member event arrive, size is ", memberInviteMqttEntities.size());
        Intent intent = new Intent();
        intent.putExtra("entity_key", memberInviteMqttEntities);
        EventBus4.post(new EventBus4.Event2 (event, intent));
    }

    /**
     * Handle room members change such as device change name or move.
     *
     * @param type event type
     * @param body real message body
     */
    public final void handleRoomMemberChange(String type, String body) {
        // Uses only the first RoomMemberInfo and its first member. The posted entity is a fresh
        // AiLifeDeviceEntity holding deviceId plus the changed fields: the name for
        // "deviceNameUpdated", or room id and name for "deviceMoved".
        RoomMqttEntity deviceVoWifiEntity = FastJsonUtils2.parseObjectOfClass(body, RoomMqttEntity.class);
        if (deviceVoWifiEntity == null) {
            return;
        }

        if (CommonUtils2.isNullOrEmptyObject(TAG, deviceVoWifiEntity.getRoomMemberInfo())) {
            return;
        }

        RoomMemberInfo memberInfo = CommonUtils2.firstOrNull(deviceVoWifiEntity.getRoomMemberInfo());

        if (CommonUtils2.isNullOrEmptyObject(TAG, memberInfo.getMembers())) {
            return;
        }
        RoomMemberInfo.Members members = CommonUtils2.firstOrNull(memberInfo.getMembers());
        if (CommonUtils2.isNullOrEmptyObject(TAG, members)) {
            return;
        }

        HiLinkDeviceEntity deviceEntity = new AiLifeDeviceEntity();
        if (TextUtils.equals("deviceNameUpdated", type)) {
            deviceEntity.setDeviceName(members.getDeviceName());
        }

        if (TextUtils.equals("deviceMoved", type)) {
            try {
                // For example, roomId "12" becomes 12L and the room name is then set. A
                // non-numeric id throws before setRoomName, so neither field is set, and the event
                // is still posted with only the device id.
                deviceEntity.setRoomId(Long.valueOf(memberInfo.getRoomId()));
                deviceEntity.setRoomName(memberInfo.getName());
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, "NumberFormatException");
            }
        }
        deviceEntity.setDeviceId(members.getDeviceId());

        Intent intent = new Intent();
        intent.putExtra("entity_key", deviceEntity);
        EventBus4.post(new EventBus4.Event2 (type, intent));
    }

    /**
     * Posts the body unparsed; listeners read it as a String extra.
     */
    public final void notifyStringEvent(String type, String body) {
        Intent intent = new Intent();
        intent.putExtra("entity_key", body);
        EventBus4.post(new EventBus4.Event2 (type, intent));
    }

    /**
     * Posts an empty Intent; the body is not passed on.
     */
    public final void notifyFamilyGroup(String type) {
        Intent intent = new Intent();
        EventBus4.post(new EventBus4.Event2 (type, intent));
    }

    /**
     * Posts only when the body parses as a MemberMqttEntity; otherwise the event is dropped
     * without a log.
     */
    public final void handleMemberEvent(String type, String body) {
        MemberMqttEntity deviceVoWifiEntity = FastJsonUtils2.parseObjectOfClass(body, MemberMqttEntity.class);

        if (deviceVoWifiEntity != null) {
            Intent intent = new Intent();
            intent.putExtra("entity_key", deviceVoWifiEntity);
            EventBus4.post(new EventBus4.Event2 (type, intent));
        }
    }

    /**
     * Posts even when parsing fails; listeners then get an Intent with no "entity_key" extra.
     */
    public final void handleSharedDevice(String type, String body) {
        Intent intent = new Intent();
        OtherSharedDeviceMqttEntity sharedDeviceMqttEntity = FastJsonUtils2.parseObjectOfClass(body,
                OtherSharedDeviceMqttEntity.class);
        if (sharedDeviceMqttEntity != null) {
            intent.putExtra("entity_key", sharedDeviceMqttEntity);
        } else {
            LogUtil4.errorWithFile(true, TAG, "otherSharedDevice data parser error");
        }
        EventBus4.post(new EventBus4.Event2 (type, intent));
    }

    /**
     * 处理房间相关的事件
     *
     * @param type 类型
     * @param body 内容
     */
    public final void handleRoomEvent(String type, String body) {
        // The EventBus4 post depends on a successful parse, but
        // DeviceEventDispatcher2.onDeviceError is called with the raw body either way.
        RoomMqttEntity deviceVoWifiEntity = FastJsonUtils2.parseObjectOfClass(body, RoomMqttEntity.class);
        if (deviceVoWifiEntity != null) {
            Intent intent = new Intent();
            intent.putExtra("entity_key", deviceVoWifiEntity);
            EventBus4.post(new EventBus4.Event2 (type, intent));
        }
        DeviceEventDispatcher2.getInstance().onDeviceError(type, body);
    }

    /**
     * Posts the guest application body unparsed under the notifyType itself.
     */
    public final void notifyGuestApply(String notifyType, String body) {
        Intent intent = new Intent();
        intent.putExtra("entity_key", body);
        EventBus4.post(new EventBus4.Event2 (notifyType, intent));
    }

    /**
     * Posts the raw body on EventBus4 first, then hands the same type and body to
     * DeviceEventDispatcher2.onDeviceUpdate.
     */
    public final void notifyMultiHome(String notifyType, String body) {
        Intent intent = new Intent();
        intent.putExtra("entity_key", body);
        EventBus4.post(new EventBus4.Event2 (notifyType, intent));
        DeviceEventDispatcher2.getInstance().onDeviceUpdate(notifyType, body);
    }

    /**
     * Used for "controlResponse" from handleMultiHomeMsg; unlike notifyMultiHome, it does not call
     * DeviceEventDispatcher2.
     */
    public final void notifyControlResponse(String notifyType, String body) {
        Intent intent = new Intent();
        intent.putExtra("entity_key", body);
        EventBus4.post(new EventBus4.Event2 (notifyType, intent));
    }

    /**
     * Only "deviceNameUpdated" and "roomNameUpdated" pass, and only when the header carries a
     * non-empty requestId. The full response is then posted under "e2e_request_" plus the type,
     * for example "e2e_request_deviceNameUpdated".
     */
    public final void notifyE2eResponse(String notifyType, ControlResponse controlRspEntity) {
        // MQTT事件通知列表
        if (!EVENT_TYPES.contains(notifyType)) {
            return;
        }

        MqttResHeaderEntity header = controlRspEntity.getHeader();
        if (header == null || TextUtils.isEmpty(header.getRequestId())) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("entity_key", controlRspEntity);
        EventBus4.post(new EventBus4.Event2 ("e2e_request_" + notifyType, intent));
    }

    /**
     * Parses the body as AiLifeDeviceEntity and posts it under notifyType; a failed parse is only
     * logged. isMqtt only changes the log line for "device_Status".
     */
    public final void notifyDeviceEvent(String notifyType, String body, boolean isMqtt) {
        HiLinkDeviceEntity hiLinkEntity = FastJsonUtils2.parseObjectOfClass(body, AiLifeDeviceEntity.class);
        if (hiLinkEntity != null) {
            Intent intent = new Intent();

            if (TextUtils.equals(notifyType, "device_Deleted")) {
                // For deletions, the stored record is looked up by the id read from internal
                // storage under "last_id", the current home id and the device id.
                DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage(
                        "last_id"), DataBaseApi.getCurrentHomeId(), hiLinkEntity.getDeviceId());

                // 共享设备的话，取数据库里面存的属性和权限
                HiLinkDeviceEntity balDevice = DeviceApi.toAiLifeDevice(deviceInfo);
                // The stored device replaces the parsed one only when it converts to a non-null
                // device whose product supports sharing; in every other case the parsed entity is
                // sent.
                if (balDevice == null || !PluginConfigManager.getInstance().isDeviceSupportShare(balDevice.getProdId())) {
                    intent.putExtra("entity_key", hiLinkEntity);
                } else {
                    intent.putExtra("entity_key", balDevice);
                }
                // Devices whose deviceType equals "001" also produce a "plugin_router_delete"
                // plugin event carrying the device id.
                if ("001".equals(hiLinkEntity.getDeviceType())) {
                    PluginHomeMbbHelper.postEventToPlugin("plugin_router_delete", "eventBusType",
                            hiLinkEntity.getDeviceId());
                }
            } else {
                intent.putExtra("entity_key", hiLinkEntity);
            }

            EventBus4.post(new EventBus4.Event2 (notifyType, intent));
            LogUtil9.printInfo(true, TAG, "The AiLifeApp receive current device status based on the device type.");
            if ("device_Status".equals(notifyType)) {
                // productId falls back to "" when deviceInfo is missing; the device id is masked
                // before it is logged.
                String productId = hiLinkEntity.getDeviceInfo() == null ? "" :
                        hiLinkEntity.getDeviceInfo().getProductId();
                if (isMqtt) {
                    LogUtil9.printInfo(true, TAG, "The AiLifeApp receive mqttMsg current device status, " + "productID = ", productId, ", deviceID = ", SecurityUtils2.maskValue(hiLinkEntity.getDeviceId()), ", deviceStatus = ", hiLinkEntity.getStatus());
                } else {
                    LogUtil9.printInfo(true, TAG, "The AiLifeApp receive hilinkMsg current device status, " + "productID = ", productId, ", deviceID = ", SecurityUtils2.maskValue(hiLinkEntity.getDeviceId()), ", deviceStatus = ", hiLinkEntity.getStatus());
                }
            }
        } else {
            LogUtil9.printInfo(true, TAG, "eventType : " + notifyType + "; msg is null");
        }
    }

    /**
     * A null model, for example from a failed parse, posts nothing.
     */
    public final void notifyWifiAbfa(WiFiAbfaOutputEntityModel wiFiAbfaOutputEntityModel) {
        if (wiFiAbfaOutputEntityModel != null) {
            Intent intent = new Intent();
            intent.putExtra("entity_key", wiFiAbfaOutputEntityModel);
            EventBus4.post(new EventBus4.Event2 ("wifi_abfa", intent));
        }
    }

    /**
     * Report type 1 comes from the HiLink path and 2 from MQTT. Service types are filled in before
     * the entity is put into the Intent, and "Report_Type" lets listeners tell the source apart.
     */
    public final void notifyDeviceData(String notifyType, String body, int reportType) {
        AiLifeDeviceEntity hiLinkEntity = FastJsonUtils2.parseObjectOfClass(body, AiLifeDeviceEntity.class);
        if (hiLinkEntity != null) {
            fillServiceTypes(reportType, hiLinkEntity);
            Intent intent = new Intent();
            intent.putExtra("entity_key", hiLinkEntity);
            intent.putExtra("Report_Type", reportType);
            EventBus4.post(new EventBus4.Event2 (notifyType, intent));
        }
    }

    /**
     * Each service's data string is parsed as a cloud push entity. Only events with msgType 5 and
     * a non-empty blockMac produce a "wifi_abfa" post, so one body can yield several posts or
     * none. For example, two services with only one msgType 5 event that has a blockMac give
     * exactly one post.
     */
    public final void handleWifiAbfaEvents(String data) {
        AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(data, AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            return;
        }
        String deviceId = aiLifeDeviceEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        List<ServiceEntity> serviceEntityList = aiLifeDeviceEntity.getServices();
        if (serviceEntityList == null) {
            return;
        }

        for (ServiceEntity service : serviceEntityList) {
            if (service == null) {
                continue;
            }
            String mData = service.getData();
            HiLinkCloudPushEntity hiLinkCloudPushEntity =
                    FastJsonUtils2.parseObjectOfClass(mData, HiLinkCloudPushEntity.class);
            if (hiLinkCloudPushEntity == null) {
                continue;
            }
            HiLinkCloudPushEntity.EventBean event = hiLinkCloudPushEntity.getEvent();
            if (event == null) {
                continue;
            }
            int msgType = event.getMsgType(); // msgType :5, 有此字段的处理,否则不处理
            if (msgType != 5) {
                continue;
            }
            WiFiAbfaOutputEntityModel wiFiAbfaOutputEntityModel = new WiFiAbfaOutputEntityModel();
            wiFiAbfaOutputEntityModel.setDeviceId(deviceId);
            wiFiAbfaOutputEntityModel.setBlockMac(event.getBlockMac());
            wiFiAbfaOutputEntityModel.setTime(event.getTime());
            if (!TextUtils.isEmpty(wiFiAbfaOutputEntityModel.getBlockMac())) {
                notifyWifiAbfa(wiFiAbfaOutputEntityModel);
            }
        }
    }

    /**
     * Download and install updates share the event "device_plugin_install_status"; the type set on
     * the model ("downLoad" or "install") is what tells them apart.
     */
    public final void handleDownloadStatus(String data) {
        PluginWebSocketUpdateEntityModel model =
                FastJsonUtils2.parseObjectOfClass(data, PluginWebSocketUpdateEntityModel.class);
        if (model != null) {
            model.setType("downLoad");
            Intent intent = new Intent();
            intent.putExtra("entity_key", model);
            EventBus4.post(new EventBus4.Event2 ("device_plugin_install_status", intent));
        }
    }

    public final void handleInstallStatus(String payload) {
        PluginWebSocketUpdateEntityModel model =
                FastJsonUtils2.parseObjectOfClass(payload, PluginWebSocketUpdateEntityModel.class);
        if (model != null) {
            model.setType("install");
            Intent intent = new Intent();
            intent.putExtra("entity_key", model);
            EventBus4.post(new EventBus4.Event2 ("device_plugin_install_status", intent));
        }
    }

    /**
     * The scene check is a substring test on the raw JSON: a payload containing both "rule" and
     * "actionResults" anywhere, values included, is only logged and produces no device data event.
     */
    public final void handleDeviceData(String data) {
        if (data == null) {
            return;
        }
        // 是否场景执行结果返回
        if (data.contains("rule") && data.contains("actionResults")) {
            LogUtil4.infoWithFile(true, TAG, "scene result");
        } else {
            notifyDeviceData("device_Data_Changed", data, 1);
        }
    }

    public final void handleWanStatus(String mData) {
        // Posts "wan_Status" only when the payload parses; otherwise nothing happens.
        HiLinkWanStatusEntity wanStatusEntity = FastJsonUtils2.parseObjectOfClass(mData, HiLinkWanStatusEntity.class);

        if (wanStatusEntity != null) {
            Intent intent = new Intent();
            intent.putExtra("entity_key", wanStatusEntity);
            EventBus4.post(new EventBus4.Event2 ("wan_Status", intent));
        }
    }

    public final void handleNewDevice(String data) {
        // Posts "device_New" only when the payload parses; otherwise nothing happens.
        HiLinkNewDeviceEntity hiLinkNewDeviceEntity = FastJsonUtils2.parseObjectOfClass(data,
                HiLinkNewDeviceEntity.class);
        if (hiLinkNewDeviceEntity != null) {
            Intent intent = new Intent();
            intent.putExtra("entity_key", hiLinkNewDeviceEntity);
            EventBus4.post(new EventBus4.Event2 ("device_New", intent));
        }
    }

    /**
     * Changes baseDevice in place, and only for report type 1. Each service without a serviceType
     * gets the type of the first profile entry that has a non-empty type and an equal serviceId;
     * existing types are kept. For example, service "s1" with no type and profile entry {s1, t1}
     * ends with type t1. A missing product id, service list, profile or profile service list
     * leaves the device unchanged.
     */
    public final void fillServiceTypes(int reportType, AiLifeDeviceEntity baseDevice) {
        if (reportType != 1) {
            return;
        }
        String productId = resolveProductId(baseDevice);
        List<ServiceEntity> serviceEntityList = baseDevice.getServices();

        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "fillServiceType productId is null");
            return;
        }

        if (serviceEntityList == null) {
            LogUtil4.warnWithFile(true, TAG, "fillServiceType serviceEntityList is null");
            return;
        }

        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(productId);

        if (deviceProfileConfig == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceProfileConfig is null productId:=", productId);
            return;
        }

        List<ServiceInfo> serviceInfos = deviceProfileConfig.getServices();
        if (serviceInfos == null) {
            LogUtil4.warnWithFile(true, TAG, "fillServiceType serviceInfos is null");
            return;
        }

        for (ServiceEntity entity : serviceEntityList) {
            if (entity == null) {
                continue;
            }

            String serviceId = entity.getServiceId();
            if (!TextUtils.isEmpty(entity.getServiceType())) {
                continue;
            }

            for (ServiceInfo serviceInfo : serviceInfos) {
                if (serviceInfo == null || TextUtils.isEmpty(serviceInfo.getServiceType())) {
                    continue;
                }

                // TextUtils.equals treats two nulls as equal, so a service with no id matches a
                // profile entry with no id.
                if (TextUtils.equals(serviceInfo.getServiceId(), serviceId)) {
                    entity.setServiceType(serviceInfo.getServiceType());
                    break;
                }
            }
        }
    }

    /**
     * Prefers the product id embedded in the device. It falls back to the stored device record
     * looked up by device id, and returns "" when there is no device id or no stored record.
     */
    public final String resolveProductId(AiLifeDeviceEntity baseDevice) {
        String productId = baseDevice.getDeviceInfo() == null ? "" : baseDevice.getDeviceInfo().getProductId();
        if (!TextUtils.isEmpty(productId)) {
            return productId;
        }

        String deviceId = baseDevice.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);

        if (deviceInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "fillSt deviceInfoTable is null.");
            return "";
        } else {
            return deviceInfoTable.getProductId();
        }
    }

    /**
     * Renames the three group types (for example "createDevGroup" to "create_Device_Group") and
     * posts the parsed entity. A failed parse still posts, with a null extra. The default case is
     * reached only when a caller passes another type.
     */
    public final void handleDeviceGroup(String notifyType, String data) {
        if (TextUtils.isEmpty(notifyType) || TextUtils.isEmpty(data)) {
            return;
        }

        LogUtil9.printInfo(true, TAG, "The AiLifeApp receive mqttMsg ", notifyType);

        Intent intent = new Intent();
        String type = "";
        switch (notifyType) {
            case "createDevGroup":
                AiLifeDeviceEntity deviceVoWifiEntity = FastJsonUtils2.parseObjectOfClass(data, AiLifeDeviceEntity.class);
                intent.putExtra("entity_key", deviceVoWifiEntity);
                type = "create_Device_Group";
                break;
            case "updateDevGroup":
                UpdateDeviceGroupMqttEntity updateDeviceGroupMqttEntity =
                        FastJsonUtils2.parseObjectOfClass(data, UpdateDeviceGroupMqttEntity.class);
                intent.putExtra("entity_key", updateDeviceGroupMqttEntity);
                type = "update_Device_Group";
                break;
            case "deleteDevGroup":
                DeleteDeviceGroupMqttEntity deleteDeviceGroupMqttEntity =
                        FastJsonUtils2.parseObjectOfClass(data, DeleteDeviceGroupMqttEntity.class);
                intent.putExtra("entity_key", deleteDeviceGroupMqttEntity);
                type = "delete_Device_Group";
                break;
            default:
                LogUtil4.warnWithFile(true, TAG, "invalid eventType");
                return;
        }

        LogUtil4.infoWithFile(true, TAG, "publish device group message ", type);
        EventBus4.post(new EventBus4.Event2 (type, intent));
    }

    /**
     * Last step of the MQTT fallback chain: types not listed here are dropped without any log.
     */
    public final void handleMultiHomeMsg(String notifyType, String body) {
        if (StringUtils5.isEmpty(notifyType)) {
            return;
        }

        switch (notifyType) {
            case "multiHome_allowJoinHomeByBroadcast":
            case "multiHome_disallowJoinHomeByBroadcast":
            case "multiHome_applyJoinHomeBybroadcast":
            case "multiHome_agreeJoinHome":
            case "multiHome_disagreeJoinHome":
            case "multiHome_quitHome":
            case "multiHome_mergeHome":
            case "multiHome_deleteMember":
            case "multiHome_addDevice":
            case "multiHome_deleteDevice":
            case "multiHome_dismissHome":
            case "multiHome_inviteHomeMember":
            case "multiHome_unMergeHome":
            case "exponentWeeklyReportReady":
            case "multiHome_agreeJoinHomebyscan":
                notifyMultiHome(notifyType, body);
                break;

            case "controlResponse":
                notifyControlResponse(notifyType, body);
                break;

            default:
                break;
        }
    }

    /**
     * Static so the static callback and handler can pass the tag to CommonUtils2.
     */
    public static String getTag() {
        return TAG;
    }
}
