/*
 * Builds a command whose target uses the authSetup service name (index 0x53), with advertising
 * type 1 and message type 1. The flag is whatever byte the caller passes.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 获取私钥命令类
 */
public class GetPrivateKeyCommand extends StringBodyWriter {
    /**
     * 获取私钥命令
     *
     * @param flag 标志
     */
    public GetPrivateKeyCommand(byte flag) {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 1);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_GET_PRIVATE_KEY);
        setTarget(advServiceInfo);

        setFlag(flag);
    }
}
