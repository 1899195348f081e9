package com.huawei.hms.support.hwid.bean;

/**
 * A sign-in by a scanned QR code: the code and its token.
 */
public class SignInByQrReq {
    private final String qrCode;
    private final String qrToken;

    public SignInByQrReq(String qrCode, String qrToken) {
        this.qrCode = qrCode;
        this.qrToken = qrToken;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getQrToken() {
        return qrToken;
    }
}
