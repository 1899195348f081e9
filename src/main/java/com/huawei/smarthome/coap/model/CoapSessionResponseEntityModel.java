package com.huawei.smarthome.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * CoAP session answer: device errcode (-1 until read), session id, serial number 2, sequence and
 * the app IP the device saw.
 */
public class CoapSessionResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "errcode")
    private int mErrcode = -1;

    @JSONField(name = "sessId")
    private String mSessionId;

    @JSONField(name = "sn2")
    private String mSerialNumber2;

    @JSONField(name = "seq")
    private long mSeq;

    @JSONField(name = "appIp")
    private String mAppIp;

    @JSONField(name = "errcode")
    public int getErrcode() {
        return mErrcode;
    }

    @JSONField(name = "errcode")
    public void setErrcode(int errcode) {
        mErrcode = errcode;
    }

    @JSONField(name = "sessId")
    public String getSessionId() {
        return mSessionId;
    }

    @JSONField(name = "sessId")
    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    @JSONField(name = "sn2")
    public String getSerialNumber2() {
        return mSerialNumber2;
    }

    @JSONField(name = "sn2")
    public void setSerialNumber2(String serialNumber2) {
        mSerialNumber2 = serialNumber2;
    }

    @JSONField(name = "seq")
    public long getSeq() {
        return mSeq;
    }

    @JSONField(name = "seq")
    public void setSeq(long seq) {
        mSeq = seq;
    }

    @JSONField(name = "appIp")
    public String getAppIp() {
        return mAppIp;
    }

    @JSONField(name = "appIp")
    public void setAppIp(String appIp) {
        mAppIp = appIp;
    }
}
