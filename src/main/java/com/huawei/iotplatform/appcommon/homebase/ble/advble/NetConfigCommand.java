/*
 * Builds a command aimed at the netCfg service (index 0x44), with advertising type 0, message type
 * 1 and the caller's flag. It also exposes a method to attach a byte payload afterward.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 网络配置广播
 */
public class NetConfigCommand extends StringBodyWriter {

    /**
     * 网络配置广播
     *
     * @param flag 标志
     */
    public NetConfigCommand(byte flag) {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 0);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_NET_CONFIG);
        setTarget(advServiceInfo);

        setFlag(flag);
    }

    /**
     * @param value 设置值
     */
    public void setPayload5(byte[] value) {
        // Hands the array straight to the inherited setPayload, with no checks in this class.
        setPayload(value);
    }
}
