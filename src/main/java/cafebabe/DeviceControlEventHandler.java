/*
 * Handles device-control events for its owning AddDeviceManager. A bind_Device or device_Added
 * action removes pending message 7 from the owner's timer handler and resets the owner's register
 * state. Any other action is only logged as a warning, and a null event is ignored.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 设备控制状态监听器
 */
public class DeviceControlEventHandler extends DeviceStatusListener2 {
    public final AddDeviceManager owner;

    /**
     * 构造方法
     *
     * @param manager 外部类实例
     * @param eventType 事件类型
     */
    public DeviceControlEventHandler(AddDeviceManager manager, int eventType) {
        super(eventType);
        // Kept so the static AddDeviceManager helpers act on this specific manager's handler and
        // state.
        owner = manager;
    }

    @Override
    public void handlerEvent(KeyValuePair event) {
        if (event == null) {
            return;
        }
        String action = event.getKey();
        Log.info(true, AddDeviceManager.getTag(), "service_device_control", ",action: ", action);
        if (TextUtils.equals("bind_Device", action)
            || TextUtils.equals("device_Added", action)) {
            AddDeviceManager.getTimerHandler(owner).removeMessages(7);
            AddDeviceManager.resetRegisterStateFor(owner);
        } else {
            Log.warn(true, AddDeviceManager.getTag(), "service_device_control", ",action: ", action);
        }
    }
}
