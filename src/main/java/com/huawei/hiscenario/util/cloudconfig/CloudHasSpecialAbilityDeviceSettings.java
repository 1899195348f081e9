/*
 * Names the cloud setting intent that lists products with a special ability, with dotted keys for
 * the product-ID list and the device-type list.
 */
package com.huawei.hiscenario.util.cloudconfig;

public class CloudHasSpecialAbilityDeviceSettings extends CloudSettingBase {
    public static final String HAS_SPECIAL_ABILITY_DEVICE_PRODUCTID_LIST = "queryAbilityProds.proIdList";

    public static final String HAS_SPECIAL_ABILITY_DEVICE_DEVICETYPE_LIST = "queryAbilityProds.devTypeList";

    @Override
    public String getCloudSettingIntent() {
        return "queryAbilityProds";
    }
}
