package com.huawei.smarthome.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * CoAP session request: session type, supported modes, the app's serial number 1 and a sequence.
 */
public class CoapSessionInterfaceEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "modeSupport")
    private int mModeSupport;

    @JSONField(name = "sn1")
    private String mSerialNumber1;

    @JSONField(name = "seq")
    private int mSeq;

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        mType = type;
    }

    @JSONField(name = "modeSupport")
    public int getModeSupport() {
        return mModeSupport;
    }

    @JSONField(name = "modeSupport")
    public void setModeSupport(int modeSupport) {
        mModeSupport = modeSupport;
    }

    @JSONField(name = "sn1")
    public String getSerialNumber1() {
        return mSerialNumber1;
    }

    @JSONField(name = "sn1")
    public void setSerialNumber1(String serialNumber1) {
        mSerialNumber1 = serialNumber1;
    }

    @JSONField(name = "seq")
    public int getSeq() {
        return mSeq;
    }

    @JSONField(name = "seq")
    public void setSeq(int seq) {
        mSeq = seq;
    }
}
