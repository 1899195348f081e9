/*
 * Builds a command aimed at the customData service (index 0x52), with advertising type 0 and
 * message type 1. The flag passed by the caller is stored after the target is set.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 自定义数据广播命令类
 */
public class CustomDataCommand extends StringBodyWriter {
    /**
     * 自定义数据广播
     *
     * @param flag 标志
     */
    public CustomDataCommand(byte flag) {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 0);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_CUSTOM_DATA);
        setTarget(advServiceInfo);

        setFlag(flag);
    }
}
