/*
 * Receives MQTT broadcast intents, decodes their payloads, updates the local device, room and
 * subscription stores, and forwards each event to one EventCallback. onIntentReceived moves the
 * work onto a background handler thread. From there, recvMqttMsg routes by action either to
 * connection handling or to handleMqttMessage, which parses a ControlResponse and dispatches by
 * notifyType. Command replies are matched to callbacks stored by request id, with a 20-second
 * timeout message on the main handler. Connection failures schedule a limited number of
 * reconnects. A next-day alarm in the early hours triggers a session rebuild through a registered
 * broadcast receiver.
 */
package cafebabe;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.callback.EventCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.database.AttachInfoManager;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.BasePubHeader;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ControlResponse;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResHeaderEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceMovedEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomMemberInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomMqttEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleEventEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share.MemberMqttEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share.OtherSharedDeviceMqttEntity;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceListener2 implements IntentListener {
    public static final String TAG = "n5f";
    /**
     * Used both for the rebuild PendingIntent and for the receiver's IntentFilter, so the two
     * always match.
     */
    public static final String rebuildAction = PackageUtil.getPackageName() + ".broadcast.REBUILD_MQTT_ACTION";
    /**
     * Guards callbacks, which is reached from the work thread (replies), the main handler
     * (timeouts) and callers of registerCallback.
     */
    public final Object lock = new Object();
    public EventCallback<Object> eventCallback;
    /**
     * When set, end-to-end messages go straight here and skip notifyType dispatch.
     */
    public BaseCallback<ControlResponse> responseCallback;
    /**
     * Pending command callbacks keyed by request id. Each entry is removed by its reply or by its
     * 20-second timeout, whichever comes first.
     */
    public Map<String, BaseCallback<Object>> callbacks = new HashMap<>();
    /**
     * Main-looper handler. It delivers callback results on the UI thread, runs delayed reconnects
     * and carries the what = 101 timeout messages.
     */
    public Handler mainHandler;
    /**
     * Handler on the dispatchMqttMsg thread, so intent parsing and store updates run off the main
     * thread, one at a time, in the order they were posted.
     */
    public Handler workHandler;
    public MqttChannel mqttClient;
    /**
     * Broadcast PendingIntent for the rebuild alarm. It is created once and kept, so later cancel
     * calls use the same intent that set the alarm.
     */
    public volatile PendingIntent rebuildIntent = null;
    /**
     * Wall-clock time of the armed rebuild, or 0 when none is armed; rebuildConnect acts only
     * within 15 minutes of it.
     */
    public volatile long rebuildTime = 0L;
    /**
     * Tracks whether rebuildReceiver is registered, so that registering and unregistering are not
     * repeated.
     */
    public volatile boolean receiverRegistered = false;
    /**
     * Reason of the previous connect failure, reset to -1 after a successful connect; a switch to
     * reason 0 from any other value refills the retry budget.
     */
    public int lastConnectFailReason = -1;
    /**
     * Remaining reconnect attempts for reason-0 failures; it can go below zero once the budget is
     * spent.
     */
    public AtomicInteger retryCount = new AtomicInteger(0);
    public final BroadcastReceiver rebuildReceiver = new ActionReceiver(this);

    /**
     * Starts the dispatchMqttMsg thread behind workHandler and tries to create the rebuild
     * PendingIntent at once. If no app context exists yet, the intent is created later, when it is
     * first needed.
     */
    public DeviceListener2(MqttChannel mqttChannel) {
        Log.debug(false, TAG, "PahoMqttMsgDispatcher create....");
        this.mqttClient = mqttChannel;
        this.mainHandler = new DispatchHandler(this, Looper.getMainLooper());
        HandlerThread handlerThread = new HandlerThread("dispatchMqttMsg");
        handlerThread.start();
        this.workHandler = new Handler(handlerThread.getLooper());
        registerRebuildIntent();
    }

    public static void connectMqtt(BaseCallback baseCallback) {
        Log.info(true, TAG, "dispatcher connect mqtt");
        DeviceControlImpl.getInstance().connectMqtt(baseCallback);
    }

    /**
     * Runs the callback directly; deliverResult posts this to mainHandler when it is called off
     * the main thread.
     */
    public static void invokeCallback(BaseCallback baseCallback, int code, String msg, Object data) {
        baseCallback.onResult(code, msg, data);
    }

    public static String getRebuildAction() {
        return rebuildAction;
    }

    public static String getTag() {
        return TAG;
    }

    public static void triggerRebuild(DeviceListener2 dispatcher) {
        dispatcher.rebuildConnect();
    }

    /**
     * Reached from DispatchHandler for what = 101 timeout messages.
     */
    public static void dispatchTimeout(DeviceListener2 dispatcher, Message message) {
        dispatcher.handleTimeout(message);
    }

    public static void requestDeviceRefresh(DeviceListener2 dispatcher, String notifyType, String rawMessage,
            HiLinkDeviceEntity hiLinkDeviceEntity) {
        dispatcher.refreshDevice(notifyType, rawMessage, hiLinkDeviceEntity);
    }

    /**
     * Only queues the intent to workHandler, so parsing and store updates never run on the
     * caller's thread.
     */
    @Override
    public void onIntentReceived(Intent intent) {
        this.workHandler.post(() -> onMqttIntent(intent));
    }

    public final void onMqttIntent(Intent intent) {
        recvMqttMsg(intent);
    }

    /**
     * Callbacks always run on the main thread: directly when already there, otherwise posted to
     * mainHandler in call order.
     */
    public final <T> void deliverResult(BaseCallback<T> baseCallback, int code, String msg, T t) {
        if (ThreadPoolUtil.isMainThread()) {
            baseCallback.onResult(code, msg, t);
        } else {
            this.mainHandler.post(() -> invokeCallback(baseCallback, code, msg, t));
        }
    }

    /**
     * Routes by action string. A null intent or a null action is logged and dropped, and unknown
     * actions are ignored.
     */
    public final void recvMqttMsg(Intent intent) {
        if (intent == null) {
            Log.error(false, TAG, "recvMqttMsg intent is null");
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            Log.error(false, TAG, "recvMqttMsg action is null");
            return;
        }
        Log.debug(false, TAG, "mMqttReceiver enter --------- action : ", action);
        SafeIntent safeIntent = new SafeIntent(intent);
        switch (action) {
            case "LOGIN/TOPIC/CONNECTED":
                onMqttConnected();
                break;
            case "LOGIN/TOPIC/PAHO_RECONNECT":
                loginTopicReconnect(safeIntent);
                break;
            case "TRANS/MQTT/TOPIC/PUB/PAHO_RECV":
                handleMqttMsg(safeIntent);
                break;
            case "LOGIN/TOPIC/PAHO_DISCONNECT":
                loginTopicDisconnect(safeIntent);
                break;
            case "LOGIN/TOPIC/CONNECT_FAIL":
                loginTopicConnectFail(safeIntent);
                break;
            default:
                break;
        }
    }

    /**
     * A reconnect broadcast retries with no delay, unlike a connect failure, which waits 2 s. A
     * missing reason extra defaults to 0, which counts as retryable.
     */
    public final void loginTopicReconnect(SafeIntent safeIntent) {
        if (safeIntent == null) {
            Log.warn(true, TAG, "loginTopicReconnect safeIntent is null");
            return;
        }
        int failReason = safeIntent.getIntExtra("mqtt_connect_fail_reason", 0);
        Object[] objArr = new Object[2];
        objArr[0] = "loginTopicReconnect mqtt reconnect, reason = ";
        objArr[1] = Integer.valueOf(failReason);
        Log.info(true, TAG, objArr);
        retryAfterConnectFail(0L, failReason);
    }

    /**
     * Schedules a retry after 2000 ms and then reports the failure reason. Because the extra
     * defaults to 0, a failure without a reason is retried.
     */
    public final void loginTopicConnectFail(SafeIntent safeIntent) {
        String tag = TAG;
        Log.info(true, tag, "mqtt Connect fail");
        if (safeIntent == null) {
            Log.warn(true, tag, "loginTopicConnectFail safeIntent is null");
            return;
        }
        int failReason = safeIntent.getIntExtra("mqtt_connect_fail_reason", 0);
        Log.info(true, tag, "mqtt Connect fail, reason = ", Integer.valueOf(failReason));
        retryAfterConnectFail(2000L, failReason);
        MqttLinkReporter.reportErrorCode(failReason);
    }

    public final void handleMqttMsg(SafeIntent safeIntent) {
        if (safeIntent == null) {
            Log.error(true, TAG, "handMqttMsg safeIntent == null");
            return;
        }
        byte[] byteArrayExtra = safeIntent.getByteArrayExtra("mqtt_message");
        if (byteArrayExtra == null) {
            Log.error(true, TAG, "handMqttMsg get message fail");
            return;
        }
        handleRawMessage(byteArrayExtra);
    }

    /**
     * Payloads rejected by StringUtil.isTooManyChar are dropped before decoding, so they never
     * reach the JSON parser. The rest are decoded as UTF-8, and an empty result is ignored.
     */
    public final void handleRawMessage(byte[] payload) {
        if (StringUtil.isTooManyChar(payload)) {
            Log.warn(true, TAG, "message has too many data");
            return;
        }
        String message = new String(payload, StandardCharsets.UTF_8);
        if (!TextUtils.isEmpty(message)) {
            handleMqttMessage(message);
        }
    }

    /**
     * A message counts as end-to-end when the last path segment of its from field is sts, e2eData
     * or stsSession, or when its category is negotiation. For from = "x/y/sts" the segment is
     * "sts". A from value without a slash is compared whole, because lastIndexOf gives -1 and
     * substring then starts at 0.
     */
    public final boolean isE2eMessage(MqttResHeaderEntity mqttResHeaderEntity) {
        if (mqttResHeaderEntity == null) {
            return false;
        }
        String from = mqttResHeaderEntity.getFrom();
        if (!TextUtils.isEmpty(from)) {
            String senderType = from.substring(from.lastIndexOf("/") + 1);
            if ("sts".equals(senderType)) {
                return true;
            }
            if ("e2eData".equals(senderType)) {
                return true;
            }
            if ("stsSession".equals(senderType)) {
                return true;
            }
        }
        return "negotiation".equals(mqttResHeaderEntity.getCategory());
    }

    /**
     * Needs a parsed header and a non-empty body. End-to-end messages go to responseCallback only
     * when it is set; otherwise they fall through to the same notifyType dispatch as other
     * messages, which needs a non-empty notifyType.
     */
    public final void handleMqttMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ControlResponse controlResponse = (ControlResponse) JsonUtil.parseObject(message, ControlResponse.class);
            if (controlResponse != null) {
                MqttResHeaderEntity header = controlResponse.getHeader();
                String body = controlResponse.getBody();
                if (header != null && !TextUtils.isEmpty(body)) {
                    if (!isE2eMessage(header) || this.responseCallback == null) {
                        Log.debug(false, TAG, "category =", header.getCategory());
                        String notifyType = header.getNotifyType();
                        if (TextUtils.isEmpty(notifyType)) {
                            Log.warn(true, TAG, "handleNotifyType notifyType is null");
                            return;
                        }
                        // The body passed on may be an embedded XML string taken from data, while
                        // the untouched JSON text travels alongside as rawMessage for the
                        // listener.
                        handleNotifyType(notifyType, parseHiLinkMsg(header, body), controlResponse, message);
                        return;
                    }
                    Log.info(true, TAG, "is e2e response");
                    this.responseCallback.onResult(0, "msg", controlResponse);
                }
            }
        }
    }

    /**
     * Returns body unchanged unless body is a JSON object whose trimmed data field begins with
     * "<?". For {"data":"  <?xml ...?>"} the result is the trimmed "<?xml ...?>".
     */
    public final String parseHiLinkMsg(MqttResHeaderEntity header, String body) {
        if (header == null || body == null) {
            Log.error(true, TAG, "parseHiLinkMsg header or body is null");
            return null;
        }
        Log.debug(true, TAG, "parseHiLinkMsg--uuid--", CommonLibUtil.fuzzyData(header.getRequestId()));
        String result = body;
        if (JsonUtil.isJsonObject(body)) {
            JSONObject parseObject = JsonUtil.parseObject(body);
            if (parseObject != null && parseObject.getString("data") != null) {
                String data = parseObject.getString("data").trim();
                // an XML payload inside "data" replaces the JSON body
                if (data.startsWith("<?")) {
                    Log.debug(TAG, "data is not null");
                    result = data;
                }
            }
        }
        return result;
    }

    /**
     * First-level routing by notifyType. Each case parses the body, updates local stores where it
     * needs to, then notifies the listener. commandRsp alone takes the whole ControlResponse
     * instead of the body, and unlisted types go on to handleAccountNotify.
     */
    public final void handleNotifyType(String notifyType, String body, ControlResponse controlResponse, String rawMessage) {
        Log.info(true, TAG, "handleNotifyType msg : ", notifyType);
        switch (notifyType) {
            case "ruleExecuted":
                dealRuleEvent(notifyType, body, rawMessage);
                break;
            case "deviceAdded":
            case "bindDevice":
                dealDeviceAdded(notifyType, body, rawMessage);
                break;
            case "deviceMoved":
            case "deviceNameUpdated":
                dealRoomDeviceChange(notifyType, body, rawMessage);
                break;
            case "roomAdded":
            case "roomNameUpdated":
            case "roomDeleted":
                dealRoomDataChange(notifyType, body, rawMessage);
                break;
            case "deleteHomeDevice":
                dealHomeDeviceCancelShare(notifyType, body, rawMessage);
                break;
            case "deviceStatus":
            case "deviceDataChanged":
                dealDeviceDataChange(notifyType, body, rawMessage);
                break;
            case "deleteHomeMember":
            case "addHomeMember":
                dealMemberChange(notifyType, body, rawMessage);
                break;
            case "InviteEvent":
                dealMemberInvited(notifyType, body, rawMessage);
                break;
            case "deviceDeleted":
                dealDeviceDelete(notifyType, body, rawMessage);
                break;
            case "addHomeDevice":
                dealHomeDeviceShare(notifyType, body, rawMessage);
                break;
            case "commandRsp":
                dealDeviceControlCommand(controlResponse);
                break;
            default:
                handleAccountNotify(notifyType, body, rawMessage);
                break;
        }
    }

    /**
     * Second-level routing. denial and unsubscribe send the fixed codes 4 and 3 as data.
     * serviceTokenUpdated sends the body's sceneId, or -1 when it is absent. Any other type is
     * forwarded with an empty string as data.
     */
    public final void handleAccountNotify(String notifyType, String body, String rawMessage) {
        Log.info(true, TAG, "handleAccountNotify msg : ", notifyType);
        switch (notifyType) {
            case "thirdPartySubscribe":
                dealAttachSubscribe(notifyType, body, rawMessage);
                return;
            case "batchDeviceDataChanged":
                dealBatchDeviceDataChange(notifyType, body, rawMessage);
                return;
            case "denial":
                notifyListener(notifyType, rawMessage, 4);
                return;
            case "serviceTokenUpdated":
                notifyListener(notifyType, rawMessage, Integer.valueOf(JsonUtil.getInt(body, "sceneId", -1)));
                return;
            case "deviceMovedApp":
                dealDeviceMoved(notifyType, body, rawMessage);
                return;
            case "duplicateLogin":
                dealClientKicked(notifyType, body, rawMessage);
                return;
            case "thirdPartyUnSubscribe":
                dealAttachUnsubscribe(notifyType, body, rawMessage);
                return;
            case "batchBindDevice":
                dealBatchBindDevice(notifyType, body, rawMessage);
                return;
            case "batchDeviceStatus":
                dealBatchDeviceStatus(notifyType, body, rawMessage);
                return;
            case "unsubscribe":
                notifyListener(notifyType, rawMessage, 3);
                return;
            default:
                notifyListener(notifyType, rawMessage, "");
                return;
        }
    }

    /**
     * Both domain and subscribeDevInfos must be non-empty, and the device list must parse to at
     * least one entry. Only then is the attach status stored and the listener told.
     */
    public final void dealAttachSubscribe(String notifyType, String body, String rawMessage) {
        String domain = JsonUtil.getString(body, "domain");
        String devInfos = JsonUtil.getString(body, "subscribeDevInfos");
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(devInfos)) {
            Log.warn(true, TAG, "package or device is empty");
            return;
        }
        List parseArray = JsonUtil.parseArray(devInfos, HiLinkDeviceEntity.class);
        if (parseArray == null || parseArray.isEmpty()) {
            Log.warn(true, TAG, "device is empty");
            return;
        }
        AttachInfoManager.getInstance().updateAttachStatus(domain, parseArray);
        notifyListener(notifyType, rawMessage, parseArray);
    }

    /**
     * Null entries are skipped when merging, but the listener still gets the whole parsed list.
     */
    public final void dealBatchDeviceDataChange(String notifyType, String body, String rawMessage) {
        List parseArray = JsonUtil.parseArray(body, DeviceDataChangeEntity.class);
        if (parseArray == null || parseArray.isEmpty()) {
            Log.warn(true, TAG, "dealBatchDeviceDataChange entity list is empty");
            return;
        }
        for (DeviceDataChangeEntity deviceDataChangeEntity : (List<DeviceDataChangeEntity>) parseArray) {
            if (deviceDataChangeEntity != null) {
                HomeDeviceManager2.getInstance().mergeDeviceServices(deviceDataChangeEntity);
            }
        }
        notifyListener(notifyType, rawMessage, parseArray);
    }

    public final void dealDeviceDataChange(String notifyType, String body, String rawMessage) {
        DeviceDataChangeEntity deviceDataChangeEntity = (DeviceDataChangeEntity) JsonUtil.parseObject(body, DeviceDataChangeEntity.class);
        if (deviceDataChangeEntity == null) {
            Log.warn(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        HiLinkDeviceEntity deviceById = HomeDeviceManager2.getInstance().getDeviceById(deviceDataChangeEntity.getDeviceId());
        // The message is dropped only when all three hold: updateTopoType() returns 1, the device
        // is already known, and its data source is hubData. In that case neither the store nor the
        // listener sees it.
        if (TopoManager.getInstance().updateTopoType() != 1 || deviceById == null || !TextUtils.equals(deviceById.getDataSource(), "hubData")) {
            HomeDeviceManager2.getInstance().mergeDeviceServices(deviceDataChangeEntity);
            notifyListener(notifyType, rawMessage, deviceDataChangeEntity);
            return;
        }
        Log.debug(false, TAG, "hub device dont need mqtt");
    }

    /**
     * HichainUtil.clearCredInfos runs first; the device is then removed from both DeviceManager
     * and the local-control database before the listener is told.
     */
    public final void dealDeviceDelete(String notifyType, String body, String rawMessage) {
        DeviceDataChangeEntity deviceDataChangeEntity = (DeviceDataChangeEntity) JsonUtil.parseObject(body, DeviceDataChangeEntity.class);
        if (deviceDataChangeEntity == null) {
            Log.warn(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        HichainUtil.clearCredInfos();
        DeviceManager.getInstance().delete(deviceDataChangeEntity.getDeviceId());
        LocalControlDbManager.getInstance().deleteDevice(deviceDataChangeEntity.getDeviceId());
        notifyListener(notifyType, rawMessage, deviceDataChangeEntity);
    }

    /**
     * For each known device, the home id is replaced when a target home id is given, and the room
     * id and name are replaced only when both are given. The room id is converted with
     * CompatUtil.getLong using 0 as the default. Unknown ids are skipped, and the listener is told
     * only for a non-empty list.
     */
    public final void dealDeviceMoved(String notifyType, String body, String rawMessage) {
        List<DeviceMovedEntity> parseArray = JsonUtil.parseArray(body, DeviceMovedEntity.class);
        if (parseArray != null && !parseArray.isEmpty()) {
            for (DeviceMovedEntity deviceMovedEntity : parseArray) {
                if (deviceMovedEntity != null) {
                    HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceMovedEntity.getDeviceId());
                    if (hiLinkDeviceEntity != null) {
                        if (!TextUtils.isEmpty(deviceMovedEntity.getToHomeId())) {
                            hiLinkDeviceEntity.setHomeId(deviceMovedEntity.getToHomeId());
                        }
                        if (!(TextUtils.isEmpty(deviceMovedEntity.getToRoomId()) || TextUtils.isEmpty(deviceMovedEntity.getToRoomName()))) {
                            hiLinkDeviceEntity.setRoomId(CompatUtil.getLong(deviceMovedEntity.getToRoomId(), 0L));
                            hiLinkDeviceEntity.setRoomName(deviceMovedEntity.getToRoomName());
                        }
                        DeviceManager.getInstance().put(hiLinkDeviceEntity);
                    }
                }
            }
            notifyListener(notifyType, rawMessage, parseArray);
        }
    }

    /**
     * Forwards only the eventObject part of the body, parsed as a RuleEventEntity.
     */
    public final void dealRuleEvent(String notifyType, String body, String rawMessage) {
        notifyListener(notifyType, rawMessage, (RuleEventEntity) JsonUtil.parseObject(body, "eventObject", RuleEventEntity.class));
    }

    /**
     * Only devices already in DeviceManager are changed and saved. An empty result stops before
     * any store write or notification.
     */
    public final void dealRoomDeviceChange(String notifyType, String body, String rawMessage) {
        List<HiLinkDeviceEntity> buildRoomDevices = buildRoomDevices((RoomMqttEntity) JsonUtil.parseObject(body, RoomMqttEntity.class), notifyType);
        if (buildRoomDevices == null || buildRoomDevices.isEmpty()) {
            Log.warn(true, TAG, "dealRoomDeviceChange device is empty");
            return;
        }
        Log.info(true, TAG, "dealRoomDeviceChange device size ", Integer.valueOf(buildRoomDevices.size()));
        DeviceManager.getInstance().put(buildRoomDevices);
        notifyListener(notifyType, rawMessage, buildRoomDevices);
    }

    /**
     * The listener is told at once with the pushed entity. A background task then asks
     * HomeDeviceManager2 for the device's properties, and HiLinkDeviceCallback receives the
     * answer.
     */
    public final void dealDeviceAdded(String notifyType, String body, String rawMessage) {
        HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) JsonUtil.parseObject(body, HiLinkDeviceEntity.class);
        if (hiLinkDeviceEntity == null) {
            Log.warn(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        notifyListener(notifyType, rawMessage, hiLinkDeviceEntity);
        ThreadPoolUtil.execute(new RefreshDeviceTask(this, notifyType, rawMessage, hiLinkDeviceEntity));
    }

    public final void refreshDevice(String notifyType, String rawMessage, HiLinkDeviceEntity hiLinkDeviceEntity) {
        HomeDeviceManager2.getInstance().getDeviceProperty(hiLinkDeviceEntity.getHomeId(), hiLinkDeviceEntity.getDeviceId(), new HiLinkDeviceCallback(this));
    }

    /**
     * Flattens every room's members into updated local device entities. A null entity or a null
     * member list gives an empty list, never null.
     */
    public final List<HiLinkDeviceEntity> buildRoomDevices(RoomMqttEntity roomMqttEntity, String notifyType) {
        ArrayList<HiLinkDeviceEntity> arrayList = new ArrayList<>();
        if (roomMqttEntity == null) {
            return arrayList;
        }
        List<RoomMemberInfoEntity> roomMemberInfo = roomMqttEntity.getRoomMemberInfo();
        if (roomMemberInfo == null) {
            return arrayList;
        }
        for (RoomMemberInfoEntity roomMemberInfoEntity : roomMemberInfo) {
            if (roomMemberInfoEntity != null) {
                List<RoomMemberInfoEntity.Members> members = roomMemberInfoEntity.getMembers();
                if (!CompatUtil.isExistNullOrEmptyObject(TAG, members)) {
                    collectRoomDevices(notifyType, arrayList, roomMemberInfoEntity, members);
                }
            }
        }
        return arrayList;
    }

    public final void collectRoomDevices(String notifyType, List<HiLinkDeviceEntity> devices, RoomMemberInfoEntity roomMemberInfoEntity, List<RoomMemberInfoEntity.Members> memberList) {
        for (RoomMemberInfoEntity.Members members : memberList) {
            if (members != null) {
                DeviceDataChangeEntity deviceDataChangeEntity = new DeviceDataChangeEntity();
                // Room name and id are copied only for deviceMoved; for deviceNameUpdated only the
                // device name is merged. A non-numeric room id is logged and left unset, while the
                // room name set just before it is kept.
                if (TextUtils.equals("deviceMoved", notifyType)) {
                    deviceDataChangeEntity.setRoomName(roomMemberInfoEntity.getName());
                    try {
                        deviceDataChangeEntity.setRoomId(Long.valueOf(Long.parseLong(roomMemberInfoEntity.getId())));
                    } catch (NumberFormatException unused) {
                        Log.error(true, TAG, "NumberFormatException");
                    }
                }
                // An empty device name is not copied into the change entity.
                if (!TextUtils.isEmpty(members.getDeviceName())) {
                    deviceDataChangeEntity.setDeviceName(members.getDeviceName());
                }
                deviceDataChangeEntity.setDeviceId(members.getDeviceId());
                HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(members.getDeviceId());
                if (hiLinkDeviceEntity == null) {
                    Log.warn(true, TAG, "dealRoomDeviceChange, localEntity is null");
                    continue;
                }
                DeviceMgrOpenApi.mergerDeviceEntity(hiLinkDeviceEntity, deviceDataChangeEntity);
                devices.add(hiLinkDeviceEntity);
            }
        }
    }

    /**
     * Expects a JSON object whose deviceStatus string holds an array. Each non-null entry updates
     * the stored status, and an empty array still reaches the listener.
     */
    public final void dealBatchDeviceStatus(String notifyType, String body, String rawMessage) {
        JSONObject parseObject = JsonUtil.parseObject(body);
        if (parseObject == null) {
            Log.warn(true, TAG, "dealBatchDeviceStatus json parse error");
            return;
        }
        String deviceStatus = parseObject.getString("deviceStatus");
        if (TextUtils.isEmpty(deviceStatus)) {
            Log.warn(true, TAG, "deviceStatusInfos is empty");
            return;
        }
        List<DeviceDataChangeEntity> parseArray = JsonUtil.parseArray(deviceStatus, DeviceDataChangeEntity.class);
        if (parseArray == null) {
            Log.warn(true, TAG, "dealBatchDeviceStatus changeEntitys is null");
            return;
        }
        Log.info(true, TAG, "dealBatchDeviceStatus size:", Integer.valueOf(parseArray.size()));
        for (DeviceDataChangeEntity deviceDataChangeEntity : parseArray) {
            if (deviceDataChangeEntity != null) {
                HomeDeviceManager2.getInstance().updateDeviceStatus(deviceDataChangeEntity);
            }
        }
        notifyListener(notifyType, rawMessage, parseArray);
    }

    /**
     * Stores the whole list parsed from deviceInfos in one put call; an empty but valid array is
     * still stored and forwarded.
     */
    public final void dealBatchBindDevice(String notifyType, String body, String rawMessage) {
        JSONObject parseObject = JsonUtil.parseObject(body);
        if (parseObject == null) {
            Log.warn(true, TAG, "dealBatchBindDevice json parse error");
            return;
        }
        String deviceInfos = parseObject.getString("deviceInfos");
        if (TextUtils.isEmpty(deviceInfos)) {
            Log.warn(true, TAG, "dealBatchBindDevice content is empty");
            return;
        }
        List<HiLinkDeviceEntity> parseArray = JsonUtil.parseArray(deviceInfos, HiLinkDeviceEntity.class);
        if (parseArray == null) {
            Log.warn(true, TAG, "dealBatchBindDevice bindEntitys is null");
            return;
        }
        Log.info(true, TAG, "dealBatchBindDevice size:", Integer.valueOf(parseArray.size()));
        DeviceManager.getInstance().put(parseArray);
        notifyListener(notifyType, rawMessage, parseArray);
    }

    public final void dealRoomDataChange(String notifyType, String body, String rawMessage) {
        RoomMqttEntity roomMqttEntity = (RoomMqttEntity) JsonUtil.parseObject(body, RoomMqttEntity.class);
        if (roomMqttEntity == null) {
            Log.warn(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        notifyListener(notifyType, rawMessage, roomMqttEntity);
    }

    /**
     * Marks the unsubscribed entries with status 2 under the response's domain. Nothing is stored
     * or forwarded when that list is null or empty.
     */
    public final void dealAttachUnsubscribe(String notifyType, String body, String rawMessage) {
        AttachInfoEntity.ResponseEntity responseEntity = (AttachInfoEntity.ResponseEntity) JsonUtil.parseObject(body, AttachInfoEntity.ResponseEntity.class);
        if (responseEntity == null) {
            Log.warn(true, TAG, "response entity is null");
            return;
        }
        List<AttachInfoEntity.Response> unsubscribedResponse = responseEntity.getUnsubscribedResponse();
        if (unsubscribedResponse == null || unsubscribedResponse.isEmpty()) {
            Log.warn(true, TAG, "UnsubscribedResponse is null");
            return;
        }
        AttachInfoManager.getInstance().updateAttachStatus(responseEntity.getDomain(), 2, unsubscribedResponse);
        notifyListener(notifyType, rawMessage, responseEntity);
    }

    /**
     * Only a failed parse stops the event; an empty list is still forwarded.
     */
    public final void dealMemberInvited(String notifyType, String body, String rawMessage) {
        List parseArray = JsonUtil.parseArray(body, MemberInviteMqttEntity.class);
        if (parseArray == null) {
            Log.error(true, TAG, "dealMemberInvited data parser error");
            return;
        }
        notifyListener(notifyType, rawMessage, parseArray);
    }

    public final void dealMemberChange(String notifyType, String body, String rawMessage) {
        notifyListener(notifyType, rawMessage, (MemberMqttEntity) JsonUtil.parseObject(body, MemberMqttEntity.class));
    }

    /**
     * Acts only when the kicked client id equals this client's id. The MQTT session is then reset
     * asynchronously, and the listener gets null as data.
     */
    public final void dealClientKicked(String notifyType, String body, String rawMessage) {
        String clientId = JsonUtil.getString(body, "mqttClientid");
        if (TextUtils.isEmpty(clientId) || !TextUtils.equals(clientId, this.mqttClient.getClientId())) {
            Log.warn(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        this.mqttClient.resetSessionAsync();
        notifyListener(notifyType, rawMessage, null);
    }

    /**
     * Needs a header, a request id and a body. The request id is the key under which
     * registerCallback stored the caller's callback.
     */
    public final void dealDeviceControlCommand(ControlResponse controlResponse) {
        BasePubHeader header = controlResponse.getHeader();
        if (header == null) {
            Log.warn(true, TAG, "header is null");
            return;
        }
        String requestId = header.getRequestId();
        if (TextUtils.isEmpty(requestId)) {
            Log.warn(true, TAG, "requestId is null");
            return;
        }
        String body = controlResponse.getBody();
        if (TextUtils.isEmpty(body)) {
            Log.warn(true, TAG, "body is null");
            return;
        }
        Log.info(true, TAG, "dealDeviceControlCommand requestId=", CommonLibUtil.fuzzyData(requestId));
        dealControlResponse(requestId, body, controlResponse);
    }

    public final void dealControlResponse(String requestId, String body, ControlResponse controlResponse) {
        JSONObject dataObject;
        if (body != null) {
            JSONObject parseObject = JsonUtil.parseObject(body);
            int intDefaultMin = JsonUtil.getIntDefaultMin(parseObject, "errcode");
            // getIntDefaultMin yields Integer.MIN_VALUE when errcode is missing, and that is
            // mapped to 0 here, so a reply without errcode reports code 0.
            if (intDefaultMin == Integer.MIN_VALUE) {
                intDefaultMin = 0;
            }
            Log.info(true, TAG, "mqtt device control, errorCode:", Integer.valueOf(intDefaultMin), ", uuid:", CommonLibUtil.fuzzyData(requestId));
            // Removing the callback also cancels its pending timeout. If the timeout already took
            // it, null comes back and the reply is dropped.
            BaseCallback<Object> removeCallback = removeCallback(requestId);
            if (removeCallback != null) {
                if (parseObject != null) {
                    dataObject = JsonUtil.parseObject(parseObject.getString("data"));
                } else {
                    dataObject = null;
                }
                // When data holds delAuthInfo, the callback receives that string with message
                // "delAuthInfo"; otherwise it receives the whole ControlResponse with message
                // "mqtt".
                if (dataObject == null || !dataObject.containsKey("delAuthInfo")) {
                    deliverResult(removeCallback, intDefaultMin, "mqtt", controlResponse);
                } else {
                    deliverResult(removeCallback, intDefaultMin, "delAuthInfo", dataObject.getString("delAuthInfo"));
                }
            } else {
                Log.debug(TAG, "do nothing");
            }
        }
    }

    /**
     * Collects each distinct, non-empty product id from the shared devices in first-seen order and
     * runs ParallelExecuteTask on them. For prodIds A, B, A the list is [A, B]. The listener is
     * told even when the device list is null.
     */
    public final void dealHomeDeviceShare(String notifyType, String body, String rawMessage) {
        OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity = (OtherSharedDeviceMqttEntity) JsonUtil.parseObject(body, OtherSharedDeviceMqttEntity.class);
        if (otherSharedDeviceMqttEntity == null) {
            Log.error(true, TAG, "dealHomeDeviceShare data parser error");
            return;
        }
        if (otherSharedDeviceMqttEntity.getDevices() != null) {
            List<String> arrayList = new ArrayList<>(otherSharedDeviceMqttEntity.getDevices().size());
            for (HiLinkDeviceEntity next : otherSharedDeviceMqttEntity.getDevices()) {
                if (!(next == null || TextUtils.isEmpty(next.getProdId()) || arrayList.contains(next.getProdId()))) {
                    arrayList.add(next.getProdId());
                }
            }
            new ParallelExecuteTask(arrayList).executeParallel();
        }
        notifyListener(notifyType, rawMessage, otherSharedDeviceMqttEntity);
    }

    /**
     * Requires a non-empty device list; otherwise it returns without notifying. Null entries are
     * left out of the id list.
     */
    public final void dealHomeDeviceCancelShare(String notifyType, String body, String rawMessage) {
        OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity = (OtherSharedDeviceMqttEntity) JsonUtil.parseObject(body, OtherSharedDeviceMqttEntity.class);
        if (otherSharedDeviceMqttEntity == null) {
            Log.error(true, TAG, "dealHomeDeviceCancelShare data parser error");
            return;
        }
        List<HiLinkDeviceEntity> devices = otherSharedDeviceMqttEntity.getDevices();
        if (devices == null || devices.isEmpty()) {
            Log.warn(true, TAG, "onDeviceCancelShared, devices is null");
            return;
        }
        List<String> arrayList = new ArrayList<>(devices.size());
        for (HiLinkDeviceEntity next : devices) {
            if (next != null) {
                arrayList.add(next.getDeviceId());
            }
        }
        String currentUserId = SdkConfigHolder.getUserId();
        String userId = otherSharedDeviceMqttEntity.getUserId();
        // Local devices are deleted only when the message's user id equals the current, non-empty
        // user id; for anyone else the event is only forwarded.
        if (!TextUtils.isEmpty(currentUserId) && TextUtils.equals(currentUserId, userId)) {
            Log.info(true, TAG, "family delete device");
            DeviceManager.getInstance().delete(arrayList);
        }
        notifyListener(notifyType, rawMessage, otherSharedDeviceMqttEntity);
    }

    /**
     * After reporting, the rebuild alarm is re-armed for the next early morning, and the retry
     * state is cleared so that the next failure starts a fresh budget.
     */
    public final void onMqttConnected() {
        Log.info(true, TAG, "mqtt Connected");
        MqttLinkReporter.reportMqttConnected();
        MqttLinkReporter.reportAbnormalDisconnectDuration();
        refreshRebuildTimer();
        resetRetryState();
        notifyListener("LOGIN/TOPIC/CONNECTED", "", "");
    }

    /**
     * The rebuild alarm is stopped first so that it cannot fire while the connection is down.
     */
    public final void loginTopicDisconnect(SafeIntent safeIntent) {
        if (safeIntent == null) {
            Log.error(true, TAG, "loginTopicDisconnect safeIntent is null");
            return;
        }
        stopRebuildTimer();
        int disconnectReason = safeIntent.getIntExtra("mqtt_disconnect_reason", 99);
        Log.info(true, TAG, "mqtt disconnect, reason = ", Integer.valueOf(disconnectReason));
        // Reasons 2, 32109 and 32000 schedule a reconnect after 2 s. Other reasons rely on later
        // broadcasts to reconnect.
        if (disconnectReason == 2 || disconnectReason == 32109 || disconnectReason == 32000) {
            delayedConnect(2000L, (BaseCallback<Object>) null);
        }
        // 99, which is also the default when the extra is missing, is reported as a normal
        // disconnect; every other reason is reported as abnormal.
        if (disconnectReason == 99) {
            MqttLinkReporter.reportMqttDisconnected();
        } else {
            MqttLinkReporter.onAbnormalDisconnect(disconnectReason);
        }
        notifyListener("LOGIN/TOPIC/PAHO_DISCONNECT", "", Integer.valueOf(disconnectReason));
    }

    /**
     * Only reason 0 is retried. When a 0 follows any other last reason, the budget is set to 5.
     * getAndDecrement then allows a reconnect while the old count is positive, so a run of
     * reason-0 failures gets 5 reconnects (at counts 5, 4, 3, 2, 1), after which the count drops
     * below zero. Non-zero reasons never reconnect but are remembered, so a later 0 refills the
     * budget.
     */
    public final void retryAfterConnectFail(long delayMs, int reason) {
        boolean isRetryable = reason == 0;
        if (isRetryable && this.lastConnectFailReason != reason) {
            this.retryCount.set(5);
        }
        Log.info(true, TAG, "retryAfterConnectFail retry ", Boolean.valueOf(isRetryable), ", count ", Integer.valueOf(this.retryCount.get()), ", last ", Integer.valueOf(this.lastConnectFailReason), ", ", Long.valueOf(delayMs));
        // Saved after the refill check, so that check compares against the previous reason.
        this.lastConnectFailReason = reason;
        if (isRetryable && this.retryCount.getAndDecrement() > 0) {
            delayedConnect(delayMs, (BaseCallback<Object>) null);
        }
    }

    public final void resetRetryState() {
        this.lastConnectFailReason = -1;
        this.retryCount.set(0);
    }

    /**
     * A negative delay is clamped to 0. The connect then runs on the main thread with the given,
     * possibly null, callback.
     */
    public final void delayedConnect(long delayMs, BaseCallback<Object> baseCallback) {
        this.mainHandler.postDelayed(() -> connectMqtt(baseCallback), delayMs < 0L ? 0L : delayMs);
    }

    /**
     * Acts only when now is within 900000 ms (15 minutes) of the armed rebuildTime, on either
     * side. A cleared value of 0 always fails this check.
     */
    public final void rebuildConnect() {
        if (Math.abs(System.currentTimeMillis() - this.rebuildTime) > 900000L) {
            Log.warn(true, TAG, "rebuildConnect, not expect rebuild time");
            return;
        }
        // Cleared before the connection check, so one armed time can trigger at most one rebuild
        // even if the broadcast repeats.
        this.rebuildTime = 0L;
        if (!this.mqttClient.isConnected()) {
            Log.warn(true, TAG, "rebuildConnect fail, not connected");
            return;
        }
        ThreadPoolUtil.execute(() -> executeRebuild());
    }

    /**
     * Runs on a pool thread; the rebuild result comes back through onRebuildResult.
     */
    public final void executeRebuild() {
        Log.info(true, TAG, "rebuildConnect");
        this.mqttClient.rebuildConnect((code, msg) -> onRebuildResult(code, msg));
    }

    /**
     * Whatever the rebuild outcome, a normal connect is scheduled 2 s later; code and msg are not
     * read.
     */
    public final void onRebuildResult(int code, String msg) {
        delayedConnect(2000L, (BaseCallback<Object>) null);
    }

    /**
     * A message without a String obj maps to the empty key, which never matches, because
     * registerCallback refuses empty ids. Otherwise the pending callback is removed and gets code
     * -2 with the request id as data.
     */
    public final void handleTimeout(Message message) {
        String requestId;
        if (message == null || !(message.obj instanceof String)) {
            requestId = "";
        } else {
            requestId = (String) ObjectConvertUtil.convertToGenerics(message.obj, String.class);
        }
        BaseCallback<Object> removeCallback = removeCallback(requestId);
        if (removeCallback != null) {
            removeCallback.onResult(-2, "mqtt time out", requestId);
        }
    }

    /**
     * Empty ids and null callbacks are ignored. The callback is stored under the lock before the
     * timeout is posted.
     */
    public void registerCallback(String requestId, BaseCallback<Object> baseCallback) {
        if (TextUtils.isEmpty(requestId) || baseCallback == null) {
            Log.warn(true, TAG, "uuid or callback is null");
            return;
        }
        synchronized (this.lock) {
            this.callbacks.put(requestId, baseCallback);
        }
        // Posts a what = 101 message whose obj is this same requestId instance, due after 20000
        // ms; DispatchHandler turns it into handleTimeout.
        this.mainHandler.sendMessageDelayed(this.mainHandler.obtainMessage(101, requestId), 20000L);
    }

    /**
     * Returns the stored key equal to requestId, or requestId itself when there is none.
     * Handler.removeMessages matches obj by identity, so the exact String posted by
     * registerCallback is needed to cancel its timeout.
     */
    public final String findCallbackKey(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return requestId;
        }
        synchronized (this.lock) {
            Iterator<String> it = this.callbacks.keySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    return requestId;
                }
                String next = it.next();
                if (TextUtils.equals(next, requestId)) {
                    return next;
                }
            }
        }
    }

    /**
     * The timeout is cancelled before the entry is removed. Since removal happens under the lock,
     * whichever of reply or timeout removes first gets the callback and the other gets null.
     */
    public final BaseCallback<Object> removeCallback(String requestId) {
        this.mainHandler.removeMessages(101, findCallbackKey(requestId));
        synchronized (this.lock) {
            return this.callbacks.remove(requestId);
        }
    }

    /**
     * Clears rebuildTime and the receiver, then cancels the alarm through the kept PendingIntent.
     * The intent is created here if it is still missing, because AlarmManager cancels by an equal
     * intent.
     */
    public void stopRebuildTimer() {
        this.rebuildTime = 0L;
        Context context = AppContextHolder4.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "stopRebuildTimer, context is null");
            return;
        }
        unregisterRebuildReceiver();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            Log.warn(true, TAG, "stopRebuildTimer, alarmManager is null");
        } else if (!registerRebuildIntent()) {
            Log.warn(true, TAG, "stopRebuildTimer, pendingIntent is null");
        } else {
            alarmManager.cancel(this.rebuildIntent);
            Log.info(TAG, "stopRebuildTimer");
        }
    }

    /**
     * rebuildTime is cleared at the start and set only after the alarm is set, so rebuildConnect
     * sees a non-zero time only while an alarm is armed. The receiver is unregistered and
     * registered again so that exactly one registration is active.
     */
    public final void refreshRebuildTimer() {
        this.rebuildTime = 0L;
        Context context = AppContextHolder4.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "refreshRebuildTimer, context is null");
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            Log.warn(true, TAG, "refreshRebuildTimer, alarmManager is null");
            return;
        }
        long targetTime = getRebuildTime();
        unregisterRebuildReceiver();
        if (!registerRebuildIntent() || !registerRebuildReceiver()) {
            Log.warn(true, TAG, "refreshRebuildTimer, pendingIntent is null or register fail");
            return;
        }
        // Any earlier alarm for the same PendingIntent is cancelled before the new one is set.
        // RTC_WAKEUP together with setAndAllowWhileIdle fires even in Doze.
        alarmManager.cancel(this.rebuildIntent);
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, targetTime, this.rebuildIntent);
        this.rebuildTime = targetTime;
    }

    /**
     * Before 04:00 the target is exactly 86400000 ms (24 hours) from now, so at 01:30 it is 01:30
     * tomorrow. From 04:00 on, the target is tomorrow at hour 2 or 3 and a random minute. Seconds
     * and milliseconds are carried over from now in both cases.
     */
    public final long getRebuildTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        long timeInMillis = calendar.getTimeInMillis() + 86400000L;
        if (hour >= 4) {
            // next day, at a random minute between 02:00 and 03:59
            Random secureRandom = new SecureRandom();
            Calendar nextDay = Calendar.getInstance();
            // Adding 1 to DAY_OF_YEAR also rolls correctly across the end of a month
            // or year.
            nextDay.add(Calendar.DAY_OF_YEAR, 1);
            nextDay.set(Calendar.HOUR_OF_DAY, secureRandom.nextInt(2) + 2);
            nextDay.set(Calendar.MINUTE, secureRandom.nextInt(60));
            timeInMillis = nextDay.getTimeInMillis();
        }
        Log.info(true, TAG, "getRebuildRtcTime, rebuild time:", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Long.valueOf(timeInMillis)));
        return timeInMillis;
    }

    /**
     * Creates the broadcast PendingIntent once and keeps it. Returns false only when no app
     * context is available; the NotificationInstrumentation calls surround the creation.
     */
    @HAInstrumented
    public final boolean registerRebuildIntent() {
        if (this.rebuildIntent != null) {
            return true;
        }
        Context context = AppContextHolder4.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "registerRebuildBroadcast, context is null");
            return false;
        }
        Intent intent = new Intent(rebuildAction);
        NotificationInstrumentation.handleIntentByGetBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // PendingIntent.FLAG_IMMUTABLE, which newer Android versions require for
        // broadcasts like this one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationInstrumentation.handlePendingIntentByGetBroadcast(pendingIntent, context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        this.rebuildIntent = pendingIntent;
        return true;
    }

    public final boolean registerRebuildReceiver() {
        if (this.receiverRegistered) {
            return true;
        }
        Context context = AppContextHolder4.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "registerRebuildBroadcast, context is null");
            return false;
        }
        // The flag is set before registering, so a repeated call returns true without a second
        // registration.
        this.receiverRegistered = true;
        context.registerReceiver(this.rebuildReceiver, new IntentFilter(rebuildAction));
        Log.info(TAG, "registerRebuildBroadcast, register");
        return true;
    }

    public final void unregisterRebuildReceiver() {
        if (this.receiverRegistered) {
            Context context = AppContextHolder4.getAppContext();
            if (context == null) {
                Log.warn(true, TAG, "unregisterRebuildReceiver, context is null");
                return;
            }
            // Cleared before unregistering, so the flag ends false even when unregisterReceiver
            // throws IllegalArgumentException for a receiver that is not registered.
            this.receiverRegistered = false;
            try {
                context.unregisterReceiver(this.rebuildReceiver);
                Log.info(TAG, "unregisterRebuildReceiver, unregister");
            } catch (IllegalArgumentException unused) {
                Log.warn(true, TAG, "unregisterRebuildReceiver, has not registered");
            }
        }
    }

    public void clearListener() {
        this.eventCallback = null;
    }

    public void setEventCallback(EventCallback<Object> callback) {
        this.eventCallback = callback;
    }

    /**
     * Reads eventCallback once into a local, so a concurrent clearListener cannot null it between
     * the check and the call.
     */
    public void notifyListener(String notifyType, String rawMessage, Object data) {
        EventCallback<Object> callback = this.eventCallback;
        if (callback != null) {
            callback.onResult(notifyType, rawMessage, data);
        }
    }

    /**
     * Main-looper handler for a dispatcher. Only what = 101 timeout messages are acted on; null
     * arguments are logged and ignored.
     */
    public static class DispatchHandler extends WeakRefHandler<DeviceListener2> {
        public DispatchHandler(DeviceListener2 dispatcher, Looper looper) {
            super(dispatcher, looper);
        }

        @Override
        public void onOwnerMessage(DeviceListener2 dispatcher, Message message) {
            if (dispatcher == null || message == null) {
                Log.warn(true, DeviceListener2.getTag(), "dispatcher or msg is null");
                return;
            }
            Log.info(true, DeviceListener2.getTag(), "msg.what = ", Integer.valueOf(message.what));
            if (message.what == 101) {
                DeviceListener2.dispatchTimeout(dispatcher, message);
            }
        }
    }
}
