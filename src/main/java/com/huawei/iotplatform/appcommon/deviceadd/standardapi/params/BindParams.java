/*
 * Holds the bind parameters that startDeviceBind parses from JSON: a Wi-Fi SSID and password, a
 * device PIN and a nested SpeakerParams object. Each field and its getter and setter carry the
 * same fastjson @JSONField name, so the JSON keys wifiSsid, password, devicePin and speakerParams
 * map to them in both directions. In startDeviceBind, only devicePin is read directly, for the
 * CoAP path; the whole object is passed on to the BLE speaker and generic paths.
 */
package com.huawei.iotplatform.appcommon.deviceadd.standardapi.params;

import com.alibaba.fastjson.annotation.JSONField;

public class BindParams {
    @JSONField(name = "wifiSsid")
    private String mWifiSsid;

    @JSONField(name = "password")
    private String mPassword;

    @JSONField(name = "devicePin")
    private String mDevicePin;

    /**
     * Stays null when the JSON has no speakerParams object.
     */
    @JSONField(name = "speakerParams")
    private SpeakerParams mSpeakerParams;

    @JSONField(name = "wifiSsid")
    public String getWifiSsid() {
        return mWifiSsid;
    }

    @JSONField(name = "wifiSsid")
    public void setWifiSsid(String wifiSsid) {
        mWifiSsid = wifiSsid;
    }

    @JSONField(name = "password")
    public String getPassword() {
        return mPassword;
    }

    @JSONField(name = "password")
    public void setPassword(String password) {
        mPassword = password;
    }

    @JSONField(name = "devicePin")
    public String getDevicePin() {
        return mDevicePin;
    }

    @JSONField(name = "devicePin")
    public void setDevicePin(String devicePin) {
        mDevicePin = devicePin;
    }

    @JSONField(name = "speakerParams")
    public SpeakerParams getSpeakerParams() {
        return mSpeakerParams;
    }

    @JSONField(name = "speakerParams")
    public void setSpeakerParams(SpeakerParams speakerParams) {
        mSpeakerParams = speakerParams;
    }

    /**
     * speaker添加参数
     */
    public static class SpeakerParams {
        /**
         * Nested under the speakerParams key, its four string keys mcc, currentLanguage,
         * currentCountry and extraData map to fields the same way as in the outer class.
         */
        @JSONField(name = "mcc")
        private String mMcc;
        @JSONField(name = "currentLanguage")
        private String mCurrentLanguage;
        @JSONField(name = "currentCountry")
        private String mCurrentCountry;
        @JSONField(name = "extraData")
        private String mExtraData;

        @JSONField(name = "mcc")
        public String getMcc() {
            return mMcc;
        }

        @JSONField(name = "mcc")
        public void setMcc(String mcc) {
            mMcc = mcc;
        }

        @JSONField(name = "currentLanguage")
        public String getCurrentLanguage() {
            return mCurrentLanguage;
        }

        @JSONField(name = "currentLanguage")
        public void setCurrentLanguage(String currentLanguage) {
            mCurrentLanguage = currentLanguage;
        }

        @JSONField(name = "currentCountry")
        public String getCurrentCountry() {
            return mCurrentCountry;
        }

        @JSONField(name = "currentCountry")
        public void setCurrentCountry(String currentCountry) {
            mCurrentCountry = currentCountry;
        }

        @JSONField(name = "extraData")
        public String getExtraData() {
            return mExtraData;
        }

        @JSONField(name = "extraData")
        public void setExtraData(String extraData) {
            mExtraData = extraData;
        }
    }
}
