/*
 * Bean for a session reply, mapping keys such as "sessId", "sn2", "appIp" and "dtlsPort" onto
 * fields. Its own error code sits in mErrcode under "errcode", with getErrcode/setErrcode beside
 * the inherited error code rather than overriding those accessors, so callers must use getErrcode
 * to see the value this class parsed.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

public class CoapSessionResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1074804273256729256L;

    @JSONField(name = "appIp")
    private String mAppIp;

    @JSONField(name = "errcode")
    private int mErrcode = -1;

    @JSONField(name = "modeResp")
    private int mModeResp;

    /**
     * A long here, while CoapSessionInterfaceEntityModel holds its seq as an int, so values above
     * the int range fit only in this model.
     */
    @JSONField(name = "seq")
    private long mSeq;

    @JSONField(name = "sessId")
    private String mSessionId;

    @JSONField(name = "sn2")
    private String mSerialNumber2;

    @JSONField(name = "dtlsPort")
    private int mDtlsPort;

    @JSONField(name = "appIp")
    public String getAppIp() {
        return this.mAppIp;
    }

    public int getDtlsPort() {
        return this.mDtlsPort;
    }

    @JSONField(name = "errcode")
    public int getErrcode() {
        return this.mErrcode;
    }

    @JSONField(name = "modeResp")
    public int getModeResp() {
        return this.mModeResp;
    }

    @JSONField(name = "seq")
    public long getSeq() {
        return this.mSeq;
    }

    @JSONField(name = "sn2")
    public String getSerialNumber2() {
        return this.mSerialNumber2;
    }

    @JSONField(name = "sessId")
    public String getSessionId() {
        return this.mSessionId;
    }

    @JSONField(name = "appIp")
    public void setAppIp(String mAppIp) {
        this.mAppIp = mAppIp;
    }

    public void setDtlsPort(int mDtlsPort) {
        this.mDtlsPort = mDtlsPort;
    }

    @JSONField(name = "errcode")
    public void setErrcode(int mErrcode) {
        this.mErrcode = mErrcode;
    }

    @JSONField(name = "modeResp")
    public void setModeResp(int mModeResp) {
        this.mModeResp = mModeResp;
    }

    @JSONField(name = "seq")
    public void setSeq(long mSeq) {
        this.mSeq = mSeq;
    }

    @JSONField(name = "sn2")
    public void setSerialNumber2(String mSerialNumber2) {
        this.mSerialNumber2 = mSerialNumber2;
    }

    @JSONField(name = "sessId")
    public void setSessionId(String mSessionId) {
        this.mSessionId = mSessionId;
    }

    @Override
    public String toString() {
        // Masks the app IP with fuzzyData and otherwise prints only errcode and modeResp; the
        // session ID, sn2, seq and dtlsPort are left out.
        return new StringBuffer("CoapSessionResponseEntityModel{").append("errcode=").append(this.mErrcode).append(", modeResp=").append(this.mModeResp).append(", appip=").append(CommonLibUtil.fuzzyData(this.mAppIp)).append('}').toString();
    }
}
