/*
 * Carries a set of integer feature switches, one name suffix string and a MAC filter count as a
 * mutable bean, with one getter and one setter per field. No member derives, checks or combines
 * values: each setter stores its argument as given and each getter returns it. Most int fields
 * start at -1, the rest at 0, and wifiMaxMacFilterNum starts at 10. A -1 read back therefore means
 * the setter was never called, or was called with -1. Several accessor names differ from the
 * fields they touch, for example getDoubleTap5gEnable reads doubleap5g_enable, so trace a flag by
 * its accessor rather than its field.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiFeatureSwitchEntityModel extends BaseEntityModel {
    /**
     * Serialization identity for this class. Changing it breaks compatibility with forms already
     * serialized under standard Java serialization.
     */
    private static final long serialVersionUID = -1284787768847490120L;

    /**
     * Used only as the starting value of wifiMaxMacFilterNum. No getter or setter enforces it as a
     * limit.
     */
    private static final int WIFI_MAX_MAC_FILTER_NUM = 10;
    /**
     * The -1 default here and on the other -1 fields separates a switch left unset from an
     * explicit 0, as long as no caller stores -1 itself.
     */
    private int smart_sleep_enable = -1;
    private int wifiSsid2_wep_enable = -1;
    private int wifiSsid2_wpa_enable = -1;
    private int wifi5g_enabled = -1;
    private int wifiAutoCountry_enabled = -1;
    private int maxApNum = -1;
    private int isDoubleChip = -1;
    private int acmode_enable = -1;
    private int staWpsEnabled = -1;
    private int openNoneWps_enable = -1;
    private int staFrequenceEnable = -1;
    private int doubleap5g_enable = -1;
    /**
     * Some fields from here down default to 0 instead of -1. For these, reading back 0 cannot show
     * whether the setter was ever called.
     */
    private int guestWifi_enable = 0;
    /**
     * Defaults to the empty string. setWifi5gNamePostfix stores null if given null.
     */
    private String wifi5gNamePostfix = "";
    private int chineseSsid_enable = 0;
    private int wifi_dfs_enable = 0;
    private int wifi_dbdc_enable = 0;
    private int wifiSpecialCharEnable = -1;
    private int wifiPowerModeEnable = -1;
    private int wifiPowerModeCustom = -1;
    private int wifiGuestTimeExtendEnable = -1;
    private int wps_cancel_enable = -1;
    private int wifiWpsMode = 0;
    private int wifi5g_offload_enable = -1;
    /**
     * It is the only int field whose default is neither -1 nor 0.
     */
    private int wifiMaxMacFilterNum = WIFI_MAX_MAC_FILTER_NUM;
    private int wifiMacFilterExtendEnable = -1;
    private int wifi_support_wpamix = -1;
    private int guidePowerEnable = -1;
    private int hilink_dbho_enable = -1;
    private int wifi_channel_diagnosis_enable = 0;
    private int qrCode_switch = 0;
    private int channel_optimize_enable = 0;
    private int wifiShowRadioSwitch = -1;
    private int guideFrequencyEnable = 0;
    private int dbho_special_enable = 0;
    private int link_turbo_enable = 0;
    private int dbhoSwitchShow = -1;
    private int homecenter_enable = -1;
    private int stealnet_enable = -1;

    public int getAcModeEnable() {
        return acmode_enable;
    }

    public int getChannelOptimizeEnable() {
        return channel_optimize_enable;
    }

    public int getChineseSsidEnable() {
        return chineseSsid_enable;
    }

    public int getDbhoSpecialEnable() {
        return dbho_special_enable;
    }

    public int getDbhoSwitchShow() {
        return dbhoSwitchShow;
    }

    /**
     * The accessor pair is named DoubleTap, but both getDoubleTap5gEnable and setDoubleTap5gEnable
     * act on doubleap5g_enable.
     */
    public int getDoubleTap5gEnable() {
        return doubleap5g_enable;
    }

    public int getGuestWifiEnable() {
        return guestWifi_enable;
    }

    public int getGuideFrequencyEnable() {
        return guideFrequencyEnable;
    }

    public int getGuidePowerEnable() {
        return guidePowerEnable;
    }

    public int getHiLinkDbhoEnable() {
        return hilink_dbho_enable;
    }

    public int getHomeCenterEnable() {
        return homecenter_enable;
    }

    /**
     * Returns an int despite the is prefix. It reads -1 until setIsDoubleChip stores a value.
     */
    public int getIsDoubleChip() {
        return isDoubleChip;
    }

    public int getLinkTurboEnable() {
        return link_turbo_enable;
    }

    /**
     * No bound applies. The value is -1 until set, and 0 or a negative count is returned as
     * stored.
     */
    public int getMaxApNum() {
        return maxApNum;
    }

    public int getOpenNoneWpsEnable() {
        return openNoneWps_enable;
    }

    public int getQrCodeSwitch() {
        return qrCode_switch;
    }

    public int getSmartSleepEnable() {
        return smart_sleep_enable;
    }

    public int getStaFrequenceEnable() {
        return staFrequenceEnable;
    }

    public int getStaWpsEnabled() {
        return staWpsEnabled;
    }

    public int getStealNetEnable() {
        return stealnet_enable;
    }

    public int getWifi5gEnabled() {
        return wifi5g_enabled;
    }

    public String getWifi5gNamePostfix() {
        return wifi5gNamePostfix;
    }

    public int getWifi5gOffloadEnable() {
        return wifi5g_offload_enable;
    }

    public int getWifiAutoCountryEnabled() {
        return wifiAutoCountry_enabled;
    }

    public int getWifiChannelDiagnosisEnable() {
        return wifi_channel_diagnosis_enable;
    }

    public int getWifiDbdcEnable() {
        return wifi_dbdc_enable;
    }

    public int getWifiDfsEnable() {
        return wifi_dfs_enable;
    }

    public int getWifiGuestTimeExtendEnable() {
        return wifiGuestTimeExtendEnable;
    }

    public int getWifiMacFilterExtendEnable() {
        return wifiMacFilterExtendEnable;
    }

    /**
     * Returns 10 until setWifiMaxMacFilterNum is called. Any later value, including 0 or a
     * negative one, is returned as stored.
     */
    public int getWifiMaxMacFilterNum() {
        return wifiMaxMacFilterNum;
    }

    public int getWifiPowerModeCustom() {
        return wifiPowerModeCustom;
    }

    public int getWifiPowerModeEnable() {
        return wifiPowerModeEnable;
    }

    public int getWifiShowRadioSwitch() {
        return wifiShowRadioSwitch;
    }

    public int getWifiSpecialCharEnable() {
        return wifiSpecialCharEnable;
    }

    public int getWifiSsid2WepEnable() {
        return wifiSsid2_wep_enable;
    }

    public int getWifiSsid2WpaEnable() {
        return wifiSsid2_wpa_enable;
    }

    public int getWifiSupportWpaMix() {
        return wifi_support_wpamix;
    }

    /**
     * Defaults to 0, unlike the neighbouring WPS switches, which default to -1.
     */
    public int getWifiWpsMode() {
        return wifiWpsMode;
    }

    public int getWpsCancelEnable() {
        return wps_cancel_enable;
    }

    public void setAcModeEnable(int acModeEnable) {
        acmode_enable = acModeEnable;
    }

    public void setChannelOptimizeEnable(int channelOptimizeEnable) {
        channel_optimize_enable = channelOptimizeEnable;
    }

    public void setChineseSsidEnable(int chineseSsidEnable) {
        chineseSsid_enable = chineseSsidEnable;
    }

    public void setDbhoSpecialEnable(int dbhoSpecialEnable) {
        dbho_special_enable = dbhoSpecialEnable;
    }

    /**
     * The parameter is spelled dhbhoSwitchShow, but it writes the dbhoSwitchShow field that
     * getDbhoSwitchShow reads.
     */
    public void setDbhoSwitchShow(int dhbhoSwitchShow) {
        dbhoSwitchShow = dhbhoSwitchShow;
    }

    public void setDoubleTap5gEnable(int doubleTap5gEnable) {
        doubleap5g_enable = doubleTap5gEnable;
    }

    public void setGuestWifiEnable(int guestWifiEnable) {
        guestWifi_enable = guestWifiEnable;
    }

    public void setGuideFrequencyEnable(int guideFrequencyEnable) {
        this.guideFrequencyEnable = guideFrequencyEnable;
    }

    public void setGuidePowerEnable(int guidePowerEnable) {
        this.guidePowerEnable = guidePowerEnable;
    }

    public void setHiLinkDbhoEnable(int hiLinkDbhoEnable) {
        hilink_dbho_enable = hiLinkDbhoEnable;
    }

    public void setHomeCenterEnable(int homeCenterEnable) {
        homecenter_enable = homeCenterEnable;
    }

    /**
     * Takes any int. Passing -1 restores the default, which makes the field indistinguishable from
     * never being set.
     */
    public void setIsDoubleChip(int doubleChip) {
        isDoubleChip = doubleChip;
    }

    public void setLinkTurboEnable(int linkTurboEnable) {
        link_turbo_enable = linkTurboEnable;
    }

    /**
     * Stores the count as given, so a value of -1 reads back the same as an unset one.
     */
    public void setMaxApNum(int mApNum) {
        maxApNum = mApNum;
    }

    public void setOpenNoneWpsEnable(int openNoneWpsEnable) {
        openNoneWps_enable = openNoneWpsEnable;
    }

    public void setQrCodeSwitch(int qrCodeSwitch) {
        qrCode_switch = qrCodeSwitch;
    }

    public void setSmartSleepEnable(int smartSleepEnable) {
        smart_sleep_enable = smartSleepEnable;
    }

    /**
     * The argument mStaFreEnable goes into staFrequenceEnable, which getStaFrequenceEnable
     * returns.
     */
    public void setStaFrequenceEnable(int mStaFreEnable) {
        staFrequenceEnable = mStaFreEnable;
    }

    public void setStaWpsEnabled(int staWpsEnable) {
        staWpsEnabled = staWpsEnable;
    }

    public void setStealNetEnable(int stealNetEnable) {
        stealnet_enable = stealNetEnable;
    }

    public void setWifi5gEnabled(int wifi5gEnable) {
        wifi5g_enabled = wifi5gEnable;
    }

    public void setWifi5gNamePostfix(String wifi5gNamePostfix) {
        this.wifi5gNamePostfix = wifi5gNamePostfix;
    }

    public void setWifi5gOffloadEnable(int wifi5gOffloadEnable) {
        wifi5g_offload_enable = wifi5gOffloadEnable;
    }

    public void setWifiAutoCountryEnabled(int wifiAutoCountryEnabled) {
        wifiAutoCountry_enabled = wifiAutoCountryEnabled;
    }

    public void setWifiChannelDiagnosisEnable(int wifiChannelDiagnosisEnable) {
        wifi_channel_diagnosis_enable = wifiChannelDiagnosisEnable;
    }

    public void setWifiDbdcEnable(int dbdcEnable) {
        wifi_dbdc_enable = dbdcEnable;
    }

    public void setWifiDfsEnable(int dfsEnable) {
        wifi_dfs_enable = dfsEnable;
    }

    public void setWifiGuestTimeExtendEnable(int wifiGuestTimeExtendEnable) {
        this.wifiGuestTimeExtendEnable = wifiGuestTimeExtendEnable;
    }

    public void setWifiMacFilterExtendEnable(int wifiMacFilterExtendEnable) {
        this.wifiMacFilterExtendEnable = wifiMacFilterExtendEnable;
    }

    /**
     * Overwrites the starting value of 10 with no check against WIFI_MAX_MAC_FILTER_NUM.
     */
    public void setWifiMaxMacFilterNum(int wifiMaxMacFilterNum) {
        this.wifiMaxMacFilterNum = wifiMaxMacFilterNum;
    }

    public void setWifiPowerModeCustom(int wifiPowerModeCustom) {
        this.wifiPowerModeCustom = wifiPowerModeCustom;
    }

    public void setWifiPowerModeEnable(int wifiPowerModeEnable) {
        this.wifiPowerModeEnable = wifiPowerModeEnable;
    }

    public void setWifiShowRadioSwitch(int wifiShowRadioSwitch) {
        this.wifiShowRadioSwitch = wifiShowRadioSwitch;
    }

    public void setWifiSpecialCharEnable(int wifiSpecialCharEnable) {
        this.wifiSpecialCharEnable = wifiSpecialCharEnable;
    }

    /**
     * Writes wifiSsid2_wep_enable. Its pair, setWifiSsid2WpaEnable, writes the separate
     * wifiSsid2_wpa_enable, and neither setter changes the other field.
     */
    public void setWifiSsid2WepEnable(int ssid2WepEnable) {
        wifiSsid2_wep_enable = ssid2WepEnable;
    }

    public void setWifiSsid2WpaEnable(int ssid2wpaEnable) {
        wifiSsid2_wpa_enable = ssid2wpaEnable;
    }

    /**
     * Writes wifi_support_wpamix, which getWifiSupportWpaMix returns. The field defaults to -1.
     */
    public void setWifiSupportWpaMix(int wifiSupportWpaMix) {
        this.wifi_support_wpamix = wifiSupportWpaMix;
    }

    public void setWifiWpsMode(int wifiWpsMode) {
        this.wifiWpsMode = wifiWpsMode;
    }

    /**
     * Writes wps_cancel_enable, which getWpsCancelEnable returns. Any int is kept, and -1 matches
     * the unset default.
     */
    public void setWpsCancelEnable(int wpsCancelEnable) {
        wps_cancel_enable = wpsCancelEnable;
    }
}
