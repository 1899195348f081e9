/*
 * Names the cloud setting intent for product detail deep links, with dotted keys for the
 * smarthome, vassistant and vmallImageUrl entries.
 */
package com.huawei.hiscenario.util.cloudconfig;

public class CloudprodDetailDeeplinkSettings extends CloudSettingBase {
    public static final String SMARTHOME_KEY = "prodDetailDeeplink.smarthome";
    public static final String VASSISTANT_KEY = "prodDetailDeeplink.vassistant";

    public static final String VMALL_KEY = "prodDetailDeeplink.vmallImageUrl";

    @Override
    public String getCloudSettingIntent() {
        return "prodDetailDeeplink";
    }
}
