/*
 * Builds a command aimed at the activeInfo service (index 0x59), with advertising type 0 and
 * message type 1. The caller's flag is stored through the inherited writer after the target is
 * set.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 激活设备
 */
public class ActiveDeviceCommand extends StringBodyWriter {

    /**
     * 激活设备
     *
     * @param flag 标示
     */
    public ActiveDeviceCommand(byte flag) {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 0);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_ACTIVE_DEVICE);
        setTarget(advServiceInfo);

        setFlag(flag);
    }
}
