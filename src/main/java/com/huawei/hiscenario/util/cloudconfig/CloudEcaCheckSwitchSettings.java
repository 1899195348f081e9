/*
 * Names the cloud setting intent for the ECA check switch and the dotted key of its flag.
 */
package com.huawei.hiscenario.util.cloudconfig;

public class CloudEcaCheckSwitchSettings extends CloudSettingBase {
    public static final String ECA_CHECK_SWITCH_KEY = "ecaCheckSwitch.switch";

    @Override
    public String getCloudSettingIntent() {
        return "ecaCheckSwitch";
    }
}
