/*
 * Builds a command aimed at the deviceInfo service (index 0x51). Unlike the custom data command it
 * uses advertising type 1; the message type is 1 and the caller supplies the flag.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 广播设备信息
 */
public class DeviceInfoCommand extends StringBodyWriter {
    /**
     * 广播设备信息命令
     *
     * @param flag 标志
     */
    public DeviceInfoCommand(byte flag) {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 1);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_DEVICE_INFO);
        setTarget(advServiceInfo);

        setFlag(flag);
    }
}
