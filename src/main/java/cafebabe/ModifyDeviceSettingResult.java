/*
 * Event message whose action string goes to the EventBus3.EventMessage base; its
 * ModifyDeviceSettingInfo payload stays null until setModifyInfo is called.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;

/**
 * 修改设备设置结果类
 *
 */
public class ModifyDeviceSettingResult extends EventBus3.EventMessage {
    public ModifyDeviceSettingInfo modifyInfo;

    public ModifyDeviceSettingResult(String action) {
        super(action);
    }

    public ModifyDeviceSettingInfo getModifyInfo() {
        return this.modifyInfo;
    }

    public void setModifyInfo(ModifyDeviceSettingInfo modifyDeviceSettingInfo) {
        this.modifyInfo = modifyDeviceSettingInfo;
    }
}
