package com.huawei.smarthome.common.entity.entity.model.voice;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Bind Device CallBack Entity
 *
 */
public class BleDeviceRegisterCallbackEntity {
    /**
     * the id of device registered
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * Pre-shared key info
     */
    @JSONField(name = "psk")
    private String mPsk;

    /**
     * secret key info
     */
    @JSONField(name = "secret")
    private String mSecretKey;

    /**
     * the id of device registered
     *
     * @return device id
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        // Getters and setters both carry the same JSON name as the field, so renaming one
        // annotation without the others would split the key between serialisation and parsing.
        return mDeviceId;
    }

    /**
     * get pre-shared key
     *
     * @return Pre-shared key
     */
    @JSONField(name = "psk")
    public String getPsk() {
        return mPsk;
    }

    /**
     * get secret key info
     *
     * @return secret key
     */
    @JSONField(name = "secret")
    public String getSecretKey() {
        // The psk and secret values are returned as stored; this class has no toString and does no
        // masking of its own.
        return mSecretKey;
    }

    /**
     * the id of device registered
     *
     * @param deviceId device id
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * set pre-shared key
     *
     * @param psk Pre-shared key
     */
    @JSONField(name = "psk")
    public void setPsk(String psk) {
        mPsk = psk;
    }

    /**
     * set secret key info
     *
     * @param secretKey secret key
     */
    @JSONField(name = "secret")
    public void setSecretKey(String secretKey) {
        mSecretKey = secretKey;
    }
}
