/*
 * Holds the settings of one wireless network as carried in JSON, binding each property to a fixed
 * key through fastjson's JSONField on the field, its getter and its setter. A parsed payload fills
 * the object through the setters, and writing it back out reads the getters; the class does no
 * checking or conversion in between. Numeric and boolean properties are primitives, so a key
 * missing from the payload leaves them at 0 or false, while missing string properties stay null.
 * toString builds a one-line dump in which four secret-looking values first pass through
 * SecurityUtils2.maskText.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class HiLinkWlanBasicEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8857551953502519194L;
    /**
     * The same key string is repeated on the field, its getter and its setter, so when a JSON key
     * is renamed all three must change together or reading and writing can use different names.
     * Keys are written out exactly as given, so the Java name (mBasicAuthMode) does not decide the
     * name in the JSON.
     */
    @JSONField(name = "BasicAuthMode")
    private String mBasicAuthMode;

    @JSONField(name = "BasicEncryptionMode")
    private String mBasicEncryptionMode;

    @JSONField(name = "BeaconType")
    private String mBeaconType;

    /**
     * Stored as a primitive int, so a payload without "Channel" yields 0, and that cannot be told
     * apart from an explicit 0.
     */
    @JSONField(name = "Channel")
    private int mChannel;

    @JSONField(name = "FrequencyBand")
    private String mFrequencyBand;

    /**
     * The key is spelled "IEEEiEncryptionMode", with a lowercase i after IEEE, while the Java
     * names use "Ieeei". Match the key, not the field, when comparing with device payloads.
     */
    @JSONField(name = "IEEEiEncryptionMode")
    private String mIeeeiEncryptionMode;

    @JSONField(name = "MaxBitRate")
    private String mMaxBitRate;

    @JSONField(name = "MixedEncryptionModes")
    private String mMixedEncryptionModes;

    /**
     * This secret is held as plain text and getRadiusKey returns it unchanged; only the toString
     * output runs it through maskText.
     */
    @JSONField(name = "RadiusKey")
    private String mRadiusKey;

    /**
     * The key is "Radiusport" with a lowercase p, unlike mRadiusPort, getRadiusPort and
     * setRadiusPort. Output therefore writes "Radiusport", for example {"Radiusport":1812} after
     * setRadiusPort(1812).
     */
    @JSONField(name = "Radiusport")
    private int mRadiusPort;

    @JSONField(name = "RadiusServer")
    private String mRadiusServer;

    @JSONField(name = "RegulatoryDomain")
    private String mRegulatoryDomain;

    /**
     * There is no range check: any int the setter receives is stored and written back as is,
     * negative values included.
     */
    @JSONField(name = "TransmitPower")
    private int mTransmitPower;

    /**
     * mWepKey, mWepKeyIndex and mWepKeyLen are set independently, and this class does not relate
     * the key's actual length to mWepKeyLen.
     */
    @JSONField(name = "WepKey")
    private String mWepKey;

    @JSONField(name = "WepKeyIndex")
    private int mWepKeyIndex;

    @JSONField(name = "WepKeyLen")
    private int mWepKeyLen;

    /**
     * Boolean fields carry an "mIs" prefix, but their JSON keys drop it, for example "WifiEnable".
     * The name on the wire comes from the annotation, not from the field or accessor name.
     */
    @JSONField(name = "WifiEnable")
    private boolean mIsWifiEnable;

    @JSONField(name = "WifiHideBroadcast")
    private boolean mIsWifiHideBroadcast;

    @JSONField(name = "WifiSsid")
    private String mWifiSsid;

    @JSONField(name = "WifiSsidEnable")
    private boolean mIsWifiSsidEnable;

    @JSONField(name = "WifiSsidIndex")
    private int mWifiSsidIndex;

    @JSONField(name = "WlanStandard")
    private String mWlanStandard;

    @JSONField(name = "WMMEnable")
    private boolean mIsWmmEnable;

    @JSONField(name = "WpaEncryptionMode")
    private String mWpaEncryptionMode;

    /**
     * Held unmasked. getWpaPreSharedKey returns the raw value, and only toString passes it through
     * maskText.
     */
    @JSONField(name = "WpaPreSharedKey")
    private String mWpaPreSharedKey;

    /**
     * Keys with the "X_" prefix keep the underscore in the JSON ("X_AssociateDeviceNum"), while
     * the Java names drop it (mXassociateDeviceNum, getXassociateDeviceNum).
     */
    @JSONField(name = "X_AssociateDeviceNum")
    private int mXassociateDeviceNum;

    @JSONField(name = "X_Wlan11NBWControl")
    private String mXwlan11NbwControl;

    @JSONField(name = "X_Wlan11NGIControl")
    private String mXwlan11NgiControl;

    @JSONField(name = "X_Wlan11NHtMcs")
    private String mXwlan11NhtMcs;

    @JSONField(name = "X_Wlan11NTxRxStream")
    private String mXwlan11NtxRxStream;

    @JSONField(name = "X_WlanIsolateControl")
    private boolean mIsXwlanIsolateControl;

    /**
     * Getters return the stored value directly with no defaulting, so any string getter returns
     * null when its key was absent from the parsed payload and no setter was called.
     */
    @JSONField(name = "BasicAuthMode")
    public String getBasicAuthMode() {
        return mBasicAuthMode;
    }

    @JSONField(name = "BasicEncryptionMode")
    public String getBasicEncryptionMode() {
        return mBasicEncryptionMode;
    }

    @JSONField(name = "BeaconType")
    public String getBeaconType() {
        return mBeaconType;
    }

    @JSONField(name = "Channel")
    public int getChannel() {
        return mChannel;
    }

    @JSONField(name = "FrequencyBand")
    public String getFrequencyBand() {
        return mFrequencyBand;
    }

    @JSONField(name = "IEEEiEncryptionMode")
    public String getIeeeiEncryptionMode() {
        return mIeeeiEncryptionMode;
    }

    @JSONField(name = "MaxBitRate")
    public String getMaxBitRate() {
        return mMaxBitRate;
    }

    @JSONField(name = "MixedEncryptionModes")
    public String getMixedEncryptionModes() {
        return mMixedEncryptionModes;
    }

    @JSONField(name = "RadiusKey")
    public String getRadiusKey() {
        return mRadiusKey;
    }

    @JSONField(name = "Radiusport")
    public int getRadiusPort() {
        return mRadiusPort;
    }

    @JSONField(name = "RadiusServer")
    public String getRadiusServer() {
        return mRadiusServer;
    }

    @JSONField(name = "RegulatoryDomain")
    public String getRegulatoryDomain() {
        return mRegulatoryDomain;
    }

    @JSONField(name = "TransmitPower")
    public int getTransmitPower() {
        return mTransmitPower;
    }

    @JSONField(name = "WepKey")
    public String getWepKey() {
        return mWepKey;
    }

    @JSONField(name = "WepKeyIndex")
    public int getWepKeyIndex() {
        return mWepKeyIndex;
    }

    @JSONField(name = "WepKeyLen")
    public int getWepKeyLen() {
        return mWepKeyLen;
    }

    @JSONField(name = "WifiSsid")
    public String getWifiSsid() {
        return mWifiSsid;
    }

    @JSONField(name = "WifiSsidIndex")
    public int getWifiSsidIndex() {
        return mWifiSsidIndex;
    }

    @JSONField(name = "WlanStandard")
    public String getWlanStandard() {
        return mWlanStandard;
    }

    @JSONField(name = "WpaEncryptionMode")
    public String getWpaEncryptionMode() {
        return mWpaEncryptionMode;
    }

    @JSONField(name = "WpaPreSharedKey")
    public String getWpaPreSharedKey() {
        return mWpaPreSharedKey;
    }

    @JSONField(name = "X_AssociateDeviceNum")
    public int getXassociateDeviceNum() {
        return mXassociateDeviceNum;
    }

    @JSONField(name = "X_Wlan11NBWControl")
    public String getXwlan11NbwControl() {
        return mXwlan11NbwControl;
    }

    @JSONField(name = "X_Wlan11NGIControl")
    public String getXwlan11NgiControl() {
        return mXwlan11NgiControl;
    }

    @JSONField(name = "X_Wlan11NHtMcs")
    public String getXwlan11NhtMcs() {
        return mXwlan11NhtMcs;
    }

    @JSONField(name = "X_Wlan11NTxRxStream")
    public String getXwlan11NtxRxStream() {
        return mXwlan11NtxRxStream;
    }

    /**
     * The five boolean getters use the is-prefix, but their annotations still name keys without
     * "Is". For example, isWmmEnable maps to "WMMEnable" and isXwlanIsolateControl maps to
     * "X_WlanIsolateControl".
     */
    @JSONField(name = "WifiEnable")
    public boolean isWifiEnable() {
        return mIsWifiEnable;
    }

    @JSONField(name = "WifiHideBroadcast")
    public boolean isWifiHideBroadcast() {
        return mIsWifiHideBroadcast;
    }

    @JSONField(name = "WifiSsidEnable")
    public boolean isWifiSsidEnable() {
        return mIsWifiSsidEnable;
    }

    @JSONField(name = "WMMEnable")
    public boolean isWmmEnable() {
        return mIsWmmEnable;
    }

    @JSONField(name = "X_WlanIsolateControl")
    public boolean isXwlanIsolateControl() {
        return mIsXwlanIsolateControl;
    }

    /**
     * Setters assign the argument as given, including null for strings, with no validation or
     * trimming. Later serialization and toString reflect exactly what was set.
     */
    @JSONField(name = "BasicAuthMode")
    public void setBasicAuthMode(String basicAuthMode) {
        this.mBasicAuthMode = basicAuthMode;
    }

    @JSONField(name = "BasicEncryptionMode")
    public void setBasicEncryptionMode(String basicEncryptionMode) {
        this.mBasicEncryptionMode = basicEncryptionMode;
    }

    @JSONField(name = "BeaconType")
    public void setBeaconType(String beaconType) {
        this.mBeaconType = beaconType;
    }

    @JSONField(name = "Channel")
    public void setChannel(int channel) {
        this.mChannel = channel;
    }

    @JSONField(name = "FrequencyBand")
    public void setFrequencyBand(String frequencyBand) {
        this.mFrequencyBand = frequencyBand;
    }

    @JSONField(name = "IEEEiEncryptionMode")
    public void setIeeeiEncryptionMode(String ieeeiEncryptionMode) {
        this.mIeeeiEncryptionMode = ieeeiEncryptionMode;
    }

    @JSONField(name = "MaxBitRate")
    public void setMaxBitRate(String maxBitRate) {
        this.mMaxBitRate = maxBitRate;
    }

    @JSONField(name = "MixedEncryptionModes")
    public void setMixedEncryptionModes(String mixedEncryptionModes) {
        this.mMixedEncryptionModes = mixedEncryptionModes;
    }

    @JSONField(name = "RadiusKey")
    public void setRadiusKey(String radiusKey) {
        this.mRadiusKey = radiusKey;
    }

    /**
     * The parameter is named in lowercase to mirror the "Radiusport" key, but it is stored into
     * mRadiusPort.
     */
    @JSONField(name = "Radiusport")
    public void setRadiusPort(int radiusport) {
        this.mRadiusPort = radiusport;
    }

    @JSONField(name = "RadiusServer")
    public void setRadiusServer(String radiusServer) {
        this.mRadiusServer = radiusServer;
    }

    @JSONField(name = "RegulatoryDomain")
    public void setRegulatoryDomain(String regulatoryDomain) {
        this.mRegulatoryDomain = regulatoryDomain;
    }

    @JSONField(name = "TransmitPower")
    public void setTransmitPower(int transmitPower) {
        this.mTransmitPower = transmitPower;
    }

    @JSONField(name = "WepKey")
    public void setWepKey(String wepKey) {
        this.mWepKey = wepKey;
    }

    @JSONField(name = "WepKeyIndex")
    public void setWepKeyIndex(int wepKeyIndex) {
        this.mWepKeyIndex = wepKeyIndex;
    }

    @JSONField(name = "WepKeyLen")
    public void setWepKeyLen(int wepKeyLen) {
        this.mWepKeyLen = wepKeyLen;
    }

    @JSONField(name = "WifiEnable")
    public void setWifiEnable(boolean wifiEnable) {
        this.mIsWifiEnable = wifiEnable;
    }

    @JSONField(name = "WifiHideBroadcast")
    public void setWifiHideBroadcast(boolean wifiHideBroadcast) {
        this.mIsWifiHideBroadcast = wifiHideBroadcast;
    }

    @JSONField(name = "WifiSsid")
    public void setWifiSsid(String wifiSsid) {
        this.mWifiSsid = wifiSsid;
    }

    @JSONField(name = "WifiSsidEnable")
    public void setWifiSsidEnable(boolean wifiSsidEnable) {
        this.mIsWifiSsidEnable = wifiSsidEnable;
    }

    @JSONField(name = "WifiSsidIndex")
    public void setWifiSsidIndex(int wifiSsidIndex) {
        this.mWifiSsidIndex = wifiSsidIndex;
    }

    @JSONField(name = "WlanStandard")
    public void setWlanStandard(String wlanStandard) {
        this.mWlanStandard = wlanStandard;
    }

    @JSONField(name = "WMMEnable")
    public void setWmmEnable(boolean wmmEnable) {
        this.mIsWmmEnable = wmmEnable;
    }

    @JSONField(name = "WpaEncryptionMode")
    public void setWpaEncryptionMode(String wpaEncryptionMode) {
        this.mWpaEncryptionMode = wpaEncryptionMode;
    }

    @JSONField(name = "WpaPreSharedKey")
    public void setWpaPreSharedKey(String wpaPreSharedKey) {
        this.mWpaPreSharedKey = wpaPreSharedKey;
    }

    @JSONField(name = "X_AssociateDeviceNum")
    public void setXassociateDeviceNum(int xassociateDeviceNum) {
        this.mXassociateDeviceNum = xassociateDeviceNum;
    }

    @JSONField(name = "X_Wlan11NBWControl")
    public void setXwlan11NbwControl(String xwlan11NbwControl) {
        this.mXwlan11NbwControl = xwlan11NbwControl;
    }

    @JSONField(name = "X_Wlan11NGIControl")
    public void setXwlan11NgiControl(String xwlan11NgiControl) {
        this.mXwlan11NgiControl = xwlan11NgiControl;
    }

    @JSONField(name = "X_Wlan11NHtMcs")
    public void setXwlan11NhtMcs(String xwlan11NhtMcs) {
        this.mXwlan11NhtMcs = xwlan11NhtMcs;
    }

    @JSONField(name = "X_Wlan11NTxRxStream")
    public void setXwlan11NtxRxStream(String xwlan11NtxRxStream) {
        this.mXwlan11NtxRxStream = xwlan11NtxRxStream;
    }

    @JSONField(name = "X_WlanIsolateControl")
    public void setXwlanIsolateControl(boolean xwlanIsolateControl) {
        this.mIsXwlanIsolateControl = xwlanIsolateControl;
    }

    @Override
    public String toString() {
        // Values are appended in an order unrelated to declaration order, and the labels are
        // camel-cased names such as "x_Wlan11NHtMcs" and "radiusport", not the JSON keys. An
        // unmasked null string prints as 'null', because StringBuffer.append(String) writes "null"
        // between the quotes. Only the pre-shared key, RADIUS key, SSID and WEP key go through
        // SecurityUtils2.maskText; every other value, the RADIUS server included, appears as
        // stored.
        return new StringBuffer("HiLinkWlanBasicEntityModel{")
                .append("wmmEnable=").append(mIsWmmEnable)
                .append(", wpaPreSharedKey='").append(SecurityUtils2.maskText(mWpaPreSharedKey)).append('\'')
                .append(", transmitPower=").append(mTransmitPower)
                .append(", x_Wlan11NHtMcs='").append(mXwlan11NhtMcs).append('\'')
                .append(", radiusport=").append(mRadiusPort)
                .append(", radiusServer='").append(mRadiusServer).append('\'')
                .append(", mixedEncryptionModes='").append(mMixedEncryptionModes).append('\'')
                .append(", beaconType='").append(mBeaconType).append('\'')
                .append(", wepKeyLen=").append(mWepKeyLen)
                .append(", IEEEiEncryptionMode='").append(mIeeeiEncryptionMode).append('\'')
                .append(", wpaEncryptionMode='").append(mWpaEncryptionMode).append('\'')
                .append(", wlanStandard='").append(mWlanStandard).append('\'')
                .append(", wepKeyIndex=").append(mWepKeyIndex)
                .append(", wifiEnable=").append(mIsWifiEnable)
                .append(", basicEncryptionMode='").append(mBasicEncryptionMode).append('\'')
                .append(", regulatoryDomain='").append(mRegulatoryDomain).append('\'')
                .append(", frequencyBand='").append(mFrequencyBand).append('\'')
                .append(", wifiSsidIndex=").append(mWifiSsidIndex)
                .append(", x_Wlan11NBWControl='").append(mXwlan11NbwControl).append('\'')
                .append(", basicAuthMode='").append(mBasicAuthMode).append('\'')
                .append(", wifiSsidEnable=").append(mIsWifiSsidEnable)
                .append(", radiusKey='").append(SecurityUtils2.maskText(mRadiusKey)).append('\'')
                .append(", wifiHideBroadcast=").append(mIsWifiHideBroadcast)
                .append(", wifiSsid='").append(SecurityUtils2.maskText(mWifiSsid)).append('\'')
                .append(", x_Wlan11NGIControl='").append(mXwlan11NgiControl).append('\'')
                .append(", x_WlanIsolateControl=").append(mIsXwlanIsolateControl)
                .append(", channel=").append(mChannel)
                .append(", x_AssociateDeviceNum=").append(mXassociateDeviceNum)
                .append(", maxBitRate='").append(mMaxBitRate).append('\'')
                .append(", wepKey='").append(SecurityUtils2.maskText(mWepKey)).append('\'')
                .append(", x_Wlan11NTxRxStream='").append(mXwlan11NtxRxStream).append('\'')
                .append('}')
                .toString();
    }
}
