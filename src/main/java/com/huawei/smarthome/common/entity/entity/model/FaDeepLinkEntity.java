/*
 * Holds string parameters passed into a deep link: a device id, two MAC addresses, a BLE status
 * and connection flag, and music-related values. Every field, including the flags, is a String
 * with plain accessors and no JSON annotations. Values are kept as given, and nothing converts or
 * checks them. toString is the only logic.
 */
package com.huawei.smarthome.common.entity.entity.model;

import cafebabe.SecurityUtils2;

/**
 * FA入参实体类
 *
 */
public class FaDeepLinkEntity {
    private String mBleMac;

    private String mBleStatus;

    private String mBluetoothMac;

    private String mDeviceId;

    /**
     * Flag-like members such as this one and mIsFromMore are strings, not booleans, so callers
     * compare text. A null means unset.
     */
    private String mIsBleKeepConnect;

    private String mIsFromMore;

    private String mIsFromPlay;

    private String mIsFullLyric;

    private String mMusicInfo;

    private String mShareMusicInfo;

    public String getBleMac() {
        return mBleMac;
    }

    public String getBleStatus() {
        return mBleStatus;
    }

    public String getBluetoothMac() {
        return mBluetoothMac;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getIsBleKeepConnect() {
        return mIsBleKeepConnect;
    }

    public String getIsFromMore() {
        return mIsFromMore;
    }

    public String getIsFromPlay() {
        return mIsFromPlay;
    }

    public String getIsFullLyric() {
        return mIsFullLyric;
    }

    public String getMusicInfo() {
        return mMusicInfo;
    }

    public String getShareMusicInfo() {
        return mShareMusicInfo;
    }

    /**
     * Setters store the value unchanged; nothing normalizes MAC case or format.
     */
    public void setBleMac(String bleMac) {
        mBleMac = bleMac;
    }

    public void setBleStatus(String bleStatus) {
        mBleStatus = bleStatus;
    }

    public void setBluetoothMac(String bluetoothMac) {
        mBluetoothMac = bluetoothMac;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setIsBleKeepConnect(String isBleKeepConnect) {
        mIsBleKeepConnect = isBleKeepConnect;
    }

    public void setIsFromMore(String isFromMore) {
        mIsFromMore = isFromMore;
    }

    public void setIsFromPlay(String isFromPlay) {
        mIsFromPlay = isFromPlay;
    }

    public void setIsFullLyric(String isFullLyric) {
        mIsFullLyric = isFullLyric;
    }

    public void setMusicInfo(String musicInfo) {
        mMusicInfo = musicInfo;
    }

    public void setShareMusicInfo(String shareMusicInfo) {
        mShareMusicInfo = shareMusicInfo;
    }

    @Override
    public String toString() {
        // Writes both MAC values through SecurityUtils2.maskText instead of raw, and prints the
        // device id and flags as they are. The music info is printed only as its length, with 0
        // when it is null, so null and an empty string look the same. mShareMusicInfo is left out
        // of the string entirely. Other null fields appear as the text null.
        return new StringBuilder("FaDeepLinkEntity{")
                .append("mDeviceId='")
                .append(mDeviceId)
                .append('\'')
                .append(", mBluetoothMac='")
                .append(SecurityUtils2.maskText(mBluetoothMac))
                .append('\'')
                .append(", mBleMac='")
                .append(SecurityUtils2.maskText(mBleMac))
                .append('\'')
                .append(", mBleStatus='")
                .append(mBleStatus)
                .append('\'')
                .append(", mIsBleKeepConnect='")
                .append(mIsBleKeepConnect)
                .append('\'')
                .append(", mIsFullLyric='")
                .append(mIsFullLyric)
                .append('\'')
                .append(", mIsFromMore='")
                .append(mIsFromMore)
                .append('\'')
                .append(", mIsFromPlay='")
                .append(mIsFromPlay)
                .append('\'')
                .append(", mMusicInfo.length='")
                .append(mMusicInfo != null ? mMusicInfo.length() : 0)
                .append('\'')
                .append('}')
                .toString();
    }
}
