/*
 * Builds a command aimed at the customSecData service (index 0x4F), with advertising type 0,
 * message type 1 and the caller's flag. A payload can be attached through a forwarding method.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 安全自定义数据
 */
public class SecCustomDataCommand extends StringBodyWriter {

    /**
     * 安全自定义数据
     *
     * @param flag 标志
     */
    public SecCustomDataCommand(byte flag) {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 0);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_SEC_CUSTOM_DATA);
        setTarget(advServiceInfo);

        setFlag(flag);
    }

    /**
     * @param value 设置值
     */
    public void setPayload2(byte[] value) {
        // Forwards the array unchanged to the inherited setPayload, adding no validation.
        setPayload(value);
    }
}
