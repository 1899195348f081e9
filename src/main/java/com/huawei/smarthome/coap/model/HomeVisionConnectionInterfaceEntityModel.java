package com.huawei.smarthome.coap.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * HomeVision 连接请求：设备 IP、型号与请求ID
 *
 */
public class HomeVisionConnectionInterfaceEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String mDestIp;

    private String mModel;

    private String mReqId;

    public String getDestIp() {
        return mDestIp;
    }

    public void setDestIp(String destIp) {
        mDestIp = destIp;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String model) {
        mModel = model;
    }

    public String getReqId() {
        return mReqId;
    }

    public void setReqId(String reqId) {
        mReqId = reqId;
    }
}
