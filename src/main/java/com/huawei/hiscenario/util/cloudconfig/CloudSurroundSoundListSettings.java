/*
 * Names the cloud setting intent listing product IDs that support surround sound, with the dotted
 * key for that list.
 */
package com.huawei.hiscenario.util.cloudconfig;

public class CloudSurroundSoundListSettings extends CloudSettingBase {
    public static final String  SUPPORT_SURROUND_SOUND_PRODUCT_LIST_KEY = "supportSurroundSoundProIdList.proIdList";

    @Override
    public String getCloudSettingIntent() {
        return "supportSurroundSoundProIdList";
    }
}
