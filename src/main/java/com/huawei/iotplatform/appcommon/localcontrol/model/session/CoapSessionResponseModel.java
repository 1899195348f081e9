/*
 * Maps the JSON reply of a session exchange onto fields through fastjson @JSONField names,
 * covering session id, error code, mode response, sequence, security data, sn2, DTLS port, confirm
 * mode and app IP. The builders create it through JsonUtil.parseObject after stripping blanks. The
 * numeric fields start at -1, so a key missing from the reply can be told apart from a zero it
 * actually sent.
 */
package com.huawei.iotplatform.appcommon.localcontrol.model.session;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Coap Session response model
 */
public class CoapSessionResponseModel extends BaseEntityModel {
    private static final long serialVersionUID = -1074804273256729256L;

    /**
     * app ip
     */
    @JSONField(name = "appIp")
    private String mAppIp;

    /**
     * session id
     */
    @JSONField(name = "sessId")
    private String mSessionId;

    /**
     * session error code
     */
    @JSONField(name = "errcode")
    private int mErrorcode = -1;

    /**
     * mode response
     */
    @JSONField(name = "modeResp")
    private int mModeResp = -1;

    /**
     * sequence id
     */
    @JSONField(name = "seq")
    private long mSeq = -1;
    /**
     * ciphertext
     */
    @JSONField(name = "securityData")
    private String mSecurityData;

    /**
     * random number
     */
    @JSONField(name = "sn2")
    private String mSn2;

    /**
     * dtls port
     */
    @JSONField(name = "dtlsPort")
    private int mDtlsPort = -1;

    /**
     * the mode of confirm
     */
    @JSONField(name = "confirm")
    private int mConfirm = -1;

    @JSONField(name = "appIp")
    public String getAppIp() {
        return mAppIp;
    }

    @JSONField(name = "confirm")
    public int getConfirm() {
        return mConfirm;
    }

    @JSONField(name = "dtlsPort")
    public int getDtlsPort() {
        return mDtlsPort;
    }

    @JSONField(name = "errcode")
    public int getErrorcode() {
        return mErrorcode;
    }

    @JSONField(name = "modeResp")
    public int getModeResp() {
        return mModeResp;
    }

    /**
     * Get cipher text
     *
     * @return cipher text
     */
    @JSONField(name = "securityData")
    public String getSecurityData() {
        return mSecurityData;
    }

    @JSONField(name = "seq")
    public long getSeq() {
        return mSeq;
    }

    @JSONField(name = "sessId")
    public String getSessionId() {
        return mSessionId;
    }

    @JSONField(name = "sn2")
    public String getSn2() {
        return mSn2;
    }

    @JSONField(name = "appIp")
    public void setAppIp(String appIp) {
        mAppIp = appIp;
    }

    @JSONField(name = "confirm")
    public void setConfirm(int confirm) {
        mConfirm = confirm;
    }

    @JSONField(name = "dtlsPort")
    public void setDtlsPort(int dtlsPort) {
        mDtlsPort = dtlsPort;
    }

    @JSONField(name = "errcode")
    public void setErrorcode(int errorcode) {
        mErrorcode = errorcode;
    }

    /**
     * The setter takes a boxed Integer, which is unboxed into the int field.
     */
    @JSONField(name = "modeResp")
    public void setModeResp(Integer modeResp) {
        mModeResp = modeResp;
    }

    /**
     * Set ciphertext
     *
     * @param securityData ciphertext
     */
    @JSONField(name = "securityData")
    public void setSecurityData(String securityData) {
        mSecurityData = securityData;
    }

    @JSONField(name = "seq")
    public void setSeq(Long seq) {
        this.mSeq = seq;
    }

    @JSONField(name = "sessId")
    public void setSessionId(String sessId) {
        mSessionId = sessId;
    }

    @JSONField(name = "sn2")
    public void setSn2(String sn2) {
        mSn2 = sn2;
    }

    @Override
    public String toString() {
        // appIp is passed through CommonLibUtil.fuzzyData before printing, and sessId,
        // securityData and sn2 are left out of the text.
        return new StringBuffer("CoapSessionResponseEntityModel{")
                .append("mErrorcode=")
                .append(mErrorcode)
                .append(", ")
                .append("mModeResp=")
                .append(mModeResp)
                .append(", appip=")
                .append(CommonLibUtil.fuzzyData(mAppIp))
                .append('}')
                .toString();
    }
}
