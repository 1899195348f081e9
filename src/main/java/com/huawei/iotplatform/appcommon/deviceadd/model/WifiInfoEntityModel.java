/*
 * Carries the Wi-Fi settings a device reports or is given: SSID, password, id, frequency band,
 * channel, status, enabled flag and mode. The error code comes from BaseEntityModel and is printed
 * first by toString. The SSID, password and id pass through CommonLibUtil.fuzzyData when printed,
 * while the other fields print raw.
 */
package com.huawei.iotplatform.appcommon.deviceadd.model;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 获取设备连接的wifi信息 & 设置设备连接的wifi
 *
 */
public class WifiInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8327696127281642065L;
    /**
     * 默认异常码
     */
    public static final int DEFAULT_ERROR_CODE = -1;

    /**
     * 连接wifi
     */
    public static final int CONNECT_WIFI = 0;

    /**
     * WifiSsid
     */
    private String mWifiSsid;
    /**
     * WifiPassword
     */
    private String mWifiPassword;
    /**
     * ID
     */
    private String mId;
    /**
     * 频率
     */
    private String mFrequencyBand;
    /**
     * 信道号
     */
    private int mChannel;

    /**
     * 连接状态
     */
    private int mStatus;

    /**
     * 是否启用
     */
    private boolean mIsEnabled;

    /**
     * Has a getter and setter like the other fields, but toString does not print it.
     */
    private String mWifiMode;

    public int getChannel() {
        return mChannel;
    }

    public String getFrequencyBand() {
        return mFrequencyBand;
    }

    public String getId() {
        return mId;
    }

    /**
     * CONNECT_WIFI (0) is also the int default, so an unset status reads the same as a connected
     * one.
     */
    public int getStatus() {
        return mStatus;
    }

    public String getWifiMode() {
        return mWifiMode;
    }

    public String getWifiPassword() {
        return mWifiPassword;
    }

    public String getWifiSsid() {
        return mWifiSsid;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public void setChannel(int channel) {
        this.mChannel = channel;
    }

    public void setFrequencyBand(String frequencyBand) {
        this.mFrequencyBand = frequencyBand;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.mIsEnabled = isEnabled;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public void setWifiMode(String wifiMode) {
        this.mWifiMode = wifiMode;
    }

    public void setWifiPassword(String wifiPassword) {
        this.mWifiPassword = wifiPassword;
    }

    public void setWifiSsid(String wifiSsid) {
        this.mWifiSsid = wifiSsid;
    }

    @Override
    public String toString() {
        // The label reads "BaseEntityModel{" rather than this class's name, which matters when
        // searching logs.
        return new StringBuffer("BaseEntityModel{").append("errorCode=")
                .append(errorCode)
                .append(", mWifiSsid=")
                .append(CommonLibUtil.fuzzyData(mWifiSsid))
                .append(", mWifiPassword=")
                .append(CommonLibUtil.fuzzyData(mWifiPassword))
                .append(", mId=")
                .append(CommonLibUtil.fuzzyData(mId))
                .append(", mFrequencyBand=")
                .append(mFrequencyBand)
                .append(", mChannel=")
                .append(mChannel)
                .append(", mStatus=")
                .append(mStatus)
                .append(", mIsEnabled=")
                .append(mIsEnabled)
                .append('}')
                .toString();
    }
}
