/*
 * Holds one certificate's fingerprint details: version, subject, issuer and SHA-256 fingerprint.
 * These match the JSON shape in the class comment. Each `m`-prefixed field maps through its
 * `JSONField` name to the plain key, on the field and on both accessors, so renaming a field keeps
 * the wire format. The setters store values as given, with no checks.
 */
package com.huawei.smarthome.ble.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 证书指纹信息dataBean
 * data: {
 *             version: Integer;
 *             subject: string;
 *             issuer: string;
 *             sha256FingerPrint: string;
 *         };
 */
public class FingerPrintDataBean {
    /**
     * A primitive int, so a JSON object without "version" leaves it at 0.
     */
    @JSONField(name = "version")
    private int mVersion;

    @JSONField(name = "subject")
    private String mSubject;

    @JSONField(name = "issuer")
    private String mIssuer;

    /**
     * Kept as a string exactly as received; this class does not check its format or length.
     */
    @JSONField(name = "sha256FingerPrint")
    private String mSha256FingerPrint;

    @JSONField(name = "version")
    public int getVersion() {
        return mVersion;
    }

    @JSONField(name = "subject")
    public String getSubject() {
        return mSubject;
    }

    @JSONField(name = "issuer")
    public String getIssuer() {
        return mIssuer;
    }

    @JSONField(name = "sha256FingerPrint")
    public String getSha256FingerPrint() {
        return mSha256FingerPrint;
    }

    @JSONField(name = "version")
    public void setVersion(int value) {
        this.mVersion = value;
    }

    @JSONField(name = "subject")
    public void setSubject(String value) {
        this.mSubject = value;
    }

    @JSONField(name = "issuer")
    public void setIssuer(String value) {
        this.mIssuer = value;
    }

    @JSONField(name = "sha256FingerPrint")
    public void setSha256FingerPrint(String value) {
        this.mSha256FingerPrint = value;
    }
}
