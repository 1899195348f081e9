/*
 * Builds a fixed command aimed at the getRevokeInfo service, with advertising type 0, message type
 * 1 and flag 1. No arguments are taken, so all instances match.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import cafebabe.AdvServiceInfo;
import cafebabe.StringBodyWriter;

/**
 * 获取撤销信息
 */
public class GetRevokeInfoCommand extends StringBodyWriter {

    /**
     * 获取撤销信息命令
     */
    public GetRevokeInfoCommand() {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 0);
        advServiceInfo.setMsgType((byte) 1);
        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_GET_REVOKE_INFO);
        setTarget(advServiceInfo);

        setFlag((byte) 1);
    }
}
