/*
 * Builds a fixed command aimed at the hichainInfo service, with advertising type 1, message type 1
 * and flag 0. It takes no arguments, so every instance is configured identically.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 广播创建hichain
 */
public class CreateHichainInfoCommand extends StringBodyWriter {
    /**
     * 广播创建hichain命令
     */
    public CreateHichainInfoCommand() {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 1);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_CREATE_HICHAIN_INFO);
        setTarget(advServiceInfo);

        setFlag((byte) 0);
    }
}
