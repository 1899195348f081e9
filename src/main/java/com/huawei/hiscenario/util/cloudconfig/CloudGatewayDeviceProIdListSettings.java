/*
 * Cloud setting whose intent is "gatewayDeviceProIdList"; its product-ID list is read under that
 * intent plus ".proIdList".
 */
package com.huawei.hiscenario.util.cloudconfig;

/**
 * 云端下发的配置：网关设备的产品ID列表
 */
public class CloudGatewayDeviceProIdListSettings extends CloudSettingBase {
    public static final String GATEWAY_DEVICE_PRODUCT_LIST_KEY = "gatewayDeviceProIdList.proIdList";

    @Override
    public String getCloudSettingIntent() {
        return "gatewayDeviceProIdList";
    }
}
