/*
 * Plain bean pairing a key version number with its ciphertext string. The fields stay 0 and null
 * until their setters run.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec.bean;

/**
 * 秘钥套件：某一版本的秘钥密文
 *
 */
public class KeySuit {
    private int version;
    private String cipherDataStr;

    public int getVersion() {
        return version;
    }

    public String getCipherDataStr() {
        return cipherDataStr;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setCipherDataStr(String cipherDataStr) {
        this.cipherDataStr = cipherDataStr;
    }
}
