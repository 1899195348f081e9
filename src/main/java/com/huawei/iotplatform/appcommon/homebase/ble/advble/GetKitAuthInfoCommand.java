/*
 * Builds a fixed command aimed at the getKitAuthInfo service, with advertising type 1, message
 * type 1 and flag 1. Callers supply nothing, so each instance is set up alike.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 获取kit的鉴权信息命令类
 */
public class GetKitAuthInfoCommand extends StringBodyWriter {
    /**
     * 获取kit的鉴权信息命令
     */
    public GetKitAuthInfoCommand() {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 1);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_GET_KIT_AUTH_INFO);
        setTarget(advServiceInfo);

        setFlag((byte) 1);
    }
}
