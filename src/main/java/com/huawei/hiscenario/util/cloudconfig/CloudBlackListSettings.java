/*
 * Names the cloud setting intent for the app blacklist, with no load-success handling.
 */
package com.huawei.hiscenario.util.cloudconfig;

public class CloudBlackListSettings extends CloudSettingBase {
    @Override
    public String getCloudSettingIntent() {
        return "black-app-list";
    }
}
