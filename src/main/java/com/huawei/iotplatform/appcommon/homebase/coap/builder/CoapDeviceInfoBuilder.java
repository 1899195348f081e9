package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDeviceInfoEntityModel;

/**
 * Device-info discovery builder under the name its callers use; the request and the reply parsing
 * are CoapRouterInfoBuilder's.
 */
public class CoapDeviceInfoBuilder extends CoapRouterInfoBuilder {
    private static final long serialVersionUID = 1L;

    public CoapDeviceInfoBuilder(CoapDeviceInfoEntityModel deviceInfoModel) {
        super(deviceInfoModel);
    }
}
