/*
 * Routes one service event to the matching sub-listener of a DeviceListener. The event name picks
 * a case, and where a body is needed it is parsed from JSON into the model type that sub-listener
 * takes. The call is made only when the sub-listener is set and the parse gives a non-null result.
 * Several names share one case, and names with no case are only logged.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.ailife.service.kit.callback.DeviceListener;
import com.huawei.ailife.service.kit.model.AttachInfo;
import com.huawei.ailife.service.kit.model.DeviceMovedEntity;
import com.huawei.ailife.service.kit.model.DeviceStatusEntity;
import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.ailife.service.kit.model.ProfileDataChangeEntity;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.List;

/**
 * Hands an event of the AI Life service (the event names and JSON bodies that EventUtil sends) to
 * the listener of a DeviceListener that is set for it; an event with no listener set is dropped.
 */
public final class EventDispatcher {
    private static final String TAG = "EventDispatcher";

    private EventDispatcher() {
    }

    /**
     * Dispatches one event.
     *
     * @param eventName event name, as sent by the service
     * @param eventInfo event body (JSON, or the device id of a deleted device)
     * @param deviceListener the listener that subscribed
     */
    public static void dispatch(String eventName, String eventInfo, DeviceListener deviceListener) {
        // An empty name or a missing listener returns before anything is logged.
        if (TextUtils.isEmpty(eventName) || deviceListener == null) {
            return;
        }
        Log.info(true, TAG, "dispatch event ", eventName);
        // A switch on a String compares with equals, so names must match exactly, case included.
        // The DeviceListener constants used as labels are compile-time constants that differ from
        // the literal labels, because duplicate labels would not compile.
        switch (eventName) {
            case "deviceAdded":
            case "bindDevice":
                if (deviceListener.getDeviceAddListener() != null) {
                    // The sub-listener is checked before parsing, so no JSON is parsed for an
                    // event nobody listens to. A null parse result skips the call.
                    HiLinkDevice device = JsonUtil.parseObject(eventInfo, HiLinkDevice.class);
                    if (device != null) {
                        deviceListener.getDeviceAddListener().onDeviceAdd(device);
                    }
                }
                break;
            case "batchBindDevice":
                if (deviceListener.getDeviceAddListener() != null) {
                    // In the batch form the body is a JSON array, and the whole list goes to the
                    // list overload of onDeviceAdd.
                    List<HiLinkDevice> devices = JsonUtil.parseArray(eventInfo, HiLinkDevice.class);
                    if (devices != null) {
                        deviceListener.getDeviceAddListener().onDeviceAdd(devices);
                    }
                }
                break;
            case "deviceDeleted":
                if (deviceListener.getDeviceDeleteListener() != null) {
                    // The body is passed on unparsed, and it is not checked for being empty.
                    deviceListener.getDeviceDeleteListener().onDeviceDelete(eventInfo);
                }
                break;
            case "deviceInfoSync":
            case "deviceStatus":
                if (deviceListener.getDeviceInfoListener() != null) {
                    HiLinkDevice device = JsonUtil.parseObject(eventInfo, HiLinkDevice.class);
                    if (device != null) {
                        // The device id is read from the parsed device itself and passed next to
                        // it.
                        deviceListener.getDeviceInfoListener().onDeviceInfoChange(device.getDeviceId(), device);
                    }
                }
                break;
            case "batchDeviceStatus":
                if (deviceListener.getDeviceInfoListener() != null) {
                    // The statuses of several devices arrive as one array and are delivered in one
                    // call, not one call per device.
                    List<DeviceStatusEntity> statusList = JsonUtil.parseArray(eventInfo, DeviceStatusEntity.class);
                    if (statusList != null) {
                        deviceListener.getDeviceInfoListener().onDeviceStatusChange(statusList);
                    }
                }
                break;
            case "deviceDataChanged":
                if (deviceListener.getProfileDataListener() != null) {
                    ProfileDataChangeEntity entity = JsonUtil.parseObject(eventInfo, ProfileDataChangeEntity.class);
                    if (entity != null) {
                        deviceListener.getProfileDataListener().onProfileDataChange(entity);
                    }
                }
                break;
            case "batchDeviceDataChanged":
                if (deviceListener.getProfileDataListener() != null) {
                    List<ProfileDataChangeEntity> entities =
                        JsonUtil.parseArray(eventInfo, ProfileDataChangeEntity.class);
                    if (entities != null) {
                        deviceListener.getProfileDataListener().onProfileDataChange(entities);
                    }
                }
                break;
            case "deviceMoved":
            // Two names reach the same handler, and movement is delivered as a list even when only
            // one device moved.
            case DeviceListener.DEVICE_MOVED_TYPE:
                if (deviceListener.getDeviceMovedListener() != null) {
                    List<DeviceMovedEntity> movedList = JsonUtil.parseArray(eventInfo, DeviceMovedEntity.class);
                    if (movedList != null) {
                        deviceListener.getDeviceMovedListener().onDeviceMoved(movedList);
                    }
                }
                break;
            case "attachStateChange":
            // Two names reach the same handler, and attach changes are delivered as a list parsed
            // from a JSON array.
            case DeviceListener.DEVICE_ATTACH_TYPE:
                if (deviceListener.getDeviceAttachListener() != null) {
                    List<AttachInfo> attachList = JsonUtil.parseArray(eventInfo, AttachInfo.class);
                    if (attachList != null) {
                        deviceListener.getDeviceAttachListener().onDeviceAttachChange(attachList);
                    }
                }
                break;
            case DeviceListener.HOME_DATA_CHANGE:
                if (deviceListener.getDeviceHomeDataChangeListener() != null) {
                    // No body is read for this event; the listener is only told that home data
                    // changed.
                    deviceListener.getDeviceHomeDataChangeListener().onDeviceHomeDataChange();
                }
                break;
            default:
                // Unknown names end here and are dropped after a log line. A known name whose
                // sub-listener is unset falls through its case with no log at all.
                Log.info(true, TAG, "no listener for event ", eventName);
                break;
        }
    }
}
