/*
 * Holds a device's network details, namely signal intensity, RSSI, BSSID, IP and SSID. They are
 * parsed from JSON by parseJsonData and printed by toString, with the address and name fields
 * passed through SecurityUtils2.maskText.
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.SecurityUtils2;

import org.json.JSONObject;

/**
 * Network info
 */
public class NetworkInfoEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -1020939224555603556L;

    private static final String RSSI = "RSSI";

    private static final String BSSID = "BSSID";

    private static final String INTENSITY = "intensity";

    private static final String IP = "IP";

    private static final String SSID = "SSID";

    private int mRssi;

    private String mBssid;

    private int mIntensity;

    private String mIp;

    private String mSsid;

    /**
     * return bssid
     *
     * @return bssid String
     */
    public String getBssid() {
        return mBssid;
    }

    public int getIntensity() {
        return mIntensity;
    }

    public String getIp() {
        return mIp;
    }

    public int getRssi() {
        return mRssi;
    }

    public String getSsid() {
        return mSsid;
    }

    /**
     * Every key except intensity is upper case, and JSON keys match by case, so a key written rssi
     * would not be read. The string fields start as null and stay null until their key appears; a
     * number under BSSID, IP or SSID is taken as its text.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mIntensity = data.optInt(INTENSITY, mIntensity);
            mRssi = data.optInt(RSSI, mRssi);
            mBssid = data.optString(BSSID, mBssid);
            mIp = data.optString(IP, mIp);
            mSsid = data.optString(SSID, mSsid);
        }
        return this;
    }

    /**
     * Intensity and RSSI are printed as plain numbers.
     */
    @Override
    public String toString() {
        return "BaseServiceTypeEntity{" +
                "intensity=" + mIntensity +
                ", RSSI=" + mRssi +
                ", BSSID='" + SecurityUtils2.maskText(mBssid) +
                ", IP=" + SecurityUtils2.maskText(mIp) +
                ", SSID=" + SecurityUtils2.maskText(mSsid) +
                '}';
    }
}
