/*
 * Holds one device's reported feature switches and capability tables, and answers whether a given
 * feature is supported. Most int fields are plain flags, stored by setters and returned by
 * getters. Most is-support and derived getters read softwareCapability, a map from decimal-number
 * string keys to integer levels. They usually count a key as on when its value is above zero, but
 * some need an exact value or a higher threshold. A second capability object, wlanModelCap, is
 * built from a map by setWlanModelCapModel and read by a few checks, while others reach outside to
 * cached or bound-device capabilities through CommonUtil and MCCache. A static flag shared by all
 * instances gates the scram login check, and that check also resets it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.content.Context;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.checkers.EmptyChecker;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.smarthome.hilink.R;

import java.util.Map;

/**
 * Each check reads the fields at call time and caches nothing, so replacing a map through its
 * setter changes every later answer. An instance of this class may also be read back from MCCache
 * under the key "module-switch", as isSupportTopology does, and that cached copy can differ from
 * the instance a method runs on.
 */
public class GlobalModuleSwitchIoEntityModel extends BaseEntityModel {
    /**
     * Log tag for the info and warning lines written by isSupport, isSupportGdpr, isSupportPlugin
     * and the other checks that log.
     */
    private static final String TAG = GlobalModuleSwitchIoEntityModel.class.getSimpleName();
    private static final long serialVersionUID = 7008779674059430793L;
    /**
     * Seeds default_color. getLedColorString maps 4 to the green string, the same as its default
     * branch, so an instance without key "72" in softwareCapability shows green.
     */
    private static final int DEFAULT_COLOR_GREEN = 0x04;
    private static final int LED_COLOR_GREEN = 0x04;
    private static final int LED_COLOR_BLUE = 0x06;
    private static final int LED_COLOR_YELLOW = 0x03;
    /**
     * Initial value of rebootTime; setRebootTime overrides it per instance, and getRebootTime
     * returns whichever value is current.
     */
    private static final int REBOOT_TIME = 60;
    /**
     * Static, so one value is shared by every instance in the process rather than held per device.
     * Passing false to setNeedGetSensitiveMsg makes the next isSupportScramLoginSwitch call return
     * false, and that call then sets the flag back to true.
     */
    private static boolean mIsNeedGetSensitiveMsg = true;
    /**
     * Null until setWlanModelCapModel builds it. While it is null, isSupportCapScore returns
     * false, isSupportHybrid falls back to modCap and isSupportRepeaterConfig returns true.
     * getModelCapFormCap hands out this same object.
     */
    private WlanModeCapResponseEntityModel wlanModelCap;

    /**
     * Most switches below start at -1. cradle_enabled, onekey_QoS, higame_enabled, app_turbo_app,
     * externalProductFlag, wifi, powerSave, usb and area start at 0 instead, so a getter whose
     * setter was never called returns one of those two defaults.
     */
    private int ussd_enabled = -1;
    private int bbou_enabled = -1;
    private int sms_enabled = -1;
    private String wifiAreaCode;
    private int sdcard_enabled = -1;
    private int wifi_enabled = -1;
    private int statistic_enabled = -1;
    private int help_enabled = -1;
    private int stk_enabled = -1;
    private int pb_enabled = -1;
    private int dlna_enabled = -1;
    private int ota_enabled = -1;
    private int wifioffload_enabled = -1;
    private int cradle_enabled = 0;
    private int monthly_volume_enabled = -1;
    private int autorun_enabled = -1;
    private int ipv6_enabled = -1;
    private int multssid_enable = -1;
    private int powerSave_enabled = -1;
    private int powersavemode_enabled = -1;
    private int sntp_enabled = -1;
    private int fastboot_enabled = -1;
    private int dataSwitch_enabled = -1;
    private int powerOff_enabled = -1;
    private int ddns_enabled = -1;
    private int sambaShare_enabled = -1;
    private int bridge_enabled = -1;
    private int bridge_modify_enabled = -1;
    private int localUpdate_enabled = -1;
    private int fw_macfilter_enabled = -1;
    private int ecomode_enabled = -1;
    private int cbs_enable = -1;
    private int diagnosis_enabled = -1;
    private int wimax_enabled = -1;
    private int voip_enabled = -1;
    private int qrcode_enabled = -1;
    private int charger_enabled = -1;
    private int zonetime_enabled = -1;
    private int vpn_enabled = -1;
    private int bluetooth_enabled = -1;
    private int blacklist_enable = -1;
    private int roamdisplay_enable = -1;
    private int dialupapn_enable = -1;
    private int communication_mode_enable = -1;
    private int monthbtdisplay_enable = -1;
    private int daystatistic_enable = -1;
    private int network_carrier_enabled = -1;
    private int network_mode_display = -1;
    private int monthly_staorder_enable = -1;
    private int sms_send_enable = -1;
    private int support_double_imsi_enabled = -1;
    private int dualwan_enable = -1;
    private int dualwan_switch_display = -1;
    private int wan_auto_switch_display = -1;
    private int vsim_enabled = -1;
    private int childprotect_enable = -1;
    private int vsim_v2_enabled = -1;
    private int usb_udisk_enable = -1;
    private int sohu_enabled = -1;
    private int encrypt_enabled = -1;
    private int nfc_enabled = -1;
    private int wifi_close_enabled = -1;
    private int bestsignal_enable = -1;
    private int eco_setting_enable = -1;
    private int eco_brightness_enbale = -1;
    private int communication_time_enable = -1;
    private int auto_poweroff_enabled = -1;
    private int set_remainder_traffic_enabled = -1;
    private int hide_statistic_startdate_enable = -1;
    private int loginusername_enable = -1;
    private int atp_enabled = -1;
    private int websocket_enabled = -1;
    private int get_pwd_enable = -1;
    private int hilink_enabled = -1;
    private int hilink_online_update_enabled = -1;
    private int force_update_enabled = -1;
    private int hostinfo_enable = -1;
    private int statistic_popup_enable = -1;
    private int timerule_enable = -1;
    private int eco_enable = -1;
    private int homeurl_enable = -1;
    private int netmode_hide_enable = -1;
    private int statistic_3days_enabled = -1;
    private int gdpr_enabled = -1;
    private int gdpr_version = -1;
    private int china_region_enable = -1;
    private int apn_retry_enabled = -1;
    private int chrlog_enable = -1;
    private int web_feature_enabled = -1;
    private int ledsleep_setting_enable = -1;
    private int guide_apn_check_enabled = -1;
    private int vsim_diagnosis_enabled = -1;
    private int simple_webui_enabled = -1;
    /**
     * Fallback colour index for getLedLightColor, used only when softwareCapability is null or has
     * no key "72". getDefaultColor returns this field alone, without that override.
     */
    private int default_color = DEFAULT_COLOR_GREEN;
    private int statistic_day_remind_enable = -1;
    private int hostnamechange_enabled = -1;
    private int up_down_rate_enable = -1;
    private int safeinfo_enable = -1;
    private int locationNominateEnable = -1;
    private int nrProductEnable = -1;
    private int ledCtrlEnable = -1;
    private int modeautoswitch_enabled = -1;
    private int delete_eco_enable = -1;
    private int mimoswitch_enabled = -1;
    private int ai_enable = -1;
    private int oneKeyCheckEnable = -1;
    private int skytoneEnable = -1;
    private int weeklyReportEnable = -1;
    private int onekey_QoS = 0;
    private int fileTransferEnable = -1;
    private int usb_dongle_enable = -1;
    private int mbbsec_enable = -1;
    private int openee_enable = -1;
    private int sa_enable = -1;
    private int sa_privacy_notice = -1;
    private int pinlock_enable = -1;
    /**
     * 厂商名称
     */
    private String vendor = "HUAWEI";
    /**
     * 版本号
     */
    private String version = "1.1";
    private int area;

    /**
     * Returned by isSupportGuestNetworkVersion when softwareCapability lacks key "2"; it stays -1
     * unless setGuestNetwork is called.
     */
    private int guestNetwork = -1;

    private int wifi = 0;

    private int powerSave = 0;

    private int usb = 0;

    /**
     * A plain flag set through setSupportApp; no capability map affects it.
     */
    private boolean isSupportApp = false;

    private int rebootTime = REBOOT_TIME;

    /**
     * Null until setSoftwareCapability is called; it maps decimal-number string keys to integer
     * levels. Every check tests the map for null first, and in most checks a key with no entry, or
     * with a null value, reads as unsupported. isSupportWifiExtender and isSupportNotSamePwd
     * instead treat a missing key as supported.
     */
    private Map<String, Integer> softwareCapability = null;

    /**
     * 高速访问
     */
    private int higame_enabled = 0;

    private int app_turbo_app = 0;

    private int app_turbo_scenarios = -1;

    private int externalProductFlag = 0;

    private int dualwan_spread_name = -1;
    private int hide_eth_wan_rate = -1;

    /**
     * Read only by isSupport5gWifi, and through it by isSupportWiFiCombine; its key "2" is
     * separate from key "2" in softwareCapability.
     */
    private Map<String, Integer> hardwareCapability = null;

    /**
     * Read only by isSupportHybrid, and only while wlanModelCap is null.
     */
    private Map<String, Integer> modCap = null;

    /**
     * Looks up one key and converts the boxed value with NumberParser.parseObjectNum. modelCap is
     * dereferenced directly, so callers must pass a non-null map. Keys must match the map's
     * spelling exactly, because String lookup is case-sensitive.
     */
    private int checkWlanModeControl(Map<String, Integer> modelCap, String key) {
        return NumberParser.parseObjectNum(modelCap.get(key));
    }

    /**
     * Shared by the checks for keys "150" and "151". A null map or an absent key gives false;
     * otherwise the value must exceed zero, so 1 gives true and 0 or -1 gives false. Unlike
     * isSupport, it writes no log line.
     */
    private boolean isSupportFeature(String feature) {
        if (softwareCapability == null) {
            return false;
        }

        return softwareCapability.get(feature) != null
                && softwareCapability.get(feature) > 0;
    }

    /**
     * Writes the static field, so it changes the next isSupportScramLoginSwitch result for every
     * instance, not just for the caller's.
     */
    public static void setNeedGetSensitiveMsg(boolean mIsNeedGetSensitiveMsg) {
        GlobalModuleSwitchIoEntityModel.mIsNeedGetSensitiveMsg = mIsNeedGetSensitiveMsg;
    }

    public int getAiEnable() {
        return ai_enable;
    }

    public int getApnRetryEnabled() {
        return apn_retry_enabled;
    }

    public int getAppTurboApp() {
        return app_turbo_app;
    }

    public int getAppTurboScenarios() {
        return app_turbo_scenarios;
    }

    public int getArea() {
        return area;
    }

    public int getAtpEnabled() {
        return atp_enabled;
    }

    public int getAutoPowerOffEnabled() {
        return auto_poweroff_enabled;
    }

    public int getAutoRunEnabled() {
        return autorun_enabled;
    }

    public int getBbouEnabled() {
        return bbou_enabled;
    }

    public int getBestSignalEnable() {
        return bestsignal_enable;
    }

    public int getBlacklistEnable() {
        return blacklist_enable;
    }

    public int getBluetoothEnabled() {
        return bluetooth_enabled;
    }

    public int getBridgeEnabled() {
        return bridge_enabled;
    }

    public int getBridgeModifyEnabled() {
        return bridge_modify_enabled;
    }

    public int getCbsEnable() {
        return cbs_enable;
    }

    public int getChargerEnabled() {
        return charger_enabled;
    }

    public int getChildProtectEnable() {
        return childprotect_enable;
    }

    public int getChinaRegionEnable() {
        return china_region_enable;
    }

    public int getChrlogEnable() {
        return chrlog_enable;
    }

    public int getCommunicationModeEnable() {
        return communication_mode_enable;
    }

    public int getCommunicationTimeEnable() {
        return communication_time_enable;
    }

    public int getCradleEnabled() {
        return cradle_enabled;
    }

    public int getDataSwitchEnabled() {
        return dataSwitch_enabled;
    }

    public int getDayStatisticEnable() {
        return daystatistic_enable;
    }

    public int getDdnsEnabled() {
        return ddns_enabled;
    }

    /**
     * Returns only the stored fallback; the colour actually used comes from getLedLightColor,
     * which prefers key "72".
     */
    public int getDefaultColor() {
        return default_color;
    }

    public int getDeleteEcoEnable() {
        return delete_eco_enable;
    }

    public int getDiagnosisEnabled() {
        return diagnosis_enabled;
    }

    public int getDialUpApnEnable() {
        return dialupapn_enable;
    }

    public int getDlnaEnabled() {
        return dlna_enabled;
    }

    public int getDualWanEnable() {
        return dualwan_enable;
    }

    public int getDualWanSpreadName() {
        return dualwan_spread_name;
    }

    public int getDualWanSwitchDisplay() {
        return dualwan_switch_display;
    }

    public int getEcoBrightnessEnbale() {
        return eco_brightness_enbale;
    }

    public int getEcoEnable() {
        return eco_enable;
    }

    public int getEcoModeEnabled() {
        return ecomode_enabled;
    }

    public int getEcoSettingEnable() {
        return eco_setting_enable;
    }

    public int getEncryptEnabled() {
        return encrypt_enabled;
    }

    public int getExternalProductFlag() {
        return externalProductFlag;
    }

    public int getFastBootEnabled() {
        return fastboot_enabled;
    }

    public int getFileTransferEnable() {
        return fileTransferEnable;
    }

    public int getForceUpdateEnabled() {
        return force_update_enabled;
    }

    public int getFwMacFilterEnabled() {
        return fw_macfilter_enabled;
    }

    public int getGdprEnabled() {
        return gdpr_enabled;
    }

    public int getGdprVersion() {
        return gdpr_version;
    }

    public int getGetPwdEnable() {
        return get_pwd_enable;
    }

    public int getGuestNetwork() {
        return guestNetwork;
    }

    public int getGuideApnCheckEnabled() {
        return guide_apn_check_enabled;
    }

    /**
     * Returns the stored map reference itself, so entries changed through it are seen by
     * isSupport5gWifi at once.
     */
    public Map<String, Integer> getHardwareCapability() {
        return hardwareCapability;
    }

    public int getHelpEnabled() {
        return help_enabled;
    }

    public int getHiGameEnabled() {
        return higame_enabled;
    }

    public int getHideEthWanRate() {
        return hide_eth_wan_rate;
    }

    public int getHideStatisticStartDateEnable() {
        return hide_statistic_startdate_enable;
    }

    public int getHilinkEnabled() {
        return hilink_enabled;
    }

    public int getHilinkOnlineUpdateEnabled() {
        return hilink_online_update_enabled;
    }

    public int getHomeUrlEnable() {
        return homeurl_enable;
    }

    public int getHostInfoEnable() {
        return hostinfo_enable;
    }

    public int getHostnameChangeEnabled() {
        return hostnamechange_enabled;
    }

    public int getIpv6Enabled() {
        return ipv6_enabled;
    }

    /**
     * 获取产品 led 灯颜色的字符串，适用于 string.xml 中对应的场景
     *
     * @return 产品led灯颜色
     */
    public String getLedColorString() {
        String colorString;
        // Strings are resolved through the application context, so they follow that context's
        // current resources and locale.
        Context context = App.getAppContext();
        // The effective colour index comes from getLedLightColor, and indices 0 to 7 map to colour
        // names. For example, key "72" set to 6 yields the blue string, while 9 or -1 falls to the
        // default branch and yields green. An instance with no key "72" also yields green, because
        // default_color starts at 4.
        switch (getLedLightColor()) {
            case 0:
                colorString = context.getString(R.string.IDS_plugin_offload_repeater_white);
                break;
            case 1:
                colorString = context.getString(R.string.IDS_plugin_offload_repeater_red);
                break;
            case 2:
                colorString = context.getString(R.string.IDS_plugin_offload_repeater_orange);
                break;
            case 3:
                colorString = context.getString(R.string.IDS_plugin_offload_repeater_yellow);
                break;
            case 4:
                colorString = context.getString(R.string.IDS_plugin_offload_repeater_green);
                break;
            case 5:
                colorString = context.getString(R.string.IDS_plugin_offload_repeater_cyan);
                break;
            case 6:
                colorString = context.getString(R.string.IDS_plugin_offload_repeater_blue);
                break;
            case 7:
                colorString = context.getString(R.string.IDS_plugin_offload_repeater_purple);
                break;
            default:
                // Any index outside 0 to 7 lands here and also reads as green, so the returned
                // string cannot tell an unknown index from a real green one.
                colorString = context.getString(R.string.IDS_plugin_offload_repeater_green);
                break;
        }
        return colorString;
    }

    public int getLedCtrlEnable() {
        return ledCtrlEnable;
    }

    /**
     * Key "72" wins whenever it is present, whatever its value, including numbers outside 0 to 7.
     * Only a null map or a missing key falls back to default_color. Example: with {"72": 3} the
     * result is 3, even though default_color is 4.
     */
    public int getLedLightColor() {
        if (softwareCapability != null && softwareCapability.get("72") != null) {
            return softwareCapability.get("72");
        }
        return default_color;
    }

    public int getLedSleepSettingEnable() {
        return ledsleep_setting_enable;
    }

    public int getLocalUpdateEnabled() {
        return localUpdate_enabled;
    }

    public int getLocationNominateEnable() {
        return locationNominateEnable;
    }

    public int getLoginUsernameEnable() {
        return loginusername_enable;
    }

    public int getMbbSecEnable() {
        return mbbsec_enable;
    }

    public int getMiMoSwitchEnabled() {
        return mimoswitch_enabled;
    }

    /**
     * Returns the stored map reference; isSupportHybrid reads it only while wlanModelCap is null.
     */
    public Map<String, Integer> getModCap() {
        return modCap;
    }

    public int getModeAutoSwitchEnabled() {
        return modeautoswitch_enabled;
    }

    /**
     * Null until setWlanModelCapModel runs. After that it returns the same object on each call
     * until that setter builds a new one.
     */
    public WlanModeCapResponseEntityModel getModelCapFormCap(){
        return wlanModelCap;
    }

    public int getMonthBtDisplayEnable() {
        return monthbtdisplay_enable;
    }

    public int getMonthlyStaorderEnable() {
        return monthly_staorder_enable;
    }

    public int getMonthlyVolumeEnabled() {
        return monthly_volume_enabled;
    }

    public int getMultSsidEnable() {
        return multssid_enable;
    }

    public int getNetModeHideEnable() {
        return netmode_hide_enable;
    }

    public int getNetworkCarrierEnabled() {
        return network_carrier_enabled;
    }

    public int getNetworkModeDisplay() {
        return network_mode_display;
    }

    public int getNfcEnabled() {
        return nfc_enabled;
    }

    public int getNrProductEnable() {
        return nrProductEnable;
    }

    public int getOneKeyCheckEnable() {
        return oneKeyCheckEnable;
    }

    public int getOneKeyQoS() {
        return onekey_QoS;
    }

    public int getOpenEeEnable() {
        return openee_enable;
    }

    public int getOtaEnabled() {
        return ota_enabled;
    }

    /**
     * 海外隐私政策类型，中国区域固定返回 0
     *
     * @return 隐私政策类型
     */
    public int getOverseaPrivacyPolicyType() {
        // App.isChineseArea is checked first, so in that area the result is 0 whatever key "164"
        // holds.
        if (App.isChineseArea()) {
            return 0;
        }

        // Outside that area the raw value of key "164" is returned, with no clamping, so a
        // reported 2 comes back as 2; a null map or missing key gives 0.
        return (softwareCapability != null
            && softwareCapability.get("164") != null) ?
            softwareCapability.get("164") : 0;
    }

    public int getPbEnabled() {
        return pb_enabled;
    }

    public int getPinLockEnable() {
        return pinlock_enable;
    }

    public int getPowerOffEnabled() {
        return powerOff_enabled;
    }

    public int getPowerSave() {
        return powerSave;
    }

    public int getPowerSaveEnabled() {
        return powerSave_enabled;
    }

    public int getPowerSaveModeEnabled() {
        return powersavemode_enabled;
    }

    public int getQrcodeEnabled() {
        return qrcode_enabled;
    }

    public int getRebootTime() {
        return rebootTime;
    }

    public int getRoamDisplayEnable() {
        return roamdisplay_enable;
    }

    public int getSaEnable() {
        return sa_enable;
    }

    public int getSaPrivacyNotice() {
        return sa_privacy_notice;
    }

    public int getSafeInfoEnable() {
        return safeinfo_enable;
    }

    public int getSambaShareEnabled() {
        return sambaShare_enabled;
    }

    public int getSdcardEnabled() {
        return sdcard_enabled;
    }

    public int getSetRemainderTrafficEnabled() {
        return set_remainder_traffic_enabled;
    }

    public int getSimpleWebUiEnabled() {
        return simple_webui_enabled;
    }

    public int getSkytoneEnable() {
        return skytoneEnable;
    }

    public int getSmsEnabled() {
        return sms_enabled;
    }

    public int getSmsSendEnable() {
        return sms_send_enable;
    }

    public int getSntpEnabled() {
        return sntp_enabled;
    }

    public Map<String, Integer> getSoftwareCapability() {
        return softwareCapability;
    }

    public int getSohuEnabled() {
        return sohu_enabled;
    }

    public int getStatistic3DaysEnabled() {
        return statistic_3days_enabled;
    }

    public int getStatisticDayRemindEnable() {
        return statistic_day_remind_enable;
    }

    public int getStatisticEnabled() {
        return statistic_enabled;
    }

    public int getStatisticPopupEnable() {
        return statistic_popup_enable;
    }

    public int getStkEnabled() {
        return stk_enabled;
    }

    public int getSupportDoubleImsiEnabled() {
        return support_double_imsi_enabled;
    }

    /**
     * Unlike the boolean checks, this returns the raw level. A null map or an absent key "54"
     * gives -1, while a reported 0 comes back as 0, so callers can tell an absent key from one set
     * to 0.
     */
    public int getSupportUserImprovePlan() {
        if (softwareCapability != null && softwareCapability.get("54") != null) {
            return softwareCapability.get("54");
        }
        return -1;
    }

    public int getTimeRuleEnable() {
        return timerule_enable;
    }

    public int getUpDownRateEnable() {
        return up_down_rate_enable;
    }

    public int getUsb() {
        return usb;
    }

    public int getUsbDongleEnable() {
        return usb_dongle_enable;
    }

    public int getUsbUdiskEnable() {
        return usb_udisk_enable;
    }

    public int getUssdEnabled() {
        return ussd_enabled;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVersion() {
        return version;
    }

    public int getVoipEnabled() {
        return voip_enabled;
    }

    public int getVpnEnabled() {
        return vpn_enabled;
    }

    public int getVsimDiagnosisEnabled() {
        return vsim_diagnosis_enabled;
    }

    public int getVsimEnabled() {
        return vsim_enabled;
    }

    public int getVsimV2Enabled() {
        return vsim_v2_enabled;
    }

    public int getWanAutoSwitchDisplay() {
        return wan_auto_switch_display;
    }

    public int getWebFeatureEnabled() {
        return web_feature_enabled;
    }

    public int getWebSocketEnabled() {
        return websocket_enabled;
    }

    public int getWeeklyReportEnable() {
        return weeklyReportEnable;
    }

    public int getWifi() {
        return wifi;
    }

    public String getWifiAreaCode() {
        return wifiAreaCode;
    }

    public int getWifiCloseEnabled() {
        return wifi_close_enabled;
    }

    public int getWifiEnabled() {
        return wifi_enabled;
    }

    public int getWifiOffloadEnabled() {
        return wifioffload_enabled;
    }

    public int getWimaxEnabled() {
        return wimax_enabled;
    }

    public int getZoneTimeEnabled() {
        return zonetime_enabled;
    }

    /**
     * 是否需要支持国家码设置接口
     *
     * @return boolean
     */
    public boolean isNeedCountryCode() {
        // Delegates to the helper with the current map, which is still null if
        // setSoftwareCapability has not been called.
        return GlobalModuleSwitchIoEntityModelHelper.isNeedCountryCode(softwareCapability);
    }

    public boolean isSdCardUninstall() {
        return softwareCapability != null
            && softwareCapability.get("44") != null
            && softwareCapability.get("44") > 0;
    }

    public boolean isSmartDevice() {
        return softwareCapability != null && softwareCapability.get(
            "49") != null && softwareCapability.get(
            "49") > 0;
    }

    /**
     * 检查是否支持某个功能
     *
     * @param support key 标识
     * @return 支持 true，不支持 false；Capability is empty 表示无能力集，此时返回 false。
     */
    public boolean isSupport(String support) {
        // When EmptyChecker reports the map empty, a warning is logged and false is returned
        // without any lookup. Otherwise the key's value must be present and above zero. With
        // {"52": 2}, isSupport("52") is true; with 0 or an absent key it is false.
        if (EmptyChecker.isEmpty(softwareCapability)) {
            LogUtil.w(TAG, "isSupport Capability is empty");
            return false;
        }

        Integer value = softwareCapability.get(support);
        // Every lookup is logged at info level with the key and its raw value, which is null for
        // an absent key.
        LogUtil.i(TAG, "isSupport ", support, " ", value);
        return value != null && value > 0;
    }

    /**
     * Reads key "2" of hardwareCapability, not softwareCapability, so it is independent of
     * isSupportGuestNetwork even though the key text is the same.
     */
    public boolean isSupport5gWifi() {
        return hardwareCapability != null && hardwareCapability.get(
            "2") != null && hardwareCapability.get(
            "2") > 0;
    }

    public boolean isSupportAceLitePlugin() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("130");
        return value != null && value > 0;
    }

    public boolean isSupportApp() {
        return isSupportApp;
    }

    public boolean isSupportAppMng() {
        return softwareCapability != null && softwareCapability.get(
            "12") != null && softwareCapability.get(
            "12") > 0;
    }

    public boolean isSupportAuthMode() {
        return softwareCapability != null && softwareCapability.get(
            "83") != null && softwareCapability.get(
            "83") > 0;
    }

    public boolean isSupportAutoUpGrade() {
        return softwareCapability != null && softwareCapability.get(
            "45") != null && softwareCapability.get(
            "45") > 0;
    }

    public boolean isSupportBackupPartEncrypt() {
        return softwareCapability != null && softwareCapability.get(
            "111") != null && softwareCapability.get(
            "111") > 0;
    }

    public boolean isSupportBase64AndRsaEncrypt() {
        return softwareCapability != null && softwareCapability.get(
            "39") != null && softwareCapability.get(
            "39") > 0;
    }

    public boolean isSupportBetaPlan() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("126");
        return value != null && value > 0;
    }

    public boolean isSupportBridgeManagement() {
        if (softwareCapability == null) {
            return false;
        }
        Integer value = softwareCapability.get("139");
        return value != null && value > 0;
    }

    /**
     * Requires setWlanModelCapModel to have run. The compare flag, read from the
     * "isSupportNtwkCapCompare" entry, must be exactly 1, so 2 gives false.
     */
    public boolean isSupportCapScore() {
        return wlanModelCap != null && wlanModelCap.getIsSupportCapCompare() == 1;
    }

    public boolean isSupportChangeInfo() {
        return softwareCapability != null && softwareCapability.get(
            "81") != null && softwareCapability.get(
            "81") > 0;
    }

    /**
     * Key "0" must equal exactly 2; a value of 1 or 3 gives false.
     */
    public boolean isSupportChannelWizard() {
        return softwareCapability != null && softwareCapability.get("0") != null
            && softwareCapability.get("0") == 2;
    }

    /**
     * Only a value of exactly 1 for key "96" counts, so 2 or higher returns false, unlike the
     * greater-than-zero checks around it.
     */
    public boolean isSupportChildThirdVersion() {
        boolean result = false;
        if (softwareCapability != null) {
            Integer value = softwareCapability.get("96");
            if (value != null) {
                result = value == 1;
            }
        }
        return result;
    }

    public boolean isSupportChrLogUpload() {
        return GlobalModuleSwitchIoEntityModelHelper.isSupportChrLogUpload(softwareCapability);
    }

    public boolean isSupportCloud() {
        return softwareCapability != null && softwareCapability.get(
            "13") != null && softwareCapability.get(
            "13") > 0;
    }

    public boolean isSupportConnectTypeUnify() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("113");
        return value != null && value > 0;
    }

    public boolean isSupportConnectWanDetect() {
        boolean result = false;
        if (softwareCapability != null) {
            Integer value = softwareCapability.get("105");
            result = (value != null && value > 0);
        }
        return result;
    }

    public boolean isSupportDiskManage() {
        return softwareCapability != null && softwareCapability.get(
            "17") != null && softwareCapability.get(
            "17") > 0;
    }

    /**
     * Key "62" must equal 1 exactly; any other positive value returns false.
     */
    public boolean isSupportDoublePass() {
        return softwareCapability != null && softwareCapability.get("62") != null
            && softwareCapability.get("62") == 1;
    }

    public boolean isSupportDsLite() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("133");
        return value != null && value > 0;
    }

    public boolean isSupportEccEncrypt() {
        return GlobalModuleSwitchIoEntityModelHelper.isSupportEccEncrypt(softwareCapability);
    }

    public boolean isSupportFirewall() {
        return softwareCapability != null && softwareCapability.get(
            "99") != null && softwareCapability.get(
            "99") > 0;
    }

    public boolean isSupportForceUpgrade() {
        return GlobalModuleSwitchIoEntityModelHelper.isSupportForceUpgrade(softwareCapability);
    }

    public boolean isSupportFreeLoginInGuide() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("119");
        return value != null && value > 0;
    }

    public boolean isSupportGdpr() {
        boolean result = false;
        // The value is unboxed into an int only after the null test, so an absent key cannot
        // throw. A present value is logged before it is compared with zero.
        if (softwareCapability != null && softwareCapability.get("65") != null) {
            int value = softwareCapability.get("65");
            LogUtil.i(TAG, "isSupportGDPR:", value);
            result = value > 0;
        }
        return result;
    }

    public boolean isSupportGreenTunnel() {
        return softwareCapability != null && softwareCapability.get(
            "74") != null && softwareCapability.get(
            "74") > 0;
    }

    public boolean isSupportGuestNetwork() {
        if (softwareCapability == null) {
            return false;
        }

        // The same key "2" that isSupportGuestNetworkVersion returns raw; here it is only tested
        // against zero.
        Integer value = softwareCapability.get("2");
        return value != null && value > 0;
    }

    /**
     * Returns the raw level rather than a boolean, so key "2" set to 3 returns 3. A null map or a
     * missing key returns the guestNetwork field, which is -1 unless setGuestNetwork changed it.
     */
    public int isSupportGuestNetworkVersion() {
        return softwareCapability != null && softwareCapability.get("2") != null
            ? softwareCapability.get("2") : guestNetwork;
    }

    public boolean isSupportGuestWifiLimit() {
        return softwareCapability != null && softwareCapability.get(
            "98") != null
            && softwareCapability.get("98") > 0;
    }

    public boolean isSupportGuideSetWifiMode() {
        return softwareCapability != null && softwareCapability.get(
            "64") != null && softwareCapability.get(
            "64") > 0;
    }

    public boolean isSupportGuideWifiMeasure() {
        return softwareCapability != null && softwareCapability.get("110")
            != null && softwareCapability.get("110") > 0;
    }

    public boolean isSupportHideWifiSwitch() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("127");
        return value != null && value > 0;
    }

    public boolean isSupportHostZip() {
        return softwareCapability != null && softwareCapability.get(
            "76") != null && softwareCapability.get(
            "76") > 0;
    }

    public boolean isSupportHotaUpgrade() {
        return softwareCapability != null && softwareCapability.get(
            "10") != null && softwareCapability.get(
            "10") > 0;
    }

    public boolean isSupportHybrid() {
        // wlanModelCap takes priority whenever it exists, even when modCap also holds an
        // "isSupportHybrid" entry.
        if (wlanModelCap != null){
            return wlanModelCap.getIsSupportHybrid() == 1;
        }

        // Reached only with wlanModelCap null. The parsed modCap value must then be exactly 1, and
        // a null modCap gives false.
        return modCap != null && NumberParser.parseObjectNum(modCap.get("isSupportHybrid")) == 1;
    }

    public boolean isSupportIptv() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("122");
        return value != null && value > 0;
    }

    public boolean isSupportIpv4EndIpv6() {
        return isSupportFeature("150");
    }

    public boolean isSupportIpv6() {
        return softwareCapability != null && softwareCapability.get(
            "66") != null && softwareCapability.get(
            "66") > 0;
    }

    public boolean isSupportLingXiao() {
        boolean result = false;
        if (softwareCapability != null) {
            Integer value = softwareCapability.get("145");
            if (value != null) {
                // For an int, value >= 1 is the same test as greater than zero.
                result = value >= 1;
            }
        }
        return result;
    }

    public boolean isSupportManualSpeedMeasurement() {
        return softwareCapability != null && softwareCapability.get(
            "48") != null && softwareCapability.get(
            "48") > 0;
    }

    public boolean isSupportMapE() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("135");
        return value != null && value > 0;
    }

    public boolean isSupportMedusaWifiChannel() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("125");
        return value != null && value > 0;
    }

    public boolean isSupportMixGuide() {
        return isSupportFeature("151");
    }

    public boolean isSupportMobileGameSpeedUp() {
        return softwareCapability != null && softwareCapability.get(
            "77") != null && softwareCapability.get(
            "77") > 0;
    }

    public boolean isSupportModeSwitch() {
        return softwareCapability != null && softwareCapability.get(
            "88") != null && softwareCapability.get(
            "88") > 0;
    }

    public boolean isSupportModifyLoginPwd() {
        return softwareCapability != null && softwareCapability.get(
            "109") != null && softwareCapability.get(
            "109") > 0;
    }

    public boolean isSupportNetControl() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("114");
        return value != null && value > 0;
    }

    public boolean isSupportNetRatio() {
        return softwareCapability != null && softwareCapability.get(
            "90") != null && softwareCapability.get(
            "90") > 0;
    }

    public boolean isSupportNewRouterCfgCap() {
        return softwareCapability != null && softwareCapability.get(
            "104") != null && softwareCapability.get(
            "104") > 0;
    }

    public boolean isSupportNewRouterCipher() {
        return softwareCapability != null && softwareCapability.get(
            "112") != null && softwareCapability.get(
            "112") > 0;
    }

    /**
     * A null map gives false, but once a map is present a missing key "30" gives true; when the
     * key is present its value must exceed zero. Examples: {} gives true, {"30": 0} gives false
     * and {"30": 1} gives true. isSupportWifiSeparate builds on this result.
     */
    public boolean isSupportNotSamePwd() {
        return softwareCapability != null && ((softwareCapability.get(
            "30") != null && softwareCapability.get(
            "30") > 0) || (softwareCapability.get(
            "30") == null));
    }

    /**
     * Key "14" must exceed 1, so 1 gives false. isSupportThroughWall falls back to the same key
     * and threshold when key "26" is missing.
     */
    public boolean isSupportOldWifiPower() {
        return softwareCapability != null && softwareCapability.get(
            "14") != null && softwareCapability.get(
            "14") > 1;
    }

    public boolean isSupportOneKeyUpgrade() {
        return softwareCapability != null && softwareCapability.get(
            "42") != null && softwareCapability.get(
            "42") > 0;
    }

    public boolean isSupportOneLineOldRouterLearn() {
        return softwareCapability != null && softwareCapability.get(
            "67") != null && softwareCapability.get(
            "67") > 0;
    }

    public boolean isSupportOnlineCourseAccelerate() {
        return softwareCapability != null && softwareCapability.get(
            "95") != null && softwareCapability.get(
            "95") > 0;
    }

    public boolean isSupportParentControl() {
        return softwareCapability != null && softwareCapability.get(
            "61") != null && softwareCapability.get(
            "61") > 0;
    }

    /**
     * Uses key "5" with a threshold above 1, separate from key "61" read by
     * isSupportParentControl, so a value of 1 for key "5" gives false here.
     */
    public boolean isSupportParentControlV2() {
        return softwareCapability != null && softwareCapability.get(
            "5") != null && softwareCapability.get(
            "5") > 1;
    }

    public boolean isSupportPassEncode() {
        return softwareCapability != null && softwareCapability.get(
            "34") != null && softwareCapability.get(
            "34") > 0;
    }

    public boolean isSupportPlugin() {
        boolean result = false;
        if (softwareCapability != null) {
            if (softwareCapability.get("57") != null) {
                // The value of key "57" is logged before the comparison; an absent key skips both
                // and leaves the result false.
                LogUtil.i(TAG, "======isSupportPlugin ", softwareCapability.get(
                    "57"));
                result = softwareCapability.get("57") > 0;
            }
        }
        return result;
    }

    public boolean isSupportPowerSave() {
        return softwareCapability != null && softwareCapability.get(
            "3") != null && softwareCapability.get(
            "3") > 0;
    }

    public boolean isSupportPppoeHttpDetect() {
        boolean result = false;
        if (softwareCapability != null) {
            // Logs the whole capability map on every call made while the map is set, then requires
            // key "69" to be above zero.
            LogUtil.i(TAG, "isSupportHttpDetect()--softwareCapability = ", softwareCapability);
            result = (softwareCapability.get("69") != null
                && softwareCapability.get("69") > 0);
        }
        return result;
    }

    public boolean isSupportQosSwitch() {
        return softwareCapability != null && softwareCapability.get("16") != null
            && softwareCapability.get("16") > 0;
    }

    public boolean isSupportRemoteUpdate() {
        boolean result = false;
        if (softwareCapability != null && softwareCapability.get("59") != null) {
            softwareCapability.get("59");
            // True for any key "59" value of 1 or more.
            result = softwareCapability.get("59") >= 1;
        }
        return result;
    }

    public boolean isSupportRepeaterByModelCap() {
        // Uses the bound device's second capability from CommonUtil, not this instance's
        // wlanModelCap.
        WlanModeCapResponseEntityModel entityModel = CommonUtil.getBindDeviceSecondCapability();
        // All three conditions must hold. isSupportWifiExtender must be true, which it is when key
        // "53" is missing, and both repeater flags on that capability must equal 1. A null
        // capability gives false.
        return isSupportWifiExtender() && entityModel != null
            && entityModel.getIsSupportRepeater() == 1
            && entityModel.getIsSupportRepeaterConfig() == 1;
    }

    public boolean isSupportRepeaterConfig() {
        boolean isSupportRepeaterConfig = true;
        // Defaults to true when there is no wlanModelCap, or when its repeater-config flag holds
        // any value other than 0. Only an explicit 0 gives false.
        if (wlanModelCap == null) {
            return true;
        }

        if (wlanModelCap.getIsSupportRepeaterConfig() == 0) {
            isSupportRepeaterConfig = false;
        }

        return isSupportRepeaterConfig;
    }

    public boolean isSupportRestoreState() {
        return softwareCapability != null && softwareCapability.get("55") != null
            && softwareCapability.get("55") > 0;
    }

    public boolean isSupportRouterCfgCap() {
        return softwareCapability != null && softwareCapability.get(
            "92") != null && softwareCapability.get(
            "92") > 0;
    }

    public boolean isSupportScarm() {
        return softwareCapability != null && softwareCapability.get(
            "52") != null && softwareCapability.get(
            "52") > 0;
    }

    public boolean isSupportScramLoginSwitch() {
        Entity.EquipmentType equipmentType = Entity.getDeviceType();
        boolean isShowLogo;
        // The local-device test depends on the device type: HOME devices use
        // HomeDeviceManager.isLocalDevice, and all other types use isbLocal.
        if (equipmentType == Entity.EquipmentType.HOME) {
            isShowLogo = HomeDeviceManager.isLocalDevice();
        } else {
            isShowLogo = HomeDeviceManager.isbLocal();
        }
        // Both the local test and the static flag must be true before key "52" is read. The answer
        // then matches isSupportScarm, true only for a value above zero.
        if (isShowLogo && mIsNeedGetSensitiveMsg) {
            if (softwareCapability == null || softwareCapability.get(
                "52") == null) {
                return false;
            }
            return softwareCapability.get("52") > 0;
        } else {
            // A false from this branch also sets the static flag back to true, so a false set
            // through setNeedGetSensitiveMsg suppresses exactly one call. Example: with the flag
            // false and the device local, this call returns false, and the next call in the same
            // state reads key "52".
            setNeedGetSensitiveMsg(true);
            return false;
        }
    }

    /**
     * Key "37" must equal 1, so 2 gives false.
     */
    public boolean isSupportSdCardFileManage() {
        return softwareCapability != null && softwareCapability.get(
            "37") != null && softwareCapability.get(
            "37") == 1;
    }

    public boolean isSupportSecureSetting() {
        return softwareCapability != null && softwareCapability.get(
            "71") != null && softwareCapability.get(
            "71") > 0;
    }

    public boolean isSupportSecurity() {
        return softwareCapability != null && softwareCapability.get(
            "56") != null && softwareCapability.get(
            "56") > 0;
    }

    public boolean isSupportShopAssist() {
        return softwareCapability != null && softwareCapability.get(
            "29") != null && softwareCapability.get(
            "29") > 0;
    }

    public boolean isSupportSmallPlugin() {
        boolean result = false;
        if (softwareCapability != null && softwareCapability.get("93") != null) {
            softwareCapability.get("93");
            result = softwareCapability.get("93") > 0;
        }
        return result;
    }

    public boolean isSupportSmartDiagnose() {
        boolean result = false;
        if (softwareCapability != null) {
            Integer value = softwareCapability.get("116");
            result = (value != null && value > 0);
        }
        return result;
    }

    public boolean isSupportSmartDiagnoseV2() {
        boolean result = false;
        if (softwareCapability != null) {
            Integer value = softwareCapability.get("123");
            result = (value != null && value > 0);
        }
        return result;
    }

    public boolean isSupportSmartDiagnoseV3() {
        boolean result = false;
        if (softwareCapability != null) {
            Integer value = softwareCapability.get("123");
            // Shares key "123" with isSupportSmartDiagnoseV2 but needs at least 2. A value of 1
            // makes V2 true and V3 false, while 2 makes both true.
            result = value != null && value >= 2;
        }
        return result;
    }

    public boolean isSupportSmartHome() {
        boolean result = false;
        if (softwareCapability != null) {
            // Both keys "25" and "13" must be present. Key "25" must then exceed zero and key "13"
            // must be exactly 3. Key "13" is the one isSupportCloud only tests against zero, so
            // with {"25": 1, "13": 1} isSupportCloud is true while this check returns false.
            if (softwareCapability.get(
                "25") != null && softwareCapability.get(
                "13") != null) {
                LogUtil.i(TAG, "======isSupportSmartHome_KEY_SMART_HOME",
                    softwareCapability.get("25"));
                LogUtil.i(TAG, "======isSupportSmartHome_KEY_CLOUD",
                    softwareCapability.get("13"));
                result = softwareCapability.get("25") > 0
                    && softwareCapability.get("13") == 3;
            }
        }
        return result;
    }

    public boolean isSupportSmartQos() {
        boolean result = false;
        if (softwareCapability != null) {
            Integer value = softwareCapability.get("106");
            result = (value != null && value > 0);
        }
        return result;
    }

    public boolean isSupportSmartStorage() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("128");
        return value != null && value > 0;
    }

    public SpeedLimitCapType isSupportSpeedLimit() {
        // A null map or a missing key "36" returns SUPPORT_KBPS, the same as an explicit 1. A
        // value of 2 returns SUPPORT_PERCENT, and any other value, such as 0 or 3, returns
        // SUPPORT_NO.
        if (softwareCapability != null && softwareCapability.get("36") != null) {
            int speedlimitSupport = softwareCapability.get("36");
            if (speedlimitSupport == 1) {
                return SpeedLimitCapType.SUPPORT_KBPS;
            } else if (speedlimitSupport == 2) {
                return SpeedLimitCapType.SUPPORT_PERCENT;
            }
            return SpeedLimitCapType.SUPPORT_NO;
        }

        return SpeedLimitCapType.SUPPORT_KBPS;
    }

    public boolean isSupportSpeedMeasurement() {
        return softwareCapability != null && softwareCapability.get(
            "86") != null && softwareCapability.get(
            "86") > 0;
    }

    public boolean isSupportSuitsManager() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("129");
        return value != null && value > 0;
    }

    public boolean isSupportSynchronizeWifiPwd() {
        return softwareCapability != null && softwareCapability.get(
            "103") != null && softwareCapability.get(
            "103") > 0;
    }

    public boolean isSupportTgpGameSwitch() {
        return softwareCapability != null && softwareCapability.get(
            "50") != null && softwareCapability.get(
            "50") > 0;
    }

    public boolean isSupportThroughWall() {
        boolean result = false;
        if (softwareCapability != null) {
            // Key "26" decides whenever it is present, and then only a value of exactly 1 gives
            // true. When it is absent, the result falls back to key "14" above 1. Example: {"26":
            // 0, "14": 2} gives false, while {"14": 2} alone gives true.
            if (softwareCapability.get("26") != null) {
                result = softwareCapability.get("26") == 1;
            } else if (softwareCapability.get("14") != null
                && softwareCapability.get("14") > 1) {
                result = true;
            }
        }
        return result;
    }

    public boolean isSupportTopology() {
        boolean result = false;
        // HOME devices are judged by key "27" of this instance's map, which must exceed zero.
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            if (softwareCapability != null) {
                Integer value = softwareCapability.get("27");
                if (value != null) {
                    LogUtil.i(TAG, "======isSupportTopology ", value);
                    result = value > 0;
                }
            }
        } else {
            // Other device types ignore this instance and read the model cached under
            // "module-switch". A missing entry or one of another type gives false; otherwise the
            // cached model's enabled flag, read through the getter shown, must equal 1.
            BaseEntityModel modelData = MCCache.getModelData("module-switch");
            GlobalModuleSwitchIoEntityModel globalCapModel = modelData instanceof GlobalModuleSwitchIoEntityModel
                ? (GlobalModuleSwitchIoEntityModel) modelData : null;
            result = globalCapModel != null && globalCapModel.getHilinkEnabled() == 1;
        }
        return result;
    }

    /**
     * Key "75" must equal 1 exactly.
     */
    public boolean isSupportUsbModeChange() {
        return softwareCapability != null && softwareCapability.get(
            "75") != null && softwareCapability.get(
            "75") == 1;
    }

    /**
     * Key "202" must equal 1 exactly, so 2 gives false.
     */
    public boolean isSupportVendorName() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("202");
        return value != null && value == 1;
    }

    public boolean isSupportWanLearnConfigSwitch() {
        return softwareCapability != null && softwareCapability.get(
            "51") != null && softwareCapability.get(
            "51") > 0;
    }

    public boolean isSupportWanOrLanSelfAdaption() {
        LogUtil.i(TAG, "isSupportWanOrLanSelfAdaption()--softwareCapability = ", this.softwareCapability);
        return softwareCapability != null && softwareCapability.get(
            "63") != null && softwareCapability.get(
            "63") > 0;
    }

    public boolean isSupportWeekly() {
        return softwareCapability != null && softwareCapability.get(
            "47") != null && softwareCapability.get(
            "47") > 0;
    }

    public boolean isSupportWiFiCombine() {
        // Starts from the bound device's second capability.
        WlanModeCapResponseEntityModel secondCapModel = CommonUtil.getBindDeviceSecondCapability();
        BaseEntityModel model = MCCache.getInspectionModelData("second_capability-info");
        // If the model cached under "second_capability-info" is of the right type, it replaces the
        // bound-device capability.
        if (model instanceof WlanModeCapResponseEntityModel) {
            secondCapModel = (WlanModeCapResponseEntityModel) model;
        }
        // True only when the chosen model exists, its getIsSupportWifiDbho value is 1 and
        // hardwareCapability key "2" is above zero. A null model gives false.
        return (secondCapModel == null || secondCapModel.getIsSupportWifiDbho() == 1)
            && secondCapModel != null && isSupport5gWifi();
    }

    public boolean isSupportWiFiTimeClose() {
        return softwareCapability != null && softwareCapability.get(
            "32") != null && softwareCapability.get(
            "32") > 0;
    }

    public boolean isSupportWifi6Measure() {
        return softwareCapability != null && softwareCapability.get(
            "107") != null && softwareCapability.get(
            "107") > 0;
    }

    /**
     * Delegates to CommonUtil and does not look at this instance's maps.
     */
    public boolean isSupportWifiChannel() {
        return CommonUtil.isSupportWifiChannel();
    }

    public boolean isSupportWifiChannelDetect() {
        return softwareCapability != null && softwareCapability.get(
            "15") != null && softwareCapability.get(
            "15") > 0;
    }

    public boolean isSupportWifiCipherProtect() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("131");
        return value != null && value > 0;
    }

    /**
     * The reverse default of most checks: a null map or a missing key "53" gives true, and only a
     * present value of zero or below gives false. isSupportRepeaterByModelCap builds on this.
     */
    public boolean isSupportWifiExtender() {
        return softwareCapability == null || softwareCapability.get(
            "53") == null || softwareCapability.get(
            "53") > 0;
    }

    public boolean isSupportWifiRoam() {
        return softwareCapability != null && softwareCapability.get(
            "73") != null && softwareCapability.get(
            "73") > 0;
    }

    public boolean isSupportWifiSeparate() {
        // Needs the bound device's second capability; without it the answer is false.
        WlanModeCapResponseEntityModel capability = CommonUtil.getBindDeviceSecondCapability();
        if (capability == null) {
            return false;
        }
        // isSupportNotSamePwd must also be true, and the separate-password flag must be non-zero,
        // so any non-zero value, including -1, counts.
        return isSupportNotSamePwd() && capability.getIsSupportWifiPwdSeparate() != 0;
    }

    /**
     * Key "1" must equal exactly 2, so 1 gives false.
     */
    public boolean isSupportWifiSwitch() {
        return softwareCapability != null && softwareCapability.get(
            "1") != null && softwareCapability.get(
            "1") == 2;
    }

    public boolean isSupportWizardOptimize() {
        if (softwareCapability == null) {
            return false;
        }

        Integer value = softwareCapability.get("120");
        return value != null && value > 0;
    }

    public boolean isSupportWlanConn() {
        return softwareCapability != null && softwareCapability.get(
            "23") != null && softwareCapability.get(
            "23") > 0;
    }

    public boolean isSupportWlanTimeSwitchAlone() {
        if (softwareCapability == null) {
            return false;
        }
        Integer value = softwareCapability.get("124");
        return value != null && value > 0;
    }

    public boolean isSupportWps() {
        return softwareCapability != null && softwareCapability.get(
            "18") != null && softwareCapability.get(
            "18") > 0;
    }

    public boolean isSupportWxOfficial() {
        return softwareCapability != null && softwareCapability.get(
            "97") != null && softwareCapability.get(
            "97") > 0;
    }

    public boolean isSupportXunYouPlugin() {
        return softwareCapability != null && softwareCapability.get(
            "102") != null && softwareCapability.get(
            "102") > 0;
    }

    public void setAiEnable(int param) {
        ai_enable = param;
    }

    public void setApnRetryEnabled(int param) {
        apn_retry_enabled = param;
    }

    public void setAppTurboApp(int param) {
        app_turbo_app = param;
    }

    public void setAppTurboScenarios(int param) {
        app_turbo_scenarios = param;
    }

    public void setArea(int param) {
        area = param;
    }

    public void setAtpEnabled(int param) {
        atp_enabled = param;
    }

    public void setAutoPowerOffEnabled(int param) {
        auto_poweroff_enabled = param;
    }

    public void setAutoRunEnabled(int param) {
        autorun_enabled = param;
    }

    public void setBbouEnabled(int param) {
        bbou_enabled = param;
    }

    public void setBestSignalEnable(int param) {
        bestsignal_enable = param;
    }

    public void setBlacklistEnable(int param) {
        blacklist_enable = param;
    }

    public void setBluetoothEnabled(int param) {
        bluetooth_enabled = param;
    }

    public void setBridgeEnabled(int param) {
        bridge_enabled = param;
    }

    public void setBridgeModifyEnabled(int param) {
        bridge_modify_enabled = param;
    }

    public void setCbsEnable(int param) {
        cbs_enable = param;
    }

    public void setChargerEnabled(int param) {
        charger_enabled = param;
    }

    public void setChildProtectEnable(int param) {
        childprotect_enable = param;
    }

    public void setChinaRegionEnable(int param) {
        china_region_enable = param;
    }

    public void setChrlogEnable(int param) {
        chrlog_enable = param;
    }

    public void setCommunicationModeEnable(int param) {
        communication_mode_enable = param;
    }

    public void setCommunicationTimeEnable(int param) {
        communication_time_enable = param;
    }

    public void setCradleEnabled(int param) {
        cradle_enabled = param;
    }

    public void setDataSwitchEnabled(int param) {
        dataSwitch_enabled = param;
    }

    public void setDayStatisticEnable(int param) {
        daystatistic_enable = param;
    }

    public void setDdnsEnabled(int param) {
        ddns_enabled = param;
    }

    /**
     * Changes only the fallback. While key "72" is present, getLedLightColor and getLedColorString
     * ignore this value.
     */
    public void setDefaultColor(int param) {
        default_color = param;
    }

    public void setDeleteEcoEnable(int param) {
        delete_eco_enable = param;
    }

    public void setDiagnosisEnabled(int param) {
        diagnosis_enabled = param;
    }

    public void setDialUpApnEnable(int param) {
        dialupapn_enable = param;
    }

    public void setDlnaEnabled(int param) {
        dlna_enabled = param;
    }

    public void setDualWanEnable(int param) {
        dualwan_enable = param;
    }

    public void setDualWanSpreadName(int dualwan_spread_name) {
        this.dualwan_spread_name = dualwan_spread_name;
    }

    public void setDualWanSwitchDisplay(int param) {
        dualwan_switch_display = param;
    }

    public void setEcoBrightnessEnbale(int param) {
        eco_brightness_enbale = param;
    }

    public void setEcoEnable(int param) {
        eco_enable = param;
    }

    public void setEcoModeEnabled(int param) {
        ecomode_enabled = param;
    }

    public void setEcoSettingEnable(int param) {
        eco_setting_enable = param;
    }

    public void setEncryptEnabled(int param) {
        encrypt_enabled = param;
    }

    public void setExternalProductFlag(int externalProductFlag) {
        this.externalProductFlag = externalProductFlag;
    }

    public void setFastBootEnabled(int param) {
        fastboot_enabled = param;
    }

    public void setFileTransferEnable(int fileTransferEnable) {
        this.fileTransferEnable = fileTransferEnable;
    }

    public void setForceUpdateEnabled(int param) {
        force_update_enabled = param;
    }

    public void setFwMacFilterEnabled(int param) {
        fw_macfilter_enabled = param;
    }

    public void setGdprEnabled(int param) {
        gdpr_enabled = param;
    }

    public void setGdprVersion(int param) {
        gdpr_version = param;
    }

    public void setGetPwdEnable(int param) {
        get_pwd_enable = param;
    }

    /**
     * Affects only the fallback returned by isSupportGuestNetworkVersion when key "2" is absent.
     */
    public void setGuestNetwork(int guestNetwork) {
        this.guestNetwork = guestNetwork;
    }

    public void setGuideApnCheckEnabled(int param) {
        guide_apn_check_enabled = param;
    }

    /**
     * Stores the caller's map reference. Later changes to that map show up in isSupport5gWifi and
     * isSupportWiFiCombine.
     */
    public void setHardwareCapability(Map<String, Integer> hardwareCapability) {
        this.hardwareCapability = hardwareCapability;
    }

    public void setHelpEnabled(int param) {
        help_enabled = param;
    }

    public void setHiGameEnabled(int param) {
        higame_enabled = param;
    }

    public void setHideEthWanRate(int hide_eth_wan_rate) {
        this.hide_eth_wan_rate = hide_eth_wan_rate;
    }

    public void setHideStatisticStartDateEnable(int param) {
        hide_statistic_startdate_enable = param;
    }

    public void setHilinkEnabled(int param) {
        hilink_enabled = param;
    }

    public void setHilinkOnlineUpdateEnabled(int param) {
        hilink_online_update_enabled = param;
    }

    public void setHomeUrlEnable(int homeurl_enable) {
        this.homeurl_enable = homeurl_enable;
    }

    public void setHostInfoEnable(int hostinfo_enable) {
        this.hostinfo_enable = hostinfo_enable;
    }

    public void setHostnameChangeEnabled(int param) {
        hostnamechange_enabled = param;
    }

    public void setIpv6Enabled(int param) {
        ipv6_enabled = param;
    }

    public void setLedCtrlEnable(int ledCtrlEnable) {
        this.ledCtrlEnable = ledCtrlEnable;
    }

    public void setLedSleepSettingEnable(int param) {
        ledsleep_setting_enable = param;
    }

    public void setLocalUpdateEnabled(int param) {
        localUpdate_enabled = param;
    }

    public void setLocationNominateEnable(int locationNominateEnable) {
        this.locationNominateEnable = locationNominateEnable;
    }

    public void setLoginUsernameEnable(int param) {
        loginusername_enable = param;
    }

    public void setMbbSecEnable(int param) {
        mbbsec_enable = param;
    }

    public void setMiMoSwitchEnabled(int param) {
        mimoswitch_enabled = param;
    }

    /**
     * Stores the reference; it only matters while wlanModelCap is null.
     */
    public void setModCap(Map<String, Integer> modCap) {
        this.modCap = modCap;
    }

    public void setModeAutoSwitchEnabled(int param) {
        modeautoswitch_enabled = param;
    }

    public void setMonthBtDisplayEnable(int param) {
        monthbtdisplay_enable = param;
    }

    public void setMonthlyStaorderEnable(int param) {
        monthly_staorder_enable = param;
    }

    public void setMonthlyVolumeEnabled(int param) {
        monthly_volume_enabled = param;
    }

    public void setMultSsidEnable(int param) {
        multssid_enable = param;
    }

    public void setNetModeHideEnable(int netmode_hide_enable) {
        this.netmode_hide_enable = netmode_hide_enable;
    }

    public void setNetworkCarrierEnabled(int param) {
        network_carrier_enabled = param;
    }

    public void setNetworkModeDisplay(int param) {
        network_mode_display = param;
    }

    public void setNfcEnabled(int param) {
        nfc_enabled = param;
    }

    public void setNrProductEnable(int nrProductEnable) {
        this.nrProductEnable = nrProductEnable;
    }

    public void setOneKeyCheckEnable(int oneKeyCheckEnable) {
        this.oneKeyCheckEnable = oneKeyCheckEnable;
    }

    public void setOneKeyQoS(int onekey_QoS) {
        this.onekey_QoS = onekey_QoS;
    }

    public void setOpenEeEnable(int openee_enable) {
        this.openee_enable = openee_enable;
    }

    public void setOtaEnabled(int param) {
        ota_enabled = param;
    }

    public void setPbEnabled(int param) {
        pb_enabled = param;
    }

    public void setPinLockEnable(int pinlock_enable) {
        this.pinlock_enable = pinlock_enable;
    }

    public void setPowerOffEnabled(int param) {
        powerOff_enabled = param;
    }

    public void setPowerSave(int powerSave) {
        this.powerSave = powerSave;
    }

    public void setPowerSaveEnabled(int param) {
        powerSave_enabled = param;
    }

    public void setPowerSaveModeEnabled(int param) {
        powersavemode_enabled = param;
    }

    public void setQrcodeEnabled(int param) {
        qrcode_enabled = param;
    }

    public void setRebootTime(int rebootTime) {
        this.rebootTime = rebootTime;
    }

    public void setRoamDisplayEnable(int param) {
        roamdisplay_enable = param;
    }

    public void setSaEnable(int sa_enable) {
        this.sa_enable = sa_enable;
    }

    public void setSaPrivacyNotice(int sa_privacy_notice) {
        this.sa_privacy_notice = sa_privacy_notice;
    }

    public void setSafeInfoEnable(int safeinfo_enable) {
        this.safeinfo_enable = safeinfo_enable;
    }

    public void setSambaShareEnabled(int param) {
        sambaShare_enabled = param;
    }

    public void setSdcardEnabled(int param) {
        sdcard_enabled = param;
    }

    public void setSetRemainderTrafficEnabled(int param) {
        set_remainder_traffic_enabled = param;
    }

    public void setSimpleWebUiEnabled(int param) {
        simple_webui_enabled = param;
    }

    public void setSkytoneEnable(int skytoneEnable) {
        this.skytoneEnable = skytoneEnable;
    }

    public void setSmsEnabled(int param) {
        sms_enabled = param;
    }

    public void setSmsSendEnable(int param) {
        sms_send_enable = param;
    }

    public void setSntpEnabled(int param) {
        sntp_enabled = param;
    }

    /**
     * Stores the caller's map reference without copying, so later edits the caller makes change
     * every capability check on this instance. Passing null makes most checks return false, while
     * isSupportWifiExtender and isSupportRepeaterConfig still default to true.
     */
    public void setSoftwareCapability(Map<String, Integer> softwareCapability) {
        this.softwareCapability = softwareCapability;
    }

    public void setSohuEnabled(int param) {
        sohu_enabled = param;
    }

    public void setStatistic3DaysEnabled(int param) {
        statistic_3days_enabled = param;
    }

    public void setStatisticDayRemindEnable(int param) {
        statistic_day_remind_enable = param;
    }

    public void setStatisticEnabled(int param) {
        statistic_enabled = param;
    }

    public void setStatisticPopupEnable(int param) {
        statistic_popup_enable = param;
    }

    public void setStkEnabled(int param) {
        stk_enabled = param;
    }

    public void setSupportApp(boolean param) {
        isSupportApp = param;
    }

    public void setSupportDoubleImsiEnabled(int param) {
        support_double_imsi_enabled = param;
    }

    public void setTimeRuleEnable(int param) {
        timerule_enable = param;
    }

    public void setUpDownRateEnable(int up_down_rate_enable) {
        this.up_down_rate_enable = up_down_rate_enable;
    }

    public void setUsb(int usb) {
        this.usb = usb;
    }

    public void setUsbDongleEnable(int usb_dongle_enable) {
        this.usb_dongle_enable = usb_dongle_enable;
    }

    public void setUsbUdiskEnable(int param) {
        usb_udisk_enable = param;
    }

    public void setUssdEnabled(int param) {
        ussd_enabled = param;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVoipEnabled(int param) {
        voip_enabled = param;
    }

    public void setVpnEnabled(int param) {
        vpn_enabled = param;
    }

    public void setVsimDiagnosisEnabled(int param) {
        vsim_diagnosis_enabled = param;
    }

    public void setVsimEnabled(int param) {
        vsim_enabled = param;
    }

    public void setVsimV2Enabled(int param) {
        vsim_v2_enabled = param;
    }

    public void setWanAutoSwitchDisplay(int wan_auto_switch_display) {
        this.wan_auto_switch_display = wan_auto_switch_display;
    }

    public void setWebFeatureEnabled(int param) {
        web_feature_enabled = param;
    }

    public void setWebSocketEnabled(int param) {
        websocket_enabled = param;
    }

    public void setWeeklyReportEnable(int weeklyReportEnable) {
        this.weeklyReportEnable = weeklyReportEnable;
    }

    public void setWifi(int param) {
        wifi = param;
    }

    public void setWifiAreaCode(String wifiAreaCode) {
        this.wifiAreaCode = wifiAreaCode;
    }

    public void setWifiCloseEnabled(int param) {
        wifi_close_enabled = param;
    }

    public void setWifiEnabled(int param) {
        wifi_enabled = param;
    }

    public void setWifiOffloadEnabled(int param) {
        wifioffload_enabled = param;
    }

    public void setWimaxEnabled(int param) {
        wimax_enabled = param;
    }

    public void setWlanModelCapModel(Map<String, Integer> modelCap) {
        // Each call replaces any previous wlanModelCap with a new object, so flags not set below
        // hold whatever a fresh WlanModeCapResponseEntityModel holds, not earlier values. Every
        // flag is read through checkWlanModeControl, so modelCap must not be null.
        wlanModelCap = new WlanModeCapResponseEntityModel();
        wlanModelCap.setIsNotSupportGuest5g(checkWlanModeControl(modelCap, "isNotSupportGuest5G"));
        wlanModelCap.setIsReadOnlyMode(checkWlanModeControl(modelCap, "isReadOnlyMode"));
        wlanModelCap.setIsSupportDiagnose2g(checkWlanModeControl(modelCap, "isSupportDiagnose2G"));
        wlanModelCap.setIsSupportDiagnose5g(checkWlanModeControl(modelCap, "isSupportDiagnose5G"));
        wlanModelCap.setIsSupportWifiPwdSeparate(checkWlanModeControl(modelCap, "isSupportWifiPwdSeparate"));
        wlanModelCap.setIsSupportZhSsid(checkWlanModeControl(modelCap, "isSupportZhSSID"));
        wlanModelCap.setIsSupportRepeater(checkWlanModeControl(modelCap, "isSupportRepeater"));
        wlanModelCap.setIsSupportQosBwConfig(checkWlanModeControl(modelCap, "isSupportQosBwConfig"));
        wlanModelCap.setIsSupportQosNewConfig(checkWlanModeControl(modelCap, "isSupportQosNewConfig"));
        wlanModelCap.setIsSupportNextTimeUp(checkWlanModeControl(modelCap, "isSupportNextTimeUp"));
        wlanModelCap.setIsSupportNewDeviceAdd(checkWlanModeControl(modelCap, "isSupportNewDeviceAdd"));
        wlanModelCap.setIsSupportWlanTimeSwitchEnhance(checkWlanModeControl(modelCap, "isSupportWlanTimeSwitchEnhance"));
        wlanModelCap.setIsSupportWifiDbho(checkWlanModeControl(modelCap, "isSupportWifiDbho"));
        wlanModelCap.setIsSupportGuestExtendRestTime(checkWlanModeControl(modelCap, "isSupportGuestExtendRestTime"));
        wlanModelCap.setIsSupportQueryAndSetChannel(checkWlanModeControl(modelCap, "isSupportQueryAndSetChannel"));
        wlanModelCap.setIsSupportWlanFilterEnhance(checkWlanModeControl(modelCap, "isSupportWlanFilterEnhance"));
        wlanModelCap.setIsSupportWifiMps(checkWlanModeControl(modelCap, "isSupportWifiMps"));
        wlanModelCap.setIsSupportHiLinkOpt(checkWlanModeControl(modelCap, "isSupportHilinkOpt"));
        // The entry name differs from the setter's: the cap-compare flag tested by
        // isSupportCapScore is read from "isSupportNtwkCapCompare".
        wlanModelCap.setIsSupportCapCompare(checkWlanModeControl(modelCap, "isSupportNtwkCapCompare"));
        wlanModelCap.setIsSupportRepeaterConfig(checkWlanModeControl(modelCap,"isSupportRepeaterConfig"));
        // Once this object exists, isSupportHybrid uses this value and no longer looks at modCap.
        wlanModelCap.setIsSupportHybrid(checkWlanModeControl(modelCap,"isSupportHybrid"));
        wlanModelCap.setIsSupportDelMpsDevice(checkWlanModeControl(modelCap,"isSupportDelMpsDevice"));
        // Likewise, the HiSsid flag comes from the "isSupportHissidOpt" entry, so map keys must
        // keep this exact spelling.
        wlanModelCap.setIsSupportHiSsid(checkWlanModeControl(modelCap,"isSupportHissidOpt"));
    }

    public void setZoneTimeEnabled(int param) {
        zonetime_enabled = param;
    }

    /**
     * 速度限制控件支持度,
     * <p>
     * SUPPORT_NO:限速控件不可用
     * SUPPORT_PERCENT:限速滑杆百分比
     * SUPPORT_KBPS:限速输入框kbps
     */
    public enum SpeedLimitCapType {
        /**
         * Returned by isSupportSpeedLimit for any key "36" value other than 1 and 2.
         */
        SUPPORT_NO,
        /**
         * Returned only when key "36" equals 2.
         */
        SUPPORT_PERCENT,
        /**
         * Returned when key "36" equals 1, and also when the map or the key is absent.
         */
        SUPPORT_KBPS
    }
}
