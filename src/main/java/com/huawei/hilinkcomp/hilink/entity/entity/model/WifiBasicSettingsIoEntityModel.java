/*
 * Models Wi-Fi basic settings at two levels: a list of WifiBasicItem entries, each carrying its
 * own frequencyBand, plus a flat set of top-level radio fields such as SSID, channel, country,
 * mode, rate and power. updateType and the dbho, combine and compat flags sit beside the list
 * rather than inside an item. Every member is a plain field whose getter and setter store values
 * as given. Any consistency between the top-level fields and the items is left to the caller.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Wi-Fi 基本设置：各频段 Wi-Fi 列表及 SSID、信道、模式、功率等参数
 */
public class WifiBasicSettingsIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    /**
     * Starts empty; setWifiBasicConfigList replaces it with the caller's list without copying, and
     * a null argument leaves getWifiBasicConfigList returning null.
     */
    private List<WifiBasicItem> wifiBasicConfigList = new ArrayList<>();

    private String updateType;

    private boolean dbhoEnable;

    private boolean supportWifiCombine;

    private boolean canWifiCompat;

    /**
     * syncWifiPwd is typed int, not boolean, and reads 0 until set.
     */
    private int syncWifiPwd;

    /**
     * The top-level wifiSsid and wpaPreSharedKey are separate from the fields of the same names in
     * each WifiBasicItem; setting one never updates the other.
     */
    private String wifiSsid;

    private String wpaPreSharedKey;

    private int wifiChannel;

    /**
     * wifiHide is an int here, while each item has its own boolean wifiHideBroadcast; nothing in
     * this class converts between them.
     */
    private int wifiHide;

    private String wifiCountry;

    private String wifiMode;

    private int wifiRate;

    private int wifiTxPwrPcnt;

    private int wifiMaxAssoc;

    /**
     * wifiEnable is a String at the top level but a boolean inside WifiBasicItem, so the two
     * levels are read and written with different types.
     */
    private String wifiEnable;

    /**
     * These int fields, through wifiRestart, all default to 0, so a value of 0 cannot be told
     * apart from one that was never set.
     */
    private int wifiFrgThrshld;

    private int wifiRtsThrshld;

    private int wifiDtmIntvl;

    private int wifiBcnIntvl;

    private int wifiWme;

    private int wifiPaMode;

    private int wifiIsolate;

    private int wifiProtectionMode;

    private int wifiOffEnable;

    private int wifiOffTime;

    private int wifiBandWidth;

    private int wifiAutoCountrySwitch;

    private int wifiRestart;

    /**
     * Returns the live list, not a copy, so callers that add or remove items change this model
     * directly.
     */
    public List<WifiBasicItem> getWifiBasicConfigList() {
        return wifiBasicConfigList;
    }

    public void setWifiBasicConfigList(List<WifiBasicItem> wifiBasicConfigList) {
        this.wifiBasicConfigList = wifiBasicConfigList;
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

    /**
     * The getter for this boolean uses a get prefix rather than is, so callers must use
     * getCanWifiCompat.
     */
    public boolean getCanWifiCompat() {
        return canWifiCompat;
    }

    public void setCanWifiCompat(boolean canWifiCompat) {
        this.canWifiCompat = canWifiCompat;
    }

    public int getSyncWifiPwd() {
        return syncWifiPwd;
    }

    public void setSyncWifiPwd(int syncWifiPwd) {
        this.syncWifiPwd = syncWifiPwd;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getWpaPreSharedKey() {
        return wpaPreSharedKey;
    }

    public void setWpaPreSharedKey(String wpaPreSharedKey) {
        this.wpaPreSharedKey = wpaPreSharedKey;
    }

    public int getWifiChannel() {
        return wifiChannel;
    }

    public void setWifiChannel(int wifiChannel) {
        this.wifiChannel = wifiChannel;
    }

    public int getWifiHide() {
        return wifiHide;
    }

    public void setWifiHide(int wifiHide) {
        this.wifiHide = wifiHide;
    }

    public String getWifiCountry() {
        return wifiCountry;
    }

    public void setWifiCountry(String wifiCountry) {
        this.wifiCountry = wifiCountry;
    }

    public String getWifiMode() {
        return wifiMode;
    }

    public void setWifiMode(String wifiMode) {
        this.wifiMode = wifiMode;
    }

    public int getWifiRate() {
        return wifiRate;
    }

    public void setWifiRate(int wifiRate) {
        this.wifiRate = wifiRate;
    }

    public int getWifiTxPwrPcnt() {
        return wifiTxPwrPcnt;
    }

    public void setWifiTxPwrPcnt(int wifiTxPwrPcnt) {
        this.wifiTxPwrPcnt = wifiTxPwrPcnt;
    }

    public int getWifiMaxAssoc() {
        return wifiMaxAssoc;
    }

    public void setWifiMaxAssoc(int wifiMaxAssoc) {
        this.wifiMaxAssoc = wifiMaxAssoc;
    }

    public String getWifiEnable() {
        return wifiEnable;
    }

    public void setWifiEnable(String wifiEnable) {
        this.wifiEnable = wifiEnable;
    }

    public int getWifiFrgThrshld() {
        return wifiFrgThrshld;
    }

    public void setWifiFrgThrshld(int wifiFrgThrshld) {
        this.wifiFrgThrshld = wifiFrgThrshld;
    }

    public int getWifiRtsThrshld() {
        return wifiRtsThrshld;
    }

    public void setWifiRtsThrshld(int wifiRtsThrshld) {
        this.wifiRtsThrshld = wifiRtsThrshld;
    }

    public int getWifiDtmIntvl() {
        return wifiDtmIntvl;
    }

    public void setWifiDtmIntvl(int wifiDtmIntvl) {
        this.wifiDtmIntvl = wifiDtmIntvl;
    }

    public int getWifiBcnIntvl() {
        return wifiBcnIntvl;
    }

    public void setWifiBcnIntvl(int wifiBcnIntvl) {
        this.wifiBcnIntvl = wifiBcnIntvl;
    }

    public int getWifiWme() {
        return wifiWme;
    }

    public void setWifiWme(int wifiWme) {
        this.wifiWme = wifiWme;
    }

    public int getWifiPaMode() {
        return wifiPaMode;
    }

    public void setWifiPaMode(int wifiPaMode) {
        this.wifiPaMode = wifiPaMode;
    }

    public int getWifiIsolate() {
        return wifiIsolate;
    }

    public void setWifiIsolate(int wifiIsolate) {
        this.wifiIsolate = wifiIsolate;
    }

    public int getWifiProtectionMode() {
        return wifiProtectionMode;
    }

    public void setWifiProtectionMode(int wifiProtectionMode) {
        this.wifiProtectionMode = wifiProtectionMode;
    }

    public int getWifiOffEnable() {
        return wifiOffEnable;
    }

    public void setWifiOffEnable(int wifiOffEnable) {
        this.wifiOffEnable = wifiOffEnable;
    }

    public int getWifiOffTime() {
        return wifiOffTime;
    }

    public void setWifiOffTime(int wifiOffTime) {
        this.wifiOffTime = wifiOffTime;
    }

    public int getWifiBandWidth() {
        return wifiBandWidth;
    }

    public void setWifiBandWidth(int wifiBandWidth) {
        this.wifiBandWidth = wifiBandWidth;
    }

    public int getWifiAutoCountrySwitch() {
        return wifiAutoCountrySwitch;
    }

    public void setWifiAutoCountrySwitch(int wifiAutoCountrySwitch) {
        this.wifiAutoCountrySwitch = wifiAutoCountrySwitch;
    }

    public int getWifiRestart() {
        return wifiRestart;
    }

    public void setWifiRestart(int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }

    /**
     * One entry of wifiBasicConfigList, Serializable so it can be serialized with the outer model;
     * its fields are independent of the top-level fields and hold per-entry values only.
     */
    public static class WifiBasicItem implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;

        /**
         * frequencyBand is a free String with no check against any set of bands, so entries are
         * told apart only by what callers store here and in id.
         */
        private String frequencyBand;

        private String wifiSsid;

        /**
         * wifiSsidFactory is kept beside wifiSsid; the class never copies one into the other.
         */
        private String wifiSsidFactory;

        private boolean wifiSsidEnable;

        private boolean wifiEnable;

        private boolean wifiHideBroadcast;

        private String beaconType;

        private String mixedEncryptionModes;

        private String wpaPreSharedKey;

        /**
         * wepKey is held by reference: setWepKey stores the given map and getWepKey returns that
         * same object, so changes made through either side are shared. It is null until set,
         * unlike the outer list, which starts empty.
         */
        private Map<String, String> wepKey;

        /**
         * wepKeyIndex is a plain int that is not checked against the entries in wepKey.
         */
        private int wepKeyIndex;

        private String wlanStandard;

        /**
         * channel reads 0 until set.
         */
        private int channel;

        private boolean wmmEnable;

        private boolean xwlanIsolateControl;

        private String xwlan11NbwControl;

        private String transmitPower;

        private String regulatoryDomain;

        private int pwdScore;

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

        public boolean isWifiEnable() {
            return wifiEnable;
        }

        public void setWifiEnable(boolean wifiEnable) {
            this.wifiEnable = wifiEnable;
        }

        public boolean isWifiHideBroadcast() {
            return wifiHideBroadcast;
        }

        public void setWifiHideBroadcast(boolean wifiHideBroadcast) {
            this.wifiHideBroadcast = wifiHideBroadcast;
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

        public String getWlanStandard() {
            return wlanStandard;
        }

        public void setWlanStandard(String wlanStandard) {
            this.wlanStandard = wlanStandard;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public boolean isWmmEnable() {
            return wmmEnable;
        }

        public void setWmmEnable(boolean wmmEnable) {
            this.wmmEnable = wmmEnable;
        }

        public boolean isXwlanIsolateControl() {
            return xwlanIsolateControl;
        }

        public void setXwlanIsolateControl(boolean xwlanIsolateControl) {
            this.xwlanIsolateControl = xwlanIsolateControl;
        }

        public String getXwlan11NbwControl() {
            return xwlan11NbwControl;
        }

        public void setXwlan11NbwControl(String xwlan11NbwControl) {
            this.xwlan11NbwControl = xwlan11NbwControl;
        }

        public String getTransmitPower() {
            return transmitPower;
        }

        public void setTransmitPower(String transmitPower) {
            this.transmitPower = transmitPower;
        }

        public String getRegulatoryDomain() {
            return regulatoryDomain;
        }

        public void setRegulatoryDomain(String regulatoryDomain) {
            this.regulatoryDomain = regulatoryDomain;
        }

        public int getPwdScore() {
            return pwdScore;
        }

        public void setPwdScore(int pwdScore) {
            this.pwdScore = pwdScore;
        }
    }

    /**
     * wifiCompat and hideWithoutKick are declared after WifiBasicItem, but they belong to the
     * outer model, not to each item.
     */
    private String wifiCompat;

    /**
     * hideWithoutKick is an int stored as given and reads 0 until set.
     */
    private int hideWithoutKick;

    public String getWifiCompat() {
        return wifiCompat;
    }

    public void setWifiCompat(String wifiCompat) {
        this.wifiCompat = wifiCompat;
    }

    public int getHideWithoutKick() {
        return hideWithoutKick;
    }

    public void setHideWithoutKick(int hideWithoutKick) {
        this.hideWithoutKick = hideWithoutKick;
    }
}
