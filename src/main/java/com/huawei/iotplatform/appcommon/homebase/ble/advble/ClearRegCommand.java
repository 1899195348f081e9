/*
 * Builds a command aimed at the clearDevRegInfo service, with advertising type 0, message type 1
 * and the caller's flag. A byte payload can be attached afterward.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 清除注册信息命令类
 */
public class ClearRegCommand extends StringBodyWriter {
    /**
     * 清除注册信息
     *
     * @param flag 标志
     */
    public ClearRegCommand(byte flag) {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 0);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_CLEAR_REG);
        setTarget(advServiceInfo);

        setFlag(flag);
    }

    /**
     * @param value 设置值
     */
    public void setPayload3(byte[] value) {
        // Only forwards the array to the inherited setPayload, adding no null or length checks
        // here.
        setPayload(value);
    }
}
