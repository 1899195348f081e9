/*
 * Builds a fixed command aimed at the createSession service, using advertising type 1, message
 * type 1 and flag 0. It has no parameters, so each instance is set up the same way.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 获取广播中创建session信息
 */
public class CreateSessionCommand extends StringBodyWriter {
    /**
     * 获取广播中创建session信息命令
     */
    public CreateSessionCommand() {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 1);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_CREATE_SESSION);
        setTarget(advServiceInfo);

        setFlag((byte) 0);
    }
}
