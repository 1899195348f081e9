/*
 * Names the cloud setting intent for filtering wearable products and the dotted key that holds the
 * filter.
 */
package com.huawei.hiscenario.util.cloudconfig;

public class CloudWearableDeviceSettings extends CloudSettingBase {
    public static final String WEARABLE_PRODUCT_KEY = "filterWearableProduct.filterWearableProduct";

    @Override
    public String getCloudSettingIntent() {
        return "filterWearableProduct";
    }
}
