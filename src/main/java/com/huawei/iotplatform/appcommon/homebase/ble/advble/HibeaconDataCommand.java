/*
 * Builds a command aimed at the hibeaconData service (index 0x5c), with advertising type 0,
 * message type 1 and the caller's flag. A separate method attaches the byte payload after
 * construction.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * hibeacon广播数据
 */
public class HibeaconDataCommand extends StringBodyWriter {
    /**
     * hibeacon广播数据命令
     *
     * @param flag 标志
     */
    public HibeaconDataCommand(byte flag) {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 0);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_HIBEACON_DATA);
        setTarget(advServiceInfo);

        setFlag(flag);

    }

    /**
     * @param value 参数
     */
    public void setPayload4(byte[] value) {
        // Forwards the array unchanged to the inherited setPayload; this class adds no validation
        // of null or length.
        setPayload(value);
    }

}
