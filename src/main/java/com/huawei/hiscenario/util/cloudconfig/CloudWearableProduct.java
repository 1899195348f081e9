/*
 * Cloud setting whose intent is "filterWearableProduct"; the product list is read under the same
 * name repeated after the dot.
 */
package com.huawei.hiscenario.util.cloudconfig;

/**
 * 云端下发的配置：需要过滤的穿戴设备产品列表
 */
public class CloudWearableProduct extends CloudSettingBase {
    public static final String WEARABLE_PRODUCT_KEY = "filterWearableProduct.filterWearableProduct";

    @Override
    public String getCloudSettingIntent() {
        return "filterWearableProduct";
    }
}
