/*
 * Names the cloud setting intent for app descriptions; the key ends with a dot, so it serves as a
 * prefix completed by a map entry name.
 */
package com.huawei.hiscenario.util.cloudconfig;

public class CloudWhiteAppHashSettings extends CloudSettingBase {
    public static final String CHECK_SMART_HOME_APP_HASH = "appDescString.appDescMap.";

    @Override
    public String getCloudSettingIntent() {
        return "appDescString";
    }
}
