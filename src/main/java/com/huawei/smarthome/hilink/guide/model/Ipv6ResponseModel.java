/*
 * Maps the "errcode" and "PeerAddr" JSON keys of an IPv6 detail response onto fields through
 * fastjson annotations. It overrides the base class error-code accessors so they read and write
 * this class's own errorCode field.
 */
package com.huawei.smarthome.hilink.guide.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Ipv6详情信息
 *
 */
public class Ipv6ResponseModel extends BaseEntityModel {
    private static final long serialVersionUID = -5184655803626863797L;

    /**
     * -1为默认值
     */
    private static final int DEFAULT_CODE = -1;

    @JSONField(name = "PeerAddr")
    private String errorPeerAddr;

    /**
     * Starts at -1, so a response with no errcode key keeps -1 and can be told apart from one that
     * sent 0.
     */
    @JSONField(name = "errcode")
    private int errorCode = DEFAULT_CODE;

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 获取PeerAddr
     *
     * @return PeerAddr
     */
    public String getErrorPeerAddr() {
        return errorPeerAddr;
    }

    @Override
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorPeerAddr(String errorPeerAddr) {
        this.errorPeerAddr = errorPeerAddr;
    }
}
