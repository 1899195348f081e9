/*
 * Configures a target for the speke service with advertising type 0 and message type 1. No setFlag
 * call is made, so the flag stays at the inherited writer's starting value.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * speke命令类
 */
public class SpekeCommand extends StringBodyWriter {
    /**
     * speke命令
     */
    public SpekeCommand() {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 0);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_SPEKE);
        setTarget(advServiceInfo);
    }
}
