/*
 * Builds a fixed command aimed at the putKitAuthInfo service, using advertising type 0 where the
 * get counterpart uses 1. The message type is 1 and the flag is 1.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 下发kit的鉴权信息命令类
 */
public class PutKitAuthInfoCommand extends StringBodyWriter {
    /**
     * 下发kit的鉴权信息命令
     */
    public PutKitAuthInfoCommand() {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 0);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_PUT_KIT_AUTH_INFO);
        setTarget(advServiceInfo);

        setFlag((byte) 1);
    }
}
