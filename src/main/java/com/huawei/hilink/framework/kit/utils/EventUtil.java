/*
 * Turns incoming event notifications, each an event name plus a JSON body, into typed calls on an
 * EventParseCallback. parseEventMessage is the only public entry: it drops a blank name, a blank
 * body or a null callback, then routes by name. Device, room, member, sharing, group and account
 * events are unwrapped from a ControlResponse envelope and passed through handleNotifyType and
 * handleOtherNotify to small deal* handlers, which parse the inner body with JsonUtil and call the
 * matching callback method. Profile and help updates go straight to the callback, and any other
 * name is treated as a subsystem event keyed by that name. The class keeps no state, and most
 * handlers return without calling back when parsing gives null.
 */
package com.huawei.hilink.framework.kit.utils;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.EventParseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.DeviceMovedEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.event.DeleteDeviceGroupMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.OtherSharedDeviceMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;
import com.huawei.hilink.framework.kit.entity.event.RoomMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.UpdateDeviceGroupMqttEntity;
import com.huawei.hilink.framework.kit.log.Log;

import java.util.List;

/**
 * 事件消息处理工具类
 */
public class EventUtil {
    private static final String TAG = "EventUtil";

    /**
     * JSON key in the duplicate-login body whose value is reported to onDuplicateLogin as the push
     * id; an empty or missing value suppresses the callback.
     */
    private static final String FIELD_NAME_MQTT_CLIENT_ID = "mqttClientid";

    /**
     * 处理设备状态改变的消息回调
     *
     * @param body     消息
     * @param callback 消息事件回调
     */
    private static void dealDeviceStatusChange(String body, EventParseCallback callback) {
        // Both the device id and its status come from this one parsed entity; if parsing gives
        // null the event is dropped after a warning, so onDeviceStatusChange never runs for it.
        DeviceDataChangeEntity deviceDataChangeEntity = JsonUtil.parseObject(body, DeviceDataChangeEntity.class);
        if (deviceDataChangeEntity == null) {
            Log.warn(true, TAG, "dealDeviceStatusChange entity is null");
            return;
        }
        callback.onDeviceStatusChange(deviceDataChangeEntity.getDeviceId(), deviceDataChangeEntity.getStatus());
    }

    /**
     * 处理设备信息变更回调
     *
     * @param body     消息
     * @param callback 消息事件回调
     */
    private static void dealDeviceInfoSync(String body, EventParseCallback callback) {
        HiLinkDeviceEntity deviceEntity = JsonUtil.parseObject(body, HiLinkDeviceEntity.class);
        if (deviceEntity == null) {
            Log.warn(true, TAG, "dealDeviceInfoSync entity is null");
            return;
        }
        String deviceName = deviceEntity.getDeviceName();
        // When the top-level device name is empty, the name is read from the nested devInfo object
        // instead, so onDeviceNameChange can still receive an empty name when neither place has
        // one.
        if (TextUtils.isEmpty(deviceEntity.getDeviceName())) {
            deviceName = parseDeviceName(body);
        }
        // Both callbacks fire for every parsed sync message, name first, with no comparison
        // against earlier values, even when the gateway id is absent.
        callback.onDeviceNameChange(deviceEntity.getDeviceId(), deviceName);
        callback.onDeviceGateWayIdChange(deviceEntity.getDeviceId(), deviceEntity.getGatewayId());
    }

    /**
     * 处理设备删除消息
     *
     * @param body     消息
     * @param callback 消息事件回调
     */
    private static void dealDeviceDelete(String body, EventParseCallback callback) {
        DeviceDataChangeEntity deviceDataChangeEntity = JsonUtil.parseObject(body, DeviceDataChangeEntity.class);
        if (deviceDataChangeEntity == null) {
            Log.warn(true, TAG, "dealDeviceDelete entity is null");
            return;
        }
        callback.onDeviceDelete(deviceDataChangeEntity.getDeviceId());
    }

    /**
     * 处理设备移动消息
     *
     * @param body     消息
     * @param callback 消息事件回调
     */
    private static void dealDeviceRoomChange(String body, EventParseCallback callback) {
        // The body here is a JSON array, not an object; the whole list goes out in one call, and a
        // null or empty list is dropped without logging.
        List<DeviceMovedEntity> deviceMovedEntityList = JsonUtil.parseArray(body, DeviceMovedEntity.class);
        if (deviceMovedEntityList == null || deviceMovedEntityList.isEmpty()) {
            return;
        }

        callback.onDeviceMoved(deviceMovedEntityList);
    }

    /**
     * 处理设备房间（结构体）改变、名称改变的回调
     *
     * @param msg      消息
     * @param body     消息体
     * @param callback 消息事件回调
     */
    private static void dealDeviceRoomOrNameChanged(String msg, String body, EventParseCallback callback) {
        // Both deviceMoved and deviceNameUpdated share this body shape; only the first room and
        // its first member are read, so any further entries in a message are ignored.
        RoomMqttEntity roomMqttEntity = JsonUtil.parseObject(body, RoomMqttEntity.class);
        if (roomMqttEntity == null) {
            Log.warn(true, TAG, "dealDeviceMoved roomMqttEntity is null");
            return;
        }

        List<RoomMemberInfo> roomMemberInfoList = roomMqttEntity.getRoomMemberInfo();
        if (roomMemberInfoList == null || roomMqttEntity.getRoomMemberInfo().isEmpty()) {
            Log.warn(true, TAG, "dealDeviceMoved roomMemberInfoList is null");
            return;
        }

        // The first element is null-checked even after the emptiness test, since the list may hold
        // a null entry.
        RoomMemberInfo roomMemberInfo = CompatUtils.getFirstElement(roomMemberInfoList);
        if (roomMemberInfo == null) {
            Log.warn(true, TAG, "dealDeviceMoved roomMemberInfo is null");
            return;
        }
        List<RoomMemberInfo.Members> memberList = roomMemberInfo.getMembers();
        if (memberList == null || memberList.isEmpty()) {
            Log.warn(true, TAG, "dealDeviceMoved members is null");
            return;
        }
        RoomMemberInfo.Members member = CompatUtils.getFirstElement(memberList);
        if (member == null) {
            Log.warn(true, TAG, "dealDeviceMoved member is null");
            return;
        }

        // msg picks the callback: deviceMoved reports the member's device with the room id and
        // room name, deviceNameUpdated reports the member's new device name, and any other name
        // parses the body but calls nothing.
        switch (msg) {
            case "deviceMoved":
                callback.onDeviceMoved(member.getDeviceId(), roomMemberInfo.getRoomId(), roomMemberInfo.getName());
                break;
            case "deviceNameUpdated":
                callback.onDeviceNameChange(member.getDeviceId(), member.getDeviceName());
                break;
            default:
                break;
        }
    }

    /**
     * 处理设备增加消息
     *
     * @param body     消息
     * @param callback 消息事件回调
     */
    private static void dealDeviceAdd(String body, EventParseCallback callback) {
        // Both deviceAdded and bindDevice arrive here, and the whole parsed entity is handed to
        // onDeviceAdd.
        HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil.parseObject(body, HiLinkDeviceEntity.class);
        if (hiLinkDeviceEntity == null) {
            Log.warn(true, TAG, "dealDeviceAdd entity is null");
            return;
        }
        callback.onDeviceAdd(hiLinkDeviceEntity);
    }

    /**
     * 处理设备数据改变回调
     *
     * @param body     消息
     * @param callback 消息事件回调
     */
    private static void dealDeviceDataChange(String body, EventParseCallback callback) {
        // Unlike the status handler, the whole parsed entity is forwarded rather than selected
        // fields.
        DeviceDataChangeEntity deviceDataChangeEntity = JsonUtil.parseObject(body, DeviceDataChangeEntity.class);
        if (deviceDataChangeEntity == null) {
            Log.warn(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        callback.onDeviceDataChange(deviceDataChangeEntity);
    }

    /**
     * 解析设备名称
     *
     * @param body body
     * @return 设备名称
     */
    private static String parseDeviceName(String body) {
        // devInfo is read as a JSON string and then parsed again to read deviceName; an empty body
        // or an empty devInfo gives an empty string without a second parse.
        if (TextUtils.isEmpty(body)) {
            return "";
        }
        String devInfo = JsonUtil.getString(body, "devInfo");
        if (TextUtils.isEmpty(devInfo)) {
            return "";
        }
        return JsonUtil.getString(devInfo, "deviceName");
    }

    /**
     * 处理分享设备、取消分享设备的回调事件
     *
     * @param msg      消息
     * @param body     消息体
     * @param callback 消息事件回调
     */
    private static void dealHomeDeviceShare(String msg, String body, EventParseCallback callback) {
        // One parsed entity serves both share and unshare, and msg alone picks onHomeDeviceShare
        // or onHomeDeviceCancelShare; a null parse is logged at debug level, not as a warning.
        OtherSharedDeviceMqttEntity sharedDeviceMqttEntity = JsonUtil.parseObject(body, OtherSharedDeviceMqttEntity.class);
        if (sharedDeviceMqttEntity == null) {
            Log.debug(true, TAG, " dealHomeDeviceShare sharedDeviceMqttEntity is null");
            return;
        }
        switch (msg) {
            case "addHomeDevice":
                callback.onHomeDeviceShare(sharedDeviceMqttEntity);
                break;
            case "deleteHomeDevice":
                callback.onHomeDeviceCancelShare(sharedDeviceMqttEntity);
                break;
            default:
                break;
        }
    }

    /**
     * 处理待邀请成员处理回调事件
     *
     * @param body     消息体
     * @param callback 消息事件回调
     */
    private static void dealInviteMembers(String body, EventParseCallback callback) {
        // The body is a JSON array; only a null list is dropped, so an empty list still reaches
        // onInviteMembers.
        List<MemberInviteMqttEntity> inviteMqttEntityList = JsonUtil.parseArray(body, MemberInviteMqttEntity.class);
        if (inviteMqttEntityList == null) {
            Log.debug(true, TAG, " dealInviteMembers inviteMqttEntityList is null");
            return;
        }
        callback.onInviteMembers(inviteMqttEntityList);
    }

    /**
     * 房间名称改变、添加、删除回调
     *
     * @param msg      消息
     * @param body     消息体
     * @param callback 消息事件回调
     */
    private static void dealRoomNameChange(String msg, String body, EventParseCallback callback) {
        // Room added, renamed and deleted messages share this body shape, and only the first room
        // entry is used.
        RoomMqttEntity roomMqttEntity = JsonUtil.parseObject(body, RoomMqttEntity.class);
        if (roomMqttEntity == null) {
            Log.warn(true, TAG, "dealRoomNameChange entity is null");
            return;
        }
        List<RoomMemberInfo> roomMemberInfoList = roomMqttEntity.getRoomMemberInfo();
        if (roomMemberInfoList == null || roomMqttEntity.getRoomMemberInfo().isEmpty()) {
            Log.warn(true, TAG, "dealRoomNameChange roomMemberInfoList is null");
            return;
        }
        RoomMemberInfo roomMemberInfo = CompatUtils.getFirstElement(roomMemberInfoList);
        if (roomMemberInfo == null) {
            Log.warn(true, TAG, "dealRoomNameChange roomMemberInfo is null");
            return;
        }
        // Rename passes the room id and name, delete passes only the id, and add builds a
        // RoomCloudEntity from the entry.
        switch (msg) {
            case "roomNameUpdated":
                callback.onRoomNameChange(roomMemberInfo.getRoomId(), roomMemberInfo.getName());
                break;
            case "roomAdded":
                dealRoomAdd(roomMemberInfo, callback);
                break;
            case "roomDeleted":
                callback.onRoomDelete(roomMemberInfo.getRoomId());
                break;
            default:
                break;
        }
    }

    /**
     * Converts the room entry to a RoomCloudEntity with a numeric id. If Long.valueOf throws
     * NumberFormatException, the error is logged and onRoomAdd still receives the entity, already
     * created but with no id, name or description set, because the throw happens before any setter
     * runs.
     */
    private static void dealRoomAdd(RoomMemberInfo roomMemberInfo, EventParseCallback callback) {
        RoomCloudEntity roomCloudEntity = null;
        try {
            roomCloudEntity = new RoomCloudEntity();
            roomCloudEntity.setId(Long.valueOf(roomMemberInfo.getRoomId()));
            roomCloudEntity.setName(roomMemberInfo.getName());
            roomCloudEntity.setDescription(roomMemberInfo.getDescription());
        } catch (NumberFormatException e) {
            Log.error(true, TAG, " dealRoomAdd NumberFormatException ");
        }
        callback.onRoomAdd(roomCloudEntity);
    }

    /**
     * 处理场景执行的回调事件
     *
     * @param body     消息体
     * @param callback 消息事件回调
     */
    private static void dealRuleExecuted(String body, EventParseCallback callback) {
        // The body is forwarded as raw text without parsing, so it reaches onRuleExecuted whatever
        // its content.
        callback.onRuleExecuted(body);
    }

    /**
     * 处理组成员增加或删除的回调事件
     *
     * @param msg      消息
     * @param body     消息体
     * @param callback 消息事件回调
     */
    private static void dealHomeMemberChange(String msg, String body, EventParseCallback callback) {
        // A null parse is logged as an error here, where most other handlers warn; msg then picks
        // add or delete.
        MemberMqttEntity memberMqttEntity = JsonUtil.parseObject(body, MemberMqttEntity.class);
        if (memberMqttEntity == null) {
            Log.error(true, TAG, "dealHomeMemberChange memberMqttEntity is null");
            return;
        }
        switch (msg) {
            case "addHomeMember":
                callback.onHomeMemberAdd(memberMqttEntity);
                break;
            case "deleteHomeMember":
                callback.onHomeMemberDelete(memberMqttEntity);
                break;
            default:
                break;
        }
    }

    /**
     * 处理群组创建、删除、更新的回调
     *
     * @param notifyType 消息类型
     * @param body       消息
     * @param callback   事件回调接口
     */
    private static void dealDeviceGroupNotify(String notifyType, String body, EventParseCallback callback) {
        // The guard is repeated on this method's own inputs, which are the inner body already
        // unwrapped from the envelope rather than the body checked at the entry point.
        if (TextUtils.isEmpty(notifyType) || TextUtils.isEmpty(body) || callback == null) {
            return;
        }
        switch (notifyType) {
            case "createDevGroup":
                // Each group event parses the body into a different type, and the result goes to
                // the callback with no null check.
                callback.onDeviceGroupCreate(JsonUtil.parseObject(body, HiLinkDeviceEntity.class));
                break;
            case "deleteDevGroup":
                callback.onDeviceGroupDelete(JsonUtil.parseObject(body, DeleteDeviceGroupMqttEntity.class));
                break;
            case "updateDevGroup":
                callback.onDeviceGroupUpdate(JsonUtil.parseObject(body, UpdateDeviceGroupMqttEntity.class));
                break;
            default:
                Log.warn(true, TAG, "invalid notifyType ", notifyType);
                break;
        }
    }

    /**
     * 处理子系统事件数据的分发
     *
     * @param key      key
     * @param msg      msg
     * @param callback 事件回调接口
     */
    private static void parseSubsystemData(String key, String msg, EventParseCallback callback) {
        // The msg parameter receives the outer event body, parsed as a ControlResponse, while key
        // is the event name. Only the envelope's inner body string reaches the callback, and a
        // name outside the five subsystem events is parsed and then ignored.
        ControlResponse controlResponse = JsonUtil.parseObject(msg, ControlResponse.class);
        if (controlResponse == null) {
            return;
        }
        String body = controlResponse.getBody();
        switch (key) {
            case "addEvent":
                callback.onSubsystemAdded(body);
                break;
            case "deleteEvent":
                callback.onSubsystemRemoved(body);
                break;
            case "deviceTopoEvent":
                callback.onSubsystemTopoChanged(body);
                break;
            case "attrUpdateEvent":
                callback.onSubsystemAttrChanged(body);
                break;
            case "refreshEvent":
                callback.onSubsystemRefresh(body);
                break;
            default:
                break;
        }
    }

    /**
     * 处理其他类型的通知事件
     */
    private static void handleOtherNotify(String notifyType, String body, EventParseCallback callback) {
        Log.info(true, TAG, "handleOtherNotify notifyType : " + notifyType);
        // Every name that parseEventMessage forwards and handleNotifyType lacks has a case here,
        // so an event name added to the entry list needs a case in one of the two switches or it
        // is dropped.
        switch (notifyType) {
            case "unsubscribe":
                callback.onAccountUnsubscribe();
                break;
            case "denial":
                callback.onAccountDenial();
                break;
            case "duplicateLogin":
                dealDuplicateLogin(body, callback);
                break;
            case "deviceInfoSync":
                dealDeviceInfoSync(body, callback);
                break;
            case "deviceMovedApp":
                dealDeviceRoomChange(body, callback);
                break;
            case "serviceTokenUpdated":
                // A missing sceneId is reported as -1, the fallback value given to
                // JsonUtil.getInt.
                int sceneId = JsonUtil.getInt(body, "sceneId", -1);
                callback.onServiceTokenUpdate(sceneId);
                break;
            // Group events keep their notify name, which dealDeviceGroupNotify switches on again.
            case "createDevGroup":
            case "deleteDevGroup":
            case "updateDevGroup":
                dealDeviceGroupNotify(notifyType, body, callback);
                break;
            default:
                break;
        }
    }

    /**
     * 处理重复登录回调事件
     *
     * @param body     消息体
     * @param callback 消息事件回调
     */
    private static void dealDuplicateLogin(String body, EventParseCallback callback) {
        // The push id is read straight from the body without building an entity, and an empty
        // value ends handling with a warning.
        String pushId = JsonUtil.getString(body, FIELD_NAME_MQTT_CLIENT_ID);
        if (TextUtils.isEmpty(pushId)) {
            Log.warn(true, TAG, "dealDuplicateLogin entity is null");
            return;
        }
        callback.onDuplicateLogin(pushId);
    }

    /**
     * 按通知类型分发MQTT事件
     */
    private static void handleNotifyType(String msg, String body, EventParseCallback callback) {
        Log.debug(false, TAG, "handleNotifyType msg : " + msg);
        // Here msg is the event name and body is the inner body already unwrapped from the
        // ControlResponse envelope; names that share a handler are grouped, and msg is passed
        // along when the handler must tell them apart.
        switch (msg) {
            case "deviceAdded":
            case "bindDevice":
                dealDeviceAdd(body, callback);
                break;
            case "deviceStatus":
                dealDeviceStatusChange(body, callback);
                break;
            case "deviceDeleted":
                dealDeviceDelete(body, callback);
                break;
            case "deviceDataChanged":
                dealDeviceDataChange(body, callback);
                break;
            case "deviceMoved":
            case "deviceNameUpdated":
                dealDeviceRoomOrNameChanged(msg, body, callback);
                break;
            case "addHomeDevice":
            case "deleteHomeDevice":
                dealHomeDeviceShare(msg, body, callback);
                break;
            case "InviteEvent":
                dealInviteMembers(body, callback);
                break;
            case "addHomeMember":
            case "deleteHomeMember":
                dealHomeMemberChange(msg, body, callback);
                break;
            case "roomNameUpdated":
            case "roomAdded":
            case "roomDeleted":
                dealRoomNameChange(msg, body, callback);
                break;
            case "ruleExecuted":
                dealRuleExecuted(body, callback);
                break;
            default:
                // Account, sync, token and group events fall through to a second switch.
                handleOtherNotify(msg, body, callback);
                break;
        }
    }

    /**
     * 事件消息处理
     *
     * @param msg      消息
     * @param body     消息体
     * @param callback 消息事件回调
     */
    public static void parseEventMessage(String msg, String body, EventParseCallback callback) {
        // A blank name, a blank body or a null callback ends processing with no callback and no
        // log, so every handler reached below gets a non-null callback.
        if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(body) || callback == null) {
            return;
        }

        // Names in this list carry a ControlResponse envelope and go through
        // parseMqttEventMessage; deviceProfileUpdate passes the raw body and mainHelpUpdate
        // ignores it; every other name, known or not, is handed to parseSubsystemData.
        switch (msg) {
            case "ruleExecuted":
            case "deviceAdded":
            case "deviceMoved":
            case "denial":
            case "roomAdded":
            case "deleteHomeDevice":
            case "deleteDevGroup":
            case "deviceStatus":
            case "serviceTokenUpdated":
            case "deleteHomeMember":
            case "deviceMovedApp":
            case "deviceInfoSync":
            case "duplicateLogin":
            case "roomNameUpdated":
            case "InviteEvent":
            case "deviceDataChanged":
            case "deviceDeleted":
            case "bindDevice":
            case "addHomeDevice":
            case "unsubscribe":
            case "addHomeMember":
            case "deviceNameUpdated":
            case "updateDevGroup":
            case "createDevGroup":
            case "roomDeleted":
                parseMqttEventMessage(msg, body, callback);
                break;
            case "deviceProfileUpdate":
                callback.onProfileUpdate(body);
                break;
            case "mainHelpUpdate":
                callback.onMainHelpUpdate();
                break;
            default:
                parseSubsystemData(msg, body, callback);
                break;
        }
    }

    /**
     * 处理MQTT下发的事件回调
     *
     * @param msg      消息
     * @param body     消息体
     * @param callback 消息事件回调
     */
    private static void parseMqttEventMessage(String msg, String body, EventParseCallback callback) {
        // Only the envelope's inner body is passed on, so handlers never see the envelope itself;
        // a null parse drops the event without logging.
        ControlResponse controlResponse = JsonUtil.parseObject(body, ControlResponse.class);
        if (controlResponse == null) {
            return;
        }
        handleNotifyType(msg, controlResponse.getBody(), callback);
    }
}
