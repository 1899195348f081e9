package com.huawei.hwidauth.bean;

/**
 * A scanned sign-in QR code: its content, the site it belongs to and the type of the request.
 */
public class QrInfoReq {
    private final String qrCode;

    private final int qrSiteId;

    private final String reqType;

    public QrInfoReq(String qrCode, int qrSiteId, String reqType) {
        this.qrCode = qrCode;
        this.qrSiteId = qrSiteId;
        this.reqType = reqType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getQrSiteId() {
        return qrSiteId;
    }

    public String getReqType() {
        return reqType;
    }
}
