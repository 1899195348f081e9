/*
 * Receives events pushed by the IoT platform and routes each one, by its exact event-type string,
 * to a handler that refreshes local state. Device changes are merged into the locally cached
 * device entity. Device add, delete and share events refresh the attached device list or reload
 * home data from the cloud. Account status events either clear data or reload it. An MQTT
 * disconnect with reason 4 or 5 reports auth expiry to HomeManager. Handlers check the payload
 * type with instanceof and log and ignore a payload of the wrong type; the class keeps no state of
 * its own.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.EventCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.devicemanager.database.AttachInfoManager;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share.OtherSharedDeviceMqttEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

/**
 * 事件反馈的回调类,监听iot平台返回的数据
 */
public class DeviceEventHandler3 implements EventCallback<Object> {
    public static final String TAG = "s1f";

    /**
     * 事件反馈的最终处理类
     *
     * @param eventType  云推送的事件类型
     * @param businessId 不需关注
     * @param data       回调的数据类型
     */
    @Override
    public void onResult(String eventType, String businessId, Object data) {
        // A null type is dropped here because a Java switch on a null String throws
        // NullPointerException in dispatchEvent.
        if (eventType == null) {
            return;
        }
        Log.debug(false, TAG, "event : " + eventType);

        dispatchEvent(eventType, data);
    }

    public final void dispatchEvent(String eventType, Object data) {
        // Matching is exact and case-sensitive, and several event types share one handler. Any
        // string not listed falls through to handleOtherEvent.
        switch (eventType) {
            case "deviceMoved":
            case "deviceStatus":
            case "deviceDataChanged":
            case "deviceNameUpdated":
                //移动设备状态修改设备数据修改设备名称修改
                onDeviceChange(data);
                break;
            case "deviceDeleted":
                onDeviceDeleted(data);
                break;
            case "deviceAdded":
            case "bindDevice":
                onDeviceAdd(data);
                break;
            case "serviceTokenUpdated":
            case "denial":
            case "unsubscribe":
                //账号状态变化
                onAccountStatusChange(data);
                break;
            case "addHomeDevice":
                //设备共享
                onDeviceShared(data);
                break;
            case "LOGIN/TOPIC/CONNECTED":
                //Mqtt通道建立
                onMqttConnected();
                break;
            case "LOGIN/TOPIC/PAHO_DISCONNECT":
                //Mqtt断开
                onMqttDisconnect(data);
                break;
            case "mainHelpUpdate":
                onMainHelpUpdate();
                break;
            // This type is matched here only so that it does not reach handleOtherEvent; it
            // triggers no action.
            case "deleteHomeDevice":
                // 设备删除（家庭接口）
                break;
            case "deviceProfileUpdate":
                //设备profile升级
                onProfileUpdate(data);
                break;
            default:
                handleOtherEvent(eventType, data);
                break;
        }

    }

    public final void onMainHelpUpdate() {
        HomeManager.getInstance().loadDataFromCloud();
    }

    public final void onDeviceChange(Object data) {
        // The payload must be a DeviceDataChangeEntity; any other type, including null, is logged
        // and ignored.
        if (!(data instanceof DeviceDataChangeEntity)) {
            Log.warn(true, TAG, "onDeviceChange, not DeviceDataChangeEntity");
            return;
        }
        DeviceDataChangeEntity deviceDataChangeEntity = (DeviceDataChangeEntity) data;
        // The change is applied only to a device already known locally; an id with no cached
        // entity ends the call with a warning and nothing is merged.
        HiLinkDeviceEntity deviceEntity = DeviceMgrOpenApi.getDevice(deviceDataChangeEntity.getDeviceId());
        if (deviceEntity == null) {
            Log.warn(true, TAG, "onDeviceChange, localEntity is null");
            return;
        }
        DeviceMgrOpenApi.mergerDeviceEntity(deviceEntity, deviceDataChangeEntity);
    }

    public final void handleOtherEvent(String eventType, Object data) {
        // Every case, and the default, only breaks, so an event routed here has no effect beyond
        // the debug log in onResult.
        switch (eventType) {
            case "deleteHomeMember":
            case "roomAdded":
            case "roomNameUpdated"://房间更新
            case "ruleExecuted":
            case "roomDeleted":
                //房间删除
            case "duplicateLogin":
            case "InviteEvent":
                //用户被邀请
            case "addHomeMember":
                //有新成员加入家庭
                break;
            default:
                break;
        }
    }

    public final void onDeviceAdd(Object data) {
        // The entity is only type-checked and never read; the refresh that follows covers the
        // whole device list.
        if (!(data instanceof HiLinkDeviceEntity)) {
            Log.warn(true, TAG, "onDeviceAdd, not HiLinkDeviceEntity");
            return;
        }
        AttachInfoManager.getInstance().dealDeviceListChange();
    }

    public final void onDeviceDeleted(Object data) {
        // Unlike onDeviceAdd, there is no type check here, so the list refresh runs for any
        // payload, null included.
        AttachInfoManager.getInstance().dealDeviceListChange();
    }

    public final void onDeviceShared(Object data) {
        if (!(data instanceof OtherSharedDeviceMqttEntity)) {
            Log.warn(true, TAG, "onDeviceShared, not HiLinkDeviceEntity");
            return;
        }
        List<HiLinkDeviceEntity> deviceEntityList = ((OtherSharedDeviceMqttEntity) data).getDevices();
        // A full cloud reload runs only when the share carries at least one device; a null or
        // empty list is logged and skipped.
        if (deviceEntityList == null || deviceEntityList.isEmpty()) {
            Log.warn(true, TAG, "onDeviceShared, deviceEntityList is null");
            return;
        }
        HomeManager.getInstance().loadDataFromCloud();
    }

    public final void onAccountStatusChange(Object data) {
        // -1 means the payload carried no Integer sceneId. For example, a null payload stays -1
        // and takes the reload branch below, while Integer 3 clears data.
        int sceneId = -1;
        if (data instanceof Integer) {
            sceneId = (int) data;
        }
        Log.info(true, TAG, "onAccountStatusChange, sceneId : ", sceneId);
        switch (sceneId) {
            // Scenes 2, 3 and 4 clear home data with argument 1, reset the privacy sign type to 0
            // and broadcast a "denial" notice to all clients, in that order.
            case 2:
            case 3:
            case 4:
                HomeManager.getInstance().clearData(1);
                PrivacySignManager4.getInstance().setSignType(0);
                ClientNotifier.getInstance().notifyAllClient(2, "denial", "");
                break;
            case 1:
            case 5:
                //重新调接口获取家庭数据
                HomeManager.getInstance().loadDataFromCloud();
                break;
            case -1: //事件未携带sceneId
                HomeManager.getInstance().loadDataFromCloud();
                break;
            default:
                Log.warn(true, TAG, "accountUpdated sceneId = ", sceneId);
                break;
        }

    }

    public final void onProfileUpdate(Object data) {
        // A String payload is only logged; nothing else is updated.
        if (!(data instanceof String)) {
            Log.warn(true, TAG, "object is not string");
            return;
        }
        String profileResult = (String) data;
        Log.info(true, TAG, "onProfileUpdate: ", profileResult);
    }

    public final void onMqttConnected() {
        Log.info(true, TAG, "mqtt connect success");
    }

    public final void onMqttDisconnect(Object data) {
        Log.info(true, TAG, "onMqttDisconnect");
        if (!(data instanceof Integer)) {
            return;
        }

        int disconnectReason = (int) data;
        // Only reasons 4 and 5 report auth expiry. Any other Integer, such as 3, ends after the
        // info log, as does a non-Integer payload.
        if (disconnectReason == 4 || disconnectReason == 5) {
            HomeManager.getInstance().onAuthExpiry();
        }
    }
}
