package cafebabe;

import com.huawei.ailife.service.kit.service.DeviceService;

/**
 * The all-lights switch row of the light screen; its intents go to deviceService.
 */
public class LightSkillInfo extends LightControlData {
    public String mName;

    public int switchState;

    public DeviceService deviceService;
}
