/*
 * Plain holder for a token error, pairing a text info with a string result code; both stay null
 * until set.
 */
package com.huawei.vmallsdk.framework.bean;

public class TokenError {
    private String info;
    private String resultCode;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
