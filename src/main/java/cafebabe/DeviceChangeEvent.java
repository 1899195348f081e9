/*
 * Event for a device setting change: the action goes to EventBus.EventMessage, and the change
 * details are attached after construction.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;

/**
 * 设备设置被修改（改名、换房间、删除）时发布的事件，携带修改信息。
 */
public class DeviceChangeEvent extends EventBus.EventMessage {
    /**
     * Null until setModifyInfo runs.
     */
    public ModifyDeviceSettingInfo settingInfo;

    public DeviceChangeEvent(String action) {
        super(action);
    }

    public ModifyDeviceSettingInfo getModifyInfo() {
        return settingInfo;
    }

    public void setModifyInfo(ModifyDeviceSettingInfo settingInfo) {
        this.settingInfo = settingInfo;
    }
}
