/*
 * Maps the cloud's login response. fastjson fills the token, expiry, first-login, remote-help and
 * MQTT fields from the snake_case and camelCase keys set on each field and accessor.
 * UserParamIoEntity supplies the rest, including the mReserve1 to mReserve5 values read in
 * toString. The int and boolean fields are primitives, so a key missing from the JSON leaves them
 * at 0 or false instead of null. toString masks the token type and leaves the access token,
 * refresh token and MQTT fields out.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * LoginOutputEntity
 */
public class LoginOutputEntity extends UserParamIoEntity {
    /**
     * token_type
     */
    @JSONField(name = "token_type")
    private String mTokenType;

    /**
     * access_token
     */
    @JSONField(name = "access_token")
    private String mAccessToken;

    /**
     * refresh_token
     */
    @JSONField(name = "refresh_token")
    private String mRefreshToken;

    /**
     * first login
     */
    @JSONField(name = "first_login")
    private boolean mIsFirstLogin;

    /**
     * remote help
     */
    @JSONField(name = "remoteHelp")
    private boolean mRemoteHelp;

    /**
     * remote left time
     */
    @JSONField(name = "remoteLeftTime")
    private int mRemoteLeftTime;

    /**
     * expires in
     */
    @JSONField(name = "expires_in")
    private int mExpiresIn;

    /**
     * mqtt mqttTopic
     */
    @JSONField(name = "mqtt_topic")
    private String mMqttTopic;

    /**
     * mqtt mqttClientId
     */
    @JSONField(name = "mqtt_clientid")
    private String mMqttClientId;

    /**
     * Returned as stored; this value never appears in toString.
     */
    @JSONField(name = "access_token")
    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * The field is a primitive int, so 0 here can also mean the key was missing from the response.
     */
    @JSONField(name = "expires_in")
    public int getExpiresIn() {
        return mExpiresIn;
    }

    @JSONField(name = "mqtt_clientid")
    public String getMqttClientId() {
        return mMqttClientId;
    }

    @JSONField(name = "mqtt_topic")
    public String getMqttTopic() {
        return mMqttTopic;
    }

    @JSONField(name = "refresh_token")
    public String getRefreshToken() {
        return mRefreshToken;
    }

    @JSONField(name = "remoteHelp")
    public boolean getRemoteHelp() {
        return mRemoteHelp;
    }

    @JSONField(name = "remoteLeftTime")
    public int getRemoteLeftTime() {
        return mRemoteLeftTime;
    }

    @JSONField(name = "token_type")
    public String getTokenType() {
        return mTokenType;
    }

    /**
     * The getter uses the is prefix while the setter is setIsFirstLogin; both carry first_login,
     * so the pair maps to one key.
     */
    @JSONField(name = "first_login")
    public boolean isFirstLogin() {
        return mIsFirstLogin;
    }

    @JSONField(name = "access_token")
    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    @JSONField(name = "expires_in")
    public void setExpiresIn(int expiresIn) {
        this.mExpiresIn = expiresIn;
    }

    @JSONField(name = "first_login")
    public void setIsFirstLogin(boolean isFirstLogin) {
        this.mIsFirstLogin = isFirstLogin;
    }

    @JSONField(name = "mqtt_clientid")
    public void setMqttClientId(String mqttClientId) {
        this.mMqttClientId = mqttClientId;
    }

    @JSONField(name = "mqtt_topic")
    public void setMqttTopic(String mqttTopic) {
        this.mMqttTopic = mqttTopic;
    }

    @JSONField(name = "refresh_token")
    public void setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
    }

    @JSONField(name = "remoteHelp")
    public void setRemoteHelp(boolean remoteHelp) {
        this.mRemoteHelp = remoteHelp;
    }

    @JSONField(name = "remoteLeftTime")
    public void setRemoteLeftTime(int remoteLeftTime) {
        this.mRemoteLeftTime = remoteLeftTime;
    }

    @JSONField(name = "token_type")
    public void setTokenType(String tokenType) {
        this.mTokenType = tokenType;
    }

    /**
     * The mReserve fields are not declared here, so they come from UserParamIoEntity and must be
     * accessible from this class for it to compile.
     */
    @Override
    public String toString() {
        // Only token_type goes through SecurityUtils2.maskText; expires_in, first_login,
        // remoteHelp and the five reserve values are printed as stored.
        return ("LoginOutputEntity{")
                + ", token_type='" + SecurityUtils2.maskText(mTokenType) + '\''
                + ", expires_in=" + mExpiresIn
                + ", first_login=" + mIsFirstLogin
                + ", remoteHelp=" + mRemoteHelp
                + ", mReserve1='" + mReserve1 + '\''
                + ", mReserve2='" + mReserve2 + '\''
                + ", mReserve3='" + mReserve3 + '\''
                + ", mReserve4='" + mReserve4 + '\''
                + ", mReserve5='" + mReserve5 + '\''
                + '}';
    }
}
