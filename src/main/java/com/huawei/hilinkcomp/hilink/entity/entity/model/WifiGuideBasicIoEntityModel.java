/*
 * Models the setup guide's Wi-Fi settings: a list of WifiGuideBasicItem entries plus top-level
 * flags, a test Wi-Fi name, upassword, a power mode, a guest id and a CloudBackupInfo object. It
 * shares several field names with WifiBasicSettingsIoEntityModel but is a separate class, so a
 * change to one is never reflected in the other. All members are plain fields whose accessors
 * store and return values as given.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup.CloudBackupInfo;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 配置向导的 Wi-Fi 基本设置：各频段 Wi-Fi 列表、双频优选、兼容模式、登录密码及备份信息
 */
public class WifiGuideBasicIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    /**
     * Starts empty; setWifiGuideBasicList swaps in the caller's list without copying, and
     * getWifiGuideBasicList returns that live list.
     */
    private List<WifiGuideBasicItem> wifiGuideBasicList = new ArrayList<>();

    private String updateType;

    private boolean dbhoEnable;

    private boolean supportWifiCombine;

    /**
     * canSupportWifiCompat and canWifiCompat are separate booleans with differently prefixed
     * getters, isCanSupportWifiCompat and getCanWifiCompat; neither is derived from the other or
     * from wifiCompat.
     */
    private boolean canSupportWifiCompat;

    private boolean canWifiCompat;

    private String wifiCompat;

    private String testWifiName;

    /**
     * upassword is stored as given in a String and is never cleared by this class.
     */
    private String upassword;

    /**
     * powerMode reads 0 until set.
     */
    private int powerMode;

    private boolean lineBridged;

    private String guestId;

    /**
     * backupInfo is held by reference and is null until set; getBackupInfo returns the same
     * CloudBackupInfo object, so edits made through it change this model.
     */
    private CloudBackupInfo backupInfo;

    public List<WifiGuideBasicItem> getWifiGuideBasicList() {
        return wifiGuideBasicList;
    }

    public void setWifiGuideBasicList(List<WifiGuideBasicItem> wifiGuideBasicList) {
        this.wifiGuideBasicList = wifiGuideBasicList;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public boolean isDbhoEnable() {
        return dbhoEnable;
    }

    public void setDbhoEnable(boolean dbhoEnable) {
        this.dbhoEnable = dbhoEnable;
    }

    public boolean isSupportWifiCombine() {
        return supportWifiCombine;
    }

    public void setSupportWifiCombine(boolean supportWifiCombine) {
        this.supportWifiCombine = supportWifiCombine;
    }

    public boolean isCanSupportWifiCompat() {
        return canSupportWifiCompat;
    }

    public void setCanSupportWifiCompat(boolean canSupportWifiCompat) {
        this.canSupportWifiCompat = canSupportWifiCompat;
    }

    public boolean getCanWifiCompat() {
        return canWifiCompat;
    }

    public void setCanWifiCompat(boolean canWifiCompat) {
        this.canWifiCompat = canWifiCompat;
    }

    public String getWifiCompat() {
        return wifiCompat;
    }

    public void setWifiCompat(String wifiCompat) {
        this.wifiCompat = wifiCompat;
    }

    public String getTestWifiName() {
        return testWifiName;
    }

    public void setTestWifiName(String testWifiName) {
        this.testWifiName = testWifiName;
    }

    public String getUpassword() {
        return upassword;
    }

    public void setUpassword(String upassword) {
        this.upassword = upassword;
    }

    public int getPowerMode() {
        return powerMode;
    }

    public void setPowerMode(int powerMode) {
        this.powerMode = powerMode;
    }

    public boolean isLineBridged() {
        return lineBridged;
    }

    public void setLineBridged(boolean lineBridged) {
        this.lineBridged = lineBridged;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public CloudBackupInfo getBackupInfo() {
        return backupInfo;
    }

    public void setBackupInfo(CloudBackupInfo backupInfo) {
        this.backupInfo = backupInfo;
    }

    /**
     * One entry of wifiGuideBasicList; unlike WifiBasicItem, it carries wpaEncryptionMode and
     * syncChecked but no wifiEnable, channel or transmitPower.
     */
    public static class WifiGuideBasicItem implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;

        private String frequencyBand;

        private String wifiSsid;

        private String wifiSsidFactory;

        private boolean wifiSsidEnable;

        private String beaconType;

        private String mixedEncryptionModes;

        /**
         * wpaEncryptionMode sits beside beaconType and mixedEncryptionModes; the class keeps no
         * rule tying the three together.
         */
        private String wpaEncryptionMode;

        private String wpaPreSharedKey;

        /**
         * Held by reference: setWepKey stores the given map and getWepKey returns the same object,
         * which is null until set.
         */
        private Map<String, String> wepKey;

        private int wepKeyIndex;

        /**
         * syncChecked is false until set.
         */
        private boolean syncChecked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFrequencyBand() {
            return frequencyBand;
        }

        public void setFrequencyBand(String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        public String getWifiSsid() {
            return wifiSsid;
        }

        public void setWifiSsid(String wifiSsid) {
            this.wifiSsid = wifiSsid;
        }

        public String getWifiSsidFactory() {
            return wifiSsidFactory;
        }

        public void setWifiSsidFactory(String wifiSsidFactory) {
            this.wifiSsidFactory = wifiSsidFactory;
        }

        public boolean isWifiSsidEnable() {
            return wifiSsidEnable;
        }

        public void setWifiSsidEnable(boolean wifiSsidEnable) {
            this.wifiSsidEnable = wifiSsidEnable;
        }

        public String getBeaconType() {
            return beaconType;
        }

        public void setBeaconType(String beaconType) {
            this.beaconType = beaconType;
        }

        public String getMixedEncryptionModes() {
            return mixedEncryptionModes;
        }

        public void setMixedEncryptionModes(String mixedEncryptionModes) {
            this.mixedEncryptionModes = mixedEncryptionModes;
        }

        public String getWpaEncryptionMode() {
            return wpaEncryptionMode;
        }

        public void setWpaEncryptionMode(String wpaEncryptionMode) {
            this.wpaEncryptionMode = wpaEncryptionMode;
        }

        public String getWpaPreSharedKey() {
            return wpaPreSharedKey;
        }

        public void setWpaPreSharedKey(String wpaPreSharedKey) {
            this.wpaPreSharedKey = wpaPreSharedKey;
        }

        public Map<String, String> getWepKey() {
            return wepKey;
        }

        public void setWepKey(Map<String, String> wepKey) {
            this.wepKey = wepKey;
        }

        public int getWepKeyIndex() {
            return wepKeyIndex;
        }

        public void setWepKeyIndex(int wepKeyIndex) {
            this.wepKeyIndex = wepKeyIndex;
        }

        public boolean isSyncChecked() {
            return syncChecked;
        }

        public void setSyncChecked(boolean syncChecked) {
            this.syncChecked = syncChecked;
        }
    }
}
