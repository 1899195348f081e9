/*
 * Holds advanced-setting values as a plain mutable model. These are a backup cipher string with
 * its enable flags, IPv6, Wi-Fi 5 compatibility, restore-state and new-version flags, and network
 * and detail type strings. Getters and setters read and write the fields directly, with no
 * validation or cross-field rules. Only isNewVersion is initialised explicitly, to false; the
 * other fields start at Java defaults, meaning null strings and false flags.
 */
package com.huawei.smarthome.hilink.guide.model;

/**
 * 高级设置总信息Model类
 *
 */
public class AdvanceSettingInfoModel {
    private String backupCipher;
    private String detailType;
    /**
     * isBackupCipherEnable, isBackupEnable and isWifiCipherAsBackupCipher are independent; nothing
     * here ties them to each other or to backupCipher.
     */
    private boolean isBackupCipherEnable;
    private boolean isBackupEnable;
    private boolean isNewVersion = false;
    private boolean isOpenIpv6;
    private boolean isSaveRestoreState;
    private boolean isWifi5Compatibility;
    private boolean isWifiCipherAsBackupCipher;
    private String networkType;

    public String getBackupCipher() {
        return backupCipher;
    }

    public String getDetailType() {
        return detailType;
    }

    public String getNetworkType() {
        return networkType;
    }

    public boolean isBackupCipherEnable() {
        return isBackupCipherEnable;
    }

    public boolean isBackupEnable() {
        return isBackupEnable;
    }

    public boolean isNewVersion() {
        return isNewVersion;
    }

    public boolean isOpenIpv6() {
        return isOpenIpv6;
    }

    public boolean isSaveRestoreState() {
        return isSaveRestoreState;
    }

    public boolean isWifi5Compatibility() {
        return isWifi5Compatibility;
    }

    public boolean isWifiCipherAsBackupCipher() {
        return isWifiCipherAsBackupCipher;
    }

    /**
     * Stores the value exactly as given; nothing in this model encodes, trims or checks it.
     */
    public void setBackupCipher(String backupCipher) {
        this.backupCipher = backupCipher;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public void setIsBackupCipherEnable(boolean isBackupCipherEnable) {
        this.isBackupCipherEnable = isBackupCipherEnable;
    }

    public void setIsBackupEnable(boolean isBackupEnable) {
        this.isBackupEnable = isBackupEnable;
    }

    public void setIsNewVersion(boolean isNewVersion) {
        this.isNewVersion = isNewVersion;
    }

    public void setIsOpenIpv6(boolean isOpenIpv6) {
        this.isOpenIpv6 = isOpenIpv6;
    }

    public void setIsSaveRestoreState(boolean isSaveRestoreState) {
        this.isSaveRestoreState = isSaveRestoreState;
    }

    public void setIsWifi5Compatibility(boolean isWifi5Compatibility) {
        this.isWifi5Compatibility = isWifi5Compatibility;
    }

    public void setIsWifiCipherAsBackupCipher(boolean isWifiCipherAsBackupCipher) {
        this.isWifiCipherAsBackupCipher = isWifiCipherAsBackupCipher;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
}
