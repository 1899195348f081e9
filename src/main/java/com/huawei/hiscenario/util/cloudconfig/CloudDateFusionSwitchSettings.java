/*
 * Cloud setting for the data-share global switch. Its key constant is a dotted path under that
 * intent, and a successful load is announced on the lifecycle bus.
 */
package com.huawei.hiscenario.util.cloudconfig;

import com.huawei.hiscenario.common.util.LifeCycleBus;

public class CloudDateFusionSwitchSettings extends CloudSettingBase {
    public static final String DATE_FUSION_SWITCH_KEY = "dataShareGlobalSwitch.dataShareGlobalSwitch";

    @Override
    public String getCloudSettingIntent() {
        return "dataShareGlobalSwitch";
    }

    /**
     * 获取云配置成功后，发布云配置获取完成的通知
     */
    @Override
    public void processCloudSettingLoadSuccess() {
        LifeCycleBus.getInstance().publish("CLOUD_SETTING_DONE_GET", 1015);
    }
}
