/*
 * Configures a target for the netCfgVer service with advertising type 1 and message type 1. Unlike
 * most commands here it never calls setFlag, so the flag keeps whatever value the inherited writer
 * starts with.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 广播配网版本命令
 */
public class NetConfigVersionCommand extends StringBodyWriter {
    /**
     * 广播配网版本命令
     */
    public NetConfigVersionCommand() {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 1);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_NET_CONFIG_VERSION);
        setTarget(advServiceInfo);
    }
}
