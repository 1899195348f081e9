/*
 * Holds the values the session builders put into a session request: type, modeSupport, seq, sn1,
 * salt, confirm and the uuid sent as a CoAP option. type, modeSupport and sequence are boxed, so
 * each can be null until set.
 */
package com.huawei.iotplatform.appcommon.localcontrol.model.session;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Coap Session request model
 */
public class CoapSessionRequestModel extends BaseEntityModel {

    private static final long serialVersionUID = 8809056063570514076L;
    /*
     * <type = DEFAULT_TYPE , modeSupport = DEFAULT_MODE_SUPPORT>
     * for session request
     */
    public static final int DEFAULT_TYPE = 1;

    /**
     * Paired with DEFAULT_TYPE, per the comment above it, for session requests.
     */
    public static final int DEFAULT_MODE_SUPPORT = 3;

    /*
     * <confirm type>
     * for session confirm
     */
    public static final int DEFAULT_CONFIRM_TYPE = 1;

    private String mSn1;

    /**
     * Empty string until set; none of the builders shown here reads it.
     */
    private String mDeviceIp = "";

    /**
     * Read and written through getSlat and setSlat, and sent as "salt" only by the Hichain builder
     * when its process count is 2.
     */
    private String mSalt = "";

    private Integer mType;

    private Integer mModeSupport;

    private Integer mSequence;

    private String mUuid;

    /**
     * Defaults to DEFAULT_CONFIRM_TYPE and is sent as "confirm" by CoapSessionBuilder.
     */
    private int mConfirm = DEFAULT_CONFIRM_TYPE;

    public int getConfirm() {
        return mConfirm;
    }

    public String getDeviceIp() {
        return mDeviceIp;
    }

    public Integer getModeSupport() {
        return mModeSupport;
    }

    public Integer getSequence() {
        return mSequence;
    }

    public String getSlat() {
        return mSalt;
    }

    public String getSn1() {
        return mSn1;
    }

    public Integer getType() {
        return mType;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setConfirm(int confirm) {
        mConfirm = confirm;
    }

    public void setDeviceIp(String deviceIp) {
        mDeviceIp = deviceIp;
    }

    public void setModeSupport(Integer modeSupport) {
        mModeSupport = modeSupport;
    }

    public void setSequence(Integer sequence) {
        mSequence = sequence;
    }

    public void setSlat(String salt) {
        this.mSalt = salt;
    }

    public void setSn1(String sn1) {
        this.mSn1 = sn1;
    }

    public void setType(Integer type) {
        mType = type;
    }

    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }

    @Override
    public String toString() {
        // Prints only errorCode, type and modeSupport; sn1, salt, uuid and the device IP stay out
        // of the text.
        return "CoapSessionRequestModel{" + "errorCode=" +
                errorCode + ", " + "type=" + mType + ", modeSupport="
                + mModeSupport + "}";
    }
}
